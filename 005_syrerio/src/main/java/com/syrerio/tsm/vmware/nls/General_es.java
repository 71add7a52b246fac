/*
 * Supplies the Spanish text for one member of a `java.util.ListResourceBundle` family:
 * `getContents` hands back a static two-column table of key/message pairs, and the
 * `ResourceBundle` lookup methods such as `getString` resolve a key against it. The public string
 * constants give callers the key names, and each constant's value equals the literal key in its
 * `CONTENTS` row. Several messages carry numbered placeholders like `{0}`, in `MessageFormat`
 * style, which callers fill with arguments. Nothing here is mutable at run time: the table is one
 * static final array shared by every instance, and the class keeps no other state.
 */
package com.syrerio.tsm.vmware.nls;

import java.util.ListResourceBundle;

public class General_es extends ListResourceBundle {
    /**
     * Holds the notice as one compile-time constant; it is not a row of `CONTENTS`, so a bundle
     * lookup never returns it, while the displayable notice comes from the four `T_COPYRIGHT` rows
     * below.
     */
    public static final String COPYRIGHT = "Materiales bajo licencia - Propiedad de IBM (5698-ISX) (C) Copyright IBM Corp. (2004, 2015). Reservados todos los derechos. Derechos restringidos de los usuarios del Gobierno de EE.UU. - Utilización, duplicación y divulgación restringidas por el GSA ADP Schedule Contract con IBM Corp.";
    /**
     * Spells out the fully qualified name as a literal, so renaming the class or moving the
     * package leaves this value stale; `ResourceBundle.getBundle` finds the Spanish bundle by the
     * base name plus the "_es" suffix, so the class name itself must keep that form.
     */
    public static final String CLASS_NAME = "com.syrerio.tsm.vmware.nls.General_es";
	
