package com.ibm.tivoli.tsm.vmware.plugin;

import com.syrerio.tsm.vmware.cntl.TsmGuiManager;
import com.syrerio.tsm.vmware.cntl.VMwareRIABean;
import com.syrerio.tsm.vmware.util.Trace;
import com.syrerio.tsm.vmware.vim.ServiceConnection;
import com.syrerio.tsm.vmware.vim.ServiceInstance;
import com.vmware.vim25.Extension;
import com.vmware.vim25.ManagedObjectReference;
import com.vmware.vim25.VimPortType;

/**
 * Keeps the version of the plug-in's extension in vCenter equal to the version of this GUI.
 */
public class ExtensionUpdater implements ToolConstants {
	private final ServiceInstance _si;
	private final VMwareRIABean _bean;

	public ExtensionUpdater(ServiceInstance si, VMwareRIABean bean) {
		_si = si;
		_bean = bean;
	}

	/**
	 * Writes the GUI version into the plug-in's extension; false when the extension is not
	 * registered in vCenter or already has that version.
	 */
	public boolean updateVersion() throws Exception {
		final String method = "updateVersion";
		ServiceConnection conn = _si.getServerConnection();
		VimPortType port = conn.getService();
		ManagedObjectReference extensionManager = conn.getExtensionManager();
		Extension extension = port.findExtension(extensionManager, EXTENSION_KEY);
		String version = TsmGuiManager.getVersion();
		// Nothing is written when the extension is not registered or already has this version, so
		// repeated calls cost only the lookup.
		if (extension == null || version.equals(extension.getVersion())) {
			return false;
		}
		// Logs the vCenter address with the old and the new version.
		Trace.trPrintf(Trace.CONTROL, this, method, _bean.getVCenterAddress() + ": " + extension.getVersion() + " -> " + version);
		// The whole extension is sent back with only the version changed, so its other
		// registration fields are kept.
		extension.setVersion(version);
		port.updateExtension(extensionManager, extension);
		return true;
	}
}
