/* Stand-in for the JAX-WS port of VMware's vSphere Web Services SDK: each call goes to the in-process vCenter
 * stand-in (StandInVCenter). Like the real port it is also a BindingProvider: the endpoint address set in the
 * request context must be the stand-in's vCenter (https://<host>/sdk), and the session is the one opened by
 * login on this port (with SESSION_MAINTAIN_PROPERTY) or the vmware_soap_session cookie of the HTTP headers. */
package com.vmware.vim25;

import java.util.ArrayList;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.datatype.DatatypeConfigurationException;
import javax.xml.datatype.DatatypeFactory;
import javax.xml.datatype.XMLGregorianCalendar;
import javax.xml.ws.Binding;
import javax.xml.ws.BindingProvider;
import javax.xml.ws.EndpointReference;
import javax.xml.ws.handler.MessageContext;

/**
 * Every call here ignores _this, so a wrong or unknown managed object reference is not refused,
 * unlike a vCenter server, which faults on it.
 */
class StandInVimPort implements VimPortType, BindingProvider {
    private static final String SESSION_COOKIE = "vmware_soap_session";
    private final StandInVCenter vCenter;
    private final Map<String, Object> requestContext = new HashMap<String, Object>();
    private final Map<String, Object> responseContext = new HashMap<String, Object>();
    private String sessionKey;

    StandInVimPort(StandInVCenter vCenter) {
        this.vCenter = vCenter;
    }

    public Map<String, Object> getRequestContext() {
        return requestContext;
    }

    public Map<String, Object> getResponseContext() {
        return responseContext;
    }

    /**
     * Throws here, where a real JAX-WS port returns its SOAP binding; the endpoint reference calls
     * below likewise throw instead of returning one.
     */
    public Binding getBinding() {
        throw new UnsupportedOperationException("no SOAP binding in the vCenter stand-in");
    }

    public EndpointReference getEndpointReference() {
        throw new UnsupportedOperationException("no endpoint reference in the vCenter stand-in");
    }

    public <T extends EndpointReference> T getEndpointReference(Class<T> clazz) {
        throw new UnsupportedOperationException("no endpoint reference in the vCenter stand-in");
    }

    /** The session of this call: the one opened by login here, else the session cookie; refused if not live. */
    private String session() throws RuntimeFaultFaultMsg {
        vCenter.checkEndpoint(requestContext.get(ENDPOINT_ADDRESS_PROPERTY));
        String key = sessionKey != null ? sessionKey : cookieSession();
        if (key == null || vCenter.userOf(key) == null) {
            throw new RuntimeFaultFaultMsg("NotAuthenticated: the session is not authenticated.");
        }
        return key;
    }

    @SuppressWarnings("unchecked")
    private String cookieSession() {
        Map<String, List<String>> headers = (Map<String, List<String>>) requestContext.get(MessageContext.HTTP_REQUEST_HEADERS);
        List<String> cookies = headers == null ? null : headers.get("Cookie");
        if (cookies != null) {
            for (String cookie : cookies) {
                for (String part : cookie.split(";")) {
                    String[] nameValue = part.trim().split("=", 2);
                    if (nameValue.length == 1 || nameValue[0].trim().equals(SESSION_COOKIE)) {
                        return nameValue[nameValue.length - 1].trim().replace("\"", "");
                    }
                }
            }
        }
        return null;
    }

    public ServiceContent retrieveServiceContent(ManagedObjectReference _this) {
        vCenter.checkEndpoint(requestContext.get(ENDPOINT_ADDRESS_PROPERTY));
        return vCenter.getServiceContent();
    }

    public UserSession login(ManagedObjectReference _this, String userName, String password, String locale)
            throws InvalidLoginFaultMsg, RuntimeFaultFaultMsg {
        vCenter.checkEndpoint(requestContext.get(ENDPOINT_ADDRESS_PROPERTY));
        String key = vCenter.login(userName, password);
        if (Boolean.TRUE.equals(requestContext.get(SESSION_MAINTAIN_PROPERTY))) {
            sessionKey = key;
        }
        return vCenter.userSession(key);
    }

