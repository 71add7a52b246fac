/*
 * Wraps one vSphere web-services endpoint: the constructor stores the URL and builds the JAX-WS
 * port. Either connect method then sets the endpoint, fetches the ServiceContent and records the
 * session, and the queries can run after that. All property reads build PropertyFilterSpec objects
 * and go through retrievePropertiesAllObjects, which pages results through the property collector
 * captured at connect time. On top of that sit name lookups, typed ManagedEntity construction,
 * user-group and role queries that map effective role ids to privilege lists, and version
 * reduction. Most queries need a prior connect, and disconnect clears the port and service
 * content.
 */
package com.syrerio.tsm.vmware.vim;

import com.syrerio.tsm.vmware.util.FilterUtil;
import com.syrerio.tsm.vmware.util.PrintUtil;
import com.syrerio.tsm.vmware.util.ReflectUtil;
import com.syrerio.tsm.vmware.util.Trace;
import com.syrerio.tsm.vmware.vim.util.VCenterUtils;
import com.syrerio.tsm.vmware.vim.util.VIMRelationShipUtils;
import com.vmware.vim25.AuthorizationRole;
import com.vmware.vim25.DynamicProperty;
import com.vmware.vim25.ManagedObjectReference;
import com.vmware.vim25.NotFoundFaultMsg;
import com.vmware.vim25.ObjectContent;
import com.vmware.vim25.ObjectSpec;
import com.vmware.vim25.OptionValue;
import com.vmware.vim25.PropertyFilterSpec;
import com.vmware.vim25.PropertySpec;
import com.vmware.vim25.RetrieveOptions;
import com.vmware.vim25.RetrieveResult;
import com.vmware.vim25.RuntimeFaultFaultMsg;
import com.vmware.vim25.SelectionSpec;
import com.vmware.vim25.ServiceContent;
import com.vmware.vim25.UserSearchResult;
import com.vmware.vim25.UserSession;
import com.vmware.vim25.VimPortType;
import com.vmware.vim25.VimService;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;
import javax.xml.datatype.XMLGregorianCalendar;
import javax.xml.ws.BindingProvider;
import javax.xml.ws.handler.MessageContext;
import javax.xml.ws.soap.SOAPFaultException;

public class ServiceConnection {
	/**
	 * Shared by all instances and raised under the class lock in retrievePropertiesAllObjects.
	 * Each retrieval gets a number, so its start line and its finish line can be paired in mixed
	 * output.
	 */
	private static int requestCounter = 0;

	public static enum ConnectionState {
		Connected, Disconnected
	};

	protected VimService _vimService;
	protected VimPortType _vimPort;
	protected ServiceContent _serviceContent;
	/**
	 * Fixed reference with type and value "ServiceInstance". It is the entry point for
	 * retrieveServiceContent and currentTime, so it is built before any connection exists.
	 */
	protected ManagedObjectReference _svcInstRef;
	/**
	 * Set by both connect methods and used by every retrieval. No property query can run before a
	 * connect has filled it.
	 */
	protected ManagedObjectReference _propCollectorRef;
	protected ManagedObjectReference _rootFolder;
	protected ConnectionState _svcState;
	private String _vcenterURL;
	private UserSession _currentSession;
	private ManagedObjectReference _authorizationManagerRef;
	private String userName = null;
	private String sessionId = null;
	private static final String SVC_INST_NAME = "ServiceInstance";
	/**
	 * Cache for getGroupNames. It stays null until the first call, then holds the result for the
	 * life of the object.
	 */
	private ArrayList<String> _gps = null;
	/**
	 * Static override read by getVersionWith1st2Digits(). When set, it replaces the server version
	 * for every instance.
	 */
	public static String testVersionNumber = null;

	/**
	 * Only prepares objects and makes no network call; the state stays Disconnected until a
	 * connect succeeds.
	 */
	public ServiceConnection(String url) {
		_vcenterURL = url;
		_svcState = ConnectionState.Disconnected;

		_svcInstRef = new ManagedObjectReference();
		_svcInstRef.setType(SVC_INST_NAME);
		_svcInstRef.setValue(SVC_INST_NAME);

		_vimService = new VimService();

		_vimPort = _vimService.getVimPort();

	}

