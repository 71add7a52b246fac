/* Stand-in for a vCenter Server, run in-process behind StandInVimPort. It reads the inventory file inventory.xml
 * beside this class (users with passwords and groups, open vSphere-client sessions, roles with privileges,
 * permissions, datacenters with their clusters, hosts, datastores and virtual machines with disks) and answers
 * the property collector, search index, authorization manager, option manager and session manager from it, each
 * call as the user of its session: objects the user holds no permission on, nor below, are not shown. */
package com.vmware.vim25;

import com.sun.xml.internal.ws.client.ClientTransportException;

import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class StandInVCenter {
    private static StandInVCenter instance;

    /** A managed object of the stand-in: its reference, parent, and properties by name (or dotted path). */
    private static class Entity {
        final ManagedObjectReference mor = new ManagedObjectReference();
        final boolean managedEntity;
        final Entity parent;
        final Map<String, Object> props = new LinkedHashMap<String, Object>();

        Entity(String type, String id, String name, Entity parent, boolean managedEntity) {
            mor.type = type;
            mor.value = id;
            this.parent = parent;
            this.managedEntity = managedEntity;
            if (managedEntity) {
                props.put("name", name);
                props.put("parent", parent == null ? null : parent.mor);
            }
        }

        List<ManagedObjectReference> list(String property) {
            return ((ArrayOfManagedObjectReference) props.get(property)).getManagedObjectReference();
        }
    }

    private final String host;
    private final ServiceContent serviceContent = new ServiceContent();
    private final List<Entity> inventory = new ArrayList<Entity>();
    private final Map<ManagedObjectReference, Entity> objects = new ConcurrentHashMap<ManagedObjectReference, Entity>();
    private final Map<String, String> passwords = new HashMap<String, String>();
    private final Map<String, List<String>> groups = new HashMap<String, List<String>>();
    private final Map<String, String> sessions = new ConcurrentHashMap<String, String>();
    private final Map<String, String> extensions = new ConcurrentHashMap<String, String>();
    private final Map<Entity, Map<String, List<Integer>>> permissions = new HashMap<Entity, Map<String, List<Integer>>>();
    private int nextId = 1;

    public static synchronized StandInVCenter get() {
        if (instance == null) {
            instance = new StandInVCenter(StandInVCenter.class.getResource("inventory.xml"));
        }
        return instance;
    }

    StandInVCenter(URL inventoryFile) {
        Element root;
        try {
            root = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(inventoryFile.toString()).getDocumentElement();
        } catch (Exception e) {
            throw new IllegalStateException("Cannot read the vCenter stand-in inventory " + inventoryFile, e);
        }
        host = root.getAttribute("host");
        // vCenter's AboutInfo also reports fields such as build, vendor and osType; only these six
        // are filled here, and the build number goes into fullName alone.
        AboutInfo about = new AboutInfo();
        about.name = "VMware vCenter Server";
        about.version = root.getAttribute("version");
        about.fullName = about.name + " " + about.version + " build-" + root.getAttribute("build");
        about.apiType = "VirtualCenter";
        about.apiVersion = about.version;
        about.instanceUuid = root.getAttribute("instanceUuid");
        serviceContent.about = about;
        serviceContent.propertyCollector = service("PropertyCollector", "propertyCollector").mor;
        serviceContent.viewManager = service("ViewManager", "ViewManager").mor;
        serviceContent.userDirectory = service("UserDirectory", "UserDirectory").mor;
        serviceContent.sessionManager = service("SessionManager", "SessionManager").mor;
        serviceContent.extensionManager = service("ExtensionManager", "ExtensionManager").mor;
        serviceContent.searchIndex = service("SearchIndex", "SearchIndex").mor;
        Entity settings = service("OptionManager", "VpxSettings");
        serviceContent.setting = settings.mor;
        OptionValue instanceName = new OptionValue();
        instanceName.key = "VirtualCenter.InstanceName";
        instanceName.value = root.getAttribute("instanceName");
        ArrayOfOptionValue options = new ArrayOfOptionValue();
        options.list.add(instanceName);
        settings.props.put("setting", options);
        Entity authorizationManager = service("AuthorizationManager", "AuthorizationManager");
        serviceContent.authorizationManager = authorizationManager.mor;
        ArrayOfAuthorizationRole roles = new ArrayOfAuthorizationRole();
        authorizationManager.props.put("roleList", roles);

        Entity rootFolder = add("Folder", "group-d", "Datacenters", null);
        serviceContent.rootFolder = rootFolder.mor;
        for (Element e : children(root, "datacenter")) {
            addDatacenter(e, rootFolder);
        }
        for (Element e : children(root, "user")) {
            passwords.put(e.getAttribute("name"), e.getAttribute("password"));
            groups.put(e.getAttribute("name"), words(e.getAttribute("groups")));
        }
        for (Element e : children(root, "extension")) {
            extensions.put(e.getAttribute("key"), e.getAttribute("version"));
        }
        for (Element e : children(root, "session")) {
            sessions.put(e.getAttribute("key"), e.getAttribute("user"));
        }
        for (Element e : children(root, "role")) {
            AuthorizationRole role = new AuthorizationRole();
            role.roleId = Integer.parseInt(e.getAttribute("id"));
            role.name = e.getAttribute("name");
            role.privilege.addAll(words(e.getAttribute("privileges")));
            roles.list.add(role);
        }
        for (Element e : children(root, "permission")) {
            Entity entity = byName(e.getAttribute("entity"));
            if (!permissions.containsKey(entity)) {
                permissions.put(entity, new HashMap<String, List<Integer>>());
            }
            Map<String, List<Integer>> byPrincipal = permissions.get(entity);
            if (!byPrincipal.containsKey(e.getAttribute("principal"))) {
                byPrincipal.put(e.getAttribute("principal"), new ArrayList<Integer>());
            }
            byPrincipal.get(e.getAttribute("principal")).add(Integer.valueOf(e.getAttribute("role")));
        }
    }

    private void addDatacenter(Element e, Entity rootFolder) {
        Entity dc = add("Datacenter", "datacenter-", e.getAttribute("name"), rootFolder);
        Entity vmFolder = add("Folder", "group-v", "vm", dc);
        Entity hostFolder = add("Folder", "group-h", "host", dc);
        Entity datastoreFolder = add("Folder", "group-s", "datastore", dc);
        dc.props.put("vmFolder", vmFolder.mor);
        dc.props.put("hostFolder", hostFolder.mor);
        dc.props.put("datastoreFolder", datastoreFolder.mor);
        dc.props.put("datastore", new ArrayOfManagedObjectReference());
        Map<String, Entity> datastores = new HashMap<String, Entity>();
        for (Element d : children(e, "datastore")) {
            Entity ds = add("Datastore", "datastore-", d.getAttribute("name"), datastoreFolder);
            DatastoreSummary summary = new DatastoreSummary();
            summary.url = d.getAttribute("url");
            summary.type = d.getAttribute("type");
            summary.capacity = Long.parseLong(d.getAttribute("capacity"));
            summary.freeSpace = Long.parseLong(d.getAttribute("free"));
            DatastoreInfo info = new DatastoreInfo();
            info.name = d.getAttribute("name");
            info.url = summary.url;
            ds.props.put("summary", summary);
            ds.props.put("info", info);
            ds.props.put("vm", new ArrayOfManagedObjectReference());
            ds.props.put("host", new ArrayOfDatastoreHostMount());
            dc.list("datastore").add(ds.mor);
            datastores.put(info.name, ds);
        }
        for (Element c : children(e, "cluster")) {
            Entity cluster = add("ClusterComputeResource", "domain-c", c.getAttribute("name"), hostFolder);
            for (Element h : children(c, "host")) {
                addHost(h, cluster, vmFolder, datastores);
            }
        }
        for (Element h : children(e, "host")) {
            addHost(h, add("ComputeResource", "domain-s", h.getAttribute("name"), hostFolder), vmFolder, datastores);
        }
    }

    private void addHost(Element e, Entity computeResource, Entity vmFolder, Map<String, Entity> datastores) {
        Entity host = add("HostSystem", "host-", e.getAttribute("name"), computeResource);
        computeResource.list("host").add(host.mor);
        String state = e.hasAttribute("state") ? e.getAttribute("state") : "connected";
        host.props.put("runtime.connectionState", HostSystemConnectionState.fromValue(state));
        host.props.put("vm", new ArrayOfManagedObjectReference());
        host.props.put("datastore", new ArrayOfManagedObjectReference());
        for (String name : words(e.getAttribute("datastores"))) {
            Entity ds = datastores.get(name);
            host.list("datastore").add(ds.mor);
            DatastoreHostMount mount = new DatastoreHostMount();
            mount.key = host.mor;
            ((ArrayOfDatastoreHostMount) ds.props.get("host")).list.add(mount);
        }
        for (Element v : children(e, "vm")) {
            Entity vm = addVm(v, vmFolder, host, datastores);
            host.list("vm").add(vm.mor);
        }
    }

    private Entity addVm(Element e, Entity vmFolder, Entity host, Map<String, Entity> datastores) {
        Entity vm = add("VirtualMachine", "vm-", e.getAttribute("name"), vmFolder);
        VirtualMachineRuntimeInfo runtime = new VirtualMachineRuntimeInfo();
        runtime.powerState = VirtualMachinePowerState.fromValue(e.getAttribute("power"));
        runtime.connectionState = host.props.get("runtime.connectionState") == HostSystemConnectionState.CONNECTED
                ? VirtualMachineConnectionState.CONNECTED : VirtualMachineConnectionState.DISCONNECTED;
        runtime.host = host.mor;
        VirtualMachineConfigInfo config = new VirtualMachineConfigInfo();
        config.name = e.getAttribute("name");
        config.uuid = e.getAttribute("uuid");
        config.instanceUuid = e.getAttribute("instanceUuid");
        config.template = Boolean.parseBoolean(e.getAttribute("template"));
        config.hardware = new VirtualHardware();
        VirtualMachineFileLayout layout = new VirtualMachineFileLayout();
        ArrayOfManagedObjectReference vmDatastores = new ArrayOfManagedObjectReference();
        for (Element d : children(e, "disk")) {
            VirtualDevice disk = new VirtualDevice();
            disk.key = Integer.parseInt(d.getAttribute("key"));
            disk.deviceInfo = new Description();
            disk.deviceInfo.label = d.getAttribute("label");
            disk.backing = Boolean.parseBoolean(d.getAttribute("rdm")) ? new VirtualDiskRawDiskMappingVer1BackingInfo()
                    : new VirtualDeviceBackingInfo();
            config.hardware.device.add(disk);
            VirtualMachineFileLayoutDiskLayout diskLayout = new VirtualMachineFileLayoutDiskLayout();
            diskLayout.key = disk.key;
            String file = d.getAttribute("file");
            diskLayout.diskFile.add(file);
            layout.disk.add(diskLayout);
            Entity ds = datastores.get(file.substring(1, file.indexOf(']')));
            if (!vmDatastores.list.contains(ds.mor)) {
                vmDatastores.list.add(ds.mor);
                ds.list("vm").add(vm.mor);
            }
        }
        VirtualMachineSummary summary = new VirtualMachineSummary();
        summary.runtime = runtime;
        summary.config = new VirtualMachineConfigSummary();
        summary.config.instanceUuid = config.instanceUuid;
        summary.storage = new VirtualMachineStorageSummary();
        summary.storage.committed = Long.parseLong(e.getAttribute("committed"));
        summary.guest = new VirtualMachineGuestSummary();
        summary.guest.guestFullName = e.getAttribute("guest");
        summary.guest.hostName = e.getAttribute("dns");
        String firstDisk = layout.disk.get(0).diskFile.get(0);
        vm.props.put("config", config);
        vm.props.put("config.files.vmPathName", firstDisk.substring(0, firstDisk.lastIndexOf('/') + 1) + config.name + ".vmx");
        vm.props.put("runtime", runtime);
        vm.props.put("summary", summary);
        vm.props.put("layout", layout);
        vm.props.put("datastore", vmDatastores);
        return vm;
    }

    private Entity service(String type, String id) {
        Entity e = new Entity(type, id, null, null, false);
        objects.put(e.mor, e);
        return e;
    }

    private Entity add(String type, String idPrefix, String name, Entity parent) {
        Entity e = new Entity(type, idPrefix + nextId++, name, parent, true);
        if ("Folder".equals(type)) {
            e.props.put("childEntity", new ArrayOfManagedObjectReference());
        } else if (isA(e, "ComputeResource")) {
            e.props.put("host", new ArrayOfManagedObjectReference());
        }
        if (parent != null && "Folder".equals(parent.mor.type)) {
            parent.list("childEntity").add(e.mor);
        }
        inventory.add(e);
        objects.put(e.mor, e);
        return e;
    }

    private Entity byName(String name) {
        for (Entity e : inventory) {
            if (name.equals(e.props.get("name"))) {
                return e;
            }
        }
        throw new IllegalStateException("No inventory object named " + name);
    }

    private static List<Element> children(Element parent, String tag) {
        List<Element> result = new ArrayList<Element>();
        NodeList nodes = parent.getChildNodes();
        for (int i = 0; i < nodes.getLength(); i++) {
            Node n = nodes.item(i);
            if (n instanceof Element && n.getNodeName().equals(tag)) {
                result.add((Element) n);
            }
        }
        return result;
    }

    private static List<String> words(String text) {
        return text.trim().isEmpty() ? new ArrayList<String>() : new ArrayList<String>(Arrays.asList(text.trim().split("\\s+")));
    }

    /** The endpoint the port was pointed at must be this vCenter's SDK URL, as a client connection would need. */
    void checkEndpoint(Object address) {
        try {
            URL url = new URL(String.valueOf(address));
            if (url.getHost().equalsIgnoreCase(host) && url.getPath().replaceAll("/$", "").equals("/sdk")) {
                return;
            }
        } catch (MalformedURLException e) {
            // reported below
        }
        throw new ClientTransportException("HTTP transport error: no vCenter at " + address
                + " (the vCenter stand-in answers https://" + host + "/sdk)", null);
    }

    /** A copy of the registered extension (plug-in) with that key, or null. */
    Extension findExtension(String key) {
        if (!extensions.containsKey(key)) {
            return null;
        }
        // Only key and version are filled, while vCenter's extension also carries description,
        // company, server and client entries.
        Extension extension = new Extension();
        extension.key = key;
        extension.version = extensions.get(key);
        return extension;
    }

    void updateExtension(Extension extension) throws NotFoundFaultMsg {
        if (extensions.replace(extension.key, extension.version) == null) {
            throw new NotFoundFaultMsg("NotFound: no extension " + extension.key);
        }
    }

    ServiceContent getServiceContent() {
        return serviceContent;
    }

    String login(String userName, String password) throws InvalidLoginFaultMsg, RuntimeFaultFaultMsg {
        if (userName == null || password == null || !password.equals(passwords.get(userName))) {
            throw new InvalidLoginFaultMsg("InvalidLogin: Cannot complete login due to an incorrect user name or password.");
        }
        if (!visible(inventory.get(0), userName)) {
            throw new RuntimeFaultFaultMsg("NoPermission: Permission to perform this operation was denied.");
        }
        String key = UUID.randomUUID().toString();
        sessions.put(key, userName);
        return key;
    }

    void logout(String sessionKey) {
        sessions.remove(sessionKey);
    }

    String userOf(String sessionKey) {
        return sessions.get(sessionKey);
    }

    UserSession userSession(String sessionKey) {
        // Only key and user name are set, while vCenter's UserSession also reports full name,
        // login time and locale.
        UserSession session = new UserSession();
        session.key = sessionKey;
        session.userName = sessions.get(sessionKey);
        return session;
    }

    /** The user and the groups the user belongs to. */
    private Set<String> principals(String user) {
        Set<String> principals = new LinkedHashSet<String>();
        principals.add(user);
        if (groups.containsKey(user)) {
            principals.addAll(groups.get(user));
        }
        return principals;
    }

    /** Roles of the nearest permissions of the user on the entity or above it (they propagate down). */
    private List<Integer> effectiveRoles(Entity e, String user) {
        Set<Integer> roles = new TreeSet<Integer>();
        // Every permission propagates to the objects below it here, and the user's and the groups'
        // roles at the nearest level are merged; vCenter honours each permission's propagate flag
        // and lets a permission for the user override group permissions on the same object.
        for (Entity at = e; at != null && roles.isEmpty(); at = at.parent) {
            Map<String, List<Integer>> byPrincipal = permissions.get(at);
            for (String principal : principals(user)) {
                if (byPrincipal != null && byPrincipal.containsKey(principal)) {
                    roles.addAll(byPrincipal.get(principal));
                }
            }
        }
        return new ArrayList<Integer>(roles);
    }

    /** An object is shown to a user with a role on it, or with a permission below it (its path is shown). */
    private boolean visible(Entity e, String user) {
        if (!e.managedEntity || !effectiveRoles(e, user).isEmpty()) {
            return true;
        }
        for (Entity other : inventory) {
            for (Entity at = other.parent; at != null && permissions.containsKey(other); at = at.parent) {
                if (at == e && !Collections.disjoint(permissions.get(other).keySet(), principals(user))) {
                    return true;
                }
            }
        }
        return false;
    }

    private static boolean isA(Entity e, String type) {
        // Only these supertype cases are matched, while vCenter matches a type to any of its
        // ancestors.
        return e.mor.type.equals(type) || ("ManagedEntity".equals(type) && e.managedEntity)
                || ("ComputeResource".equals(type) && "ClusterComputeResource".equals(e.mor.type));
    }

    /** The value of a property path (for example summary.storage.committed) of the object, or null when unset. */
    private Object value(Entity e, String path, String sessionKey) {
        if (e.managedEntity && path.equals("effectiveRole")) {
            ArrayOfInt roles = new ArrayOfInt();
            roles.list.addAll(effectiveRoles(e, sessions.get(sessionKey)));
            return roles;
        }
        if ("SessionManager".equals(e.mor.type) && path.equals("currentSession")) {
            return userSession(sessionKey);
        }
        if (e.props.containsKey(path)) {
            return e.props.get(path);
        }
        String[] steps = path.split("\\.");
        Object value = e.props.get(steps[0]);
        try {
            for (int i = 1; i < steps.length && value != null; i++) {
                Method getter = getter(value.getClass(), steps[i]);
                if (getter == null) {
                    return null;
                }
                value = getter.invoke(value);
                if (value instanceof List) {
                    // a list property comes back wrapped in its ArrayOf... type, as from the SDK
                    Class<?> item = (Class<?>) ((ParameterizedType) getter.getGenericReturnType()).getActualTypeArguments()[0];
                    Class<?> wrapper = Class.forName(getClass().getPackage().getName() + ".ArrayOf" + item.getSimpleName());
                    Object array = wrapper.getDeclaredConstructor().newInstance();
                    ((List<Object>) wrapper.getMethod("get" + item.getSimpleName()).invoke(array)).addAll((List<?>) value);
                    value = array;
                }
            }
        } catch (ReflectiveOperationException ex) {
            throw new IllegalStateException(ex);
        }
        return value;
    }

    private static Method getter(Class<?> type, String property) {
        String name = Character.toUpperCase(property.charAt(0)) + property.substring(1);
        for (Method m : type.getMethods()) {
            if ((m.getName().equals("get" + name) || m.getName().equals("is" + name)) && m.getParameterCount() == 0) {
                return m;
            }
        }
        return null;
    }

    private static List<ManagedObjectReference> references(Object value) {
        if (value instanceof ManagedObjectReference) {
            return Collections.singletonList((ManagedObjectReference) value);
        }
        if (value instanceof ArrayOfManagedObjectReference) {
            return ((ArrayOfManagedObjectReference) value).list;
        }
        return Collections.emptyList();
    }

    /** The property collector: walks each object spec with its traversal specs and reports the asked properties. */
    List<ObjectContent> retrieve(String sessionKey, List<PropertyFilterSpec> specSet) throws RuntimeFaultFaultMsg {
        String user = sessions.get(sessionKey);
        List<ObjectContent> result = new ArrayList<ObjectContent>();
        for (PropertyFilterSpec filter : specSet) {
            Set<Entity> reached = new LinkedHashSet<Entity>();
            for (ObjectSpec objectSpec : filter.objectSet) {
                Entity start = objects.get(objectSpec.obj);
                if (start == null) {
                    throw new RuntimeFaultFaultMsg("ManagedObjectNotFound: The object " + objectSpec.obj + " has already been deleted or has not been completely created");
                }
                Map<String, TraversalSpec> named = new HashMap<String, TraversalSpec>();
                nameSpecs(objectSpec.selectSet, named, Collections.newSetFromMap(new IdentityHashMap<SelectionSpec, Boolean>()));
                if (!Boolean.TRUE.equals(objectSpec.skip)) {
                    reached.add(start);
                }
                traverse(start, objectSpec.selectSet, named, new java.util.HashSet<String>(), reached);
            }
            for (Entity e : reached) {
                Set<String> paths = new LinkedHashSet<String>();
                boolean asked = false;
                for (PropertySpec propertySpec : filter.propSet) {
                    if (isA(e, propertySpec.type)) {
                        asked = true;
                        // With all set, only the properties stored for the object are returned,
                        // fewer than vCenter reports for the type, and effectiveRole and
                        // currentSession are not among them.
                        paths.addAll(Boolean.TRUE.equals(propertySpec.all) ? e.props.keySet() : propertySpec.pathSet);
                    }
                }
                if (!asked || !visible(e, user)) {
                    continue;
                }
                ObjectContent content = new ObjectContent();
                content.obj = e.mor;
                for (String path : paths) {
                    Object value = value(e, path, sessionKey);
                    // A path the object lacks is left out here without error, while vCenter faults
                    // with InvalidProperty on a path its type does not define.
                    if (value != null) {
                        DynamicProperty property = new DynamicProperty();
                        property.name = path;
                        property.val = value;
                        content.propSet.add(property);
                    }
                }
                result.add(content);
            }
        }
        return result;
    }

    private static void nameSpecs(List<SelectionSpec> selectSet, Map<String, TraversalSpec> named, Set<SelectionSpec> seen) {
        for (SelectionSpec s : selectSet) {
            if (s instanceof TraversalSpec && seen.add(s)) {
                if (s.name != null) {
                    named.put(s.name, (TraversalSpec) s);
                }
                nameSpecs(((TraversalSpec) s).selectSet, named, seen);
            }
        }
    }

    private void traverse(Entity e, List<SelectionSpec> selectSet, Map<String, TraversalSpec> named, Set<String> done,
            Set<Entity> reached) {
        for (SelectionSpec s : selectSet) {
            TraversalSpec spec = s instanceof TraversalSpec ? (TraversalSpec) s : named.get(s.name);
            if (spec == null || !isA(e, spec.type) || !done.add(e.mor.value + "/" + System.identityHashCode(spec))) {
                continue;
            }
            for (ManagedObjectReference mor : references(value(e, spec.path, null))) {
                Entity next = objects.get(mor);
                if (next != null) {
                    if (!Boolean.TRUE.equals(spec.skip)) {
                        reached.add(next);
                    }
                    traverse(next, spec.selectSet, named, done, reached);
                }
            }
        }
    }

    ManagedObjectReference createContainerView(ManagedObjectReference container, List<String> types, boolean recursive) {
        Entity view = service("ContainerView", "session[" + UUID.randomUUID() + "]");
        ArrayOfManagedObjectReference members = new ArrayOfManagedObjectReference();
        for (Entity e : inventory) {
            for (Entity at = e.parent; at != null; at = recursive ? at.parent : null) {
                if (at.mor.equals(container)) {
                    // An empty type list gives an empty view here, while vCenter then takes all
                    // types.
                    for (String type : types) {
                        if (isA(e, type) && !members.list.contains(e.mor)) {
                            members.list.add(e.mor);
                        }
                    }
                }
            }
        }
        view.props.put("view", members);
        return view.mor;
    }

    List<UserSearchResult> searchPrincipals(String searchStr, String belongsToUser, boolean exactMatch, boolean findUsers,
            boolean findGroups) throws NotFoundFaultMsg {
        if (belongsToUser != null && !groups.containsKey(belongsToUser)) {
            throw new NotFoundFaultMsg("NotFound: no user " + belongsToUser);
        }
        Set<String> names = new TreeSet<String>();
        if (findUsers) {
            names.addAll(passwords.keySet());
        }
        for (String user : groups.keySet()) {
            if (findGroups && (belongsToUser == null || belongsToUser.equals(user))) {
                names.addAll(groups.get(user));
            }
        }
        List<UserSearchResult> result = new ArrayList<UserSearchResult>();
        for (String name : names) {
            if (searchStr == null || (exactMatch ? name.equals(searchStr) : name.toLowerCase().contains(searchStr.toLowerCase()))) {
                UserSearchResult found = new UserSearchResult();
                found.principal = name;
                result.add(found);
            }
        }
        return result;
    }

    private boolean inDatacenter(Entity e, ManagedObjectReference datacenter) {
        for (Entity at = e; at != null; at = at.parent) {
            if (datacenter == null || at.mor.equals(datacenter)) {
                return true;
            }
        }
        return false;
    }

    /** SearchIndex.FindByUuid: a VM by its instance or BIOS UUID (hosts carry no UUID in the inventory file). */
    ManagedObjectReference findByUuid(String sessionKey, ManagedObjectReference datacenter, String uuid, boolean vmSearch,
            boolean instanceUuid) {
        for (Entity e : inventory) {
            if (vmSearch && isA(e, "VirtualMachine") && inDatacenter(e, datacenter) && visible(e, sessions.get(sessionKey))) {
                VirtualMachineConfigInfo config = (VirtualMachineConfigInfo) e.props.get("config");
                if (uuid.equalsIgnoreCase(instanceUuid ? config.instanceUuid : config.uuid)) {
                    return e.mor;
                }
            }
        }
        return null;
    }

    /** SearchIndex.FindAllByDnsName: VMs by the guest's DNS name, or hosts by their name. */
    List<ManagedObjectReference> findByDnsName(String sessionKey, ManagedObjectReference datacenter, String dnsName,
            boolean vmSearch) {
        List<ManagedObjectReference> found = new ArrayList<ManagedObjectReference>();
        for (Entity e : inventory) {
            if (isA(e, vmSearch ? "VirtualMachine" : "HostSystem") && inDatacenter(e, datacenter) && visible(e, sessions.get(sessionKey))
                    && dnsName.equalsIgnoreCase((String) value(e, vmSearch ? "summary.guest.hostName" : "name", sessionKey))) {
                found.add(e.mor);
            }
        }
        return found;
    }
}
