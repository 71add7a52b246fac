/*
 * Supplies the German text for every GUI message ID through Java's standard ResourceBundle lookup.
 * Each ID is declared as a String constant whose value equals its own name. CONTENTS pairs each
 * constant with a German sentence that starts with that same ID, so the ID is always visible at
 * the front of the shown text. getContents hands CONTENTS to ListResourceBundle, which turns the
 * pairs into its key lookup the first time the bundle is queried. Texts that contain {0}, {1} and
 * so on use java.text.MessageFormat placeholder syntax, and the caller must fill them in because
 * this class substitutes nothing.
 */
package com.syrerio.tsm.vmware.nls;

import java.util.ListResourceBundle;

/**
 * German message bundle for the GUI. Each entry maps a message ID to its
 * localized text, which starts with the message ID itself.
 */
public class Messages_de extends ListResourceBundle { 
   
	
	/**
	 * Not listed in CONTENTS, so no bundle lookup ever returns this string; it can only be read as
	 * a plain static field.
	 */
	public static final String COPYRIGHT = "Licensed Materials - Property of Sample Vendor (5698-ISX) (C) Copyright Sample Vendor (2011). All Rights Reserved.";
	/**
	 * Holds the fully qualified name of this class as text, and it must match the package and
	 * class declaration above. If the class is renamed or moved, this string does not follow along
	 * by itself.
	 */
	public static final String CLASS_NAME="com.syrerio.tsm.vmware.nls.Messages_de";
	
    // General error(s)
	public static final String GVM0001E = "GVM0001E";	
	/**
	 * The entry for this key puts the caller's internal error text into {0}, after the colon, with
	 * nothing following it.
	 */
	public static final String GVM0002E = "GVM0002E";
	/**
	 * Its entry takes no argument and reports only that the connection to the storage server could
	 * not be made, so no detail can be passed with it.
	 */
	public static final String GVM0003E = "GVM0003E";
	
	// General message(s)
	public static final String GVM0004W = "GVM0004W";
	/**
	 * Takes no argument and reports that the server connection went past its allowed time limit.
	 */
	public static final String GVM0005W = "GVM0005W";
	/**
	 * A yes/no question: {0} is the name of a virtual machine that already exists, and the text
	 * asks whether to overwrite it.
	 */
	public static final String GVM0011W = "GVM0011W";
	/**
	 * {0} is the virtual machine name; the text says the machine is running, asks the user to make
	 * sure it is powered off, and then to click 'OK' to continue.
	 */
	public static final String GVM0012W = "GVM0012W";
	/**
	 * {0} is the name given to the server connection that was just created; the text then tells
	 * the user to click 'OK'.
	 */
	public static final String GVM0006I = "GVM0006I";
	/**
	 * Takes no argument and says that no storage server definition was found.
	 */
	public static final String GVM0007W = "GVM0007W";
	/**
	 * Shares its number with GVM0011W and differs only in the final letter, so the two are
	 * separate keys in the lookup map and both entries stay reachable.
	 */
	public static final String GVM0011I = "GVM0011I";
	/**
	 * The file name tsmserver.props appears as fixed text, not as a placeholder, so this message
	 * keeps naming that file even if the file in use has a different name.
	 */
	public static final String GVM0008E = "GVM0008E";
	
	// vCenter and VMCLI error(s)
	public static final String GVM0020E = "GVM0020E";
	/**
	 * The success counterpart of GVM0020E; neither entry takes an argument.
	 */
	public static final String GVM0021I = "GVM0021I";
	/**
	 * The text says the messages that follow describe the failure, so it is meant to head a list
	 * of further messages rather than appear alone. GVM0023I is its success pair for the same
	 * 'inquire' command.
	 */
	public static final String GVM0022E = "GVM0022E";
	public static final String GVM0023I = "GVM0023I";
	/**
	 * Reports that the installed products could not be determined; GVM0025I is the matching
	 * success text. Neither takes an argument.
	 */
	public static final String GVM0024E = "GVM0024E";
	public static final String GVM0025I = "GVM0025I";
	/**
	 * Used when several restore points were chosen that do not lie in the same datacenter; no
	 * argument names the datacenters involved.
	 */
	public static final String GVM0026E = "GVM0026E";
	/**
	 * Like GVM0026E, but the restore points were rejected because they come from different backups
	 * rather than different datacenters.
	 */
	public static final String GVM0027E = "GVM0027E";
	
	// Configuration file error(s)
	public static final String GVM0028E = "GVM0028E";
	/**
	 * GVM0029E through GVM0033E each name one tag of vmcliConfiguration.xml as fixed, untranslated
	 * text (mode, enable_direct_start, the URL tag for mode, VMCLIPath, interruptDelay). Because
	 * of that, renaming a tag means editing the matching German string by hand.
	 */
	public static final String GVM0029E = "GVM0029E";
	/**
	 * Names the enable_direct_start tag; like its neighbours, it takes no argument for the value
	 * that was found invalid.
	 */
	public static final String GVM0030E = "GVM0030E";
	public static final String GVM0031E = "GVM0031E";
	public static final String GVM0032E = "GVM0032E";
	/**
	 * Names the interruptDelay tag and, like the other configuration-file entries, ends with the
	 * file name vmcliConfiguration.xml.
	 */
	public static final String GVM0033E = "GVM0033E";
	

	// VM name error message(s)
	public static final String GVM0099E = "GVM0099E";
	
    // Web GUI error message(s)
	public static final String GVM0100E = "GVM0100E";
	/**
	 * Reports that a request to the server took too long and suggests checking the network and
	 * whether the web server is running; it takes no argument.
	 */
	public static final String GVM0101E = "GVM0101E";
	/**
	 * {0} is placed after a blank line (two \n) under the label Detail, so multi-line detail text
	 * stays visually apart from the main sentence.
	 */
	public static final String GVM0102E = "GVM0102E";
	/**
	 * {0} follows a blank line under the label Fehler (error). GVM0125E carries the same wording
	 * with a trailing space after {0}.
	 */
	public static final String GVM0103E = "GVM0103E";
	/**
	 * Tells the user that no matching device class was found and that they should go back to the
	 * source page and choose again.
	 */
	public static final String GVM0104E = "GVM0104E";
	/**
	 * The same wording as GVM0104E, but about a proxy node that could not be matched.
	 */
	public static final String GVM0105E = "GVM0105E";
	public static final String GVM0106E = "GVM0106E";
	/**
	 * Takes no argument; GVM0124I is the variant that adds a warning text as {0}.
	 */
	public static final String GVM0107I = "GVM0107I";
	/**
	 * {0} is the failure reason and is shown after a blank line under Fehler.
	 */
	public static final String GVM0108E = "GVM0108E";
	/**
	 * {0} is the reason the managed domain could not be retrieved; the text ends with a space
	 * after the placeholder.
	 */
	public static final String GVM0109E = "GVM0109E";
	public static final String GVM0110E = "GVM0110E";
	/**
	 * Together with GVM0112E and GVM0114E, this reports that a required identifier (backup ID,
	 * task ID, virtual machine name) is null. None of these takes the offending value as an
	 * argument.
	 */
	public static final String GVM0111E = "GVM0111E";
	public static final String GVM0112E = "GVM0112E";
	public static final String GVM0113E = "GVM0113E";
	public static final String GVM0114E = "GVM0114E";
	public static final String GVM0115E = "GVM0115E";
	/**
	 * Informs the user that, since nothing was selected, the whole virtual machine will be mapped.
	 */
	public static final String GVM0116I = "GVM0116I";
	public static final String GVM0117I = "GVM0117I";
	public static final String GVM0118E = "GVM0118E";
	/**
	 * GVM0119E through GVM0123E share one layout. {0} is the list of unknown or out-of-domain
	 * items after a label, then an action paragraph, then {1} holds the schedule summary on its
	 * own line. For example, with {0} = "DC1, DC2", the list appears right after "Datencenter:".
	 */
	public static final String GVM0119E = "GVM0119E";
	/**
	 * Same layout as GVM0119E, but the datacenters in {0} are unknown to the system rather than
	 * outside the active domain, so the action text drops the option of widening the domain.
	 */
	public static final String GVM0120E = "GVM0120E";
	/**
	 * Follows the GVM0120E layout with hosts in {0} and the schedule summary in {1}.
	 */
	public static final String GVM0121E = "GVM0121E";
	/**
	 * Follows the GVM0120E layout with datastores in {0}.
	 */
	public static final String GVM0122E = "GVM0122E";
	/**
	 * Follows the GVM0120E layout with virtual machines in {0}.
	 */
	public static final String GVM0123E = "GVM0123E";
	/**
	 * Reports success but appends {0} after a blank line under the label Warnung, for a warning
	 * that came with the successful password change.
	 */
	public static final String GVM0124I = "GVM0124I";
	public static final String GVM0125E = "GVM0125E";
	
