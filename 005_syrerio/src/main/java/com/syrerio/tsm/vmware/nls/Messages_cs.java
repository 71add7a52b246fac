/*
 * Provides Czech texts for the GVM message keys through the standard ResourceBundle mechanism.
 * ResourceBundle.getBundle picks this class for a locale whose language is cs because of the _cs
 * suffix on the class name. Each GVM constant holds its own name as its value and is the key of
 * one row in CONTENTS. That row's text begins with the same key, followed by the translated
 * message. getContents hands the table to ListResourceBundle, which builds its key lookup from it
 * on first use and serves getString from then on, with numbered slots such as {0} left for the
 * displaying code to fill.
 */
package com.syrerio.tsm.vmware.nls;

import java.util.ListResourceBundle;

/**
 * Messages for the Czech language.
 */
public class Messages_cs extends ListResourceBundle {

	/**
	 * Compile-time notice string that is not a row of CONTENTS, so no key lookup on this bundle
	 * returns it; it can only be read by naming the field. Its accented letters are written as
	 * Unicode escapes, the same way as in the message texts.
	 */
	public static final String COPYRIGHT = "Licencovan\u00e9 materi\u00e1ly - Vlastnictv\u00ed spole\u010dnosti Example (5698-ISX) (C) Copyright Example Corp. (2011). V\u0161echna pr\u00e1va vyhrazena. US Government Users Restricted Rights - Use, duplication, or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