	/**
	 * Logs in with a user name and password and keeps the session that login returns. The endpoint
	 * address must be placed in the request context before retrieveServiceContent, because that is
	 * the first remote call. SESSION_MAINTAIN_PROPERTY makes the port resend the session cookie
	 * from login on later calls.
	 */
	public void connect(String userName, String password) throws Exception {
		String method = "connect.user";
		Trace.trEntry(Trace.VIM, this, method, "url: " + _vcenterURL);
		// Prepares the process-wide HTTPS settings through VCenterUtils with protocol TLSv1.2,
		// together with the default hostname verifier. These are static settings, so they affect
		// other HTTPS connections in the JVM too.
		VCenterUtils.trustAllHttpsCertificates("TLSv1.2");
		HttpsURLConnection.setDefaultHostnameVerifier(VCenterUtils
				.getHostnameVerifier());

		BindingProvider bindingProvider = (BindingProvider) _vimPort;
		Map<String, Object> requestContext = bindingProvider
				.getRequestContext();
		requestContext.put(BindingProvider.ENDPOINT_ADDRESS_PROPERTY, _vcenterURL);
		requestContext.put(BindingProvider.SESSION_MAINTAIN_PROPERTY, true);

		_serviceContent = _vimPort.retrieveServiceContent(_svcInstRef);

		_propCollectorRef = _serviceContent.getPropertyCollector();
		_rootFolder = _serviceContent.getRootFolder();
		_currentSession = _vimPort.login(_serviceContent.getSessionManager(),
				userName, password, null);
		// The state is set only after login returns. A login fault propagates and leaves the state
		// Disconnected.
		_svcState = ConnectionState.Connected;
		// the session key is a credential and is not printed
		System.out.println("Logined  sessionID: ***");
		sessionId = _currentSession.getKey();
		System.out.println("Logined  userName: "
				+ _currentSession.getUserName());
		this.userName = _currentSession.getUserName();

		Trace.trExit(Trace.VIM, this, method);
	}

	/**
	 * Reuses an existing session instead of logging in: the given string is sent verbatim as the
	 * Cookie header on every request. The caller must therefore pass the cookie value exactly as
	 * the server expects it.
	 */
	public void connect(String sessionID) throws Exception {
		String method = "connect";

		Trace.trEntry(Trace.VIM, this, method, "url: " + _vcenterURL);
		long start = System.currentTimeMillis();

		VCenterUtils.trustAllHttpsCertificates("TLSv1.2");
		HttpsURLConnection.setDefaultHostnameVerifier(VCenterUtils
				.getHostnameVerifier());

		BindingProvider bindingProvider = (BindingProvider) _vimPort;
		Map<String, Object> requestContext = bindingProvider
				.getRequestContext();
		requestContext.put(BindingProvider.ENDPOINT_ADDRESS_PROPERTY, _vcenterURL);
		requestContext.put(BindingProvider.SESSION_MAINTAIN_PROPERTY, true);

		// Reuses the header map if the binding already has one, so other headers survive. Only the
		// Cookie entry is replaced.
		Map<String, List<String>> headers = (Map<String, List<String>>) requestContext.get(MessageContext.HTTP_REQUEST_HEADERS);
		if(headers == null){
			headers = new HashMap<String, List<String>>();
			requestContext.put(MessageContext.HTTP_REQUEST_HEADERS, headers);
		}
		List<String> cookies = new ArrayList<String>();
		cookies.add(sessionID);
		headers.put("Cookie", cookies);
		_serviceContent = _vimPort.retrieveServiceContent(_svcInstRef);
		_propCollectorRef = _serviceContent.getPropertyCollector();
		_rootFolder = _serviceContent.getRootFolder();
		// The session is read as the currentSession property of the session manager. This works
		// only because _propCollectorRef was assigned just above, since getDynamicProperty queries
		// through it.
		_currentSession = (UserSession) getDynamicProperty(
				_serviceContent.getSessionManager(), "currentSession");
		_svcState = ConnectionState.Connected;
		// the session key is a credential and is not printed
		System.out.println("sessionID: ***");
		sessionId = _currentSession.getKey();
		System.out.println("userName: " + _currentSession.getUserName());
		userName = _currentSession.getUserName();

		Trace.trPrintf(Trace.VIM, this, method,
				"Connection build, Time spend: "
						+ (System.currentTimeMillis() - start));
		Trace.trExit(Trace.VIM, this, method);
	}

	public boolean isConnected() {
		return _svcState == ConnectionState.Connected;
	}

	public VimPortType getService() {
		return _vimPort;
	}

	public ManagedObjectReference getServiceInstanceRef() {
		return _svcInstRef;
	}

	public ServiceContent getServiceContent() {
		return _serviceContent;
	}

	public ManagedObjectReference getPropertyCollector() {
		// Reads through _serviceContent, so this and the following accessors throw
		// NullPointerException before connect or after disconnect.
		return _serviceContent.getPropertyCollector();
	}

	public ManagedObjectReference getViewManager() {
		return _serviceContent.getViewManager();
	}

	public ManagedObjectReference getExtensionManager() {
		return _serviceContent.getExtensionManager();
	}

	public ManagedObjectReference getRootFolder() {
		return _rootFolder;
	}

	public ConnectionState getServiceState() {
		return _svcState;
	}

	public UserSession getCurrentSession() {
		return _currentSession;
	}

	public String getUserName() {
		return userName;
	}

	public String getSessionId() {
		return sessionId;
	}

	public ManagedObjectReference getSettings() throws Exception {
		return _serviceContent.getSetting();
	}

