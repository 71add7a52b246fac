/*
 * POST endpoint that restores a whole VM from an FCM backup, optionally as a new VM and with its
 * datastore remapped. It runs the shared connection validation from RestBase and, only when that
 * sets Authorized true, reads and decodes the form values, echoes them, builds a vmcli restore
 * command and executes it, copying the return info into the JSON result. The reply is always HTTP
 * 200, so success or failure is carried only by the JSON fields.
 */
package com.syrerio.tsm.unifrecov.jaxrs;

import com.ibm.json.java.JSONObject;
import com.syrerio.tsm.vcloud.util.vCloudTimer;
import com.syrerio.tsm.vmware.util.Trace;
import com.syrerio.tsm.vmware.vmcli.direct.VmcliConstructor;
import com.syrerio.tsm.vmware.vmcli.direct.VmcliObjectToJsonSync;
import com.syrerio.tsm.vmware.vmcli.direct.VmcliRestoreVmExecutor;
import com.syrerio.tsm.vmware.vmcli.returninfo.ReturnInfo;
import com.syrerio.tsm.vmware.vmcli.returninfo.SynchReturnInfo;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.core.Context;
import javax.ws.rs.core.HttpHeaders;
import javax.ws.rs.core.MultivaluedMap;
import javax.ws.rs.core.NewCookie;
import javax.ws.rs.core.Response;

@Path("unifrecov/SubmitRestoreVmFcm")
public class SubmitRestoreVmFcm extends RestBase{
    
    @POST
    public Response process(MultivaluedMap<String, String> formParams, @Context HttpHeaders hh, 
            @Context ServletContext context, @Context HttpServletRequest request) {
        JSONObject result = new JSONObject();
        
        NewCookie newCookie = validationConnection(formParams, hh, context, request, result);
        // validationConnection sets Authorized on every path, so the cast cannot meet a missing
        // value.
        if ((Boolean) result.get("Authorized")) {
            vCloudTimer timer = new vCloudTimer("SubmitRestoreVmFcm");
            
            //1) get all parameters
            String backupId = (String) formParams.getFirst("backupId");
            String vmInstanceUuid = (String) formParams.getFirst("vmInstanceUuid");
            String newVm = (String) formParams.getFirst("newVm");
            
            String oldDatastoreUrl = (String) formParams.getFirst("oldDatastoreUrl");
            String newDatastoreUrl = (String) formParams.getFirst("newDatastoreUrl");
            
            try {
            	// Datastore URLs arrive percent-encoded and are decoded before use; each is
            	// optional and stays null when not posted. UTF-8 is always supported, so the catch
            	// is not reached in practice.
            	if(oldDatastoreUrl!=null)
            		oldDatastoreUrl = URLDecoder.decode(oldDatastoreUrl,"UTF-8");
                if(newDatastoreUrl!=null)
            		newDatastoreUrl = URLDecoder.decode(newDatastoreUrl,"UTF-8");
    		} catch (UnsupportedEncodingException e) {
    			e.printStackTrace();
    		}
            // Only backupId and vmInstanceUuid are required; newVm and both datastore URLs may be
            // null and are passed to the command builder as they are.
            RequiredParameterValidator.validate("backupId", backupId);
            RequiredParameterValidator.validate("vmInstanceUuid", vmInstanceUuid);
            
            //echo back
            result.put("backupId", backupId);
            result.put("vmInstanceUuid", vmInstanceUuid);
            result.put("newVm", newVm);
            result.put("oldDatastoreUrl", oldDatastoreUrl);
            result.put("newDatastoreUrl", newDatastoreUrl);
            
            //2) do the actual work
            String cmd = VmcliConstructor.restoreVmFcm(backupId, vmInstanceUuid, newVm, oldDatastoreUrl, newDatastoreUrl);
            VmcliRestoreVmExecutor executor = new VmcliRestoreVmExecutor();
            ReturnInfo returnInfo = executor.execute(cmd);
            // The double cast compiles against any ReturnInfo but throws ClassCastException at run
            // time if the executor returns a type other than SynchReturnInfo.
            VmcliObjectToJsonSync.syncReturnInfoToJson(result, (SynchReturnInfo) (Object) returnInfo);
            
            Trace.trPrintf(Trace.CONTROL, this, "process", "CMD=" + cmd + "\n" + result.toString());
            timer.p();
        } else {
            // The client still receives the messageId and status written by the failed validation
            // step.
            String error = "Not authorized connection, SubmitRestoreVmFcm()";
            Trace.trFFDC(Trace.CONTROL, this, "process", error);
            System.err.println(error);
        }
        // The cookie is non-null only when full validation issued one for this session.
        return Response.status(200).entity(result.toString()).cookie(newCookie).build();
    }
}
