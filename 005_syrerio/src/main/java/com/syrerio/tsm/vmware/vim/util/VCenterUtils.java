package com.syrerio.tsm.vmware.vim.util;

import com.syrerio.tsm.vmware.util.FilterUtil;
import com.syrerio.tsm.vmware.util.ObjContentUtil;
import com.syrerio.tsm.vmware.util.TraversalUtil;
import com.syrerio.tsm.vmware.vim.Folder;
import com.syrerio.tsm.vmware.vim.ManagedEntity;
import com.syrerio.tsm.vmware.vim.ObjectFactory;
import com.syrerio.tsm.vmware.vim.ServiceConnection;
import com.syrerio.tsm.vmware.vim.ServiceInstance;
import com.vmware.vim25.ArrayOfManagedObjectReference;
import com.vmware.vim25.DynamicProperty;
import com.vmware.vim25.ManagedObjectReference;
import com.vmware.vim25.ObjectContent;
import com.vmware.vim25.ObjectSpec;
import com.vmware.vim25.PropertyFilterSpec;
import com.vmware.vim25.PropertySpec;
import com.vmware.vim25.SelectionSpec;
import com.vmware.vim25.TraversalSpec;

import java.security.GeneralSecurityException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Hashtable;
import java.util.List;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

/**
 * Helpers of the vim layer: the TLS settings of the vCenter connection, the traversal and property specs handed
 * to the property collector, and reading values out of the returned properties.
 */
public class VCenterUtils {

	/**
	 * Makes HTTPS connections with the given protocol (TLSv1.2) accept the certificate of any server,
	 * as vCenter servers usually present a self-signed one.
	 */
	public static void trustAllHttpsCertificates(String protocol) throws GeneralSecurityException {
		TrustManager[] trustAll = { new X509TrustManager() {
			public void checkClientTrusted(X509Certificate[] chain, String authType) {
			}

			public void checkServerTrusted(X509Certificate[] chain, String authType) {
			}

			public X509Certificate[] getAcceptedIssuers() {
				return new X509Certificate[0];
			}
		} };
		SSLContext sc = SSLContext.getInstance(protocol);
		sc.init(null, trustAll, null);
		HttpsURLConnection.setDefaultSSLSocketFactory(sc.getSocketFactory());
	}

	/** A host name verifier that accepts any host name. */
	public static HostnameVerifier getHostnameVerifier() {
		return new HostnameVerifier() {
			public boolean verify(String hostName, SSLSession session) {
				return true;
			}
		};
	}

	/**
	 * The traversal specs that reach every managed entity below a folder, datacenter, compute resource or host:
	 * folders recursively, a datacenter's vm, host and datastore folders, a compute resource's hosts and resource
	 * pools, resource pools recursively, and the VMs of hosts and resource pools.
	 */
	public static List<SelectionSpec> buildFullTraversal() {
		TraversalSpec rpToRp = FilterUtil.getRecursiveTraversal("rpToRp", "ResourcePool", "resourcePool");
		TraversalSpec rpToVm = FilterUtil.getTraversalSpec("rpToVm", "ResourcePool", "vm");
		TraversalSpec crToRp = FilterUtil.getTraversalSpec("crToRp", "ComputeResource", "resourcePool");
		FilterUtil.addRecursiveChildSpec(crToRp, "rpToRp");
		FilterUtil.addRecursiveChildSpec(crToRp, "rpToVm");
		TraversalSpec crToH = FilterUtil.getTraversalSpec("crToH", "ComputeResource", "host");
		TraversalSpec hToVm = FilterUtil.getTraversalSpec("HToVm", "HostSystem", "vm");
		TraversalSpec visitFolders = FilterUtil.getRecursiveTraversal("visitFolders", "Folder", "childEntity");
		List<SelectionSpec> specs = new ArrayList<SelectionSpec>();
		specs.add(visitFolders);
		for (String dcFolder : new String[] { "vmFolder", "hostFolder", "datastoreFolder" }) {
			TraversalSpec dcToFolder = FilterUtil.getTraversalSpec("dcTo" + dcFolder, "Datacenter", dcFolder);
			FilterUtil.addRecursiveChildSpec(dcToFolder, "visitFolders");
			FilterUtil.addRecursiveChildSpec(visitFolders, dcToFolder.getName());
			specs.add(dcToFolder);
		}
		for (TraversalSpec spec : new TraversalSpec[] { crToH, crToRp, hToVm, rpToVm }) {
			FilterUtil.addRecursiveChildSpec(visitFolders, spec.getName());
		}
		specs.addAll(Arrays.asList(crToH, crToRp, rpToRp, hToVm, rpToVm));
		return specs;
	}

