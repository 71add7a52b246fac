/*
 * Supplies the application's user-facing message texts as a java.util.ListResourceBundle keyed by
 * message ID. Each public String constant holds a key equal to its own field name. CONTENTS pairs
 * every key with a text that begins with that same key and a space, so a caller can fetch a
 * message with ResourceBundle.getBundle(CLASS_NAME).getString(Messages.GVM0001E) rather than
 * typing the literal. The bundle framework calls getContents once per bundle instance, on the
 * first lookup, and copies the rows into a hash table, so the order of fields and rows has no
 * effect on lookups. Placeholders such as {0} and {1} stay in the texts for the caller to fill
 * when it formats the string.
 */
package com.syrerio.tsm.vmware.nls;

import java.util.ListResourceBundle;

/**
 * As a ListResourceBundle subclass, this is the base-name bundle: ResourceBundle.getBundle tries
 * locale-suffixed classes and properties files first and falls back to this class, so these texts
 * are what any locale without its own bundle receives. CLASS_NAME must keep matching the fully
 * qualified name of this class, or getBundle calls that pass it throw MissingResourceException.
 */
public class Messages extends ListResourceBundle {

    /**
     * This notice has no row in CONTENTS, so getString never returns it and getKeys never lists
     * it.
     */
    public static final String COPYRIGHT = "Licensed Materials - Property of Examplesoft (5698-ISX) (C) Copyright Examplesoft Inc. (2011). " +
            "All Rights Reserved US Government Users Restricted Rights - Use, duplication, or disclosure restricted by GSA ADP Schedule Contract with Examplesoft Inc.";

    /** The class name, used for retrieving a resource bundle */
    public static final String CLASS_NAME = "com.syrerio.tsm.vmware.nls.Messages";

    /**
     * Because each key constant equals its field name, a misspelt field fails at compile time,
     * while a raw literal with no matching row makes getString throw MissingResourceException at
     * run time. This row takes one argument, the return code, at {0}.
     */
    public static final String GVM0001E = "GVM0001E";
    /**
     * This row takes one argument at {0} for the error detail. If it is formatted with
     * java.text.MessageFormat and no argument is supplied, the literal {0} stays in the output.
     */
    public static final String GVM0002E = "GVM0002E"; /* Message ID: GVM0002E */
    /**
     * This row has no placeholders. It concerns the storage server connection, while GVM0020E
     * concerns the other server the GUI connects to.
     */
    public static final String GVM0003E = "GVM0003E";
    /**
     * This row is phrased as a question with no placeholders, so any answer handling belongs to
     * the code that shows it.
     */
    public static final String GVM0004W = "GVM0004W";
    /**
     * This timeout text has no placeholders and is kept apart from the plain connection failure in
     * GVM0003E.
     */
    public static final String GVM0005W = "GVM0005W";
    /**
     * This constant is declared ahead of GVM0006I, out of numeric order. Field order and row order
     * are both irrelevant, because lookup goes by key through a hash table. The text takes the VM
     * name at {0} and asks about overwriting it.
     */
    public static final String GVM0011W = "GVM0011W";
    /**
     * This row takes the VM name at {0} and asks the user to power the system down before
     * confirming.
     */
    public static final String GVM0012W = "GVM0012W";
    /**
     * This row takes the name of the newly created server connection at {0}.
     */
    public static final String GVM0006I = "GVM0006I"; /* Message ID: GVM0006I */
    /**
     * This row has no placeholders and reports that no server definition was found.
     */
    public static final String GVM0007W = "GVM0007W";
    /**
     * This key shares the digits 0011 with GVM0011W but ends in a different letter, so the two are
     * separate keys with separate rows, because matching uses the whole string. It takes the VM
     * name at {0}.
     */
    public static final String GVM0011I = "GVM0011I";
    /**
     * The properties file name is written literally into this text. Renaming that file leaves the
     * message stale, because nothing here reads the name from elsewhere.
     */
    public static final String GVM0008E = "GVM0008E";


    /**
     * GVM0020E and GVM0021I are the failure and success texts for the same connection, and neither
     * takes an argument.
     */
    public static final String GVM0020E = "GVM0020E";
    public static final String GVM0021I = "GVM0021I";
    /**
     * Its text says that further messages describe the error, so on its own it carries no detail.
     * The caller shows it ahead of those messages. GVM0023I is the matching success text.
     */
    public static final String GVM0022E = "GVM0022E";
    public static final String GVM0023I = "GVM0023I";
    /**
     * The texts of GVM0024E, GVM0025I and GVM0026E match their trailing comments word for word.
     * Editing a row does not update its comment.
     */
    public static final String GVM0024E = "GVM0024E"; /* content: "Failed to determine which product or products are installed."*/
    public static final String GVM0025I = "GVM0025I"; /* content: "Successfully determined which product or products are installed."*/
    /**
     * GVM0026E, GVM0027E and GVM0110E are three separate checks on a multi-selection of restore
     * points: the same datacenter, the same backup and the same backup type.
     */
    public static final String GVM0026E = "GVM0026E"; /* content: "Multiple restore points have been selected, but they are not located in the same datacenter."*/
    public static final String GVM0027E = "GVM0027E";
    /**
     * GVM0028E through GVM0033E all name vmcliConfiguration.xml. GVM0028E covers a missing file,
     * and each of the other five names one tag that failed validation.
     */
    public static final String GVM0028E = "GVM0028E";
    /**
     * This row reports an invalid mode tag. GVM0031E depends on that tag, because it reports a URL
     * tag that is invalid for the chosen mode.
     */
    public static final String GVM0029E = "GVM0029E";
    /**
     * This row reports an invalid enable_direct_start tag and has no placeholders.
     */
    public static final String GVM0030E = "GVM0030E";
    /**
     * This row reports an invalid URL tag relative to the mode tag, so it can only follow a mode
     * value that was already read.
     */
    public static final String GVM0031E = "GVM0031E";
    /**
     * This row reports an invalid VMCLIPath tag and has no placeholders.
     */
    public static final String GVM0032E = "GVM0032E";
    /**
     * This row reports an invalid interruptDelay tag and has no placeholders.
     */
    public static final String GVM0033E = "GVM0033E";

    /**
     * This row takes the conflicting VM name at {0} and asks for a different one.
     */
    public static final String GVM0099E = "GVM0099E";
    /**
     * This row has only one placeholder, but {0} appears twice: after "Detail:" and again on the
     * next line. For example, the argument "timeout" renders as "Detail: timeout", a line break,
     * then "timeout". Any second argument a caller passes is shown nowhere.
     */
    public static final String GVM0100E = "GVM0100E";
    /**
     * This row has no placeholders and covers a Web server request that took too long, as distinct
     * from the failed request in GVM0100E.
     */
    public static final String GVM0101E = "GVM0101E";
    /**
     * This row puts the detail argument at {0} after a blank line made by two line breaks.
     */
    public static final String GVM0102E = "GVM0102E";
    /**
     * This row shares its wording with GVM0125E. The only difference is that GVM0125E ends with a
     * space after {0}.
     */
    public static final String GVM0103E = "GVM0103E";
    /**
     * GVM0104E and GVM0105E both send the user back to the source page. One is for a device class
     * and the other is for a proxy node.
     */
    public static final String GVM0104E = "GVM0104E"; /* content: "No matching device class found. Please return to source page and reselect." */
    public static final String GVM0105E = "GVM0105E";
    /**
     * This row has no placeholders and reports that no proxy ESX hosts are available.
     */
    public static final String GVM0106E = "GVM0106E";
    /**
     * GVM0107I and GVM0124I open with the same sentence. GVM0124I adds a warning argument at {0}
     * after a blank line.
     */
    public static final String GVM0107I = "GVM0107I";
    /**
     * This row takes the error text at {0} after a blank line.
     */
    public static final String GVM0108E = "GVM0108E";
    /**
     * This row's text ends with a space after {0}, like GVM0118E, GVM0124I and GVM0125E.
     */
    public static final String GVM0109E = "GVM0109E";
    /**
     * This row is the third multi-selection restore point check, comparing backup type.
     */
    public static final String GVM0110E = "GVM0110E";
    /**
     * GVM0111E, GVM0112E and GVM0114E each report a null value with a fixed sentence and no
     * placeholder, so the text cannot say which object was involved.
     */
    public static final String GVM0111E = "GVM0111E";
    public static final String GVM0112E = "GVM0112E";
    public static final String GVM0113E = "GVM0113E";
    public static final String GVM0114E = "GVM0114E";
    /**
     * This row has no placeholder, so it cannot say which datastore was missing.
     */
    public static final String GVM0115E = "GVM0115E";
    /**
     * This informational row states the default that applies when nothing is selected: the whole
     * virtual machine is attached.
     */
    public static final String GVM0116I = "GVM0116I";
    /**
     * GVM0117I and GVM0118E are the success and failure texts for setting the domain. GVM0118E
     * takes the error text at {0}.
     */
    public static final String GVM0117I = "GVM0117I";
    public static final String GVM0118E = "GVM0118E";
    /**
     * GVM0119E through GVM0123E each take two arguments: a list of names at {0} and a schedule
     * summary at {1}. For example, {0}="DC1, DC2" appears after "Datacenters:". Only this row
     * omits the colon after "Schedule Summary", and its trailing comment shows the same.
     */
    public static final String GVM0119E = "GVM0119E"; /* content: "The schedule requires use of the following datacenters that are not in the active domain.\n\nDatacenters: {0} \n" +
    "Action: This schedule may not be updated, instead either update the domain construct to include the datacenters, or create a new schedule without dependence on these datacenters.\n" +
    "Detail: The schedule definition is as follows:\n" +
    "Schedule Summary {1} "*/;
    /**
     * This row uses the same two-argument layout as GVM0119E, but its {0} lists datacenters
     * unknown to the system rather than ones outside the active domain.
     */
    public static final String GVM0120E = "GVM0120E"; /* content: "The schedule requires use of the following datacenters that are not known to the system.\n\nDatacenters: {0} \n" +
    "Action: This schedule may not be updated, instead create a new schedule without dependence on these datacenters.\n" +
    "Detail: The schedule definition is as follows:\n" +
    "Schedule Summary: {1} "*/;
    /**
     * This row uses the same layout, with host names at {0} and the summary at {1}.
     */
    public static final String GVM0121E = "GVM0121E"; /* content: "The schedule requires use of the following hosts that are not known to the system.\n\nHosts: {0} \n" +
    "Action: This schedule may not be updated, instead create a new schedule without dependence on these hosts.\n" +
    "Detail: The schedule definition is as follows:\n" +
    "Schedule Summary: {1} "*/;
    /**
     * This row uses the same layout, with datastore names at {0} and the summary at {1}.
     */
    public static final String GVM0122E = "GVM0122E"; /* content: "The schedule requires use of the following datastores that are not known to the system.\n\nDatastores: {0} \n" +
    "Action: This schedule may not be updated, instead create a new schedule without dependence on these datastores.\n" +
    "Detail: The schedule definition is as follows:\n" +
    "Schedule Summary: {1} "*/;
    /**
     * This row uses the same layout, with virtual machine names at {0} and the summary at {1}.
     */
    public static final String GVM0123E = "GVM0123E"; /* content: "The schedule requires use of the following virtual machines that are not known to the system.\n\nVirtual Machines: {0} \n" +
    "Action: This schedule may not be updated, instead create a new schedule without dependence on these virtual machines.\n" +
    "Detail: The schedule definition is as follows:\n" +
    "Schedule Summary: {1} "*/;
    /**
     * This row is the password-set success text with an extra warning argument at {0}.
     */
    public static final String GVM0124I = "GVM0124I";
    /**
     * This row has the same text as GVM0103E plus a trailing space. The two keys resolve
     * independently, so editing one leaves the other unchanged.
     */
    public static final String GVM0125E = "GVM0125E";

