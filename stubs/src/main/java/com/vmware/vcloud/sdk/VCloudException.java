/* Stand-in for VMware's vCloud SDK (com.vmware.vcloud.sdk): a failed call to vCloud Director. */
package com.vmware.vcloud.sdk;

public class VCloudException extends Exception {
    private static final long serialVersionUID = 1L;

    public VCloudException(String message) {
        super(message);
    }
}