	/**
	 * Literal copy of this class's fully qualified name. It is a plain string rather than a value
	 * taken from the class object, so a rename or package move does not update it; it must be
	 * edited together with the package line and the class declaration. It is not a bundle key.
	 */
	public static final String CLASS_NAME = "com.syrerio.tsm.vmware.nls.Messages_cs"; 
	/**
	 * Every GVM constant stores exactly its own name, so Messages_cs.GVM0001E and the literal
	 * "GVM0001E" are the same key; the field only gives callers a spelling the compiler checks. As
	 * static final String literals, these values are inlined into each class that reads them, so
	 * changing one means recompiling those classes too. This text reports a failed operation with
	 * the return code in slot {0}.
	 */
	public static final String GVM0001E = "GVM0001E";
	/**
	 * Generic internal-error text; slot {0} carries the detail placed after the colon.
	 */
	public static final String GVM0002E = "GVM0002E";
	/**
	 * The connection to the server named in the text was not established; there is no slot, so the
	 * text is complete without arguments.
	 */
	public static final String GVM0003E = "GVM0003E";
	/**
	 * Confirmation question asking whether the data should really be deleted; it takes no
	 * argument.
	 */
	public static final String GVM0004W = "GVM0004W";
	/**
	 * States that the connection to the server has expired; no slot.
	 */
	public static final String GVM0005W = "GVM0005W";
	/**
	 * The trailing letter is part of the key string, so GVM0011W here and GVM0011I further down
	 * are two separate entries that only share the digits 0011. A lookup of "GVM0011" without a
	 * letter finds neither. This text takes a virtual machine name in {0} and asks whether to
	 * overwrite it.
	 */
	public static final String GVM0011W = "GVM0011W";
	/**
	 * Virtual machine {0} is running; the text asks the user to make sure it is powered off and
	 * then press OK to continue.
	 */
	public static final String GVM0012W = "GVM0012W";
	/**
	 * Declared after GVM0012W although its number is lower. Declaration order and row order do not
	 * affect lookup, which goes by key string alone. Slot {0} is the name of the server connection
	 * that was created.
	 */
	public static final String GVM0006I = "GVM0006I";
	/**
	 * The server definition was not found; no slot.
	 */
	public static final String GVM0007W = "GVM0007W";
	/**
	 * Virtual machine {0} is spread across several datastores and can only be restored to its
	 * original location.
	 */
	public static final String GVM0011I = "GVM0011I";
	/**
	 * Reports an error while writing the server database file. The file name tsmserver.props is
	 * fixed in the text rather than passed in a slot, so renaming that file means editing this
	 * string as well.
	 */
	public static final String GVM0008E = "GVM0008E";
	/**
	 * The connection to the management server named in the text was not established; GVM0021I is
	 * its success counterpart, and neither has a slot.
	 */
	public static final String GVM0020E = "GVM0020E";
	/**
	 * Success counterpart of GVM0020E; no slot.
	 */
	public static final String GVM0021I = "GVM0021I";
	/**
	 * The configuration-inquiry command of VMCLI failed. The text says that the messages which
	 * follow describe the error, so it serves as a header for further output rather than a full
	 * report. GVM0023I is the success form.
	 */
	public static final String GVM0022E = "GVM0022E";
	/**
	 * Success form of GVM0022E; no slot.
	 */
	public static final String GVM0023I = "GVM0023I";
	/**
	 * It could not be determined which product or products are installed; GVM0025I reports the
	 * opposite outcome.
	 */
	public static final String GVM0024E = "GVM0024E";
	public static final String GVM0025I = "GVM0025I";
	/**
	 * Rejects a selection of several recovery points that lie in different datacenters. GVM0027E
	 * rejects points from different backups and GVM0110E points of different backup types, so the
	 * three cover separate checks on one multi-point selection.
	 */
	public static final String GVM0026E = "GVM0026E";
	public static final String GVM0027E = "GVM0027E";
	/**
	 * Start of a run of keys about vmcliConfiguration.xml. This one reports the file as missing,
	 * and the next five each name one element of it that was found invalid: mode,
	 * enable_direct_start, the URL for the given mode, VMCLIPath and interruptDelay. The element
	 * names stay in English inside the Czech text.
	 */
	public static final String GVM0028E = "GVM0028E";
	public static final String GVM0029E = "GVM0029E";
	public static final String GVM0030E = "GVM0030E";
	/**
	 * The URL element is judged against the mode element, so this text names both of them.
	 */
	public static final String GVM0031E = "GVM0031E";
	public static final String GVM0032E = "GVM0032E";
	public static final String GVM0033E = "GVM0033E";
	/**
	 * The requested virtual machine name {0} clashes with an existing machine; the text asks for a
	 * different name.
	 */
	public static final String GVM0099E = "GVM0099E";
	/**
	 * Error while processing a request to the web server, with advice to check the network and
	 * that the server is running. The detail in slot {0} follows a blank line, because each \n in
	 * the literal becomes a real line break.
	 */
	public static final String GVM0100E = "GVM0100E";
	/**
	 * The server request took too long; it gives the same advice as GVM0100E but has no detail
	 * slot.
	 */
	public static final String GVM0101E = "GVM0101E";
	/**
	 * Error while processing the web server's response; the detail in {0} follows two line breaks.
	 */
	public static final String GVM0102E = "GVM0102E";
	/**
	 * Error while building a request to the web server, with the error in {0}; GVM0125E carries
	 * the same wording under its own key.
	 */
	public static final String GVM0103E = "GVM0103E";
	/**
	 * No matching device class was found; the user is told to go back to the source page and
	 * select again. GVM0105E says the same of a proxy node.
	 */
	public static final String GVM0104E = "GVM0104E";
	public static final String GVM0105E = "GVM0105E";
	/**
	 * No proxy hosts are available; no slot.
	 */
	public static final String GVM0106E = "GVM0106E";
	/**
	 * The password was set successfully. GVM0124I is the variant that appends a warning in {0},
	 * and GVM0108E is the failure, with its error in {0}.
	 */
	public static final String GVM0107I = "GVM0107I";
	public static final String GVM0108E = "GVM0108E";
	/**
	 * Retrieving the managed domain failed, with the error in {0}. The literal has a space after
	 * {0}, which becomes part of the displayed text.
	 */
	public static final String GVM0109E = "GVM0109E";
	public static final String GVM0110E = "GVM0110E";
	/**
	 * The backup ID is null; GVM0112E reports the same for a task ID. Neither has a slot, so
	 * neither text says where the null came from.
	 */
	public static final String GVM0111E = "GVM0111E";
	public static final String GVM0112E = "GVM0112E";
	/**
	 * An automatically opened popup window could not be opened.
	 */
	public static final String GVM0113E = "GVM0113E";
	/**
	 * The virtual machine name is null; no slot.
	 */
	public static final String GVM0114E = "GVM0114E";
	/**
	 * The datastore does not exist; no slot.
	 */
	public static final String GVM0115E = "GVM0115E";
	/**
	 * With no selection made, the whole virtual machine will be mounted.
	 */
	public static final String GVM0116I = "GVM0116I";
	/**
	 * The domain was set successfully; GVM0118E is the failure, with its error in {0}.
	 */
	public static final String GVM0117I = "GVM0117I";
	public static final String GVM0118E = "GVM0118E";
	/**
	 * First of five schedule-validation texts, through GVM0123E, that share one layout: a reason
	 * line, a blank line, the list of problem items in {0}, an action line, and then the schedule
	 * definition summary in {1}. This one covers datacenters outside the active domain. Unlike the
	 * other four, it also suggests updating the domain to include them.
	 */
	public static final String GVM0119E = "GVM0119E";
	/**
	 * Same layout as GVM0119E, for datacenters the system does not know at all. GVM0121E, GVM0122E
	 * and GVM0123E repeat it for hosts, datastores and virtual machines, each with the list in {0}
	 * and the summary in {1}.
	 */
	public static final String GVM0120E = "GVM0120E";
	public static final String GVM0121E = "GVM0121E";
	public static final String GVM0122E = "GVM0122E";
	public static final String GVM0123E = "GVM0123E";
	/**
	 * Success text for setting the password, with a warning appended in {0} after a blank line.
	 */
	public static final String GVM0124I = "GVM0124I";
	/**
	 * Same wording as GVM0103E. Both keys exist, so either can be looked up, and the two texts
	 * have to be edited separately.
	 */
	public static final String GVM0125E = "GVM0125E";
	/**
	 * Start of the texts for server return conditions. Slot {0} is the command that needs
	 * confirmation from the server, and the \" sequences put literal double quotes around it in
	 * the displayed text.
	 */
	public static final String GVM1100E = "GVM1100E";
	/**
	 * Command {0} is unknown on the server; it is again shown in quotes.
	 */
	public static final String GVM1101E = "GVM1101E";
	/**
	 * The syntax of command {0} is wrong; here the closing quote is followed by a period.
	 */
	public static final String GVM1102E = "GVM1102E";
	/**
	 * Internal server error; no slot.
	 */
	public static final String GVM1103E = "GVM1103E";
	/**
	 * The server is short of memory while handling the request; the text advises closing processes
	 * on the server that are not needed and retrying.
	 */
	public static final String GVM1104E = "GVM1104E";
	/**
	 * The database recovery log is full. GVM1106E and GVM1107E follow with the database being full
	 * and the server being out of storage space; none of the three has a slot.
	 */
	public static final String GVM1105E = "GVM1105E";
	public static final String GVM1106E = "GVM1106E";
	public static final String GVM1107E = "GVM1107E";
	/**
	 * The user is not authorized for the action; an administrator with system authority can raise
	 * the authority level.
	 */
	public static final String GVM1108E = "GVM1108E";
	/**
	 * The object being accessed does not exist on the server.
	 */
	public static final String GVM1109E = "GVM1109E";
	/**
	 * The object is currently in use by another session or process; the text advises retrying
	 * later.
	 */
	public static final String GVM1110E = "GVM1110E";
	/**
	 * The object to be removed is referenced by another object defined on the server, which has to
	 * be removed first.
	 */
	public static final String GVM1111E = "GVM1111E";
	/**
	 * The object being accessed or removed is not available.
	 */
	public static final String GVM1112E = "GVM1112E";
	/**
	 * The server hit an I/O error; the text points to the operating system event log or the error
	 * log.
	 */
	public static final String GVM1113E = "GVM1113E";
	/**
	 * Start of four texts for failed actions: the event was not confirmed, a resource lock
	 * conflict, a mode conflict, and the server being unable to start a new thread.
	 */
	public static final String GVM1114E = "GVM1114E";
	public static final String GVM1115E = "GVM1115E";
	public static final String GVM1116E = "GVM1116E";
	public static final String GVM1117E = "GVM1117E";
	/**
	 * The server is not licensed for the action; the text says to register a purchased licence
	 * from the command line.
	 */
	public static final String GVM1118E = "GVM1118E";
	/**
	 * The specified target is invalid; no slot.
	 */
	public static final String GVM1119E = "GVM1119E";
	/**
	 * The input file cannot be opened; GVM1121E says the same for the output file, and both ask
	 * the user to check the file name and directory permissions.
	 */
	public static final String GVM1120E = "GVM1120E";
	public static final String GVM1121E = "GVM1121E";
	/**
	 * Error while writing to the specified output file.
	 */
	public static final String GVM1122E = "GVM1122E";
	/**
	 * The specified administrator is not defined on this server.
	 */
	public static final String GVM1123E = "GVM1123E";
	/**
	 * The SQL statement was not processed.
	 */
	public static final String GVM1124E = "GVM1124E";
	/**
	 * The operation is not allowed on this object.
	 */
	public static final String GVM1125E = "GVM1125E";
	/**
	 * The table was not found in the server database.
	 */
	public static final String GVM1126E = "GVM1126E";
	/**
	 * The filespace name is not compatible with the filespace type.
	 */
	public static final String GVM1127E = "GVM1127E";
	/**
	 * The TCP/IP address is invalid; the text asks the user to check it and retry.
	 */
	public static final String GVM1128E = "GVM1128E";
	/**
	 * No objects match the search conditions.
	 */
	public static final String GVM1129E = "GVM1129E";
	/**
	 * The administrative ID is locked on this server; an administrator with system authority can
	 * unlock it.
	 */
	public static final String GVM1130E = "GVM1130E";	
	/**
	 * The connection to the server was lost while the action was running.
	 */
	public static final String GVM1131E = "GVM1131E";
	/**
	 * The ID or password is invalid for this server; GVM1133E covers an expired password.
	 */
	public static final String GVM1132E = "GVM1132E";
	public static final String GVM1133E = "GVM1133E";
	/**
	 * The server cannot accept new sessions; the command ENABLE SESSIONS is kept in English inside
	 * the text.
	 */
	public static final String GVM1134E = "GVM1134E";
	/**
	 * Communication failure while handling the request; the text advises retrying later.
	 */
	public static final String GVM1135E = "GVM1135E";
	/**
	 * The administrative API hit an internal error; GVM1137E says it could not process the command
	 * document sent from the server.
	 */
	public static final String GVM1136E = "GVM1136E";
	public static final String GVM1137E = "GVM1137E";
	/**
	 * Command {0} contains one or more invalid parameters; unlike GVM1101E, there is no space
	 * between the colon and the opening quote.
	 */
	public static final String GVM1138E = "GVM1138E";
	/**
	 * The administrative API found invalid parameters; no slot.
	 */
	public static final String GVM1139E = "GVM1139E";
	/**
	 * The administrator's authority level on this server cannot be determined.
	 */
	public static final String GVM1140E = "GVM1140E";
	/**
	 * An object with the given name already exists on the server.
	 */
	public static final String GVM1141E = "GVM1141E";
	/**
	 * The server version is not supported by the graphical interface.
	 */
	public static final String GVM1142E = "GVM1142E";
	/**
	 * Internal error with no detail slot, unlike GVM0002E.
	 */
	public static final String GVM1143E = "GVM1143E";
	/**
	 * The operation failed and the log holds more details; {0} is appended after the sentence on
	 * the same line.
	 */
	public static final String GVM1144E = "GVM1144E";
	/**
	 * The expected end date and time format is spelled rrrrMMddHHmmss in this translation: four
	 * year digits, then two each for month, day, hour, minute and second. That makes 4 + 5 × 2 =
	 * 14 digits with no separators. GVM1152E uses the same pattern for the start date and time.
	 */
	public static final String GVM1145E = "GVM1145E";
	/**
	 * The backup task description was not created in the file; the text asks the user to try
	 * again.
	 */
	public static final String GVM1146E = "GVM1146E";
	/**
	 * The entered ESXHOST name is too long; the text gives no length limit.
	 */
	public static final String GVM1147E = "GVM1147E";
	/**
	 * The backup ID is wrong; the text asks the user to try again.
	 */
	public static final String GVM1148E = "GVM1148E";
	/**
	 * Error while processing the backed-up object file; the text asks the user to try again later.
	 */
	public static final String GVM1150E = "GVM1150E";
	/**
	 * No backup object is selected, and a source node has to be chosen before a backup.
	 */
	public static final String GVM1151E = "GVM1151E";	
	public static final String GVM1152E = "GVM1152E";
	/**
	 * Backup task {0} was started, and the text asks whether to monitor it. GVM1176I has the same
	 * meaning under its own key, and GVM1156I, GVM1276I and GVM1286I follow the same pattern for
	 * restore, cleanup and unmount tasks.
	 */
	public static final String GVM1153I = "GVM1153I";
	/**
	 * Deleting the backup task succeeded; GVM1155E is the failure and points to the log.
	 */
	public static final String GVM1154I = "GVM1154I";
	public static final String GVM1155E = "GVM1155E";
	public static final String GVM1156I = "GVM1156I";	
	/**
	 * The text is only the key followed by {0}, so the whole message comes from the argument.
	 */
	public static final String GVM1157E = "GVM1157E";
	/**
	 * The mounted backup item was not restored.
	 */
	public static final String GVM1158I = "GVM1158I";
	/**
	 * Slot {0} is the mount result and {1} is the task ID, which sits inside parentheses with a
	 * space before the closing one. GVM1160I uses the same two slots for the unmount result.
	 */
	public static final String GVM1159I = "GVM1159I";
	public static final String GVM1160I = "GVM1160I";
	/**
	 * The command was sent to the server, with details in {0} after a blank line; GVM1162E is the
	 * failure form, with the error in {0} and a further line in {1}.
	 */
	public static final String GVM1161I = "GVM1161I";
	public static final String GVM1162E = "GVM1162E";
	/**
	 * No connection to the server; the text asks the user to configure it in the configuration
	 * panel.
	 */
	public static final String GVM1163E = "GVM1163E";
	/**
	 * Selected items may only come from one datacenter; the word for one is written in capitals in
	 * the text.
	 */
	public static final String GVM1164E = "GVM1164E";
	/**
	 * Authentication failed because the management service could not be reached; the user is told
	 * to log in through its client with a valid session. GVM1166E is the shorter form.
	 */
	public static final String GVM1165E = "GVM1165E";
	public static final String GVM1166E = "GVM1166E";
	/**
	 * Virtual machine {0} exists and has to be deleted before it is restored.
	 */
	public static final String GVM1167E = "GVM1167E";
	/**
	 * Target virtual machine {0} is running and has to be shut down before virtual disks are
	 * restored to it.
	 */
	public static final String GVM1168E = "GVM1168E";
	/**
	 * Some selected virtual disks already exist in the target machine and have to be removed from
	 * it first.
	 */
	public static final String GVM1169E = "GVM1169E";
	/**
	 * A VMCLI command failed, with the error in {0} after a blank line.
	 */
	public static final String GVM1170E = "GVM1170E";
	/**
	 * A request to the management server failed, with the error in {0}.
	 */
	public static final String GVM1171E = "GVM1171E";
	public static final String GVM1172E = "GVM1172E";
	/**
	 * No file with the format 'summary.date.log' was found in path {0}; the text ends with a line
	 * break.
	 */
	public static final String GVM1173E = "GVM1173E";
	/**
	 * The installation path of a product could not be found through the VMCLI inquire_config
	 * command; GVM1175E reports a failed version query for product {0}.
	 */
	public static final String GVM1174E = "GVM1174E";
	public static final String GVM1175E = "GVM1175E";
	public static final String GVM1176I = "GVM1176I";
	/**
	 * The web server could not be contacted; no slot.
	 */
	public static final String GVM1177E = "GVM1177E";
	/**
	 * Plain success text for a command sent to the server, without the detail slot of GVM1161I.
	 */
	public static final String GVM1178I = "GVM1178I";
	/**
	 * No host was found in datacenter {0}; the text asks for another datacenter for the restore.
	 */
	public static final String GVM1179E = "GVM1179E";
	/**
	 * The schedule lacks required parameters and cannot be shown in the properties notebook.
	 */
	public static final String GVM1180W = "GVM1180W";
	/**
	 * Asks whether to continue the restore and overwrite one or more existing virtual machines.
	 */
	public static final String GVM1181W = "GVM1181W";
	/**
	 * The administrator ID provided lacks sufficient authority.
	 */
	public static final String GVM1182E = "GVM1182E";
	/**
	 * Node name {0} is already in use; GVM1184E reports node name {0} as not defined on the
	 * server.
	 */
	public static final String GVM1183E = "GVM1183E";
	public static final String GVM1184E = "GVM1184E";
	/**
	 * The password and its confirmation field do not match.
	 */
	public static final String GVM1185E = "GVM1185E";
	/**
	 * Asks the user to select one or more datacenters to manage.
	 */
	public static final String GVM1186W = "GVM1186W";
	/**
	 * One or more nodes have no password set.
	 */
	public static final String GVM1187W = "GVM1187W";
	/**
	 * Both slots name a datacenter: {0} is the one with no mapped node, and {1} is the one to
	 * associate the chosen node with. Leaving the choice empty lets the wizard create a new node.
	 */
	public static final String GVM1188I = "GVM1188I";
	/**
	 * Asks whether to continue without an administrative ID. A blank line then explains that the
	 * wizard will neither check nor register node names and will instead produce a macro file for
	 * an administrator to run.
	 */
	public static final String GVM1189I = "GVM1189I";
	/**
	 * The task was skipped because it was not needed or a prerequisite task failed; GVM2009I
	 * covers only the first reason.
	 */
	public static final String GVM1190I = "GVM1190I";
	/**
	 * Error while writing to script file {0}.
	 */
	public static final String GVM1191E = "GVM1191E";
	/**
	 * The managed datacenters changed, and the user is sent to the data mover page to check the
	 * mapping.
	 */
	public static final String GVM1192I = "GVM1192I";
	/**
	 * Slot {0} is the management service node and {1} is the VMCLI node; with no datacenter nodes
	 * found, the wizard will generate a default set.
	 */
	public static final String GVM1193I = "GVM1193I";
	/**
	 * The entered password is not acceptable; no slot, unlike the more specific GVM1198E and
	 * GVM1199E.
	 */
	public static final String GVM1194E = "GVM1194E";
	/**
	 * Warning that clearing the checkbox means supplying a node name assumed to exist already,
	 * which the wizard cannot check without administrative access.
	 */
	public static final String GVM1195W = "GVM1195W";
	/**
	 * Node {0} was already identified; the user may edit the field for a name other than the
	 * default.
	 */
	public static final String GVM1196W = "GVM1196W";
	/**
	 * Node {0} has invalid characters or exceeds 64 characters; the limit is fixed in the text
	 * rather than passed in a slot.
	 */
	public static final String GVM1197W = "GVM1197W";
	/**
	 * Slot {0} lists the characters that are valid in a password.
	 */
	public static final String GVM1198E = "GVM1198E";
	/**
	 * The password was rejected for the reason in {0}, placed after a blank line.
	 */
	public static final String GVM1199E = "GVM1199E";
	/**
	 * The filter changed, and the user has to press the apply-filter button before continuing.
	 */
	public static final String GVM1200E = "GVM1200E";
	/**
	 * At least one item from the datacenter has to be selected.
	 */
	public static final String GVM1201E = "GVM1201E";
	/**
	 * The selections exceed the 512-character limit for a backup, with the limit fixed in the
	 * text. GVM1218E, GVM1219E and GVM2001E report the same limit with the required count in {0}.
	 * For {0} = 600, those texts state 600 characters against 512, which is 88 over.
	 */
	public static final String GVM1202E = "GVM1202E";
	/**
	 * Changing the checkbox for newly added virtual machines clears all cluster, host and virtual
	 * machine selections; OK continues and Cancel leaves it unchanged.
	 */
	public static final String GVM1203I = "GVM1203I";
	/**
	 * Datacenter node {0} has no node mapped in the vmcli configuration file.
	 */
	public static final String GVM1204E = "GVM1204E";
	/**
	 * {1} appears twice. Every occurrence of an index receives the same argument, so the
	 * datacenter name shows in both places, while {0} names the node once.
	 */
	public static final String GVM1205E = "GVM1205E";
	/**
	 * Items were chosen from several datacenters, listed in {0}; all selections must come from
	 * one.
	 */
	public static final String GVM1206E = "GVM1206E";
	/**
	 * Slot {0} is the selected items and {1} is the datacenter they are not under.
	 */
	public static final String GVM1207E = "GVM1207E";
	/**
	 * The source datacenter changed, so the data mover node on the target page must be chosen
	 * again.
	 */
	public static final String GVM1208I = "GVM1208I";
	/**
	 * Asks to confirm node {0} as data mover for datacenter {1}; the text ends with two line
	 * breaks, as GVM1210I does.
	 */
	public static final String GVM1209I = "GVM1209I";
	/**
	 * Same confirmation for a node already registered on the server, adding that it will be marked
	 * and can no longer be changed.
	 */
	public static final String GVM1210I = "GVM1210I";
	/**
	 * The password is too short; {0} is the minimum length. GVM1215E uses {0} for the maximum
	 * length.
	 */
	public static final String GVM1211E = "GVM1211E";
	/**
	 * Slot {0} is the item described as outdated and disabled in the interface, and {1} is what
	 * the interface can still be used for.
	 */
	public static final String GVM1212E = "GVM1212E";
	/**
	 * Slot {0} is the server definition used in the interface and {1} is the server holding the
	 * backups, each after a blank line. The two button labels are wrapped in \" so they appear
	 * quoted.
	 */
	public static final String GVM1213E = "GVM1213E";
	/**
	 * The SSL connection failed because the certificate is missing; the text names
	 * tsm-ve-truststore.jks. GVM1216E covers an expired certificate.
	 */
	public static final String GVM1214E = "GVM1214E";
	public static final String GVM1215E = "GVM1215E";
	public static final String GVM1216E = "GVM1216E";
	/**
	 * A non-SSL connection was refused because the administrator ID requires SSL.
	 */
	public static final String GVM1217E = "GVM1217E";
	/**
	 * The required count is in {0}, checked against the 512-character limit. The text blames a
	 * long virtual machine exclude list built from the unselected machines under hosts.
	 */
	public static final String GVM1218E = "GVM1218E";
	/**
	 * Same count and limit as GVM1218E, caused by the virtual machine selection itself; it
	 * suggests splitting into several backup tasks.
	 */
	public static final String GVM1219E = "GVM1219E";
	/**
	 * There is no data mover proxy relation for datacenter node {0}.
	 */
	public static final String GVM1220E = "GVM1220E";
	/**
	 * No datacenter node is defined for datacenter {0}.
	 */
	public static final String GVM1221E = "GVM1221E";
	/**
	 * Node {0} is locked, and the wizard will try to unlock it if the user continues.
	 */
	public static final String GVM1222I = "GVM1222I";
	/**
	 * Slot {0} is the server and {1} is the item the user should check together with the server
	 * address.
	 */
	public static final String GVM1223E = "GVM1223E";
	/**
	 * The management service user name or password is invalid.
	 */
	public static final String GVM1224E = "GVM1224E";
	/**
	 * Permission denied; the text suggests another user name.
	 */
	public static final String GVM1225E = "GVM1225E";
	/**
	 * The administrative ID and password are not set. OK leads to the settings panel and Cancel
	 * continues without them.
	 */
	public static final String GVM1250I = "GVM1250I";
	/**
	 * Four slots in order: {0} is the current authority level, {1} the new level, {2} the current
	 * role and {3} the new role, each on its own line after a blank line. GVM1252I uses the same
	 * four slots in the same order, so one argument array serves both.
	 */
	public static final String GVM1251W = "GVM1251W";
	public static final String GVM1252I = "GVM1252I";
	/**
	 * The ID changed without being saved, and the previous ID will be loaded.
	 */
	public static final String GVM1253I = "GVM1253I";
	/**
	 * The current role cannot unlock or reset the VMCLI node; the text gives the steps to enter
	 * stronger credentials.
	 */
	public static final String GVM1254I = "GVM1254I";
	/**
	 * The current role cannot visit other panels.
	 */
	public static final String GVM1255I = "GVM1255I";
	/**
	 * One or more datacenters contain non-English characters, and the domain will be adjusted.
	 */
	public static final String GVM1256I = "GVM1256I";
	/**
	 * Datacenter {0} cannot be added to the domain because of non-English characters.
	 */
	public static final String GVM1257E = "GVM1257E";
	/**
	 * Node {0} exists, and the text offers to rename it to {1}.
	 */
	public static final String GVM1258W = "GVM1258W";
	/**
	 * Slot {0} is the host and {1} lists its virtual machines whose names have unsupported
	 * characters and so are not backed up.
	 */
	public static final String GVM1259W = "GVM1259W";
	/**
	 * Host clusters in {0} have invalid characters in their names and cannot be selected.
	 */
	public static final String GVM1260E = "GVM1260E";
	/**
	 * The selection produced an empty list of virtual machines, for example when every selected
	 * name has unsupported characters.
	 */
	public static final String GVM1261E = "GVM1261E";
	/**
	 * The filter pattern has unsupported characters and cannot be applied.
	 */
	public static final String GVM1262E = "GVM1262E";
	/**
	 * No temporary datastore is available, and one is required to restore the target datastore.
	 */
	public static final String GVM1263E = "GVM1263E";
	/**
	 * Error while creating the opt file {0}.
	 */
	public static final String GVM1264E = "GVM1264E";
	/**
	 * Creating {0} failed, and no services were created for data mover node {1}.
	 */
	public static final String GVM1265E = "GVM1265E";
	/**
	 * Creating the firewall rule for {0} failed; the rules have to be added by hand.
	 */
	public static final String GVM1266E = "GVM1266E";
	/**
	 * Three slots, {0}, {1} and {2}, each name an executable on its own indented line, sitting
	 * between blank lines.
	 */
	public static final String GVM1267W = "GVM1267W";
	/**
	 * Data mover node {0} was registered, but no services were created.
	 */
	public static final String GVM1268E = "GVM1268E";
	/**
	 * Four slots: {0} is the reason code, {1} the error log, {2} the data mover host and {3} its
	 * address. GVM1280E has the same opening but only {0}, and fixes the log name dsmerror.log in
	 * the text.
	 */
	public static final String GVM1269E = "GVM1269E";
	/**
	 * Schedule {0} was defined and tied to node {1}, but no services were created to run it;
	 * details are in {2}. Declared before GVM1270W, which does not affect lookup.
	 */
	public static final String GVM1271W = "GVM1271W";
	/**
	 * Same three slots as GVM1271W, for the case where services were created but resetting the
	 * VMCLI node password failed.
	 */
	public static final String GVM1272W = "GVM1272W";
	/**
	 * Cancelling loses data on machines not fully restored and removes them from the host; it ends
	 * with a confirmation question.
	 */
	public static final String GVM1270W = "GVM1270W";
	/**
	 * Long unmount explanation in which lines starting with a dash, separated by \n, form a list
	 * of conditions to check before continuing.
	 */
	public static final String GVM1273W = "GVM1273W";
	/**
	 * Releasing instant access loses data created on the virtual machines; it ends with a
	 * question.
	 */
	public static final String GVM1274W = "GVM1274W";
	/**
	 * Selecting several virtual machines with different restore types is not allowed.
	 */
	public static final String GVM1275E = "GVM1275E";
	public static final String GVM1276I = "GVM1276I";
	/**
	 * Plain confirmation question about cancelling the task.
	 */
	public static final String GVM1277W = "GVM1277W";
	/**
	 * The current role cannot open the properties notebook; GVM1279I says the same for editing
	 * nodes.
	 */
	public static final String GVM1278I = "GVM1278I";
	public static final String GVM1279I = "GVM1279I";
	public static final String GVM1280E = "GVM1280E";
	/**
	 * Login information for the management service is required.
	 */
	public static final String GVM1281W = "GVM1281W";
	/**
	 * GVM1282E and GVM1283E are near-identical refusals of access to the interface, and both have
	 * no slot.
	 */
	public static final String GVM1282E = "GVM1282E";
	public static final String GVM1283E = "GVM1283E";
	/**
	 * A new datacenter {0} was found; the user should add a datacenter node for it.
	 */
	public static final String GVM1284I = "GVM1284I";
	/**
	 * The list in {0} comes after the question on a new line, and the text ends with a line break.
	 */
	public static final String GVM1285W = "GVM1285W";
	public static final String GVM1286I = "GVM1286I";
	/**
	 * Error while deleting options file {0}; GVM1288W reports a failed removal of service {0}.
	 */
	public static final String GVM1287W = "GVM1287W";
	public static final String GVM1288W = "GVM1288W";
	/**
	 * The iSCSI service could not be started for mount proxy node {0}.
	 */
	public static final String GVM1289E = "GVM1289E";
	/**
	 * Selected VDC organizations belong to more than one provider VDC; backup tasks need a single
	 * provider.
	 */
	public static final String GVM1500E = "GVM1500E";
	/**
	 * Slot {0} lists resources whose names have unsupported characters, after a line break.
	 */
	public static final String GVM1501E = "GVM1501E";
	/**
	 * vApps come from different organization VDCs; restore tasks need a single one.
	 */
	public static final String GVM1502E = "GVM1502E";
	/**
	 * vApp {0} exists, so another name is needed as restore target.
	 */
	public static final String GVM1503E = "GVM1503E";
	/**
	 * The required count is in {0}, against the 512-character limit; the text suggests more tasks
	 * with fewer items each.
	 */
	public static final String GVM2001E = "GVM2001E";
	/**
	 * An organization VDC node cannot be included unless its provider VDC node is included first.
	 */
	public static final String GVM2002E = "GVM2002E";	
	/**
	 * Node name {0} is in use; the text adds clearing the registration checkbox as an alternative
	 * to GVM1183E's advice.
	 */
	public static final String GVM2004E = "GVM2004E";	
	/**
	 * Confirmation question about removing data mover node {0}.
	 */
	public static final String GVM2005W = "GVM2005W";	
	/**
	 * Node {0} was already used; the user may edit the field.
	 */
	public static final String GVM2006W = "GVM2006W";	
	/**
	 * An organization VDC node cannot be registered because its provider node is not valid.
	 */
	public static final String GVM2007E = "GVM2007E";	
	/**
	 * Slot {0} is the invalid organization VDC name and {1} is the reason appended after it.
	 */
	public static final String GVM2008E = "GVM2008E";	
	public static final String GVM2009I = "GVM2009I";	
	/**
	 * Browser version {0} is not supported; GVM2011W is the variant without a browser name.
	 */
	public static final String GVM2010W = "GVM2010W";	
	public static final String GVM2011W = "GVM2011W";
	/**
	 * GVM2012E and GVM2012W differ only in the trailing letter and are separate keys with
	 * unrelated texts. This one names the duplicate virtual machine in {0} at the end.
	 */
	public static final String GVM2012E = "GVM2012E";
	/**
	 * The target datastore was not found; the text asks for another one.
	 */
	public static final String GVM2012W = "GVM2012W";
	/**
	 * User {0} is not authorized for any managed datacenter.
	 */
	public static final String GVM2013E = "GVM2013E";
	/**
	 * Start of five permission texts, through GVM2018E: viewing the virtual machines of an event,
	 * recovery points of a machine, attached points, recovery points of a datacenter, and
	 * unmounting a recovery point.
	 */
	public static final String GVM2014E = "GVM2014E";
	public static final String GVM2015E = "GVM2015E";
	public static final String GVM2016E = "GVM2016E";
	public static final String GVM2017E = "GVM2017E";
	public static final String GVM2018E = "GVM2018E";
	/**
	 * Error while processing user permissions; no slot.
	 */
	public static final String GVM2019E = "GVM2019E";
	/**
	 * Some datacenters are hidden because of permission requirements.
	 */
	public static final String GVM2020I = "GVM2020I";
	/**
	 * No permission to cancel the task; GVM2022I says the task is still starting and should be
	 * refreshed before cancelling again.
	 */
	public static final String GVM2021E = "GVM2021E";
	public static final String GVM2022I = "GVM2022I";
	/**
	 * Slot {0} lists the datacenters the user lacks access to; GVM2031I uses {0} for those the
	 * user can access, and GVM2032W covers no access at all.
	 */
	public static final String GVM2030W = "GVM2030W";
	public static final String GVM2031I = "GVM2031I";
	public static final String GVM2032W = "GVM2032W";
	/**
	 * The domain credentials are wrong; the text names the file restore page in the configuration
	 * editor.
	 */
	public static final String GVM3000E = "GVM3000E";
	/**
	 * No VMCLI node is defined; GVM4002E reports a missing director node in the same words.
	 */
	public static final String GVM4001E = "GVM4001E";
	public static final String GVM4002E = "GVM4002E";
	/**
	 * The action cannot run because the server connection is down.
	 */
	public static final String GVM4003E = "GVM4003E";
	/**
	 * The task uses provider VDC node {0}, which is not mapped to a known provider; the text
	 * suggests creating a new task.
	 */
	public static final String GVM4004E = "GVM4004E";
	/**
	 * Slot {0} lists the selected organization VDCs that are not configured, after a blank line.
	 */
	public static final String GVM4005E = "GVM4005E";
	/**
	 * The current role cannot show node details.
	 */
	public static final String GVM4006I = "GVM4006I";
	/**
	 * Declared after the 4000-series keys, which does not affect lookup. Slot {0} is the server;
	 * the text names TCPPORT, TCPADMINPORT and SSLTCPADMINPORT as literal option names.
	 */
	public static final String GVM2132E = "GVM2132E";
	/**
	 * Slot {0} is the administrative user ID and {1} is the server where its password expired.
	 */
	public static final String GVM2133E = "GVM2133E";
	/**
	 * Slot {0} is the port given and {1} is the expected value, taken from the TCPPORT option.
	 */
	public static final String GVM2134E = "GVM2134E";
	/**
	 * The schedule contains an unsupported option and cannot be edited.
	 */
	public static final String GVM2135E = "GVM2135E";
	/**
	 * Error while processing a VMCLI command; the interface session will be closed.
	 */
	public static final String GVM2136E = "GVM2136E";
	/**
	 * Error while writing flrConfig.props; GVM2027E reports the reading side, with the same file
	 * name fixed in its text.
	 */
	public static final String GVM2025E = "GVM2025E";
	/**
	 * The local mount proxy node pair cannot be removed while file-level restore is enabled.
	 */
	public static final String GVM2026E = "GVM2026E";
	public static final String GVM2027E = "GVM2027E";
	