    /**
     * Key constants start here; a constant only names a key, and lookup works only if its value
     * matches the first column of a row in `CONTENTS` exactly, case included, otherwise
     * `getString` throws `MissingResourceException` once the parent chain has no entry either.
     */
    public static final String T_COPYRIGHT_1 = "T_COPYRIGHT_1";
    public static final String T_COPYRIGHT_2 = "T_COPYRIGHT_2";
    public static final String T_COPYRIGHT_3 = "T_COPYRIGHT_3";
    public static final String T_COPYRIGHT_4 = "T_COPYRIGHT_4";
    /**
     * The `K_` rows hold short labels such as yes, no and retry, while the longer sentences sit
     * under `T_` keys; this split shows only in the names and texts, and the code treats both
     * prefixes the same.
     */
    public static final String K_YES = "K_YES";
    public static final String K_NO = "K_NO";
    public static final String K_TRY_AGAIN = "K_TRY_AGAIN";
    public static final String K_LAUNCH_CW = "K_LAUNCH_CW";
    public static final String K_LAUNCH_NB = "K_LAUNCH_NB";
    public static final String K_AUTHENTICATION_ERROR = "K_AUTHENTICATION_ERROR";
    public static final String T_AUTHENTICATION_ERROR_OCCURRED = "T_AUTHENTICATION_ERROR_OCCURRED";
    public static final String K_CRITICAL_ERROR = "K_CRITICAL_ERROR";
    public static final String T_CRITICAL_ERROR_OCCURRED = "T_CRITICAL_ERROR_OCCURRED";
    public static final String T_CRITICAL_ERROR_DESCR = "T_CRITICAL_ERROR_DESCR";
    public static final String T_CRITICAL_ERROR_RECOVER_OCCURRED = "T_CRITICAL_ERROR_RECOVER_OCCURRED";
    public static final String T_CRITICAL_ERROR_RECOVER_CW_DESCR = "T_CRITICAL_ERROR_RECOVER_CW_DESCR";
    public static final String T_CRITICAL_ERROR_RECOVER_NB_DESCR = "T_CRITICAL_ERROR_RECOVER_NB_DESCR";
    public static final String T_SERVLET_ERROR_OCCURED = "T_SERVLET_ERROR_OCCURED";
    public static final String T_MOUNTABLE = "T_MOUNTABLE";
    public static final String T_ATTACHABLE = "T_ATTACHABLE";
    public static final String T_AVAILABLE = "T_AVAILABLE";
    public static final String T_UNAVAILABLE = "T_UNAVAILABLE";
    public static final String T_ATTACHED = "T_ATTACHED";
    /**
     * The Spanish text for this key reads "mounted or mounting" and the next one "attached or
     * attaching", so the wording describes a busy state rather than a plain negation of the
     * mountable and attachable labels.
     */
    public static final String T_UNMOUNTABLE="T_UNMOUNTABLE";
    public static final String T_UNATTACHABLE="T_UNATTACHABLE";
    public static final String T_LATEST="T_LATEST";
    /**
     * Schedule messages take positional arguments in the order schedule, domain and node, and the
     * completed message also takes a start and an end time; for example `T_SCHED_FAILED_RC` with
     * "DAILY", "STANDARD", "NODE1" and 12 yields "La planificación DAILY en el dominio STANDARD
     * para el nodo NODE1 ha fallado (código de retorno 12).".
     */
    public static final String T_SCHED_COMPLETED="T_SCHED_COMPLETED";  
    public static final String T_SCHED_MISSED="T_SCHED_MISSED";
    public static final String T_SCHED_FAILED="T_SCHED_FAILED";
    public static final String T_SCHED_FAILED_RC="T_SCHED_FAILED_RC";
    public static final String T_SCHED_SEVERED="T_SCHED_SEVERED";
    public static final String T_SCHED_PENDING="T_SCHED_PENDING";    
    /**
     * Takes two arguments, the current count and the total, so arguments 3 and 10 give "Procesando
     * la máquina virtual 3 de 10".
     */
    public static final String T_PROGRESS ="T_PROGRESS";     
    /**
     * Size unit labels keep the same symbols in Spanish; they are still looked up like any other
     * key, so a caller gets them from the same bundle as the rest of the text.
     */
    public static final String T_B = "T_B"; 
    public static final String T_KB = "T_KB";
    public static final String T_MB = "T_MB";
    public static final String T_GB ="T_GB";
    public static final String T_TB = "T_TB";    
    public static final String T_BACKUP_STATUS_DELETED = "T_BACKUP_STATUS_DELETED";
    public static final String T_BACKUP_STATUS_DUPLICATE = "T_BACKUP_STATUS_DUPLICATE";
    public static final String T_NOT_FOUND_IN_VCENTER = "T_NOT_FOUND_IN_VCENTER";
    public static final String T_NOT_FOUND = "T_NOT_FOUND";
    public static final String T_ORIGINAL_DATACENTER = "T_ORIGINAL_DATACENTER";
    /**
     * Credential labels ending in "para" carry no placeholder, so the text stops at that word and
     * any name shown after it is not part of this bundle.
     */
    public static final String T_INVALID_LOGIN_MESSAGE = "T_INVALID_LOGIN_MESSAGE";    
    public static final String T_VCENTER_HOST_STRING = "T_VCENTER_HOST_STRING";
    public static final String T_VCLOUD_HOST_STRING = "T_VCLOUD_HOST_STRING";
    public static final String T_VSPHERE_TEXT = "T_VSPHERE_TEXT";
    public static final String T_VCLOUD_TEXT = "T_VCLOUD_TEXT";
    public static final String T_VCLOUD_CREDENTIALS = "T_VCLOUD_CREDENTIALS";
    public static final String T_VSPHERE_CREDENTIALS = "T_VSPHERE_CREDENTIALS";
    public static final String T_VCLOUD_CREDENTIALS_FOR = "T_VCLOUD_CREDENTIALS_FOR";
    public static final String T_VSPHERE_CREDENTIALS_FOR = "T_VSPHERE_CREDENTIALS_FOR";
    public static final String T_CREDENTIALS_FOR = "T_CREDENTIALS_FOR";
    public static final String T_READ_MORE = "T_READ_MORE";
    public static final String T_READ_MORE_TEXT = "T_READ_MORE_TEXT";
    public static final String T_LOGIN_LICENSE = "T_LOGIN_LICENSE";
    /**
     * These login messages quote the configuration file name and parameter names such as
     * vcenter_url verbatim inside the Spanish sentence, so a translator should leave those tokens
     * unchanged.
     */
    public static final String T_LOGIN_VCENTER_URL_MISSING = "T_LOGIN_VCENTER_URL_MISSING";
    public static final String T_LOGIN_VCLOUD_URL_MISSING = "T_LOGIN_VCLOUD_URL_MISSING";
    public static final String T_LOGIN_VCENTER_CONN_FAIL = "T_LOGIN_VCENTER_CONN_FAIL";
    public static final String T_LOGIN_VCLOUD_CONN_FAIL = "T_LOGIN_VCLOUD_CONN_FAIL";
    public static final String T_DATAMOVERS = "T_DATAMOVERS";
    public static final String T_ORGANIZATION_VDCS = "T_ORGANIZATION_VDCS";
    public static final String T_DISABLED_DIRECT_START = "T_DISABLED_DIRECT_START";
    public static final String T_NO_TSM_NODE = "T_NO_TSM_NODE";
    public static final String T_NOT_MAPPED = "T_NOT_MAPPED";
    public static final String T_NOT_EXIST_ON_VCLOUD = "T_NOT_EXIST_ON_VCLOUD";
    public static final String T_NO_DMS_FOUND = "T_NO_DMS_FOUND";
    public static final String T_VMCLI_MUST_BE_EXECUTED = "T_VMCLI_MUST_BE_EXECUTED";
    public static final String T_VMCLI_INPUT_FILE_NEEDED = "T_VMCLI_INPUT_FILE_NEEDED";
    public static final String T_STANZA_BELOW = "T_STANZA_BELOW";
    public static final String T_INPUT_FILE = "T_INPUT_FILE";
    public static final String T_GO_LOGIN = "T_GO_LOGIN";
    public static final String T_LOADING = "T_LOADING";
    public static final String T_LEARN_MORE = "T_LEARN_MORE";
    public static final String T_UNSUPPORTED_BROWSER = "T_UNSUPPORTED_BROWSER";
    /**
     * Configuration-validation keys each name one element of vmcliConfiguration.xml that failed a
     * check, and each text quotes that element's name as it is spelled in the file.
     */
    public static final String T_VMCLI_CONFIGURATION_MISSING = "T_VMCLI_CONFIGURATION_MISSING";
    