    /**************************************************************************************************************************
     * TSM server and command issues 11XX:
     *
     *************************************************************************************************************************/
    public static final String GVM1100E = "GVM1100E";
    /**
     * GVM1100E, GVM1101E and GVM1102E wrap the command text at {0} in escaped double quotes. For
     * example, the argument QUERY NODE renders as "…server: "QUERY NODE"".
     */
    public static final String GVM1101E = "GVM1101E";
    /**
     * Unlike GVM1100E and GVM1101E, this row ends with a period after the closing quote.
     */
    public static final String GVM1102E = "GVM1102E";
    public static final String GVM1103E = "GVM1103E"; /* content: "An internal server error occurred." */
    /**
     * This row has no placeholders and tells the user to close processes on the server and retry.
     */
    public static final String GVM1104E = "GVM1104E";
    public static final String GVM1105E = "GVM1105E"; /* content:  "The database recovery log is full." */
    public static final String GVM1106E = "GVM1106E"; /* content:  "The server database is full." */
    public static final String GVM1107E = "GVM1107E"; /* content: "The server is out of storage space." */
    public static final String GVM1108E = "GVM1108E"; /* content: "You are not authorized to perform this action. An administrator with system authority can change your authority level to allow you to perform this action." */
    /**
     * GVM1109E through GVM1112E cover access to a server object that is absent, in use, still
     * referenced or unavailable. None of them takes the object's name.
     */
    public static final String GVM1109E = "GVM1109E";
    /**
     * This row's text tells the user to retry later, because the object is in use by another
     * session or process.
     */
    public static final String GVM1110E = "GVM1110E";
    /**
     * This row tells the user to remove the referencing object first.
     */
    public static final String GVM1111E = "GVM1111E";
    /**
     * This row covers both access and removal and has no placeholder.
     */
    public static final String GVM1112E = "GVM1112E";
    public static final String GVM1113E = "GVM1113E"; /* content: "The server encountered an I/O error while processing the request. For more information, see the operating system event or error log." */
    public static final String GVM1114E = "GVM1114E"; /* content: "The action failed because the transaction could not be committed." */
    public static final String GVM1115E = "GVM1115E"; /* content: "The action failed because of a resource lock conflict." */
    public static final String GVM1116E = "GVM1116E"; /* content: "The action failed because of a mode conflict." */
    public static final String GVM1117E = "GVM1117E"; /* content: "The action failed because the server could not start a new thread." */
    public static final String GVM1118E = "GVM1118E"; /* content: "The server is not licensed to perform this action. If a license was purchased, use the command line to register the license." */
    public static final String GVM1119E = "GVM1119E"; /* content: "The specified destination is not valid." */
    public static final String GVM1120E = "GVM1120E"; /* content: "The specified input file cannot be opened. Verify the file name and directory permissions, then try the action again." */
    public static final String GVM1121E = "GVM1121E"; /* content: "The specified output file cannot be opened. Verify the file name and directory permissions, then try the action again." */
    public static final String GVM1122E = "GVM1122E"; /* content: "An error occurred while writing to the specified output file." */
    public static final String GVM1123E = "GVM1123E"; /* content: "The specified administrator is not defined to this server." */
    public static final String GVM1124E = "GVM1124E"; /* content: "The SQL statement could not be processed." */
    public static final String GVM1125E = "GVM1125E"; /* content: "This operation is not allowed with this object." */
    public static final String GVM1126E = "GVM1126E"; /* content: "The table was not found in the server database." */
    /**
     * This row has no placeholders and concerns a file space name that is incompatible with its
     * type.
     */
    public static final String GVM1127E = "GVM1127E";
    public static final String GVM1128E = "GVM1128E"; /* content: "The specified TCP/IP address is not valid. Verify the TCP/IP address and try the action again." */
    public static final String GVM1129E = "GVM1129E"; /* content: "No objects were found that match the search conditions." */
    public static final String GVM1130E = "GVM1130E"; /* content: "Your administrative ID on this server is locked. An administrator with system authority can unlock your ID." */
    public static final String GVM1131E = "GVM1131E"; /* content: "The connection to the server was lost while performing the action." */
    public static final String GVM1132E = "GVM1132E"; /* content: "Your ID or password is not valid for this server." */
    public static final String GVM1133E = "GVM1133E"; /* content: "Your password expired on this server."*/
    /**
     * This row names the ENABLE SESSIONS command in its text as the remedy.
     */
    public static final String GVM1134E = "GVM1134E";
    public static final String GVM1135E = "GVM1135E"; /* content:  "A communications failure occurred while processing the request. Retry the action at a later time." */
    public static final String GVM1136E = "GVM1136E"; /* content:  "The administrative API encountered an internal error while processing the request." */
    public static final String GVM1137E = "GVM1137E"; /* content:  "The administrative API cannot process the command document sent from the server." */
    public static final String GVM1138E = "GVM1138E"; /* content: "The following command contains one or more invalid parameters: \"{0}\"." */
    public static final String GVM1139E = "GVM1139E"; /* content: "The administrative API encountered invalid parameters while processing the request." */
    public static final String GVM1140E = "GVM1140E"; /* content: "The administrator's authority level on this server cannot be determined." */
    public static final String GVM1141E = "GVM1141E"; /* content:  "An object with the name that you specified already exists on the server. Enter a different name." */
    /**
     * This row reports an unsupported server version and has no placeholder for the version found.
     */
    public static final String GVM1142E = "GVM1142E";
    /**
     * This row has no placeholder, unlike GVM0002E, which appends its detail at {0}.
     */
    public static final String GVM1143E = "GVM1143E";
    /**
     * This row appends the caller's detail at {0} directly after the sentence, on the same line.
     */
    public static final String GVM1144E = "GVM1144E";
    /**
     * GVM1145E and GVM1152E both require the pattern yyyyMMddHHmmss: 14 digits made of a
     * four-digit year, then two digits each for month, day, hour (00–23), minute and second.
     */
    public static final String GVM1145E = "GVM1145E";
    public static final String GVM1146E = "GVM1146E";                                           /*content: "Sorry, the description of the backup task was not created in a file. Please try again."*/
    /**
     * This row reports that the ESX host name is too long but states no limit.
     */
    public static final String GVM1147E = "GVM1147E";
    public static final String GVM1148E = "GVM1148E";                                           /*content: "Wrong Backup ID. Please try again."*/
    /**
     * This row has no placeholders and asks the user to try again later.
     */
    public static final String GVM1150E = "GVM1150E";
    public static final String GVM1151E = "GVM1151E";                                           /*content: "No backup object is selected. You must choose a source node to backup."*/
    /**
     * This row is the start-time counterpart of GVM1145E and uses the same 14-digit pattern.
     */
    public static final String GVM1152E = "GVM1152E";
    public static final String GVM1153I = "GVM1153I"; /* content: "Backup task {0} started, would you like to monitor this task now?" */
    /**
     * GVM1154I and GVM1155E are the success and failure texts for deleting a backup task.
     */
    public static final String GVM1154I = "GVM1154I";
    public static final String GVM1155E = "GVM1155E"; /* content: "Delete backup task failed, please check log for more detail." */
    /**
     * This row takes the restore task identifier at {0} and asks whether to monitor it, in the
     * same way as GVM1153I for backups.
     */
    public static final String GVM1156I = "GVM1156I";
    /**
     * This row's body is only {0}, so the entire message after the key comes from the caller's
     * argument.
     */
    public static final String GVM1157E = "GVM1157E";
    /**
     * This row has no placeholders and reports that a mounted backup item cannot be restored.
     */
    public static final String GVM1158I = "GVM1158I";
    /**
     * This row takes two arguments: the attach result at {0} and the task ID at {1}. For example,
     * "failed" and "42" give "Result of attach is failed ( Task ID: 42 )".
     */
    public static final String GVM1159I = "GVM1159I";
    /**
     * This row has the same two-argument layout as GVM1159I, for detach.
     */
    public static final String GVM1160I = "GVM1160I";
    /**
     * This row puts the detail at {0} after a blank line. GVM1178I is the variant with no detail.
     */
    public static final String GVM1161I = "GVM1161I";
    /**
     * This row takes two arguments: the error at {0} and a second line at {1}.
     */
    public static final String GVM1162E = "GVM1162E";
    /**
     * This row has no placeholders and directs the user to the configuration panel.
     */
    public static final String GVM1163E = "GVM1163E";
    /**
     * This row has no placeholders. GVM1206E is the variant that lists the datacenters involved.
     */
    public static final String GVM1164E = "GVM1164E";
    /**
     * GVM1165E and GVM1166E both report an authentication failure. Only GVM1165E adds that the
     * connection could not be made.
     */
    public static final String GVM1165E = "GVM1165E";
    public static final String GVM1166E = "GVM1166E";
    /**
     * This row takes the virtual machine name at {0}.
     */
    public static final String GVM1167E = "GVM1167E";
    /**
     * This row takes the name of the running target virtual machine at {0}.
     */
    public static final String GVM1168E = "GVM1168E";
    /**
     * This row has no placeholder, so it cannot name the disks that already exist.
     */
    public static final String GVM1169E = "GVM1169E";
    /**
     * This row takes the command error at {0} after a blank line.
     */
    public static final String GVM1170E = "GVM1170E";
    /**
     * This row takes the request error at {0} after a blank line.
     */
    public static final String GVM1171E = "GVM1171E";
    /**
     * This row uses only {1}, so a caller must pass at least two arguments and the first is never
     * shown. For example, the arguments ("x", "bad port") give "Error: bad port".
     */
    public static final String GVM1172E = "GVM1172E";
    /**
     * This row takes the searched path at {0}, and its text ends with a line break.
     */
    public static final String GVM1173E = "GVM1173E";
    /**
     * This row has no placeholders and names the inquire_config command in its text.
     */
    public static final String GVM1174E = "GVM1174E";
    /**
     * This row inserts the argument at {0} directly before the word "version".
     */
    public static final String GVM1175E = "GVM1175E";
    public static final String GVM1176I = "GVM1176I"; /* content: "Backup task {0} started, would you like to monitor this task now?" */
    /**
     * This row has no placeholders and reports that the Web server could not be contacted.
     */
    public static final String GVM1177E = "GVM1177E";
    /**
     * This row is the variant of GVM1161I with no detail.
     */
    public static final String GVM1178I = "GVM1178I";
    /**
     * This row takes the datacenter name at {0}.
     */
    public static final String GVM1179E = "GVM1179E";
    /**
     * This row has no placeholders and reports a schedule that cannot be shown because it lacks
     * required parameters.
     */
    public static final String GVM1180W = "GVM1180W";
    /**
     * This row is a question with no placeholder, so the text does not list the existing VMs.
     */
    public static final String GVM1181W = "GVM1181W";
    /**
     * This row has no placeholders and reports insufficient privileges for the Administrator Id.
     */
    public static final String GVM1182E = "GVM1182E";
    /**
     * This row takes the node name at {0}. GVM2004E opens with the same sentence and adds a
     * checkbox remedy.
     */
    public static final String GVM1183E = "GVM1183E";
    /**
     * This row takes the node name at {0}, which must already exist on the server.
     */
    public static final String GVM1184E = "GVM1184E";
    /**
     * This row has no placeholders and compares the entry field with the verify field.
     */
    public static final String GVM1185E = "GVM1185E";
    /**
     * This row has no placeholders and asks for at least one datacenter selection.
     */
    public static final String GVM1186W = "GVM1186W";
    /**
     * This row has no placeholder, so it does not name the nodes without a password.
     */
    public static final String GVM1187W = "GVM1187W";
    /**
     * This row takes two arguments, {0} and {1}, used in separate sentences. It explains that an
     * empty selection makes the Configuration Wizard create a new node.
     */
    public static final String GVM1188I = "GVM1188I";
    /**
     * This row is a question that explains the macro file produced when no Administrative ID is
     * given.
     */
    public static final String GVM1189I = "GVM1189I";
    /**
     * This row gives two reasons for a skipped task. GVM2009I is the variant with only one reason.
     */
    public static final String GVM1190I = "GVM1190I";
    /**
     * This row takes the script file name at {0} and ends with a period after it.
     */
    public static final String GVM1191E = "GVM1191E";
    /**
     * This row has no placeholders and tells the user to visit the datamover page.
     */
    public static final String GVM1192I = "GVM1192I";
    /**
     * This row takes two arguments: the node names at {0} and {1}.
     */
    public static final String GVM1193I = "GVM1193I";
    /**
     * GVM1194E, GVM1198E, GVM1199E, GVM1211E and GVM1215E cover rejected passwords. Only GVM1194E
     * has no placeholder.
     */
    public static final String GVM1194E = "GVM1194E";
    /**
     * This row is a long warning with no placeholders about skipping node verification.
     */
    public static final String GVM1195W = "GVM1195W";
    /**
     * This row takes the node name at {0}.
     */
    public static final String GVM1196W = "GVM1196W";
    /**
     * This row takes the node name at {0}, and its text states a 64-character name limit.
     */
    public static final String GVM1197W = "GVM1197W";
    /**
     * This row takes the list of valid characters at {0}.
     */
    public static final String GVM1198E = "GVM1198E";
    /**
     * This row takes the server's rejection reason at {0} after a blank line.
     */
    public static final String GVM1199E = "GVM1199E";
    /**
     * This row has no placeholders and asks the user to apply the changed filter first.
     */
    public static final String GVM1200E = "GVM1200E";
    /**
     * This row has no placeholders and asks for at least one item from a datacenter.
     */
    public static final String GVM1201E = "GVM1201E";
    /**
     * This row states the 512-character limit but takes no count. GVM1218E, GVM1219E and GVM2001E
     * take the count at {0}: for example, 600 gives "require 600 characters".
     */
    public static final String GVM1202E = "GVM1202E";
    /**
     * This row is an OK or Cancel prompt with no placeholders.
     */
    public static final String GVM1203I = "GVM1203I";
    /**
     * This row takes the datacenter node name at {0}.
     */
    public static final String GVM1204E = "GVM1204E";
    /**
     * This row uses {1} twice. For example, the arguments ("DCN1", "East") name East both as the
     * mapped name and as the name missing from the server.
     */
    public static final String GVM1205E = "GVM1205E";
    /**
     * This row takes the datacenter list at {0}.
     */
    public static final String GVM1206E = "GVM1206E";
    /**
     * This row takes two arguments: the items at {0} and the datacenter at {1}.
     */
    public static final String GVM1207E = "GVM1207E";
    public static final String GVM1208I = "GVM1208I";  /* content: "The datacenter in the source page has changed, please reselect the data mover node in the Destination page." */
    /**
     * This row takes the node at {0} and the datacenter at {1}, and ends with two line breaks.
     */
    public static final String GVM1209I = "GVM1209I";
    /**
     * This row uses the same two arguments as GVM1209I, in the same order.
     */
    public static final String GVM1210I = "GVM1210I";
    /**
     * This row takes the minimum password length at {0}. GVM1215E takes the maximum.
     */
    public static final String GVM1211E = "GVM1211E";
    /**
     * This row takes two arguments: the downlevel item at {0} and the item still usable at {1}.
     */
    public static final String GVM1212E = "GVM1212E";
    /**
     * This row takes two arguments, each printed on its own line after a leading space. It names
     * two buttons in escaped quotes.
     */
    public static final String GVM1213E = "GVM1213E";
    	/**
    	 * GVM1214E and GVM1216E are two SSL failures, a missing certificate and an expired one.
    	 * GVM1217E covers an ID that requires SSL.
    	 */
    	public static final String GVM1214E = "GVM1214E";
    	/**
    	 * This row takes the maximum password length at {0}.
    	 */
    	public static final String GVM1215E = "GVM1215E";
    	public static final String GVM1216E = "GVM1216E";
        /**
         * This row has no placeholders and reports that a non-SSL connection was refused.
         */
        public static final String GVM1217E = "GVM1217E";
    	/**
    	 * This row takes the required character count at {0}. It describes the exclude-list cause
    	 * of exceeding the limit.
    	 */
    	public static final String GVM1218E = "GVM1218E";
    	/**
    	 * This row takes the character count at {0}. It is the virtual machine selection variant
    	 * of GVM1218E.
    	 */
    	public static final String GVM1219E = "GVM1219E";
    	/**
    	 * This row takes the datacenter node at {0}.
    	 */
    	public static final String GVM1220E = "GVM1220E";
    	/**
    	 * This row takes the datacenter at {0}.
    	 */
    	public static final String GVM1221E = "GVM1221E";
    	/**
    	 * This row takes the locked node name at {0}.
    	 */
    	public static final String GVM1222I = "GVM1222I";
    	/**
    	 * This row takes two arguments: the server address at {0} and a second item at {1}, which
    	 * the text asks the user to verify.
    	 */
    	public static final String GVM1223E = "GVM1223E";
    	/**
    	 * This row has no placeholders and reports an invalid user name or password.
    	 */
    	public static final String GVM1224E = "GVM1224E";
    	/**
    	 * This row has no placeholders and reports that permission was denied.
    	 */
    	public static final String GVM1225E = "GVM1225E";