	// TSM Server error messages
	public static final String GVM1100E = "GVM1100E";
	/**
	 * {0} is the command text, shown inside double quotes that are written as \" in the Java
	 * literal. The text says the server requires confirmation before it will run the command.
	 */
	public static final String GVM1101E = "GVM1101E";
	/**
	 * {0} is the command the server did not recognize, shown in double quotes.
	 */
	public static final String GVM1102E = "GVM1102E";
	/**
	 * {0} is the command whose syntax was rejected; here a period follows the closing quote.
	 */
	public static final String GVM1103E = "GVM1103E";
	public static final String GVM1104E = "GVM1104E";
	public static final String GVM1105E = "GVM1105E";
	/**
	 * From GVM1103E through GVM1137E no entry contains a placeholder, so these texts can be shown
	 * exactly as looked up, with no arguments.
	 */
	public static final String GVM1106E = "GVM1106E";
	/**
	 * Tells the user to close unneeded processes on the storage server and retry, since the server
	 * ran out of memory during the request.
	 */
	public static final String GVM1107E = "GVM1107E";
	public static final String GVM1108E = "GVM1108E";
	public static final String GVM1109E = "GVM1109E";
	public static final String GVM1110E = "GVM1110E";
	/**
	 * Points the user to the operating system's event or error log for details of the I/O error
	 * that the server hit.
	 */
	public static final String GVM1111E = "GVM1111E";
	public static final String GVM1112E = "GVM1112E";
	public static final String GVM1113E = "GVM1113E";
	public static final String GVM1114E = "GVM1114E";
	/**
	 * Takes no argument; it reports that the action failed because of a mode conflict.
	 */
	public static final String GVM1115E = "GVM1115E";
	public static final String GVM1116E = "GVM1116E";
	/**
	 * Says that a license must be registered from the command line if one was bought; no license
	 * name is passed in.
	 */
	public static final String GVM1117E = "GVM1117E";
	public static final String GVM1118E = "GVM1118E";
	public static final String GVM1119E = "GVM1119E";
	public static final String GVM1120E = "GVM1120E";
	/**
	 * Reports that the given administrator is not defined on this server, without naming the
	 * administrator.
	 */
	public static final String GVM1121E = "GVM1121E";
	public static final String GVM1122E = "GVM1122E";
	public static final String GVM1123E = "GVM1123E";
	public static final String GVM1124E = "GVM1124E";
	public static final String GVM1125E = "GVM1125E";
	/**
	 * Asks the user to check the TCP/IP address and retry, but does not echo the address, since
	 * the entry has no placeholder.
	 */
	public static final String GVM1126E = "GVM1126E";
	public static final String GVM1127E = "GVM1127E";
	public static final String GVM1128E = "GVM1128E";
	public static final String GVM1129E = "GVM1129E";
	public static final String GVM1130E = "GVM1130E";
	public static final String GVM1131E = "GVM1131E";
	/**
	 * The server command ENABLE SESSIONS appears literally in the German text and is left
	 * untranslated, because the user types it as it stands.
	 */
	public static final String GVM1132E = "GVM1132E";
	public static final String GVM1133E = "GVM1133E";
	public static final String GVM1134E = "GVM1134E";
	public static final String GVM1135E = "GVM1135E";
	/**
	 * {0} holds the command with one or more invalid parameters, in double quotes followed by a
	 * period.
	 */
	public static final String GVM1136E = "GVM1136E";
	public static final String GVM1137E = "GVM1137E";
	/**
	 * Reports that the administrator's authority level on this server cannot be determined.
	 */
	public static final String GVM1138E = "GVM1138E";
	public static final String GVM1139E = "GVM1139E";
	/**
	 * Reports that this server version is not supported by the GUI; no version number is passed
	 * in.
	 */
	public static final String GVM1140E = "GVM1140E";
	public static final String GVM1141E = "GVM1141E";
	/**
	 * {0} comes straight after the sentence pointing to the log, separated only by a space, so the
	 * caller's text reads as a continuation of it.
	 */
	public static final String GVM1142E = "GVM1142E";
	/**
	 * The required format jjjjMMttHHmmss is the German spelling of year, month, day, hour, minute
	 * and second, and is 4+2+2+2+2+2 = 14 characters long. GVM1152E gives the same format for the
	 * start time.
	 */
	public static final String GVM1143E = "GVM1143E";
	public static final String GVM1144E = "GVM1144E";
	public static final String GVM1145E = "GVM1145E";
	public static final String GVM1146E = "GVM1146E";
	public static final String GVM1147E = "GVM1147E";
	public static final String GVM1148E = "GVM1148E";
	/**
	 * Asks the user to retry later because the backup object file could not be processed.
	 */
	public static final String GVM1150E = "GVM1150E";
	/**
	 * The start-time counterpart of GVM1145E, with the same 14-character pattern.
	 */
	public static final String GVM1151E = "GVM1151E";
	/**
	 * {0} is the backup task identifier; the text asks whether to monitor the task now, so it
	 * expects a yes/no answer. GVM1176I has the same wording.
	 */
	public static final String GVM1152E = "GVM1152E";
	public static final String GVM1153I = "GVM1153I";
	public static final String GVM1154I = "GVM1154I";
	/**
	 * Like GVM1153I, but for a restore task in {0}.
	 */
	public static final String GVM1155E = "GVM1155E";
	public static final String GVM1156I = "GVM1156I";
	/**
	 * The text after the ID is only {0}, so the caller supplies the whole message. For example,
	 * passing "disk busy" yields "GVM1157E disk busy".
	 */
	public static final String GVM1157E = "GVM1157E";
	public static final String GVM1158I = "GVM1158I";
	/**
	 * {0} is the mapping result and {1} the task ID inside parentheses; the text then points to
	 * the event list.
	 */
	public static final String GVM1159I = "GVM1159I";
	/**
	 * The same two arguments as GVM1159I, for undoing a mapping: {0} is the result and {1} the
	 * task ID.
	 */
	public static final String GVM1160I = "GVM1160I";
	/**
	 * {0} is the server's detail output, shown after a blank line.
	 */
	public static final String GVM1161I = "GVM1161I";
	/**
	 * {0} follows the label Fehler after a blank line, and {1} goes on the next line, so two
	 * separate pieces of error text can be shown one under the other.
	 */
	public static final String GVM1162E = "GVM1162E";
	/**
	 * Tells the user to configure the storage server in the configuration panel; it is used when
	 * no server connection exists.
	 */
	public static final String GVM1163E = "GVM1163E";
	public static final String GVM1164E = "GVM1164E";
	public static final String GVM1165E = "GVM1165E";
	/**
	 * Asks the user to log on with the vSphere client; compared with GVM1165E, it gives no further
	 * reason.
	 */
	public static final String GVM1166E = "GVM1166E";
	/**
	 * {0} is the existing virtual machine; unlike GVM0011W, this text offers no overwrite and asks
	 * the user to delete the machine before restoring.
	 */
	public static final String GVM1167E = "GVM1167E";
	/**
	 * {0} is the running target virtual machine that must be shut down before virtual disks can be
	 * restored to it.
	 */
	public static final String GVM1168E = "GVM1168E";
	public static final String GVM1169E = "GVM1169E";
	/**
	 * {0} is the VMCLI command's error text, shown after a blank line.
	 */
	public static final String GVM1170E = "GVM1170E";
	/**
	 * {0} is the error text of the failed request sent to the management server.
	 */
	public static final String GVM1171E = "GVM1171E";
	public static final String GVM1172E = "GVM1172E";
	/**
	 * The file-name pattern summary.date.log is fixed text; {0} is the path that was searched, and
	 * a newline follows it.
	 */
	public static final String GVM1173E = "GVM1173E";
	public static final String GVM1174E = "GVM1174E";
	/**
	 * {0} names the product whose version the VMCLI command failed to retrieve.
	 */
	public static final String GVM1175E = "GVM1175E";
	public static final String GVM1176I = "GVM1176I";
	public static final String GVM1177E = "GVM1177E";
	public static final String GVM1178I = "GVM1178I";
	/**
	 * {0} is the datacenter without hosts; the text asks the user to pick another datacenter for
	 * the restore.
	 */
	public static final String GVM1179E = "GVM1179E";
	public static final String GVM1180W = "GVM1180W";
	/**
	 * Asks whether to continue and overwrite the existing virtual machines, without naming them.
	 */
	public static final String GVM1181W = "GVM1181W";
	public static final String GVM1182E = "GVM1182E";
	/**
	 * {0} is the node name already in use; GVM2004E is a variant that also suggests clearing the
	 * register checkbox.
	 */
	public static final String GVM1183E = "GVM1183E";
	/**
	 * {0} is a node name that is not defined on the server.
	 */
	public static final String GVM1184E = "GVM1184E";
	/**
	 * Reports that the password and its confirmation field do not match.
	 */
	public static final String GVM1185E = "GVM1185E";
	public static final String GVM1186W = "GVM1186W";
	public static final String GVM1187W = "GVM1187W";
	/**
	 * Takes two arguments, {0} and {1}, which are the item that has no datacenter node mapped to
	 * it and the item to map a node to. The text adds that choosing nothing lets the wizard create
	 * a new node.
	 */
	public static final String GVM1188I = "GVM1188I";
	/**
	 * A confirmation question with no argument. Its second paragraph, after a blank line, explains
	 * that without admin access the wizard only generates a macro file for the administrator to
	 * run.
	 */
	public static final String GVM1189I = "GVM1189I";
	public static final String GVM1190I = "GVM1190I";
	/**
	 * {0} is the script file that could not be written.
	 */
	public static final String GVM1191E = "GVM1191E";
	public static final String GVM1192I = "GVM1192I";
	/**
	 * {0} is the vCenter node and {1} the VMCLI node; the text announces that a default set of
	 * datacenter nodes will be generated.
	 */
	public static final String GVM1193I = "GVM1193I";
	public static final String GVM1194E = "GVM1194E";
	public static final String GVM1195W = "GVM1195W";
	public static final String GVM1196W = "GVM1196W";
	/**
	 * The 64-character limit is fixed in the text, not passed in, so changing the real name-length
	 * limit means editing this string too. {0} is the rejected node name.
	 */
	public static final String GVM1197W = "GVM1197W";
	/**
	 * {0} is the list of valid password characters, placed at the end after a colon.
	 */
	public static final String GVM1198E = "GVM1198E";
	/**
	 * {0} is the server's reason for refusing the password, shown after a blank line.
	 */
	public static final String GVM1199E = "GVM1199E";
	public static final String GVM1200E = "GVM1200E";
	/**
	 * States the 512-character limit for backups as fixed text. GVM1218E, GVM1219E and GVM2001E
	 * also repeat 512 and put the actual length needed into {0}.
	 */
	public static final String GVM1201E = "GVM1201E";
	public static final String GVM1202E = "GVM1202E";
	public static final String GVM1203I = "GVM1203I";
	public static final String GVM1204E = "GVM1204E";
	/**
	 * {1} appears twice, and MessageFormat fills every occurrence of an index from the same
	 * argument. For example, with {0} = "DCNODE1" and {1} = "Boston", "Boston" shows both where it
	 * is mapped and where it is said to be missing.
	 */
	public static final String GVM1205E = "GVM1205E";
	/**
	 * {0} lists the datacenters of the mixed selection; all selected items must come from one
	 * datacenter.
	 */
	public static final String GVM1206E = "GVM1206E";
	/**
	 * {0} is the selected items and {1} the datacenter they were not found under in vCenter.
	 */
	public static final String GVM1207E = "GVM1207E";
	public static final String GVM1208I = "GVM1208I";
	/**
	 * {0} is the node and {1} the datacenter; the text ends with two newlines, which leave a blank
	 * gap beneath it.
	 */
	public static final String GVM1209I = "GVM1209I";
	public static final String GVM1210I = "GVM1210I";
	/**
	 * {0} is the minimum password length, inserted as a number of characters. GVM1215E does the
	 * same for the maximum.
	 */
	public static final String GVM1211E = "GVM1211E";
	/**
	 * {0} is the older version that is disabled in the GUI, and {1} is what the GUI may still be
	 * used for.
	 */
	public static final String GVM1212E = "GVM1212E";
	/**
	 * {0} is the server definition the GUI uses and {1} the server that stores the backups, each
	 * indented on its own line. The two button labels are quoted with \" so they match the button
	 * captions.
	 */
	public static final String GVM1213E = "GVM1213E";
	/**
	 * Names the truststore file tsm-ve-truststore.jks as fixed text.
	 */
	public static final String GVM1214E = "GVM1214E";
	public static final String GVM1215E = "GVM1215E";
	public static final String GVM1216E = "GVM1216E";
	public static final String GVM1217E = "GVM1217E";
	/**
	 * {0} is the number of characters the task definition would need. For example, with {0} = 600
	 * the text says 600 characters were needed and the 512 limit was exceeded, blaming a long list
	 * of excluded virtual machines.
	 */
	public static final String GVM1218E = "GVM1218E";
	/**
	 * Like GVM1218E with {0} as the needed length, but the cause named is the selected virtual
	 * machines themselves.
	 */
	public static final String GVM1219E = "GVM1219E";
	/**
	 * {0} is the datacenter node that lacks a proxy relationship with a data mover node.
	 */
	public static final String GVM1220E = "GVM1220E";
	public static final String GVM1221E = "GVM1221E";
	/**
	 * {0} is the locked node; the text warns that continuing makes the wizard try to unlock it.
	 */
	public static final String GVM1222I = "GVM1222I";
	/**
	 * {0} is the server that could not be reached, shown in parentheses, and {1} names the further
	 * setting the user should check next to the server address.
	 */
	public static final String GVM1223E = "GVM1223E";
	public static final String GVM1224E = "GVM1224E";
	public static final String GVM1225E = "GVM1225E";
	
	// Role based GUI information and error messages
	public static final String GVM1250I = "GVM1250I";
	/**
	 * Takes four arguments in a fixed order, which must be passed in that order: current authority
	 * level {0}, new authority level {1}, current role {2}, new role {3}. It is shown when the new
	 * ID has fewer rights than the current one.
	 */
	public static final String GVM1251W = "GVM1251W";
	/**
	 * The same four arguments in the same order as GVM1251W, used to confirm a role change without
	 * the lower-authority warning.
	 */
	public static final String GVM1252I = "GVM1252I";
	/**
	 * Reports that the ID was changed without saving, so the previous ID is loaded again.
	 */
	public static final String GVM1253I = "GVM1253I";
	public static final String GVM1254I = "GVM1254I";
	public static final String GVM1255I = "GVM1255I";
	
