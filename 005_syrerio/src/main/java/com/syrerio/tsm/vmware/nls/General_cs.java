/*
 * Supplies Czech display text for a virtual-machine data-protection interface through Java's
 * ListResourceBundle mechanism. Each public String constant holds a lookup key equal to the
 * constant's own name, and CONTENTS pairs those keys with Czech text. getContents hands that table
 * to ListResourceBundle, which builds its lookup map the first time any key is requested. Callers
 * normally reach the entries through ResourceBundle.getBundle and getString rather than by
 * constructing the class. Several values carry numbered placeholders meant for MessageFormat
 * substitution.
 */
package com.syrerio.tsm.vmware.nls;

import java.util.ListResourceBundle;

/**
 * Czech ("cs") bundle in the com.syrerio.tsm.vmware.nls family; ResourceBundle picks it by the
 * locale suffix in the class name, so renaming the class or changing the suffix stops it from
 * being found for Czech locales.
 */
public class General_cs extends ListResourceBundle
{
   public static final String COPYRIGHT = 
	  "Licencované materiály - vlastnictví IBM (5698-ISX) (C) Copyright IBM Corp. (2004, 2015). Všechna práva vyhrazena. US " +
	  "Government Users Restricted Rights - Use, duplication, or disclosure restricted by GSA ADP Schedule Contract with " +
	  "IBM Corp.";

   public static final String CLASS_NAME = "com.syrerio.tsm.vmware.nls.General_cs";

   /**
    * Each key constant's value is its own field name, and CONTENTS uses these same constants as
    * keys, so getString(T_COPYRIGHT_1) and getString("T_COPYRIGHT_1") reach the same entry;
    * changing a value renames the key, and callers still passing the old literal then get it from
    * a parent bundle or a MissingResourceException.
    */
   public static final String T_COPYRIGHT_1                           = "T_COPYRIGHT_1";
   public static final String T_COPYRIGHT_2                           = "T_COPYRIGHT_2";
   public static final String T_COPYRIGHT_3                           = "T_COPYRIGHT_3";
   public static final String T_COPYRIGHT_4                           = "T_COPYRIGHT_4";
   /**
    * The K_ keys map to short labels such as "Ano", while the related T_ keys map to full
    * sentences, e.g. K_CRITICAL_ERROR gives a title and T_CRITICAL_ERROR_OCCURRED the matching
    * sentence.
    */
   public static final String K_YES                                   = "K_YES";
   public static final String K_NO                                    = "K_NO";
   public static final String K_TRY_AGAIN                             = "K_TRY_AGAIN";
   public static final String K_LAUNCH_CW                             = "K_LAUNCH_CW";
   public static final String K_LAUNCH_NB                             = "K_LAUNCH_NB";
   public static final String K_AUTHENTICATION_ERROR                  = "K_AUTHENTICATION_ERROR";
   public static final String T_AUTHENTICATION_ERROR_OCCURRED         = "T_AUTHENTICATION_ERROR_OCCURRED";
   public static final String K_CRITICAL_ERROR                        = "K_CRITICAL_ERROR";
   public static final String T_CRITICAL_ERROR_OCCURRED               = "T_CRITICAL_ERROR_OCCURRED";
   public static final String T_CRITICAL_ERROR_DESCR                  = "T_CRITICAL_ERROR_DESCR";
   /**
    * The NB variant quotes the K_LAUNCH_NB label text "Upravit konfiguraci" inside its sentence,
    * so retranslating that label means updating this description too; the CW variant instead
    * describes the wizard started by K_LAUNCH_CW.
    */
   public static final String T_CRITICAL_ERROR_RECOVER_OCCURRED       = "T_CRITICAL_ERROR_RECOVER_OCCURRED";
   public static final String T_CRITICAL_ERROR_RECOVER_CW_DESCR       = "T_CRITICAL_ERROR_RECOVER_CW_DESCR";
   public static final String T_CRITICAL_ERROR_RECOVER_NB_DESCR       = "T_CRITICAL_ERROR_RECOVER_NB_DESCR";
   /**
    * The key keeps the spelling OCCURED, unlike the OCCURRED keys above, and lookups must use it
    * exactly; its value ends in a colon, ready for the error text placed after it.
    */
   public static final String T_SERVLET_ERROR_OCCURED                 = "T_SERVLET_ERROR_OCCURED";