	/**
	 * Logs out and drops the port and the service content. A second call returns without
	 * contacting the server because the port is then null.
	 */
	public void disconnect() throws Exception {
		if (_vimPort != null) {
			_vimPort.logout(_serviceContent.getSessionManager());
			_vimPort = null;
			_serviceContent = null;
			_svcState = ConnectionState.Disconnected;
		}
	}

	/**
	 * Fetches the whole option list of the settings object and scans it linearly. The loop
	 * condition stops at the first key that matches exactly, and the method returns null when no
	 * key matches.
	 */
	public String getSettingsOption(final String key) throws Exception {

		String value = null;
		String method = "getOption";
		ManagedObjectReference settings = _serviceContent.getSetting();
		Trace.trEntry(Trace.VIM, this, method, "key: " + key);
		final List<OptionValue> options = (List<OptionValue>) getDynamicProperty(
				settings, "setting");

		for (int i = 0; (i < options.size()) && (value == null); i++) {
			if (key.equals(options.get(i).getKey()))
				value = (String) options.get(i).getValue();
		}

		Trace.trExit(Trace.VIM, this, method, "value: " + value);
		return value;
	}

	
	/**
	 * Reads one property of one object and unwraps vim25 array holders by reflection. For a value
	 * of class ArrayOfOptionValue, the text after "ArrayOf" gives "OptionValue". getOptionValue is
	 * then invoked if the class has it, and get_optionvalue otherwise, so the caller receives the
	 * inner list rather than the holder. Other values, arrays included, are returned unchanged.
	 * The result is null when the object content has no property set.
	 */
	private Object getDynamicProperty(ManagedObjectReference mor, String propertyName) throws Exception {
		String method = "getDynamicProperty";
		Trace.trEntry(Trace.VIM, this, method, "name: " + propertyName);

		List<ObjectContent> objContent = getObjectProperties(mor, new String[] { propertyName });

		Object propertyValue = null;
		if (objContent != null) {
			List<DynamicProperty> dpList = objContent.get(0).getPropSet();
			if (dpList != null && dpList.size() > 0) {
				Object dpValue = dpList.get(0).getVal();
				String dpName = dpValue.getClass().getName();
				// Matching is on the fully qualified class name, so "ArrayOf" may occur anywhere
				// in it. The getter name is taken from everything after that text.
				if (dpName != null && !dpName.equals("") && dpName.indexOf("ArrayOf") != -1) {
					String methodName = dpName.substring(dpName.indexOf("ArrayOf") + "ArrayOf".length(), dpName.length());
					if (methodExists(dpValue, "get" + methodName, null)) {
						methodName = "get" + methodName;
					} else {
						methodName = "get_" + methodName.toLowerCase();
					}
					// methodExists checks with getMethod, which also finds inherited public
					// methods. The lookup here uses getDeclaredMethod, so the getter must be
					// declared on the holder class itself.
					Method getMorMethod = dpValue.getClass().getDeclaredMethod(methodName, (Class[]) null);
					propertyValue = getMorMethod.invoke(dpValue, (Object[]) null);
				} else if (dpValue.getClass().isArray()) {
					propertyValue = dpValue;
				} else {
					propertyValue = dpValue;
				}
			} else {
				propertyValue = null;
			}
		}

		Trace.trEntry(Trace.VIM, this, method, "propertyValue: "
				+ (propertyValue != null ? propertyValue.getClass() : null));
		return propertyValue;

	}

	/*
	 * Retrieves the given property for objects of the given type reachable
	 * from mor and returns the property set of the first result. The values
	 * can be read with DynamicProperty.getVal()
	 */
	public List<DynamicProperty> getDynamicPropList(final ManagedObjectReference mor, final String type, String propertyString)
			throws Exception {
		final String method = "getDynamicPropList";
		Trace.trEntry(Trace.VIM, this, method, "prop: "
				+ propertyString);

		// Asks only for the named property on objects of the given type, instead of all
		// properties.
		PropertySpec pSpec = new PropertySpec();
		pSpec.setAll(false);
		pSpec.getPathSet().add(propertyString);
		pSpec.setType(type);

		ObjectSpec oSpec = new ObjectSpec();
		oSpec.setObj(mor);
		// skip=false includes mor itself as a candidate. The full traversal from VCenterUtils then
		// extends the search below it.
		oSpec.setSkip(false);
		oSpec.getSelectSet().addAll(VCenterUtils.buildFullTraversal());

		PropertyFilterSpec pfSpec = new PropertyFilterSpec();
		pfSpec.getPropSet().add(pSpec);
		pfSpec.getObjectSet().add(oSpec);

		final List<PropertyFilterSpec> pfsList = new ArrayList<PropertyFilterSpec>(1);
		pfsList.add(pfSpec);
		final List<ObjectContent> objContList = retrievePropertiesAllObjects(pfsList);

		// Only the first object's property set is returned, even when several objects of the type
		// are found. The order depends on what the server returns.
		ObjectContent contentObj = objContList.get(0);
		List<DynamicProperty> objList = contentObj.getPropSet();

		Trace.trEntry(Trace.VIM, this, method, "list: " + objList);

		return objList;

	}