	// Miscellaneous GUI information and error messages
	public static final String GVM1256I = "GVM1256I";
	/**
	 * {0} is the datacenter that cannot join the domain because its name contains non-English
	 * characters; GVM1256I is the general notice that the domain is adjusted.
	 */
	public static final String GVM1257E = "GVM1257E";
	/**
	 * {0} is the node that already exists and {1} the proposed new name; the text asks whether to
	 * rename.
	 */
	public static final String GVM1258W = "GVM1258W";
	/**
	 * {0} is the host and {1} the list of virtual machine names with unsupported characters, which
	 * are skipped no matter what is selected.
	 */
	public static final String GVM1259W = "GVM1259W";
	/**
	 * {0} is the list of host clusters that cannot be chosen for backup.
	 */
	public static final String GVM1260E = "GVM1260E";
	/**
	 * No argument; it explains that the backup list came out empty, possibly because every
	 * selected machine name has unsupported characters.
	 */
	public static final String GVM1261E = "GVM1261E";
	public static final String GVM1262E = "GVM1262E";
	
	// Restore and data mover setup error messages.
	public static final String GVM1263E = "GVM1263E";
	/**
	 * {0} is the error text from creating the opt file, followed by a period.
	 */
	public static final String GVM1264E = "GVM1264E";
	/**
	 * {0} is what failed to be created and {1} the data mover node for which no services were set
	 * up.
	 */
	public static final String GVM1265E = "GVM1265E";
	public static final String GVM1266E = "GVM1266E";
	/**
	 * Expects three executables, {0} to {2}, each on its own indented line. If the caller passes
	 * fewer than three arguments, MessageFormat prints the unused placeholder literally, for
	 * example "{2}".
	 */
	public static final String GVM1267W = "GVM1267W";
	/**
	 * {0} is the data mover node that was registered even though no services were created.
	 */
	public static final String GVM1268E = "GVM1268E";
	/**
	 * Takes four arguments: the reason code {0}, the error log file {1}, the data mover host {2},
	 * and an address {3} that is written inside single quotes. GVM1280E is a shorter form that
	 * names the log itself and takes only the reason code.
	 */
	public static final String GVM1269E = "GVM1269E";
	
	// Scan schedule warning messages.
	public static final String GVM1271W = "GVM1271W";
	/**
	 * Both scan schedule warnings (GVM1271W and this one) take the schedule {0}, the node {1} and
	 * a detail text {2} after a blank line. This one reports that services were created but the
	 * VMCLI node password reset failed.
	 */
	public static final String GVM1272W = "GVM1272W";
	
	// Instant Restore information and error messages
	public static final String GVM1270W = "GVM1270W";
	/**
	 * A yes/no confirmation with no argument, warning that cancelling loses data on machines not
	 * fully restored and removes them from the host.
	 */
	public static final String GVM1273W = "GVM1273W";
	/**
	 * Confirms the undo of instant access provisioning, warning that all data created on the
	 * machines is lost.
	 */
	public static final String GVM1274W = "GVM1274W";
	/**
	 * Rejects a selection that mixes virtual machines with different restore types.
	 */
	public static final String GVM1275E = "GVM1275E";
	/**
	 * {0} is the cleanup task; the text asks whether to monitor it now.
	 */
	public static final String GVM1276I = "GVM1276I";
	public static final String GVM1277W = "GVM1277W";
	public static final String GVM1278I = "GVM1278I"; // permission failure when cannot view Backup properties notebook
	public static final String GVM1279I = "GVM1279I"; // permission failure when cannot edit existing node
	/**
	 * Its only argument is the reason code {0}; the log name dsmerror.log is fixed text and no
	 * host is named, unlike GVM1269E.
	 */
	public static final String GVM1280E = "GVM1280E";
	/**
	 * A short prompt with no argument, stating that vCenter login data is required.
	 */
	public static final String GVM1281W = "GVM1281W";
	
	// Additional Permissions error messages
	public static final String GVM1282E = "GVM1282E";
	public static final String GVM1283E = "GVM1283E";
	/**
	 * {0} is the newly detected datacenter; the text asks the user to add a datacenter node for
	 * it.
	 */
	public static final String GVM1284I = "GVM1284I";
	
	// Additional GUI information and error messages
	public static final String GVM1285W = "GVM1285W";
	/**
	 * {0} is the task that undoes provisioning; the text asks whether to monitor it now.
	 */
	public static final String GVM1286I = "GVM1286I";
	/**
	 * {0} is the error text from deleting the option file.
	 */
	public static final String GVM1287W = "GVM1287W";
	/**
	 * {0} is the service whose removal failed.
	 */
	public static final String GVM1288W = "GVM1288W";
	/**
	 * {0} is the mount proxy node whose iSCSI service could not start.
	 */
	public static final String GVM1289E = "GVM1289E";
	
	// vCloud selection error message(s)
	public static final String GVM1500E = "GVM1500E";
	/**
	 * {0} is the list of resources whose names contain unsupported characters, and it starts on a
	 * new line so a multi-line list keeps its shape.
	 */
	public static final String GVM1501E = "GVM1501E";
	/**
	 * Used for restore tasks when the selected vApps come from different organization VDCs;
	 * GVM1500E is the backup counterpart for provider VDCs.
	 */
	public static final String GVM1502E = "GVM1502E";
	/**
	 * {0} is the vApp name that already exists as the restore target.
	 */
	public static final String GVM1503E = "GVM1503E";
	
	// vCloud backup, browser and permission message(s)
	public static final String GVM2001E = "GVM2001E";
	/**
	 * Explains that an organization VDC node can only be included once its provider VDC node is
	 * included.
	 */
	public static final String GVM2002E = "GVM2002E";
	/**
	 * {0} is the node name in use; it adds the choice of clearing the 'Knoten registrieren'
	 * checkbox instead of picking another name.
	 */
	public static final String GVM2004E = "GVM2004E";
	/**
	 * {0} is the data mover node the user is asked to confirm removing.
	 */
	public static final String GVM2005W = "GVM2005W";
	public static final String GVM2006W = "GVM2006W";
	public static final String GVM2007E = "GVM2007E";
	/**
	 * {0} is the invalid organization VDC name and {1} the reason, appended after it.
	 */
	public static final String GVM2008E = "GVM2008E";
	public static final String GVM2009I = "GVM2009I";
	/**
	 * {0} is the browser version that is not supported; GVM2011W takes the browser name in {0}
	 * instead.
	 */
	public static final String GVM2010W = "GVM2010W";
	public static final String GVM2011W = "GVM2011W";
	/**
	 * This key and GVM2012W differ only in the final letter, so both entries are kept in the map.
	 * Here {0} names the duplicate virtual machine at the end of the text.
	 */
	public static final String GVM2012E = "GVM2012E";
	/**
	 * Asks the user to pick another target datastore because the chosen one was not found.
	 */
	public static final String GVM2012W = "GVM2012W";
	/**
	 * {0} is the user who has rights to none of the managed datacenters.
	 */
	public static final String GVM2013E = "GVM2013E";
	public static final String GVM2014E = "GVM2014E";
	public static final String GVM2015E = "GVM2015E";
	public static final String GVM2016E = "GVM2016E";
	public static final String GVM2017E = "GVM2017E";
	public static final String GVM2018E = "GVM2018E";
	public static final String GVM2019E = "GVM2019E";
	public static final String GVM2020I = "GVM2020I";
	public static final String GVM2021E = "GVM2021E";
	public static final String GVM2022I = "GVM2022I";
	/**
	 * {0} lists the datacenters the user lacks rights to; GVM2031I lists those the user does have,
	 * and GVM2032W is the form with no list.
	 */
	public static final String GVM2030W = "GVM2030W";
	public static final String GVM2031I = "GVM2031I";
	public static final String GVM2032W = "GVM2032W";
	
	// Error message for Windows file recovery
	public static final String GVM3000E = "GVM3000E";
	
	// Unsupported Operations
	public static final String GVM4001E  = "GVM4001E";
	/**
	 * Same structure as GVM4001E, but the missing definition is the director node, and the wizard
	 * is named as the remedy.
	 */
	public static final String GVM4002E  = "GVM4002E";
	/**
	 * Reports that the action cannot run because the server connection is not working; no argument
	 * is passed.
	 */
	public static final String GVM4003E  = "GVM4003E";
	/**
	 * {0} is the provider VDC node that matches no known provider VDC; a second sentence after a
	 * newline forbids updating the task.
	 */
	public static final String GVM4004E  = "GVM4004E";
	/**
	 * {0} is the list of selected organization VDCs not configured for the server, placed after a
	 * blank line.
	 */
	public static final String GVM4005E  = "GVM4005E";
	/**
	 * Reports that the current UI role does not allow viewing node details.
	 */
	public static final String GVM4006I  = "GVM4006I";
	
	// TSM server connection and miscellaneous error messages
	public static final String GVM2132E = "GVM2132E";
	/**
	 * {0} is the admin user ID and {1} the server on which its password expired.
	 */
	public static final String GVM2133E = "GVM2133E";
	/**
	 * {0} is the port entered and {1} the expected value, the server's TCPPORT setting. For
	 * example, with {0} = 1580 and {1} = 1500, the text says 1580 is wrong and 1500 is expected.
	 */
	public static final String GVM2134E = "GVM2134E";
	/**
	 * Explains that the schedule cannot be edited because it contains an option the GUI does not
	 * support.
	 */
	public static final String GVM2135E = "GVM2135E";
	/**
	 * Tells the user that the GUI session is closed after a VMCLI command error, so they must log
	 * on again.
	 */
	public static final String GVM2136E = "GVM2136E";
	
	// File Level Recovery error messages
    public static final String GVM2025E = "GVM2025E";
    /**
     * Refuses to remove the local mount proxy node pair while file-level restore is enabled.
     */
    public static final String GVM2026E = "GVM2026E";
    /**
     * The read-failure counterpart of GVM2025E for the same fixed file name, flrConfig.props.
     */
    public static final String GVM2027E = "GVM2027E";
    
	/**
	 * Returns the CONTENTS array itself, not a copy. ListResourceBundle calls this when it first
	 * needs its lookup table and copies each pair into a map. A null key or value would raise
	 * NullPointerException at that point, and if the same key appeared twice the later row would
	 * replace the earlier one.
	 */
	@Override
	public Object[][] getContents() { return CONTENTS; }
	
