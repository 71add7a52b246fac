/* Stand-in for VMware's vSphere Web Services SDK (com.vmware.vim25): the JAX-WS service, whose port talks to
 * the in-process vCenter stand-in (StandInVCenter) instead of a vCenter server. */
package com.vmware.vim25;

public class VimService {
    public VimPortType getVimPort() {
        return new StandInVimPort(StandInVCenter.get());
    }
}
