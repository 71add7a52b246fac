/* Stand-in for VMware's vSphere Web Services SDK (com.vmware.vim25), answered by StandInVCenter. */
package com.vmware.vim25;

public class ServiceContent {
    /**
     * The SDK class carries more manager references, such as perfManager; this stub offers only
     * these.
     */
    protected ManagedObjectReference rootFolder, propertyCollector, viewManager, setting, userDirectory,
            sessionManager, authorizationManager, extensionManager, searchIndex;
    protected AboutInfo about;

    public ManagedObjectReference getRootFolder() { return rootFolder; }
    public ManagedObjectReference getPropertyCollector() { return propertyCollector; }
    public ManagedObjectReference getViewManager() { return viewManager; }
    public ManagedObjectReference getSetting() { return setting; }
    public ManagedObjectReference getUserDirectory() { return userDirectory; }
    public ManagedObjectReference getSessionManager() { return sessionManager; }
    public ManagedObjectReference getAuthorizationManager() { return authorizationManager; }
    public ManagedObjectReference getExtensionManager() { return extensionManager; }
    public ManagedObjectReference getSearchIndex() { return searchIndex; }
    public AboutInfo getAbout() { return about; }
}
