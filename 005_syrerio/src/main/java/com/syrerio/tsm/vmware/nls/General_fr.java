/*
 * Supplies French display text for a user interface that works with vCenter and vCloud Director.
 * Each key constant holds its own name as its value, and the CONTENTS table pairs those keys with
 * translated strings. getContents hands that table to ListResourceBundle, which builds a lookup
 * map the first time a key is requested. Callers then fetch text through getString or getObject
 * with one of the constants. Several strings carry numbered placeholders such as {0} that the
 * caller fills in, and a few end mid-phrase so the caller can append a name or path.
 */
package com.syrerio.tsm.vmware.nls;

import java.util.ListResourceBundle;

/**
 * French bundle for the base name com.syrerio.tsm.vmware.nls.General. ResourceBundle.getBundle
 * picks it by the "_fr" suffix for a French locale, so the class name and package must keep that
 * form. Keys not listed here fall back to the parent bundle, if one exists.
 */
public class General_fr extends ListResourceBundle {

    /**
     * Holds the whole notice as one string. It is not among the keys in CONTENTS, so a bundle
     * lookup with its value would fall through to the parent bundle and, failing that, throw
     * MissingResourceException. The four T_COPYRIGHT keys below carry the notice split into lines
     * instead.
     */
    public static final String COPYRIGHT = "Eléments sous licence - Propriété d'IBM (5698-ISX) (C) Copyright IBM Corp. (2004, 2015). All Rights Reserved US Government Users Restricted Rights - Use, duplication, or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";
    public static final String CLASS_NAME = "com.syrerio.tsm.vmware.nls.General_fr";
    /**
     * From here on, each constant's value is its own name. Because CONTENTS refers to the
     * constants, editing a value renames the key everywhere the constant is used. Any lookup that
     * passes the old literal string would then miss.
     */
    public static final String T_COPYRIGHT_1 = "T_COPYRIGHT_1";
    public static final String T_COPYRIGHT_2 = "T_COPYRIGHT_2";
    public static final String T_COPYRIGHT_3 = "T_COPYRIGHT_3";
    public static final String T_COPYRIGHT_4 = "T_COPYRIGHT_4";
    /**
     * The K_ values are short labels. The French for K_LAUNCH_NB, "Modifier la configuration", is
     * the button named inside T_CRITICAL_ERROR_RECOVER_NB_DESCR, and K_LAUNCH_CW's wizard is the
     * one named in T_CRITICAL_ERROR_RECOVER_CW_DESCR. A wording change to one of these should be
     * made in the matching description too.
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
    /**
     * The recover keys form a set: T_CRITICAL_ERROR_RECOVER_OCCURRED is the heading. Its CW and NB
     * descriptions share their first two sentences and differ only in the last one. One points to
     * the configuration wizard and the other to the configuration notebook button.
     */
    public static final String T_CRITICAL_ERROR_RECOVER_OCCURRED = "T_CRITICAL_ERROR_RECOVER_OCCURRED";
    public static final String T_CRITICAL_ERROR_RECOVER_CW_DESCR = "T_CRITICAL_ERROR_RECOVER_CW_DESCR";
    public static final String T_CRITICAL_ERROR_RECOVER_NB_DESCR = "T_CRITICAL_ERROR_RECOVER_NB_DESCR";
    /**
     * The French text ends with a colon, so the caller appends the error detail after it. The key
     * keeps this exact spelling and must be looked up as written.
     */
    public static final String T_SERVLET_ERROR_OCCURED = "T_SERVLET_ERROR_OCCURED";
    /**
     * The unmountable and unattachable entries are not plain negations. T_UNMOUNTABLE reads "Monté
     * ou en cours de montage" and T_UNATTACHABLE reads "Joint ou en cours de liaison", meaning
     * already mounted or attached, or in progress.
     */
    public static final String T_MOUNTABLE = "T_MOUNTABLE";
    public static final String T_ATTACHABLE = "T_ATTACHABLE";
    public static final String T_AVAILABLE = "T_AVAILABLE";
    public static final String T_UNAVAILABLE = "T_UNAVAILABLE";
    public static final String T_ATTACHED = "T_ATTACHED";
    public static final String T_UNMOUNTABLE = "T_UNMOUNTABLE";
    public static final String T_UNATTACHABLE = "T_UNATTACHABLE";
    public static final String T_LATEST = "T_LATEST";
    public static final String T_SCHED_COMPLETED = "T_SCHED_COMPLETED";
    public static final String T_SCHED_MISSED = "T_SCHED_MISSED";
    public static final String T_SCHED_FAILED = "T_SCHED_FAILED";
    /**
     * Adds {3} for the return code after the node in {2}, so it takes one more argument than
     * T_SCHED_FAILED.
     */
    public static final String T_SCHED_FAILED_RC = "T_SCHED_FAILED_RC";
    public static final String T_SCHED_SEVERED = "T_SCHED_SEVERED";
    public static final String T_SCHED_PENDING = "T_SCHED_PENDING";
    /**
     * T_PROGRESS has two placeholders, {0} and {1}, both of which a translation must keep.
     */
    public static final String T_PROGRESS = "T_PROGRESS";
    /**
     * Unit labels from bytes up to terabytes. Only the label text is stored here; scaling a size
     * into these units is not done in this class.
     */
    public static final String T_B = "T_B";
    public static final String T_KB = "T_KB";
    public static final String T_MB = "T_MB";
    public static final String T_GB = "T_GB";
    public static final String T_TB = "T_TB";
    /**
     * "supprimé(s)" covers singular and plural in one form, since the bundle holds exactly one
     * string per key and has no plural rules.
     */
    public static final String T_BACKUP_STATUS_DELETED = "T_BACKUP_STATUS_DELETED";
    public static final String T_BACKUP_STATUS_DUPLICATE = "T_BACKUP_STATUS_DUPLICATE";
    public static final String T_NOT_FOUND_IN_VCENTER = "T_NOT_FOUND_IN_VCENTER";
    public static final String T_NOT_FOUND = "T_NOT_FOUND";
    /**
     * The parentheses are part of the stored text, so the caller supplies only the datacenter name
     * for {0}.
     */
    public static final String T_ORIGINAL_DATACENTER = "T_ORIGINAL_DATACENTER";
    public static final String T_INVALID_LOGIN_MESSAGE = "T_INVALID_LOGIN_MESSAGE";
    public static final String T_VCENTER_HOST_STRING = "T_VCENTER_HOST_STRING";
    public static final String T_VCLOUD_HOST_STRING = "T_VCLOUD_HOST_STRING";
    public static final String T_VSPHERE_TEXT = "T_VSPHERE_TEXT";
    public static final String T_VCLOUD_TEXT = "T_VCLOUD_TEXT";
    public static final String T_VCLOUD_CREDENTIALS = "T_VCLOUD_CREDENTIALS";
    public static final String T_VSPHERE_CREDENTIALS = "T_VSPHERE_CREDENTIALS";
    /**
     * T_VSPHERE_CREDENTIALS_FOR and T_CREDENTIALS_FOR end with "pour", so the caller appends the
     * server or target after them.
     */
    public static final String T_VCLOUD_CREDENTIALS_FOR = "T_VCLOUD_CREDENTIALS_FOR";
    public static final String T_VSPHERE_CREDENTIALS_FOR = "T_VSPHERE_CREDENTIALS_FOR";
    public static final String T_CREDENTIALS_FOR = "T_CREDENTIALS_FOR";
    /**
     * T_READ_MORE and T_LEARN_MORE both map to "En savoir plus"; distinct keys may share a value.
     * Values must be non-null, because ListResourceBundle throws a NullPointerException for a null
     * key or value while it builds its map. A repeated key keeps whichever row comes later.
     */
    public static final String T_READ_MORE = "T_READ_MORE";
    public static final String T_READ_MORE_TEXT = "T_READ_MORE_TEXT";
    public static final String T_LOGIN_LICENSE = "T_LOGIN_LICENSE";
    /**
     * These login errors name vmcliConfiguration.xml and its vcenter_url and vcloud_url parameters
     * literally. Those names stay untranslated so they match what a user sees in the file.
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
    /**
     * Like the credential labels, these texts stop mid-sentence ("du répertoire", "pour chaque").
     * The caller appends a directory or an item after them.
     */
    public static final String T_VMCLI_MUST_BE_EXECUTED = "T_VMCLI_MUST_BE_EXECUTED";
    public static final String T_VMCLI_INPUT_FILE_NEEDED = "T_VMCLI_INPUT_FILE_NEEDED";
    public static final String T_STANZA_BELOW = "T_STANZA_BELOW";
    public static final String T_INPUT_FILE = "T_INPUT_FILE";
    public static final String T_GO_LOGIN = "T_GO_LOGIN";
    public static final String T_LOADING = "T_LOADING";
    public static final String T_LEARN_MORE = "T_LEARN_MORE";
    public static final String T_UNSUPPORTED_BROWSER = "T_UNSUPPORTED_BROWSER";
    /**
     * Each configuration-validation key names one tag of vmcliConfiguration.xml: mode,
     * enable_direct_start, URL, VMCLIPath or interruptDelay. The tag names keep their original
     * spelling inside the French sentences.
     */
    public static final String T_VMCLI_CONFIGURATION_MISSING = "T_VMCLI_CONFIGURATION_MISSING";
    public static final String T_VMCLI_CONFIGURATION_INVALID_MODE = "T_VMCLI_CONFIGURATION_INVALID_MODE";
    public static final String T_VMCLI_CONFIGURATION_INVALID_DIRECT_START = "T_VMCLI_CONFIGURATION_INVALID_DIRECT_START";
    public static final String T_VMCLI_CONFIGURATION_INVALID_URL = "T_VMCLI_CONFIGURATION_INVALID_URL";
    public static final String T_VMCLI_CONFIGURATION_INVALID_VMCLIPATH = "T_VMCLI_CONFIGURATION_INVALID_VMCLIPATH";
    public static final String T_VMCLI_CONFIGURATION_INVALID_INTDELAY = "T_VMCLI_CONFIGURATION_INVALID_INTDELAY";
    /**
     * T_RESTRICTED_ACCESS_PERMISSIONS and T_RESTRICTED_ACCESS_PRIVILEGES carry the same French
     * sentence. The two cases therefore read identically in this locale, even though callers ask
     * for them separately.
     */
    public static final String T_RESTRICTED_ACCESS_PERMISSIONS = "T_RESTRICTED_ACCESS_PERMISSIONS";
    public static final String T_RESTRICTED_ACCESS_PRIVILEGES = "T_RESTRICTED_ACCESS_PRIVILEGES";
    public static final String T_NOT_AUTHORIZED = "T_NOT_AUTHORIZED";
    public static final String T_PRE_REQUEST_FAILURE = "T_PRE_REQUEST_FAILURE";
    /**
     * Takes one placeholder, {0}, placed after the colon, for the options that must not be edited.
     */
    public static final String T_FLR_CONFIG_COMMENT = "T_FLR_CONFIG_COMMENT";

