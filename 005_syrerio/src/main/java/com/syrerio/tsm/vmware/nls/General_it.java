package com.syrerio.tsm.vmware.nls;

import java.util.ListResourceBundle;

//IBM Data Protection for VMware
public class General_it extends ListResourceBundle
{
  /**
   * Returns the Italian message table.
   * 
   * @return the key/value pairs of this bundle
   */
  @Override
  public Object[][] getContents()
  {
    // ListResourceBundle calls this once and builds its lookup map from the array, so changes to
    // CONTENTS after that first load are not seen by the bundle.
    return CONTENTS;
  }

  /**
   * Each row is {String key, value}. A null key or value makes the bundle load fail with
   * NullPointerException. If a key appears twice, the later row silently replaces the earlier one.
   * A key missing here falls back to the parent bundle in the ResourceBundle chain, so an
   * untranslated entry still shows the base-language text.
   */
  private static final Object[][] CONTENTS = {
  
      // ------------------------------------------------------------------------------
      // IMPORTANT:
      // Try to follow convention.. all short strings use a "K_" prefix.
      // All descriptive strings (full sentences and paragraphs) use a "T_" prefix,
      // which identifies them for typical paragraph translation.
      //
      // "K_" "Key" items - common words and UI labels. Short strings.
      // "T_" "Text" items - long strings not necessarily found thru-out the entire UI.
      // ------------------------------------------------------------------------------
      {"T_COPYRIGHT_1", "Materiale su licenza - Propriet\u00e0 di IBM"},
      {"T_COPYRIGHT_2", "(C) Copyright IBM Corporation 2015 Tutti i diritti riservati."},
      {"T_COPYRIGHT_3", "Limitazioni previste per gli utenti del Governo degli Stati Uniti - L'uso, la duplicazione o la divulgazione"},
      {"T_COPYRIGHT_4", "sono limitati dal GSA ADP Schedule Contract con IBM Corporation."},
      {"K_YES", "S\u00ec"},
      {"K_NO", "No"},
      {"K_TRY_AGAIN", "Provare di nuovo"},
      {"K_LAUNCH_CW", "Avvia procedura guidata di configurazione"},
      {"K_LAUNCH_NB", "Modifica configurazione"},
      {"K_AUTHENTICATION_ERROR", "Errore di autenticazione"},
      {"T_AUTHENTICATION_ERROR_OCCURRED", "Si \u00e8 verificato un errore di autenticazione."},
      {"K_CRITICAL_ERROR", "Errore grave"},
      {"T_CRITICAL_ERROR_OCCURRED", "Si \u00e8 verificato un errore grave."},
      {"T_CRITICAL_ERROR_DESCR", "L'elenco di messaggi descriver\u00e0 il problema che si \u00e8 verificato. Correggere il problema e provare a utilizzare di nuovo la GUI di IBM Data Protection for VMware. La GUI verr\u00e0 reinizializzata come parte del processo di recupero."},
      {"T_CRITICAL_ERROR_RECOVER_OCCURRED", "Si \u00e8 verificato un errore grave, ma \u00e8 possibile recuperarlo."},
      {"T_CRITICAL_ERROR_RECOVER_CW_DESCR", "L'elenco di messaggi descriver\u00e0 il problema che si \u00e8 verificato. Correggere il problema e provare a utilizzare di nuovo la GUI di IBM Data Protection for VMware oppure avviare la procedura guidata Configurazione e completare il processo di configurazione."},
      {"T_CRITICAL_ERROR_RECOVER_NB_DESCR", "L'elenco di messaggi descriver\u00e0 il problema che si \u00e8 verificato. Correggere il problema e provare a utilizzare di nuovo la GUI di IBM Data Protection for VMware oppure premere il pulsante Modifica configurazione per aprire il notebook Configurazione."},
      {"T_SERVLET_ERROR_OCCURED", "Si \u00e8 verificato un errore:"},
      {"T_MOUNTABLE", "Montabile"},
      {"T_ATTACHABLE", "Collegabile"},
      {"T_AVAILABLE", "Disponibile"},
      {"T_UNAVAILABLE", "Non disponibile"},
      {"T_ATTACHED", "Collegato"},
      {"T_UNMOUNTABLE", "Montato o in fase di montaggio"},
      {"T_UNATTACHABLE", "Collegato o in fase di collegamento"},
      {"T_LATEST", "ultimo"},
      {"T_SCHED_COMPLETED", "La pianificazione {0} per il dominio {1} avviata alle {2} per il nodo {3} \u00e8 stata correttamente completata alle {4}."}, //{0}{1}{2}{3}{4}
      {"T_SCHED_MISSED", "La pianificazione {0} nel dominio {1} per il nodo {2} non \u00e8 stata avviata alla data/ora prestabilita nel periodo di avvio."}, //{0}{1}{2}
      {"T_SCHED_FAILED", "La pianificazione {0} nel dominio {1} per il nodo {2} non \u00e8 riuscita."}, //{0}{1}{2}
      {"T_SCHED_FAILED_RC", "La pianificazione {0} nel dominio {1} per il nodo {2} non \u00e8 riuscita (codice di ritorno {3})."}, //{0}{1}{2}{3}
      {"T_SCHED_SEVERED", "La pianificazione {0} nel dominio {1} per il nodo {2} non \u00e8 riuscita, la comunicazione con il client \u00e8 stata interrotta prima del completamento della pianificazione."}, //{0}{1}{2}
      {"T_SCHED_PENDING", "La pianificazione {0} nel dominio {1} per il nodo {2} ha raggiunto la sua finestra di avvio pianificata, ma l'elaborazione per l'operazione pianificata non \u00e8 ancora iniziata."}, //{0}{1}{2}
      {"T_PROGRESS", "Elaborazione della macchina virtuale {0} di {1}"},
      {"T_B", "B"},
      {"T_KB", "KB"},
      {"T_MB", "MB"},
      {"T_GB", "GB"},
      {"T_TB", "TB"}, 	// GUI labels
      {"T_BACKUP_STATUS_DELETED", "eliminato"},
      {"T_BACKUP_STATUS_DUPLICATE", "duplicato"},
      {"T_NOT_FOUND_IN_VCENTER", "Non trovato in vCenter"},
      {"T_NOT_FOUND", "Non trovato"},
      {"T_ORIGINAL_DATACENTER", "(Datacenter originale: {0})"},
      {"T_INVALID_LOGIN_MESSAGE", "Il nome utente o la password specificati non sono validi."},
      {"T_VCENTER_HOST_STRING", "Server vCenter:"},
      {"T_VCLOUD_HOST_STRING", "vCloud Director:"},
      {"T_VSPHERE_TEXT", "VMware vSphere"},
      {"T_VCLOUD_TEXT", "VMware vCloud Director"},
      {"T_VCLOUD_CREDENTIALS", "Credenziali di vCloud Director"},
      {"T_VSPHERE_CREDENTIALS", "Credenziali del server vCenter"},
      {"T_VCLOUD_CREDENTIALS_FOR", "Credenziali di vCloud Director per"},
      {"T_VSPHERE_CREDENTIALS_FOR", "Credenziali server vCenter per"},
      {"T_CREDENTIALS_FOR", "Credenziali per"},
      {"T_READ_MORE", "Ulteriori informazioni"},
      {"T_READ_MORE_TEXT", "VMware vSphere \u00e8 un marchio registrato e vCenter \u00e8 un marchio di VMware, Inc. negli Stati Uniti e/o in altre giurisdizioni."},
      {"T_LOGIN_LICENSE", "Materiale su licenza - Propriet\u00e0 di IBM Corp. (C) IBM Corporation e altri 2011, 2015. IBM e Tivoli Storage Manager sono marchi registrati di IBM Corporation negli Stati Uniti e/o in altri paesi."},
      {"T_LOGIN_VCENTER_URL_MISSING", "Il parametro vcenter_url non \u00e8 stato definito correttamente nel file: vmcliConfiguration.xml."},
      {"T_LOGIN_VCLOUD_URL_MISSING", "Il parametro vcloud_url non \u00e8 stato definito correttamente nel file: vmcliConfiguration.xml."},
      {"T_LOGIN_VCENTER_CONN_FAIL", "Impossibile connettersi al server vCenter. Controllare la connettivit\u00e0 di rete."},
      {"T_LOGIN_VCLOUD_CONN_FAIL", "Impossibile connettersi al server vCloud Director. Controllare la connettivit\u00e0 di rete."},
      {"T_DATAMOVERS", "Datamover"},
      {"T_ORGANIZATION_VDCS", "VDC organizzazione"},
      {"T_DISABLED_DIRECT_START", "L'accesso diretto dal browser Web non \u00e8 consentito. \u00c8 necessario accedere dal client vSphere."},
      {"T_NO_TSM_NODE", "Nessun nodo TSM"},
      {"T_NOT_MAPPED", "Non associato"},
      {"T_NOT_EXIST_ON_VCLOUD", "Non trovato su vCloud Director"},
      {"T_NO_DMS_FOUND", "Nessun datamover trovato"},
      {"T_VMCLI_MUST_BE_EXECUTED", "Lo script vmcli deve essere eseguito dalla directory"},
      {"T_VMCLI_INPUT_FILE_NEEDED", "Un comando separato e InputFile.txt \u00e8 necessario per ciascun"},
      {"T_STANZA_BELOW", "Stanza di seguito"},
      {"T_INPUT_FILE", "File di input:"},
      {"T_GO_LOGIN", "Vai alla pagina di login"},
      {"T_LOADING", "CARICAMENTO"},
      {"T_LEARN_MORE", "Ulteriori informazioni"},
      {"T_UNSUPPORTED_BROWSER", "Si sta utilizzando un browser non supportato."},
      {"T_VMCLI_CONFIGURATION_MISSING", "Un file di configurazione chiavi non contiene vmcliConfiguration.xml."},
      {"T_VMCLI_CONFIGURATION_INVALID_MODE", "Tag modalit\u00e0 non valido nel file vmcliConfiguration.xml."},
      {"T_VMCLI_CONFIGURATION_INVALID_DIRECT_START", "Tag enable_direct_start non valido nel file vmcliConfiguration.xml."},
      {"T_VMCLI_CONFIGURATION_INVALID_URL", "Tag URL non valido per la modalit\u00e0 specificata nel file vmcliConfiguration.xml."},
      {"T_VMCLI_CONFIGURATION_INVALID_VMCLIPATH", "Tag VMCLIPath non valido nel file vmcliConfiguration.xml."},
      {"T_VMCLI_CONFIGURATION_INVALID_INTDELAY", "Tag interruptDelay non valido nel file vmcliConfiguration.xml."},
      {"T_RESTRICTED_ACCESS_PERMISSIONS", "Non si dispone delle autorizzazioni richieste per accedere alla GUI."},
      {"T_RESTRICTED_ACCESS_PRIVILEGES", "Non si dispone dei privilegi richiesti per accedere alla GUI."},
      {"T_NOT_AUTHORIZED", "Non autorizzato"},
      {"T_PRE_REQUEST_FAILURE", "Errore dei prerequisiti"},
      {"T_FLR_CONFIG_COMMENT", "File di configurazione di ripristino file - Non modificare le seguenti opzioni: {0}"} };