    	/*  content: This is the message for server credentials. */
    	public static final String GVM1250I = "GVM1250I";
        /**
         * This row takes four arguments in fixed order: the current and new authority levels at
         * {0} and {1}, then the current and new roles at {2} and {3}.
         */
        public static final String GVM1251W = "GVM1251W";
        /**
         * This row uses the same four arguments and line layout as GVM1251W.
         */
        public static final String GVM1252I = "GVM1252I"; /*  content: This message is to report the role difference but not blocking settings */
        public static final String GVM1253I = "GVM1253I";  /*   content:		ID has been changed without save. Previous ID will be loaded. */
        /**
         * This row has no placeholders and explains how to gain the rights to unlock or reset the
         * VMCLI node.
         */
        public static final String GVM1254I = "GVM1254I";
        /**
         * This row has no placeholders and covers the role limit on visiting other panels.
         */
        public static final String GVM1255I = "GVM1255I";
        /**
         * This row has no placeholder. GVM1257E names the datacenter at {0}.
         */
        public static final String GVM1256I = "GVM1256I";
        public static final String GVM1257E = "GVM1257E";  /*   content:		"Datacenter {0} cannot be added to the domain because it contains non-English characters." */
        /**
         * This row takes the existing node at {0} and the proposed new name at {1}.
         */
        public static final String GVM1258W = "GVM1258W";
        /**
         * This row takes the host at {0} and the list of virtual machine names at {1}.
         */
        public static final String GVM1259W = "GVM1259W";
        /**
         * This row takes the list of host cluster names at {0}.
         */
        public static final String GVM1260E = "GVM1260E";
        /**
         * This row has no placeholders and covers an empty virtual machine list.
         */
        public static final String GVM1261E = "GVM1261E";
        /**
         * This row has no placeholder for the rejected filter pattern.
         */
        public static final String GVM1262E = "GVM1262E";
        /**
         * This row has no placeholders and reports a missing temporary datastore.
         */
        public static final String GVM1263E = "GVM1263E";
        public static final String GVM1264E = "GVM1264E"; /* content: "There was an error creating opt file: {0}." */
        /**
         * This row takes two arguments: what was being created at {0} and the datamover node at
         * {1}.
         */
        public static final String GVM1265E = "GVM1265E";
        /**
         * This row takes the item whose firewall rules failed at {0}.
         */
        public static final String GVM1266E = "GVM1266E";
        /**
         * This row takes three executable names at {0}, {1} and {2}, each on its own line with a
         * leading space.
         */
        public static final String GVM1267W = "GVM1267W";
        /**
         * This row takes the datamover node at {0}.
         */
        public static final String GVM1268E = "GVM1268E";
        /**
         * This row takes four arguments: the reason code at {0}, then the log name, host and
         * address at {1}, {2} and {3}. GVM1280E is the variant with only a reason code.
         */
        public static final String GVM1269E = "GVM1269E";