    public static final String T_VMCLI_CONFIGURATION_INVALID_MODE = "T_VMCLI_CONFIGURATION_INVALID_MODE";
    public static final String T_VMCLI_CONFIGURATION_INVALID_DIRECT_START = "T_VMCLI_CONFIGURATION_INVALID_DIRECT_START";
    public static final String T_VMCLI_CONFIGURATION_INVALID_URL = "T_VMCLI_CONFIGURATION_INVALID_URL";
    public static final String T_VMCLI_CONFIGURATION_INVALID_VMCLIPATH = "T_VMCLI_CONFIGURATION_INVALID_VMCLIPATH";
    public static final String T_VMCLI_CONFIGURATION_INVALID_INTDELAY = "T_VMCLI_CONFIGURATION_INVALID_INTDELAY";
    
    public static final String T_RESTRICTED_ACCESS_PERMISSIONS = "T_RESTRICTED_ACCESS_PERMISSIONS";
    public static final String T_RESTRICTED_ACCESS_PRIVILEGES = "T_RESTRICTED_ACCESS_PRIVILEGES";
    public static final String T_NOT_AUTHORIZED = "T_NOT_AUTHORIZED";
    public static final String T_PRE_REQUEST_FAILURE = "T_PRE_REQUEST_FAILURE";
    /**
     * Takes one argument, placed after the colon, listing the options the message warns must not
     * be edited; it is the last key in the table and the last row in `CONTENTS`.
     */
    public static final String T_FLR_CONFIG_COMMENT = "T_FLR_CONFIG_COMMENT";
    