	/** One property spec per row {type, property, ...}; a row with the type alone asks for all properties. */
	public static List<PropertySpec> buildPropertySpecList(String[][] typeinfo) {
		List<PropertySpec> specs = new ArrayList<PropertySpec>();
		for (String[] row : typeinfo) {
			PropertySpec spec = FilterUtil.getPropertySpec(row[0], Arrays.copyOfRange(row, 1, row.length));
			spec.setAll(row.length == 1);
			specs.add(spec);
		}
		return specs;
	}

	/**
	 * The value of the named property, a list of MORs for an ArrayOfManagedObjectReference; null when the
	 * property is not in the list.
	 */
	public static Object getProperty(String name, List<DynamicProperty> dps) {
		for (DynamicProperty dp : dps) {
			if (dp.getName().equals(name)) {
				Object val = dp.getVal();
				return val instanceof ArrayOfManagedObjectReference
						? ((ArrayOfManagedObjectReference) val).getManagedObjectReference() : val;
			}
		}
		return null;
	}

	public static String morToString(ManagedObjectReference mor) {
		return mor == null ? null : mor.getType() + ":" + mor.getValue();
	}

	/** From the root folder through folders recursively, to reach the datacenters. */
	public static TraversalSpec getDatacenterTraversalSpec() {
		return FilterUtil.getRecursiveFolderTraversal("childEntity");
	}

	/** From a datacenter's vm folder through folders recursively and vApps, to reach the VMs. */
	public static TraversalSpec getVmTraversalSpecFromDatacenter() {
		TraversalSpec folders = FilterUtil.getRecursiveFolderTraversal("childEntity");
		FilterUtil.addTraversalSpec(folders, FilterUtil.getTraversalSpec("VirtualApp", "vm"));
		return folders;
	}

	/** From a datacenter's host folder through folders recursively and compute resources, to reach the hosts. */
	public static TraversalSpec getHostSystemTraversalSpec() {
		TraversalSpec folders = FilterUtil.getRecursiveFolderTraversal("childEntity");
		FilterUtil.addTraversalSpec(folders, TraversalUtil.getResourceToHostSpec());
		return folders;
	}

	/** The same walk as getHostSystemTraversalSpec, which passes the clusters on the way to the hosts. */
	public static TraversalSpec getHostAndClusterTraversalSpec() {
		return getHostSystemTraversalSpec();
	}

	public static ObjectSpec createObjectSpec(ManagedObjectReference mor, boolean skip) {
		ObjectSpec spec = FilterUtil.getObjectSpec(mor, null);
		spec.setSkip(skip);
		return spec;
	}

	public static TraversalSpec newTraversalSpec(String name, String type, String path, boolean skip) {
		return FilterUtil.getTraversalSpec(name, type, path, skip);
	}

	public static PropertySpec createPropertySpec(String type, String[] props) {
		return FilterUtil.getPropertySpec(type, props);
	}

	public static PropertyFilterSpec createPropertyFilterSpec(ObjectSpec[] objectSpecs, PropertySpec[] propertySpecs) {
		return FilterUtil.getPropertyFilterSpec(Arrays.asList(objectSpecs), Arrays.asList(propertySpecs));
	}

	public static void printMORContent(List<ObjectContent> ocs) {
		ObjContentUtil.printContent(ocs);
	}

	/** The entities of the results by their MOR value. */
	public static Hashtable<String, ManagedEntity> toHashtable(List<ObjectContent> ocs, ServiceConnection conn)
			throws ReflectiveOperationException {
		Hashtable<String, ManagedEntity> table = new Hashtable<String, ManagedEntity>();
		for (ManagedEntity me : ObjectFactory.getObjects(ocs)) {
			table.put(me.getMORValue(), me);
		}
		return table;
	}

	/** Prints the entity and, for a folder, its children below it, one level of indent each. */
	public static void printME(ServiceInstance si, ManagedEntity me, int level) {
		StringBuffer sb = new StringBuffer();
		for (int i = 0; i < level; i++) {
			sb.append("  ");
		}
		System.out.println(sb.append(me.getMORType()).append(": ").append(me.getName()));
		if (me instanceof Folder && ((Folder) me).getChildEntity() != null) {
			for (ManagedObjectReference mor : ((Folder) me).getChildEntity()) {
				ManagedEntity child = si.getManagedEntityByMOR(mor);
				if (child != null) {
					printME(si, child, level + 1);
				}
			}
		}
	}
}
