/*
 * Answers a POST with only the authorization check, so a client can probe its connection without
 * starting any restore work.
 */
package com.syrerio.tsm.unifrecov.jaxrs;

import com.ibm.json.java.JSONObject;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.core.Context;
import javax.ws.rs.core.HttpHeaders;
import javax.ws.rs.core.MultivaluedMap;
import javax.ws.rs.core.NewCookie;
import javax.ws.rs.core.Response;

@Path("unifrecov/testconn")
public class TestConnection extends RestBase {
    
    @POST
    public Response process2(MultivaluedMap<String, String> formParams,
            @Context HttpHeaders hh, @Context ServletContext context, @Context HttpServletRequest request) {

        JSONObject result = new JSONObject();
        // validationConnection fills result and supplies the cookie, and both go back unchanged
        // with status 200 whatever the check decided.
        NewCookie newCookie = validationConnection(formParams, hh, context, request, result);
            
        return Response.status(200).entity(result.toString()).cookie(newCookie).build();
        
    }
}
