/*
 * Handles a form POST that requests a VM restore. The inherited validationConnection runs first:
 * it fills the shared JSON result and returns a cookie. When the caller is authorized, the form
 * fields are echoed into that result, turned into a command string by VmcliConstructor and run by
 * VmcliRestoreVmExecutor. The executor's return info is then merged into the same JSON. The reply
 * is status 200 with the JSON body and the cookie in either case.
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

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.core.Context;
import javax.ws.rs.core.HttpHeaders;
import javax.ws.rs.core.MultivaluedMap;
import javax.ws.rs.core.NewCookie;
import javax.ws.rs.core.Response;

@Path("unifrecov/SubmitRestoreVmTsm")
public class SubmitRestoreVmTsm extends RestBase {

    @POST
    public Response process(MultivaluedMap<String, String> formParams,
            @Context HttpHeaders hh, @Context ServletContext context, @Context HttpServletRequest request) {

        JSONObject result = new JSONObject();
        // The result object is shared, and validationConnection writes into it, including the
        // Authorized flag read next, so this call must come before any other use of result.
        NewCookie newCookie = validationConnection(formParams, hh, context, request, result);
    
        // Unboxing needs a Boolean stored under "Authorized"; if that entry were missing, this
        // line would throw NullPointerException.
        boolean authorized = (Boolean) result.get("Authorized");
        if (authorized) {

            vCloudTimer autoTimer = new vCloudTimer("SubmitRestoreVmTsm");

            // getFirst returns null for an absent field, and only four fields are checked below,
            // so restoreType, newVm, dc, host and datastore can reach the command builder as null.
            String backupId = formParams.getFirst("backupId");
            String restoreType = formParams.getFirst("restoreType");
            String dcNode = formParams.getFirst("dcNode");
            String dmNode = formParams.getFirst("dmNode");
            String oldVm = formParams.getFirst("oldVm");
            String newVm = formParams.getFirst("newVm");
            String dc = formParams.getFirst("dc");
            String host = formParams.getFirst("host");
            String datastore = formParams.getFirst("datastore");
            
            RequiredParameterValidator.validate("backupId", backupId );
            RequiredParameterValidator.validate("dcNode", dcNode );
            RequiredParameterValidator.validate("dmNode", dmNode );
            RequiredParameterValidator.validate("oldVm", oldVm );
            
            // The inputs are written into the reply before the command runs, so they sit next to
            // the fields that the sync step adds later.
            result.put("backupId", backupId);
            result.put("restoreType", restoreType);
            result.put("dcNode", dcNode);
            result.put("dmNode", dmNode);
            result.put("oldVm", oldVm);
            result.put("newVm", newVm);
            result.put("dc", dc);
            result.put("host", host);
            result.put("datastore", datastore);
            
            String cmd = VmcliConstructor.restoreVmTsm( backupId, restoreType, dcNode, dmNode, oldVm, newVm, dc, host, datastore);

            VmcliRestoreVmExecutor executor = new VmcliRestoreVmExecutor();
            ReturnInfo returnInfo = executor.execute(cmd);
            
            // The cast assumes the executor returned a SynchReturnInfo; any other ReturnInfo type
            // would throw ClassCastException here.
            VmcliObjectToJsonSync.syncReturnInfoToJson(result, (SynchReturnInfo) returnInfo);

            Trace.trPrintf(Trace.CONTROL, this, "process", "CMD=" + cmd + "\n" + 
                                                            result.toString());
            autoTimer.p();
        }
        else {
            // An unauthorized request skips all restore work, and this message goes only to the
            // trace and stderr, not into result.
            String error = "Not authorized connection, SubmitRestoreVmTsm()"; 
            Trace.trFFDC(Trace.CONTROL, this, "process", error);
            System.err.println(error);
        }

        // The status is 200 in both branches, so a client must read the JSON body to learn the
        // outcome.
        return Response.status(200).entity(result.toString()).cookie(newCookie).build();
    }

}