	/**
	 * Flattens the property sets of all returned objects into one list. It returns null, not an
	 * empty list, when nothing comes back.
	 */
	public List<DynamicProperty> getObjectPropsList(
			final ManagedObjectReference mor, final String[] properties) {
		List<DynamicProperty> dpsList = null;
		List<ObjectContent> ocList = getObjectProperties(mor, properties);
		if(ocList != null && ocList.size()>0){
			dpsList = new ArrayList<DynamicProperty>();
			for(ObjectContent oc : ocList){
				List<DynamicProperty> dps = oc.getPropSet();
				if(dps != null){
					dpsList.addAll(dps);
				}
			}		
		}
		return dpsList;
	}
	
	public List<ObjectContent> getObjectProperties(
			final ManagedObjectReference mor, final String[] properties) {
		// Create Property Spec
		final PropertyFilterSpec pfSpec = new PropertyFilterSpec();

		pfSpec.getPropSet().add(new PropertySpec());
		// An empty array turns on all=true, so every property of the object is returned. No select
		// set is added, so only mor itself is read, never its children.
		if (properties == null || properties.length == 0) {
			((PropertySpec) pfSpec.getPropSet().get(0)).setAll(true);
		} else {
			((PropertySpec) pfSpec.getPropSet().get(0)).setAll(false);
		}
		((PropertySpec) pfSpec.getPropSet().get(0)).setType(mor.getType());
		((PropertySpec) pfSpec.getPropSet().get(0)).getPathSet().addAll(
				Arrays.asList(properties));

		// Now create Object Spec
		pfSpec.getObjectSet().add(new ObjectSpec());
		((ObjectSpec) pfSpec.getObjectSet().get(0)).setObj(mor);
		((ObjectSpec) pfSpec.getObjectSet().get(0)).setSkip(false);

		final List<PropertyFilterSpec> pfsList = new ArrayList<PropertyFilterSpec>(1);
		pfsList.add(pfSpec);
		final List<ObjectContent> ocList = retrievePropertiesAllObjects(pfsList);
		return ocList;
	}

	public ManagedObjectReference getMoRefProp(
			final ManagedObjectReference objMor, String propName)
			throws Exception {
		// getDynamicProperty unwraps ArrayOf holders, so a multi-valued reference property comes
		// back as a list. It is not an array, so it reaches the cast below.
		Object props = getDynamicProperty(objMor, propName);

		ManagedObjectReference propmor = null;
		// A value that is a Java array is not treated as a single reference, and null is returned
		// instead.
		if (props != null && !props.getClass().isArray()) {
			propmor = (ManagedObjectReference) props;
		}

		return propmor;
	}

	/**
	 * Returns the whole first ObjectContent, holding the object reference and its property set,
	 * rather than the bare property value.
	 */
	public Object getProperty(ManagedObjectReference moRef, String prop) {
		String[] properties = { prop };
		List<ObjectContent> props = getObjectProperties(moRef, properties);
		if (props.size() > 0) {
			return props.get(0);
		}
		return null;
	}

	public List<ManagedObjectReference> getDecendentMoRefs(
			ManagedObjectReference root, String type) throws Exception {
		return getDecendentMoRefs(root, type, null);
	}

	/**
	 * Finds every object of the given type under root by requesting its "name" through a full
	 * traversal. Each filter row is a pair of property name and required value, and the comparison
	 * in filterMOR ignores case.
	 */
	public List<ManagedObjectReference> getDecendentMoRefs(
			ManagedObjectReference root, String type, String[][] filter)
			throws Exception {
		ArrayList<ManagedObjectReference> refs = new ArrayList<ManagedObjectReference>();
		String[][] typeinfo = new String[][] { new String[] { type, "name" }, };
		List<ObjectContent> ocList = getContentsRecursively(root, typeinfo, true);
		if (ocList != null && ocList.size() > 0) {

			for (ObjectContent oc : ocList) {
				refs.add(oc.getObj());
			}

			if (filter != null) {
				refs = filterMOR(refs, filter);
			}
		}
		return refs;
	}

