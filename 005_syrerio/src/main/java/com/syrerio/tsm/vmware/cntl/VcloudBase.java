package com.syrerio.tsm.vmware.cntl;

/**
 * usage of vcloud constants.
 *
 */
public interface VcloudBase {
    /**
     * Version tag shared by every class that implements this interface.
     */
    public static final String CLOUD_VERSION = "V5_5";
}
