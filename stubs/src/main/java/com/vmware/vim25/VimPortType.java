/* Stand-in for VMware's vSphere Web Services SDK (com.vmware.vim25): the vSphere API port, answered by StandInVCenter. */
package com.vmware.vim25;

import java.util.List;

import javax.xml.datatype.XMLGregorianCalendar;

/**
 * Declares only a few of the SDK interface's operations, so code calling any other vSphere
 * operation does not compile against this stub.
 */
public interface VimPortType {
    ServiceContent retrieveServiceContent(ManagedObjectReference _this) throws RuntimeFaultFaultMsg;

    UserSession login(ManagedObjectReference _this, String userName, String password, String locale)
            throws InvalidLoginFaultMsg, RuntimeFaultFaultMsg;

    void logout(ManagedObjectReference _this) throws RuntimeFaultFaultMsg;

    XMLGregorianCalendar currentTime(ManagedObjectReference _this) throws RuntimeFaultFaultMsg;

    RetrieveResult retrievePropertiesEx(ManagedObjectReference _this, List<PropertyFilterSpec> specSet,
            RetrieveOptions options) throws RuntimeFaultFaultMsg;

    RetrieveResult continueRetrievePropertiesEx(ManagedObjectReference _this, String token) throws RuntimeFaultFaultMsg;

    List<ObjectContent> retrieveProperties(ManagedObjectReference _this, List<PropertyFilterSpec> specSet)
            throws RuntimeFaultFaultMsg;

    ManagedObjectReference createContainerView(ManagedObjectReference _this, ManagedObjectReference container,
            List<String> type, boolean recursive) throws RuntimeFaultFaultMsg;

    List<UserSearchResult> retrieveUserGroups(ManagedObjectReference _this, String domain, String searchStr,
            String belongsToGroup, String belongsToUser, boolean exactMatch, boolean findUsers, boolean findGroups)
            throws NotFoundFaultMsg, RuntimeFaultFaultMsg;

    ManagedObjectReference findByUuid(ManagedObjectReference _this, ManagedObjectReference datacenter, String uuid,
            Boolean vmSearch, Boolean instanceUuid) throws RuntimeFaultFaultMsg;

    ManagedObjectReference findByDnsName(ManagedObjectReference _this, ManagedObjectReference datacenter,
            String dnsName, Boolean vmSearch) throws RuntimeFaultFaultMsg;

    List<ManagedObjectReference> findAllByDnsName(ManagedObjectReference _this, ManagedObjectReference datacenter,
            String dnsName, boolean vmSearch) throws RuntimeFaultFaultMsg;

    Extension findExtension(ManagedObjectReference _this, String extensionKey) throws RuntimeFaultFaultMsg;

    void updateExtension(ManagedObjectReference _this, Extension extension) throws NotFoundFaultMsg, RuntimeFaultFaultMsg;
}