   public static final String T_MOUNTABLE                             = "T_MOUNTABLE";
   public static final String T_ATTACHABLE                            = "T_ATTACHABLE";
   public static final String T_AVAILABLE                             = "T_AVAILABLE";
   public static final String T_UNAVAILABLE                           = "T_UNAVAILABLE";
   public static final String T_ATTACHED                              = "T_ATTACHED";
   public static final String T_UNMOUNTABLE                           = "T_UNMOUNTABLE";
   public static final String T_UNATTACHABLE                          = "T_UNATTACHABLE";
   public static final String T_LATEST                                = "T_LATEST";
   /**
    * Arguments are positional: T_SCHED_COMPLETED uses five, {0} schedule, {1} domain, {2} start
    * time, {3} node, {4} finish time, while the other statuses use {0} schedule, {1} domain, {2}
    * node, and T_SCHED_FAILED_RC adds {3} for the return code; MessageFormat prints a placeholder
    * without a matching argument literally, e.g. "{4}".
    */
   public static final String T_SCHED_COMPLETED                       = "T_SCHED_COMPLETED";
   public static final String T_SCHED_MISSED                          = "T_SCHED_MISSED";
   public static final String T_SCHED_FAILED                          = "T_SCHED_FAILED";
   public static final String T_SCHED_FAILED_RC                       = "T_SCHED_FAILED_RC";
   public static final String T_SCHED_SEVERED                         = "T_SCHED_SEVERED";
   public static final String T_SCHED_PENDING                         = "T_SCHED_PENDING";

   /**
    * Worked example: MessageFormat.format(getString(T_PROGRESS), 3, 12) yields "Zpracování
    * virtuálního počítače 3 z 12", where {0} is the current item and {1} the total.
    */
   public static final String T_PROGRESS                              = "T_PROGRESS";
   /**
    * Of the size unit labels only T_B is a translated word ("bajt"); the others keep the symbols
    * kB, MB, GB and TB unchanged.
    */
   public static final String T_B                                     = "T_B";
   public static final String T_KB                                    = "T_KB";
   public static final String T_MB                                    = "T_MB";
   public static final String T_GB                                    = "T_GB";
   public static final String T_TB                                    = "T_TB";

   /**
    * Both backup status values are lowercase words, unlike most other labels here, which start
    * with a capital.
    */
   public static final String T_BACKUP_STATUS_DELETED                 = "T_BACKUP_STATUS_DELETED";
   public static final String T_BACKUP_STATUS_DUPLICATE               = "T_BACKUP_STATUS_DUPLICATE";

   /**
    * T_ORIGINAL_DATACENTER already includes its parentheses, so an argument "DC1" produces
    * "(Původní datové středisko: DC1)" and callers should not add their own.
    */
   public static final String T_NOT_FOUND_IN_VCENTER                  = "T_NOT_FOUND_IN_VCENTER";
   public static final String T_NOT_FOUND                             = "T_NOT_FOUND";
   public static final String T_ORIGINAL_DATACENTER                   = "T_ORIGINAL_DATACENTER";

   public static final String T_INVALID_LOGIN_MESSAGE                 = "T_INVALID_LOGIN_MESSAGE";