	/**
	 * Returns null for missing type info and starts at the root folder when no root is given. With
	 * recurse false no select set is added, so only the start object itself can match. Each
	 * typeinfo row goes to VCenterUtils.buildPropertySpecList.
	 */
	public List<ObjectContent> getContentsRecursively(ManagedObjectReference root,
			String[][] typeinfo, boolean recurse) throws Exception {
		ManagedObjectReference useroot = root;
		List<SelectionSpec> selectionSpecs = null;
		if (typeinfo == null || typeinfo.length == 0) {
			return null;
		}
		if (useroot == null) {
			useroot = _rootFolder;
		}
		if (recurse) {
			selectionSpecs = VCenterUtils.buildFullTraversal();
		}
		List<PropertySpec> propspecary = VCenterUtils.buildPropertySpecList(typeinfo);

		ObjectSpec objSpec = new ObjectSpec();
		objSpec.setObj(useroot);
		objSpec.setSkip(false);
		if (selectionSpecs != null) {
			objSpec.getSelectSet().addAll(selectionSpecs);
		}
		
		List<ObjectSpec> objSpecList = new ArrayList<ObjectSpec>();
        objSpecList.add(objSpec);

		PropertyFilterSpec spec = new PropertyFilterSpec();
		spec.getPropSet().addAll(propspecary);
		spec.getObjectSet().addAll(objSpecList);
		
		List<PropertyFilterSpec> propertyFilterSpecList = new ArrayList<PropertyFilterSpec>();
		propertyFilterSpecList.add(spec);

		List<ObjectContent> retoc = retrievePropertiesAllObjects(propertyFilterSpecList);

		return retoc;
	}

	public ManagedObjectReference getMORByName(String name, String type) {
		return getMORByName(_rootFolder, name, type);
	}

	/**
	 * Finds the first object of the given type under mor whose "name" equals name exactly, with
	 * case counting. skip=true keeps mor itself out of the candidates. The search ends at the
	 * first match, so for duplicate names the server's result order decides which one is returned;
	 * null means no match.
	 */
	public ManagedObjectReference getMORByName(final ManagedObjectReference mor, String name, String type) {
		String method = "getMORByName";
		ManagedObjectReference retVal = null;
		Trace.trEntry(Trace.VIM, this, method, "name: " + name);
		PropertySpec pSpec = new PropertySpec();
		pSpec.setAll(false);
		pSpec.setType(type);
		pSpec.getPathSet().add("name");

		ObjectSpec oSpec = new ObjectSpec();
		oSpec.setObj(mor);
		oSpec.setSkip(true);
		oSpec.getSelectSet().addAll(VCenterUtils.buildFullTraversal());

		PropertyFilterSpec propertyFilterSpec = new PropertyFilterSpec();
		propertyFilterSpec.getPropSet().add(pSpec);
		propertyFilterSpec.getObjectSet().add(oSpec);

		final List<PropertyFilterSpec> pfsList = new ArrayList<PropertyFilterSpec>(1);
		pfsList.add(propertyFilterSpec);

		final List<ObjectContent> listobjcont = retrievePropertiesAllObjects(pfsList);

		if (listobjcont != null) {
			for (ObjectContent oc : listobjcont) {
				ManagedObjectReference mr = oc.getObj();
				String objName = null;
				List<DynamicProperty> dps = oc.getPropSet();
				if (dps != null) {
					// Only "name" was requested, so the loop normally sees one value. If there
					// were several, the last one would win.
					for (DynamicProperty dp : dps) {
						objName = (String) dp.getVal();
					}
				}

				if (objName != null && objName.equals(name)) {
					retVal = mr;
					break;
				}
			}
		}

		Trace.trExit(Trace.VIM, this, method, "retVal: " + retVal);
		return retVal;
	}

	/**
	 * Asks ReflectUtil which fields the vim class for this type needs and retrieves exactly those
	 * for every object of the type below startMor. It then builds one ManagedEntity per result
	 * through VIMRelationShipUtils. A reflection failure only prints its trace and leaves that
	 * slot null. When the retrieval itself fails, the single-spec overload returns null and so
	 * does this method.
	 */
	public ManagedEntity[] getManagedEntitiesByType(final ManagedObjectReference startMor, final String type) {
		final String method = "getManagedEntitiesByType";
		ManagedEntity[] retVal = null;
		Trace.trEntry(Trace.VIM, this, method, "type: " + type);

		final String[] fields = ReflectUtil.getVimRequiredFields(type);

		final PropertySpec pSpec = FilterUtil.getPropertySpec(type, fields);
		final ObjectSpec oSpec = new ObjectSpec();

		oSpec.setObj(startMor);
		oSpec.setSkip(true);
		oSpec.getSelectSet().addAll(VCenterUtils.buildFullTraversal());
		final PropertyFilterSpec propertyFilterSpec = FilterUtil
				.getPropertyFilterSpec(oSpec, pSpec);

		final List<ObjectContent> listObjCont = retrievePropertiesAllObjects(propertyFilterSpec);
		final Class clazz = ReflectUtil.getVimClassByName(type);
		if (listObjCont != null) {
			retVal = new ManagedEntity[listObjCont.size()];
			for (int i = 0; i < listObjCont.size(); i++) {
				final ObjectContent oc = listObjCont.get(i);
				final ManagedObjectReference mr = oc.getObj();
				final List<DynamicProperty> dpsList = oc.getPropSet();
				try {
					retVal[i] = VIMRelationShipUtils.createManagedEntity(mr,
							dpsList, clazz);
				} catch (NoSuchMethodException e) {
					e.printStackTrace();
				} catch (InstantiationException e) {
					e.printStackTrace();
				} catch (IllegalAccessException e) {
					e.printStackTrace();
				} catch (InvocationTargetException e) {
					e.printStackTrace();
				}
			}
		}

		return retVal;
	}