	/**
	 * Each row must be a two-element {key, text} array, and the order of rows does not affect
	 * lookup. A constant without a row here is not found in this bundle: getString then tries the
	 * parent bundles and throws MissingResourceException if none has the key. Since every key and
	 * text is a compile-time constant, the concatenations are folded during compilation, and other
	 * classes that use a constant get the literal inlined.
	 */
	private static final Object[][] CONTENTS = {
			// General error(s)
			{ GVM0001E, GVM0001E + " Die Operation ist mit dem Rückkehrcode {0} fehlgeschlagen." },
			{ GVM0002E, GVM0002E + " Ein interner Fehler ist aufgetreten: {0}" },
			{ GVM0003E, GVM0003E + " Es konnte keine Verbindung zum Tivoli Storage Manager-Server hergestellt werden." },
			// General message(s)
			{ GVM0004W, GVM0004W + " Sollen diese Daten wirklich gelöscht werden?" },
			{ GVM0005W, GVM0005W + " Die Verbindung zum Tivoli Storage Manager-Server hat das zulässige Zeitlimit überschritten." },
			{ GVM0011W, GVM0011W + " Die virtuelle Maschine {0} ist vorhanden. Soll sie überschrieben werden?" },
			{ GVM0012W, GVM0012W + " Die virtuelle Maschine {0} ist aktiv. Stellen Sie sicher, dass das System ausgeschaltet ist. Klicken Sie dann auf 'OK', um fortzufahren." },
			{ GVM0006I, GVM0006I + " Eine Serververbindung mit dem Namen {0} wurde erfolgreich erstellt. Klicken Sie auf 'OK', um fortzufahren." },
			{ GVM0007W, GVM0007W + " Es wurde keine Tivoli Storage Manager-Serverdefinition gefunden." },
			{ GVM0011I, GVM0011I + " Die virtuelle Maschine {0} erstreckt sich über mehrere Datenspeicher. Sie kann nur an ihre ursprüngliche Position zurückgeschrieben werden." },
			{ GVM0008E, GVM0008E + " Beim Schreiben in die Serverdatenbankdatei 'tsmserver.props' ist ein Fehler aufgetreten." },
			// vCenter and VMCLI error(s)
			{ GVM0020E, GVM0020E + " Es konnte keine Verbindung zum vCenter-Server hergestellt werden." },
			{ GVM0021I, GVM0021I + " Die Verbindung zum vCenter-Server wurde hergestellt." },
			{ GVM0022E, GVM0022E + " Der VMCLI-Konfigurationsbefehl 'inquire' ist fehlgeschlagen. Die folgenden Nachrichten beschreiben den Fehler." },
			{ GVM0023I, GVM0023I + " Der VMCLI-Konfigurationsbefehl 'inquire' wurde erfolgreich ausgeführt." },
			{ GVM0024E, GVM0024E + " Es konnte nicht festgestellt werden, welche Produkte installiert sind." },
			{ GVM0025I, GVM0025I + " Es wurde erfolgreich festgestellt, welche Produkte installiert sind." },
			{ GVM0026E, GVM0026E + " Mehrere Zurückschreibungspunkte wurden ausgewählt, aber sie befinden sich nicht im selben Datencenter." },
			{ GVM0027E, GVM0027E + " Mehrere Zurückschreibungspunkte wurden ausgewählt, aber sie stammen nicht aus derselben Sicherung." },
			// Configuration file error(s)
			{ GVM0028E, GVM0028E + " Eine zentrale Konfigurationsdatei fehlt: vmcliConfiguration.xml."  },
			{ GVM0029E, GVM0029E + " Ungültiger Tag mode in Datei vmcliConfiguration.xml."  },
			{ GVM0030E, GVM0030E + " Ungültiger Tag enable_direct_start in Datei vmcliConfiguration.xml."  },
			{ GVM0031E, GVM0031E + " Ungültiger URL-Tag für den angegebenen Tag mode in der Datei vmcliConfiguration.xml."  },
			{ GVM0032E, GVM0032E + " Ungültiger Tag VMCLIPath in Datei vmcliConfiguration.xml."  },
			{ GVM0033E, GVM0033E + " Ungültiger Tag interruptDelay in Datei vmcliConfiguration.xml."  },

			// VM name error message(s)
			{ GVM0099E, GVM0099E + " Der eingegebene VM-Name {0} steht in Konflikt mit einer vorhandenen virtuellen Maschine. Geben Sie einen anderen Namen ein." },
			// Web GUI error message(s)
			{ GVM0100E, GVM0100E + " Beim Verarbeiten der Anforderung an den Web-Server ist ein Fehler aufgetreten. Bleibt dieser Fehler bestehen, überprüfen Sie die Netzverbindung zum Web-Server und stellen Sie sicher, dass der Web-Server aktiv ist.\n\nDetail: {0}\n{0}\n" },
			{ GVM0101E, GVM0101E + " Die Ausführung einer Anforderung für den Server hat zu lange gedauert. Bleibt dieser Fehler bestehen, überprüfen Sie die Netzverbindung zum Web-Server und stellen Sie sicher, dass der Web-Server aktiv ist." },
			{ GVM0102E, GVM0102E + " Beim Verarbeiten der Antwort vom Web-Server ist ein Fehler aufgetreten.\n\nDetail: {0}" },
			{ GVM0103E, GVM0103E + " Beim Erstellen der Web-Server-Anforderung ist ein Fehler aufgetreten. Bleibt dieser Fehler bestehen, überprüfen Sie die Netzverbindung zum Web-Server und stellen Sie sicher, dass der Web-Server aktiv ist.\n\nFehler: {0}" },
			{ GVM0104E, GVM0104E + " Keine übereinstimmende Einheitenklasse gefunden. Kehren Sie zur Quellenseite zurück und treffen Sie erneut eine Auswahl." },
			{ GVM0105E, GVM0105E + " Kein übereinstimmender Proxy-Knoten gefunden. Kehren Sie zur Quellenseite zurück und treffen Sie erneut eine Auswahl." },
			{ GVM0106E, GVM0106E + " Es sind keine ESX-Proxy-Hosts verfügbar." },
			{ GVM0107I, GVM0107I + " Kennwort wurde erfolgreich definiert." },
			{ GVM0108E, GVM0108E + " Die Festlegung des Kennworts ist fehlgeschlagen.\n\nFehler: {0}" },
			{ GVM0109E, GVM0109E + " Das Abrufen der verwalteten Domäne ist fehlgeschlagen.\n\nFehler: {0} " },
			{ GVM0110E, GVM0110E + " Mehrere Zurückschreibungspunkte wurden ausgewählt, aber sie haben nicht denselben Sicherungstyp." },
			{ GVM0111E, GVM0111E + " Sicherungs-ID ist Null." },
			{ GVM0112E, GVM0112E + " Task-ID ist Null." },
			{ GVM0113E, GVM0113E + " Ein Popup-Fenster konnte nicht geöffnet werden." },
			{ GVM0114E, GVM0114E + " Name der virtuellen Maschine ist Null." },
			{ GVM0115E, GVM0115E + " Datenspeicher ist nicht vorhanden." },
			{ GVM0116I, GVM0116I + " Es wurde keine Auswahl getroffen. Die gesamte virtuelle Maschine wird zugeordnet." },
			{ GVM0117I, GVM0117I + " Domäne wurde erfolgreich definiert." },
            { GVM0118E, GVM0118E + " Die Festlegung der Domäne ist fehlgeschlagen.\n\nFehler: {0} " },
            { GVM0119E, GVM0119E + " Der Zeitplan erfordert die Verwendung der folgenden Datencenter, die sich nicht in der aktiven Domäne befinden.\n\nDatencenter: {0} \nAktion: Dieser Zeitplan kann nicht aktualisiert werden. Aktualisieren Sie stattdessen das Domänenkonstrukt, um die Datencenter einzuschließen, oder erstellen Sie einen neuen Zeitplan ohne Abhängigkeit von diesen Datencentern.\nDetail: Die Zeitplandefinition lautet wie folgt:\nZeitplanzusammenfassung {1} " },
            { GVM0120E, GVM0120E + " Der Zeitplan erfordert die Verwendung der folgenden Datencenter, die dem System nicht bekannt sind.\n\nDatencenter: {0} \nAktion: Dieser Zeitplan kann nicht aktualisiert werden. Erstellen Sie stattdessen einen neuen Zeitplan ohne Abhängigkeit von diesen Datencentern.\nDetail: Die Zeitplandefinition lautet wie folgt:\nZeitplanzusammenfassung: {1} " },
            { GVM0121E, GVM0121E + " Der Zeitplan erfordert die Verwendung der folgenden Hosts, die dem System nicht bekannt sind.\n\nHosts: {0} \nAktion: Dieser Zeitplan kann nicht aktualisiert werden. Erstellen Sie stattdessen einen neuen Zeitplan ohne Abhängigkeit von diesen Hosts.\nDetail: Die Zeitplandefinition lautet wie folgt:\nZeitplanzusammenfassung: {1} " },
            { GVM0122E, GVM0122E + " Der Zeitplan erfordert die Verwendung der folgenden Datenspeicher, die dem System nicht bekannt sind.\n\nDatenspeicher: {0} \nAktion: Dieser Zeitplan kann nicht aktualisiert werden. Erstellen Sie stattdessen einen neuen Zeitplan ohne Abhängigkeit von diesen Datenspeichern.\nDetail: Die Zeitplandefinition lautet wie folgt:\nZeitplanzusammenfassung: {1} " },
            { GVM0123E, GVM0123E + " Der Zeitplan erfordert die Verwendung der folgenden virtuellen Maschinen, die dem System nicht bekannt sind.\n\nVirtuelle Maschinen: {0} \nAktion: Dieser Zeitplan kann nicht aktualisiert werden. Erstellen Sie stattdessen einen neuen Zeitplan ohne Abhängigkeit von diesen virtuellen Maschinen.\nDetail: Die Zeitplandefinition lautet wie folgt:\nZeitplanzusammenfassung: {1} " },
            { GVM0124I, GVM0124I + " Kennwort wurde erfolgreich definiert.\n\nWarnung: {0} " },
           { GVM0125E, GVM0125E + " Beim Erstellen der Web-Server-Anforderung ist ein Fehler aufgetreten. Bleibt dieser Fehler bestehen, überprüfen Sie die Netzverbindung zum Web-Server und stellen Sie sicher, dass der Web-Server aktiv ist.\n\nFehler: {0} " },

			// TSM Server Administrative Command error messages
			{ GVM1100E, GVM1100E + " Der folgende Befehl erfordert die Bestätigung vom Server: \"{0}\"" },
			{ GVM1101E, GVM1101E + " Der folgende Befehl ist dem Server nicht bekannt: \"{0}\"" },
			{ GVM1102E, GVM1102E + " Die Syntax des folgenden Befehls ist falsch: \"{0}\"." },
			{ GVM1103E, GVM1103E + " Ein interner Serverfehler ist aufgetreten." },
			{ GVM1104E, GVM1104E + " Während der Verarbeitung der Anforderung verfügte der Server über keinen Speicher mehr. Schließen Sie alle nicht erforderlichen Prozesse auf dem Tivoli Storage Manager-Server und wiederholen Sie die Operation." },
			{ GVM1105E, GVM1105E + " Das Datenbankwiederherstellungsprotokoll ist voll." },
			{ GVM1106E, GVM1106E + " Die Serverdatenbank ist voll." },
			{ GVM1107E, GVM1107E + " Der Server verfügt über keinen Speicherbereich mehr." },
			{ GVM1108E, GVM1108E + " Sie sind nicht berechtigt, diese Aktion auszuführen. Ein Administrator mit Systemberechtigung kann Ihre Berechtigungsstufe ändern, um die Ausführung dieser Aktion zu ermöglichen." },
			{ GVM1109E, GVM1109E + " Das Objekt, auf das zugegriffen werden soll, ist auf dem Server nicht vorhanden." },
			{ GVM1110E, GVM1110E + " Das Objekt, auf das zugegriffen werden soll, wird gegenwärtig von einer anderen Sitzung oder einem anderen Prozess verwendet. Wiederholen Sie die Aktion zu einem späteren Zeitpunkt." },
			{ GVM1111E, GVM1111E + " Auf das Objekt, das entfernt werden soll, wird von einem anderen Objekt verwiesen, das für den Server definiert ist. Entfernen Sie das andere Objekt, bevor Sie dieses Objekt entfernen." },
			{ GVM1112E, GVM1112E + " Das Objekt, auf das zugegriffen oder das entfernt werden soll, ist nicht verfügbar." },
			{ GVM1113E, GVM1113E + " Während der Verarbeitung der Anforderung hat der Server einen E/A-Fehler entdeckt. Weitere Informationen enthält das Ereignis- oder Fehlerprotokoll des Betriebssystems." },
			{ GVM1114E, GVM1114E + " Die Aktion ist fehlgeschlagen, da die Transaktion nicht festgeschrieben werden konnte." },
			{ GVM1115E, GVM1115E + " Die Aktion ist aufgrund eines Ressourcensperrenkonflikts fehlgeschlagen." },
			{ GVM1116E, GVM1116E + " Die Aktion ist aufgrund eines Moduskonflikts fehlgeschlagen." },
			{ GVM1117E, GVM1117E + " Die Aktion ist fehlgeschlagen, da der Server keinen neuen Thread starten konnte." },
			{ GVM1118E, GVM1118E + " Der Server ist für die Ausführung dieser Aktion nicht lizenziert. Wurde eine Lizenz gekauft, verwenden Sie die Befehlszeile, um die Lizenz zu registrieren." },
			{ GVM1119E, GVM1119E + " Das angegebene Ziel ist nicht gültig." },
			{ GVM1120E, GVM1120E + " Die angegebene Eingabedatei kann nicht geöffnet werden. Überprüfen Sie den Dateinamen und die Verzeichnisberechtigungen und wiederholen Sie die Aktion." },
			{ GVM1121E, GVM1121E + " Die angegebene Ausgabedatei kann nicht geöffnet werden. Überprüfen Sie den Dateinamen und die Verzeichnisberechtigungen und wiederholen Sie die Aktion." },
			{ GVM1122E, GVM1122E + " Beim Schreiben in die angegebene Ausgabedatei ist ein Fehler aufgetreten." },
			{ GVM1123E, GVM1123E + " Der angegebene Administrator ist für diesen Server nicht definiert." },
			{ GVM1124E, GVM1124E + " Die SQL-Anweisung konnte nicht verarbeitet werden." },
			{ GVM1125E, GVM1125E + " Diese Operation ist mit diesem Objekt nicht zulässig." },
			{ GVM1126E, GVM1126E + " Die Tabelle wurde in der Serverdatenbank nicht gefunden." },
			{ GVM1127E, GVM1127E + " Der angegebene Dateibereichsname ist mit dem Dateibereichstyp nicht kompatibel." },
			{ GVM1128E, GVM1128E + " Die angegebene TCP/IP-Adresse ist nicht gültig. Überprüfen Sie die TCP/IP-Adresse und wiederholen Sie dann die Aktion." },
			{ GVM1129E, GVM1129E + " Es wurden keine Objekte gefunden, die den Suchbedingungen entsprechen." },
			{ GVM1130E, GVM1130E + " Ihre Verwaltungs-ID auf diesem Server ist gesperrt. Ein Administrator mit Systemberechtigung kann Ihre ID entsperren." },
			{ GVM1131E, GVM1131E + " Während der Ausführung der Aktion ist die Verbindung zum Server verloren gegangen." },
			{ GVM1132E, GVM1132E + " Ihre ID oder Ihr Kennwort ist für diesen Server nicht gültig." },
			{ GVM1133E, GVM1133E + " Ihr Kennwort ist auf diesem Server abgelaufen." },
			{ GVM1134E, GVM1134E + " Der Server kann keine neuen Sitzungen akzeptieren. Sind Sitzungen für diesen Server inaktiviert, geben Sie den Befehl ENABLE SESSIONS in der Befehlszeile aus." },
			{ GVM1135E, GVM1135E + " Während der Verarbeitung der Anforderung ist ein Kommunikationsfehler aufgetreten. Wiederholen Sie die Aktion zu einem späteren Zeitpunkt." },
			{ GVM1136E, GVM1136E + " Während der Verarbeitung der Anforderung hat die Verwaltungs-API einen internen Fehler entdeckt." },
			{ GVM1137E, GVM1137E + " Die Verwaltungs-API kann das vom Server gesendete Befehlsdokument nicht verarbeiten." },
			{ GVM1138E, GVM1138E + " Der folgende Befehl enthält einen oder mehrere ungültige Parameter: \"{0}\"." },
			{ GVM1139E, GVM1139E + " Während der Verarbeitung der Anforderung hat die Verwaltungs-API ungültige Parameter entdeckt." },
			{ GVM1140E, GVM1140E + " Die Berechtigungsstufe des Administrators auf diesem Server kann nicht bestimmt werden." },
			{ GVM1141E, GVM1141E + " Ein Objekt mit dem angegebenen Namen ist bereits auf dem Server vorhanden. Geben Sie einen anderen Namen ein." },
			{ GVM1142E, GVM1142E + " Die Version des Servers wird nicht von der Tivoli Data Protection for VMware-GUI unterstützt." },
			{ GVM1143E, GVM1143E + " Es ist ein interner Fehler aufgetreten." },
			{ GVM1144E, GVM1144E + " Die Operation ist fehlgeschlagen. Das Protokoll enthält ausführliche Informationen. {0}" },
			{ GVM1145E, GVM1145E + " Falsches Format für Enddatum und -zeit. Geben Sie das Enddatum und die Endzeit im Format jjjjMMttHHmmss ein." },
			{ GVM1146E, GVM1146E + " Die Beschreibung der Sicherungstask wurde nicht in einer Datei erstellt. Wiederholen Sie die Aktion." },
			{ GVM1147E, GVM1147E + " Der eingegebene ESXHOST-Name ist zu lang. Geben Sie einen kürzeren Namen ein." },
			{ GVM1148E, GVM1148E + " Falsche Sicherungs-ID. Wiederholen Sie die Aktion." },
			{ GVM1150E, GVM1150E + " Bei der Verarbeitung der Sicherungsobjektdatei ist ein Fehler aufgetreten. Wiederholen Sie die Aktion zu einem späteren Zeitpunkt." },
			{ GVM1151E, GVM1151E + " Es wurde kein Sicherungsobjekt ausgewählt. Sie müssen einen Quellenknoten für die Sicherung auswählen." },
			{ GVM1152E, GVM1152E + " Falsches Format für Startdatum und -zeit. Geben Sie das Startdatum und die Startzeit im Format jjjjMMttHHmmss ein." },
			{ GVM1153I, GVM1153I + " Sicherungstask {0} wurde gestartet; soll diese Task jetzt überwacht werden?" },
			{ GVM1154I, GVM1154I + " Sicherungstask wurde erfolgreich gelöscht." },
			{ GVM1155E, GVM1155E + " Löschen der Sicherungstask ist fehlgeschlagen. Überprüfen Sie das Protokoll auf weitere Details." },
			{ GVM1156I, GVM1156I + " Zurückschreibungstask {0} wurde erfolgreich gestartet; soll diese Task jetzt überwacht werden?" },
			{ GVM1157E, GVM1157E + " {0}" },
			{ GVM1158I, GVM1158I + " Bereitgestelltes Sicherungsobjekt konnte nicht zurückgeschrieben werden." },
			{ GVM1159I, GVM1159I + " Ergebnis der Zuordnung ist {0} (Task-ID: {1} ). Die Ereignisliste enthält Details." },
			{ GVM1160I, GVM1160I + " Ergebnis der Aufhebung der Zuordnung ist {0} (Task-ID: {1} ). Die Ereignisliste enthält Details." },
			{ GVM1161I, GVM1161I + " Der Befehl wurde erfolgreich an den Tivoli Storage Manager-Server übergeben.\n\nDetail: {0} " },
			{ GVM1162E, GVM1162E + " Der Befehl, der an den Tivoli Storage Manager-Server übergeben wurde, ist fehlgeschlagen.\n\nFehler: {0} \n{1}" },
			{ GVM1163E, GVM1163E + " Keine Tivoli Storage Manager-Serververbindung vorhanden. Konfigurieren Sie den Tivoli Storage Manager-Server in der Konfigurationsanzeige." },
			{ GVM1164E, GVM1164E + " Die ausgewählten Einträge können sich nur unter EINEM Datencenter befinden." },
			{ GVM1165E, GVM1165E + " Die Authentifizierung ist fehlgeschlagen. Es konnte keine Verbindung zum vCenter hergestellt werden. Stellen Sie sicher, dass Sie sich mit dem VMware vSphere-Client angemeldet und Sie eine gültige Sitzung haben." },
			{ GVM1166E, GVM1166E + " Die Authentifizierung ist fehlgeschlagen. Melden Sie sich mit dem VMware vSphere-Client an." },
			{ GVM1167E, GVM1167E + " Die virtuelle Maschine {0} ist vorhanden. Löschen Sie zuerst die virtuelle Maschine, bevor Sie sie zurückschreiben." },
			{ GVM1168E, GVM1168E + " Die virtuelle Zielmaschine {0} ist aktiv. Schließen Sie die virtuelle Maschine, bevor Sie virtuelle Platten auf sie zurückschreiben." },
			{ GVM1169E, GVM1169E + " Einige der ausgewählten virtuellen Platten sind auf der virtuellen Zielmaschine vorhanden. Entfernen Sie diese virtuellen Platten auf der virtuellen Zielmaschine, bevor auf die Maschine zurückgeschrieben wird." },
			{ GVM1170E, GVM1170E + " Ein VMCLI-Befehl ist fehlgeschlagen.\n\nFehler: {0}" },
			{ GVM1171E, GVM1171E + " Eine an den VMware vCenter-Server übergebene Anforderung ist fehlgeschlagen.\n\nFehler: {0}" },
			{ GVM1172E, GVM1172E + " Ein Befehl, der an den Tivoli Storage Manager-Server übergeben wurde, ist fehlgeschlagen.\n\nFehler: {1}" },
			{ GVM1173E, GVM1173E + " Die Datei mit dem Format 'summary.date.log' kann in dem folgenden Pfad nicht gefunden werden: {0}\n" },
			{ GVM1174E, GVM1174E + " Der Tivoli FlashCopy Manager-Installationspfad kann mit dem VMCLI-Befehl 'inquire_config' nicht gefunden werden." },
			{ GVM1175E, GVM1175E + " Ein VMCLI-Befehl zum Abrufen der Version von {0} ist fehlgeschlagen." },
			{ GVM1176I, GVM1176I + " Sicherungstask {0} wurde gestartet; soll diese Task jetzt überwacht werden?" },
			{ GVM1177E, GVM1177E + " Der Tivoli Data Protection for VMware-Web-Server konnte nicht angesprochen werden." },
			{ GVM1178I, GVM1178I + " Der Befehl wurde erfolgreich an den Server übergeben." },
			{ GVM1179E, GVM1179E + " Im Datencenter {0} wurde kein Host gefunden. Wählen Sie ein anderes Datencenter für die Zurückschreibung aus." },
			{ GVM1180W, GVM1180W + " Der Zeitplan enthält nicht alle erforderlichen Parameter. Er kann im Eigenschaftennotizbuch nicht angezeigt werden." },
			{ GVM1181W, GVM1181W + " Es sind eine oder mehrere virtuelle Maschinen vorhanden. Soll die Zurückschreibungsoperation fortgesetzt und sollen die vorhandenen virtuellen Maschinen überschrieben werden?" },
			{ GVM1182E, GVM1182E + " Die angegebene Administrator-ID hat keine ausreichenden Berechtigungen." },
			{ GVM1183E, GVM1183E + " Der Knotenname {0} wird bereits verwendet. Wählen Sie einen anderen Knotennamen." },
			{ GVM1184E, GVM1184E + " Der Knotenname {0} ist auf dem Server nicht definiert. Stellen Sie sicher, dass der eingegebene Knotenname auf dem Server existiert." },
			{ GVM1185E, GVM1185E + " Die Kennwörter im Eingabefeld und im Prüffeld stimmen nicht überein. Wiederholen Sie die Aktion." },
			{ GVM1186W, GVM1186W + " Wählen Sie mindestens ein zu verwaltendes Datencenter aus." },
			{ GVM1187W, GVM1187W + " Für mindestens einen Knoten wurde kein Kennwort festgelegt. Stellen Sie sicher, dass für alle Knoten ein Kennwort festgelegt wurde." },
			{ GVM1188I, GVM1188I + " Es wurde kein Datencenterknoten gefunden, der {0} zugeordnet ist. Wählen Sie in der Liste einen Datencenterknoten aus, der {1} zugeordnet werden soll. Wählen Sie nichts aus, wenn der Konfigurationsassistent einen neuen Datencenterknoten dafür erstellen soll." },
			{ GVM1189I, GVM1189I + " Möchten Sie wirklich fortfahren, ohne eine Tivoli Storage Manager-Administrator-ID einzugeben?\n\nOhne Tivoli Storage Manager-Verwaltungszugriff wird der Assistent weder Knotennamen prüfen noch Knoten registrieren. Stattdessen wird nach Beendigung des Assistenten eine Makrodatei für Sie generiert, die Sie Ihrem Tivoli Storage Manager-Administrator zur Ausführung übergeben sollten." },
			{ GVM1190I, GVM1190I + " Diese Task wurde übersprungen, weil sie nicht erforderlich war oder weil eine vorausgesetzte Task fehlgeschlagen ist." },
			{ GVM1191E, GVM1191E + " Beim Schreiben in die Scriptdatei {0} trat ein Fehler auf." },
			{ GVM1192I, GVM1192I + " Die verwalteten Datencenter haben sich geändert. Prüfen oder ändern Sie Ihre aktuellen Zuordnungen auf der Seite der Einheit zum Versetzen von Daten." },
			{ GVM1193I, GVM1193I + " Für die Konfiguration des vCenter-Knotens {0} und des VMCLI-Knotens {1} wurden keine Datencenterknoten gefunden. Der Assistent generiert eine Standardgruppe der Datencenterknoten für Sie." },
			{ GVM1194E, GVM1194E + " Das eingegebene Kennwort ist nicht zulässig. Wählen Sie ein anderes Kennwort." },
			{ GVM1195W, GVM1195W + " Das Abwählen dieses Kontrollkästchens bedeutet, dass Sie einen Knotennamen verwenden, der auf dem Tivoli Storage Manager-Server bereits definiert ist UND für Ihre Konfiguration verwendet werden soll. Da dieser Assistent ohne Verwaltungszugriff arbeitet, kann er nicht prüfen, ob der Knoten bereits existiert. Sie sollten nur fortfahren, wenn Sie verstehen, was Sie tun." },
			{ GVM1196W, GVM1196W + " Der Tivoli Storage Manager-Knoten {0} wurde bereits angegeben. Wenn Sie einen anderen als den Standardnamen verwenden möchten, editieren Sie dieses Feld noch einmal. Wenn Sie dieselbe Einheit zum Versetzen von Daten für mehrere Datencenter verwenden möchten, geben Sie dies über die Konfigurationseinstellungen an." },
			{ GVM1197W, GVM1197W + " Der Tivoli Storage Manager-Knoten {0} enthält ungültige Zeichen oder überschreitet 64 Zeichen. Wählen Sie einen anderen Namen und editieren Sie dieses Feld noch einmal." },
			{ GVM1198E, GVM1198E + " Das eingegebene Kennwort ist auf diesem Server nicht zulässig, weil es ungültige Zeichen enthält. Gültige Zeichen sind: {0}" },
			{ GVM1199E, GVM1199E + " Das eingegebene Kennwort ist auf diesem Server aus dem unten genannten Grund nicht zulässig. Wählen Sie ein anderes Kennwort.\n\nFehler: {0}" },
			{ GVM1200E, GVM1200E + " Der Filter wurde geändert. Wählen Sie 'Filter anwenden' aus, bevor Sie fortfahren." },
			{ GVM1201E, GVM1201E + " Wählen Sie zur Fortsetzung mindestens einen Eintrag aus einem Datencenter aus." },
			{ GVM1202E, GVM1202E + " Ihre Auswahl überschreitet die für Sicherungen erlaubte Grenze von 512 Zeichen. Ändern Sie Ihre Auswahl." },
			{ GVM1203I, GVM1203I + " Bei Änderung des Kontrollkästchens für neu hinzugefügte virtuelle Maschinen werden alle ausgewählten Einträge für Host-Cluster, Hosts und virtuelle Maschinen abgewählt. Klicken Sie auf OK, um fortzufahren, oder auf 'Abbrechen', um die ausgewählten Einträge beizubehalten." },
			{ GVM1204E, GVM1204E + " Für den Datencenterknoten {0} enthält die vmcli-Konfigurationsdatei keinen zugeordneten TSM-Knoten." },
			{ GVM1205E, GVM1205E + " Der TSM-Datencenterknoten {0} ist in der vmcli-Konfigurationsdatei dem vCenter-Datencenternamen {1} zugeordnet, aber {1} ist im vCenter nicht vorhanden." },
			{ GVM1206E, GVM1206E + " Sie haben Einträge aus mehreren Datencentern ausgewählt: {0}. Dies ist nicht zulässig. Alle ausgewählten Einträge müssen aus einem einzigen Datencenter stammen." },
			{ GVM1207E, GVM1207E + " Die ausgewählten Einträge {0} werden unter dem Datencenter {1} im vCenter nicht gefunden. Prüfen Sie sie und wählen Sie sie ab." },
			{ GVM1208I, GVM1208I + " Das Datencenter auf der Quellenseite wurde geändert. Wählen Sie den Knoten der Einheit zum Versetzen von Daten auf der Zielseite erneut aus." },
			{ GVM1209I, GVM1209I + " Sind Sie sicher, dass Sie den Knoten {0} als Einheit zum Versetzen von Daten für das Datencenter {1} verwenden möchten?\n\n" },
			{ GVM1210I, GVM1210I + " Sind Sie sicher, dass Sie den Knoten {0}, der bereits auf dem TSM-Server registriert ist, als Einheit zum Versetzen von Daten für das Datencenter {1} verwenden möchten? In diesem Fall wird der Knoten entsprechend markiert und Sie können dann an ihm keine weiteren Änderungen vornehmen.\n\n" },
			{ GVM1211E, GVM1211E + " Das eingegebene Kennwort ist auf diesem Server nicht zulässig, weil es zu kurz ist. Kennwörter müssen aus mindestens {0} Zeichen bestehen." },
			{ GVM1212E, GVM1212E + " {0} ist eine ältere Version und wird deshalb in der GUI inaktiviert. Sie können die GUI nur für {1} verwenden." },
			{ GVM1213E, GVM1213E + " In den aktuellen Einstellungen wurde eine Abweichung bei Einträgen für den Tivoli Storage Manager-Server erkannt.\n\nVon der GUI verwendete Definition des Tivoli Storage Manager-Servers:\n {0} \n\nTivoli Storage Manager-Server, auf dem Sicherungen gespeichert werden:\n {1} \n\nKlicken Sie auf \"Serverdefinition zurücksetzen\", um die Tivoli Storage Manager-Definition zu löschen und neue Berechtigungsnachweise einzugeben. Sie können auch auf \"Umgebung rekonfigurieren\" klicken, um den Konfigurationsassistenten für das Rekonfigurieren Ihrer Tivoli Data Protection for VMware-Umgebung zu starten." },
			{ GVM1214E, GVM1214E + " Die SSL-Verbindung konnte nicht hergestellt werden. Das TSM-SSL-Zertifikat fehlt. Überprüfen Sie 'tsm-ve-truststore.jks' auf ein gültiges TSM-Zertifikat." },
			{ GVM1215E, GVM1215E + " Das eingegebene Kennwort ist auf diesem Server nicht zulässig, weil es zu lang ist. Kennwörter dürfen aus maximal {0} Zeichen bestehen." },
			{ GVM1216E, GVM1216E + " Die SSL-Verbindung konnte nicht hergestellt werden. Das TSM-SSL-Zertifikat ist abgelaufen." },
			{ GVM1217E, GVM1217E + " Die Nicht-SSL-Verbindung konnte nicht hergestellt werden. Diese Tivoli Storage Manager-Administrator-ID erfordert eine TSM-SSL-Verbindung." },
			{ GVM1218E, GVM1218E + " Aufgrund Ihrer ausgewählten Einträge wurden für die Definition der Sicherungstask {0} Zeichen benötigt. Damit wird der Grenzwert von 512 Zeichen überschritten. Dies kann durch eine lange Ausschlussliste mit virtuellen Maschinen verursacht werden. Diese Liste enthält alle virtuellen Maschinen unter Host(s), die nicht ausgewählt wurden. Wählen Sie entweder mehr virtuelle Maschinen unter den ausgewählten Hosts aus oder wählen Sie das Kontrollkästchen für neu hinzugefügte virtuelle Maschinen ab." },
			{ GVM1219E, GVM1219E + " Aufgrund Ihrer Auswahl von virtuellen Maschinen wurden für die Definition der Sicherungstask {0} Zeichen benötigt. Damit wird der Grenzwert von 512 Zeichen überschritten. Erstellen Sie entweder mehrere Sicherungstasks mit weniger virtuellen Maschinen pro Task oder wählen Sie das Kontrollkästchen für neu hinzugefügte virtuelle Maschinen aus und wählen Sie gesamte Hosts mit nur wenigen nicht ausgewählten virtuellen Maschinen aus." },
			{ GVM1220E, GVM1220E + " Es ist keine Proxy-Beziehung des Knotens der Einheit zum Versetzen von Daten für den Datencenterknoten {0} vorhanden. Überprüfen Sie die Beziehungen der Einheit zum Versetzen von Daten auf der Registerkarte 'Konfiguration' oder auf dem Tivoli Storage Manager-Server." },
			{ GVM1221E, GVM1221E + " Es ist kein Datencenterknoten für das Datencenter {0} definiert. Überprüfen Sie die Knotenkonfiguration auf der Registerkarte 'Konfiguration'." },
			{ GVM1222I, GVM1222I + " Knoten {0} ist derzeit gesperrt. Wenn Sie fortfahren, versucht der Konfigurationsassistent, diesen Knoten zu entsperren." },
			{ GVM1223E, GVM1223E + " Es konnte keine Verbindung zum Tivoli Storage Manager-Server ({0}) hergestellt werden. Überprüfen Sie, ob Serveradresse und {1} korrekt sind." },
			{ GVM1224E, GVM1224E + " Der vCenter-Benutzername oder das zugehörige Kennwort ist nicht gültig. Wiederholen Sie die Aktion." },
			{ GVM1225E, GVM1225E + " Die Berechtigung zum Ausführen dieser Operation wurde verweigert. Bitte geben Sie einen anderen Benutzernamen an." },

			// Role based GUI information and error messages
			{ GVM1250I, GVM1250I + " Eine Administrator-ID und ein Kennwort sind für Tivoli Storage Manager derzeit nicht festgelegt. Das Fehlen dieser Informationen schränkt die Aktionen ein, die Sie in der GUI ausführen können. Klicken Sie auf 'OK', um in der Konfigurationseinstellungsanzeige eine ID und ein Kennwort einzugeben. Klicken Sie auf 'Abbrechen', um ohne Verwendung einer ID und eines Kennworts fortzufahren." },
			{ GVM1251W, GVM1251W + " Sie haben eine Administrator-ID ausgewählt, die weniger Berechtigungen hat als die aktuelle ID. Sind Sie sicher, dass Sie diese ID ändern möchten?\n\nAktuelle Tivoli Storage Manager-Berechtigungsstufe: {0} \nNeue Tivoli Storage Manager-Berechtigungsstufe: {1} \nAktuelle Rolle: {2} \nNeue Rolle: {3} \n\nKlicken Sie auf 'OK', um diese Änderungen zu akzeptieren, oder auf 'Abbrechen', um die Anzeige ohne Änderungen zu verlassen.\n" },
			{ GVM1252I, GVM1252I + " Dies sind die aktuelle und die neue Rolle für Tivoli Storage Manager-Administrator-IDs. Überprüfen und bestätigen Sie diese Änderungen.\n\nAktuelle Tivoli Storage Manager-Berechtigungsstufe: {0} \nNeue Tivoli Storage Manager-Berechtigungsstufe: {1} \nAktuelle Rolle: {2} \nNeue Rolle: {3} \n\nKlicken Sie auf 'OK', um diese Änderungen zu akzeptieren, oder auf 'Abbrechen', um die Anzeige ohne Änderungen zu verlassen.\n" },
			{ GVM1253I, GVM1253I + " Die ID wurde ohne Sichern geändert. Die vorherige ID wird geladen." },
			{ GVM1254I, GVM1254I + " Ihre aktuelle Rolle in der Benutzerschnittstelle erlaubt nicht das Entsperren oder Zurücksetzen des VMCLI-Knotens. Um Änderungen vornehmen zu können, rufen Sie die Seite 'Serverberechtigungsnachweise' auf und geben Sie eine TSM-Administrator-ID und ein Kennwort ein, das über die erforderlichen Berechtigungen zum Aktualisieren des VMCLI-Knotens verfügt. Wählen Sie OK aus, um diese Berechtigungsnachweise zu speichern. Öffnen Sie dann erneut das Notizbuch mit den Konfigurationseinstellungen und aktualisieren Sie den VMCLI-Knoten." },
			{ GVM1255I, GVM1255I + " Ihre aktuelle Rolle in der Benutzerschnittstelle erlaubt nicht das Aufrufen anderer Anzeigen. Wählen Sie OK aus, um diese Berechtigungsnachweise zu speichern. Öffnen Sie dann erneut das Notizbuch mit den Konfigurationseinstellungen und nehmen Sie andere Aktualisierungen vor." },

			// Miscellaneous GUI information and error messages
			{ GVM1256I, GVM1256I + " Ein oder mehrere Datencenter enthalten nicht englische Zeichen. Die Domäne wird entsprechend angepasst." },
			{ GVM1257E, GVM1257E + " Das Datencenter {0} kann der Domäne nicht hinzugefügt werden, da es nicht englische Zeichen enthält." },
			{ GVM1258W, GVM1258W + " Der Knoten {0} ist bereits auf dem Server vorhanden. Soll der Knoten in {1} umbenannt werden?" },
			{ GVM1259W, GVM1259W + " Die Namen der folgenden virtuellen Maschinen für den Host {0} enthalten nicht unterstützte Zeichen: {1}. Daher werden diese virtuellen Maschinen unabhängig von Ihren ausgewählten Einträgen nicht gesichert. Sie müssen diese virtuellen Maschinen umbenennen, damit sie gesichert werden." },
			{ GVM1260E, GVM1260E + " Die Namen der folgenden Host-Cluster enthalten nicht unterstützte Zeichen: {0}. Diese Host-Cluster können nicht für die Sicherung ausgewählt werden, weil sie nicht unterstützte Zeichen enthalten. Benennen Sie diese Host-Cluster um oder entfernen Sie sie aus der Auswahl." },
			{ GVM1261E, GVM1261E + " Auf der Basis Ihrer ausgewählten Einträge wurde eine leere Liste virtueller Maschinen für die Sicherung erstellt. Dieses Problem kann auftreten, weil die Namen aller ausgewählten virtuellen Maschinen nicht unterstützte Zeichen enthalten. Überprüfen Sie, ob Sie virtuelle Maschinen ausgewählt haben, deren Namen nicht unterstützte Zeichen enthalten." },
			{ GVM1262E, GVM1262E + " Das Filtermuster kann nicht angewendet werden, weil es nicht unterstützte Zeichen enthält. Ändern Sie das Muster, indem Sie die nicht unterstützten Zeichen entfernen, und wenden Sie den Filter anschließend erneut an." },

			// Restore and data mover setup error messages.
			{ GVM1263E, GVM1263E + " Für die Ausführung dieser Operation ist kein temporärer Datenspeicher verfügbar. Dieser temporäre Datenspeicher ist neben dem Datenspeicher für das Zurückschreibungsziel erforderlich." },
			{ GVM1264E,	GVM1264E + " Beim Erstellen der opt-Datei ist ein Fehler aufgetreten: {0}." },
			{ GVM1265E,	GVM1265E + " Die Erstellung von {0} ist fehlgeschlagen. Für den Knoten der Einheit zum Versetzen von Daten {1} wurden keine Services erstellt." },
			{ GVM1266E,	GVM1266E + " Die Erstellung der Firewall für {0} ist fehlgeschlagen. Fügen Sie manuell Firewallregeln für die installierten Services hinzu." },
			{ GVM1267W,	GVM1267W + " Die lokalen Services wurden erfolgreich eingerichtet; sie konnten jedoch den Firewallzugriff für die folgenden ausführbaren Dateien nicht prüfen:\n\n {0} \n {1} \n {2} \n\nFalls Probleme in Bezug auf lokale Services auftreten, überprüfen Sie, ob Firewallzugriff für diese ausführbaren Dateien verfügbar ist." },
			{ GVM1268E,	GVM1268E + " Der Knoten der Einheit zum Versetzen von Daten {0} wurde erfolgreich auf dem Server registriert; es wurden jedoch keine Services erstellt." },
			{ GVM1269E,	GVM1269E + " Ursachencode {0}\nDieser Fehler wurde von der TSM-Einheit zum Versetzen von Daten zurückgemeldet. Es ist keine weitere Beschreibung verfügbar. Weitere Informationen finden Sie im Fehlerprotokoll {1} auf der Hostmaschine der Einheit zum Versetzen von Daten, {2}, unter der Adresse '{3}'." },

			// Scan schedule warning messages.
			{ GVM1271W, GVM1271W + " Der Scanzeitplan {0} wurde erfolgreich auf dem Server definiert und dem Knoten {1} zugeordnet; es wurden jedoch keine Services erstellt, um den Zeitplan auszuführen.\n\nDetail: {2} " },
			{ GVM1272W, GVM1272W + " Scanzeitplan {0} wurde erfolgreich auf dem Server definiert und dem Knoten {1} zugeordnet. Tivoli Storage Manager-Services zur Ausführung des Zeitplans wurden erstellt. Das Zurücksetzen des VMCLI-Knotenkennworts ist jedoch fehlgeschlagen.\n\nDetail: {2} " },

			// Instant Restore information and error messages
			{ GVM1270W, GVM1270W + " Warnung: Wenn diese Task abgebrochen wird, gehen alle erstellten Daten auf den virtuellen Maschinen, die nicht vollständig zurückgeschrieben sind, verloren und die virtuellen Maschinen werden aus dem ESX-Host entfernt.\n\nSoll diese Task wirklich abgebrochen werden?" },
			{ GVM1273W, GVM1273W + " Bei einer Operation zum Aufheben der Bereitstellung werden die iSCSI-Platten entfernt, jedoch nicht die VM oder ihre Daten. Stellen Sie sicher, dass die folgenden Bedingungen erfüllt sind, bevor Sie mit der Aufhebung der Bereitstellung fortfahren:\n-Die bereitgestellte iSCSI-Platte wurde wiederhergestellt.\n-Storage vMotion hat die Umlagerung der virtuellen Maschine in einen lokalen Datenspeicher abgeschlossen.\n\nIst die Wiederherstellungsoperation fehlgeschlagen und möchten Sie die VM und ihre Daten löschen sowie die Bereitstellung aller iSCSI-Ziele aufheben, klicken Sie auf 'Bereitstellung aufheben und löschen'. 'Bereitstellung aufheben und löschen' ist eine zerstörerische Aktion, durch die die VM und ihre Daten unabhängig vom Erfolg oder Misserfolg der Instant Restore-Operation gelöscht werden.\n\nMöchten Sie auf der Basis dieser Informationen die Bereitstellung der VMs aufheben, die für Instant Restore ausgewählt sind?" },
			{ GVM1274W, GVM1274W + " Bei einer Operation zum Aufheben der Bereitstellung gehen alle erstellten Daten auf den virtuellen Maschinen verloren und die virtuellen Maschinen werden aus dem ESX-Host entfernt.\n\nSoll die Bereitstellung der ausgewählten Instant Access-VMs aufgehoben werden?" },
			{ GVM1275E, GVM1275E + " Die Auswahl mehrerer virtueller Maschinen mit unterschiedlichem Zurückschreibungstyp ist nicht zulässig." },
			{ GVM1276I, GVM1276I + " Bereinigungstask {0} wurde erfolgreich gestartet; soll diese Task jetzt überwacht werden?" },
			{ GVM1277W, GVM1277W + " Soll diese Task wirklich abgebrochen werden?" },
			{ GVM1278I, GVM1278I + " Ihre aktuelle Rolle in der Benutzerschnittstelle erlaubt nicht das Anzeigen des Notizbuchs mit den Sicherungseigenschaften." },
			{ GVM1279I, GVM1279I + " Ihre aktuelle Rolle in der Benutzerschnittstelle erlaubt nicht das Editieren von Knoten. Um Änderungen vornehmen zu können, öffnen Sie das Notizbuch 'Konfigurationseinstellungen'. Rufen Sie die Seite 'Serverberechtigungsnachweise' auf und geben Sie eine TSM-Administrator-ID mit dem zugehörigen Kennwort ein, die über die erforderlichen Berechtigungen zum Aktualisieren von Knoten verfügt." },
			{ GVM1280E, GVM1280E + " Ursachencode {0}\nDieser Fehler wurde von der TSM-Einheit zum Versetzen von Daten zurückgemeldet. Es ist keine weitere Beschreibung verfügbar. Weitere Informationen finden Sie im Fehlerprotokoll 'dsmerror.log' auf der Hostmaschine der Einheit zum Versetzen von Daten." },
			{ GVM1281W, GVM1281W + " Anmeldeinformationen für vCenter erforderlich."},

			// Additional Permissions error messages
			{ GVM1282E, GVM1282E + " Sie haben nicht die erforderlichen Berechtigungen für den Zugriff auf die GUI."},
			{ GVM1283E, GVM1283E + " Sie haben nicht die erforderlichen Berechtigungen für den Zugriff auf die GUI."},
			{ GVM1284I, GVM1284I + " Ein neues Datencenter ({0}) wurde erkannt. Rufen Sie die Seite 'Knoten der Einheit zum Versetzen von Daten' auf und fügen Sie einen Datencenterknoten für dieses Datencenter hinzu."},	
					
			// Additional GUI information and error messages
			{ GVM1285W, GVM1285W + " Die folgenden Freigaben und Bereitstellungen werden entfernt und die zugehörigen Daten sind für den Endbenutzer nicht mehr zugänglich.\nBereitstellung der ausgewählten Freigaben und Bereitstellungen aufheben?\n{0}\n" },
			{ GVM1286I, GVM1286I + " Die Task {0} zum Aufheben der Bereitstellung wurde erfolgreich gestartet. Möchten Sie diese Task jetzt überwachen?" },
			{ GVM1287W, GVM1287W + " Bei der Löschoperation für die Optionsdatei ist ein Fehler aufgetreten: {0}." },
            { GVM1288W, GVM1288W + " Die Entfernungsoperation für den Tivoli Storage Manager-Service {0} ist fehlgeschlagen." },
			{ GVM1289E, GVM1289E + " Der iSCSI-Service für den Mount-Proxy-Knoten {0} konnte nicht gestartet werden." },
			
			// vCloud selection error message(s)
			
			{ GVM1500E, GVM1500E + " Sie haben Organisations-VDCs aus mehreren Provider-VDCs ausgewählt. Für Sicherungstasks müssen alle ausgewählten Organisations-VDCs zu demselben Provider-VDC gehören. Ändern Sie die ausgewählten Einträge und wiederholen Sie die Operation."},
			{ GVM1501E, GVM1501E + " Die folgenden vCloud-Ressourcen (vApp, Organisation, Organisations-vDC) sind für die Auswahl ungültig, da ihre Namen nicht unterstützte Zeichen enthalten:\n{0}"},				
		    { GVM1502E, GVM1502E + " Sie haben eine vApp aus einem anderen Organisations-VDC ausgewählt. Für Zurückschreibungstasks müssen alle ausgewählten vApps zu demselben Organisations-VDC gehören. Ändern Sie die ausgewählten Einträge und wiederholen Sie die Operation."},			
		    { GVM1503E, GVM1503E + " Die vApp {0} ist vorhanden. Wählen Sie einen anderen vApp-Namen als Ziel der Zurückschreibung aus."},	
						
			// vCloud backup, browser and permission message(s)
			{ GVM2001E, GVM2001E + " Aufgrund Ihrer Auswahl der zu sichernden Einträge wurden für die Definition der Sicherungstask {0} Zeichen benötigt. Damit wird der Grenzwert von 512 Zeichen überschritten. Erstellen Sie mehrere Sicherungstasks mit weniger Einträgen pro Task." },
			{ GVM2002E, GVM2002E + " Der Organisations-VDC-Knoten kann nicht eingeschlossen werden, da der zugehörige Provider-VDC-Knoten nicht eingeschlossen ist. Wählen Sie zuerst das Kontrollkästchen 'Einschließen' für den Provider-VDC-Knoten aus und wiederholen Sie dann die Operation."},
			{ GVM2004E, GVM2004E + " Der Knotenname {0} wird bereits verwendet. Wählen Sie das Kontrollkästchen 'Knoten registrieren' ab oder wählen Sie einen anderen Knotennamen aus."},
			{ GVM2005W, GVM2005W + " Soll der Knoten der Einheit zum Versetzen von Daten, {0}, wirklich entfernt werden?"},
			{ GVM2006W, GVM2006W + " Der Tivoli Storage Manager-Knoten {0} wurde bereits verwendet. Wenn Sie einen anderen als den Standardnamen verwenden möchten, editieren Sie dieses Feld noch einmal."},
			{ GVM2007E, GVM2007E + " Der Organisations-VDC-Knoten kann nicht registriert werden, da das zugehörige Provider-VDC nicht gültig ist."},
			{ GVM2008E, GVM2008E + " Der Organisations-VDC-Name {0} ist ungültig. {1} "},
			{ GVM2009I, GVM2009I + " Diese Task wurde übersprungen, weil sie nicht notwendig war. Es ist keine weitere Aktion erforderlich." },
			{ GVM2010W, GVM2010W + " Die Internet Explorer-Version {0} wird nicht unterstützt; verwenden Sie eine unterstützte Version oder einen anderen Browser. Möglicherweise treten Probleme bei Darstellung und Funktion auf, wenn Sie diesen nicht unterstützten Browser weiterhin verwenden." },
			{ GVM2011W, GVM2011W + " Der Browser {0} wird nicht unterstützt; verwenden Sie einen unterstützten Browser. Möglicherweise treten Probleme bei Darstellung und Funktion auf, wenn Sie diesen nicht unterstützten Browser weiterhin verwenden." },
			{ GVM2012E, GVM2012E + " Mindestens eine der virtuellen Maschinen, die Sie für die Zurückschreibung an eine alternative Position ausgewählt haben, ist bereits im Datencenter vorhanden. Daher ist die Zurückschreibung nicht zulässig. Soll die Zurückschreibung an eine alternative Position erfolgen, wenn die virtuelle Zielmaschine bereits vorhanden ist, wählen Sie nur eine virtuelle Maschine für die Zurückschreibungsoperation aus und wählen Sie einen neuen Namen für die virtuelle Zielmaschine aus. Doppelte VM: {0} "  },	
			{ GVM2012W, GVM2012W + " Zieldatenspeicher nicht gefunden; wählen Sie einen anderen Zieldatenspeicher aus."},
			{ GVM2013E, GVM2013E + " Der Benutzer {0} ist für keines der verwalteten Datencenter berechtigt. Wenden Sie sich an Ihren Systemadministrator."},
			{ GVM2014E, GVM2014E + " Sie haben nicht die erforderlichen Berechtigungen zum Anzeigen virtueller Maschinen für dieses Ereignis." },
			{ GVM2015E, GVM2015E + " Sie haben nicht die erforderlichen Berechtigungen zum Anzeigen von Zurückschreibungspunkten für diese virtuelle Maschine." },
			{ GVM2016E, GVM2016E + " Sie haben nicht die erforderlichen Berechtigungen zum Anzeigen einiger zugeordneter Punkte." },
			{ GVM2017E, GVM2017E + " Sie haben nicht die erforderlichen Berechtigungen zum Anzeigen von Zurückschreibungspunkten für diesen Datenspeicher." },
			{ GVM2018E, GVM2018E + " Sie haben nicht die erforderlichen Berechtigungen zum Aufheben der Zuordnung für den Zurückschreibungspunkt." },
			{ GVM2019E, GVM2019E + " Bei der Verarbeitung von Benutzerberechtigungen ist ein Fehler aufgetreten. Wenden Sie sich an Ihren Systemadministrator." },
			{ GVM2020I, GVM2020I + " Einige Datencenter werden aufgrund von Berechtigungsanforderungen nicht angezeigt." },
			{ GVM2021E, GVM2021E + " Sie haben keine Berechtigungen zum Abbrechen dieser Task."},
			{ GVM2022I, GVM2022I + " Die Task befindet sich noch im Anfangszustand; aktualisieren Sie die Task und wiederholen Sie den Abbruch."},
			{ GVM2030W, GVM2030W + " Der angegebene Benutzer verfügt nicht über ausreichende Berechtigungen für den Zugriff auf die folgenden Datencenter: {0}. Klicken Sie auf 'OK', um den Vorgang fortzusetzen, oder klicken Sie auf 'Abbrechen', um einen anderen Benutzernamen einzugeben."},
			{ GVM2031I, GVM2031I + " Der angegebene Benutzer verfügt über ausreichende Berechtigungen für den Zugriff auf die folgenden Datencenter: {0}. Klicken Sie auf 'OK', um den Vorgang fortzusetzen, oder klicken Sie auf 'Abbrechen', um einen anderen Benutzernamen einzugeben."},
			{ GVM2032W, GVM2032W + " Der angegebene Benutzer verfügt nicht über ausreichende Berechtigungen für den Zugriff auf ein Datencenter. Klicken Sie auf 'OK', um den Vorgang fortzusetzen, oder klicken Sie auf 'Abbrechen', um einen anderen Benutzernamen einzugeben."},

			// Error message for Windows file recovery
			{ GVM3000E, GVM3000E + " Die Berechtigungsnachweise für die Windows-Domäne sind falsch. Öffnen Sie den Konfigurationseditor, rufen Sie die Seite 'Dateizurückschreibung' auf und geben Sie die Berechtigungsnachweise erneut ein."},
			
			{ GVM4001E, GVM4001E + " Diese Aktion kann nicht ausgeführt werden, da kein VMCLI-Knoten definiert ist. Zum Beheben des Fehlers verwenden Sie den Konfigurationsassistenten, um den VMCLI-Knoten zu definieren und die anderen Schritte im Assistenten durchzuführen." },
			{ GVM4002E, GVM4002E + " Diese Aktion kann nicht ausgeführt werden, da kein vCloud Director-Knoten definiert ist. Zum Beheben des Fehlers verwenden Sie den Konfigurationsassistenten, um den vCloud Director-Knoten zu definieren und die anderen Schritte im Assistenten durchzuführen." },
			{ GVM4003E, GVM4003E + " Diese Aktion kann nicht ausgeführt werden, da die Verbindung zu dem TSM-Server nicht betriebsbereit ist. Beheben Sie das Verbindungsproblem und wiederholen Sie diese Aktion." },
			{ GVM4004E, GVM4004E + " Diese Task erfordert die Verwendung des Provider-VDC-Knotens {0} in TSM, aber dieser Knoten ist im vCloud Director keinem bekannten Provider-VDC zugeordnet.\nDiese Task darf nicht aktualisiert werden. Erstellen Sie stattdessen eine neue Task ohne Abhängigkeit von diesem Provider-VDC." },
			{ GVM4005E, GVM4005E + " Die unten aufgelisteten Organisations-VDCs wurden ausgewählt, sind jedoch nicht für den TSM-Server konfiguriert. Sie müssen diese ausgewählten Einträge entfernen, um diese Aktion ausführen zu können.\n\n{0}" },
			{ GVM4006I, GVM4006I + " Ihre aktuelle Rolle in der Benutzerschnittstelle erlaubt nicht das Anzeigen von Knotendetails." },

			// TSM server connection and miscellaneous error messages
			{ GVM2132E, GVM2132E + " Beim Herstellen der Verbindung zu dem Tivoli Storage Manager-Server {0} ist ein Fehler aufgetreten. Entweder ist Ihre Administrator-ID bzw. Ihr Kennwort nicht gültig oder die TCPPORT-Nummer wurde statt der TCPADMINPORT- oder SSLTCPADMINPORT-Nummer im Feld für den Administratorport eingegeben."},
			{ GVM2133E, GVM2133E + " Das Kennwort für die Benutzer-ID mit Administratorberechtigung {0} ist auf dem Tivoli Storage Manager-Server {1} abgelaufen."},
			{ GVM2134E, GVM2134E + " Die Portnummer für den Tivoli Storage Manager-Server, {0}, ist falsch. Der erwartete Wert für diesen Port ist {1}, der Wert der Option TCPPORT. Verwenden Sie den Konfigurationsassistenten, um den erwarteten Wert einzugeben."},
			{ GVM2135E, GVM2135E + " Dieser Zeitplan enthält eine nicht unterstützte Option. Daher kann er nicht editiert werden. Diese Situation kann auftreten, wenn der Zeitplan mit einem anderen Tool als der Data Protection for VMware-GUI erstellt oder aktualisiert wurde."},
			{ GVM2136E, GVM2136E + " Bei der Verarbeitung eines VMCLI-Befehls ist ein Fehler aufgetreten und die Sitzung mit der grafischen Benutzerschnittstelle wird geschlossen. Melden Sie sich erneut an und wiederholen Sie die Operation. Bleibt der Fehler bestehen, wenden Sie sich an Ihren Administrator."},
	
			// File Level Recovery error messages
            { GVM2025E, GVM2025E + " Beim Schreiben in die Konfigurationsdatei flrConfig.props ist ein Fehler aufgetreten."},
            { GVM2026E, GVM2026E + " Das lokale Mount-Proxy-Knotenpaar kann nicht entfernt werden, während das Feature für Zurückschreibung auf Dateiebene aktiviert ist."},
            { GVM2027E, GVM2027E + " Beim Lesen der Konfigurationsdatei flrConfig.props ist ein Fehler aufgetreten."},
	};
}
