/*
 * POST endpoint that restores chosen disks from an FCM backup of one VM into a target VM. It runs
 * the shared connection validation from RestBase first; only when that leaves Authorized true does
 * it read the form values, decode the disk list, echo the inputs, build a vmcli command, execute
 * it and copy the return info into the JSON result. The response is always HTTP 200 with the JSON
 * body, so callers must read Authorized, status and messageId to tell success from failure.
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

@Path("unifrecov/SubmitRestoreVmDisksFcm")
public class SubmitRestoreVmDisksFcm extends RestBase {
    
    @POST
    public Response process(MultivaluedMap<String, String> formParams, @Context HttpHeaders hh, 
            @Context ServletContext context, @Context HttpServletRequest request) {
        JSONObject result = new JSONObject();
        
        NewCookie newCookie = validationConnection(formParams, hh, context, request, result);
        // Safe to cast because validationConnection sets Authorized on every path.
        if ((Boolean) result.get("Authorized")) {
            vCloudTimer timer = new vCloudTimer("SubmitRestoreVmDisksFcm");
            
            //1) get all parameters
            String backupId = (String) formParams.getFirst("backupId");
            String sourceVmInstanceUuid = (String) formParams.getFirst("sourceVmInstanceUuid");
            String targetVmInstanceUuid = (String) formParams.getFirst("targetVmInstanceUuid");
            String diskIds = (String) formParams.getFirst("diskIds");
            //Parse diskIds if it is encoded.[{"diskLabel":"Hard disk 1","diskInstanceId":"431a737f-cc92-41c5-9e2d-a6a4a625021d"}]
            try {
                // Decodes percent escapes and '+' into the disk list's JSON text before
                // validation, so the echoed and executed value is the decoded form. UTF-8 is
                // always supported, so the catch is not reached in practice.
                if(diskIds!=null)
                    diskIds = URLDecoder.decode(diskIds, "UTF-8");
                } catch (UnsupportedEncodingException e) {
                        Trace.trFFDC(Trace.CONTROL, this, "process", e);
                        e.printStackTrace();
                }
            // All four values are required, including the decoded diskIds.
            RequiredParameterValidator.validate("backupId", backupId);
            RequiredParameterValidator.validate("sourceVmInstanceUuid", sourceVmInstanceUuid);
            RequiredParameterValidator.validate("targetVmInstanceUuid", targetVmInstanceUuid);
            RequiredParameterValidator.validate("diskIds", diskIds);
            
            //echo back
            result.put("backupId", backupId);
            result.put("sourceVmInstanceUuid", sourceVmInstanceUuid);
            result.put("targetVmInstanceUuid", targetVmInstanceUuid);
            result.put("diskIds", diskIds);
            
            //2) do the actual work
            String cmd = VmcliConstructor.restoreVmDisksFcm(backupId, sourceVmInstanceUuid, targetVmInstanceUuid, diskIds);
            VmcliRestoreVmExecutor executor = new VmcliRestoreVmExecutor();
            ReturnInfo returnInfo = executor.execute(cmd);
            // The double cast compiles against any ReturnInfo but throws ClassCastException at run
            // time if the executor returns a type other than SynchReturnInfo.
            VmcliObjectToJsonSync.syncReturnInfoToJson(result, (SynchReturnInfo) (Object) returnInfo);
            
            Trace.trPrintf(Trace.CONTROL, this, "process", "CMD=" + cmd + "\n" + result.toString());
            timer.p();
        } else {
            // Nothing is added to result here; the messageId and status set during validation are
            // what the client receives.
            String error = "Not authorized connection, SubmitRestoreVmDisksFcm()";
            Trace.trFFDC(Trace.CONTROL, this, "process", error);
            System.err.println(error);
        }
        // The cookie is non-null only when validation issued a new one for this session.
        return Response.status(200).entity(result.toString()).cookie(newCookie).build();
    }
}