   /**
    * The two host labels end in a colon, while the two product-name texts below carry no
    * punctuation.
    */
   public static final String T_VCENTER_HOST_STRING                   = "T_VCENTER_HOST_STRING";
   public static final String T_VCLOUD_HOST_STRING                    = "T_VCLOUD_HOST_STRING";
   public static final String T_VSPHERE_TEXT                          = "T_VSPHERE_TEXT";
   public static final String T_VCLOUD_TEXT                           = "T_VCLOUD_TEXT";
   public static final String T_VCLOUD_CREDENTIALS                    = "T_VCLOUD_CREDENTIALS";
   public static final String T_VSPHERE_CREDENTIALS                   = "T_VSPHERE_CREDENTIALS";
   public static final String T_VCLOUD_CREDENTIALS_FOR                = "T_VCLOUD_CREDENTIALS_FOR";
   public static final String T_VSPHERE_CREDENTIALS_FOR               = "T_VSPHERE_CREDENTIALS_FOR";
   public static final String T_CREDENTIALS_FOR                       = "T_CREDENTIALS_FOR";
   public static final String T_READ_MORE                             = "T_READ_MORE";
   public static final String T_READ_MORE_TEXT                        = "T_READ_MORE_TEXT";
   /**
    * T_LOGIN_LICENSE is joined from three literals; the second has no trailing space and the third
    * begins with ". ", so the year range is followed by a period and one space before the
    * trademark sentence.
    */
   public static final String T_LOGIN_LICENSE 		              = "T_LOGIN_LICENSE";

   /**
    * These messages name the vmcliConfiguration.xml file and its vcenter_url and vcloud_url
    * parameters literally, so renaming either parameter in that file needs the same change here.
    */
   public static final String T_LOGIN_VCENTER_URL_MISSING             = "T_LOGIN_VCENTER_URL_MISSING";
   public static final String T_LOGIN_VCLOUD_URL_MISSING              = "T_LOGIN_VCLOUD_URL_MISSING";
   public static final String T_LOGIN_VCENTER_CONN_FAIL               = "T_LOGIN_VCENTER_CONN_FAIL";
   public static final String T_LOGIN_VCLOUD_CONN_FAIL                = "T_LOGIN_VCLOUD_CONN_FAIL";

   public static final String T_DATAMOVERS                            = "T_DATAMOVERS";
   public static final String T_ORGANIZATION_VDCS                     = "T_ORGANIZATION_VDCS";
   public static final String T_DISABLED_DIRECT_START                 = "T_DISABLED_DIRECT_START";

   public static final String T_NO_TSM_NODE                           = "T_NO_TSM_NODE";
   public static final String T_NOT_MAPPED                            = "T_NOT_MAPPED";
   public static final String T_NOT_EXIST_ON_VCLOUD		      = "T_NOT_EXIST_ON_VCLOUD";
   public static final String T_NO_DMS_FOUND                          = "T_NO_DMS_FOUND";

   public static final String T_VMCLI_MUST_BE_EXECUTED                = "T_VMCLI_MUST_BE_EXECUTED";
   public static final String T_VMCLI_INPUT_FILE_NEEDED               = "T_VMCLI_INPUT_FILE_NEEDED";
   public static final String T_STANZA_BELOW                          = "T_STANZA_BELOW";
   public static final String T_INPUT_FILE                            = "T_INPUT_FILE";

   public static final String T_GO_LOGIN                              = "T_GO_LOGIN";
   public static final String T_LOADING                               = "T_LOADING";
   public static final String T_LEARN_MORE			      = "T_LEARN_MORE";
   public static final String T_UNSUPPORTED_BROWSER                   = "T_UNSUPPORTED_BROWSER";

   /**
    * Each message names an element of vmcliConfiguration.xml literally (mode, enable_direct_start,
    * VMCLIPath, interruptDelay), so these texts must follow any rename of those elements.
    */
   public static final String T_VMCLI_CONFIGURATION_MISSING		          = "T_VMCLI_CONFIGURATION_MISSING";
   public static final String T_VMCLI_CONFIGURATION_INVALID_MODE		  = "T_VMCLI_CONFIGURATION_INVALID_MODE";
   public static final String T_VMCLI_CONFIGURATION_INVALID_DIRECT_START  = "T_VMCLI_CONFIGURATION_INVALID_DIRECT_START";
   public static final String T_VMCLI_CONFIGURATION_INVALID_URL   		  = "T_VMCLI_CONFIGURATION_INVALID_URL";
   public static final String T_VMCLI_CONFIGURATION_INVALID_VMCLIPATH	  = "T_VMCLI_CONFIGURATION_INVALID_VMCLIPATH";
   public static final String T_VMCLI_CONFIGURATION_INVALID_INTDELAY	  = "T_VMCLI_CONFIGURATION_INVALID_INTDELAY";