  /**
   * This is not a row in CONTENTS, so getString or getObject can never return it. It is read only
   * as a plain static field.
   */
  public static final String COPYRIGHT				= "Materiale su licenza - Propriet\u00e0 di IBM (5698-ISX) (C) Copyright IBM Corp. (2004, 2015). Tutti i diritti riservati Limitazioni previste per gli utenti del Governo degli Stati Uniti - L'uso, la duplicazione o la divulgazione sono limitati dal GSA ADP Schedule Contract con IBM Corp.";
  /** NLS_CHECKED_CONSTANT */
  public static final String CLASS_NAME				= "com.syrerio.tsm.vmware.nls.General_it";
  /**
   * Every constant from here down has a value equal to its own name, and that value must match the
   * key in CONTENTS exactly. If either side is renamed alone, getString throws
   * MissingResourceException unless a parent bundle still has the old key.
   */
  public static final String T_COPYRIGHT_1			= "T_COPYRIGHT_1";
  public static final String T_COPYRIGHT_2			= "T_COPYRIGHT_2";
  public static final String T_COPYRIGHT_3			= "T_COPYRIGHT_3";
  public static final String T_COPYRIGHT_4			= "T_COPYRIGHT_4";
  public static final String K_YES					= "K_YES";
  public static final String K_NO					= "K_NO";
  public static final String K_TRY_AGAIN			= "K_TRY_AGAIN";
  public static final String K_LAUNCH_CW			= "K_LAUNCH_CW";
  public static final String K_LAUNCH_NB			= "K_LAUNCH_NB";
  public static final String K_AUTHENTICATION_ERROR	= "K_AUTHENTICATION_ERROR";
  /**
   * The K_ and T_ pairs for the same error are kept apart so a short title and a full sentence can
   * be shown together.
   */
  public static final String T_AUTHENTICATION_ERROR_OCCURRED = "T_AUTHENTICATION_ERROR_OCCURRED";
  public static final String K_CRITICAL_ERROR		= "K_CRITICAL_ERROR";
  public static final String T_CRITICAL_ERROR_OCCURRED = "T_CRITICAL_ERROR_OCCURRED";
  public static final String T_CRITICAL_ERROR_DESCR = "T_CRITICAL_ERROR_DESCR";
  public static final String T_CRITICAL_ERROR_RECOVER_OCCURRED = "T_CRITICAL_ERROR_RECOVER_OCCURRED";
  /**
   * CW and NB match K_LAUNCH_CW and K_LAUNCH_NB. Each recovery text names the button it goes with,
   * so keep each pair together.
   */
  public static final String T_CRITICAL_ERROR_RECOVER_CW_DESCR = "T_CRITICAL_ERROR_RECOVER_CW_DESCR";
  public static final String T_CRITICAL_ERROR_RECOVER_NB_DESCR = "T_CRITICAL_ERROR_RECOVER_NB_DESCR";
  public static final String T_SERVLET_ERROR_OCCURED = "T_SERVLET_ERROR_OCCURED";
  public static final String T_MOUNTABLE			= "T_MOUNTABLE";//Mountable
  public static final String T_ATTACHABLE			= "T_ATTACHABLE";//attachable
  public static final String T_AVAILABLE			= "T_AVAILABLE";//Available
  public static final String T_UNAVAILABLE			= "T_UNAVAILABLE";//Unavailable
  public static final String T_ATTACHED				= "T_ATTACHED";//Attached
  public static final String T_UNMOUNTABLE			= "T_UNMOUNTABLE";//Mounted or being mounted
  public static final String T_UNATTACHABLE			= "T_UNATTACHABLE";//Attached or being attached
  public static final String T_LATEST				= "T_LATEST";//latest
  /**
   * This takes five arguments in this order: schedule, domain, start time, node, end time. The
   * Italian text uses them in the same order, but a translation may reorder them, so callers must
   * pass them by index, not by position in the sentence.
   */
  public static final String T_SCHED_COMPLETED		= "T_SCHED_COMPLETED"; //schedule {0} for domain {1}, started at {2} for node {3} successfully completed at {4}.
  /**
   * This takes three arguments: schedule, domain, node. T_SCHED_FAILED, T_SCHED_SEVERED and
   * T_SCHED_PENDING take the same three.
   */
  public static final String T_SCHED_MISSED			= "T_SCHED_MISSED"; //schedule {0} in the domain {1} for node {2} did not start at the scheduled time within the startup window.
  public static final String T_SCHED_FAILED			= "T_SCHED_FAILED"; //schedule {0} in the domain {1} for node {2} failed.
  /**
   * This takes four arguments. {3} is the return code, so a call that passes only three leaves
   * "{3}" in the text.
   */
  public static final String T_SCHED_FAILED_RC		= "T_SCHED_FAILED_RC"; //schedule {0} in the domain {1} for node {2} failed (return code = {3}).
  public static final String T_SCHED_SEVERED		= "T_SCHED_SEVERED"; //schedule {0} in the domain {1} for node {2} failed, because communication was severed before completion.
  public static final String T_SCHED_PENDING		= "T_SCHED_PENDING"; //Schedule {0} in the domain {1} for node {2} has reached its scheduled start up window, but processing for the scheduled operation has not yet started.
  /**
   * {0} is the current virtual machine number and {1} is the total. For example, 3 and 10 give
   * "Elaborazione della macchina virtuale 3 di 10".
   */
  public static final String T_PROGRESS				= "T_PROGRESS";//Processing {0} virtual machine of {1}
  /**
   * These unit labels are only text. The size scaling that chooses one of them is done by the
   * caller.
   */
  public static final String T_B					= "T_B";//B
  public static final String T_KB					= "T_KB";//KB
  public static final String T_MB					= "T_MB";//MB
  public static final String T_GB					= "T_GB";//GB
  public static final String T_TB					= "T_TB";//TB
  public static final String T_BACKUP_STATUS_DELETED = "T_BACKUP_STATUS_DELETED";//deleted
  public static final String T_BACKUP_STATUS_DUPLICATE = "T_BACKUP_STATUS_DUPLICATE";//duplicate
  public static final String T_NOT_FOUND_IN_VCENTER	= "T_NOT_FOUND_IN_VCENTER";//Not found in vCenter
  public static final String T_NOT_FOUND			= "T_NOT_FOUND";//Not found
  /**
   * {0} is the datacenter name. The parentheses are part of the message, so the caller should not
   * add its own.
   */
  public static final String T_ORIGINAL_DATACENTER	= "T_ORIGINAL_DATACENTER";	//(Original Datacenter: {0})
  public static final String T_INVALID_LOGIN_MESSAGE = "T_INVALID_LOGIN_MESSAGE"; //Invalid username or password.
  public static final String T_VCENTER_HOST_STRING	= "T_VCENTER_HOST_STRING"; //vCenter server:
  public static final String T_VCLOUD_HOST_STRING	= "T_VCLOUD_HOST_STRING"; //vCloud Director:
  public static final String T_VSPHERE_TEXT			= "T_VSPHERE_TEXT"; //VMware vSphere
  public static final String T_VCLOUD_TEXT			= "T_VCLOUD_TEXT"; //VMware vCloud Director
  public static final String T_VCLOUD_CREDENTIALS	= "T_VCLOUD_CREDENTIALS"; //vCloud Director credentials
  public static final String T_VSPHERE_CREDENTIALS	= "T_VSPHERE_CREDENTIALS"; //vCenter Server credentials
  /**
   * This and the next two keys end without a noun, so the caller appends the target name after
   * them.
   */
  public static final String T_VCLOUD_CREDENTIALS_FOR = "T_VCLOUD_CREDENTIALS_FOR";//vCloud Director credentials for
  public static final String T_VSPHERE_CREDENTIALS_FOR	= "T_VSPHERE_CREDENTIALS_FOR";//vCenter Server credentials for
  /**
   * The trailing comment is kept as it stands. The looked-up key is T_CREDENTIALS_FOR.
   */
  public static final String T_CREDENTIALS_FOR		= "T_CREDENTIALS_FOR";// _Credentials for
  public static final String T_READ_MORE			= "T_READ_MORE"; //Read more
  public static final String T_READ_MORE_TEXT		= "T_READ_MORE_TEXT"; //VMware vSphere is a registered trademark and vCenter is a trademark of VMware, Inc. in the United States and/or other jurisdictions
  public static final String T_LOGIN_LICENSE		= "T_LOGIN_LICENSE"; //Licensed Materials - Property of IBM Corp. (C) IBM Corporation and others 2011, 2015. IBM and Tivoli Storage Manager are trademarks or registered trademarks of IBM Corporation in the United States and/or other countries.
  /**
   * The file and parameter names in these messages are literal identifiers and stay untranslated
   * in every language.
   */
  public static final String T_LOGIN_VCENTER_URL_MISSING = "T_LOGIN_VCENTER_URL_MISSING"; //The vcenter_url parameter was not specified correctly in the vmcliConfiguration.xml file.
  public static final String T_LOGIN_VCLOUD_URL_MISSING = "T_LOGIN_VCLOUD_URL_MISSING"; //The vcloud_url parameter was not specified correctly in the vmcliConfiguration.xml file.
  public static final String T_LOGIN_VCENTER_CONN_FAIL	= "T_LOGIN_VCENTER_CONN_FAIL"; //A connection to the vCenter server could not be established. Check network connectivity.
  public static final String T_LOGIN_VCLOUD_CONN_FAIL	= "T_LOGIN_VCLOUD_CONN_FAIL"; //A connection to the vCloud Director server could not be established. Check network connectivity.
  public static final String T_DATAMOVERS			= "T_DATAMOVERS"; //Datamovers
  public static final String T_ORGANIZATION_VDCS	= "T_ORGANIZATION_VDCS"; //Organization VDCs
  public static final String T_DISABLED_DIRECT_START = "T_DISABLED_DIRECT_START"; //Direct access from the web browser is not allowed. You must log in from the vSphere client.
  public static final String T_NO_TSM_NODE			= "T_NO_TSM_NODE"; //No TSM Node
  public static final String T_NOT_MAPPED			= "T_NOT_MAPPED"; //Not mapped
  public static final String T_NOT_EXIST_ON_VCLOUD	= "T_NOT_EXIST_ON_VCLOUD"; //Not found on vCloud Director
  public static final String T_NO_DMS_FOUND			= "T_NO_DMS_FOUND"; //No Datamovers found
  /**
   * This message and T_VMCLI_INPUT_FILE_NEEDED are sentence fragments that the caller joins with a
   * path or other text.
   */
  public static final String T_VMCLI_MUST_BE_EXECUTED = "T_VMCLI_MUST_BE_EXECUTED"; //VMcli script must be executed from within the directory
  public static final String T_VMCLI_INPUT_FILE_NEEDED = "T_VMCLI_INPUT_FILE_NEEDED"; //separate entry and InputFile.txt is needed for each
  public static final String T_STANZA_BELOW			= "T_STANZA_BELOW"; //Stanza below
  public static final String T_INPUT_FILE			= "T_INPUT_FILE"; //Input file:
  public static final String T_GO_LOGIN				= "T_GO_LOGIN"; //Go to the login page
  public static final String T_LOADING				= "T_LOADING"; //LOADING
  public static final String T_LEARN_MORE			= "T_LEARN_MORE"; //Learn More
  public static final String T_UNSUPPORTED_BROWSER	= "T_UNSUPPORTED_BROWSER"; //You are using an unsupported browser.
  /**
   * The English text in the trailing comment does not match the Italian row for this key. The row
   * in CONTENTS is what gets shown.
   */
  public static final String T_VMCLI_CONFIGURATION_MISSING = "T_VMCLI_CONFIGURATION_MISSING"; //A required configuration file could not be found. The file does not exist, was not specified, or contains an invalid path.
  /**
   * The tag names enable_direct_start, VMCLIPath and interruptDelay in these messages must match
   * the element names in vmcliConfiguration.xml.
   */
  public static final String T_VMCLI_CONFIGURATION_INVALID_MODE = "T_VMCLI_CONFIGURATION_INVALID_MODE"; //The mode tag in the vmcliConfiguration.xml file is not valid.
  public static final String T_VMCLI_CONFIGURATION_INVALID_DIRECT_START = "T_VMCLI_CONFIGURATION_INVALID_DIRECT_START"; //The enable_direct_start tag in the vmcliConfiguration.xml file is not valid.
  public static final String T_VMCLI_CONFIGURATION_INVALID_URL = "T_VMCLI_CONFIGURATION_INVALID_URL"; //The URL tag for the specified mode in the vmcliConfiguration.xml file is not valid.
  public static final String T_VMCLI_CONFIGURATION_INVALID_VMCLIPATH = "T_VMCLI_CONFIGURATION_INVALID_VMCLIPATH"; //The VMcliPath tag in the vmcliConfiguration.xml file is not valid.
  public static final String T_VMCLI_CONFIGURATION_INVALID_INTDELAY = "T_VMCLI_CONFIGURATION_INVALID_INTDELAY"; //The interruptDelay tag in the vmcliConfiguration.xml file is not valid.
  public static final String T_RESTRICTED_ACCESS_PERMISSIONS = "T_RESTRICTED_ACCESS_PERMISSIONS"; //You do not have the necessary permissions to access the GUI.
  public static final String T_RESTRICTED_ACCESS_PRIVILEGES = "T_RESTRICTED_ACCESS_PRIVILEGES"; //You do not have the necessary privileges to access the GUI.
  public static final String T_NOT_AUTHORIZED		= "T_NOT_AUTHORIZED"; //Not authorized
  public static final String T_PRE_REQUEST_FAILURE	= "T_PRE_REQUEST_FAILURE"; //Pre-request failure
  /**
   * {0} is filled with the option list. The text is written as a comment inside the file-level
   * recovery configuration file.
   */
  public static final String T_FLR_CONFIG_COMMENT	= "T_FLR_CONFIG_COMMENT"; //File level recovery configuration file - Do not modify the following options: {0}
}