	/**
	 * Runs a RetrievePropertiesEx call and keeps calling ContinueRetrievePropertiesEx while the
	 * server returns a non-empty token. The pages are appended in order to one list. A result with
	 * no objects gives an empty list, never null. Any failure is traced and rethrown unchecked as
	 * a RuntimeException, with SOAP faults logged in detail first.
	 */
	public List<ObjectContent> retrievePropertiesAllObjects(
			final List<PropertyFilterSpec> pfs) {
		final String method = "retrievePropertiesAllObjects";
		Trace.trEntry(Trace.VIM, this, method, "pfs: " + pfs);
		String retrieveDetail = PrintUtil.getRetrieveDetailStr(pfs);
		int requestNo = 0;
		synchronized (ServiceConnection.class){
			requestNo = ++requestCounter;
			String output =requestNo + ", " + retrieveDetail;
			Trace.trPrintf(Trace.VIM, this, method, output);
			System.out.println(output);
		}
		long start = System.currentTimeMillis();

		RetrieveOptions propObjectRetrieveOpts = new RetrieveOptions();
		List<ObjectContent> listobjcontent = new ArrayList<ObjectContent>();
		try {
			// The RetrieveOptions is left empty, so the server picks the page size, and the token
			// loop below collects the remaining pages.
			RetrieveResult rslts = _vimPort.retrievePropertiesEx(_propCollectorRef, pfs, propObjectRetrieveOpts);
			if (rslts != null) {
				if(rslts.getObjects() != null && !rslts.getObjects().isEmpty()){
					listobjcontent.addAll(rslts.getObjects());
				}
				String token = rslts.getToken();
				while (token != null && !token.equals("")) {
					rslts = _vimPort.continueRetrievePropertiesEx(_propCollectorRef, token);
					if (rslts != null) {
						token = rslts.getToken();
						if(rslts.getObjects() != null && !rslts.getObjects().isEmpty()){
							listobjcontent.addAll(rslts.getObjects());
						}
					} else {
						token = null;
					}
				}
			}
			
		} catch(SOAPFaultException sfe) {
			traceSoapFaultException(method, sfe);
			throw new RuntimeException(sfe);
		} catch (Exception e) {
			Trace.trFFDC(Trace.VIM, this, method, "Failed Getting Contents, " + e);
			throw new RuntimeException(e);
		}
		
		String output =requestNo + ", " + String.format("Retrieved, Time spend: %d ms (Result size: %d)\r\n", (System.currentTimeMillis() - start),listobjcontent.size());
		Trace.trPrintf(Trace.VIM, this, method, output);
		System.out.println(output);
		
		
		Trace.trExit(Trace.VIM, this, method, "list: " + listobjcontent);

		return listobjcontent;
	}

	/**
	 * Wraps one spec in a list for the overload above. Unlike that overload, it prints any failure
	 * and returns null, so callers must check for null.
	 */
	public List<ObjectContent> retrievePropertiesAllObjects(
			PropertyFilterSpec spec) {
		String method = "retrievePropertiesAllObjects";
		Trace.trEntry(Trace.VIM, this, method, "spec: " + spec);
		List<ObjectContent> result = null;
		List<PropertyFilterSpec> listpfs = new ArrayList<PropertyFilterSpec>(1);
		listpfs.add(spec);
		try {
			result =  retrievePropertiesAllObjects(listpfs);
		} catch (Exception e) {
			e.printStackTrace();
		}
		Trace.trExit(Trace.VIM, this, method, "list: " + result);
		return result;
	}

	/**
	 * Reads each filter property of each reference by a separate server call. The reference is
	 * added when the value matches reqVal without regard to case. Setting k past the end of the
	 * filter stops checking that reference at the first row that fails.
	 */
	private ArrayList filterMOR(ArrayList mors, String[][] filter)
			throws Exception {
		ArrayList filteredmors = new ArrayList();
		for (int i = 0; i < mors.size(); i++) {
			for (int k = 0; k < filter.length; k++) {
				String prop = filter[k][0];
				String reqVal = filter[k][1];
				String value = null;
				value = (String) getDynamicProperty(
						(ManagedObjectReference) mors.get(i), prop);
				if (reqVal != null && (value != null || reqVal != null)) {
					if (value == null && reqVal != null) {
						k = filter.length + 1;
					} else if (value != null && value.equalsIgnoreCase(reqVal)) {
						filteredmors.add(mors.get(i));
					} else {
						k = filter.length + 1;
					}
				}
			}
		}
		return filteredmors;
	}