	/**
	 * Each row is {key, text}. ListResourceBundle requires both elements to be non-null, and if a
	 * key were repeated, only one of its texts would stay reachable. Row order has no effect on
	 * lookup. Accented Czech letters are written as Unicode escapes, which the compiler turns into
	 * single characters, so each displayed text is plain Unicode.
	 */
	private static final Object[][] CONTENTS = 
	{
	    {GVM0001E, "GVM0001E Operace se nezda\u0159ila s n\u00e1vratov\u00fdm k\u00f3dem {0}"},
	    {GVM0002E, "GVM0002E Do\u0161lo k intern\u00ed chyb\u011b: {0}"},
	    {GVM0003E, "GVM0003E Spojen\u00ed se serverem Tivoli Storage Manager nebylo ustanoveno."},
	    {GVM0004W, "GVM0004W Jste si jisti, \u017ee chcete tato data odstranit?"},
	    {GVM0005W, "GVM0005W Vypr\u0161ela platnost p\u0159ipojen\u00ed k serveru Tivoli Storage Manager."},
	    {GVM0011W, "GVM0011W Virtu\u00e1ln\u00ed po\u010d\u00edta\u010d {0} existuje, chyst\u00e1te se jej p\u0159epsat?"},
	    {GVM0012W, "GVM0012W Virtu\u00e1ln\u00ed po\u010d\u00edta\u010d {0} b\u011b\u017e\u00ed, ujist\u011bte se, \u017ee m\u00e1 syst\u00e9m vypnut\u00e9 nap\u00e1jen\u00ed, pot\u00e9 klepnut\u00edm na tla\u010d\u00edtko OK pokra\u010dujte."},
	    {GVM0006I, "GVM0006I P\u0159ipojen\u00ed serveru s n\u00e1zvem {0} bylo \u00fasp\u011b\u0161n\u011b vytvo\u0159eno. Pokra\u010dujte klepnut\u00edm na tla\u010d\u00edtko OK."},
	    {GVM0007W, "GVM0007W Definice serveru Tivoli Storage Manager zde nebyla nalezena."},
	    {GVM0011I, "GVM0011I Virtu\u00e1ln\u00ed po\u010d\u00edta\u010d {0} je rozd\u011blen na v\u00edce datov\u00fdch \u00falo\u017ei\u0161\u0165. Lze jej obnovit pouze do jeho p\u016fvodn\u00edho um\u00edst\u011bn\u00ed."},
	    {GVM0008E, "GVM0008E Vyskytla se chyba p\u0159i z\u00e1pisu do datab\u00e1zov\u00e9ho souboru serveru, tsmserver.props."},
	    {GVM0020E, "GVM0020E P\u0159ipojen\u00ed k serveru vCenter nebylo ustanoveno."},
	    {GVM0021I, "GVM0021I Spojen\u00ed se serverem vCenter bylo ustanoveno."},
	    {GVM0022E, "GVM0022E P\u0159\u00edkaz zji\u0161t\u011bn\u00ed konfigurace rozhran\u00ed VMCLI selhal, n\u00e1sleduj\u00edc\u00ed zpr\u00e1vy popisuj\u00ed chybu."},
	    {GVM0023I, "GVM0023I P\u0159\u00edkaz zji\u0161t\u011bn\u00ed konfigurace rozhran\u00ed VMCLI byl \u00fasp\u011b\u0161n\u011b dokon\u010den."},
	    {GVM0024E, "GVM0024E Nepoda\u0159ilo se ur\u010dit, kter\u00fd produkt nebo produkty jsou instalov\u00e1ny."},
	    {GVM0025I, "GVM0025I Bylo \u00fasp\u011b\u0161n\u011b ur\u010deno, kter\u00fd produkt \u010di produkty jsou nainstalov\u00e1ny."},
	    {GVM0026E, "GVM0026E Bylo vybr\u00e1no v\u00edce bod\u016f obnovy, ale nejsou um\u00edst\u011bny ve stejn\u00e9m datov\u00e9m st\u0159edisku."},
	    {GVM0027E, "GVM0027E Bylo vybr\u00e1no v\u00edce bod\u016f obnovy, ale nejsou ze stejn\u00e9 z\u00e1lohy."},
	    {GVM0028E, "GVM0028E Chyb\u00ed kl\u00ed\u010dov\u00fd konfigura\u010dn\u00ed soubor: vmcliConfiguration.xml."},
	    {GVM0029E, "GVM0029E Neplatn\u00e1 zna\u010dka mode v souboru vmcliConfiguration.xml."},
	    {GVM0030E, "GVM0030E Neplatn\u00e1 zna\u010dka enable_direct_start v souboru vmcliConfiguration.xml."},
	    {GVM0031E, "GVM0031E Neplatn\u00e1 zna\u010dka URL pro uvedenou zna\u010dku mode v souboru vmcliConfiguration.xml."},
	    {GVM0032E, "GVM0032E Neplatn\u00e1 zna\u010dka VMCLIPath v souboru vmcliConfiguration.xml."},
	    {GVM0033E, "GVM0033E Neplatn\u00e1 zna\u010dka interruptDelay v souboru vmcliConfiguration.xml."},
	    {GVM0099E, "GVM0099E Zadan\u00fd n\u00e1zev virtu\u00e1ln\u00edho po\u010d\u00edta\u010de {0} je v konfliktu s existuj\u00edc\u00edm virtu\u00e1ln\u00edm po\u010d\u00edta\u010dem. Zadejte pros\u00edm jin\u00fd n\u00e1zev."},
	    {GVM0100E, "GVM0100E Vyskytla se chyba b\u011bhem zpracov\u00e1n\u00ed po\u017eadavku na webov\u00fd server. Pokud chyba trv\u00e1, zkontrolujte s\u00ed\u0165ov\u00e9 p\u0159ipojen\u00ed k webov\u00e9mu serveru a ov\u011b\u0159te, \u017ee webov\u00fd server b\u011b\u017e\u00ed.\n\nPodrobnosti: {0}\n{0}\n"},
	    {GVM0101E, "GVM0101E Dokon\u010den\u00ed po\u017eadavku na server trvalo p\u0159\u00edli\u0161 dlouho. Pokud chyba trv\u00e1, zkontrolujte s\u00ed\u0165ov\u00e9 p\u0159ipojen\u00ed k webov\u00e9mu serveru a ov\u011b\u0159te, \u017ee webov\u00fd server b\u011b\u017e\u00ed."},
	    {GVM0102E, "GVM0102E Vyskytla se chyba b\u011bhem zpracov\u00e1n\u00ed odezvy z webov\u00e9ho serveru.\n\nPodrobnosti: {0}"},
	    {GVM0103E, "GVM0103E Vyskytla se chyba b\u011bhem vytv\u00e1\u0159en\u00ed po\u017eadavku na webov\u00fd server. Pokud chyba trv\u00e1, zkontrolujte s\u00ed\u0165ov\u00e9 p\u0159ipojen\u00ed k webov\u00e9mu serveru a ov\u011b\u0159te, \u017ee webov\u00fd server b\u011b\u017e\u00ed.\n\nChyba: {0}"},
	    {GVM0104E, "GVM0104E Nebyla nalezena \u017e\u00e1dn\u00e1 odpov\u00eddaj\u00edc\u00ed t\u0159\u00edda za\u0159\u00edzen\u00ed. Vra\u0165te se, pros\u00edm, na zdrojovou str\u00e1nku a prove\u010fte v\u00fdb\u011br znovu."},
	    {GVM0105E, "GVM0105E Nebyl nalezen \u017e\u00e1dn\u00fd odpov\u00eddaj\u00edc\u00ed uzel z\u00e1stupce. Vra\u0165te se, pros\u00edm, na zdrojovou str\u00e1nku a prove\u010fte v\u00fdb\u011br znovu."},
	    {GVM0106E, "GVM0106E Nejsou k dispozici \u017e\u00e1dn\u00ed hostitel\u00e9 ESX z\u00e1stupce."},
	    {GVM0107I, "GVM0107I Heslo bylo \u00fasp\u011b\u0161n\u011b nastaveno."},
	    {GVM0108E, "GVM0108E Nastaven\u00ed hesla se nezda\u0159ilo.\n\nChyba: {0}"},
	    {GVM0109E, "GVM0109E Z\u00edsk\u00e1n\u00ed spravovan\u00e9 dom\u00e9ny se nezda\u0159ilo.\n\nChyba: {0} "},
	    {GVM0110E, "GVM0110E Bylo vybr\u00e1no v\u00edce bod\u016f obnovy, ale nejsou stejn\u00e9ho typu z\u00e1lohy."},
	    {GVM0111E, "GVM0111E ID z\u00e1lohy je null."},	
	    {GVM0112E, "GVM0112E ID \u00falohy je null."},
	    {GVM0113E, "GVM0113E Nelze otev\u0159\u00edt automaticky otev\u00edran\u00e9 okno."},
	    {GVM0114E, "GVM0114E N\u00e1zev virtu\u00e1ln\u00edho po\u010d\u00edta\u010de je null."},
	    {GVM0115E, "GVM0115E Datov\u00e9 \u00falo\u017ei\u0161t\u011b neexistuje."},
	    {GVM0116I, "GVM0116I Nebyl proveden \u017e\u00e1dn\u00fd v\u00fdb\u011br, bude p\u0159ipojen cel\u00fd virtu\u00e1ln\u00ed po\u010d\u00edta\u010d."},
	    {GVM0117I, "GVM0117I Dom\u00e9na byla \u00fasp\u011b\u0161n\u011b nastavena."},
	    {GVM0118E, "GVM0118E Nastaven\u00ed dom\u00e9ny se nezda\u0159ilo.\n\nChyba: {0} "},
	    {GVM0119E, "GVM0119E Pl\u00e1n vy\u017eaduje pou\u017eit\u00ed n\u00e1sleduj\u00edc\u00edch datov\u00fdch st\u0159edisek, kter\u00e1 nejsou v aktivn\u00ed dom\u00e9n\u011b.\n\nDatov\u00e1 st\u0159ediska: {0} \nAkce: Tento pl\u00e1n pravd\u011bpodobn\u011b nebyl aktualizov\u00e1n, m\u00edsto toho bu\u010f aktualizujte konstrukt dom\u00e9ny, aby datov\u00e1 st\u0159ediska zahrnoval, nebo vytvo\u0159te nov\u00fd pl\u00e1n bez z\u00e1vislosti na t\u011bchto datov\u00fdch st\u0159edisc\u00edch.\nPodrobnosti: Definice pl\u00e1nu je n\u00e1sleduj\u00edc\u00ed:\nSouhrn pl\u00e1nu {1} "},
	    {GVM0120E, "GVM0120E Pl\u00e1n vy\u017eaduje pou\u017eit\u00ed n\u00e1sleduj\u00edc\u00edch datov\u00fdch st\u0159edisek, kter\u00e1 syst\u00e9m nezn\u00e1.\n\nDatov\u00e1 st\u0159ediska: {0} \nAkce: Tento pl\u00e1n pravd\u011bpodobn\u011b nebyl aktualizov\u00e1n, m\u00edsto toho vytvo\u0159te nov\u00fd pl\u00e1n bez z\u00e1vislosti na t\u011bchto datov\u00fdch st\u0159edisc\u00edch.\nPodrobnosti: Definice pl\u00e1nu je n\u00e1sleduj\u00edc\u00ed:\nSouhrn pl\u00e1nu: {1} "},
	    {GVM0121E, "GVM0121E Pl\u00e1n vy\u017eaduje pou\u017eit\u00ed n\u00e1sleduj\u00edc\u00edch hostitel\u016f, kte\u0159\u00ed nejsou syst\u00e9mu zn\u00e1mi.\n\nHostitel\u00e9: {0} \nAkce: Tento pl\u00e1n pravd\u011bpodobn\u011b nebyl aktualizov\u00e1n, m\u00edsto toho vytvo\u0159te nov\u00fd pl\u00e1n bez z\u00e1vislosti na t\u011bchto hostitel\u00edch.\nPodrobnosti: Definice pl\u00e1nu je n\u00e1sleduj\u00edc\u00ed:\nSouhrn pl\u00e1nu: {1} "},
	    {GVM0122E, "GVM0122E Pl\u00e1n vy\u017eaduje pou\u017eit\u00ed n\u00e1sleduj\u00edc\u00edch datov\u00fdch \u00falo\u017ei\u0161\u0165, kter\u00e1 nejsou syst\u00e9mu zn\u00e1ma.\n\n\u00dalo\u017ei\u0161t\u011b dat: {0} \nAkce: Tento pl\u00e1n pravd\u011bpodobn\u011b nebyl aktualizov\u00e1n, m\u00edsto toho vytvo\u0159te nov\u00fd pl\u00e1n bez z\u00e1vislosti na t\u011bchto \u00falo\u017ei\u0161t\u00edch dat.\nPodrobnosti: Definice pl\u00e1nu je n\u00e1sleduj\u00edc\u00ed:\nSouhrn pl\u00e1nu: {1} "},
	    {GVM0123E, "GVM0123E Pl\u00e1n vy\u017eaduje pou\u017eit\u00ed n\u00e1sleduj\u00edc\u00edch virtu\u00e1ln\u00edch po\u010d\u00edta\u010d\u016f, kter\u00e9 nejsou syst\u00e9mu zn\u00e1my.\n\nVirtu\u00e1ln\u00ed po\u010d\u00edta\u010de: {0} \nAkce: Tento pl\u00e1n pravd\u011bpodobn\u011b nebyl aktualizov\u00e1n, m\u00edsto toho vytvo\u0159te nov\u00fd pl\u00e1n bez z\u00e1vislosti na t\u011bchto virtu\u00e1ln\u00edch po\u010d\u00edta\u010d\u00edch.\nPodrobnosti: Definice pl\u00e1nu je n\u00e1sleduj\u00edc\u00ed:\nSouhrn pl\u00e1nu: {1} "},
	    {GVM0124I, "GVM0124I Heslo bylo \u00fasp\u011b\u0161n\u011b nastaveno.\n\nVarov\u00e1n\u00ed: {0} "},
	    {GVM0125E, "GVM0125E Vyskytla se chyba b\u011bhem vytv\u00e1\u0159en\u00ed po\u017eadavku na webov\u00fd server. Pokud chyba trv\u00e1, zkontrolujte s\u00ed\u0165ov\u00e9 p\u0159ipojen\u00ed k webov\u00e9mu serveru a ov\u011b\u0159te, \u017ee webov\u00fd server b\u011b\u017e\u00ed.\n\nChyba: {0} "},
	    {GVM1100E, "GVM1100E N\u00e1sleduj\u00edc\u00ed p\u0159\u00edkaz vy\u017eaduje potvrzen\u00ed ze serveru: \"{0}\""},
	    {GVM1101E, "GVM1101E Na serveru je n\u00e1sleduj\u00edc\u00ed p\u0159\u00edkaz nezn\u00e1m\u00fd: \"{0}\""},
	    {GVM1102E, "GVM1102E Syntaxe n\u00e1sleduj\u00edc\u00edho p\u0159\u00edkazu je chybn\u00e1: \"{0}\"."},
	    {GVM1103E, "GVM1103E Vyskytla se chyba vnit\u0159n\u00edho serveru."},
	    {GVM1104E, "GVM1104E P\u0159i zpracov\u00e1n\u00ed tohoto po\u017eadavku se na serveru projevuje nedostatek pam\u011bti. Zav\u0159ete jak\u00e9koli procesy na serveru Tivoli Storage Manager, kter\u00e9 nejsou nezbytn\u00e9, a zkuste operaci znovu."},
	    {GVM1105E, "GVM1105E Protokol pro zotaven\u00ed datab\u00e1ze je pln\u00fd."},
	    {GVM1106E, "GVM1106E Datab\u00e1ze serveru je pln\u00e1."},
	    {GVM1107E, "GVM1107E Server je mimo \u00falo\u017en\u00fd prostor."},
	    {GVM1108E, "GVM1108E Nejste autorizov\u00e1ni k proveden\u00ed t\u00e9to akce. Administr\u00e1tor se syst\u00e9mov\u00fdm opr\u00e1vn\u011bn\u00edm m\u016f\u017ee zm\u011bnit \u00farove\u0148 va\u0161eho opr\u00e1vn\u011bn\u00ed, aby v\u00e1m umo\u017enil prov\u00e9st tuto akci."},
	    {GVM1109E, "GVM1109E Objekt, ke kter\u00e9mu se pokou\u0161\u00edte z\u00edskat p\u0159\u00edstup, na serveru neexistuje."},
	    {GVM1110E, "GVM1110E Objekt, ke kter\u00e9mu se pokou\u0161\u00edte z\u00edskat p\u0159\u00edstup, je moment\u00e1ln\u011b pou\u017e\u00edv\u00e1n jinou relac\u00ed nebo procesem. Zopakujte akci pozd\u011bji."},
	    {GVM1111E, "GVM1111E Na objekt, kter\u00fd se pokou\u0161\u00edte odebrat, se odkazuje jin\u00fd objekt, definovan\u00fd na serveru. Ne\u017e tento objekt odeberete, odeberte druh\u00fd objekt."},
	    {GVM1112E, "GVM1112E Objekt, ke kter\u00e9mu se pokou\u0161\u00edte z\u00edskat p\u0159\u00edstup, nebo kter\u00fd se pokou\u0161\u00edte odebrat, nen\u00ed k dispozici."},
	    {GVM1113E, "GVM1113E P\u0159i zpracov\u00e1n\u00ed po\u017eadavku zjistil server chybu I/O. Dal\u0161\u00ed informace viz ud\u00e1lost opera\u010dn\u00edho syst\u00e9mu, nebo protokol chyb."},
	    {GVM1114E, "GVM1114E Akce se nezda\u0159ila, proto\u017ee ud\u00e1lost nebyla potvrzena."},
	    {GVM1115E, "GVM1115E Akce se nezda\u0159ila z d\u016fvodu konfliktu z\u00e1mku prost\u0159edku."},
	    {GVM1116E, "GVM1116E Akce se nezda\u0159ila z d\u016fvodu konfliktu re\u017eimu."},
	    {GVM1117E, "GVM1117E Akce se nezda\u0159ila, proto\u017ee server nemohl spustit nov\u00fd podproces."},
	    {GVM1118E, "GVM1118E Server nen\u00ed licencov\u00e1n k proveden\u00ed t\u00e9to akce. Pokud jste zakoupili licenci, pou\u017eit\u00edm p\u0159\u00edkazov\u00e9ho \u0159\u00e1dku prove\u010fte registraci t\u00e9to licence."},
	    {GVM1119E, "GVM1119E Ur\u010den\u00fd c\u00edl je neplatn\u00fd."},
	    {GVM1120E, "GVM1120E Ur\u010den\u00fd vstupn\u00ed soubor nelze otev\u0159\u00edt. Ov\u011b\u0159te n\u00e1zev souboru a opr\u00e1vn\u011bn\u00ed adres\u00e1\u0159e a zopakujte akci."},
	    {GVM1121E, "GVM1121E Ur\u010den\u00fd v\u00fdstupn\u00ed soubor nelze otev\u0159\u00edt. Ov\u011b\u0159te n\u00e1zev souboru a opr\u00e1vn\u011bn\u00ed adres\u00e1\u0159e a zopakujte akci."},
	    {GVM1122E, "GVM1122E Vyskytla se chyba p\u0159i z\u00e1pisu do ur\u010den\u00e9ho v\u00fdstupn\u00edho souboru."},
	    {GVM1123E, "GVM1123E Ur\u010den\u00fd administr\u00e1tor nen\u00ed pro tento server definov\u00e1n."},
	    {GVM1124E, "GVM1124E P\u0159\u00edkaz SQL nebyl zpracov\u00e1n."},
	    {GVM1125E, "GVM1125E Tato operace nen\u00ed k tomuto objektu povolena."},
	    {GVM1126E, "GVM1126E Tabulka nebyla nalezena v datab\u00e1zi serveru."},
	    {GVM1127E, "GVM1127E Ur\u010den\u00fd n\u00e1zev souborov\u00e9ho prostoru nen\u00ed kompatibiln\u00ed s typem souborov\u00e9ho prostoru."},
	    {GVM1128E, "GVM1128E Ur\u010den\u00e1 adresa TCP/IP je neplatn\u00e1. Ov\u011b\u0159te adresu TCP/IP a zopakujte akci."},
	    {GVM1129E, "GVM1129E Nebyly nalezeny \u017e\u00e1dn\u00e9 objekty, kter\u00e9 vyhovuj\u00ed podm\u00ednk\u00e1m vyhled\u00e1v\u00e1n\u00ed."},
	    {GVM1130E, "GVM1130E Va\u0161e administrativn\u00ed ID na tomto serveru je zam\u010deno. Administr\u00e1tor se syst\u00e9mov\u00fdm opr\u00e1vn\u011bn\u00edm m\u016f\u017ee va\u0161e ID odemknout."},
	    {GVM1131E, "GVM1131E P\u0159ipojen\u00ed k serveru bylo p\u0159i prov\u00e1d\u011bn\u00ed akce ztraceno."},
	    {GVM1132E, "GVM1132E Va\u0161e ID nebo heslo je pro tento server neplatn\u00e9."},
	    {GVM1133E, "GVM1133E Pro va\u0161e heslo na tomto serveru vypr\u0161ela platnost."},
	    {GVM1134E, "GVM1134E Server nem\u016f\u017ee p\u0159ijmout nov\u00e9 relace. Pokud jsou relace pro tento server zak\u00e1z\u00e1ny, vydejte p\u0159\u00edkaz ENABLE SESSIONS z p\u0159\u00edkazov\u00e9ho \u0159\u00e1dku."},
	    {GVM1135E, "GVM1135E P\u0159i zpracov\u00e1n\u00ed po\u017eadavku se vyskytlo selh\u00e1n\u00ed komunikace. Zopakujte akci pozd\u011bji."},
	    {GVM1136E, "GVM1136E Administrativn\u00ed rozhran\u00ed API zjistilo vnit\u0159n\u00ed chybu p\u0159i zpracov\u00e1n\u00ed po\u017eadavku."},
	    {GVM1137E, "GVM1137E Administrativn\u00ed rozhran\u00ed API nem\u016f\u017ee zpracovat dokument p\u0159\u00edkazu odeslan\u00fd ze serveru."},
	    {GVM1138E, "GVM1138E N\u00e1sleduj\u00edc\u00ed p\u0159\u00edkaz obsahuje jeden nebo v\u00edce neplatn\u00fdch parametr\u016f:\"{0}\"."},
	    {GVM1139E, "GVM1139E Administrativn\u00ed rozhran\u00ed API zjistilo neplatn\u00e9 parametry p\u0159i zpracov\u00e1n\u00ed po\u017eadavku."},
	    {GVM1140E, "GVM1140E \u00darove\u0148 opr\u00e1vn\u011bn\u00ed administr\u00e1tora na tomto serveru nelze ur\u010dit."},
	    {GVM1141E, "GVM1141E Objekt s n\u00e1zvem, kter\u00fd jste zadali, ji\u017e na serveru existuje. Zadejte odli\u0161n\u00fd n\u00e1zev."},
	    {GVM1142E, "GVM1142E Verze serveru nen\u00ed podporovan\u00e1 ochranou dat Tivoli pro grafick\u00e9 rozhran\u00ed Vmware."},
	    {GVM1143E, "GVM1143E Vyskytla se vnit\u0159n\u00ed chyba."},
	    {GVM1144E, "GVM1144E Operace selhala, dal\u0161\u00ed podrobnosti naleznete v protokolu. {0}"},
	    {GVM1145E, "GVM1145E Chybn\u00fd form\u00e1t data a \u010dasu ukon\u010den\u00ed. Zadejte pros\u00edm koncov\u00e9 datum a \u010das ve form\u00e1tu rrrrMMddHHmmss."},
	    {GVM1146E, "GVM1146E Omlouv\u00e1me se, v souboru nebyl vytvo\u0159en popis \u00falohy z\u00e1lohov\u00e1n\u00ed. Zkuste znovu, pros\u00edm."},
	    {GVM1147E, "GVM1147E N\u00e1zev ESXHOST, kter\u00fd jste zadali, je p\u0159\u00edli\u0161 dlouh\u00fd. Zkra\u0165te jej, pros\u00edm."},
	    {GVM1148E, "GVM1148E Chybn\u00e9 ID z\u00e1lohy. Zkuste znovu, pros\u00edm."},
	    {GVM1150E, "GVM1150E Do\u0161lo k chyb\u011b p\u0159i zpracov\u00e1n\u00ed z\u00e1lohovan\u00e9ho objektov\u00e9ho souboru. Zkuste znovu pozd\u011bji, pros\u00edm."},
	    {GVM1151E, "GVM1151E Nen\u00ed vybran\u00fd \u017e\u00e1dn\u00fd z\u00e1lohovan\u00fd objekt. K proveden\u00ed z\u00e1lohy mus\u00edte zvolit zdrojov\u00fd uzel."},
	    {GVM1152E, "GVM1152E Chybn\u00fd form\u00e1t data a \u010dasu zah\u00e1jen\u00ed. Zadejte pros\u00edm po\u010d\u00e1te\u010dn\u00ed datum a \u010das ve form\u00e1tu rrrrMMddHHmmss."},
	    {GVM1153I, "GVM1153I \u00daloha z\u00e1lohov\u00e1n\u00ed {0} byla spu\u0161t\u011bna, p\u0159ejete si ji nyn\u00ed monitorovat?"},
	    {GVM1154I, "GVM1154I \u00daloha odstran\u011bn\u00ed z\u00e1lohy byla \u00fasp\u011b\u0161n\u011b dokon\u010dena."},
	    {GVM1155E, "GVM1155E Odstran\u011bn\u00ed \u00falohy z\u00e1lohov\u00e1n\u00ed selhalo, zkontrolujte pros\u00edm protokol, kde z\u00edsk\u00e1te v\u00edce podrobnost\u00ed."},
	    {GVM1156I, "GVM1156I \u00daloha obnoven\u00ed {0} byla \u00fasp\u011b\u0161n\u011b spu\u0161t\u011bna, chcete ji nyn\u00ed monitorovat?"},
	    {GVM1157E, "GVM1157E {0}"},
	    {GVM1158I, "GVM1158I P\u0159ipojen\u00e1 polo\u017eka z\u00e1lohy nebyla obnovena."},
	    {GVM1159I, "GVM1159I V\u00fdsledkem p\u0159ipojen\u00ed je {0} (ID \u00falohy: {1} ), prohl\u00e9dn\u011bte si seznam ud\u00e1lost\u00ed, abyste z\u00edskali podrobnosti."},
	    {GVM1160I, "GVM1160I V\u00fdsledkem odpojen\u00ed je {0} (ID \u00falohy: {1} ), prohl\u00e9dn\u011bte si seznam ud\u00e1lost\u00ed, abyste z\u00edskali podrobnosti."},
	    {GVM1161I, "GVM1161I P\u0159\u00edkaz byl \u00fasp\u011b\u0161n\u011b odesl\u00e1n do serveru Tivoli Storage Manager.\n\nPodrobnosti: {0} "},
	    {GVM1162E, "GVM1162E P\u0159\u00edkaz odeslan\u00fd do serveru Tivoli Storage Manager se nezda\u0159il.\n\nChyba: {0} \n{1}"},
	    {GVM1163E, "GVM1163E \u017d\u00e1dn\u00e9 p\u0159ipojen\u00ed k serveru Tivoli Storage Manager, pros\u00edm konfigurujte server Tivoli Storage Manager v konfigura\u010dn\u00edm panelu."},
	    {GVM1164E, "GVM1164E Vybran\u00e9 polo\u017eky mohou b\u00fdt pouze pod JEDN\u00cdM datov\u00fdm st\u0159ediskem."},
	    {GVM1165E, "GVM1165E Ov\u011b\u0159en\u00ed selhalo. Nelze se p\u0159ipojit ke slu\u017eb\u011b vCenter. Ujist\u011bte se, \u017ee se p\u0159ihla\u0161ujete pomoc\u00ed klienta VMware vSphere a va\u0161e relace je platn\u00e1."},
	    {GVM1166E, "GVM1166E Ov\u011b\u0159en\u00ed selhalo. P\u0159ihlaste se pros\u00edm pomoc\u00ed klienta VMware vSphere."},
	    {GVM1167E, "GVM1167E Virtu\u00e1ln\u00ed po\u010d\u00edta\u010d {0} existuje. P\u0159ed jeho obnovou jej pros\u00edm nejprve odstra\u0148te."},
	    {GVM1168E, "GVM1168E C\u00edlov\u00fd virtu\u00e1ln\u00ed po\u010d\u00edta\u010d {0} je spu\u0161t\u011bn. P\u0159ed obnoven\u00edm virtu\u00e1ln\u00edch disk\u016f na tento virtu\u00e1ln\u00ed po\u010d\u00edta\u010d jej zav\u0159ete."},
	    {GVM1169E, "GVM1169E N\u011bkter\u00e9 z vybran\u00fdch virtu\u00e1ln\u00edch disk\u016f existuj\u00ed v c\u00edlov\u00e9m virtu\u00e1ln\u00edm po\u010d\u00edta\u010di. P\u0159ed jejich obnovou tyto virtu\u00e1ln\u00ed disky odeberte z c\u00edlov\u00e9ho virtu\u00e1ln\u00edho po\u010d\u00edta\u010de."},
	    {GVM1170E, "GVM1170E P\u0159\u00edkaz rozhran\u00ed VMCLI selhal.\n\nChyba: {0}"},
	    {GVM1171E, "GVM1171E Po\u017eadavek odeslan\u00fd na server VMware vCenter se nezda\u0159il.\n\nChyba: {0}"},
	    {GVM1172E, "GVM1172E P\u0159\u00edkaz odeslan\u00fd do serveru Tivoli Storage Manager se nezda\u0159il.\n\nChyba: {1}"},
	    {GVM1173E, "GVM1173E Nelze nal\u00e9zt soubor s form\u00e1tem 'summary.date.log' v cest\u011b: {0}\n"},
	    {GVM1174E, "GVM1174E Nelze nal\u00e9zt instala\u010dn\u00ed cestu produktu Tivoli FlashCopy Manager pomoc\u00ed p\u0159\u00edkazu inquire_config rozhran\u00ed VMCLI."},
	    {GVM1175E, "GVM1175E P\u0159\u00edkaz rozhran\u00ed VMCLI k z\u00edsk\u00e1n\u00ed verze produktu {0} se nezda\u0159il."},
	    {GVM1176I, "GVM1176I \u00daloha z\u00e1lohov\u00e1n\u00ed {0} byla spu\u0161t\u011bna, chcete ji nyn\u00ed monitorovat?"},
	    {GVM1177E, "GVM1177E Webov\u00fd server produktu Tivoli Data Protection for Vmware nebyl kontaktov\u00e1n."},
	    {GVM1178I, "GVM1178I P\u0159\u00edkaz byl \u00fasp\u011b\u0161n\u011b odesl\u00e1n do serveru."},
	    {GVM1179E, "GVM1179E V datov\u00e9m st\u0159edisku {0} nebyl nalezen \u017e\u00e1dn\u00fd hostitel. Vyberte pro obnoven\u00ed jin\u00e9 datov\u00e9 st\u0159edisko."},
	    {GVM1180W, "GVM1180W Pl\u00e1n neobsahuje v\u0161echny po\u017eadovan\u00e9 parametry. Nelze zobrazit v z\u00e1pisn\u00edku vlastnost\u00ed."},
	    {GVM1181W, "GVM1181W Existuje jeden nebo v\u00edce virtu\u00e1ln\u00edch po\u010d\u00edta\u010d\u016f. Chcete pokra\u010dovat v operaci obnoven\u00ed a p\u0159epsat existuj\u00edc\u00ed virtu\u00e1ln\u00ed po\u010d\u00edta\u010de?"},
	    {GVM1182E, "GVM1182E Poskytnut\u00e9 ID administr\u00e1tora nem\u00e1 dostate\u010dn\u00e1 opr\u00e1vn\u011bn\u00ed."},
	    {GVM1183E, "GVM1183E N\u00e1zev uzlu {0} je ji\u017e pou\u017e\u00edv\u00e1n. Vyberte pros\u00edm jin\u00fd n\u00e1zev uzlu."},
	    {GVM1184E, "GVM1184E N\u00e1zev uzlu {0} nen\u00ed na serveru definov\u00e1n. Ujist\u011bte se, \u017ee v\u00e1mi zadan\u00fd n\u00e1zev uzlu na serveru existuje."},
	    {GVM1185E, "GVM1185E Hesla ve vstupn\u00edm a v ov\u011b\u0159ovac\u00edm poli se neshoduj\u00ed. Zkuste znovu, pros\u00edm."},
	    {GVM1186W, "GVM1186W Vyberte pros\u00edm jedno nebo v\u00edce datov\u00fdch st\u0159edisek, kter\u00e1 se maj\u00ed spravovat."},
	    {GVM1187W, "GVM1187W Jeden nebo v\u00edce uzl\u016f nem\u00e1 nastaven\u00e9 heslo. Ujist\u011bte se, \u017ee maj\u00ed v\u0161echny uzly nastaven\u00e9 heslo."},
	    {GVM1188I, "GVM1188I Nebyl nalezen \u017e\u00e1dn\u00fd uzel datov\u00e9ho st\u0159ediska mapovan\u00fd na datov\u00e9 st\u0159edisko {0}. Vyberte uzel datov\u00e9ho st\u0159ediska ze seznamu pro p\u0159idru\u017een\u00ed k datov\u00e9mu st\u0159edisku {1}. Pokud ponech\u00e1te v\u00fdb\u011br pr\u00e1zdn\u00fd, nech\u00e1te pr\u016fvodce konfigurac\u00ed vytvo\u0159it nov\u00fd uzel datov\u00e9ho st\u0159ediska."},
	    {GVM1189I, "GVM1189I Jste si jisti, \u017ee chcete pokra\u010dovat bez zad\u00e1n\u00ed administrativn\u00edho ID produktu Tivoli Storage Manager?\n\nBez administrativn\u00edho p\u0159\u00edstupu produktu Tivoli Storage Manager neov\u011b\u0159\u00ed pr\u016fvodce n\u00e1zvy uzl\u016f nebo neregistruje uzly. M\u00edsto toho se na konci tohoto pr\u016fvodce vygeneruje soubor maker, kter\u00fd p\u0159edejte administr\u00e1torovi produktu Tivoli Storage Manager k proveden\u00ed."},
	    {GVM1190I, "GVM1190I Tato \u00faloha byla p\u0159esko\u010dena, proto\u017ee nebyla nezbytn\u00e1 nebo selhala \u00faloha p\u0159edpokladu."},
	    {GVM1191E, "GVM1191E Vyskytla se chyba b\u011bhem z\u00e1pisu do skriptov\u00e9ho souboru: {0}."},
	    {GVM1192I, "GVM1192I Spravovan\u00e1 datov\u00e1 st\u0159ediska se zm\u011bnila. P\u0159ejd\u011bte pros\u00edm na str\u00e1nku modulu pro p\u0159esouv\u00e1n\u00ed dat a ov\u011b\u0159te nebo zm\u011b\u0148te aktu\u00e1ln\u00ed mapov\u00e1n\u00ed."},
	    {GVM1193I, "GVM1193I Pro konfiguraci uzlu slu\u017eby vCenter {0} a uzlu VMCLI {1} nebyly nalezeny \u017e\u00e1dn\u00e9 uzly datov\u00e9ho st\u0159ediska. Pr\u016fvodce pro v\u00e1s vygeneruje v\u00fdchoz\u00ed sadu uzl\u016f datov\u00e9ho st\u0159ediska."},
	    {GVM1194E, "GVM1194E Zadan\u00e9 heslo je nep\u0159ijateln\u00e9. Zvolte jin\u00e9 heslo."},
	    {GVM1195W, "GVM1195W Zru\u0161en\u00ed v\u00fdb\u011bru tohoto za\u0161krt\u00e1vac\u00edho pol\u00ed\u010dka znamen\u00e1, \u017ee dod\u00e1v\u00e1te n\u00e1zev uzlu, kter\u00fd je ji\u017e na serveru Tivoli Storage Manager Server definov\u00e1n, a kter\u00fd se chyst\u00e1te pou\u017e\u00edt pro konfiguraci. Pon\u011bvad\u017e pokra\u010duje pr\u016fvodce bez administrativn\u00edho p\u0159\u00edstupu, nem\u016f\u017ee ov\u011b\u0159it, zda uzel existuje nebo ne. M\u011bli byste pokra\u010dovat, pouze pokud rozum\u00edte tomu, co d\u011bl\u00e1te."},
	    {GVM1196W, "GVM1196W Uzel produktu Tivoli Storage Manager {0} byl ji\u017e identifikov\u00e1n. Chcete-li n\u00e1zev jin\u00fd ne\u017e v\u00fdchoz\u00ed, upravte toto pole znovu. Chcete-li pro v\u00edce datov\u00fdch st\u0159edisek pou\u017e\u00edt stejn\u00fd modul pro p\u0159esouv\u00e1n\u00ed dat, pou\u017eijte pros\u00edm Nastaven\u00ed konfigurace."},
	    {GVM1197W, "GVM1197W Uzel produktu Tivoli Storage Manager {0} m\u00e1 neplatn\u00e9 znaky nebo p\u0159ekra\u010duje d\u00e9lku 64 znak\u016f. Zvolte jin\u00fd n\u00e1zev a upravte toto pole znovu."},
	    {GVM1198E, "GVM1198E Zadan\u00e9 heslo nen\u00ed na tomto serveru p\u0159ijateln\u00e9, proto\u017ee obsahuje neplatn\u00e9 znaky. Platn\u00e9 znaky jsou: {0}"},
	    {GVM1199E, "GVM1199E Zadan\u00e9 heslo nen\u00ed na tomto serveru p\u0159ijateln\u00e9 z n\u00ed\u017ee uveden\u00e9ho d\u016fvodu. Zvolte jin\u00e9 heslo.\n\nChyba: {0}"},
	    {GVM1200E, "GVM1200E Filtr byl zm\u011bn\u011bn. Ne\u017e budete pokra\u010dovat, zvolte tla\u010d\u00edtko Pou\u017e\u00edt filtr."},
	    {GVM1201E, "GVM1201E Chcete-li pokra\u010dovat, vyberte z datov\u00e9ho st\u0159ediska alespo\u0148 jednu polo\u017eku."},
	    {GVM1202E, "GVM1202E Va\u0161e v\u00fdb\u011bry p\u0159ekra\u010duj\u00ed limit 512 znak\u016f povolen\u00fdch pro z\u00e1lohov\u00e1n\u00ed, zm\u011b\u0148te sv\u016fj v\u00fdb\u011br."},
	    {GVM1203I, "GVM1203I Zm\u011bna za\u0161krt\u00e1vac\u00edho pol\u00ed\u010dka nov\u011b p\u0159idan\u00fdch virtu\u00e1ln\u00edch po\u010d\u00edta\u010d\u016f vyma\u017ee v\u0161echny v\u00fdb\u011bry klastr\u016f hostitele, hostitel\u016f a virtu\u00e1ln\u00edch po\u010d\u00edta\u010d\u016f. Stisknut\u00edm tla\u010d\u00edtka OK budete pokra\u010dovat, nebo stisknut\u00edm tla\u010d\u00edtka Storno ho nech\u00e1te nezm\u011bn\u011bn\u00e9."},
	    {GVM1204E, "GVM1204E Uzel datov\u00e9ho st\u0159ediska {0} nem\u00e1 mapov\u00e1n uzel TSM v konfigura\u010dn\u00edm souboru modulu vmcli."},
	    {GVM1205E, "GVM1205E Uzel datov\u00e9ho st\u0159ediska TSM {0} mapuje pro n\u00e1zev datov\u00e9ho st\u0159ediska slu\u017eby vCenter {1} v konfigura\u010dn\u00edm souboru modulu vmcli, ale {1} ve slu\u017eb\u011b vCenter neexistuje."},
	    {GVM1206E, "GVM1206E Zvolili jste polo\u017eky z v\u00edce datov\u00fdch st\u0159edisek: {0}. Tato akce nen\u00ed povolena, v\u0161echny v\u00fdb\u011bry mus\u00ed b\u00fdt provedeny z jednoho datov\u00e9ho st\u0159ediska."},
	    {GVM1207E, "GVM1207E Zvolen\u00e9 polo\u017eky {0} se nenach\u00e1z\u00ed pod datov\u00fdm st\u0159ediskem {1} slu\u017eby vCenter, p\u0159ezkoumejte je pros\u00edm a zru\u0161te jejich v\u00fdb\u011br."},
	    {GVM1208I, "GVM1208I Datov\u00e9 st\u0159edisko na zdrojov\u00e9 str\u00e1nce se zm\u011bnilo, zvolte pros\u00edm znovu uzel modulu pro p\u0159esouv\u00e1n\u00ed dat na c\u00edlov\u00e9 str\u00e1nce."},
	    {GVM1209I, "GVM1209I Jste si jisti, \u017ee chcete pou\u017e\u00edt uzel {0} jako modul pro p\u0159esouv\u00e1n\u00ed dat pro datov\u00e9 st\u0159edisko {1}?\n\n"},
	    {GVM1210I, "GVM1210I Jste si jisti, \u017ee chcete pou\u017e\u00edt uzel {0}, kter\u00fd je ji\u017e registrov\u00e1n na serveru TSM, jako modul pro p\u0159esouv\u00e1n\u00ed dat pro datov\u00e9 st\u0159edisko {1}? Pokud ano, ozna\u010d\u00edme takto uzel a nebudete pro n\u011bj schopni prov\u00e9st jak\u00e9koli dal\u0161\u00ed zm\u011bny.\n\n"},
	    {GVM1211E, "GVM1211E Zadan\u00e9 heslo nen\u00ed na tomto serveru p\u0159ijateln\u00e9, proto\u017ee je p\u0159\u00edli\u0161 kr\u00e1tk\u00e9. Hesla mus\u00ed m\u00edt alespo\u0148 {0} znak\u016f."},
	    {GVM1212E, "GVM1212E {0} je zastaral\u00e1, tak\u017ee je jej\u00ed pou\u017eit\u00ed v grafick\u00e9m rozhran\u00ed zak\u00e1z\u00e1no. Grafick\u00e9 rozhran\u00ed budete moci pou\u017e\u00edt pouze pro {1}."},
	    {GVM1213E, "GVM1213E Jsou zji\u0161t\u011bny neshoduj\u00edc\u00ed se polo\u017eky serveru Tivoli Storage Manager Server v aktu\u00e1ln\u00edm nastaven\u00ed.\n\nDefinice serveru Tivoli Storage Manager pou\u017eit\u00e1 v grafick\u00e9m rozhran\u00ed:\n {0} \n\nServer Tivoli Storage Manager kde jsou ulo\u017eeny z\u00e1lohy:\n {1} \n\nChcete-li vymazat definici serveru Tivoli Storage Manager a zadat nov\u00e1 pov\u011b\u0159en\u00ed, klepn\u011bte na tla\u010d\u00edtko \"Resetovat definici serveru\". Nebo klepn\u011bte na volbu \"P\u0159ekonfigurovat prost\u0159ed\u00ed\", chcete-li spustit pr\u016fvodce konfigurac\u00ed pro p\u0159ekonfigurov\u00e1n\u00ed prost\u0159ed\u00ed produktu Tivoli Data Protection for VMware."},
	    {GVM1214E, "GVM1214E Nebylo mo\u017en\u00e9 prov\u00e9st p\u0159ipojen\u00ed SSL. Chyb\u00ed certifik\u00e1t SSL TSM. Zkontrolujte platn\u00fd certifik\u00e1t TSM v souboru tsm-ve-truststore.jks."},
	    {GVM1215E, "GVM1215E Zadan\u00e9 heslo nen\u00ed na tomto serveru p\u0159ijateln\u00e9, proto\u017ee je p\u0159\u00edli\u0161 dlouh\u00e9. Hesla nemohou m\u00edt v\u00edce ne\u017e {0} znak\u016f."},
	    {GVM1216E, "GVM1216E Nebylo mo\u017en\u00e9 prov\u00e9st p\u0159ipojen\u00ed SSL. Platnost certifik\u00e1tu SSL TSM vypr\u0161ela."},
	    {GVM1217E, "GVM1217E Nebylo mo\u017en\u00e9 prov\u00e9st p\u0159ipojen\u00ed, kter\u00e9 nen\u00ed p\u0159ipojen\u00edm SSL. To ID administr\u00e1tora produktu Tivoli Storage Manager po\u017eaduje TSM p\u0159ipojen\u00ed SSL."},
	    {GVM1218E, "GVM1218E Va\u0161e v\u00fdb\u011bry zp\u016fsobily, \u017ee definice \u00falohy z\u00e1lohov\u00e1n\u00ed po\u017eaduje {0} znak\u016f, co\u017e p\u0159ekra\u010duje limit 512 znak\u016f. Situace m\u016f\u017ee b\u00fdt zp\u016fsobena dlouh\u00fdm seznamem vylou\u010den\u00ed virtu\u00e1ln\u00edho po\u010d\u00edta\u010de, kter\u00fd je seznamem v\u0161ech virtu\u00e1ln\u00edch po\u010d\u00edta\u010d\u016f pod hostiteli, kter\u00e9 nebyly vybr\u00e1ny. Bu\u010f vyberte pod vybran\u00fdmi hostiteli v\u00edce virtu\u00e1ln\u00edch po\u010d\u00edta\u010d\u016f, nebo zru\u0161te v\u00fdb\u011br za\u0161krt\u00e1vac\u00edho pol\u00ed\u010dka nov\u011b p\u0159idan\u00fdch virtu\u00e1ln\u00edch po\u010d\u00edta\u010d\u016f."},
	    {GVM1219E, "GVM1219E V\u00e1\u0161 v\u00fdb\u011br virtu\u00e1ln\u00edch po\u010d\u00edta\u010d\u016f zp\u016fsobil, \u017ee definice \u00falohy z\u00e1lohov\u00e1n\u00ed po\u017eaduje {0} znak\u016f, co\u017e p\u0159ekra\u010duje limit 512 znak\u016f. Vytvo\u0159te v\u00edce \u00faloh z\u00e1lohov\u00e1n\u00ed s men\u0161\u00edm po\u010dtem virtu\u00e1ln\u00edch po\u010d\u00edta\u010d\u016f na \u00falohu, nebo vyberte za\u0161krt\u00e1vac\u00ed pol\u00ed\u010dko nov\u011b p\u0159idan\u00fdch virtu\u00e1ln\u00edch po\u010d\u00edta\u010d\u016f a zvolte cel\u00e9 hostitele ne s v\u00edce ne\u017e n\u011bkolika nevybran\u00fdmi virtu\u00e1ln\u00edmi po\u010d\u00edta\u010di."},
	    {GVM1220E, "GVM1220E Pro uzel datov\u00e9ho st\u0159ediska {0} neexistuje \u017e\u00e1dn\u00fd vztah serveru proxy uzlu modulu pro p\u0159esouv\u00e1n\u00ed dat. P\u0159ezkoumejte vztahy modulu pro p\u0159esouv\u00e1n\u00ed dat na kart\u011b Konfigurace nebo server Tivoli Storage Manager."},
	    {GVM1221E, "GVM1221E Pro datov\u00e9 st\u0159edisko {0} nen\u00ed definov\u00e1n \u017e\u00e1dn\u00fd uzel datov\u00e9ho st\u0159ediska. P\u0159ezkoumejte konfiguraci uzlu na kart\u011b Konfigurace."},
	    {GVM1222I, "GVM1222I Uzel {0} je moment\u00e1ln\u011b uzam\u010den. Zvol\u00edte-li pokra\u010dovat, pr\u016fvodce konfigurac\u00ed se tento uzel pokus\u00ed odemknout."},
	    {GVM1223E, "GVM1223E Spojen\u00ed se serverem Tivoli Storage Manager server ({0}) nebylo ustanoveno. Ov\u011b\u0159te pros\u00edm, \u017ee adresa serveru a {1} jsou spr\u00e1vn\u011b."},
	    {GVM1224E, "GVM1224E Jm\u00e9no u\u017eivatele nebo heslo slu\u017eby vCenter je neplatn\u00e9. Zkuste znovu, pros\u00edm."},
	    {GVM1225E, "GVM1225E Opr\u00e1vn\u011bn\u00ed k proveden\u00ed t\u00e9to operace bylo odep\u0159eno. Zkuste to s jin\u00fdm jm\u00e9nem u\u017eivatele."},
	    {GVM1250I, "GVM1250I Administrativn\u00ed ID a heslo produktu Tivoli Storage Manager nejsou moment\u00e1ln\u011b nastaveny. Absence t\u00e9to informace omezuje akce, kter\u00e9 m\u016f\u017eete prov\u00e9st v grafick\u00e9m rozhran\u00ed. Klepnut\u00edm na tla\u010d\u00edtko OK p\u0159ejdete do panelu nastaven\u00ed konfigurace a zad\u00e1te ID a heslo. Klenut\u00edm na tla\u010d\u00edtko Storno budete pokra\u010dovat bez pou\u017eit\u00ed ID a hesla."},
	    {GVM1251W, "GVM1251W Zvolili jste administrativn\u00ed ID, kter\u00e9 m\u00e1 men\u0161\u00ed opr\u00e1vn\u011bn\u00ed ne\u017e aktu\u00e1ln\u00ed ID. Jste si jisti, \u017ee chcete zm\u011bnit toto ID?\n\nAktu\u00e1ln\u00ed \u00farove\u0148 opr\u00e1vn\u011bn\u00ed Tivoli Storage Manager: {0} \nNov\u00e1 \u00farove\u0148 opr\u00e1vn\u011bn\u00ed Tivoli Storage Manager: {1} \nAktu\u00e1ln\u00ed role: {2} \nNov\u00e1 role: {3} \n\nKlepn\u011bte na tla\u010d\u00edtko OK pro p\u0159ijet\u00ed zm\u011bn nebo na tla\u010d\u00edtko Storno pro zav\u0159en\u00ed beze zm\u011bny.\n"},
	    {GVM1252I, "GVM1252I Zde jsou aktu\u00e1ln\u00ed a nov\u00e9 role pro administrativn\u00ed ID produktu Tivoli Storage Manager. P\u0159ezkoumejte a potvr\u010fte tyto zm\u011bny.\n\nAktu\u00e1ln\u00ed \u00farove\u0148 opr\u00e1vn\u011bn\u00ed Tivoli Storage Manager: {0} \nNov\u00e1 \u00farove\u0148 opr\u00e1vn\u011bn\u00ed Tivoli Storage Manager: {1} \nAktu\u00e1ln\u00ed role: {2} \nNov\u00e1 role: {3} \n\nKlepn\u011bte na tla\u010d\u00edtko OK pro p\u0159ijet\u00ed zm\u011bn nebo na tla\u010d\u00edtko Storno pro zav\u0159en\u00ed beze zm\u011bny.\n"},
	    {GVM1253I, "GVM1253I ID bylo zm\u011bn\u011bno bez ulo\u017een\u00ed. Bude na\u010dteno p\u0159edchoz\u00ed ID."},
	    {GVM1254I, "GVM1254I Va\u0161e aktu\u00e1ln\u00ed role u\u017eivatelsk\u00e9ho rozhran\u00ed v\u00e1m neumo\u017e\u0148uje odemknout nebo resetovat uzel VMCLI. Chcete-li prov\u00e9st zm\u011bny, p\u0159ejd\u011bte na str\u00e1nku Pov\u011b\u0159en\u00ed serveru a zadejte ID a heslo administr\u00e1tora TSM maj\u00edc\u00ed pot\u0159ebn\u00e1 opr\u00e1vn\u011bn\u00ed k proveden\u00ed aktualizac\u00ed uzlu VMCLI. V\u00fdb\u011brem volby OK ulo\u017ete tato pov\u011b\u0159en\u00ed, pak znovu otev\u0159ete z\u00e1pisn\u00edk Nastaven\u00ed konfigurace a m\u016f\u017eete prov\u00e9st aktualizace uzlu VMCLI."},
	    {GVM1255I, "GVM1255I Va\u0161e aktu\u00e1ln\u00ed role u\u017eivatelsk\u00e9ho rozhran\u00ed v\u00e1m neumo\u017e\u0148uje nav\u0161t\u00edvit jin\u00e9 panely. V\u00fdb\u011brem volby OK ulo\u017ete tato pov\u011b\u0159en\u00ed, pak znovu otev\u0159ete z\u00e1pisn\u00edk Nastaven\u00ed konfigurace a m\u016f\u017eete prov\u00e9st jin\u00e9 aktualizace."},
	    {GVM1256I, "GVM1256I V jednom nebo v\u00edce datov\u00fdch st\u0159edisc\u00edch jsou obsa\u017eeny neanglick\u00e9 znaky. Dom\u00e9na bude upravena odpov\u00eddaj\u00edc\u00edm zp\u016fsobem."},
	    {GVM1257E, "GVM1257E Datov\u00e9 st\u0159edisko {0} nelze p\u0159idat do dom\u00e9ny, proto\u017ee obsahuje neanglick\u00e9 znaky."},
	    {GVM1258W, "GVM1258W Uzel {0} ji\u017e na serveru existuje. Chcete zkusit p\u0159ejmenovat uzel na {1}?"},
	    {GVM1259W, "GVM1259W Tyto virtu\u00e1ln\u00ed po\u010d\u00edta\u010de pro hostitele {0} v n\u00e1zvu obsahuj\u00ed nepodporovan\u00e9 znaky: {1}. Proto nejsou tyto virtu\u00e1ln\u00ed po\u010d\u00edta\u010de z\u00e1lohovan\u00e9 bez ohledu na v\u00e1\u0161 v\u00fdb\u011br. Chcete-li je z\u00e1lohovat, mus\u00edte tyto virtu\u00e1ln\u00ed po\u010d\u00edta\u010de p\u0159ejmenovat."},
	    {GVM1260E, "GVM1260E Tyto klastry hostitele obsahuj\u00ed v n\u00e1zvu neplatn\u00e9 znaky: {0}. Tyto klastry hostitele nelze vybrat k z\u00e1lohov\u00e1n\u00ed, proto\u017ee obsahuj\u00ed neplatn\u00e9 znaky. P\u0159ejmenujte tyto klastry hostitele nebo je odeberte z v\u00fdb\u011bru."},
	    {GVM1261E, "GVM1261E V\u00e1\u0161 v\u00fdb\u011br vytvo\u0159il pr\u00e1zdn\u00fd seznam virtu\u00e1ln\u00edch po\u010d\u00edta\u010d\u016f k z\u00e1loze. Tento probl\u00e9m se m\u016f\u017ee vyskytnout, pokud v\u0161echny vybran\u00e9 virtu\u00e1ln\u00ed po\u010d\u00edta\u010de v n\u00e1zvech obsahuj\u00ed nepodporovan\u00e9 znaky. Ujist\u011bte se, \u017ee vyberete virtu\u00e1ln\u00ed po\u010d\u00edta\u010de, kter\u00e9 v n\u00e1zvu neobsahuj\u00ed nepodporovan\u00e9 znaky."},
	    {GVM1262E, "GVM1262E Vzorec filtru nelze pou\u017e\u00edt, proto\u017ee obsahuje nepodporovan\u00e9 znaky. Zm\u011b\u0148te vzorec, aby neobsahoval nepodporovan\u00e9 znaky, pak znovu pou\u017eijte filtr."},
	    {GVM1263E, "GVM1263E Nen\u00ed dostupn\u00e9 do\u010dasn\u00e9 datov\u00e9 \u00falo\u017ei\u0161t\u011b pro proveden\u00ed t\u00e9to operace. Toto do\u010dasn\u00e9 datov\u00e9 \u00falo\u017ei\u0161t\u011b je povinn\u00e9, chcete-li obnovit c\u00edlov\u00e9 datov\u00e9 \u00falo\u017ei\u0161t\u011b."},
	    {GVM1264E, "GVM1264E Vyskytla se chyba b\u011bhem vytv\u00e1\u0159en\u00ed souboru opt: {0}."},
	    {GVM1265E, "GVM1265E Vytvo\u0159en\u00ed {0} selhalo. Nebyly vytvo\u0159eny \u017e\u00e1dn\u00e9 slu\u017eby pro uzel modulu pro p\u0159esouv\u00e1n\u00ed dat {1}."},
	    {GVM1266E, "GVM1266E Vytv\u00e1\u0159en\u00ed br\u00e1ny firewall pro {0} selhalo. P\u0159idejte pravidla br\u00e1ny firewall pro instalovanou slu\u017ebu ru\u010dn\u011b pros\u00edm."},
	    {GVM1267W, "GVM1267W Lok\u00e1ln\u00ed slu\u017eby byly \u00fasp\u011b\u0161n\u011b nastaveny, ale nebylo mo\u017eno ov\u011b\u0159it p\u0159\u00edstup br\u00e1ny firewall pro tyto spustiteln\u00e9 soubory:\n\n {0} \n {1} \n {2} \n\nPokud probl\u00e9m souvis\u00ed s lok\u00e1ln\u00edmi slu\u017ebami, ov\u011b\u0159te, \u017ee p\u0159\u00edstup br\u00e1ny firewall je pro tyto spustiteln\u00e9 soubory k dispozici."},
	    {GVM1268E, "GVM1268E Uzel modulu pro p\u0159esouv\u00e1n\u00ed dat {0} byl \u00fasp\u011b\u0161n\u011b registrov\u00e1n na serveru, av\u0161ak nebyly vytvo\u0159eny \u017e\u00e1dn\u00e9 slu\u017eby."},
	    {GVM1269E, "GVM1269E K\u00f3d p\u0159\u00ed\u010diny {0}\nChyba byla ohl\u00e1\u0161ena modulem pro p\u0159esouv\u00e1n\u00ed dat TSM. Dal\u0161\u00ed popis nen\u00ed k dispozici. Chcete-li dal\u0161\u00ed informace, zkontrolujte protokol chyb {1} na po\u010d\u00edta\u010di hostitele modulu pro p\u0159esouv\u00e1n\u00ed dat {2} na adrese '{3}'."},
	    {GVM1271W, "GVM1271W Pl\u00e1n skenov\u00e1n\u00ed {0} byl na serveru \u00fasp\u011b\u0161n\u011b definov\u00e1n a p\u0159idru\u017een k uzlu {1}, av\u0161ak nebyly vytvo\u0159eny \u017e\u00e1dn\u00e9 slu\u017eby ke spu\u0161t\u011bn\u00ed pl\u00e1nu.\n\nPodrobnosti: {2} "},
	    {GVM1272W, "GVM1272W Pl\u00e1n skenov\u00e1n\u00ed {0} byl na serveru \u00fasp\u011b\u0161n\u011b definov\u00e1n a p\u0159idru\u017een k uzlu {1}. Slu\u017eby Tivoli Storage Manager byly vytvo\u0159eny pro spu\u0161t\u011bn\u00ed pl\u00e1nu. Av\u0161ak resetov\u00e1n\u00ed hesla uzlu VMCLI selhalo.\n\nPodrobnosti: {2} "},
	    {GVM1270W, "GVM1270W Varov\u00e1n\u00ed: Pokud bude \u00faloha zru\u0161en\u00e1, tak budou ztracena v\u0161echna data vytvo\u0159en\u00e1 na virtu\u00e1ln\u00edch po\u010d\u00edta\u010d\u00edch, kter\u00e9 nebyly zcela obnoveny a virtu\u00e1ln\u00ed po\u010d\u00edta\u010de budou odebr\u00e1ny z hostitele ESX.\n\nJste si jisti, \u017ee chcete zru\u0161it tuto \u00falohu?"},
	    {GVM1273W, "GVM1273W Operace odpojen\u00ed odebere disky iSCSI, ale neodebere virtu\u00e1ln\u00ed po\u010d\u00edta\u010d nebo jeho data. Ne\u017e budete pokra\u010dovat v odpojen\u00ed, ujist\u011bte se, \u017ee existuj\u00ed n\u00e1sleduj\u00edc\u00ed krit\u00e9ria:\n-P\u0159ipojen\u00fd disk iSCSI je obnoven.\n-Produkt Storage vMotion dokon\u010dil migraci virtu\u00e1ln\u00edho po\u010d\u00edta\u010de do lok\u00e1ln\u00edho datov\u00e9ho \u00falo\u017ei\u0161t\u011b.\n\nPokud operace obnovy sel\u017ee a chcete odstranit virtu\u00e1ln\u00ed po\u010d\u00edta\u010d, jeho data a odpojit v\u0161echny c\u00edle iSCSI, klepn\u011bte na volbu Odpojit a odstranit. Volba Odpojit a odstranit je destruktivn\u00ed akce, kter\u00e1 odstran\u00ed virtu\u00e1ln\u00ed po\u010d\u00edta\u010d a jeho data bez ohledu na \u00fasp\u011bch nebo selh\u00e1n\u00ed operace okam\u017eit\u00e9 obnovy.\n\nChcete na z\u00e1klad\u011b t\u011bchto informac\u00ed odpojit virtu\u00e1ln\u00ed po\u010d\u00edta\u010de vybran\u00e9 pro okam\u017eitou obnovu?"},
	    {GVM1274W, "GVM1274W B\u011bhem operace budou ztracena v\u0161echna data vytvo\u0159en\u00e1 na virtu\u00e1ln\u00edch po\u010d\u00edta\u010d\u00edch a virtu\u00e1ln\u00ed po\u010d\u00edta\u010de budou odebr\u00e1ny z hostitele ESX.\n\nUvolnit vybran\u00e9 virtu\u00e1ln\u00ed po\u010d\u00edta\u010de okam\u017eit\u00e9ho p\u0159\u00edstupu?"},
	    {GVM1275E, "GVM1275E V\u00fdb\u011br v\u00edce virtu\u00e1ln\u00edch po\u010d\u00edta\u010d\u016f s r\u016fzn\u00fdmi typy obnovy nen\u00ed povolen."},
	    {GVM1276I, "GVM1276I \u00daloha vy\u010dist\u011bn\u00ed {0} byla \u00fasp\u011b\u0161n\u011b spu\u0161t\u011bna, chcete ji nyn\u00ed monitorovat?"},
	    {GVM1277W, "GVM1277W Jste si jisti, \u017ee chcete zru\u0161it tuto \u00falohu?"},
	    {GVM1278I, "GVM1278I Va\u0161e aktu\u00e1ln\u00ed role u\u017eivatelsk\u00e9ho rozhran\u00ed v\u00e1m neumo\u017e\u0148uje nav\u0161t\u00edvit z\u00e1pisn\u00edk vlastnost\u00ed."},
	    {GVM1279I, "GVM1279I Va\u0161e aktu\u00e1ln\u00ed role u\u017eivatelsk\u00e9ho rozhran\u00ed v\u00e1m neumo\u017e\u0148uje upravit uzly. Chcete-li prov\u00e9st zm\u011bny, otev\u0159ete z\u00e1pisn\u00edk Nastaven\u00ed konfigurace a p\u0159ejd\u011bte na str\u00e1nku Pov\u011b\u0159en\u00ed serveru a zadejte ID a heslo administr\u00e1tora TSM maj\u00edc\u00ed pot\u0159ebn\u00e1 opr\u00e1vn\u011bn\u00ed k proveden\u00ed aktualizac\u00ed uzlu."},
	    {GVM1280E, "GVM1280E K\u00f3d p\u0159\u00ed\u010diny {0}\nChyba byla ohl\u00e1\u0161ena modulem pro p\u0159esouv\u00e1n\u00ed dat TSM. Dal\u0161\u00ed popis nen\u00ed k dispozici. Chcete-li dal\u0161\u00ed informace, zkontrolujte protokol chyb 'dsmerror.log' na po\u010d\u00edta\u010di hostitele modulu pro p\u0159esouv\u00e1n\u00ed dat."},
	    {GVM1281W, "GVM1281W Informace o p\u0159ihl\u00e1\u0161en\u00ed ke slu\u017eb\u011b vCenter jsou pot\u0159ebn\u00e9."},
	    {GVM1282E, "GVM1282E Nem\u00e1te opr\u00e1vn\u011bn\u00ed po\u017eadovan\u00e1 pro p\u0159\u00edstup ke grafick\u00e9mu rozhran\u00ed."},
	    {GVM1283E, "GVM1283E Nem\u00e1te povolen\u00ed po\u017eadovan\u00e1 pro p\u0159\u00edstup ke grafick\u00e9mu rozhran\u00ed."},
	    {GVM1284I, "GVM1284I Bylo zji\u0161t\u011bno nov\u00e9 datov\u00e9 st\u0159edisko ({0}). P\u0159ejd\u011bte na str\u00e1nku uzl\u016f modulu pro p\u0159esouv\u00e1n\u00ed dat a p\u0159idejte pro n\u011bj uzel datov\u00e9ho st\u0159ediska."},
	    {GVM1285W, "GVM1285W N\u00e1sleduj\u00edc\u00ed sd\u00edlen\u00ed a p\u0159ipojen\u00ed budou odebr\u00e1na a data v nich ji\u017e nebudou p\u0159\u00edstupn\u00e1 koncov\u00e9mu u\u017eivateli.\nOdpojit vybran\u00e1 sd\u00edlen\u00ed a p\u0159ipojen\u00ed?\n{0}\n"},
	    {GVM1286I, "GVM1286I \u00daloha odpojen\u00ed {0} byla \u00fasp\u011b\u0161n\u011b spu\u0161t\u011bna, chcete ji nyn\u00ed monitorovat?"},
	    {GVM1287W, "GVM1287W Byla zji\u0161t\u011bna chyba b\u011bhem operace odstran\u011bn\u00ed pro soubor voleb: {0}."},
	    {GVM1288W, "GVM1288W Operace odebr\u00e1n\u00ed slu\u017eby produktu Tivoli Storage Manager: {0} se nezda\u0159ila."},
	    {GVM1289E, "GVM1289E Nezda\u0159ilo se spustit slu\u017ebu iSCSI pro uzel proxy p\u0159ipojen\u00ed {0}."},
	    {GVM1500E, "GVM1500E Vybrali jste VDC organizace pro v\u00edce ne\u017e jedno VDC poskytovatele. Pro \u00falohy z\u00e1lohov\u00e1n\u00ed mus\u00ed v\u0161echna VDC organizace n\u00e1le\u017eet stejn\u00e9mu VDC poskytovatele. Zm\u011b\u0148te v\u00fdb\u011br a zopakujte operaci."},
	    {GVM1501E, "GVM1501E Tyto prost\u0159edky vcloud (vApp, organizace, VDC organizace) jsou pro v\u00fdb\u011br neplatn\u00e9, proto\u017ee v n\u00e1zvu obsahuj\u00ed nepodporovan\u00e9 znaky:\n{0}"},
	    {GVM1502E, "GVM1502E Vybrali jste aplikaci vApp z jin\u00e9ho VDC organizace. Pro \u00falohy obnovy mus\u00ed v\u0161echny aplikace vApp n\u00e1le\u017eet do stejn\u00e9ho VDC organizace. Zm\u011b\u0148te v\u00fdb\u011br a zopakujte operaci."},
	    {GVM1503E, "GVM1503E Aplikace vApp {0} existuje. Zvolte jin\u00fd n\u00e1zev produktu vApp, jako c\u00edl obnovy."},
	    {GVM2001E, "GVM2001E V\u00e1\u0161 v\u00fdb\u011br polo\u017eek z\u00e1lohy zp\u016fsobil, \u017ee definice \u00falohy z\u00e1lohov\u00e1n\u00ed po\u017eaduje {0} znak\u016f, co\u017e p\u0159ekra\u010duje limit 512 znak\u016f. Vytvo\u0159te, pros\u00edm, v\u00edce \u00faloh z\u00e1lohov\u00e1n\u00ed s m\u00e9n\u011b vybran\u00fdmi polo\u017ekami na \u00falohu."},
	    {GVM2002E, "GVM2002E Uzel VDC organizace nelze zahrnout, proto\u017ee vlastn\u00ed uzel VDC poskytovatele nen\u00ed zahrnut. Vyberte pros\u00edm za\u0161krt\u00e1vac\u00ed pol\u00ed\u010dko Zahrnout nejd\u0159\u00edve pro uzel VDC poskytovatele, a pak pokus zopakujte."},
	    {GVM2004E, "GVM2004E N\u00e1zev uzlu {0} je ji\u017e pou\u017e\u00edv\u00e1n. Zru\u0161te pros\u00edm za\u0161krtnut\u00ed za\u0161krt\u00e1vac\u00edho pol\u00ed\u010dka uzlu registrace nebo vyberte jin\u00fd n\u00e1zev uzlu."},
	    {GVM2005W, "GVM2005W Jste si jisti, \u017ee chcete odebrat uzel modulu pro p\u0159esouv\u00e1n\u00ed dat {0}?"},
	    {GVM2006W, "GVM2006W Uzel produktu Tivoli Storage Manager {0} byl ji\u017e pou\u017eit. Chcete-li n\u00e1zev jin\u00fd ne\u017e v\u00fdchoz\u00ed, upravte toto pole znovu."},
	    {GVM2007E, "GVM2007E Uzel VDC organizace nelze registrovat, proto\u017ee jeho uzel VDC poskytovatele nen\u00ed platn\u00fd."},
	    {GVM2008E, "GVM2008E N\u00e1zev VDC organizace {0} je neplatn\u00fd. {1} "},
	    {GVM2009I, "GVM2009I Tato \u00faloha byla p\u0159esko\u010dena, proto\u017ee nebyla nezbytn\u00e1. Nepo\u017eaduje se \u017e\u00e1dn\u00e1 dal\u0161\u00ed akce."},
	    {GVM2010W, "GVM2010W Prohl\u00ed\u017ee\u010d Internet Explorer verze {0} nen\u00ed podporov\u00e1n, pou\u017eijte pros\u00edm podporovanou verzi nebo jin\u00fd prohl\u00ed\u017ee\u010d. Pokud budete pokra\u010dovat v pou\u017e\u00edv\u00e1n\u00ed tohoto nepodporovan\u00e9ho prohl\u00ed\u017ee\u010de, m\u016f\u017eete vid\u011bt vizu\u00e1ln\u00ed a funk\u010dn\u00ed probl\u00e9my."},
	    {GVM2011W, "GVM2011W Prohl\u00ed\u017ee\u010d verze {0} nen\u00ed podporov\u00e1n, pou\u017eijte pros\u00edm podporovan\u00fd prohl\u00ed\u017ee\u010d. Pokud budete pokra\u010dovat v pou\u017e\u00edv\u00e1n\u00ed tohoto nepodporovan\u00e9ho prohl\u00ed\u017ee\u010de, m\u016f\u017eete vid\u011bt vizu\u00e1ln\u00ed a funk\u010dn\u00ed probl\u00e9my."},
	    {GVM2012E, "GVM2012E Alespo\u0148 jeden virtu\u00e1ln\u00ed po\u010d\u00edta\u010d, kter\u00fd jste vybrali pro obnovu do alternativn\u00edho um\u00edst\u011bn\u00ed, ji\u017e existuje v datov\u00e9m st\u0159edisku, tak\u017ee obnova nen\u00ed povolena. Chcete-li prov\u00e9st obnovu do alternativn\u00edho um\u00edst\u011bn\u00ed, kdy\u017e c\u00edlov\u00fd virtu\u00e1ln\u00ed po\u010d\u00edta\u010d ji\u017e existuje, vyberte pouze jeden virtu\u00e1ln\u00ed po\u010d\u00edta\u010d pro operaci obnovy a zvolte nov\u00fd n\u00e1zev pro c\u00edlov\u00fd virtu\u00e1ln\u00ed po\u010d\u00edta\u010d. Duplicitn\u00ed virtu\u00e1ln\u00ed po\u010d\u00edta\u010d: {0} "},
	    {GVM2012W, "GVM2012W C\u00edlov\u00e9 datov\u00e9 \u00falo\u017ei\u0161t\u011b nebylo nalezeno, vyberte odli\u0161n\u00e9 c\u00edlov\u00e9 datov\u00e9 \u00falo\u017ei\u0161t\u011b."},
	    {GVM2013E, "GVM2013E U\u017eivatel {0} nen\u00ed autorizov\u00e1n k \u017e\u00e1dn\u00fdm spravovan\u00fdm datov\u00fdm st\u0159edisk\u016fm. Kontaktujte syst\u00e9mov\u00e9ho administr\u00e1tora."},
	    {GVM2014E, "GVM2014E Nem\u00e1te po\u017eadovan\u00e1 opr\u00e1vn\u011bn\u00ed k zobrazen\u00ed virtu\u00e1ln\u00edch po\u010d\u00edta\u010d\u016f pro tuto ud\u00e1lost."},
	    {GVM2015E, "GVM2015E Nem\u00e1te po\u017eadovan\u00e1 opr\u00e1vn\u011bn\u00ed k zobrazen\u00ed bod\u016f obnoven\u00ed pro tento virtu\u00e1ln\u00ed po\u010d\u00edta\u010d."},
	    {GVM2016E, "GVM2016E Nem\u00e1te po\u017eadovan\u00e1 opr\u00e1vn\u011bn\u00ed k zobrazen\u00ed n\u011bkter\u00fdch p\u0159ilo\u017een\u00fdch bod\u016f."},
	    {GVM2017E, "GVM2017E Nem\u00e1te po\u017eadovan\u00e1 opr\u00e1vn\u011bn\u00ed k zobrazen\u00ed bod\u016f obnoven\u00ed pro toto datov\u00e9 st\u0159edisko."},
	    {GVM2018E, "GVM2018E Nem\u00e1te po\u017eadovan\u00e1 opr\u00e1vn\u011bn\u00ed k odpojen\u00ed pro bod obnoven\u00ed."},
	    {GVM2019E, "GVM2019E Do\u0161lo k chyb\u011b p\u0159i zpracov\u00e1n\u00ed opr\u00e1vn\u011bn\u00ed u\u017eivatele. Kontaktujte syst\u00e9mov\u00e9ho administr\u00e1tora."},
	    {GVM2020I, "GVM2020I N\u011bkter\u00e1 datov\u00e1 st\u0159ediska se nezobraz\u00ed kv\u016fli po\u017eadavk\u016fm na opr\u00e1vn\u011bn\u00ed."},
	    {GVM2021E, "GVM2021E Nem\u00e1te opr\u00e1vn\u011bn\u00ed ke zru\u0161en\u00ed t\u00e9to \u00falohy."},
	    {GVM2022I, "GVM2022I \u00daloha je st\u00e1le ve stavu spu\u0161t\u011bn\u00ed, obnovte ji a zkuste zru\u0161en\u00ed znovu."},
	    {GVM2030W, "GVM2030W Uveden\u00fd u\u017eivatel nem\u00e1 dostate\u010dn\u00e1 opr\u00e1vn\u011bn\u00ed pro p\u0159\u00edstup k t\u011bmto datov\u00fdm st\u0159edisk\u016fm: {0}. Pokra\u010dujte klepnut\u00edm na tla\u010d\u00edtko OK, nebo klepn\u011bte na tla\u010d\u00edtko Storno, chcete-li zadat jin\u00e9 jm\u00e9no u\u017eivatele."},
	    {GVM2031I, "GVM2031I Uveden\u00fd u\u017eivatel m\u00e1 dostate\u010dn\u00e1 opr\u00e1vn\u011bn\u00ed pro p\u0159\u00edstup k t\u011bmto datov\u00fdm st\u0159edisk\u016fm: {0}. Pokra\u010dujte klepnut\u00edm na tla\u010d\u00edtko OK, nebo klepn\u011bte na tla\u010d\u00edtko Storno, chcete-li zadat jin\u00e9 jm\u00e9no u\u017eivatele."},
	    {GVM2032W, "GVM2032W Uveden\u00fd u\u017eivatel nem\u00e1 dostate\u010dn\u00e1 opr\u00e1vn\u011bn\u00ed pro p\u0159\u00edstup k \u017e\u00e1dn\u00e9mu datov\u00e9mu st\u0159edisku. Pokra\u010dujte klepnut\u00edm na tla\u010d\u00edtko OK, nebo klepn\u011bte na tla\u010d\u00edtko Storno, chcete-li zadat jin\u00e9 jm\u00e9no u\u017eivatele."},
	    {GVM3000E, "GVM3000E Pov\u011b\u0159en\u00ed dom\u00e9ny Windows jsou nespr\u00e1vn\u00e1. Otev\u0159ete editor konfigurac\u00ed, p\u0159ejd\u011bte na str\u00e1nku Obnoven\u00ed soubor\u016f a zkuste znovu zadat pov\u011b\u0159en\u00ed."},
	    {GVM4001E, "GVM4001E Akci nelze prov\u00e9st, proto\u017ee neexistuje definovan\u00fd uzel VMCLI. Chcete-li to vy\u0159e\u0161it, pou\u017eijte pr\u016fvodce konfigurac\u00ed k definici uzlu VMCLI a dokon\u010dete dal\u0161\u00ed kroky v pr\u016fvodci."},
	    {GVM4002E, "GVM4002E Akci nelze prov\u00e9st, proto\u017ee neexistuje definovan\u00fd uzel vCloud Director. Chcete-li to vy\u0159e\u0161it, pou\u017eijte pr\u016fvodce konfigurac\u00ed k definici uzlu vCloud Director a dokon\u010dete dal\u0161\u00ed kroky v pr\u016fvodci."},
	    {GVM4003E, "GVM4003E Akci nelze prov\u00e9st, proto\u017ee p\u0159ipojen\u00ed k serveru TSM nen\u00ed v provozu. Opravte probl\u00e9m v p\u0159ipojen\u00ed a zopakujte akci."},
	    {GVM4004E, "GVM4004E \u00daloha vy\u017eaduje pou\u017eit\u00ed uzlu VDC poskytovatele {0} z TSM, ale uzel nen\u00ed mapov\u00e1n na zn\u00e1m\u00e9 VDC poskytovatele ve slu\u017eb\u011b vCloud Director.\n\u00daloha nemus\u00ed b\u00fdt aktualizov\u00e1na, nam\u00edsto toho vytvo\u0159te novou \u00falohu bez z\u00e1vislosti na VDC poskytovatele."},
	    {GVM4005E, "GVM4005E N\u00ed\u017ee uveden\u00e1 VDC organizace byla vybran\u00e1, ale nejsou konfigurovan\u00e1 pro server TSM. Mus\u00edte odebrat tento v\u00fdb\u011br, aby se akce provedla.\n\n{0}"},
	    {GVM4006I, "GVM4006I Va\u0161e aktu\u00e1ln\u00ed role u\u017eivatelsk\u00e9ho rozhran\u00ed v\u00e1m neumo\u017e\u0148uje zobrazit podrobnosti uzlu."},
	    {GVM2132E, "GVM2132E Do\u0161lo k chyb\u011b p\u0159i spojen\u00ed se serverem Tivoli Storage Manager {0}. Bu\u010f je neplatn\u00e9 ID administr\u00e1tora nebo heslo, nebo bylo do pole portu administr\u00e1tora zad\u00e1no \u010d\u00edslo TCPPORT nam\u00edsto \u010d\u00edsla TCPADMINPORT nebo SSLTCPADMINPORT."},
	    {GVM2133E, "GVM2133E Heslo pro ID administrativn\u00edho u\u017eivatele {0} vypr\u0161elo na serveru Tivoli Storage Manager {1}."},
	    {GVM2134E, "GVM2134E \u010c\u00edslo portu serveru Tivoli Storage Manager {0} je nespr\u00e1vn\u00e9. O\u010dek\u00e1van\u00e1 hodnota tohoto portu je {1}, co\u017e je hodnota volby TCPPORT. Zadejte o\u010dek\u00e1vanou hodnotu pomoc\u00ed pr\u016fvodce konfigurac\u00ed."},
	    {GVM2135E, "GVM2135E Tento pl\u00e1n obsahuje nepodporovanou volbu, tak\u017ee jej nelze upravovat. Tato situace m\u016f\u017ee nastat, kdy\u017e byl pl\u00e1n vytvo\u0159en nebo aktualizov\u00e1n jin\u00fdm n\u00e1strojem, ne\u017e je grafick\u00e9 rozhran\u00ed produktu Data Protection for VMware."},
	    {GVM2136E, "GVM2136E Do\u0161lo k chyb\u011b b\u011bhem zpracov\u00e1n\u00ed p\u0159\u00edkazu VMCLI a relace grafick\u00e9ho rozhran\u00ed bude zav\u0159ena. P\u0159ihlaste se a zkuste operaci znovu. Pokud probl\u00e9m trv\u00e1, obra\u0165te se na va\u0161eho administr\u00e1tora."},
	    {GVM2025E, "GVM2025E Do\u0161lo k chyb\u011b p\u0159i z\u00e1pisu do konfigura\u010dn\u00edho souboru flrConfig.props."},
	    {GVM2026E, "GVM2026E Dvojici uzl\u016f lok\u00e1ln\u00edho serveru proxy pro p\u0159ipojen\u00ed nelze odebrat, kdy\u017e je povolen\u00e1 funkce obnovy na \u00farovni souboru."},
	    {GVM2027E, "GVM2027E Do\u0161lo k chyb\u011b p\u0159i \u010dten\u00ed konfigura\u010dn\u00edho souboru flrConfig.props."}
	};
	
	/**
	 * Hands ListResourceBundle the key and text table; the same array object is returned on every
	 * call. ListResourceBundle builds its lookup from this result once per bundle instance, so
	 * getString does not call this method again for each key. A key not found here makes getString
	 * throw MissingResourceException, unless a parent bundle supplies it.
	 */
	@Override
	public Object[][] getContents() {
		// Returns the shared static array itself rather than a copy.
		return CONTENTS;
	}
}