        /**
         * GVM1271W and GVM1272W take three arguments each: the schedule at {0}, the node at {1}
         * and the detail at {2}.
         */
        public static final String GVM1271W = "GVM1271W";
        public static final String GVM1272W = "GVM1272W";
        /**
         * This constant is declared after GVM1272W, out of numeric order, which has no effect
         * because lookup is by key.
         */
        public static final String GVM1270W = "GVM1270W";
        /**
         * This row is a long dismount warning with no placeholders. It lists its conditions as
         * lines that start with a dash.
         */
        public static final String GVM1273W = "GVM1273W";
        /**
         * This row has no placeholders and asks about dismounting Instant Access virtual machines.
         */
        public static final String GVM1274W = "GVM1274W";
        /**
         * This row has no placeholders and reports mixed restore types in one selection.
         */
        public static final String GVM1275E = "GVM1275E";
        /**
         * This row takes the cleanup task identifier at {0}.
         */
        public static final String GVM1276I = "GVM1276I";
        public static final String GVM1277W = "GVM1277W"; /* content: "Are you sure that you want to cancel this task?" */
        /**
         * This row has no placeholders and covers the role limit on the backup property notebook.
         */
        public static final String GVM1278I = "GVM1278I";
        /**
         * This row has no placeholders and covers the role limit on editing nodes.
         */
        public static final String GVM1279I = "GVM1279I";
        /**
         * This row takes only the reason code at {0} and names a fixed log file.
         */
        public static final String GVM1280E = "GVM1280E";
        /**
         * This row has no placeholders and reports that login information is needed.
         */
        public static final String GVM1281W = "GVM1281W";
        /**
         * GVM1282E mentions privileges and GVM1283E mentions permissions. The two are separate
         * keys with separate rows.
         */
        public static final String GVM1282E = "GVM1282E";
        public static final String GVM1283E = "GVM1283E";
        /**
         * This row takes the name of the detected data center at {0}.
         */
        public static final String GVM1284I = "GVM1284I";
        /**
         * This row takes the list of shares and mounts at {0}, followed by a line break.
         */
        public static final String GVM1285W = "GVM1285W";
        /**
         * This row takes the option file name at {0}.
         */
        public static final String GVM1286I = "GVM1286I";
        /**
         * This row takes the service name at {0}.
         */
        public static final String GVM1287W = "GVM1287W";
        /**
         * This row takes the mount proxy node at {0}.
         */
        public static final String GVM1288W = "GVM1288W";
        /**
         * This row takes the mount proxy node at {0} and reports that iSCSI failed to start.
         */
        public static final String GVM1289E = "GVM1289E";
    /**
     * vCloud Plugin Messages
     */
    public static final String GVM1500E = "GVM1500E";
    /**
     * This row takes the invalid resource names at {0} on a new line.
     */
    public static final String GVM1501E = "GVM1501E";
    /**
     * This row is the restore-side counterpart of GVM1500E, requiring the same organization VDC.
     */
    public static final String GVM1502E = "GVM1502E";
    public static final String GVM1503E = "GVM1503E"; /*  "The vApp {0} exists. Choose a different vApp name to be the target of the restore." */


    /**
     * This row takes the character count at {0} and applies the 512-character limit to item
     * selections.
     */
    public static final String GVM2001E = "GVM2001E";
    /**
     * This row has no placeholders and reports that the Provider VDC node must be included first.
     */
    public static final String GVM2002E = "GVM2002E";
    /**
     * This row shares its opening with GVM1183E and takes the node name at {0}.
     */
    public static final String GVM2004E = "GVM2004E";
    /**
     * This row takes the data mover node at {0} and asks for confirmation.
     */
    public static final String GVM2005W = "GVM2005W";
    /**
     * This row takes the node at {0} and is a shorter form of GVM1196W.
     */
    public static final String GVM2006W = "GVM2006W";
    /**
     * This row has no placeholders and reports an Organization VDC whose provider VDC is not
     * valid.
     */
    public static final String GVM2007E = "GVM2007E";
    /**
     * This row takes two arguments: the Organization VDC name at {0} and the reason at {1}.
     */
    public static final String GVM2008E = "GVM2008E";
    /**
     * This row has only one reason for a skipped task. GVM1190I gives two.
     */
    public static final String GVM2009I = "GVM2009I";
    /**
     * This row takes the browser version at {0}.
     */
    public static final String GVM2010W = "GVM2010W";
    /**
     * This row takes the browser name at {0}.
     */
    public static final String GVM2011W = "GVM2011W";
    /**
     * This row takes the duplicated VM name at {0}. GVM2012W differs only in its last letter and
     * has its own separate row.
     */
    public static final String GVM2012E = "GVM2012E";
    /**
     * This row has no placeholders and concerns a target datastore that was not found.
     */
    public static final String GVM2012W = "GVM2012W";
    /**
     * This row takes the user name at {0}.
     */
    public static final String GVM2013E = "GVM2013E";
    /**
     * GVM2014E through GVM2018E each report a missing permission for one view or action, and none
     * takes an argument.
     */
    public static final String GVM2014E = "GVM2014E";
    public static final String GVM2015E = "GVM2015E";
    public static final String GVM2016E = "GVM2016E";
    public static final String GVM2017E = "GVM2017E";
    public static final String GVM2018E = "GVM2018E";
    /**
     * This row has no placeholders and reports a general failure in processing permissions.
     */
    public static final String GVM2019E = "GVM2019E";
    /**
     * This row has no placeholders and reports that some datacenters are hidden.
     */
    public static final String GVM2020I = "GVM2020I";
    /**
     * This row has no placeholders and reports missing permission to cancel a task.
     */
    public static final String GVM2021E = "GVM2021E";
    /**
     * This row has no placeholders and reports a task still starting, asking for a refresh before
     * retrying the cancel.
     */
    public static final String GVM2022I = "GVM2022I";