    // French text dictionary

    private static final Object[][] CONTENTS =
        { { T_COPYRIGHT_1, "Eléments sous licence - Propriété d'IBM." }, { T_COPYRIGHT_2, "(C) Copyright IBM Corporation 2015 All rights reserved." }, { T_COPYRIGHT_3, "U.S. Government Users Restricted Rights - Use, duplication or disclosure" },
                { T_COPYRIGHT_4, "restricted by GSA ADP Schedule Contract with IBM Corporation." },

                { K_YES, "Oui" }, { K_NO, "Non" }, { K_TRY_AGAIN, "Réessayer" }, { K_LAUNCH_CW, "Lancer l'assistant de configuration" }, { K_LAUNCH_NB, "Modifier la configuration" }, { K_AUTHENTICATION_ERROR, "Erreur d'authentification" },
                { T_AUTHENTICATION_ERROR_OCCURRED, "Une erreur d’authentification s'est produite." }, { K_CRITICAL_ERROR, "Erreur critique" }, { T_CRITICAL_ERROR_OCCURRED, "Une erreur critique s'est produite." },
                { T_CRITICAL_ERROR_DESCR, "La liste de messages fournira une description du problème rencontré. Corrigez le problème, puis essayez à nouveau d'utiliser l'interface graphique d'IBM Data Protection for VMware. L'interface graphique se réinitialise lors du processus de reprise." },
                { T_CRITICAL_ERROR_RECOVER_OCCURRED, "Une erreur critique s'est produite ; nous devrions pouvoir la réparer." },
                { T_CRITICAL_ERROR_RECOVER_CW_DESCR, "La liste de messages fournira une description du problème rencontré. Corrigez le problème, puis essayez à nouveau d'utiliser l'interface graphique d'IBM Data Protection for VMware. Vous pouvez également lancer l'assistant de configuration et vous laisser guider lors du processus de configuration." },
                { T_CRITICAL_ERROR_RECOVER_NB_DESCR, "La liste de messages fournira une description du problème rencontré. Corrigez le problème, puis essayez à nouveau d'utiliser l'interface graphique d'IBM Data Protection for VMware. Vous pouvez également appuyer sur le bouton Modifier la configuration pour lancer le bloc-notes de configuration." },
                { T_SERVLET_ERROR_OCCURED, "Une erreur s'est produite :" }, { T_MOUNTABLE, "Montable" }, { T_ATTACHABLE, "Joignable" }, { T_AVAILABLE, "Disponible" }, { T_UNAVAILABLE, "Non disponible" }, { T_ATTACHED, "Joint" }, { T_UNMOUNTABLE, "Monté ou en cours de montage" },
                { T_UNATTACHABLE, "Joint ou en cours de liaison" }, { T_LATEST, "le plus récent" },

                { T_SCHED_COMPLETED,
                        "La planification de {0} dans le domaine {1} a débuté \u00E0 {2} pour le noeud {3} et s'est termin\u00E9e avec succ\u00E8s \u00E0 {4}." },
                { T_SCHED_MISSED,
                        "La planification de {0} dans le domaine {1} pour le noeud {2} n'a pas d\u00E9marr\u00E9 alors que la fen\u00EAtre de d\u00E9marrage programm\u00E9 s'\u00E9tait affich\u00E9e." },
                { T_SCHED_FAILED, "La planification de {0} dans le domaine {1} pour le noeud {2} a \u00E9chou\u00E9." },
                { T_SCHED_FAILED_RC, "La planification de {0} dans le domaine {1} pour le noeud {2} a \u00E9chou\u00E9 (code retour {3})." },
                { T_SCHED_SEVERED,
                        "La planification de {0} dans le domaine {1} pour le noeud {2} a \u00E9chou\u00E9. La communication avec le client a \u00E9t\u00E9 coup\u00E9e avant la fin de la planification." },
                { T_SCHED_PENDING,
                        "La planification de {0} dans le domaine {1} pour le noeud {2} a atteint sa fen\u00EAtre de d\u00E9marrage planifi\u00E9, mais l'ex\u00E9cution de l'op\u00E9ration n'a pas encore commenc\u00E9." },
                { T_PROGRESS, "Traitement de la machine virtuelle {0} sur {1}" },

                { T_B, "octets" }, { T_KB, "Ko" }, { T_MB, "Mo" }, { T_GB, "Go" }, { T_TB, "To" },

                { T_BACKUP_STATUS_DELETED, "supprimé(s)" }, { T_BACKUP_STATUS_DUPLICATE, "en double" }, { T_NOT_FOUND_IN_VCENTER, "Introuvable dans vCenter" }, { T_NOT_FOUND, "Introuvable" },
                { T_ORIGINAL_DATACENTER, "(Centre de données d'origine : {0})" },

                { T_INVALID_LOGIN_MESSAGE, "Le nom d'utilisateur ou le mot de passe spécifié n'est pas valide." },

                { T_VCENTER_HOST_STRING, "Serveur vCenter :" }, { T_VCLOUD_HOST_STRING, "vCloud Director :" },

                { T_VSPHERE_TEXT, "VMware vSphere" }, { T_VCLOUD_TEXT, "VMware vCloud Director" }, { T_VCLOUD_CREDENTIALS, "Droits d'accès de vCloud Director" }, { T_VSPHERE_CREDENTIALS, "Droits d'accès du serveur vCenter" },

                { T_VCLOUD_CREDENTIALS_FOR, "Données d'identification de vCloud Director" }, { T_VSPHERE_CREDENTIALS_FOR, "Données d'identification de vCenter Server pour" }, { T_CREDENTIALS_FOR, "Données d'identification pour" },

                { T_READ_MORE, "En savoir plus" }, { T_READ_MORE_TEXT, "VMware vSphere et vCenter sont des marques de VMware, Inc. aux Etats-Unis et/ou dans certains autres pays." }, { T_LOGIN_LICENSE,
                        "Eléments sous licence - Propriété d'IBM Corp. (C) IBM Corporation et autre(s) 2011, 2015. IBM et Tivoli Storage Manager sont des marques d'IBM Corporation aux Etats-Unis et/ou dans certains autres pays." },
                { T_LOGIN_VCENTER_URL_MISSING, "Le paramètre vcenter_url n'a pas été correctement défini dans le fichier : vmcliConfiguration.xml." },
                { T_LOGIN_VCLOUD_URL_MISSING, "Le paramètre vcloud_url n'a pas été correctement défini dans le fichier : vmcliConfiguration.xml." },
                { T_LOGIN_VCENTER_CONN_FAIL, "Impossible de se connecter au serveur vCenter. Veuillez vérifier la connectivité du réseau." },
                { T_LOGIN_VCLOUD_CONN_FAIL, "Impossible de se connecter au serveur vCloud Director. Veuillez vérifier la connectivité du réseau." },

                { T_DATAMOVERS, "Dispositifs de transfert de données" }, { T_ORGANIZATION_VDCS, "VDC de l'organisation" },

                { T_DISABLED_DIRECT_START, "L'accès direct à partir du navigateur Web n'est pas activé. Vous devez utiliser l'accès à partir du client vSphere." },

                { T_NO_TSM_NODE, "Aucun noeud TSM" }, { T_NOT_MAPPED, "Non mappé" }, { T_NOT_EXIST_ON_VCLOUD, "Introuvable sur vCloud Director" }, { T_NO_DMS_FOUND, "Aucun dispositif de transfert de données trouvé" },

                { T_VMCLI_MUST_BE_EXECUTED, "Le script Vmcli doit être exécuté à partir du répertoire" }, { T_VMCLI_INPUT_FILE_NEEDED, "Une commande distincte et un fichier InputFile.txt sont nécessaires pour chaque" },
                { T_STANZA_BELOW, "Section ci-dessous" }, { T_INPUT_FILE, "Fichier d'entrée :" }, { T_GO_LOGIN, "Revenir à la page de connexion" }, { T_LOADING, "CHARGEMENT" }, { T_LEARN_MORE, "En savoir plus" },

                { T_UNSUPPORTED_BROWSER, "Le navigateur que vous utilisez n'est pas pris en charge." },

                { T_VMCLI_CONFIGURATION_MISSING, "Un fichier de configuration clé est manquant : vmcliConfiguration.xml." },
                { T_VMCLI_CONFIGURATION_INVALID_MODE, "Balise de mode non valide dans le fichier vmcliConfiguration.xml." },
                { T_VMCLI_CONFIGURATION_INVALID_DIRECT_START, "Balise enable_direct_start non valide dans le fichier vmcliConfiguration.xml." },
                { T_VMCLI_CONFIGURATION_INVALID_URL, "Balise d'URL non valide pour le mode spécifié dans le fichier vmcliConfiguration.xml." },
                { T_VMCLI_CONFIGURATION_INVALID_VMCLIPATH, "Balise VMCLIPath non valide dans le fichier vmcliConfiguration.xml." },
                { T_VMCLI_CONFIGURATION_INVALID_INTDELAY, "Balise interruptDelay non valide dans le fichier vmcliConfiguration.xml." }, { T_RESTRICTED_ACCESS_PERMISSIONS, "Vous ne disposez pas des droits nécessaires pour accéder à l'interface graphique." },
                { T_RESTRICTED_ACCESS_PRIVILEGES, "Vous ne disposez pas des droits nécessaires pour accéder à l'interface graphique." }, { T_NOT_AUTHORIZED, "Non autorisé" },
                { T_PRE_REQUEST_FAILURE, "Echec des conditions préalables" },
                { T_FLR_CONFIG_COMMENT, "Fichier de configuration de restauration de fichier - Vous ne devez PAS éditer les options suivantes : {0}" } };

    /**
     * Returns the static CONTENTS array itself rather than a copy. ListResourceBundle calls this
     * once per bundle instance, on the first key lookup, and puts each row into its own HashMap.
     * Changes to CONTENTS after that point no longer affect lookups. For a key missing from the
     * map, handleGetObject returns null, and getString then tries the parent bundle before
     * throwing MissingResourceException.
     */
    public Object[][] getContents() {
        return CONTENTS;
    }

}