	/**
	 * Uses getMethod, so inherited public methods also count. Any failure, including
	 * NoSuchMethodException, is traced and reported as false.
	 */
	private boolean methodExists(Object obj, String methodName,
			Class[] parameterTypes) {
		String method = "methodExists";
		boolean exists = false;
		try {
			Method objMethod = obj.getClass().getMethod(methodName,
					parameterTypes);
			exists = (objMethod != null) ? true : false;
		}catch(SOAPFaultException sfe) {
			traceSoapFaultException(method, sfe);
		} catch (Exception e) {
			Trace.trFFDC(Trace.VIM, this, method, e);
		}
		return exists;
	}

	/**
	 * Static so callers outside an instance can use it. All three lines are traced against the
	 * class instead of an object, and the fault string is logged only when present.
	 */
	public static void traceSoapFaultException(String method, SOAPFaultException sfe) {
		Class<ServiceConnection> klass = ServiceConnection.class;
		Trace.trFFDC(Trace.VIM, klass , method, "SOAP Fault -");
        if (sfe.getFault().getFaultString() != null) {
        	Trace.trFFDC(Trace.VIM, klass , method, "\n Message: " + sfe.getFault().getFaultString());
        }
        Trace.trFFDC(Trace.VIM, klass, method, sfe);
	}

	/**
	 * Uses the cheap currentTime call as a liveness probe. Every caught exception, and the two
	 * linkage errors listed, yields false instead of propagating.
	 */
	public boolean isAvailable() {
		try {
			XMLGregorianCalendar time = _vimPort.currentTime(_svcInstRef);
			System.out.println("vCenter Time: " + time);
			return true;
		} catch (ExceptionInInitializerError e) {
			e.printStackTrace();
			System.err
					.println("java.lang.ExceptionInInitializerError: " + e);
			return false;
		} catch (NoClassDefFoundError e) {
			e.printStackTrace();
			System.err.println("java.lang.ClassCastException: " + e);
			return false;
		} catch (ClassCastException e) {
			e.printStackTrace();
			System.err.println("java.lang.ClassCastException: " + e);
			return false;
		} catch (Exception e) {
			e.printStackTrace();
			System.err.println("Can not get time");
			return false;
		}
	}

	/**
	 * Computed once and cached, so later calls return the same list even if the membership changes
	 * on the server. The query looks for groups only, with a non-exact match on the session user
	 * name. If it fails, the empty list is cached and returned from then on.
	 */
	public ArrayList<String> getGroupNames() {
		if (_gps == null) {
			_gps = new ArrayList<String>();
			try {
				List<UserSearchResult> groups = _vimPort.retrieveUserGroups(
						_serviceContent.getUserDirectory(), null, userName,
						null, null, false, false, true);

				for (UserSearchResult gp : groups) {
					_gps.add(gp.getPrincipal());
				}

			} catch (NotFoundFaultMsg e) {
				e.printStackTrace();
			} catch (RuntimeFaultFaultMsg e) {
				e.printStackTrace();
			}
		}
		return _gps;
	}

	public ArrayList<AuthorizationRole> getRoleList() {
		ArrayList<AuthorizationRole> roleList = new ArrayList<AuthorizationRole>();

		// The authorization manager reference is taken from the service content once and reused
		// afterwards.
		if (_authorizationManagerRef == null) {
			_authorizationManagerRef = _serviceContent.getAuthorizationManager();
		}

		try {
			// getDynamicProperty unwraps the ArrayOfAuthorizationRole holder, and its result is
			// cast to an ArrayList. Any failure is printed, and the empty list created above is
			// returned instead.
			roleList = (ArrayList<AuthorizationRole>) getDynamicProperty(
					_authorizationManagerRef, "roleList");

			System.out.println("Role list size: " + roleList.size());
		} catch (Exception e) {
			e.printStackTrace();
		}

		return roleList;
	}

	/**
	 * Builds a map from role name to a map of role id to privilege ids. Roles that share a name
	 * share one inner map, and a repeated id replaces the earlier privileges under that name.
	 */
	public HashMap<String, HashMap<Integer, List<String>>> getRole2PrivilegeNameMap(
			ArrayList<AuthorizationRole> roles) {
		
		HashMap<String, HashMap<Integer, List<String>>> map = new HashMap<String, HashMap<Integer, List<String>>>();
		
		HashMap<Integer, List<String>> role2privilege = null;
		
		for (AuthorizationRole role : roles) {
			String name = role.getName();
			Integer id = role.getRoleId();

			if(map.containsKey(name)){
				role2privilege = map.get(name);
			}else{
				role2privilege = new HashMap<Integer, List<String>>();
				map.put(name, role2privilege);
			}
		
			role2privilege.put(id, role.getPrivilege());
		}
		
		return map;
	}

	/**
	 * Keys privileges by role id. If an id occurs twice, the later role in the list wins.
	 */
	public HashMap<Integer, List<String>> getRole2PrivilegeIdMap(ArrayList<AuthorizationRole> roles) 
	{
		HashMap<Integer, List<String>> map = new HashMap<Integer, List<String>>();
			
		for (AuthorizationRole role : roles) {
			Integer id = role.getRoleId();
			map.put(id, role.getPrivilege());
		}
		
		return map;
	}

