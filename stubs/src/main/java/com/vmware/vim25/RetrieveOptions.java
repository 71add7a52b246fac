/* Stand-in for VMware's vSphere Web Services SDK (com.vmware.vim25), answered by StandInVCenter. */
package com.vmware.vim25;

/**
 * Has no maxObjects, unlike the SDK's RetrieveOptions, so no page size can be asked for.
 */
public class RetrieveOptions {
}
