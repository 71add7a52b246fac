/*
 * Handles a POST that lists restore points for one vmName within a dcName as JSON. Access is
 * decided by validationConnection, which stores "Authorized" in the result and supplies the cookie
 * sent back. When authorized, both names must be present. A detailed inquiry for that VM then
 * runs, and the converter merges its answer into the result beside the echoed names. Otherwise the
 * refusal is only logged, and the reply is HTTP 200 with the cookie.
 */
package com.syrerio.tsm.unifrecov.jaxrs;

import com.ibm.json.java.JSONObject;
import com.syrerio.tsm.vcloud.util.vCloudTimer;
import com.syrerio.tsm.vmware.util.Trace;
import com.syrerio.tsm.vmware.vmcli.direct.VmcliConstructor;
import com.syrerio.tsm.vmware.vmcli.direct.VmcliInquireExecutor;
import com.syrerio.tsm.vmware.vmcli.direct.VmcliObjectToJsonRestorePointsFcm;
import com.syrerio.tsm.vmware.vmcli.returninfo.InquireReturnInfo;
import com.syrerio.tsm.vmware.vmcli.returninfo.ReturnInfo;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.core.Context;
import javax.ws.rs.core.HttpHeaders;
import javax.ws.rs.core.MultivaluedMap;
import javax.ws.rs.core.NewCookie;
import javax.ws.rs.core.Response;

@Path("unifrecov/PrepareRestoreVmFcm")
public class PrepareRestoreVmFcm extends RestBase {
	@POST
	public Response process(MultivaluedMap<String, String> formParams,
			@Context HttpHeaders hh, @Context ServletContext context,
			@Context HttpServletRequest request) {
		JSONObject result = new JSONObject();
		NewCookie newCookie = this.validationConnection(formParams, hh, context,
				request, result);
		if ((Boolean) result.get("Authorized")) {
			vCloudTimer timer = new vCloudTimer("PrepareRestoreVmFcm");
			String dcName = formParams.getFirst("dcName");
			String vmName = formParams.getFirst("vmName");
			// Both values are checked before either is written to the result, so a missing vmName
			// throws even when dcName is valid, and nothing is echoed.
			RequiredParameterValidator.validate("dcName", dcName);
			RequiredParameterValidator.validate("vmName", vmName);
			result.put("dcName", dcName);
			result.put("vmName", vmName);
			String cmd = VmcliConstructor.inquireRestorePointsVmsingleFcm(
					dcName, vmName);
			VmcliInquireExecutor executor = new VmcliInquireExecutor();
			executor.setDetail(true);
			ReturnInfo returnObj = executor.execute(cmd);
			// Passes false where the data-center endpoint passes true to the same converter.
			VmcliObjectToJsonRestorePointsFcm convertor = new VmcliObjectToJsonRestorePointsFcm(false);
			convertor.inquireReturnInfoToJson(result,(InquireReturnInfo) returnObj);
			Trace.trPrintf(Trace.CONTROL, this, "process", "CMD=" + cmd + "\n"
					+ result.toString());
			timer.p();
		} else {
			String error = "Not authorized connection, PrepareRestoreVmFcm()";
			Trace.trFFDC(Trace.CONTROL, this, "process", error);
			System.err.println(error);
		}
		return Response.status(200).entity(result.toString())
				.cookie(new NewCookie[]{newCookie}).build();
	}
}