	/**
	 * Keyed by datacenter name, so two datacenters with the same name keep only the last one's
	 * ids. An exception stops the loop and returns the entries gathered so far.
	 */
	public HashMap<String, List<Integer>> getDcRoleIds(
			ArrayList<Datacenter> dcs) {
		HashMap<String, List<Integer>> map = new HashMap<String, List<Integer>>();
		try {
			for (Datacenter dc : dcs) {
				map.put(dc.getName(), dc.getEffectiveRoleIds());
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return map;
	}

	/**
	 * Same rules as getDcRoleIds, keyed by virtual machine name.
	 */
	public HashMap<String, List<Integer>> getVmRoleIds(
			ArrayList<VirtualMachine> vms) {
		HashMap<String, List<Integer>> map = new HashMap<String, List<Integer>>();
		try {
			for (VirtualMachine vm : vms) {
				map.put(vm.getName(), vm.getEffectiveRoleIds());
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return map;
	}

	/**
	 * Keyed by the entity object itself, so uniqueness follows ManagedEntity's equals and
	 * hashCode. A failure returns a partial map.
	 */
	public HashMap<ManagedEntity, List<Integer>> getRoleIds(
			List<ManagedEntity> entities) {
		HashMap<ManagedEntity, List<Integer>> map = new HashMap<ManagedEntity, List<Integer>>();
		try {
			for (ManagedEntity entity : entities) {
				map.put(entity, entity.getEffectiveRoleIds());

			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return map;
	}

	/**
	 * For each entity, joins the privilege lists of all its effective role ids and sorts the
	 * result. Duplicates are kept: roles 1 with [A, B] and 2 with [B, C] give [A, B, B, C]. Role
	 * ids missing from the role list add nothing. The role list is fetched from the server on
	 * every call.
	 */
	public HashMap<ManagedEntity, ArrayList<String>> getRolePermissions(
			List<ManagedEntity> entities) {
		HashMap<ManagedEntity, ArrayList<String>> map = new HashMap<ManagedEntity, ArrayList<String>>();
		HashMap<ManagedEntity, List<Integer>> vm2RoleIds = getRoleIds(entities);
		
		HashMap<Integer, List<String>> roleId2Permissions = getRole2PrivilegeIdMap(getRoleList());
		
      	for (ManagedEntity entity : vm2RoleIds.keySet()) {			
			ArrayList<String> pers = new ArrayList<String>();

    	  	List<Integer> roleIds = vm2RoleIds.get(entity);
			for (Integer roleId : roleIds) {
				if (roleId2Permissions.containsKey(roleId)) {
					List<String> ps = roleId2Permissions.get(roleId);
					pers.addAll(ps);
				}
			}
			Collections.sort(pers);
			map.put(entity, pers);
		}
		

		return map;
	}

	/**
	 * Single-entity form of getRolePermissions, with the same duplicate and sorting behavior.
	 */
	public ArrayList<String> getRolePermission(ManagedEntity entity) {
		List<Integer> roleIds =  entity.getEffectiveRoleIds();
		HashMap<Integer, List<String>> roleId2Permissions = getRole2PrivilegeIdMap(getRoleList());
		ArrayList<String> pers = new ArrayList<String>();
		for (Integer roleId : roleIds) {
			if (roleId2Permissions.containsKey(roleId)) {
				List<String> ps = roleId2Permissions.get(roleId);
				pers.addAll(ps);
			}
		}
		Collections.sort(pers);
		return pers;
	}
	
	/**
	 * Returns "UNKNOWN" before connect and after disconnect, because the service content is null
	 * then.
	 */
	public String getVersion() {
		if(_serviceContent != null) {
			return _serviceContent.getAbout().getVersion();
		} 
		return "UNKNOWN";
	}
	
	public String getVersionWith1st2Digits() {
		String version =  testVersionNumber != null? testVersionNumber : getVersion();
		return getVersionWith1st2Digits(version);
	}

	/**
	 * Keeps the text before the second dot and folds some major versions into wildcards. "6.7.0"
	 * gives "6.7" and then "6.*", "4.0.1" stays "4.0", and "7.0.3" gives "7.0". The patterns allow
	 * only one character after the dot, so "6.10.1" gives "6.10" unchanged. A version with fewer
	 * than two dots, such as "6.7" or "UNKNOWN", is returned as given.
	 */
	public String getVersionWith1st2Digits(String version) {
		int index = version.indexOf(".");
		if(index != -1) {
			index = version.indexOf(".", index + 1);
			if(index != -1) {
				version = version.substring(0,index);
				if (version.equals("4.0")) {
					return "4.0";
				} else if (version.matches("5\\..")) {
					return "5.*";
				} else if (version.matches("4\\..")) {
					return "4.*";
				} else if (version.matches("6\\..")) {
					return "6.*";
				} else {
					return version;
				}
			} 
		} 
		return version;
		
	}
}
