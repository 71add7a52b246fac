/* Stand-in for VMware's vCloud SDK (com.vmware.vcloud.sdk): a login refused for its user name or password. */
package com.vmware.vcloud.sdk.exception;

import com.vmware.vcloud.sdk.VCloudException;

public class UnauthorizedAccessException extends VCloudException {
    private static final long serialVersionUID = 1L;

    public UnauthorizedAccessException(String message) {
        super(message);
    }
}