    public void logout(ManagedObjectReference _this) throws RuntimeFaultFaultMsg {
        vCenter.logout(session());
        sessionKey = null;
    }

    public XMLGregorianCalendar currentTime(ManagedObjectReference _this) throws RuntimeFaultFaultMsg {
        session();
        try {
            // The time comes from the local clock of this process, not from the server clock as
            // with vCenter.
            return DatatypeFactory.newInstance().newXMLGregorianCalendar(new GregorianCalendar());
        } catch (DatatypeConfigurationException e) {
            throw new RuntimeFaultFaultMsg(e.toString());
        }
    }

    /**
     * options is ignored, so maxObjects never splits the result, where vCenter may return part of
     * the result with a token.
     */
    public RetrieveResult retrievePropertiesEx(ManagedObjectReference _this, List<PropertyFilterSpec> specSet,
            RetrieveOptions options) throws RuntimeFaultFaultMsg {
        RetrieveResult result = new RetrieveResult();
        result.objects.addAll(vCenter.retrieve(session(), specSet));
        return result;
    }

    public RetrieveResult continueRetrievePropertiesEx(ManagedObjectReference _this, String token)
            throws RuntimeFaultFaultMsg {
        session();
        // every result is returned whole, so no token is ever handed out
        throw new RuntimeFaultFaultMsg("InvalidArgument: unknown token " + token);
    }

    public List<ObjectContent> retrieveProperties(ManagedObjectReference _this, List<PropertyFilterSpec> specSet)
            throws RuntimeFaultFaultMsg {
        return vCenter.retrieve(session(), specSet);
    }

    public ManagedObjectReference createContainerView(ManagedObjectReference _this, ManagedObjectReference container,
            List<String> type, boolean recursive) throws RuntimeFaultFaultMsg {
        session();
        return vCenter.createContainerView(container, type, recursive);
    }

    /**
     * domain and belongsToGroup are ignored here, unlike vCenter, which narrows the search by
     * them.
     */
    public List<UserSearchResult> retrieveUserGroups(ManagedObjectReference _this, String domain, String searchStr,
            String belongsToGroup, String belongsToUser, boolean exactMatch, boolean findUsers, boolean findGroups)
            throws NotFoundFaultMsg, RuntimeFaultFaultMsg {
        session();
        return vCenter.searchPrincipals(searchStr, belongsToUser, exactMatch, findUsers, findGroups);
    }

    public ManagedObjectReference findByUuid(ManagedObjectReference _this, ManagedObjectReference datacenter,
            String uuid, Boolean vmSearch, Boolean instanceUuid) throws RuntimeFaultFaultMsg {
        return vCenter.findByUuid(session(), datacenter, uuid, Boolean.TRUE.equals(vmSearch), Boolean.TRUE.equals(instanceUuid));
    }

    public ManagedObjectReference findByDnsName(ManagedObjectReference _this, ManagedObjectReference datacenter,
            String dnsName, Boolean vmSearch) throws RuntimeFaultFaultMsg {
        List<ManagedObjectReference> found = vCenter.findByDnsName(session(), datacenter, dnsName, Boolean.TRUE.equals(vmSearch));
        return found.isEmpty() ? null : found.get(0);
    }

    public List<ManagedObjectReference> findAllByDnsName(ManagedObjectReference _this, ManagedObjectReference datacenter,
            String dnsName, boolean vmSearch) throws RuntimeFaultFaultMsg {
        return new ArrayList<ManagedObjectReference>(vCenter.findByDnsName(session(), datacenter, dnsName, vmSearch));
    }

    public Extension findExtension(ManagedObjectReference _this, String extensionKey) throws RuntimeFaultFaultMsg {
        session();
        return vCenter.findExtension(extensionKey);
    }

    public void updateExtension(ManagedObjectReference _this, Extension extension)
            throws NotFoundFaultMsg, RuntimeFaultFaultMsg {
        session();
        vCenter.updateExtension(extension);
    }
}
