/*
 * Answers GET requests by dispatching on the "method" query parameter, returning the GUI version,
 * or the dc node and dm node names for a dcName, as JSON. Every branch answers HTTP 200, and
 * errors show only as a "status" of "error" in the body. An unrecognized method yields an empty
 * object.
 */
package com.syrerio.tsm.unifrecov.jaxrs;

import com.ibm.json.java.JSONObject;
import com.syrerio.tsm.vmware.vmcli.direct.VmcliConstructorBase;

import java.util.Vector;

import javax.servlet.ServletContext;
import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.core.Context;
import javax.ws.rs.core.Response;
import javax.ws.rs.core.UriInfo;

@Path("unifrecov/general_info")
public class GeneralInfo extends RestBase {
	@GET
	public Response process(@Context UriInfo info,
			@Context ServletContext context) {
		String method = info.getQueryParameters().getFirst("method");
		JSONObject result = new JSONObject();
		// Looked up before dispatch, so it runs even when the method parameter is missing.
		JSONObject version= getGuiVersion(context);
		if (method == null ){
			result.put("status","error");
			result.put("message", "Missing method parameter.");	
		}else if (method.equals("getGuiVersion")){
			result.put("version",version);	
			result.put("status","running");
		}else if (method.equals("getDmNodesAndDcNodeForDcName")){
			String dcName=info.getQueryParameters().getFirst("dcName");			
			String refreshStr=info.getQueryParameters().getFirst("refresh");
			Boolean refresh=false;
			// Boolean.parseBoolean gives true only for "true" in any letter case, so "yes" or "1"
			// leave refresh false.
			if(refreshStr!=null && !refreshStr.equals(""))
				refresh=Boolean.parseBoolean(refreshStr);
			this.getNodeInfo(result, dcName, refresh);
			result.put("version",version);
			result.put("status","running");
		}
		return Response.status(200).entity(result.toString()).build();
	}
	
	
	private void getNodeInfo(JSONObject result,String dcName,boolean refresh){
		String dcNode = VmcliConstructorBase.dcNameToNode(dcName,refresh);
		result.put("dcNode", dcNode);
		Vector<String> dms=VmcliConstructorBase.dcNameToDmNodes(dcName,refresh);		
		result.put("dmNodes", this.vectorToJsonArray(dms));
	}
}