	/**
	 * `ListResourceBundle` calls this when it first needs a lookup and builds its key map from the
	 * returned rows; each row must hold a non-null key and a non-null value, or building the map
	 * fails with `NullPointerException`.
	 */
	@Override
	public Object[][] getContents() {
		// Returns the shared array itself, not a copy, so every instance of this bundle reads the
		// same rows.
		return CONTENTS;
	}

/**
 * Each inner array is a pair: a key string, then its Spanish message. A key repeated in two rows
 * would leave only the later message, because the bundle's map is filled in row order. Text with
 * numbered placeholders is handled as a `MessageFormat` pattern, where a single apostrophe starts
 * a quoted section, so a literal apostrophe there would have to be doubled. A key missing here is
 * looked up in the parent bundle, if the chain has one.
 */
private static final Object[][] CONTENTS = {
    	{"T_COPYRIGHT_1", "Material bajo licencia - Propiedad de IBM"},
    	{"T_COPYRIGHT_2", "(C) Copyright IBM Corporation 2015 Reservados todos los derechos."},
    	{"T_COPYRIGHT_3", "Derechos restringidos de los usuarios del Gobierno de EE.UU. - Utilización, duplicación o divulgación"},       	
    	{"T_COPYRIGHT_4", "restringidas por el GSA ADP Schedule Contract con IBM Corporation."},     	
		{"K_YES", "Sí"},
		{"K_NO", "No"},
		{"K_TRY_AGAIN", "Vuélvalo a intentar"},
		{"K_LAUNCH_CW", "Iniciar Asistente de configuración"},
		{"K_LAUNCH_NB", "Editar configuración"},
		{"K_AUTHENTICATION_ERROR", "Error de autenticación"},
		{"T_AUTHENTICATION_ERROR_OCCURRED", "Se ha producido un error de autenticación."},
		{"K_CRITICAL_ERROR", "Error crítico"},
		{"T_CRITICAL_ERROR_OCCURRED", "Se ha producido un error crítico."},
		{"T_CRITICAL_ERROR_DESCR", "La lista de mensajes describirá el problema que se ha encontrado. Corrija el problema e intente utilizar de nuevo la interfaz gráfica d" +
				" e usuario de IBM Data Protection for VMware. La interfaz gráfica de usuario se reinicializará como parte del proceso de recuperación."},
		{"T_CRITICAL_ERROR_RECOVER_OCCURRED", "Se ha producido un error crítico, pero puede que sea posible la recuperación."},
		{"T_CRITICAL_ERROR_RECOVER_CW_DESCR", "La lista de mensajes describirá el problema que se ha encontrado. Corrija el problema e intente utilizar de nuevo la interfaz gráfica de usuario de IBM Data Protection for VMware o lance el asistente de configuración y deje que le guíe por el proceso de configuración."},
		{"T_CRITICAL_ERROR_RECOVER_NB_DESCR", "La lista de mensajes describirá el problema que se ha encontrado. Corrija el problema e intente utilizar de nuevo la interfaz gráfica de usuario de IBM Data Protection for VMware o pulse el botón Editar configuración para lanzar el cuaderno de configuración."},
		{"T_SERVLET_ERROR_OCCURED", "Se ha producido un error."},
		{"T_MOUNTABLE", "Montable"},
		{"T_ATTACHABLE", "Se puede conectar"},
		{"T_AVAILABLE", "Disponible"},
		{"T_UNAVAILABLE", "No disponible"},
		{"T_ATTACHED", "Conectado"},
		{"T_UNMOUNTABLE", "Montado o en montaje"},
		{"T_UNATTACHABLE", "Conectado o Conectándose"},
		{"T_LATEST", "más reciente"},
		{"T_SCHED_COMPLETED", "La planificación {0} para el dominio {1} iniciado a {2} para el nodo {3} se ha completado correctamente a {4}."},
		{"T_SCHED_MISSED", "La planificación {0} en el dominio {1} para el nodo {2} ha perdido su ventana de inicio planificado."},
		{"T_SCHED_FAILED", "La planificación {0} en el dominio {1} para el nodo {2} ha fallado."},
		{"T_SCHED_FAILED_RC", "La planificación {0} en el dominio {1} para el nodo {2} ha fallado (código de retorno {3})."},
		{"T_SCHED_SEVERED", "La planificación {0} en el dominio {1} para el nodo {2} ha fallado, las comunicaciones con el cliente se han cortado antes de que se pudiera completar la planificación."},
		{"T_SCHED_PENDING", "La planificación {0} en el dominio {1} para el nodo {2} ha accedido a su ventana de inicio de planificado, pero el proceso de la operación planificada todavía no se ha iniciado."},
		{"T_PROGRESS", "Procesando la máquina virtual {0} de {1}"},
		{"T_B", "B"}, 
		{"T_KB", "KB"},
		{"T_MB", "MB"},
		{"T_GB", "GB"},
		{"T_TB", "TB"},
		{"T_BACKUP_STATUS_DELETED", "suprimido"},
		{"T_BACKUP_STATUS_DUPLICATE", "duplicado"},
		{"T_NOT_FOUND_IN_VCENTER", "No encontrado en vCenter"},
		{"T_NOT_FOUND", "No encontrado"},
		{"T_ORIGINAL_DATACENTER", "(Centro de datos original: {0})"},
		{"T_INVALID_LOGIN_MESSAGE", "La contraseña o nombre de usuario especificado no es válido."},
		{"T_VCENTER_HOST_STRING", "Servidor de vCenter:"},
		{"T_VCLOUD_HOST_STRING", "vCloud Director:"},
		{"T_VSPHERE_TEXT", "VMware vSphere"},
		{"T_VCLOUD_TEXT", "VMware vCloud Director"},
		{"T_VCLOUD_CREDENTIALS", "Credenciales de vCloud Director"},
	    {"T_VSPHERE_CREDENTIALS", "Credenciales del servidor de vCenter"},
		{"T_VCLOUD_CREDENTIALS_FOR", "Credenciales de vCloud Director para"},
		{"T_VSPHERE_CREDENTIALS_FOR", "Credenciales del servidor de vCenter para"},
		{"T_CREDENTIALS_FOR", "Credenciales para"},
		{"T_READ_MORE", "Más información"},
		{"T_READ_MORE_TEXT", "VMware vSphere es una marca registrada y vCenter es una marca registrada de VMware, Inc. en Estados Unidos y/o en otros países."},
		{"T_LOGIN_LICENSE", "Material bajo licencia - Propiedad de IBM Corp. (C) IBM Corporation y otro(s) 2011, 2015. IBM y Tivoli Storage Manager son marcas registradas de IBM Corporation en los Estados Unidos y/o en otros países."},
		{"T_LOGIN_VCENTER_URL_MISSING", "El parámetro vcenter_url no se ha definido correctamente en el archivo: vmcliConfiguration.xml."},
		{"T_LOGIN_VCLOUD_URL_MISSING", "El parámetro vcloud_url no se ha definido correctamente en el archivo: vmcliConfiguration.xml."},
		{"T_LOGIN_VCENTER_CONN_FAIL", "No se ha podido establecer la conexión con el servidor de vCenter. Compruebe la conectividad de la red."},
		{"T_LOGIN_VCLOUD_CONN_FAIL", "No se ha podido establecer la conexión con el servidor de vCloud Director. Compruebe la conectividad de la red."},
		{"T_DATAMOVERS", "Transportadores de datos"},
		{"T_ORGANIZATION_VDCS", "VDC de organización"},
		{"T_DISABLED_DIRECT_START","No se ha habilitado el acceso directo desde el navegador web. Debe acceder desde el cliente de vSphere."},
		{"T_NO_TSM_NODE","No hay ningún nodo de TSM"},
		{"T_NOT_MAPPED","No correlacionado"},
		{"T_NOT_EXIST_ON_VCLOUD","No se ha encontrado en vCloud Director"},
                {"T_NO_DMS_FOUND","No se ha encontrado ningún transportador de datos"},
		{"T_VMCLI_MUST_BE_EXECUTED", "El script de Vmcli se debe ejecutar desde el directorio"},
		{"T_VMCLI_INPUT_FILE_NEEDED","Se necesita un mandato separado y InputFile.txt"},
		{"T_STANZA_BELOW","Stanza siguiente"},
		{"T_INPUT_FILE","Archivo de entrada:"},
		{"T_GO_LOGIN","Diríjase a la página de inicio de sesión"},
		{"T_LOADING","CARGANDO"},
		{"T_LEARN_MORE","Obtener más información"},
		{"T_UNSUPPORTED_BROWSER","Está utilizando un navegador no soportado."},
		{"T_VMCLI_CONFIGURATION_MISSING","Falta el archivo de configuración de clave vmcliConfiguration.xml."},
		{"T_VMCLI_CONFIGURATION_INVALID_MODE","Código de modo no válido en el archivo vmcliConfiguration.xml."},
		{"T_VMCLI_CONFIGURATION_INVALID_DIRECT_START","Código enable_direct_start no válido en el archivo vmcliConfiguration.xml."},
		{"T_VMCLI_CONFIGURATION_INVALID_URL","Código URL no válido para el modo especificado en el archivo vmcliConfiguration.xml."},
		{"T_VMCLI_CONFIGURATION_INVALID_VMCLIPATH","Código VMCLIPath no válido en el archivo vmcliConfiguration.xml."},
		{"T_VMCLI_CONFIGURATION_INVALID_INTDELAY","Código interruptDelay no válido en el archivo vmcliConfiguration.xml."},
		{"T_RESTRICTED_ACCESS_PERMISSIONS","No tiene los permisos necesarios para acceder a la GUI."},
		{"T_RESTRICTED_ACCESS_PRIVILEGES","No tiene los privilegios necesarios para acceder a la GUI."},
		{"T_NOT_AUTHORIZED","No autorizado"},
		{"T_PRE_REQUEST_FAILURE","Fallo del requisito previo"},
		{"T_FLR_CONFIG_COMMENT","Archivo de configuración de restauración de archivos - NO EDITE las siguientes opciones: {0}"},  
			
		};

}