    /**
     * GVM2030W and GVM2031I take the data center list at {0}. GVM2032W takes no argument because
     * it covers the case where no data center is accessible.
     */
    public static final String GVM2030W = "GVM2030W";
    public static final String GVM2031I = "GVM2031I";
    public static final String GVM2032W = "GVM2032W";

    /**
     * Windows Restore common code.
     */
    public static final String GVM3000E = "GVM3000E";

    /**
     * vmcli node state message
     */
    public static final String GVM4001E = "GVM4001E";
    /**
     * This row has no placeholders and reports a missing cloud director node.
     */
    public static final String GVM4002E = "GVM4002E";
    /**
     * This row has no placeholders and reports a connection that is not operational.
     */
    public static final String GVM4003E = "GVM4003E";
    /**
     * This row takes the provider VDC node at {0}.
     */
    public static final String GVM4004E = "GVM4004E";
    /**
     * This row takes the list of Organization VDCs at {0} after a blank line.
     */
    public static final String GVM4005E = "GVM4005E";
    public static final String GVM4006I = "GVM4006I";  /*  content: "Your current UI role does not allow you to view node details."  */


    /**
     * TSM common error message
     */
    public static final String GVM2132E = "GVM2132E";
    /**
     * This row takes two arguments: the administrative user ID at {0} and the server at {1}.
     */
    public static final String GVM2133E = "GVM2133E";
    /**
     * This row takes two arguments: the wrong port at {0} and the expected port at {1}.
     */
    public static final String GVM2134E = "GVM2134E";
    /**
     * This row has no placeholders and reports a schedule with an unsupported option.
     */
    public static final String GVM2135E = "GVM2135E";
    /**
     * This row has no placeholders and tells the user the session will be closed.
     */
    public static final String GVM2136E = "GVM2136E";

    // GVM FLR
    public static final String GVM2025E = "GVM2025E";
    /**
     * GVM2025E and GVM2027E are the write and read failures for flrConfig.props, and neither takes
     * an argument.
     */
    public static final String GVM2026E = "GVM2026E";
    /**
     * This row has no placeholders and reports that the node pair cannot be removed while the
     * feature is enabled.
     */
    public static final String GVM2027E = "GVM2027E";