   /**
    * The two values differ only in the noun, "povolení" for the permissions key and "oprávnění"
    * for the privileges key.
    */
   public static final String T_RESTRICTED_ACCESS_PERMISSIONS         = "T_RESTRICTED_ACCESS_PERMISSIONS";
   public static final String T_RESTRICTED_ACCESS_PRIVILEGES          = "T_RESTRICTED_ACCESS_PRIVILEGES";

   public static final String T_NOT_AUTHORIZED                        = "T_NOT_AUTHORIZED";
   public static final String T_PRE_REQUEST_FAILURE                   = "T_PRE_REQUEST_FAILURE";
   
   /**
    * The value contains a {0} placeholder for the options text; under MessageFormat a single quote
    * in such a pattern starts a quoted section, so any apostrophe added to a patterned value must
    * be doubled.
    */
   public static final String T_FLR_CONFIG_COMMENT					 = "T_FLR_CONFIG_COMMENT";

   /**
    * Row order does not matter for lookup: ListResourceBundle loads the rows into a map on first
    * use, a repeated key keeps the later row's value, a null key or value throws
    * NullPointerException at that load, and a key missing here falls back to the parent bundle or
    * raises MissingResourceException. Every value here is a String; getString casts the value, so
    * a non-String value would throw ClassCastException.
    */
   private static final Object[][] CONTENTS = new Object[][] {
	   
      {T_COPYRIGHT_1, "Licencované materiály - vlastnictví IBM"},
      {T_COPYRIGHT_2, "(C) Copyright IBM Corporation 2015. Všechna práva vyhrazena."},
      {T_COPYRIGHT_3, "U.S. Government Users Restricted Rights - Use, duplication or disclosure"},
      {T_COPYRIGHT_4, "restricted by GSA ADP Schedule Contract with IBM Corporation."},
	   
      {K_YES, "Ano"},
      {K_NO, "Ne"},
      {K_TRY_AGAIN, "Zopakovat pokus"},
      {K_LAUNCH_CW, "Spustit průvodce konfigurací"},
      {K_LAUNCH_NB, "Upravit konfiguraci"},
      {K_AUTHENTICATION_ERROR, "Chyba ověření"},
      {T_AUTHENTICATION_ERROR_OCCURRED, "Vyskytla se chyba ověření."},
      {K_CRITICAL_ERROR, "Kritická chyba"},
      {T_CRITICAL_ERROR_OCCURRED, "Vyskytla se kritická chyba."},
      {T_CRITICAL_ERROR_DESCR, "Seznam zpráv popíše zjištěný problém. Opravte problém a zkuste použít " +
    		  "ochranu dat IBM pro grafické rozhraní VMware znovu. " +
    		  "Grafické rozhraní se znovu inicializuje jako součást procesu obnovu."},
      {T_CRITICAL_ERROR_RECOVER_OCCURRED, "Vyskytla se kritická chyba, ale budeme schopni provést obnovu."},
      {T_CRITICAL_ERROR_RECOVER_CW_DESCR, "Seznam zpráv popíše zjištěný problém. Opravte problém a zkuste použít " +
    		  "ochranu dat IBM pro grafické rozhraní VMware znovu nebo spusťte průvodce konfigurací, " +
    		  "aby vás vedl během procesu konfigurace."},
      {T_CRITICAL_ERROR_RECOVER_NB_DESCR, "Seznam zpráv popíše zjištěný problém. Opravte problém a zkuste použít" +
    		  " ochranu dat IBM pro grafické rozhraní VMware znovu nebo stiskněte tlačítko Upravit konfiguraci" +
    		  " pro spuštění notebooku konfigurace."},

      {T_SERVLET_ERROR_OCCURED, "Vyskytla se chyba:"},
      {T_MOUNTABLE, "Připojitelný"},
      {T_ATTACHABLE, "Připojitelné"},
      {T_AVAILABLE, "k dispozici"},
      {T_UNAVAILABLE, "Není k dispozici"},
      {T_ATTACHED, "Připojené"},
      {T_UNMOUNTABLE, "Připojený nebo připojitelný"},
      {T_UNATTACHABLE, "Připojený nebo připojující se"},
      {T_LATEST, "latest"},

      {T_SCHED_COMPLETED, "Plán {0} pro doménu {1} spuštěný v {2} pro uzel {3} byl úspěšně dokončen v {4}."},
      {T_SCHED_MISSED, "Plán {0} v doméně {1} pro uzel {2} zmeškal svoje okno spuštění."},
      {T_SCHED_FAILED, "Plán {0} v doméně {1} pro uzel {2} selhal."},
      {T_SCHED_FAILED_RC, "Plán {0} v doméně {1} " +
    		  "pro uzel {2} selhal (návratový kód {3})."},
      {T_SCHED_SEVERED, "Plán {0} v doméně {1} pro uzel {2} selhal, komunikace s klientem byla přerušena " +
    		  "před dokončením plánu."},
      {T_SCHED_PENDING, "Plán {0} v doméně {1} pro uzel {2} dosáhl svého plánovaného okna spuštění, " +
    		  "ale zpracování plánované operace ještě nebylo zahájeno."},

      {T_PROGRESS, "Zpracování virtuálního počítače {0} z {1}"},
      {T_B, "bajt"},
      {T_KB, "kB"},
      {T_MB, "MB"},
      {T_GB, "GB"},
      {T_TB, "TB"},
      {T_BACKUP_STATUS_DELETED, "odstraněno"},
      {T_BACKUP_STATUS_DUPLICATE, "duplicitní"},

      {T_NOT_FOUND_IN_VCENTER, "Nenalezeno ve službě vCenter"},
      {T_NOT_FOUND, "Nebyl nalezen"},
      {T_ORIGINAL_DATACENTER, "(Původní datové středisko: {0})"},

      {T_INVALID_LOGIN_MESSAGE, "Zadané jméno uživatele nebo heslo je neplatné."},

      {T_VCENTER_HOST_STRING, "Server vCenter:"},
      {T_VCLOUD_HOST_STRING, "vCloud Director:"},
      {T_VSPHERE_TEXT, "VMware vSphere"},
      {T_VCLOUD_TEXT, "VMware vCloud Director"},
      {T_VCLOUD_CREDENTIALS, "Pověření služby vCloud Director"},
      {T_VSPHERE_CREDENTIALS, "Pověření serveru vCenter"},
      {T_VCLOUD_CREDENTIALS_FOR, "Pověření serveru vCloud Director pro"},
      {T_VSPHERE_CREDENTIALS_FOR, "Pověření serveru vCenter Server pro"},
      {T_CREDENTIALS_FOR, "Pověření pro"},
      {T_READ_MORE, "Číst dále"},
      {T_READ_MORE_TEXT, "VMware vSphere je registrovaná ochranná známka a vCenter je ochranná známka VMware a. s. ve Spojených státech " +
    		            "anebo v jiných jurisdikcích."},
		
	  {T_LOGIN_LICENSE,       "Licencované materiály - vlastnictví IBM Corp. " + 
		                      "(C) IBM Corporation a další 2011, 2015" +
		                      ". IBM a Tivoli Storage Manager jsou ochranné známky společnosti IBM Corporation ve Spojených státech a případně v dalších jiných zemích."}, 

	  {T_LOGIN_VCENTER_URL_MISSING,      "Parametr vcenter_url nebyl správně definován v souboru: vmcliConfiguration.xml."}, 
	  {T_LOGIN_VCLOUD_URL_MISSING,       "Parametr vcloud_url nebyl správně definován v souboru: vmcliConfiguration.xml."}, 
	  {T_LOGIN_VCENTER_CONN_FAIL,        "Nelze se připojit k serveru vCenter. Prosím zkontroluje připojení k internetu."}, 
	  {T_LOGIN_VCLOUD_CONN_FAIL,         "Nelze se připojit k serveru vCloud director. Prosím zkontroluje připojení k internetu."}, 
      
      {T_DATAMOVERS, "Moduly pro přesouvání dat"},
      {T_ORGANIZATION_VDCS, "Virtuální datová střediska organizace"},
      {T_DISABLED_DIRECT_START, "Přímý přístup z webového prohlížeče není povolen. " +
    		      "Musíte mít přístup z klienta vSphere."},

      {T_NO_TSM_NODE, "Žádný uzel TSM"},
      {T_NOT_MAPPED, "Nemapováno"},
      {T_NOT_EXIST_ON_VCLOUD, "Nenalezeno ve službě vCloud director"},
      {T_NO_DMS_FOUND, "Nebyly nalezeny žádné moduly pro přesouvání dat"},

      {T_VMCLI_MUST_BE_EXECUTED, "Skript Vmcli musí být proveden z adresáře"},
      {T_VMCLI_INPUT_FILE_NEEDED, "Oddělený příkaz a soubor InputFile.txt jsou vždy potřeba"},
      {T_STANZA_BELOW, "Sekce pod"}, 
      {T_INPUT_FILE, "Vstupní soubor:"},
 
      {T_GO_LOGIN, "Přejít na přihlašovací stránku"},
      {T_LOADING, "NAČÍTÁ SE"},
      {T_LEARN_MORE, "Více informací"},
      {T_UNSUPPORTED_BROWSER, "Používáte nepodporovaný prohlížeč."},	

      {T_VMCLI_CONFIGURATION_MISSING,  				"Klíčovému konfiguračnímu souboru chybí soubor vmcliConfiguration.xml."},	
      {T_VMCLI_CONFIGURATION_INVALID_MODE,  		"Neplatná značka mode v souboru vmcliConfiguration.xml."},	
      {T_VMCLI_CONFIGURATION_INVALID_DIRECT_START,  "Neplatná značka enable_direct_start v souboru vmcliConfiguration.xml."},
      {T_VMCLI_CONFIGURATION_INVALID_URL,  			"Neplatná značka URL pro uvedený režim v souboru vmcliConfiguration.xml."},
      {T_VMCLI_CONFIGURATION_INVALID_VMCLIPATH,  	"Neplatná značka VMCLIPath v souboru vmcliConfiguration.xml."},
      {T_VMCLI_CONFIGURATION_INVALID_INTDELAY,  	"Neplatná značka interruptDelay v souboru vmcliConfiguration.xml."},

      {T_RESTRICTED_ACCESS_PERMISSIONS,  			"Nemáte povolení požadovaná pro přístup ke grafickému rozhraní."},
      {T_RESTRICTED_ACCESS_PRIVILEGES,  			"Nemáte oprávnění požadovaná pro přístup ke grafickému rozhraní."},

      {T_NOT_AUTHORIZED,  							"Není autorizováno"},	
      {T_PRE_REQUEST_FAILURE,  						"Selhání předpokladů"},
      
      {T_FLR_CONFIG_COMMENT,                        "Konfigurační soubor obnovy souborů - NEUPRAVUJTE tyto volby: {0}"},

   };

   /**
    * Returns the same static array on every call without copying; ListResourceBundle calls this
    * once per instance while building its lookup map, so changes made to the array afterwards are
    * not seen by lookups on that instance.
    */
   public Object[][] getContents()
   {
      return CONTENTS;
   }
}