    /**
     * Each row is a two-element {key, text} pair. When ListResourceBundle loads the table, it
     * throws NullPointerException if any key or text is null. If two rows share a key, the later
     * row silently replaces the earlier one in the lookup table. The block comments inside the
     * array are ordinary comments and create no rows.
     */
    private static final Object[][] CONTENTS = {
            {GVM0001E, "GVM0001E The operation failed with return code {0}"},
            {GVM0002E, "GVM0002E An internal error occurred: {0}"},
            {GVM0003E, "GVM0003E A connection with the Tivoli Storage Manager server could not be established."},
            {GVM0004W, "GVM0004W Are you certain that you want to delete this data?"},
            {GVM0005W, "GVM0005W The connection with the Tivoli Storage Manager server has timed out."},

            {GVM0011W, "GVM0011W The VM {0} exists, are you going to over-write it?"},
            {GVM0012W, "GVM0012W The VM {0} is running, make sure the system is powered down, then hit OK to continue."},
            {GVM0006I, "GVM0006I A server connection with the name {0} has been successfully created. Click OK to continue."},
            {GVM0007W, "GVM0007W There is no Tivoli Storage Manager server definition found."},
            {GVM0011I, "GVM0011I The VM {0} is spanned into multiple datastores. It can only be restored to its original location."},
            {GVM0008E, "GVM0008E An error occurred while writing to the server's database file, tsmserver.props"},


            {GVM0020E, "GVM0020E A connection with the vCenter server could not be established."},
            {GVM0021I, "GVM0021I A connection with the vCenter server has been established."},
            {GVM0022E, "GVM0022E The VMCLI inquire configuration command failed, the following messages describe the error."},
            {GVM0023I, "GVM0023I The VMCLI inquire configuration command completed successfully."},
            {GVM0024E, "GVM0024E Failed to determine which product or products are installed."},
            {GVM0025I, "GVM0025I Successfully determined which product or products are installed."},
            {GVM0026E, "GVM0026E Multiple restore points have been selected, but they are not located in the same datacenter."},
            {GVM0027E, "GVM0027E Multiple restore points have been selected, but they are not from the same backup."},
            {GVM0028E, "GVM0028E A key configuration file is missing: vmcliConfiguration.xml."},
            {GVM0029E, "GVM0029E Invalid mode tag in file vmcliConfiguration.xml."},
            {GVM0030E, "GVM0030E Invalid enable_direct_start tag in file vmcliConfiguration.xml."},
            {GVM0031E, "GVM0031E Invalid URL tag for the specified mode tag in file vmcliConfiguration.xml."},
            {GVM0032E, "GVM0032E Invalid VMCLIPath tag in file vmcliConfiguration.xml."},
            {GVM0033E, "GVM0033E Invalid interruptDelay tag in file vmcliConfiguration.xml."},

            {GVM0099E, "GVM0099E The VM name entered {0} conflicts with an existing VM. Please enter a different name."},

            {GVM0100E, "GVM0100E An error occurred while processing the request to the Web server. If this error persists, check the network connection with the Web server and verify that the Web server is running.\n\nDetail: {0}\n{0}\n"},
            {GVM0101E, "GVM0101E A request to the server took too long to complete. If this error persists, check the network connection with the Web server and verify that the Web server is running."},
            {GVM0102E, "GVM0102E An error occurred while processing the response from the Web server.\n\nDetail: {0}"},
            {GVM0103E, "GVM0103E An error occurred while making the Web server request. If this error persists, check the network connection with the Web server and verify that the Web server is running.\n\nError: {0}"},

            {GVM0104E, "GVM0104E No matching device class found. Please return to source page and reselect."},
            {GVM0105E, "GVM0105E No matching proxy node found. Please return to source page and reselect."},
            {GVM0106E, "GVM0106E No proxy ESX hosts available."},
            {GVM0107I, "GVM0107I Password set successfully."},
            {GVM0108E, "GVM0108E Set password failed.\n\nError: {0}"},
            {GVM0109E, "GVM0109E Get managed domain failed.\n\nError: {0} "},
            {GVM0110E, "GVM0110E Multiple restore points have been selected, but they are not the same backup type."},
            {GVM0111E, "GVM0111E Backup ID is null."},
            {GVM0112E, "GVM0112E Task ID is null."},
            {GVM0113E, "GVM0113E Could not open a pop-up window."},
            {GVM0114E, "GVM0114E Virtual machine name is null."},
            {GVM0115E, "GVM0115E Datastore does not exist."},
            {GVM0116I, "GVM0116I No selection was made, the whole virtual machine will be attached."},
            {GVM0117I, "GVM0117I Domain set successfully."},
            {GVM0118E, "GVM0118E Set domain failed.\n\nError: {0} "},
            {GVM0119E, "GVM0119E The schedule requires use of the following datacenters that are not in the active domain.\n\nDatacenters: {0} \n" +
                    "Action: This schedule may not be updated, instead either update the domain construct to include the datacenters, or create a new schedule without dependence on these datacenters.\n" +
                    "Detail: The schedule definition is as follows:\n" +
                    "Schedule Summary {1} "},
            {GVM0120E, "GVM0120E The schedule requires use of the following datacenters that are not known to the system.\n\nDatacenters: {0} \n" +
                    "Action: This schedule may not be updated, instead create a new schedule without dependence on these datacenters.\n" +
                    "Detail: The schedule definition is as follows:\n" +
                    "Schedule Summary: {1} "},
            {GVM0121E, "GVM0121E The schedule requires use of the following hosts that are not known to the system.\n\nHosts: {0} \n" +
                    "Action: This schedule may not be updated, instead create a new schedule without dependence on these hosts.\n" +
                    "Detail: The schedule definition is as follows:\n" +
                    "Schedule Summary: {1} "},
            {GVM0122E, "GVM0122E The schedule requires use of the following datastores that are not known to the system.\n\nDatastores: {0} \n" +
                    "Action: This schedule may not be updated, instead create a new schedule without dependence on these datastores.\n" +
                    "Detail: The schedule definition is as follows:\n" +
                    "Schedule Summary: {1} "},
            {GVM0123E, "GVM0123E The schedule requires use of the following virtual machines that are not known to the system.\n\nVirtual Machines: {0} \n" +
                    "Action: This schedule may not be updated, instead create a new schedule without dependence on these virtual machines.\n" +
                    "Detail: The schedule definition is as follows:\n" +
                    "Schedule Summary: {1} "},
            {GVM0124I, "GVM0124I Password set successfully.\n\nWarning: {0} "},
            {GVM0125E, "GVM0125E An error occurred while making the Web server request. If this error persists, check the network connection with the Web server and verify that the Web server is running.\n\nError: {0} "},

            /**************************************************************************************************************************
             * TSM server and command issues 11XX:
             *
             *************************************************************************************************************************/
            {GVM1100E, "GVM1100E The following command requires confirmation from the server: \"{0}\""},
            {GVM1101E, "GVM1101E The following command is unknown to the server: \"{0}\""},
            {GVM1102E, "GVM1102E The syntax of the following command is incorrect: \"{0}\"."},
            {GVM1103E, "GVM1103E An internal server error occurred."},
            {GVM1104E, "GVM1104E The server ran out of memory while processing the request. Close any unnecessary processes on the Tivoli Storage Manager server and try the operation again."},
            {GVM1105E, "GVM1105E The database recovery log is full."},

            {GVM1106E, "GVM1106E The server database is full."},
            {GVM1107E, "GVM1107E The server is out of storage space."},
            {GVM1108E, "GVM1108E You are not authorized to perform this action. An administrator with system authority can change your authority level to allow you to perform this action."},
            {GVM1109E, "GVM1109E The object that you are attempting to access does not exist on the server."},
            {GVM1110E, "GVM1110E The object that you are attempting to access is currently in use by another session or process. Retry the action at a later time."},
            {GVM1111E, "GVM1111E The object that you are attempting to remove is referenced by another object defined to the server. Remove the other object before removing this one."},
            {GVM1112E, "GVM1112E The object that you are attempting to access or remove is not available."},
            {GVM1113E, "GVM1113E The server encountered an I/O error while processing the request. For more information, see the operating system event or error log."},
            {GVM1114E, "GVM1114E The action failed because the transaction could not be committed."},
            {GVM1115E, "GVM1115E The action failed because of a resource lock conflict."},
            {GVM1116E, "GVM1116E The action failed because of a mode conflict."},
            {GVM1117E, "GVM1117E The action failed because the server could not start a new thread."},
            {GVM1118E, "GVM1118E The server is not licensed to perform this action. If a license was purchased, use the command line to register the license."},
            {GVM1119E, "GVM1119E The specified destination is not valid."},
            {GVM1120E, "GVM1120E The specified input file cannot be opened. Verify the file name and directory permissions, then try the action again."},
            {GVM1121E, "GVM1121E The specified output file cannot be opened. Verify the file name and directory permissions, then try the action again."},
            {GVM1122E, "GVM1122E An error occurred while writing to the specified output file."},
            {GVM1123E, "GVM1123E The specified administrator is not defined to this server."},
            {GVM1124E, "GVM1124E The SQL statement could not be processed."},
            {GVM1125E, "GVM1125E This operation is not allowed with this object."},
            {GVM1126E, "GVM1126E The table was not found in the server database."},
            {GVM1127E, "GVM1127E The specified file space name is not compatible with the filespace type."},
            {GVM1128E, "GVM1128E The specified TCP/IP address is not valid. Verify the TCP/IP address and try the action again."},
            {GVM1129E, "GVM1129E No objects were found that match the search conditions."},
            {GVM1130E, "GVM1130E Your administrative ID on this server is locked. An administrator with system authority can unlock your ID."},
            {GVM1131E, "GVM1131E The connection to the server was lost while performing the action."},
            {GVM1132E, "GVM1132E Your ID or password is not valid for this server."},
            {GVM1133E, "GVM1133E Your password expired on this server."},
            {GVM1134E, "GVM1134E The server cannot accept new sessions. If sessions are disabled for this server, issue the ENABLE SESSIONS command from the command line."},
            {GVM1135E, "GVM1135E A communications failure occurred while processing the request. Retry the action at a later time."},
            {GVM1136E, "GVM1136E The administrative API encountered an internal error while processing the request."},
            {GVM1137E, "GVM1137E The administrative API cannot process the command document sent from the server."},
            {GVM1138E, "GVM1138E The following command contains one or more invalid parameters: \"{0}\"."},
            {GVM1139E, "GVM1139E The administrative API encountered invalid parameters while processing the request."},
            {GVM1140E, "GVM1140E The administrator's authority level on this server cannot be determined."},
            {GVM1141E, "GVM1141E An object with the name that you specified already exists on the server. Enter a different name."},
            {GVM1142E, "GVM1142E The version of the server is not supported by the Tivoli Data Protection for Vmware GUI."},
            {GVM1143E, "GVM1143E An internal error has occurred."},
            {GVM1144E, "GVM1144E The operation failed, please go to the log for more details. {0}"},
            {GVM1145E, "GVM1145E Wrong format of the end date and time. Please enter the end date and time format as yyyyMMddHHmmss."},
            {GVM1146E, "GVM1146E Sorry, the description of the backup task was not created in a file. Please try again."},
            {GVM1147E, "GVM1147E The ESXHOST name you entered is too long. Please change to a shorter one."},
            {GVM1148E, "GVM1148E Wrong Backup ID. Please try again."},
            {GVM1150E, "GVM1150E An error occurred when processing the backup object file. Please try again later."},
            {GVM1151E, "GVM1151E No backup object is selected. You must choose a source node to backup."},
            {GVM1152E, "GVM1152E Wrong format of the start date and time. Please enter the start date and time format as yyyyMMddHHmmss."},
            {GVM1153I, "GVM1153I Backup task {0} started, would you like to monitor this task now?"},
            {GVM1154I, "GVM1154I Delete backup task completed successfully."},
            {GVM1155E, "GVM1155E Delete backup task failed, please check log for more detail."},
            {GVM1156I, "GVM1156I Restore Task {0} is started successfully, would you like to monitor this task now?"},
            {GVM1157E, "GVM1157E {0}"},
            {GVM1158I, "GVM1158I Mounted backup Item could not be restored."},
            {GVM1159I, "GVM1159I Result of attach is {0} ( Task ID: {1} ), refer to events list to get the details."},
            {GVM1160I, "GVM1160I Result of detach is {0} ( Task ID: {1} ), refer to events list to get the details."},
            {GVM1161I, "GVM1161I Command successfully submitted to the Tivoli Storage Manager server.\n\nDetail: {0} "},
            {GVM1162E, "GVM1162E The command submitted to the Tivoli Storage Manager server failed.\n\nError: {0} \n{1}"},
            {GVM1163E, "GVM1163E No Tivoli Storage Manager server connection, please configure the Tivoli Storage Manager server in the configuration panel."},
            {GVM1164E, "GVM1164E The selected items can only be under ONE datacenter."},
            {GVM1165E, "GVM1165E Authentication failed. Could not connect to vCenter. Make sure you log in using the VMware vSphere client and have a valid session."},
            {GVM1166E, "GVM1166E Authentication failed. Please log in using the VMware vSphere client."},
            {GVM1167E, "GVM1167E The virtual machine {0} exists. Delete the virtual machine first before restoring it."},
            {GVM1168E, "GVM1168E The target virtual machine {0} is running. Close the virtual machine before restoring virtual disks to it."},
            {GVM1169E, "GVM1169E Some of selected virtual disks exist in target virtual machine. Remove those virtual disks from target virtual machine before restoring to it."},
            {GVM1170E, "GVM1170E A VMCLI command failed.\n\nError: {0}"},
            {GVM1171E, "GVM1171E A request submitted to the VMware vCenter server failed.\n\nError: {0}"},
            {GVM1172E, "GVM1172E A command submitted to the Tivoli Storage Manager server failed.\n\nError: {1}"},
            {GVM1173E, "GVM1173E Cannot find the file with format 'summary.date.log' in the path: {0}\n"},
            {GVM1174E, "GVM1174E Cannot find the Tivoli FlashCopy Manager installation path using the VMCLI inquire_config command."},
            {GVM1175E, "GVM1175E A VMCLI command to get {0} version failed."},
            {GVM1176I, "GVM1176I Backup task {0} started, would you like to monitor this task now?"},
            {GVM1177E, "GVM1177E The Tivoli Data Protection for Vmware Web Server could not be contacted."},
            {GVM1178I, "GVM1178I Command successfully submitted to the server."},
            {GVM1179E, "GVM1179E No host is found in datacenter {0}. Select another datacenter to restore."},
            {GVM1180W, "GVM1180W The schedule does not contain all the required parameters. It cannot be displayed in the properties notebook."},
            {GVM1181W, "GVM1181W One or more VMs exist. Do you want to continue the restore operation and overwrite the existing VMs?"},
            {GVM1182E, "GVM1182E The Administrator Id provided does not have sufficient privileges."},
            {GVM1183E, "GVM1183E The nodename {0} is already in use. Please choose another nodename."},
            {GVM1184E, "GVM1184E The node name {0} is not defined on server. Make sure the node name you entered exists on the server."},
            {GVM1185E, "GVM1185E The passwords in the entry field and the verify field do not match. Please try again."},
            {GVM1186W, "GVM1186W Please select one or more Datacenters to be managed."},
            {GVM1187W, "GVM1187W One or more nodes do not have their password set. Make sure all nodes have their password set."},
            {GVM1188I, "GVM1188I No datacenter node was found mapped to {0}. Select a datacenter node from the list to associate with {1}. Leave the selection empty to have the Configuration Wizard create a new datacenter node for it."},
            {GVM1189I, "GVM1189I Are you sure you want to proceed without entering a Tivoli Storage Manager Administrative ID?\n\nWithout Tivoli Storage Manager Administrative access, the Wizard will not validate node names or register nodes. Instead, a macro file will be generated at the end of this Wizard for you to give to your Tivoli Storage Manager Administrator to execute."},
            {GVM1190I, "GVM1190I This task was skipped because it was not necessary or a pre-requisite task failed."},
            {GVM1191E, "GVM1191E There was an error writing to script file: {0}."},
            {GVM1192I, "GVM1192I Managed datacenters have changed. Please go to the datamover page to verify or change your current mappings."},
            {GVM1193I, "GVM1193I No datacenter nodes were found for the vCenter node {0} and VMCLI node {1} configuration. The Wizard will generate a default set of datacenter nodes for you."},
            {GVM1194E, "GVM1194E The password entered is not acceptable. Choose another password."},
            {GVM1195W, "GVM1195W Unchecking this checkbox means you are supplying a node name that is already defined on the Tivoli Storage Manager Server AND that it is meant to be used for your configuration. Since this Wizard is proceeding without Administrative access, it cannot verify if the node exists or not. You should only proceed if you understand what you are doing."},
            {GVM1196W, "GVM1196W The Tivoli Storage Manager node {0} has already been identified. If you want a different name other than the default name, edit this field again. If you want to use the same DataMover for multiple Datacenters, please use Configuration Settings to do this."},
            {GVM1197W, "GVM1197W The Tivoli Storage Manager node {0} has invalid characters or exceeds 64 characters. Choose a different name and edit this field again."},
            {GVM1198E, "GVM1198E The password entered is not acceptable on this Server because it contains invalid characters. The valid characters are: {0}"},
            {GVM1199E, "GVM1199E The password entered is not acceptable on this Server because of the reason below. Choose another password.\n\nError: {0}"},
            {GVM1200E, "GVM1200E Filter has changed, select Apply filter before continuing."},
            {GVM1201E, "GVM1201E Select at least one item from a datacenter to continue."},
            {GVM1202E, "GVM1202E Your selections exceed the 512 character limit allowed for backups, change your selection."},
            {GVM1203I, "GVM1203I Changing the newly added virtual machines checkbox clears all selections of host clusters, hosts, and virtual machines. Press OK to proceed, or Cancel to leave unchanged."},
            {GVM1204E, "GVM1204E Datacenter node {0} does not have a TSM node mapped in the vmcli configuration file."},
            {GVM1205E, "GVM1205E TSM datacenter node {0} maps to vCenter datacenter name {1} in the vmcli configuration file, but {1} does not exist in the vCenter."},
            {GVM1206E, "GVM1206E You have selected items from multiple datacenters: {0}. This is not allowed, all selections must be from one datacenter."},
            {GVM1207E, "GVM1207E The selected items {0} are not found under datacenter {1} in the vCenter, please review and de-select them."},
            {GVM1208I, "GVM1208I The datacenter in the source page has changed, please reselect the data mover node in the Destination page."},
            {GVM1209I, "GVM1209I Are you sure you want to use node {0} as a datamover for datacenter {1}?\n\n"},
            {GVM1210I, "GVM1210I Are you sure you want to use node {0} that is already registered on the TSM server as a datamover for datacenter {1}? If so, we will mark the node as such and you will be unable to make any further changes to the node.\n\n"},
            {GVM1211E, "GVM1211E The password entered is not acceptable on this Server because it is too short. Passwords must have a least {0} characters."},
            {GVM1212E, "GVM1212E {0} is downlevel, so its use is disabled in the GUI. You will only be able to use the GUI for {1}."},
            {GVM1213E, "GVM1213E Mismatching Tivoli Storage Manager Server entries in the current settings is detected.\n\nTivoli Storage Manager Server definition used by the GUI:\n {0} \n\nTivoli Storage Manager Server where backups are stored:\n {1} \n\nClick \"Reset Server definition\" to clear the Tivoli Storage Manager definition and enter new credentials. Or click on \"Reconfigure Environment\" to launch the Configuration Wizard to reconfigure your Tivoli Data Protection for VMware environment."},
            {GVM1214E, "GVM1214E The SSL Connection could not be made. The TSM SSL certificate is missing. Check for valid TSM certificate in the tsm-ve-truststore.jks"},
            {GVM1215E, "GVM1215E The password entered is not acceptable on this Server because it is too long. Passwords cannot have more than {0} characters."},
            {GVM1216E, "GVM1216E The SSL Connection could not be made. The TSM SSL certificate has expired."},
            {GVM1217E, "GVM1217E The non-SSL connection could not be made. This Tivoli Storage Manager Admin ID requires a TSM SSL connection."},
            {GVM1218E, "GVM1218E Your selections have caused the backup task definition to require {0} characters, which exceeds the 512 character limit. This can be caused by a long virtual machine exclude list, which is the list of all VMs under host(s) that were not selected. Either select more VMs under selected hosts or de-select the newly added virtual machines checkbox."},
            {GVM1219E, "GVM1219E Your selection of virtual machines has caused the backup task definition to require {0} characters, which exceeds the 512 character limit. Either create multiple backup tasks with less virtual machines per task, or select the newly added virtual machines checkbox and choose entire hosts with no more than a few unselected VMs."},
            {GVM1220E, "GVM1220E There is no data mover node proxy relationship for datacenter node {0}. Review the data mover relationships on the Configuration tab or the Tivoli Storage Manager server."},
            {GVM1221E, "GVM1221E There is no datacenter node defined for datacenter {0}. Review the node configuration on the Configuration tab."},
            {GVM1222I, "GVM1222I Node {0} is currently locked. The Configuration Wizard will attempt to unlock this node if you choose to continue."},
            {GVM1223E, "GVM1223E A connection with the Tivoli Storage Manager server ({0}) could not be established. Please verify the server address and {1} are correct."},
            {GVM1224E, "GVM1224E The vCenter user name or password is not valid. Please try again."},
            {GVM1225E, "GVM1225E Permission to perform this operation was denied. Please try with other user name."},
            {GVM1250I, "GVM1250I A Tivoli Storage Manager Administrative ID and password is currently not set. The absence of this information limits the actions that you can take in the GUI. Click OK to be taken to the configuration settings panel and enter an ID and password. Click Cancel to continue without using an ID and password."},
            {GVM1251W, "GVM1251W You have chosen an Administrative ID that has less authority than the current ID. Are you sure you want change this ID?\n\nCurrent Tivoli Storage Manager Authority Level: {0} \nNew Tivoli Storage Manager Authority Level: {1} \nCurrent Role: {2} \nNew Role: {3} \n\nClick OK to accept these changes, or Cancel to exit without change.\n"},
            {GVM1252I, "GVM1252I Here are the current and new roles for Tivoli Storage Manager Admin IDs. Review and confirm these changes.\n\nCurrent Tivoli Storage Manager Authority Level: {0} \nNew Tivoli Storage Manager Authority Level: {1} \nCurrent Role: {2} \nNew Role: {3} \n\nClick OK to accept these changes, or Cancel to exit without change.\n"},
            {GVM1253I, "GVM1253I ID has been changed without save. Previous ID will be loaded."},
            {GVM1254I, "GVM1254I Your current UI role does not allow you to unlock or reset the VMCLI node. In order to make changes, go to the Server Credentials page and enter a TSM Admin ID and password that has the necessary priviliges for making VMCLI node updates. Select OK to save these credentials, then re-open the Configuration Settings notebook and you can make VMCLI node updates."},
            {GVM1255I, "GVM1255I Your current UI role does not allow you visit other panels. Select OK to save these credentials, then re-open the Configuration Settings notebook and you can make other updates."},
            {GVM1256I, "GVM1256I There are non-English characters contained in one or more datacenters. The domain will be adjusted accordingly."},
            {GVM1257E, "GVM1257E Datacenter {0} cannot be added to the domain because it contains non-English characters."},
            {GVM1258W, "GVM1258W Node {0} already exists on the server. Attempt to rename node to {1}?"},
            {GVM1259W, "GVM1259W The following virtual machines for host {0} have unsupported characters in their name: {1}. Therefore, these virtual machines are not backed up, regardless of your selections. You must rename these virtual machines to back them up."},
            {GVM1260E, "GVM1260E The following host clusters have unsupported characters in their name: {0}. These host clusters cannot be selected for backup because they contain unsupported characters. Rename these host clusters or remove them from selection."},
            {GVM1261E, "GVM1261E Your selections created an empty virtual machine list for backup. This issue might occur because all the selected virtual machines contain unsupported characters in their names. Make sure that you selected virtual machines that do not contain unsupported characters in their names."},
            {GVM1262E, "GVM1262E The filter pattern cannot be applied because it contains unsupported characters. Change the pattern to remove the unsupported characters, then apply the filter again."},
            {GVM1263E, "GVM1263E A temporary datastore is not available to perform this operation. This temporary datastore is required in addition to the restore destination datastore."},
            {GVM1264E, "GVM1264E There was an error creating opt file: {0}."},
            {GVM1265E, "GVM1265E Creating {0} has failed. No services were created for datamover node {1}."},
            {GVM1266E, "GVM1266E Creating firewall for {0} has failed. Please manually add firewall rules for services installed."},
            {GVM1267W, "GVM1267W Local services were setup successfully but were unable to verify firewall access for these executable files:\n\n {0} \n {1} \n {2} \n\nIf any problems are experienced related to local services, verify that firewall access is available for these executable files."},
            {GVM1268E, "GVM1268E Datamover node {0} was successfully registered on the server, however no services were created."},
            {GVM1269E, "GVM1269E Reason Code {0}\nThis error was reported by the TSM data mover. No further description is available. For more information, review the error log {1} on the data mover host machine {2} at address '{3}'."},
            {GVM1271W, "GVM1271W Scan schedule {0} was successfully defined on the server and associated with node {1}, however no services were created to run the schedule.\n\nDetail: {2} "},
            {GVM1272W, "GVM1272W Scan schedule {0} was successfully defined on the server and associated with node {1}. Tivoli Storage Manager services were created to run the schedule. However, reseting the VMCLI node password failed.\n\nDetail: {2} "},
            {GVM1270W, "GVM1270W Warning: If this task is canceled, all created data on the virtual machines that are not completely restored is lost and the virtual machines are removed from the ESX host.\n\nAre you sure that you want to cancel this task?"},
            {GVM1273W, "GVM1273W A dismount operation removes the iSCSI disks but does not remove the VM or its data. Before proceeding with dismount, make sure the following conditions exist:\n-The mounted iSCSI disk is recovered.\n-Storage vMotion completed migrating the VM to a local datastore.\n\nIf the recovery operation failed and you want to delete the VM, its data, and dismount any iSCSI targets, click Dismount and Delete. Dismount and Delete is a destructive action and deletes the VM and its data, regardless of the success or failure of the instant restore operation.\n\nBased on this information, do you want dismount the VMs that are selected for instant restore?"},
            {GVM1274W, "GVM1274W During a dismount operation, all created data on the virtual machines is lost and the virtual machines are removed from the ESX host.\n\nDismount the selected Instant Access virtual machines?"},
            {GVM1275E, "GVM1275E Selecting multiple virtual machines with different restore types is not allowed."},
            {GVM1276I, "GVM1276I Cleanup Task {0} is started successfully, would you like to monitor this task now?"},
            {GVM1277W, "GVM1277W Are you sure that you want to cancel this task?"},
            {GVM1278I, "GVM1278I Your current UI role does not allow you to view backup property notebook."},
            {GVM1279I, "GVM1279I Your current UI role does not allow you to edit nodes. In order to make changes, open the Configuration Settings notebook and go to the Server Credentials page and enter a TSM Admin ID and password that has the necessary priviliges for making node updates."},
            {GVM1280E, "GVM1280E Reason Code {0}\nThis error was reported by the TSM data mover. No further description is available. For more information, review the error log 'dsmerror.log' on the data mover host machine."},
            {GVM1281W, "GVM1281W Login information for vCenter needed."},
            {GVM1282E, "GVM1282E You do not have the privileges required to access the GUI."},
            {GVM1283E, "GVM1283E You do not have the permissions required to access the GUI."},
            {GVM1284I, "GVM1284I A new data center ({0}) was detected. Go to the Data Mover Nodes page to add a data center node for it."},
            {GVM1285W, "GVM1285W The following shares and mounts will be removed and that data in there will be no longer accessible to the end user.\nDismount the selected shares and mounts?\n{0}\n"},
            {GVM1286I, "GVM1286I Dismount Task {0} is started successfully, would you like to monitor this task now?"},
            {GVM1287W, "GVM1287W An error was encountered during the delete operation for option file: {0}."},
            {GVM1288W, "GVM1288W The remove operation for Tivoli Storage Manager service: {0} failed."},
            {GVM1289E, "GVM1289E Fail to start iSCSI for mount proxy node {0}."},

            /**
             * vCloud Plugin Messages
             */
            {GVM1500E, "GVM1500E You have selected organization VDCs from more than one provider VDC. For backup tasks, all selected organization VDCs must belong to the same provider VDC. Change your selections and retry the operation."},
            {GVM1501E, "GVM1501E The following vcloud resources(vApp, organization, organization vDC) are invalid for selection because they have unsupported characters in their name:\n{0}"},
            {GVM1502E, "GVM1502E You have selected the vApp from a different organization VDC. For restore tasks, all selected vApps must belong to the same organization VDC. Change your selections and retry the operation."},
            {GVM1503E, "GVM1503E The vApp {0} exists. Choose a different vApp name to be the target of the restore."},

            {GVM2001E, "GVM2001E Your selection of items to back up has caused the backup task definition to require {0} characters, which exceeds the 512 character limit. Please create multiple backup tasks with less items per task."},
            {GVM2002E, "GVM2002E The Organization VDC node can not be included because its Provider VDC node is not included. Please select the include checkbox for the Provider VDC node first, and try again."},
            {GVM2004E, "GVM2004E The nodename {0} is already in use. Please uncheck the register node checkbox or choose another nodename."},
            {GVM2005W, "GVM2005W Are you certain that you want to remove the data mover node {0}?"},
            {GVM2006W, "GVM2006W The Tivoli Storage Manager node {0} has already been used. If you want a different name other than the default name, edit this field again."},
            {GVM2007E, "GVM2007E The Organization VDC node can not be registered because its provider VDC is not valid."},
            {GVM2008E, "GVM2008E The Organization VDC name {0} is invalid. {1} "},
            {GVM2009I, "GVM2009I This task was skipped because it was not necessary. No further action is required."},
            {GVM2010W, "GVM2010W Internet explorer version {0} is not supported, please use a supported version or another browser. You may see visual and functional issues if you continue to use this unsupported browser."},
            {GVM2011W, "GVM2011W The browser {0} is not supported, please use a supported browser. You may see visual and functional issues if you continue to use this unsupported browser."},
            {GVM2012E, "GVM2012E At least one virtual machine that you have selected for restore to alternate location already exists in the Datacenter, so restore is not allowed. To restore to an alternate location when the destination virtual machine already exists, select only one virtual machine for the restore operation and choose a new name for the destination virtual machine. Duplicated VM: {0} "},
            {GVM2012W, "GVM2012W Target datastore not found, select a different destination datastore."},
            {GVM2013E, "GVM2013E The user {0} is not authorized to any managed datacenters. Contact your system administrator."},
            {GVM2014E, "GVM2014E You do not have required permissions to view virtual machines for this Event."},
            {GVM2015E, "GVM2015E You do not have required permissions to view restore points for this virtual machine."},
            {GVM2016E, "GVM2016E You do not have required permissions to view some attached points."},
            {GVM2017E, "GVM2017E You do not have required permissions to view restore points for this datastore."},
            {GVM2018E, "GVM2018E You do not have required permissions to detach for the restore point."},
            {GVM2019E, "GVM2019E An error occurred processing user permissions. Contact your system administrator."},
            {GVM2020I, "GVM2020I Some datacenters are not shown due to permissions requirements."},
            {GVM2021E, "GVM2021E You do not have permissions to cancel this task."},
            {GVM2022I, "GVM2022I The task is still in the starting state, please refresh the task and try the cancel again."},
            {GVM2030W, "GVM2030W The specified user does not have sufficient permissions to access the following data centers: {0}. Click OK to continue or cancel to enter another user name."},
            {GVM2031I, "GVM2031I The specified user has sufficient permissions to access the following data centers: {0}. Click OK to continue or cancel to enter another user name."},
            {GVM2032W, "GVM2032W The specified user does not have sufficient permissions to access any data center. Click OK to continue or cancel to enter another user name."},

            /**
             * Windows Restore common code
             */
            {GVM3000E, "GVM3000E Windows domain credentials are incorrect. Open the Configuration Editor, go to File Restore page, and try entering the credentials again."},

            /**
             * vmcli node state message
             */
            {GVM4001E, "GVM4001E This action cannot be peformed because there is not a VMCLI node defined. To resolve, use the configuration wizard to define the VMCLI node and complete the other steps in the wizard."},
            {GVM4002E, "GVM4002E This action cannot be peformed because there is not a vCloud Director node defined. To resolve, use the configuration wizard to define the vCloud Director node and complete the other steps in the wizard."},
            {GVM4003E, "GVM4003E This action cannot be peformed because the connection to the TSM Server is not operational. Correct the connection problem, and retry this action."},
            {GVM4004E, "GVM4004E This task requires use of the provider VDC node {0} from TSM, but this node is not mapped to a known provider VDC in the vCloud Director.\nThis task may not be updated, instead create a new task without dependence on this provider VDC."},
            {GVM4005E, "GVM4005E The Organization VDCs listed below were selected but are not configured to the TSM server. You must remove these selections in order to execute this action.\n\n{0}"},
            {GVM4006I, "GVM4006I Your current UI role does not allow you to view node details."},

            /**
             * TSM Error API common message
             */
            {GVM2132E, "GVM2132E An error occurred when connecting to the Tivoli Storage Manager server {0}. Either your admin ID or password is not valid, or the TCPPORT number was entered in the admin port field instead of the TCPADMINPORT or SSLTCPADMINPORT number."},
            {GVM2133E, "GVM2133E The password for the administrative user ID {0} expired on the Tivoli Storage Manager server {1}."},
            {GVM2134E, "GVM2134E The Tivoli Storage Manager server port number {0} is incorrect. The expected value for this port is {1}, which is the value of the TCPPORT option. Please enter the expected value using the configuration wizard."},
            {GVM2135E, "GVM2135E This schedule contains an unsupported option so it cannot be edited. This situation can occur when the schedule was created or updated by a tool other than the Data Protection for VMware GUI."},
            {GVM2136E, "GVM2136E An error occurred while processing a VMCLI command, and the GUI session will be closed. Log in and try the operation again. If the problem persists, contact your administrator."},

            // GVM FLR
            {GVM2025E, "GVM2025E An error occurred while writing to the flrConfig.props configuration file."},
            {GVM2026E, "GVM2026E The local mount proxy node pair cannot be removed while the file level restore feature is enabled."},
            {GVM2027E, "GVM2027E An error occurred while reading the flrConfig.props configuration file."}

    };

    /**
     * Gets the contents of this resource bundle. The content is a two-dimensioned list of
     * name-value pairs.
     *
     * @return the contents of this resource bundle
     */
    @Override
    public Object[][] getContents() {
        // Returns the static array itself, not a copy. ListResourceBundle reads it once per bundle
        // instance to fill its hash table, so any change to the array after the first lookup does
        // not appear in getString results.
        return CONTENTS;
    }
}
