package com.syrerio.tsm.vmware.nls;

import java.util.ListResourceBundle;

/**
 * Polish message bundle. ResourceBundle.getBundle finds it by the "_pl" suffix on the base name
 * com.syrerio.tsm.vmware.nls.Messages. Renaming the class or moving the package breaks that lookup,
 * and the base bundle is used instead.
 */
public class Messages_pl extends ListResourceBundle {

	/**
	 * Called by ListResourceBundle, not by message users, when it loads this locale. It expects an
	 * array of two-element rows whose first element is a String key. A null key or value in any
	 * row makes that load throw NullPointerException, so every constant referenced in CONTENTS has
	 * to hold a value.
	 */
	@Override
	public Object[][] getContents() {
		// Returns the one static table built during class initialization, so loading the bundle
		// again does not rebuild the rows.
		return CONTENTS;
	}

	public static final String COPYRIGHT = 
			"Licensed Materials - Property of Example (5698-ISX) (C) Copyright Example Corp. (2011). Wszelkie prawa zastrze\u017cone. US Government Users Restricted Rights - Use, duplication, or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";
	public static final String CLASS_NAME = "com.syrerio.tsm.vmware.nls.Messages_pl";

	// ************ VMCLI related  ********************
	public static final String GVM0001E = "GVM0001E";
	/**
	 * Each ID constant's value is its own field name, so a message can be looked up by the
	 * constant or by the same literal string. Because these are compile-time constants, code that
	 * names them gets the literal copied in at compile time. This text has one placeholder, {0},
	 * for the internal error detail.
	 */
	public static final String GVM0002E = "GVM0002E";
	/**
	 * No placeholders; the text reports that no connection to the storage server was established.
	 */
	public static final String GVM0003E = "GVM0003E";
	/**
	 * No placeholders; the text is worded as a yes/no question confirming deletion of data.
	 */
	public static final String GVM0004W = "GVM0004W";
	/**
	 * No placeholders; the text reports that the connection to the storage server timed out.
	 */
	public static final String GVM0005W = "GVM0005W";
	/**
	 * One placeholder, {0}, for the name of the virtual machine that already exists, with a
	 * question whether to overwrite it. GVM0011I further down shares the number but has another
	 * suffix, so it is a separate key with its own text.
	 */
	public static final String GVM0011W = "GVM0011W";
	/**
	 * One placeholder, {0}, for the running virtual machine; the text asks the user to make sure
	 * the system is shut down and then click OK.
	 */
	public static final String GVM0012W = "GVM0012W";
	/**
	 * One placeholder, {0}, for the name of the server to which the connection succeeded.
	 */
	public static final String GVM0006I = "GVM0006I";
	/**
	 * No placeholders; the text reports that no storage server definition was found.
	 */
	public static final String GVM0007W = "GVM0007W";
	/**
	 * This key differs from GVM0011W only in its suffix letter, and that letter is part of the key
	 * string. One placeholder, {0}, names a virtual machine split across several datastores, which
	 * the text says can be restored only to its original location.
	 */
	public static final String GVM0011I = "GVM0011I";

	/**
	 * No placeholders, so the Polish text spells out the props file name itself rather than taking
	 * it as an argument.
	 */
	public static final String GVM0008E = "GVM0008E";

	// error writing to the server's TsmServer.props database file

	public static final String GVM0020E = "GVM0020E";
	/**
	 * Success counterpart of GVM0020E; neither text has placeholders.
	 */
	public static final String GVM0021I = "GVM0021I";
	/**
	 * No placeholders; the text refers the reader to the messages that follow for the error
	 * description, so it only makes sense shown ahead of them.
	 */
	public static final String GVM0022E = "GVM0022E";
	/**
	 * Success counterpart of GVM0022E for the same inquire configuration command.
	 */
	public static final String GVM0023I = "GVM0023I";
	/**
	 * No placeholders; the text reports failure to determine which product or products are
	 * installed.
	 */
	public static final String GVM0024E = "GVM0024E";
	/**
	 * Success counterpart of GVM0024E.
	 */
	public static final String GVM0025I = "GVM0025I";
	/**
	 * No placeholders; the text rejects a selection of several restore points that are not in the
	 * same datacenter.
	 */
	public static final String GVM0026E = "GVM0026E";
	/**
	 * No placeholders; the text rejects several selected restore points that do not come from the
	 * same backup.
	 */
	public static final String GVM0027E = "GVM0027E";
	/**
	 * GVM0028E through GVM0033E all name vmcliConfiguration.xml literally. This one reports that
	 * the file itself is missing; the five after it report an invalid tag inside the file.
	 */
	public static final String GVM0028E = "GVM0028E";
	/**
	 * Invalid mode tag; no placeholders.
	 */
	public static final String GVM0029E = "GVM0029E";
	/**
	 * Invalid enable_direct_start tag; no placeholders.
	 */
	public static final String GVM0030E = "GVM0030E";
	/**
	 * Invalid URL tag for the mode tag given in the file. The mode value is not passed in, since
	 * the text has no placeholder.
	 */
	public static final String GVM0031E = "GVM0031E";
	/**
	 * Invalid VMCLIPath tag; no placeholders.
	 */
	public static final String GVM0032E = "GVM0032E";
	/**
	 * Invalid interruptDelay tag; no placeholders.
	 */
	public static final String GVM0033E = "GVM0033E";

	// ************ End of VMCLI related messages  ********************

	public static final String GVM0099E = "GVM0099E";
	/**
	 * One distinct placeholder, {0}, for the details of a failed request to the web server. The
	 * text also advises checking the network connection if the error recurs.
	 */
	public static final String GVM0100E = "GVM0100E";
	/**
	 * No placeholders; the text says the server request took too long to complete and gives the
	 * same network advice as GVM0100E.
	 */
	public static final String GVM0101E = "GVM0101E";
	/**
	 * One placeholder, {0}, for details about a web server response that could not be processed.
	 */
	public static final String GVM0102E = "GVM0102E";
	/**
	 * One placeholder, {0}, for the error raised while sending a request to the web server.
	 * GVM0125E carries the same wording with a trailing space after the argument.
	 */
	public static final String GVM0103E = "GVM0103E";
	/**
	 * No placeholders; the text reports that no matching device class was found and sends the user
	 * back to the source page to choose again.
	 */
	public static final String GVM0104E = "GVM0104E";
	/**
	 * Same shape as GVM0104E, for a matching proxy node that was not found.
	 */
	public static final String GVM0105E = "GVM0105E";
	/**
	 * No placeholders; the text reports that no proxy hosts are available.
	 */
	public static final String GVM0106E = "GVM0106E";
	/**
	 * No placeholders. GVM0124I starts with the same sentence and adds a warning argument.
	 */
	public static final String GVM0107I = "GVM0107I";
	/**
	 * One placeholder, {0}, for the error from the failed attempt to set the password.
	 */
	public static final String GVM0108E = "GVM0108E";
	/**
	 * One placeholder, {0}, for the error from failing to obtain the managed domain.
	 */
	public static final String GVM0109E = "GVM0109E";
	/**
	 * The third restore-point mismatch check, after GVM0026E and GVM0027E; here the selected
	 * points differ in backup type.
	 */
	public static final String GVM0110E = "GVM0110E";
	/**
	 * No placeholders; the backup ID is empty.
	 */
	public static final String GVM0111E = "GVM0111E";
	/**
	 * No placeholders; the task ID is empty.
	 */
	public static final String GVM0112E = "GVM0112E";
	/**
	 * No placeholders; the popup window could not be opened.
	 */
	public static final String GVM0113E = "GVM0113E";
	/**
	 * No placeholders; the virtual machine name is empty.
	 */
	public static final String GVM0114E = "GVM0114E";
	/**
	 * No placeholders; the datastore does not exist.
	 */
	public static final String GVM0115E = "GVM0115E";
	/**
	 * No placeholders; the text says that, with nothing selected, the whole virtual machine will
	 * be attached.
	 */
	public static final String GVM0116I = "GVM0116I";
	/**
	 * Success counterpart of GVM0118E for setting the domain.
	 */
	public static final String GVM0117I = "GVM0117I";
	/**
	 * One placeholder, {0}, for the error from the failed domain change.
	 */
	public static final String GVM0118E = "GVM0118E";
	/**
	 * GVM0119E through GVM0123E share one layout with two placeholders: {0} lists the objects the
	 * schedule depends on and {1} is the schedule summary. This one covers datacenters outside the
	 * active domain. Unlike the other four, it suggests widening the domain as an alternative to
	 * creating a new schedule.
	 */
	public static final String GVM0119E = "GVM0119E";
	/**
	 * Datacenters unknown to the system; {0} and {1} are filled as in GVM0119E.
	 */
	public static final String GVM0120E = "GVM0120E";
	/**
	 * Hosts unknown to the system; {0} lists the hosts and {1} is the schedule summary.
	 */
	public static final String GVM0121E = "GVM0121E";
	/**
	 * Datastores unknown to the system; same two placeholders as the neighbouring schedule
	 * messages.
	 */
	public static final String GVM0122E = "GVM0122E";
	/**
	 * Virtual machines unknown to the system; same two placeholders as the neighbouring schedule
	 * messages.
	 */
	public static final String GVM0123E = "GVM0123E";
	/**
	 * One placeholder, {0}, for the warning shown after the password was set successfully.
	 */
	public static final String GVM0124I = "GVM0124I";
	/**
	 * One placeholder, {0}; shares its wording with GVM0103E.
	 */
	public static final String GVM0125E = "GVM0125E";

	// ************ TSM return codes ************
	// external TSM severe error codes
	public static final String GVM1100E = "GVM1100E";
	/**
	 * One placeholder, {0}, for the command text, shown in quotes. GVM1100E above takes the same
	 * argument for a command that needs confirmation.
	 */
	public static final String GVM1101E = "GVM1101E";
	/**
	 * One placeholder, {0}, for the command whose syntax is invalid.
	 */
	public static final String GVM1102E = "GVM1102E";
	/**
	 * No placeholders; internal server error.
	 */
	public static final String GVM1103E = "GVM1103E";
	/**
	 * No placeholders; the server ran out of memory while processing the request, and the text
	 * advises closing unneeded processes and retrying.
	 */
	public static final String GVM1104E = "GVM1104E";
	/**
	 * No placeholders; the database recovery log is full.
	 */
	public static final String GVM1105E = "GVM1105E";
	/**
	 * No placeholders; the server database is full.
	 */
	public static final String GVM1106E = "GVM1106E";
	/**
	 * No placeholders; the server ran out of storage space.
	 */
	public static final String GVM1107E = "GVM1107E";
	/**
	 * No placeholders; the user lacks authority, and the text says an administrator with system
	 * authority can raise it.
	 */
	public static final String GVM1108E = "GVM1108E";
	/**
	 * No placeholders; the requested object does not exist on the server.
	 */
	public static final String GVM1109E = "GVM1109E";
	/**
	 * No placeholders; the object is in use by another session or process, and the text suggests
	 * retrying later.
	 */
	public static final String GVM1110E = "GVM1110E";
	/**
	 * No placeholders; the object being deleted is referenced by another object, which the text
	 * says must be deleted first.
	 */
	public static final String GVM1111E = "GVM1111E";
	/**
	 * No placeholders; the object being accessed or deleted is unavailable.
	 */
	public static final String GVM1112E = "GVM1112E";
	/**
	 * No placeholders; the text reports an I/O error and points to the operating system event or
	 * error log.
	 */
	public static final String GVM1113E = "GVM1113E";
	/**
	 * No placeholders; the transaction could not be committed.
	 */
	public static final String GVM1114E = "GVM1114E";
	/**
	 * No placeholders; a resource lock conflict.
	 */
	public static final String GVM1115E = "GVM1115E";
	/**
	 * No placeholders; a mode conflict.
	 */
	public static final String GVM1116E = "GVM1116E";
	/**
	 * No placeholders; the server could not start a new thread.
	 */
	public static final String GVM1117E = "GVM1117E";
	/**
	 * No placeholders; the server has no license for the action, and the text says to register a
	 * purchased license from the command line.
	 */
	public static final String GVM1118E = "GVM1118E";
	/**
	 * No placeholders; the given destination is invalid.
	 */
	public static final String GVM1119E = "GVM1119E";
	/**
	 * No placeholders; the input file could not be opened, and the text advises checking the file
	 * name and directory permissions.
	 */
	public static final String GVM1120E = "GVM1120E";
	/**
	 * Output-file twin of GVM1120E, with the same advice and no placeholders.
	 */
	public static final String GVM1121E = "GVM1121E";
	/**
	 * No placeholders; writing to the output file failed.
	 */
	public static final String GVM1122E = "GVM1122E";
	/**
	 * No placeholders; the given administrator is not defined on this server.
	 */
	public static final String GVM1123E = "GVM1123E";
	/**
	 * No placeholders; the SQL statement could not be processed.
	 */
	public static final String GVM1124E = "GVM1124E";
	/**
	 * No placeholders; the operation is not allowed for this object.
	 */
	public static final String GVM1125E = "GVM1125E";
	/**
	 * No placeholders; a table was not found in the server database.
	 */
	public static final String GVM1126E = "GVM1126E";
	/**
	 * No placeholders; the filespace name does not match the filespace type.
	 */
	public static final String GVM1127E = "GVM1127E";
	/**
	 * No placeholders; the TCP/IP address is invalid.
	 */
	public static final String GVM1128E = "GVM1128E";
	/**
	 * No placeholders; no objects matched the search conditions.
	 */
	public static final String GVM1129E = "GVM1129E";
	/**
	 * No placeholders; the administrative ID is locked, and the text says an administrator with
	 * system authority can unlock it.
	 */
	public static final String GVM1130E = "GVM1130E";
	/**
	 * No placeholders; the connection to the server was lost during the action.
	 */
	public static final String GVM1131E = "GVM1131E";
	/**
	 * No placeholders; the ID or password is invalid for this server.
	 */
	public static final String GVM1132E = "GVM1132E";
	/**
	 * No placeholders; the password has expired on this server.
	 */
	public static final String GVM1133E = "GVM1133E";
	/**
	 * No placeholders; the server is not accepting new sessions, and the text names the ENABLE
	 * SESSIONS command.
	 */
	public static final String GVM1134E = "GVM1134E";
	/**
	 * No placeholders; a communication failure, with advice to retry later.
	 */
	public static final String GVM1135E = "GVM1135E";
	/**
	 * No placeholders; an internal error in the administrative API.
	 */
	public static final String GVM1136E = "GVM1136E";
	/**
	 * No placeholders; the administrative API could not process the command document sent from the
	 * server.
	 */
	public static final String GVM1137E = "GVM1137E";
	/**
	 * One placeholder, {0}, for the command that contains at least one invalid parameter.
	 */
	public static final String GVM1138E = "GVM1138E";
	/**
	 * No placeholders; the administrative API detected invalid parameters.
	 */
	public static final String GVM1139E = "GVM1139E";
	/**
	 * No placeholders; the administrator's authority level on this server could not be determined.
	 */
	public static final String GVM1140E = "GVM1140E";
	/**
	 * No placeholders; an object with that name already exists, and the text asks for another
	 * name.
	 */
	public static final String GVM1141E = "GVM1141E";
	/**
	 * No placeholders; this server version is not supported by the GUI.
	 */
	public static final String GVM1142E = "GVM1142E";
	/**
	 * No placeholders; a generic internal error.
	 */
	public static final String GVM1143E = "GVM1143E";
	/**
	 * One placeholder, {0}, appended after the advice to check the log.
	 */
	public static final String GVM1144E = "GVM1144E";
	/**
	 * No placeholder; the expected end date and time format is spelled out in the text as the
	 * 14-letter pattern rrrrMMddGGmmss (4 + 2 + 2 + 2 + 2 + 2). GVM1152E uses the same pattern for
	 * the start.
	 */
	public static final String GVM1145E = "GVM1145E";
	/**
	 * No placeholders; the backup task description was not written to a file.
	 */
	public static final String GVM1146E = "GVM1146E";
	/**
	 * No placeholders; the given host name is too long.
	 */
	public static final String GVM1147E = "GVM1147E";
	/**
	 * No placeholders; the backup ID is invalid.
	 */
	public static final String GVM1148E = "GVM1148E";
	/**
	 * No placeholders; processing the backup objects file failed, with advice to retry later.
	 */
	public static final String GVM1150E = "GVM1150E";
	/**
	 * No placeholders; no backup object was selected, and the text says a source node must be
	 * chosen.
	 */
	public static final String GVM1151E = "GVM1151E";
	/**
	 * Start-time counterpart of GVM1145E, with the same 14-letter pattern and no placeholder.
	 */
	public static final String GVM1152E = "GVM1152E";

	/**
	 * One placeholder, {0}, for the backup task, worded as a question whether to monitor it.
	 * GVM1176I carries the same text under its own key.
	 */
	public static final String GVM1153I = "GVM1153I";
	/**
	 * No placeholders; the backup deletion task succeeded. GVM1155E is its failure counterpart.
	 */
	public static final String GVM1154I = "GVM1154I";
	/**
	 * No placeholders; the deletion task failed, and the text points to the log for details.
	 */
	public static final String GVM1155E = "GVM1155E";
	/**
	 * One placeholder, {0}, for the restore task, with the same monitor question as GVM1153I.
	 */
	public static final String GVM1156I = "GVM1156I";
	/**
	 * Everything after the ID is {0}, so the string passed in becomes the whole message body.
	 */
	public static final String GVM1157E = "GVM1157E";
	/**
	 * No placeholders; an attached backup item cannot be restored.
	 */
	public static final String GVM1158I = "GVM1158I";

	// attach_backup, detach_backup messages
	public static final String GVM1159I = "GVM1159I";
	/**
	 * {0} is the detach command result and {1} the task ID; this mirrors GVM1159I for attach.
	 */
	public static final String GVM1160I = "GVM1160I";
	/**
	 * One placeholder, {0}, for details after a command was sent to the storage server. GVM1178I
	 * is the same notice without details.
	 */
	public static final String GVM1161I = "GVM1161I";
	/**
	 * Two placeholders: {0} is the error and {1} appears on the following line.
	 */
	public static final String GVM1162E = "GVM1162E";
	/**
	 * No placeholders; there is no storage server connection, and the text says to configure one
	 * on the configuration panel.
	 */
	public static final String GVM1163E = "GVM1163E";
	/**
	 * No placeholders; the selected items may come from only one datacenter.
	 */
	public static final String GVM1164E = "GVM1164E";
	/**
	 * No placeholders; authentication to the management server failed, and the text asks the user
	 * to check the client login and session.
	 */
	public static final String GVM1165E = "GVM1165E";
	/**
	 * No placeholders; authentication failed, and the user must log in through the client.
	 */
	public static final String GVM1166E = "GVM1166E";
	/**
	 * One placeholder, {0}, for a virtual machine that exists and must be deleted before it is
	 * restored.
	 */
	public static final String GVM1167E = "GVM1167E";
	/**
	 * One placeholder, {0}, for the running target machine, which must be shut down before its
	 * virtual disks are restored.
	 */
	public static final String GVM1168E = "GVM1168E";
	/**
	 * No placeholders; some selected virtual disks already exist on the target machine and must be
	 * removed first.
	 */
	public static final String GVM1169E = "GVM1169E";
	/**
	 * One placeholder, {0}, for the error from the failed VMCLI command.
	 */
	public static final String GVM1170E = "GVM1170E";
	/**
	 * One placeholder, {0}, for the error from the failed request to the management server.
	 */
	public static final String GVM1171E = "GVM1171E";
	public static final String GVM1172E = "GVM1172E";
	/**
	 * One placeholder, {0}, for the path searched for the summary.date.log file.
	 */
	public static final String GVM1173E = "GVM1173E";
	/**
	 * No placeholders; the installation path could not be found through the VMCLI inquire_config
	 * command.
	 */
	public static final String GVM1174E = "GVM1174E";
	/**
	 * One placeholder, {0}, for the item whose version the VMCLI command failed to obtain.
	 */
	public static final String GVM1175E = "GVM1175E";
	/**
	 * Same text as GVM1153I; {0} is the backup task.
	 */
	public static final String GVM1176I = "GVM1176I";
	/**
	 * No placeholders; no connection could be made to the product's web server.
	 */
	public static final String GVM1177E = "GVM1177E";

	/**
	 * No placeholders; the shorter form of GVM1161I, without the details argument.
	 */
	public static final String GVM1178I = "GVM1178I";

	/**
	 * One placeholder, {0}, for a datacenter with no host, with advice to choose another
	 * datacenter for the restore.
	 */
	public static final String GVM1179E = "GVM1179E";
	/**
	 * No placeholders; the schedule lacks required parameters, so the text says it cannot be shown
	 * in the properties notebook.
	 */
	public static final String GVM1180W = "GVM1180W";
	/**
	 * No placeholders; the plural, nameless form of GVM0011W, asking whether to overwrite existing
	 * machines.
	 */
	public static final String GVM1181W = "GVM1181W";
	/**
	 * No placeholders; the given administrator ID lacks sufficient authority.
	 */
	public static final String GVM1182E = "GVM1182E";
	/**
	 * One placeholder, {0}, for a node name already in use. GVM2004E takes the same argument and
	 * adds the option of clearing the registration check box.
	 */
	public static final String GVM1183E = "GVM1183E";
	/**
	 * One placeholder, {0}, for a node name not defined on the server.
	 */
	public static final String GVM1184E = "GVM1184E";
	/**
	 * No placeholders; the password and confirmation fields do not match.
	 */
	public static final String GVM1185E = "GVM1185E";

	/**
	 * No placeholders; at least one datacenter must be selected for management.
	 */
	public static final String GVM1186W = "GVM1186W";
	/**
	 * No placeholders; at least one node has no password set.
	 */
	public static final String GVM1187W = "GVM1187W";
	/**
	 * Two placeholders: {0} is the item with no mapped datacenter node and {1} the item to
	 * associate with the chosen node. The text adds that leaving the choice empty lets the wizard
	 * create a new node.
	 */
	public static final String GVM1188I = "GVM1188I";
	/**
	 * No placeholders; the text warns that without an administrative ID the wizard cannot validate
	 * or register nodes and produces a macro file instead.
	 */
	public static final String GVM1189I = "GVM1189I";
	/**
	 * No placeholders; the task was skipped because it was not needed or a prerequisite task
	 * failed. GVM2009I covers only the not-needed case.
	 */
	public static final String GVM1190I = "GVM1190I";
	/**
	 * One placeholder, {0}, for the script file that could not be written.
	 */
	public static final String GVM1191E = "GVM1191E";
	/**
	 * No placeholders; the managed datacenters changed, and the text points to the data mover page
	 * to review mappings.
	 */
	public static final String GVM1192I = "GVM1192I";

	/**
	 * Two placeholders: {0} is the management server node and {1} the VMCLI node. The text says
	 * the wizard will generate a default set of datacenter nodes.
	 */
	public static final String GVM1193I = "GVM1193I";
	/**
	 * No placeholders; the generic password rejection. GVM1198E, GVM1199E, GVM1211E and GVM1215E
	 * give specific reasons.
	 */
	public static final String GVM1194E = "GVM1194E";
	/**
	 * No placeholders; the text warns that clearing the check box means the node must already
	 * exist, which the wizard cannot verify without administrative access.
	 */
	public static final String GVM1195W = "GVM1195W";
	/**
	 * One placeholder, {0}, for the node already specified. GVM2006W opens with the same sentence
	 * but lacks the hint about configuration settings.
	 */
	public static final String GVM1196W = "GVM1196W";
	/**
	 * One placeholder, {0}, for a node name with invalid characters or longer than the 64
	 * characters the text allows; for example, a 65-character name is rejected.
	 */
	public static final String GVM1197W = "GVM1197W";

	/**
	 * One placeholder, {0}, for the list of characters that are valid in a password.
	 */
	public static final String GVM1198E = "GVM1198E";
	/**
	 * One placeholder, {0}, for the server's reason for rejecting the password.
	 */
	public static final String GVM1199E = "GVM1199E";

	/**
	 * No placeholders; the filter changed, and the user must apply it before going on.
	 */
	public static final String GVM1200E = "GVM1200E";
	/**
	 * No placeholders; at least one datacenter item must be selected.
	 */
	public static final String GVM1201E = "GVM1201E";

	// backup and restore panel
	public static final String GVM1202E = "GVM1202E";
	/**
	 * No placeholders; the text warns that toggling the newly added machines box clears all host
	 * cluster, host and machine choices and offers OK or Cancel.
	 */
	public static final String GVM1203I = "GVM1203I";
	/**
	 * One placeholder, {0}, for the datacenter node with no mapped node in the VMCLI configuration
	 * file.
	 */
	public static final String GVM1204E = "GVM1204E";
	/**
	 * Two placeholders: {0} is the node and {1} the datacenter name, which appears twice in the
	 * text because it is both the mapping target and the missing name.
	 */
	public static final String GVM1205E = "GVM1205E";
	/**
	 * One placeholder, {0}, listing the several datacenters the selection spans.
	 */
	public static final String GVM1206E = "GVM1206E";
	/**
	 * Two placeholders: {0} lists the items and {1} is the datacenter they were not found in.
	 */
	public static final String GVM1207E = "GVM1207E";
	/**
	 * No placeholders; the source datacenter changed, so the data mover node on the target page
	 * must be chosen again.
	 */
	public static final String GVM1208I = "GVM1208I";
	/**
	 * Two placeholders: {0} is the node and {1} the datacenter it would serve as data mover.
	 */
	public static final String GVM1209I = "GVM1209I";
	/**
	 * Same two arguments as GVM1209I, for a node that is already registered and will be locked
	 * from further edits.
	 */
	public static final String GVM1210I = "GVM1210I";
	/**
	 * One placeholder, {0}, for the minimum password length.
	 */
	public static final String GVM1211E = "GVM1211E";
	/**
	 * Two placeholders: {0} is the outdated version and {1} the only item the GUI can still be
	 * used for.
	 */
	public static final String GVM1212E = "GVM1212E";
	/**
	 * Two placeholders: {0} is the server definition the GUI uses and {1} the server holding the
	 * backups.
	 */
	public static final String GVM1213E = "GVM1213E";

	/**
	 * No placeholders; the SSL certificate is missing, and the truststore file name is written
	 * into the text.
	 */
	public static final String GVM1214E = "GVM1214E";
	/**
	 * One placeholder, {0}, for the maximum password length.
	 */
	public static final String GVM1215E = "GVM1215E";
	/**
	 * No placeholders; the SSL certificate has expired.
	 */
	public static final String GVM1216E = "GVM1216E";
	/**
	 * No placeholders; the administrator ID requires an SSL connection.
	 */
	public static final String GVM1217E = "GVM1217E";
	/**
	 * One placeholder, {0}, for the required length against the 512-character limit written in the
	 * text; for example, {0} = 600 is 88 characters over. The text blames a long exclusion list of
	 * unselected machines.
	 */
	public static final String GVM1218E = "GVM1218E";
	/**
	 * Same {0} and 512-character limit as GVM1218E, but caused by the selected machines, with
	 * advice to split the task or select whole hosts.
	 */
	public static final String GVM1219E = "GVM1219E";
	/**
	 * One placeholder, {0}, for the datacenter node with no data mover proxy relationship.
	 */
	public static final String GVM1220E = "GVM1220E";
	/**
	 * One placeholder, {0}, for the datacenter with no datacenter node defined.
	 */
	public static final String GVM1221E = "GVM1221E";
	/**
	 * One placeholder, {0}, for the locked node, which the text says the wizard will try to
	 * unlock.
	 */
	public static final String GVM1222I = "GVM1222I";
	/**
	 * Two placeholders: {0} is the server and {1} the setting to check alongside its address.
	 */
	public static final String GVM1223E = "GVM1223E";
	/**
	 * No placeholders; the management server user name or password is invalid.
	 */
	public static final String GVM1224E = "GVM1224E";
	/**
	 * No placeholders; permission denied, and the text suggests another user name.
	 */
	public static final String GVM1225E = "GVM1225E";

	// server authorization
	public static final String GVM1250I = "GVM1250I";
	/**
	 * Four placeholders: {0} and {1} are the current and new authority levels, and {2} and {3} the
	 * current and new roles.
	 */
	public static final String GVM1251W = "GVM1251W";
	/**
	 * Same four placeholders as GVM1251W, in a neutral review prompt instead of a lower-authority
	 * warning.
	 */
	public static final String GVM1252I = "GVM1252I";
	/**
	 * No placeholders; the ID changed without saving, so the previous ID will be reloaded.
	 */
	public static final String GVM1253I = "GVM1253I";
	/**
	 * No placeholders; the current role cannot unlock or reset the VMCLI node, and the text walks
	 * through entering a stronger administrator.
	 */
	public static final String GVM1254I = "GVM1254I";
	/**
	 * No placeholders; the current role cannot view other panels.
	 */
	public static final String GVM1255I = "GVM1255I";
	/**
	 * No placeholders; some datacenter names contain non-English characters, so the domain will be
	 * adjusted.
	 */
	public static final String GVM1256I = "GVM1256I";
	/**
	 * One placeholder, {0}, for the datacenter rejected from the domain for non-English
	 * characters.
	 */
	public static final String GVM1257E = "GVM1257E";
	/**
	 * Two placeholders: {0} is the existing node and {1} the proposed new name.
	 */
	public static final String GVM1258W = "GVM1258W";
	/**
	 * Two placeholders: {0} is the host and {1} the machines with unsupported characters in their
	 * names, which will not be backed up.
	 */
	public static final String GVM1259W = "GVM1259W";
	/**
	 * One placeholder, {0}, listing host clusters whose names have unsupported characters.
	 */
	public static final String GVM1260E = "GVM1260E";
	/**
	 * No placeholders; the selection produced an empty machine list, possibly because every
	 * selected name has unsupported characters.
	 */
	public static final String GVM1261E = "GVM1261E";

	/**
	 * No placeholders; the filter pattern contains unsupported characters.
	 */
	public static final String GVM1262E = "GVM1262E";
	/**
	 * No placeholders; no temporary datastore is available for the restore.
	 */
	public static final String GVM1263E = "GVM1263E";
	/**
	 * One placeholder, {0}, for the opt file that could not be created.
	 */
	public static final String GVM1264E = "GVM1264E";
	/**
	 * Two placeholders: {0} is what failed to be created and {1} the data mover node left without
	 * services.
	 */
	public static final String GVM1265E = "GVM1265E";
	/**
	 * One placeholder, {0}, for the item whose firewall rules could not be created.
	 */
	public static final String GVM1266E = "GVM1266E";
	/**
	 * Three placeholders, {0} to {2}, one executable per line, whose firewall access could not be
	 * verified.
	 */
	public static final String GVM1267W = "GVM1267W";
	/**
	 * One placeholder, {0}, for the data mover node registered without services.
	 */
	public static final String GVM1268E = "GVM1268E";
	/**
	 * Four placeholders: {0} is the reason code, {1} the error log, {2} the data mover host and
	 * {3} the log location.
	 */
	public static final String GVM1269E = "GVM1269E";

	/**
	 * Three placeholders: {0} is the schedule, {1} the node and {2} the details; no services were
	 * created to run the schedule.
	 */
	public static final String GVM1271W = "GVM1271W";
	/**
	 * Same three placeholders as GVM1271W, for the case where services exist but resetting the
	 * VMCLI node password failed.
	 */
	public static final String GVM1272W = "GVM1272W";

	// immediate access
	public static final String GVM1270W = "GVM1270W";
	/**
	 * No placeholders; the text explains that detaching removes iSCSI disks only and describes the
	 * destructive detach-and-delete alternative.
	 */
	public static final String GVM1273W = "GVM1273W";
	/**
	 * No placeholders; the text warns that detaching loses created data and removes the machines
	 * from the host.
	 */
	public static final String GVM1274W = "GVM1274W";
	/**
	 * No placeholders; several machines with different restore types cannot be selected together.
	 */
	public static final String GVM1275E = "GVM1275E";
	/**
	 * One placeholder, {0}, for the cleanup task, with the monitor question.
	 */
	public static final String GVM1276I = "GVM1276I";
	/**
	 * No placeholders; the plain cancel confirmation, without the data-loss warning in GVM1270W.
	 */
	public static final String GVM1277W = "GVM1277W";
	/**
	 * No placeholders; the current role cannot show the backup properties notebook.
	 */
	public static final String GVM1278I = "GVM1278I";
	/**
	 * No placeholders; the current role cannot edit nodes, and the text says where to enter a
	 * stronger administrator.
	 */
	public static final String GVM1279I = "GVM1279I";
	/**
	 * One placeholder, {0}, for the reason code; unlike GVM1269E, the log file name is fixed in
	 * the text.
	 */
	public static final String GVM1280E = "GVM1280E";
	/**
	 * No placeholders; a login to the management server is required.
	 */
	public static final String GVM1281W = "GVM1281W";

	/**
	 * GVM1282E and GVM1283E carry the same Polish text but are separate keys, so each must keep
	 * its own row.
	 */
	public static final String GVM1282E = "GVM1282E";
	public static final String GVM1283E = "GVM1283E";
	/**
	 * One placeholder, {0}, for the newly detected datacenter.
	 */
	public static final String GVM1284I = "GVM1284I";
	/**
	 * One placeholder, {0}, listing the shares and mounts to be removed.
	 */
	public static final String GVM1285W = "GVM1285W";
	/**
	 * One placeholder, {0}, for the detach task, with the monitor question.
	 */
	public static final String GVM1286I = "GVM1286I";
	/**
	 * One placeholder, {0}, for the options file that could not be deleted.
	 */
	public static final String GVM1287W = "GVM1287W";
	/**
	 * One placeholder, {0}, for the service that could not be removed.
	 */
	public static final String GVM1288W = "GVM1288W";
	/**
	 * One placeholder, {0}, for the mount proxy node where iSCSI failed to start.
	 */
	public static final String GVM1289E = "GVM1289E";

	// vcloud connector
	public static final String GVM1500E = "GVM1500E";
	/**
	 * One placeholder, {0}, listing cloud resources whose names have unsupported characters,
	 * starting on a new line.
	 */
	public static final String GVM1501E = "GVM1501E";
	/**
	 * No placeholders; all selected applications must belong to one organization virtual
	 * datacenter.
	 */
	public static final String GVM1502E = "GVM1502E";
	/**
	 * One placeholder, {0}, for the application name that already exists as the restore target.
	 */
	public static final String GVM1503E = "GVM1503E";

	// client
	public static final String GVM2001E = "GVM2001E";
	/**
	 * No placeholders; the organization datacenter node cannot be added until its provider node is
	 * registered.
	 */
	public static final String GVM2002E = "GVM2002E";
	/**
	 * One placeholder, {0}, for the node name already in use.
	 */
	public static final String GVM2004E = "GVM2004E";
	/**
	 * One placeholder, {0}, for the data mover node to delete, worded as a yes/no question.
	 */
	public static final String GVM2005W = "GVM2005W";
	/**
	 * One placeholder, {0}, for the node already used.
	 */
	public static final String GVM2006W = "GVM2006W";
	/**
	 * No placeholders; the organization datacenter node cannot be registered because its provider
	 * datacenter is invalid.
	 */
	public static final String GVM2007E = "GVM2007E";
	/**
	 * Two placeholders: {0} is the invalid node name and {1} the reason.
	 */
	public static final String GVM2008E = "GVM2008E";
	/**
	 * No placeholders; the task was skipped as unnecessary and needs no action.
	 */
	public static final String GVM2009I = "GVM2009I";
	/**
	 * One placeholder, {0}, for the unsupported browser version.
	 */
	public static final String GVM2010W = "GVM2010W";
	/**
	 * One placeholder, {0}, for the unsupported browser.
	 */
	public static final String GVM2011W = "GVM2011W";
	/**
	 * One placeholder, {0}, for the duplicated machine; shares its number with GVM2012W but is a
	 * different key.
	 */
	public static final String GVM2012E = "GVM2012E";
	/**
	 * No placeholders; the target datastore was not found.
	 */
	public static final String GVM2012W = "GVM2012W";
	/**
	 * One placeholder, {0}, for the user not authorized in any datacenter.
	 */
	public static final String GVM2013E = "GVM2013E";
	/**
	 * No placeholders; no permission to view the machines for this event.
	 */
	public static final String GVM2014E = "GVM2014E";
	/**
	 * No placeholders; no permission to view restore points for this machine.
	 */
	public static final String GVM2015E = "GVM2015E";
	/**
	 * No placeholders; no permission to view some attached points.
	 */
	public static final String GVM2016E = "GVM2016E";
	/**
	 * No placeholders; no permission to view restore points for this datastore.
	 */
	public static final String GVM2017E = "GVM2017E";
	/**
	 * No placeholders; no permission to detach the restore point.
	 */
	public static final String GVM2018E = "GVM2018E";
	/**
	 * No placeholders; loading user permissions failed.
	 */
	public static final String GVM2019E = "GVM2019E";
	/**
	 * No placeholders; some datacenters are hidden for lack of permission.
	 */
	public static final String GVM2020I = "GVM2020I";
	/**
	 * No placeholders; no permission to cancel the task.
	 */
	public static final String GVM2021E = "GVM2021E";
	/**
	 * No placeholders; the task is still starting, so the text asks for a refresh before retrying
	 * the cancel.
	 */
	public static final String GVM2022I = "GVM2022I";
	/**
	 * One placeholder, {0}, listing the datacenters the user lacks access to.
	 */
	public static final String GVM2030W = "GVM2030W";
	/**
	 * One placeholder, {0}, listing the datacenters the user can access.
	 */
	public static final String GVM2031I = "GVM2031I";
	/**
	 * No placeholders; the user has access to no datacenter.
	 */
	public static final String GVM2032W = "GVM2032W";

	// windows domain auth info
	public static final String GVM3000E = "GVM3000E";

	// backup node
	public static final String GVM4001E = "GVM4001E";
	/**
	 * No placeholders; no cloud director node is defined, and the text points to the configuration
	 * wizard.
	 */
	public static final String GVM4002E = "GVM4002E";
	/**
	 * No placeholders; the storage server connection is not working.
	 */
	public static final String GVM4003E = "GVM4003E";
	/**
	 * One placeholder, {0}, for the virtual datacenter node not mapped to a known provider
	 * datacenter.
	 */
	public static final String GVM4004E = "GVM4004E";
	/**
	 * One placeholder, {0}, listing selected organization datacenters not configured on the
	 * server, after a blank line.
	 */
	public static final String GVM4005E = "GVM4005E";
	/**
	 * No placeholders; the current role cannot show node details.
	 */
	public static final String GVM4006I = "GVM4006I";

	/**
	 * One placeholder, {0}, for the server; the text names the TCPPORT, TCPADMINPORT and
	 * SSLTCPADMINPORT options as a possible cause.
	 */
	public static final String GVM2132E = "GVM2132E";
	/**
	 * Two placeholders: {0} is the administrative user whose password expired and {1} the server.
	 */
	public static final String GVM2133E = "GVM2133E";
	/**
	 * Two placeholders: {0} is the wrong port and {1} the expected TCPPORT value.
	 */
	public static final String GVM2134E = "GVM2134E";
	/**
	 * No placeholders; the schedule holds an unsupported option and cannot be edited.
	 */
	public static final String GVM2135E = "GVM2135E";
	/**
	 * No placeholders; a VMCLI command error closes the GUI session.
	 */
	public static final String GVM2136E = "GVM2136E";

	/**
	 * No placeholders; writing flrConfig.props failed. GVM2027E is the reading counterpart.
	 */
	public static final String GVM2025E = "GVM2025E";

	/**
	 * No placeholders; the local mount proxy node pair cannot be deleted while file-level restore
	 * is enabled.
	 */
	public static final String GVM2026E = "GVM2026E";
	/**
	 * No placeholders; reading flrConfig.props failed.
	 */
	public static final String GVM2027E = "GVM2027E";

	/**
	 * Row order does not affect lookup, because ListResourceBundle turns the rows into a
	 * key-to-value map. The keys are compile-time String constants, so they already hold their
	 * values when this initializer runs, even though CONTENTS is declared last. A key computed at
	 * run time and declared below this field would still be null here and break loading. Each row
	 * pairs one key with one text, and a key listed twice would leave only one of its texts
	 * reachable.
	 */
	private static final Object CONTENTS[][] = {
			// ************ VMCLI related ************
			{ GVM0001E, "GVM0001E Operacja nie powiod\u0142a si\u0119. " + "Kod powrotu: {0}" },
			{ GVM0002E, "GVM0002E Wyst\u0105pi\u0142 b\u0142\u0105d " + "wewn\u0119trzny: {0}" },
			{ GVM0003E, "GVM0003E "
					+ "Nie nawi\u0105zano po\u0142\u0105czenia z serwerem Tivoli Storage Manager." },
			{ GVM0004W, "GVM0004W " + "Czy na pewno chcesz usun\u0105\u0107 te dane?" },
			{ GVM0005W, "GVM0005W "
					+ "Po\u0142\u0105czenie z serwerem Tivoli Storage Manager przekroczy\u0142o limit czasu." },
			{ GVM0011W, "GVM0011W "
					+ "Maszyna wirtualna {0} " + "ju\u017c istnieje. " + "Czy chcesz j\u0105 nadpisa\u0107?" },
			{ GVM0012W,
					"GVM0012W "
							+ "Maszyna wirtualna {0} "
							+ "jest uruchomiona. "
							+ "Upewnij si\u0119, \u017ce system jest wy\u0142\u0105czony, "
							+ "a nast\u0119pnie kliknij opcj\u0119 OK, " + "aby kontynuowa\u0107." },

			{ GVM0006I, "GVM0006I "
					+ "Pomy\u015blnie nawi\u0105zano po\u0142\u0105czenie z serwerem o nazwie {0}. "
					+ "Kliknij opcj\u0119 OK, " + "aby kontynuowa\u0107." },
			{ GVM0007W, "GVM0007W "
					+ "Nie znaleziono \u017cadnej definicji "
					+ "serwera Tivoli Storage Manager." },
			{ GVM0011I,
					"GVM0011I "
							+ "Maszyna wirtualna {0} "
							+ "jest podzielona mi\u0119dzy wiele sk\u0142adnic danych. "
							+ "Mo\u017cna j\u0105 odtworzy\u0107 tylko do " + "pierwotnego po\u0142o\u017cenia." },

			{ GVM0008E, "GVM0008E "
					+ "Wyst\u0105pi\u0142 b\u0142\u0105d podczas zapisywania danych w pliku " + "bazy danych " + "Tsmserver.props "
					+ "serwera" },

			{ GVM0020E, "GVM0020E " + "Nie nawi\u0105zano po\u0142\u0105czenia z serwerem vCenter." },
			{ GVM0021I, "GVM0021I " + "Nawi\u0105zano po\u0142\u0105czenie z serwerem vCenter." },
			{ GVM0022E, "GVM0022E "
					+ "Komenda konfiguracyjna inquire VMCLI nie powiod\u0142a si\u0119. "
					+ "Opis b\u0142\u0119du zawieraj\u0105 poni\u017csze komunikaty." },

			{ GVM0023I, "GVM0023I "
					+ "Komenda konfiguracyjna inquire VMCLI zosta\u0142a zako\u0144czona pomy\u015blnie." },

			{ GVM0024E, "GVM0024E " + "Okre\u015blenie, kt\u00f3ry produkt "
					+ "lub produkty s\u0105 zainstalowane, nie powiod\u0142o si\u0119." },
			{ GVM0025I, "GVM0025I " + "Pomy\u015blnie okre\u015blono, kt\u00f3ry produkt "
					+ "lub produkty s\u0105 zainstalowane." },

			{ GVM0026E, "GVM0026E "
					+ "Wybrano wiele punkt\u00f3w odtwarzania, "
					+ "nie znajduj\u0105 si\u0119 one jednak w tym samym centrum przetwarzania danych." },
			{ GVM0027E, "GVM0027E " + "Wybrano wiele punkt\u00f3w odtwarzania, "
					+ "nie pochodz\u0105 one jednak z tej samej kopii zapasowej." },
			{ GVM0028E, "GVM0028E " + "Brak kluczowego pliku konfiguracyjnego: "
					+ "vmcliConfiguration.xml." },
			{ GVM0029E, "GVM0029E " + "Niepoprawny znacznik trybu w pliku " + "vmcliConfiguration.xml." },
			{ GVM0030E, "GVM0030E "
					+ "Niepoprawny znacznik enable_direct_start w pliku "
					+ "vmcliConfiguration.xml." },
			{ GVM0031E, "GVM0031E "
					+ "Niepoprawny znacznik adresu URL dla znacznika trybu podanego "
					+ "w pliku vmcliConfiguration.xml." },
			{ GVM0032E, "GVM0032E " + "Niepoprawny znacznik VMCLIPath "
					+ "w pliku vmcliConfiguration.xml." },
			{ GVM0033E, "GVM0033E " + "Niepoprawny znacznik interruptDelay "
					+ "w pliku vmcliConfiguration.xml." },

			{ GVM0099E, "GVM0099E "
					+ "Wprowadzona nazwa maszyny wirtualnej {0} "
					+ "powoduje konflikt z istniej\u0105c\u0105 maszyn\u0105 wirtualn\u0105. "
					+ "Wprowad\u017a inn\u0105 nazw\u0119." },

			{ GVM0100E, "GVM0100E "
					+ "Wyst\u0105pi\u0142 b\u0142\u0105d podczas przetwarzania "
					+ "\u017c\u0105dania skierowanego do serwera WWW. " + "Je\u015bli ten b\u0142\u0105d wyst\u0105pi ponownie,"
					+ " sprawd\u017a po\u0142\u0105czenie sieciowe z serwerem i " + "upewnij si\u0119, \u017ce serwer jest w\u0142\u0105czony."
					+ "\n\nSzczeg\u00f3\u0142y: {0}\n{0}\n" },

			{ GVM0101E, "GVM0101E \u017b\u0105danie "
					+ "skierowane do serwera by\u0142o wykonywane " + "zbyt d\u0142ugo, aby mog\u0142o "
					+ "zosta\u0107 zako\u0144czone. " + "Je\u015bli ten b\u0142\u0105d wyst\u0105pi ponownie, "
					+ "sprawd\u017a po\u0142\u0105czenie sieciowe z serwerem i " + "upewnij si\u0119, \u017ce serwer jest w\u0142\u0105czony." },
			{ GVM0102E,
					"GVM0102E "
							+ "Wyst\u0105pi\u0142 b\u0142\u0105d podczas przetwarzania "
							+ "odpowiedzi z serwera WWW." + "\n\nSzczeg\u00f3\u0142y: {0}" },
			{ GVM0103E,
					"GVM0103E "
							+ "Wyst\u0105pi\u0142 b\u0142\u0105d podczas kierowania "
							+ "\u017c\u0105dania do serwera WWW. "
							+ "Je\u015bli ten b\u0142\u0105d wyst\u0105pi ponownie, sprawd\u017a po\u0142\u0105czenie "
							+ "sieciowe z serwerem i upewnij si\u0119, \u017ce serwer jest w\u0142\u0105czony."
							+ "\n\nB\u0142\u0105d: {0}" },

			{ GVM0104E,
					"GVM0104E " + "Nie znaleziono zgodnej klasy urz\u0105dze\u0144. "
							+ "Wr\u00f3\u0107 do strony \u017ar\u00f3d\u0142owej " + "i wybierz ponownie." },
			{ GVM0105E, "GVM0105E " + "Nie znaleziono zgodnego w\u0119z\u0142a proxy. "
					+ "Wr\u00f3\u0107 do strony \u017ar\u00f3d\u0142owej " + "i wybierz ponownie." },
			{ GVM0106E, "GVM0106E " + "Nie ma dost\u0119pnych host\u00f3w ESX proxy." },
			{ GVM0107I, "GVM0107I " + "Has\u0142o zosta\u0142o pomy\u015blnie ustawione." },
			{ GVM0108E,
					"GVM0108E " + "Ustawienie has\u0142a "
							+ "nie powiod\u0142o si\u0119.\n\nB\u0142\u0105d: {0}" },
			{ GVM0109E,
					"GVM0109E "
							+ "Uzyskanie domeny zarz\u0105dzanej nie powiod\u0142o si\u0119."
							+ "\n\nB\u0142\u0105d: {0} " },
			{ GVM0110E,
					"GVM0110E "
							+ "Wybrano wiele punkt\u00f3w odtwarzania, " + "nie maj\u0105 one jednak z tego samego typu kopii zapasowej." },
			{ GVM0111E, "GVM0111E " + "Identyfikator kopii zapasowej jest pusty." },
			{ GVM0112E, "GVM0112E " + "Identyfikator zadania jest pusty." },
			{ GVM0113E, "GVM0113E " + "Nie mo\u017cna otworzy\u0107 okna wywo\u0142ywanego." },
			{ GVM0114E, "GVM0114E " + "Nazwa maszyny wirtualnej jest pusta." },
			{ GVM0115E, "GVM0115E " + "Sk\u0142adnica danych nie istnieje." },
			{ GVM0116I, "GVM0116I "
					+ "Nie dokonano wyboru. " + "Zostanie pod\u0142\u0105czona ca\u0142a maszyna wirtualna." },
			{ GVM0117I, "GVM0117I " + "Domena zosta\u0142a pomy\u015blnie ustawiona." },
			{ GVM0118E,
					"GVM0118E " + "Ustawienie domeny "
							+ "nie powiod\u0142o si\u0119.\n\nB\u0142\u0105d: {0} " },

			{ GVM0119E,
					"GVM0119E "
							+ "Harmonogram wymaga u\u017cycia nast\u0119puj\u0105cych centr\u00f3w "
							+ "przetwarzania danych, kt\u00f3re nie znajduj\u0105 si\u0119 w aktywnej domenie."
							+ "\n\nCentra przetwarzania danych: {0} \n"
							+ "Dzia\u0142anie: Ten harmonogram nie mo\u017ce by\u0107 aktualizowany, zamiast tego zaktualizuj konstrukcj\u0119 domeny, aby doda\u0107 centra przetwarzania danych, albo utw\u00f3rz nowy harmonogram bez zale\u017cno\u015bci od tych centr\u00f3w przetwarzania danych.\nSzczeg\u00f3\u0142y: Definicja harmonogramu:\nPodsumowanie harmonogramu: {1} " },

			{ GVM0120E,
					"GVM0120E "
							+ "Harmonogram wymaga u\u017cycia nast\u0119puj\u0105cych centr\u00f3w "
							+ "przetwarzania danych, kt\u00f3re nie s\u0105 znane w systemie."
							+ "\n\nCentra przetwarzania danych: {0} \n"
							+ "Dzia\u0142anie: Ten harmonogram nie mo\u017ce by\u0107 aktualizowany, zamiast tego utw\u00f3rz nowy harmonogram bez zale\u017cno\u015bci od tych centr\u00f3w przetwarzania danych.\n"
							+ "Szczeg\u00f3\u0142y: Definicja harmonogramu:\nPodsumowanie harmonogramu: {1} " },

			{ GVM0121E,
					"GVM0121E "
							+ "Harmonogram wymaga u\u017cycia nast\u0119puj\u0105cych host\u00f3w, kt\u00f3re nie s\u0105 znane w systemie."
							+ "\n\nHosty: {0} \n"
							+ "Dzia\u0142anie: Ten harmonogram nie mo\u017ce by\u0107 aktualizowany, zamiast tego utw\u00f3rz nowy harmonogram bez zale\u017cno\u015bci od tych host\u00f3w.\n"
							+ "Szczeg\u00f3\u0142y: Definicja harmonogramu:\nPodsumowanie harmonogramu: {1} " },

			{ GVM0122E,
					"GVM0122E "
							+ "Harmonogram wymaga u\u017cycia nast\u0119puj\u0105cych sk\u0142adnic danych, kt\u00f3re nie s\u0105 znane w systemie."
							+ "\n\nSk\u0142adnice danych: {0} \n"
							+ "Dzia\u0142anie: Ten harmonogram nie mo\u017ce by\u0107 aktualizowany, zamiast tego utw\u00f3rz nowy harmonogram bez zale\u017cno\u015bci od tych sk\u0142adnic danych.\n"
							+ "Szczeg\u00f3\u0142y: Definicja harmonogramu:\nPodsumowanie harmonogramu: {1} " },

			{ GVM0123E,
					"GVM0123E "
							+ "Harmonogram wymaga u\u017cycia nast\u0119puj\u0105cych maszyn wirtualnych, kt\u00f3re nie s\u0105 znane w systemie."
							+ "\n\nMaszyny wirtualne: {0} \n"
							+ "Dzia\u0142anie: Ten harmonogram nie mo\u017ce by\u0107 aktualizowany, zamiast tego utw\u00f3rz nowy harmonogram bez zale\u017cno\u015bci od maszyn wirtualnych.\n"
							+ "Szczeg\u00f3\u0142y: Definicja harmonogramu:\nPodsumowanie harmonogramu: {1} " },

			{ GVM0124I, "GVM0124I " + "Has\u0142o zosta\u0142o pomy\u015blnie ustawione." + "\n\nOstrze\u017cenie: {0} " },

			{ GVM0125E,
					"GVM0125E "
							+ "Wyst\u0105pi\u0142 b\u0142\u0105d podczas kierowania "
							+ "\u017c\u0105dania do serwera WWW. "
							+ "Je\u015bli ten b\u0142\u0105d wyst\u0105pi ponownie, sprawd\u017a po\u0142\u0105czenie "
							+ "sieciowe z serwerem i upewnij si\u0119, \u017ce serwer jest w\u0142\u0105czony."
							+ "\n\nB\u0142\u0105d: {0} " },

			// ************ EXTERNAL TSM severe errors ************
			{ GVM1100E,
					"GVM1100E "
							+ "Nast\u0119puj\u0105ca komenda wymaga potwierdzenia z serwera: "
							+ "\"{0}\"" },
			{ GVM1101E, "GVM1101E " + "Nast\u0119puj\u0105ca komenda jest nieznana serwerowi: "
					+ "\"{0}\"" },
			{ GVM1102E, "GVM1102E "
					+ "Sk\u0142adnia nast\u0119puj\u0105cej komendy jest "
					+ "niepoprawna: \"{0}\"." },
			{ GVM1103E, "GVM1103E " + "Wyst\u0105pi\u0142 wewn\u0119trzny b\u0142\u0105d serwera." },
			{ GVM1104E, "GVM1104E "
					+ "Podczas przetwarzania \u017c\u0105dania na serwerze zabrak\u0142o "
					+ "pami\u0119ci. Zamknij wszystkie niepotrzebne procesy na serwerze Tivoli "
					+ "Storage Manager Tivoli i pon\u00f3w operacj\u0119." },
			{ GVM1105E, "GVM1105E " + "Dziennik odtwarzania bazy danych jest pe\u0142ny." },
			{ GVM1106E, "GVM1106E " + "Baza danych serwera jest pe\u0142na." },
			{ GVM1107E, "GVM1107E " + "Na serwerze zabrak\u0142o obszaru pami\u0119ci masowej." },
			{ GVM1108E, "GVM1108E "
					+ "Nie masz uprawnie\u0144 do wykonania tego dzia\u0142ania. Administrator "
					+ "z uprawnieniami systemowymi mo\u017ce zmieni\u0107 poziom Twoich "
					+ "uprawnie\u0144, umo\u017cliwiaj\u0105c wykonanie tego dzia\u0142ania." },
			{ GVM1109E,
					"GVM1109E "
							+ "Obiekt, do kt\u00f3rego pr\u00f3bujesz uzyska\u0107 dost\u0119p, nie istnieje "
							+ "na serwerze." },
			{ GVM1110E, "GVM1110E "
					+ "Obiekt, do kt\u00f3rego pr\u00f3bujesz uzyska\u0107 dost\u0119p, jest obecnie "
					+ "u\u017cywany przez inn\u0105 sesj\u0119 lub inny proces. "
					+ "Pon\u00f3w dzia\u0142anie w p\u00f3\u017aniejszym czasie." },
			{ GVM1111E, "GVM1111E "
					+ "Do obiektu, kt\u00f3ry pr\u00f3bujesz usun\u0105\u0107, "
					+ "odwo\u0142uje si\u0119 inny obiekt zdefiniowany na serwerze. Przed usuni\u0119ciem tego obiektu usu\u0144 ten inny obiekt." },
			{ GVM1112E, "GVM1112E "
					+ "Obiekt, do kt\u00f3rego pr\u00f3bujesz uzyska\u0107 dost\u0119p lub "
					+ "kt\u00f3ry pr\u00f3bujesz usun\u0105\u0107, jest niedost\u0119pny." },
			{ GVM1113E, "GVM1113E "
					+ "Podczas przetwarzania \u017c\u0105dania na serwerze wyst\u0105pi\u0142 "
					+ "b\u0142\u0105d we/wy. Wi\u0119cej informacji zawiera dziennik zdarze\u0144 lub "
					+ "b\u0142\u0119d\u00f3w systemu operacyjnego." },

			{ GVM1114E, "GVM1114E "
					+ "To dzia\u0142anie nie powiod\u0142o si\u0119, poniewa\u017c nie mo\u017cna by\u0142o "
					+ "zatwierdzi\u0107 transakcji." },
			{ GVM1115E, "GVM1115E "
					+ "To dzia\u0142anie nie powiod\u0142o si\u0119 z powodu konfliktu "
					+ "blokady zasob\u00f3w." },
			{ GVM1116E, "GVM1116E "
					+ "To dzia\u0142anie nie powiod\u0142o si\u0119 z powodu "
					+ "konfliktu trybu." },
			{ GVM1117E, "GVM1117E "
					+ "To dzia\u0142anie nie powiod\u0142o si\u0119, poniewa\u017c serwer "
					+ "nie m\u00f3g\u0142 uruchomi\u0107 nowego w\u0105tku." },
			{ GVM1118E, "GVM1118E "
					+ "Dla tego serwera nie ma licencji umo\u017cliwiaj\u0105cej wykonanie tego dzia\u0142ania. "
					+ "Je\u015bli licencja zosta\u0142a zakupiona, zarejestruj j\u0105 za pomoc\u0105 wiersza komend." },
			{ GVM1119E, "GVM1119E " + "Podane miejsce docelowe jest niepoprawne." },
			{ GVM1120E,
					"GVM1120E "
							+ "Nie mo\u017cna otworzy\u0107 podanego pliku wej\u015bciowego. Sprawd\u017a nazw\u0119 tego "
							+ "pliku i uprawnienia do katalogu, a nast\u0119pnie pon\u00f3w to dzia\u0142anie." },
			{ GVM1121E,
					"GVM1121E "
							+ "Nie mo\u017cna otworzy\u0107 podanego pliku wyj\u015bciowego. Sprawd\u017a nazw\u0119 "
							+ "tego pliku i uprawnienia do katalogu, a nast\u0119pnie pon\u00f3w t"
							+ "o dzia\u0142anie." },
			{ GVM1122E, "GVM1122E "
					+ "Wyst\u0105pi\u0142 b\u0142\u0105d podczas zapisywania danych w podanym "
					+ "pliku wyj\u015bciowym." },
			{ GVM1123E, "GVM1123E "
					+ "Podany administrator nie jest zdefiniowany dla tego serwera." },
			{ GVM1124E, "GVM1124E " + "Nie mo\u017cna przetworzy\u0107 instrukcji SQL." },
			{ GVM1125E, "GVM1125E " + "Ta operacja jest niedozwolona dla tego " + "obiektu." },
			{ GVM1126E, "GVM1126E " + "W bazie danych serwera nie znaleziono tabeli." },
			{ GVM1127E, "GVM1127E " + "Podana nazwa obszaru plik\u00f3w "
					+ "jest niezgodna z typem obszaru plik\u00f3w." },
			{ GVM1128E, "GVM1128E " + "Podany adres TCP/IP jest niepoprawny. "
					+ "Zweryfikuj adres TCP/IP i pon\u00f3w dzia\u0142anie." },
			{ GVM1129E, "GVM1129E " + "Nie znaleziono \u017cadnych "
					+ "obiekt\u00f3w spe\u0142niaj\u0105cych warunki wyszukiwania." },
			{ GVM1130E, "GVM1130E " + "Tw\u00f3j identyfikator administracyjny na "
					+ "tym serwerze jest zablokowany. "
					+ "Ten identyfikator mo\u017ce by\u0107 odblokowany przez " + "administratora z uprawnieniami systemowymi." },
			{ GVM1131E, "GVM1131E " + "Podczas wykonywania dzia\u0142ania utracono "
					+ "po\u0142\u0105czenie z serwerem." },
			{ GVM1132E, "GVM1132E " + "Tw\u00f3j identyfikator lub has\u0142o jest niepoprawne dla "
					+ "tego serwera." },
			{ GVM1133E, "GVM1133E " + "Twoje has\u0142o utraci\u0142o wa\u017cno\u015b\u0107 na "
					+ "tym serwerze." },
			{ GVM1134E, "GVM1134E " + "Ten serwer nie akceptuje nowych sesji. "
					+ "Je\u015bli sesje s\u0105 wy\u0142\u0105czone dla tego serwera, w "
					+ "wierszu komend wprowad\u017a komend\u0119 ENABLE SESSIONS." },
			{ GVM1135E,
					"GVM1135E "
							+ "Podczas przetwarzania \u017c\u0105dania wyst\u0105pi\u0142a awaria "
							+ "komunikacji. Pon\u00f3w dzia\u0142anie w p\u00f3\u017aniejszym czasie." },
			{ GVM1136E, "GVM1136E "
					+ "Podczas przetwarzania \u017c\u0105dania w administracyjnym interfejsie "
					+ "API wyst\u0105pi\u0142 b\u0142\u0105d wewn\u0119trzny." },
			{ GVM1137E, "GVM1137E "
					+ "Administracyjny interfejs API nie mo\u017ce przetworzy\u0107 "
					+ "dokumentu komendy wys\u0142anego z serwera." },
			{ GVM1138E, "GVM1138E "
					+ "Nast\u0119puj\u0105ca komenda zawiera przynajmniej jeden niepoprawny "
					+ "parametr: \"{0}\"." },
			{ GVM1139E, "GVM1139E "
					+ "Podczas przetwarzania \u017c\u0105dania w administracyjnym interfejsie "
					+ "API wykryto niepoprawne parametry." },
			{ GVM1140E, "GVM1140E "
					+ "Nie mo\u017cna okre\u015bli\u0107 poziomu uprawnie\u0144 administratora "
					+ "na tym serwerze." },
			{ GVM1141E, "GVM1141E " + "Obiekt o podanej nazwie ju\u017c "
					+ "istnieje na tym serwerze. Wprowad\u017a inn\u0105 nazw\u0119." },
			{ GVM1142E, "GVM1142E "
					+ "Ta wersja serwera nie jest obs\u0142ugiwana przez interfejs GUI programu "
					+ "Tivoli Data Protection for VMware." },
			{ GVM1143E, "GVM1143E " + "Wyst\u0105pi\u0142 b\u0142\u0105d wewn\u0119trzny." },

			{ GVM1144E, "GVM1144E " + "Operacja nie powiod\u0142a si\u0119. "
					+ "Aby uzyska\u0107 wi\u0119cej szczeg\u00f3\u0142\u00f3w, przejrzyj dziennik. {0}" },

			{ GVM1145E, "GVM1145E "
					+ "Niew\u0142a\u015bciwy format daty i godziny "
					+ "ko\u0144cowej. Wprowad\u017a format daty i godziny ko\u0144"
					+ "cowej jako "
					+ "rrrrMMddGGmmss." },

			{ GVM1146E, "GVM1146E "
					+ "Przepraszamy. Opis zadania utworzenia kopii zapasowej nie "
					+ "zosta\u0142 utworzony w pliku. Pon\u00f3w pr\u00f3b\u0119." },
			{ GVM1147E, "GVM1147E "
					+ "Podana nazwa ESXHOST jest zbyt d\u0142uga. Podaj kr\u00f3tsz\u0105 nazw\u0119." },
			{ GVM1148E, "GVM1148E "
					+ "Niew\u0142a\u015bciwy identyfikator kopii zapasowej. Pon\u00f3w pr\u00f3b\u0119." },

			{ GVM1150E, "GVM1150E "
					+ "Wyst\u0105pi\u0142 b\u0142\u0105d podczas przetwarzania pliku "
					+ "obiekt\u00f3w kopii zapasowej. Pon\u00f3w pr\u00f3b\u0119 za jaki\u015b czas." },
			{ GVM1151E, "GVM1151E "
					+ "Nie wybrano \u017cadnego obiektu kopii zapasowej. "
					+ "Musisz wybra\u0107 w\u0119ze\u0142 \u017ar\u00f3d\u0142owy, dla kt\u00f3rego "
					+ "zostanie utworzona kopia zapasowa." },
			{ GVM1152E, "GVM1152E "
					+ "Niew\u0142a\u015bciwy format daty i godziny "
					+ "pocz\u0105tkowej. Wprowad\u017a format daty i godziny "
					+ "pocz\u0105"
					+ "tkowej jako rrrrMMddGGmmss." },

			{ GVM1153I, "GVM1153I Zadanie utworzenia kopii zapasowej {0} "
					+ "zosta\u0142o uruchomione. Czy monitorowa\u0107 to zadanie?" },
			{ GVM1154I, "GVM1154I " + "Pomy\u015blnie wykonano zadanie " + "usuni\u0119cia kopii zapasowej." },
			{ GVM1155E, "GVM1155E "
					+ "Zadanie usuni\u0119cia kopii zapasowej nie powiod\u0142o si\u0119, " + "sprawd\u017a szczeg\u00f3\u0142y w dzienniku." },

			{ GVM1156I, "GVM1156I Zadanie odtwarzania kopii zapasowej {0} "
					+ "zosta\u0142o poprawnie uruchomione. Czy monitorowa\u0107 to zadanie?" },
			{ GVM1157E, "GVM1157E {0}" },
			{ GVM1158I, "GVM1158I Nie mo\u017cna odtworzy\u0107 "
					+ "pod\u0142\u0105czonego elementu kopii zapasowej." },

			{ GVM1159I, "GVM1159I "
					+ "Wynik komendy attach: {0} (ID zadania: {1}), szczeg\u00f3\u0142owe informacje zawiera lista zdarze\u0144." },
			{ GVM1160I, "GVM1160I "
					+ "Wynik komendy detach: {0} (ID zadania: {1}), szczeg\u00f3\u0142owe informacje zawiera lista zdarze\u0144." },

			{ GVM1161I, "GVM1161I " + "Komenda zosta\u0142a pomy\u015blnie przes\u0142ana "
					+ "na serwer Tivoli Storage Manager.\n" + "\nSzczeg\u00f3\u0142y: {0} " },
			{ GVM1162E, "GVM1162E "
					+ "Komenda przes\u0142ana do serwera Tivoli Storage Manager nie "
					+ "powiod\u0142a si\u0119.\n\nB\u0142\u0105d: {0} \n{1}" },
			{ GVM1163E,
					"GVM1163E "
							+ "Brak po\u0142\u0105czenia z serwerem Tivoli Storage Manager. "
							+ "Skonfiguruj serwer Tivoli Storage Manager na panelu konfiguracyjnym." },
			{ GVM1164E, "GVM1164E "
					+ "Wybrane elementy mog\u0105 znajdowa\u0107 si\u0119 tylko "
					+ "w ramach JEDNEGO "
					+ "centrum "
					+ "przetwarzania danych." },
			{
					GVM1165E,
					"GVM1165E "
							+ "Uwierzytelnianie nie powiod\u0142o si\u0119. "
							+ "Nie mo\u017cna po\u0142\u0105czy\u0107 si\u0119 z vCenter. "
							+ "Sprawd\u017a, czy zalogowano si\u0119 jako klient VMware vSphere i czy istnieje poprawna sesja." },
			{ GVM1166E, "GVM1166E "
					+ "Uwierzytelnianie nie powiod\u0142o si\u0119. " + "Zaloguj si\u0119 jako klient VMware vSphere." },
			{
					GVM1167E,
					"GVM1167E "
							+ "Maszyna wirtualna {0} istnieje. Usu\u0144 t\u0119 maszyn\u0119 wirtualn\u0105 przed jej odtworzeniem." },
			{
					GVM1168E,
					"GVM1168E "
							+ "Docelowa maszyna wirtualna {0} jest uruchomiona. Zamknij t\u0119 maszyn\u0119 wirtualn\u0105 przed odtworzeniem jej dysk\u00f3w wirtualnych." },
			{ GVM1169E, "GVM1169E "
					+ "Niekt\u00f3re z wybranych dysk\u00f3w wirtualnych istniej\u0105 na "
					+ "docelowej maszynie wirtualnej. Usu\u0144 te dyski z docelowej "
					+ "maszyny wirtualnej przed jej odtworzeniem." },

			{ GVM1170E, "GVM1170E " + "Niepowodzenie komendy VMCLI.\n\nB\u0142\u0105d: {0}" },
			{ GVM1171E,
					"GVM1171E " + "\u017b\u0105danie przes\u0142ane do serwera VMware vCenter nie powiod\u0142o si\u0119."
							+ "\n\nB\u0142\u0105d: {0}" },
			{ GVM1172E,
					"GVM1172E " + "Komenda przes\u0142ana do serwera Tivoli Storage Manager nie powiod\u0142a si\u0119."
							+ "\n\nB\u0142\u0105d: {1}" },
			{ GVM1173E,
					"GVM1173E "
							+ "Nie mo\u017cna znale\u017a\u0107 pliku z formatem 'summary.date.log' w \u015bcie\u017cce: {0}\n" },
			{ GVM1174E, "GVM1174E "
					+ "Nie mo\u017cna znale\u017a\u0107 \u015bcie\u017cki instalacyjnej produktu Tivoli FlashCopy "
					+ "Manager, u\u017cywaj\u0105c komendy inquire_config interfejsu VMCLI." },
			{ GVM1175E, "GVM1175E "
					+ "Komenda interfejsu VMCLI s\u0142u\u017c\u0105ca do uzyskania wersji {0} nie powiod\u0142a si\u0119." },
			{ GVM1176I, "GVM1176I Zadanie utworzenia kopii zapasowej {0} "
					+ "zosta\u0142o uruchomione. Czy monitorowa\u0107 to zadanie?" },

			{ GVM1177E, "GVM1177E " + "Nie mo\u017cna by\u0142o nawi\u0105za\u0107 po\u0142\u0105czenia z serwerem WWW produktu "
					+ "Tivoli Data Protection for Vmware." },
			{ GVM1178I, "GVM1178I " + "Komenda zosta\u0142a pomy\u015blnie przes\u0142ana "
					+ "na serwer." },

			{ GVM1179E, "GVM1179E " + "Nie znaleziono hosta w centrum przetwarzania danych {0}. "
					+ "Wybierz inne centrum przetwarzania danych do odtwarzania." },
			{ GVM1180W, "GVM1180W " + "Harmonogram nie zawiera wszystkich wymaganych "
					+ "parametr\u00f3w. Nie mo\u017cna go wy\u015bwietli\u0107 w "
					+ "notesie w\u0142a\u015bciwo\u015bci." },
			{ GVM1181W, "GVM1181W " + "Istnieje jedna lub kilka maszyn wirtualnych. "
					+ "Czy chcesz kontynuowa\u0107 operacj\u0119 odtwarzania i nadpisa\u0107 "
					+ "istniej\u0105ce maszyny wirtualne?" },
			{ GVM1182E, "GVM1182E "
					+ "Podany ID administratora nie ma wystarczaj\u0105cych uprawnie\u0144." },
			{ GVM1183E, "GVM1183E " + "Nazwa w\u0119z\u0142a {0} jest ju\u017c u\u017cywana. "
					+ "Wybierz inn\u0105 nazw\u0119 w\u0119z\u0142a." },
			{ GVM1184E, "GVM1184E " + "Nazwa w\u0119z\u0142a {0} " + "nie jest zdefiniowana na "
					+ "serwerze. Upewnij si\u0119, \u017ce wprowadzona "
					+ "nazwa w\u0119z\u0142a istnieje na serwerze." },
			{ GVM1185E, "GVM1185E "
					+ "Has\u0142a podane w polu wprowadzania i polu sprawdzania nie s\u0105 "
					+ "zgodne. Pon\u00f3w pr\u00f3b\u0119." },

			{ GVM1186W, "GVM1186W "
					+ "Wybierz przynajmniej jedno centrum przetwarzania danych do "
					+ "zarz\u0105dzania." },
			{ GVM1187W, "GVM1187W "
					+ "Przynajmniej jeden w\u0119ze\u0142 nie ma ustawionego has\u0142a. Zadbaj o to, aby wszystkie w\u0119z\u0142y mia\u0142y ustawione has\u0142o." },
			{ GVM1188I, "GVM1188I "
					+ "Nie znaleziono \u017cadnego w\u0119z\u0142a centrum przetwarzania "
					+ "danych odwzorowanego na {0}. Wybierz w\u0119ze\u0142 centrum przetwarzania "
					+ "danych z listy, aby powi\u0105za\u0107 go z {1}. " + "Pozostaw pust\u0105 opcj\u0119 wyboru, aby to kreator "
					+ "konfiguracji utworzy\u0142 nowy w\u0119ze\u0142 centrum przetwarzania danych." },

			{ GVM1189I,
					"GVM1189I "
							+ "Czy na pewno chcesz kontynuowa\u0107 bez podawania identyfikatora administracyjnego "
							+ "Tivoli Storage Manager?\n\nBez dost\u0119pu do programu "
							+ "Tivoli Storage Manager kreator nie sprawdzi poprawno\u015bci "
							+ "nazw w\u0119z\u0142\u00f3w ani nie zarejestruje w\u0119z\u0142\u00f3w. "
							+ "Pod koniec pracy kreatora zostanie natomiast wygenerowany plik makr, "
							+ "kt\u00f3ry nale\u017cy przekaza\u0107 administratorowi Tivoli Storage Manager w celu wykonania." },
			{ GVM1190I, "GVM1190I "
					+ "To zadanie zosta\u0142o pomini\u0119te, poniewa\u017c nie jest konieczne lub nie "
					+ "powiod\u0142o si\u0119 wst\u0119pnie wymagane zadanie." },
			{ GVM1191E, "GVM1191E " + "Wyst\u0105pi\u0142 b\u0142\u0105d podczas zapisu w pliku "
					+ "skryptowym: {0}." },
			{ GVM1192I, "GVM1192I "
					+ "Zarz\u0105dzane centra przetwarzania danych zosta\u0142y zmienione. "
					+ "Przejd\u017a do strony narz\u0119dzia przenoszenia danych, aby sprawdzi\u0107 "
					+ "lub zmieni\u0107 bie\u017c\u0105ce odwzorowania." },

			{ GVM1193I, "GVM1193I Nie znaleziono \u017cadnych w\u0119z\u0142\u00f3w "
					+ "centr\u00f3w przetwarzania danych dla konfiguracji "
					+ "w\u0119z\u0142a vCenter {0} i w\u0119z\u0142a VMCLI {1}. "
					+ "Kreator sam wygeneruje domy\u015blny zestaw w\u0119z\u0142\u00f3w centr\u00f3w przetwarzania danych." },
			{ GVM1194E, "GVM1194E Wprowadzone has\u0142o jest niedopuszczalne. Wybierz inne has\u0142o." },
			{ GVM1195W, "GVM1195W " + "Usuni\u0119cie zaznaczenia tego pola wyboru oznacza, "
					+ "\u017ce podajesz nazw\u0119 w\u0119z\u0142a, kt\u00f3ry jest ju\u017c "
					+ "zdefiniowany na serwerze Tivoli Storage Manager ORAZ to, \u017ce "
					+ "b\u0119dzie on u\u017cywany w konfiguracji. Poniewa\u017c kreator "
					+ "dzia\u0142a bez dost\u0119pu administracyjnego, nie mo\u017ce sprawdzi\u0107, "
					+ "czy ten w\u0119ze\u0142 istnieje. Mo\u017cesz kontynuowa\u0107 prac\u0119 tylko "
					+ "wtedy, je\u015bli rozumiesz, co robisz." },
			{ GVM1196W, "GVM1196W W\u0119ze\u0142 programu Tivoli Storage Manager {0} zosta\u0142 ju\u017c "
					+ "okre\u015blony. Je\u015bli chcesz nazwy innej ni\u017c domy\u015blna, "
					+ "ponownie edytuj to pole. Aby u\u017cy\u0107 tego samego narz\u0119dzia przenoszenia "
					+ "danych dla wielu centr\u00f3w przetwarzania danych, nale\u017cy skorzysta\u0107 "
					+ "z Ustawie\u0144 konfiguracji." },
			{ GVM1197W, "GVM1197W " + "W\u0119ze\u0142 Tivoli Storage Manager {0} zawiera niepoprawne znaki "
					+ "lub jest d\u0142u\u017cszy ni\u017c 64 znaki. Wybierz inn\u0105 "
					+ "nazw\u0119 i ponownie edytuj to pole." },
			{ GVM1198E,
					"GVM1198E Wprowadzone has\u0142o jest niedopuszczalne na tym serwerze, poniewa\u017c "
							+ "zawiera niepoprawne znaki. Poprawne znaki to: {0}" },
			{ GVM1199E, "GVM1199E Wprowadzone has\u0142o jest niedopuszczalne na tym serwerze. "
					+ "Pow\u00f3d podano poni\u017cej. Wybierz inne has\u0142o." + "\n\nB\u0142\u0105d: {0}" },
			{ GVM1200E, "GVM1200E " + "Filtr zosta\u0142 zmieniony. "
					+ "Przed podj\u0119ciem dalszych czynno\u015bci wybierz opcj\u0119 Zastosuj filtr." },
			{
					GVM1201E,
					"GVM1201E "
							+ "Aby kontynuowa\u0107, wybierz co najmniej jeden element z "
							+ "centrum przetwarzania danych." },
			{ GVM1202E, "GVM1202E "
					+ "Dokonany wyb\u00f3r przekracza dozwolony limit 512 znak\u00f3w dla kopii "
					+ "zapasowych. Dokonaj zmiany wyboru." },

			{ GVM1203I, "GVM1203I Zmiana pola wyboru nowo dodanej "
					+ "maszyny wirtualnej anuluje wszystkie wybory dla klastr\u00f3w hosta, "
					+ "host\u00f3w i maszyn wirtualnych. Kliknij przycisk OK, aby kontynuowa\u0107, "
					+ "albo kliknij przycisk Anuluj, aby nie wprowadza\u0107 zmian." },
			{ GVM1204E, "GVM1204E " + "W\u0119ze\u0142 centrum przetwarzania danych {0} nie ma "
					+ "odwzorowanego w\u0119z\u0142a TSM w pliku konfiguracyjnym vmcli." },
			{ GVM1205E, "GVM1205E " + "W\u0119ze\u0142 centrum przetwarzania danych TSM {0} jest "
					+ "odwzorowany na nazw\u0119 {1} centrum przetwarzania danych vCenter "
					+ "w pliku konfiguracyjnym vmcli, ale nazwa {1} nie istnieje w "
					+ "vCenter." },
			{ GVM1206E,
					"GVM1206E Wybrano elementy z wielu centr\u00f3w przetwarzania danych: {0}. Jest to "
							+ "niedozwolone. Wszystkie wybrane elementy musz\u0105 pochodzi\u0107 z jednego "
							+ "centrum przetwarzania danych." },
			{ GVM1207E, "GVM1207E Wybrane elementy {0} nie zosta\u0142y znalezione w "
					+ "centrum przetwarzania danych {1} w vCenter. Przejrzyj je i anuluj ich wyb\u00f3r." },
			{ GVM1208I, "GVM1208I Centrum przetwarzania danych na stronie \u0179r\u00f3d\u0142o "
					+ "zosta\u0142o zmienione. Ponownie wybierz w\u0119ze\u0142 narz\u0119dzia "
					+ "przenoszenia danych na stronie Cel." },
			{ GVM1209I, "GVM1209I Czy na pewno chcesz u\u017cy\u0107 w\u0119z\u0142a {0} jako narz\u0119dzia przenoszenia danych dla "
					+ "centrum przetwarzania danych {1}?\n\n" },
			{ GVM1210I, "GVM1210I Czy na pewno chcesz u\u017cy\u0107 w\u0119z\u0142a {0}, kt\u00f3ry "
					+ "ju\u017c jest zarejestrowany na serwerze TSM, jako narz\u0119dzia "
					+ "przenoszenia danych dla centrum przetwarzania danych {1}? " + "Je\u015bli tak, w\u0119ze\u0142 ten zostanie odpowiednio "
					+ "oznaczony i nie b\u0119dzie mo\u017cliwe wprowadzanie w nim jakichkolwiek "
					+ "zmian.\n\n" },
			{ GVM1211E,
					"GVM1211E Wprowadzone has\u0142o jest niedopuszczalne na tym serwerze, poniewa\u017c "
							+ "jest za kr\u00f3tkie. Has\u0142a musz\u0105 zawiera\u0107 co najmniej nast\u0119"
							+ "puj\u0105c\u0105 "
							+ "liczb\u0119 znak\u00f3w: {0}." },
			{ GVM1212E,
					"GVM1212E Wersja {0} jest nieaktualna, wi\u0119c nie mo\u017cna jest u\u017cy\u0107 w interfejsie GUI. "
							+ "B\u0119dzie mo\u017cliwe wy\u0142\u0105cznie u\u017cycie interfejsu GUI "
							+ "dla {1}." },
			{ GVM1213E, "GVM1213E "
					+ "W bie\u017c\u0105cych ustawieniach wykryto niezgodne pozycje serwera Tivoli Storage Manager.\n\n"
					+ "Definicja serwera Tivoli Storage Manager u\u017cywana przez interfejs GUI:\n {0} \n\n"
					+ "Serwer Tivoli Storage Manager, na kt\u00f3rym przechowywane s\u0105 kopie zapasowe:\n {1} \n\n"
					+ "Kliknij opcj\u0119 \"Zresetuj definicj\u0119 serwera\", aby wyczy\u015bci\u0107 definicj\u0119 serwera "
					+ "Tivoli Storage Manager i poda\u0107 nowe informacje uwierzytelniaj\u0105ce. Mo\u017cna te\u017c "
					+ "klikn\u0105\u0107 "
					+ "opcj\u0119 \"Zrekonfiguruj \u015brodowisko\", aby uruchomi\u0107 kreator konfigurowania w celu zrekonfigurowania \u015brodowiska produktu "
					+ "Tivoli Data Protection for VMware." },
			{ GVM1214E, "GVM1214E " + "Nie mo\u017cna nawi\u0105za\u0107 po\u0142\u0105czenia SSL. "
					+ "Brak certyfikatu TSM SSL. Sprawd\u017a, czy w pliku tsm-ve-truststore.jks znajduje si\u0119 poprawny certyfikat TSM." },
			{ GVM1215E, "GVM1215E " + "Wprowadzone has\u0142o jest niedopuszczalne na tym serwerze, poniewa\u017c "
					+ "jest za d\u0142ugie. Has\u0142a mog\u0105 zawiera\u0107 co najwy\u017cej {0} znak\u00f3w." },
			{ GVM1216E, "GVM1216E " + "Nie mo\u017cna nawi\u0105za\u0107 po\u0142\u0105czenia SSL. "
					+ "Certyfikat TSM SSL utraci\u0142 wa\u017cno\u015b\u0107." },
			{ GVM1217E,
					"GVM1217E " + "Nie mo\u017cna nawi\u0105za\u0107 po\u0142\u0105czenia bez SSL. "
							+ "Identyfikator administratora serwera Tivoli Storage Manager wymaga "
							+ "po\u0142\u0105czenia TSM SSL." },

			{ GVM1218E,
					"GVM1218E Wybrane opcje spowodowa\u0142y, \u017ce definicja zadania tworzenia kopii "
							+ "zapasowej wymaga {0} znak\u00f3w, co przekracza limit 512 znak\u00f3w. Przyczyn\u0105 "
							+ "mo\u017ce by\u0107 d\u0142uga lista wyklucze\u0144 maszyn wirtualnych, kt\u00f3ra jest list\u0105 wszystkich maszyn wirtualnych na "
							+ "ho\u015bcie, kt\u00f3re nie zosta\u0142y wybrane. Wybierz wi\u0119cej maszyn wirtualnych "
							+ "w wybranych hostach lub anuluj zaznaczenie nowo dodanych maszyn wirtualnych." },
			{ GVM1219E,
					"GVM1219E Wybrane maszyny wirtualne spowodowa\u0142y, \u017ce definicja zadania tworzenia kopii "
							+ "zapasowej wymaga {0} znak\u00f3w, co przekracza limit 512 znak\u00f3w. Utw\u00f3rz "
							+ "wiele zada\u0144 tworzenia kopii zapasowych z mniejsz\u0105 liczb\u0105 maszyn wirtualnych na zadanie "
							+ "albo zaznacz pole wyboru nowo dodanych maszyn wirtualnych i wybierz ca\u0142e hosty, "
							+ "pozostawiaj\u0105c niezaznaczonych tylko kilka maszyn wirtualnych." },
			{ GVM1220E, "GVM1220E " + "Nie istnieje relacja w\u0119z\u0142a proxy narz\u0119dzia przenoszenia danych dla "
					+ "w\u0119z\u0142a centrum przetwarzania danych {0}. Przejrzyj relacje narz\u0119dzia "
					+ "przenoszenia danych na karcie Konfiguracja lub w serwerze Tivoli Storage Manager." },
			{ GVM1221E, "GVM1221E " + "Nie zdefiniowano w\u0119z\u0142a centrum przetwarzania danych dla "
					+ "centrum przetwarzania danych {0}. Przejrzyj konfiguracj\u0119 w\u0119z\u0142a na karcie Konfiguracja." },
			{ GVM1222I, "GVM1222I W\u0119ze\u0142 {0} jest obecnie zablokowany. Je\u015bli b\u0119dziesz kontynuowa\u0107, "
					+ "Kreator konfiguracji spr\u00f3buje go odblokowa\u0107." },
			{ GVM1223E, "GVM1223E Nie nawi\u0105zano po\u0142\u0105czenia z serwerem Tivoli Storage Manager ({0}). Sprawd\u017a adres serwera i {1} s\u0105 poprawne." },
			{ GVM1224E, "GVM1224E Niepoprawna nazwa lub has\u0142o u\u017cytkownika vCenter. Pon\u00f3w pr\u00f3b\u0119." },
			{ GVM1225E, "GVM1225E Odm\u00f3wiono uprawnienia do wykonania tej operacji. Spr\u00f3buj, podaj\u0105c inn\u0105 nazw\u0119 u\u017cytkownika." },

			// server authorization related messages
			{ GVM1250I, "GVM1250I "
					+ "Identyfikator administracyjny i has\u0142o Tivoli Storage Manager nie s\u0105 obecnie ustawione. Brak tych informacji ogranicza dzia\u0142ania, kt\u00f3re mo\u017cna wykona\u0107 w "
					+ "interfejsie GUI. Kliknij przycisk OK, aby przej\u015b\u0107 do panelu Ustawienia konfiguracji i wprowadzi\u0107 ten identyfikator i has\u0142o. Kliknij przycisk Anuluj, aby kontynuowa\u0107 prac\u0119 bez u\u017cycia tego identyfikatora i has\u0142a." },
			{ GVM1251W, "GVM1251W "
					+ "Wybrano identyfikator administracyjny, kt\u00f3ry ma mniejsze uprawnienia ni\u017c identyfikator "
					+ "bie\u017c\u0105cy. Czy na pewno chcesz zmieni\u0107 ten identyfikator?\n\n"
					+ "Bie\u017c\u0105cy poziom uprawnie\u0144 programu Tivoli Storage Manager: {0} \n"
					+ "Nowy poziom uprawnie\u0144 programu Tivoli Storage Manager: {1} \n"
					+ "Bie\u017c\u0105ca rola: {2} \nNowa rola: {3} \n\n"
					+ "Kliknij przycisk OK, aby zaakceptowa\u0107 te zmiany, albo kliknij przycisk Anuluj, aby wyj\u015b\u0107 bez zapisywania zmian.\n" },
			{
					GVM1252I,
					"GVM1252I "
							+ "W tym miejscu przedstawiono bie\u017c\u0105ce i nowe rol\u0119 identyfikator\u00f3w administracyjnych Tivoli Storage Manager. Przejrzyj i potwierd\u017a zmiany.\n\n"
							+ "Bie\u017c\u0105cy poziom uprawnie\u0144 programu Tivoli Storage Manager: {0} \n"
							+ "Nowy poziom uprawnie\u0144 programu Tivoli Storage Manager: {1} \n"
							+ "Bie\u017c\u0105ca rola: {2} \nNowa rola: {3} \n\n"
							+ "Kliknij przycisk OK, aby zaakceptowa\u0107 te zmiany, albo kliknij przycisk Anuluj, aby wyj\u015b\u0107 bez zapisywania zmian.\n" },
			{ GVM1253I, "GVM1253I " + "Identyfikator zosta\u0142 zmieniony bez zapisywania. Zostanie za\u0142adowany poprzedni identyfikator." },
			{
					GVM1254I,
					"GVM1254I Bie\u017c\u0105ca rola nie pozwala na odblokowanie lub zresetowanie w\u0119z\u0142a VMCLI. "
							+ "Aby dokona\u0107 zmian, przejd\u017a do strony Informacje autoryzacyjne serwera i podaj identyfikator oraz "
							+ "has\u0142o administratora TSM maj\u0105cego uprawnienia niezb\u0119dne do zaktualizowania w\u0119z\u0142a VMCLI. Kliknij przycisk OK, aby zapisa\u0107 te informacje "
							+ "autoryzacyjne, nast\u0119pnie ponownie otw\u00f3rz notatnik ustawie\u0144 konfiguracyjnych i zaktualizuj w\u0119ze\u0142 VMCLI." },
			{ GVM1255I, "GVM1255I Bie\u017c\u0105ca rola nie pozwala na przegl\u0105danie innych paneli. "
					+ "Kliknij przycisk OK, aby zapisa\u0107 te informacje autoryzacyjne, nast\u0119pnie ponownie otw\u00f3rz notatnik ustawie\u0144 konfiguracyjnych, aby dokona\u0107 innych zmian." },
			{ GVM1256I, "GVM1256I W przynajmniej jednym centrum przetwarzania danych znajduj\u0105 si\u0119 znaki nieu\u017cywane w j\u0119zyku "
					+ "angielskim. Domena zostanie odpowiednio dostosowana." },
			{ GVM1257E, "GVM1257E Centrum przetwarzania danych {0} nie mo\u017ce by\u0107 dodane do domeny, poniewa\u017c zawiera znaki nieu\u017cywane w j\u0119zyku " + "angielskim." },
			{ GVM1258W, "GVM1258W W\u0119ze\u0142 {0} ju\u017c istnieje na serwerze. Czy spr\u00f3bowa\u0107 zmieni\u0107 nazw\u0119 w\u0119z\u0142a na {1}?" },
			{
					GVM1259W,
					"GVM1259W Nast\u0119puj\u0105ce maszyny wirtualnej dla hosta {0} posiadaj\u0105 w nazwach nieobs\u0142ugiwane znaki: {1}. "
							+ "Z tego powodu dla tych maszyn nie zostan\u0105 utworzone kopie zapasowe. Aby utworzy\u0107 kopie zapasowe tych maszyn, nale\u017cy zmieni\u0107 ich nazwy." },
			{
					GVM1260E,
					"GVM1260E Nast\u0119puj\u0105ce klastry host\u00f3w posiadaj\u0105 w nazwach nieobs\u0142ugiwane znaki: {0}. "
							+ "Nie mo\u017cna wybra\u0107 tych klastr\u00f3w do kopii zapasowych, poniewa\u017c zawieraj\u0105 nieobs\u0142ugiwane znaki. Zmie\u0144 "
							+ "nazwy tych klastr\u00f3w host\u00f3w lub usu\u0144 je z wyboru." },
			{
					GVM1261E,
					"GVM1261E Dokonany wyb\u00f3r spowodowa\u0142 utworzenie pustej listy maszyn wirtualnych, dla kt\u00f3rych ma zosta\u0107 wykonana "
							+ "kopia zapasowa. Ten problem mo\u017ce wyst\u0105pi\u0107 ze wzgl\u0119du na wyst\u0119powanie w nazwach wszystkich "
							+ "wybranych maszyn nieobs\u0142ugiwanych znak\u00f3w. Sprawd\u017a, czy w nazwach wybranych maszyn "
							+ "wirtualnych nie znajduj\u0105 si\u0119 nieobs\u0142ugiwane znaki." },

			{ GVM1262E, "GVM1262E "
					+ "Nie mo\u017cna zastosowa\u0107 wzorca filtru, poniewa\u017c zawiera on nieobs\u0142ugiwane "
					+ "znaki. Zmie\u0144 wzorzec, usu\u0144 nieobs\u0142ugiwane znaki i ponownie zastosuj filtr." },
			{ GVM1263E, "GVM1263E "
					+ "Dla tej operacji nie jest dost\u0119pna tymczasowa sk\u0142adnica danych. Ta tymczasowa sk\u0142adnica "
					+ "danych jest wymagana jako uzupe\u0142nienie odtwarzania docelowej sk\u0142adnicy danych." },
			{ GVM1264E,
					"GVM1264E Wyst\u0105pi\u0142 b\u0142\u0105d podczas tworzenia pliku opt: {0}." },
			{ GVM1265E, "GVM1265E "
					+ "Utworzenie {0} nie powiod\u0142o si\u0119. Dla w\u0119z\u0142a narz\u0119dzia przenoszenia danych {1} nie utworzono \u017cadnych us\u0142ug." },
			{ GVM1266E, "GVM1266E "
					+ "Utworzenie firewalla dla {0} nie powiod\u0142o si\u0119. Dodaj samodzielnie regu\u0142y firewalla dla zainstalowanych us\u0142ug." },
			{ GVM1267W, "GVM1267W "
					+ "Us\u0142ugi lokalne zosta\u0142y pomy\u015blnie skonfigurowane, ale nie mo\u017cna zweryfikowa\u0107 dost\u0119pu firewalla dla tych plik\u00f3w wykonywalnych:\n\n"
					+ " {0} \n {1} \n {2} \n\n"
					+ "Je\u015bli wyst\u0119puj\u0105ce problemy s\u0105 zwi\u0105zane z us\u0142ugami lokalnymi, sprawd\u017a, czy firewall ma dost\u0119p do tych plik\u00f3w wykonywalnych." },

			{
					GVM1268E,
					"GVM1268E W\u0119ze\u0142 narz\u0119dzia przenoszenia danych {0} zosta\u0142 pomy\u015blnie zarejestrowany na serwerze, "
							+ "ale nie zosta\u0142y utworzone \u017cadne us\u0142ugi." },

			{
					GVM1269E,
					"GVM1269E Kod przyczyny {0}\n"
							+ "Ten b\u0142\u0105d zosta\u0142 zaraportowany przez narz\u0119dzie przenoszenia danych TSM. Brak dalszego opisu. Aby uzyska\u0107 wi\u0119cej informacji, "
							+ "przejrzyj dziennik b\u0142\u0119d\u00f3w {1} znajduj\u0105cy si\u0119 na komputerze hosta narz\u0119dzia przenoszenia danych {2} pod adresem '{3}'." },

			// schedule creation
			{ GVM1271W, "GVM1271W "
					+ "Harmonogram skanowania {0} zosta\u0142 pomy\u015blnie zdefiniowany na serwerze i powi\u0105zany z w\u0119z\u0142em {1}, jednak w celu uruchomienia harmonogramu nie "
					+ "zosta\u0142y utworzone \u017cadne us\u0142ugi.\n\n"
					+ "Szczeg\u00f3\u0142y: {2} " },
			{ GVM1272W, "GVM1272W "
					+ "Harmonogram skanowania {0} zosta\u0142 pomy\u015blnie zdefiniowany na serwerze i powi\u0105zany z w\u0119z\u0142em {1}. Us\u0142ugi Tivoli Storage Manager "
					+ "zosta\u0142y utworzone w celu uruchomienia harmonogramu. Jednak zresetowanie has\u0142a w\u0119z\u0142a VMCLI nie powiod\u0142o si\u0119.\n\n"
					+ "Szczeg\u00f3\u0142y: {2} " },

			{ GVM1270W, "GVM1270W Ostrze\u017cenie: je\u015bli to zadanie zostanie anulowane, wszystkie utworzone dane "
					+ "na maszynach wirtualnych, kt\u00f3re nie zosta\u0142y w pe\u0142ni odtworzone, zostan\u0105 "
					+ "utracone, a maszyny wirtualne zostan\u0105 usuni\u0119te z hosta ESX.\n\n"
					+ "Czy na pewno anulowa\u0107 to zadanie?" },
			{ GVM1273W, "GVM1273W Operacja ta od\u0142\u0105cza dyski iSCSI, nie usuwa maszyny wirtualnej ani jej danych. Przed przyst\u0105pieniem do od\u0142\u0105czenia nale\u017cy upewni\u0107 si\u0119, \u017ce spe\u0142nione s\u0105 nast\u0119puj\u0105ce warunki:\n-Pod\u0142\u0105czony dysk iSCSI jest odzyskany.\n-Komponent Storage vMotion zako\u0144czy\u0142 migracj\u0119 maszyny VM do lokalnej sk\u0142adnicy danych.\n\nJe\u015bli operacja odzyskiwania zako\u0144czy\u0142a si\u0119 niepowodzeniem i nale\u017cy usun\u0105\u0107 maszyn\u0119 VM z danymi oraz od\u0142\u0105czy\u0107 wszystkie cele iSCSI, kliknij opcj\u0119 Od\u0142\u0105cz i usu\u0144. Dzia\u0142anie Od\u0142\u0105cz i usu\u0144 jest destrukcyjne i usuwa maszyn\u0119 VM i jej dane, niezale\u017cnie od powodzenia lub niepowodzenia operacji natychmiastowego odtwarzania.\n\nCzy maj\u0105c te informacje, chcesz od\u0142\u0105czy\u0107 maszyny VM wybrane dla natychmiastowego odtwarzania?" },
			{ GVM1274W, "GVM1274W Podczas operacji od\u0142\u0105czenia wszystkie utworzone dane "
					+ "na maszynach wirtualnych zostaj\u0105 utracone, a maszyny "
					+ "wirtualne s\u0105 usuwane z hosta ESX.\n\nCzy od\u0142\u0105czy\u0107 wybrane maszyny wirtualne z natychmiastowym dost\u0119pem?" },
			{ GVM1275E, "GVM1275E Wybranie wielu maszyn wirtualnych z r\u00f3\u017cnymi "
					+ "typami odtwarzania nie jest dozwolone." },
			{ GVM1276I, "GVM1276I "
					+ "Pomy\u015blnie uruchomiono zadanie czyszczenia {0}. Czy monitorowa\u0107 to zadanie?" },
			{ GVM1277W, "GVM1277W " + "Czy na pewno anulowa\u0107 to zadanie?" },
			{ GVM1278I, "GVM1278I " + "Bie\u017c\u0105ca rola nie pozwala na wy\u015bwietlanie notatnika w\u0142a\u015bciwo\u015bci kopii zapasowej." },
			{
					GVM1279I,
					"GVM1279I "
							+ "Bie\u017c\u0105ca rola UI nie umo\u017cliwia edytowania w\u0119z\u0142\u00f3w. "
							+ "Aby dokona\u0107 zmian, otw\u00f3rz notatnik Ustawienia konfiguracyjne, przejd\u017a do strony "
							+ "Informacje autoryzacyjne serwera i podaj identyfikator oraz has\u0142o "
							+ "administratora TSM maj\u0105cego uprawnienia niezb\u0119dne do "
							+ "zaktualizowania w\u0119z\u0142\u00f3w." },

			{ GVM1280E,
					"GVM1280E Kod przyczyny {0}\n"
							+ "Ten b\u0142\u0105d zosta\u0142 zaraportowany przez narz\u0119dzie przenoszenia danych TSM. Brak dalszego opisu. Aby uzyska\u0107 wi\u0119cej informacji, przejrzyj dziennik b\u0142\u0119d\u00f3w 'dsmerror.log' znajduj\u0105cy si\u0119 na komputerze hosta narz\u0119dzia przenoszenia danych." },
			{ GVM1281W, "GVM1281W Wymagane informacje logowania do vCenter." },
			{ GVM1282E, "GVM1282E Nie masz uprawnie\u0144 wymaganych do uzyskania dost\u0119pu do interfejsu GUI." },
			{ GVM1283E, "GVM1283E Nie masz uprawnie\u0144 wymaganych do uzyskania dost\u0119pu do interfejsu GUI." },
			{ GVM1284I, "GVM1284I Wykryto nowe centrum przetwarzania danych ({0}). Przejd\u017a do strony W\u0119z\u0142y narz\u0119dzia przenoszenia danych, aby doda\u0107 nowy w\u0119ze\u0142." },
			{ GVM1285W, "GVM1285W Nast\u0119puj\u0105ce zasoby wsp\u00f3\u0142u\u017cytkowane i pod\u0142\u0105czenia " + "zostan\u0105 usuni\u0119te, a umieszczone w nich dane przestan\u0105 by\u0107 " + "dost\u0119pne dla u\u017cytkownika.\nOd\u0142\u0105czy\u0107 wybrane zasoby wsp\u00f3\u0142u\u017cytkowane i " + "pod\u0142\u0105czenia?\n{0}\n" },
			{ GVM1286I, "GVM1286I Zadanie od\u0142\u0105czania {0} " + "zosta\u0142o poprawnie uruchomione. Czy monitorowa\u0107 to zadanie?" },
			{ GVM1287W, "GVM1287W Wyst\u0105pi\u0142 b\u0142\u0105d podczas usuwania pliku opcji: {0}." },
			{ GVM1288W, "GVM1288W Operacja usuwania us\u0142ugi programu Tivoli " + "Storage Manager {0} si\u0119 nie powiod\u0142a." }, 
			{
					GVM1289E,
					"GVM1289E Nie powiod\u0142o si\u0119 uruchomienie iSCSI do w\u0119z\u0142a proxy pod\u0142\u0105czenia {0}." },

			// vcloud connector
			{ GVM1500E, "GVM1500E Wybrano wirtualne centra przetwarzania danych organizacji z kilku dostawc\u00f3w. "
					+ "W zadaniach tworzenia kopii zapasowych wszystkie wybrane wirtualne centra przetwarzania danych organizacji musz\u0105 nale\u017ce\u0107 do "
					+ "jednego dostawcy. Zmie\u0144 wyb\u00f3r i powt\u00f3rz operacj\u0119." },
			{ GVM1501E,
					"GVM1501E Nie mo\u017cna wybra\u0107 nast\u0119puj\u0105cych zasob\u00f3w vcloud (obiekty vApp, organizacja, wirtualne centrum "
							+ "przetwarzania danych organizacji), poniewa\u017c ich nazwy zawieraj\u0105 nieobs\u0142ugiwane "
							+ "znaki:\n{0}" },
			{ GVM1502E, "GVM1502E Wybrano obiekt vApp z innego wirtualnego centrum przetwarzania danych organizacji. "
					+ "W zadaniach odtwarzania wszystkie wybrane obiekty vApp musz\u0105 nale\u017ce\u0107 do jednego "
					+ "wirtualnego centrum przetwarzania danych organizacji. Zmie\u0144 wyb\u00f3r i powt\u00f3rz operacj\u0119." },
			{ GVM1503E, "GVM1503E Obiekt vApp {0} ju\u017c istnieje. Wybierz inn\u0105 nazw\u0119 vApp jako cel odtwarzania." },

			// client
			{
					GVM2001E,
					"GVM2001E Wyb\u00f3r element\u00f3w do utworzenia kopii zapasowej spowodowa\u0142, \u017ce definicja zadania "
							+ "tworzenia kopii zapasowej wymaga nast\u0119puj\u0105cej liczby znak\u00f3w {0}, a to przekracza "
							+ "limit 512 znak\u00f3w. Utw\u00f3rz wiele zada\u0144 tworzenia kopii zapasowych z mniejsz\u0105 liczb\u0105 element\u00f3w przypadaj\u0105cych na "
							+ "zadanie." },
			{
					GVM2002E,
					"GVM2002E Nie mo\u017cna doda\u0107 w\u0119z\u0142a wirtualnego centrum przetwarzania danych organizacji, "
							+ "poniewa\u017c nie jest zarejestrowany jego w\u0119ze\u0142 dostawcy wirtualnego centrum przetwarzania "
							+ "danych. Najpierw zaznacz pole wyboru dodawania w\u0119z\u0142a dostawcy "
							+ "wirtualnego centrum przetwarzania danych dostawcy, a nast\u0119pnie powt\u00f3rz operacj\u0119." },
			{
					GVM2004E,
					"GVM2004E Nazwa w\u0119z\u0142a {0} jest ju\u017c u\u017cywana. Usu\u0144 zaznaczenie pola wyboru rejestrowania w\u0119z\u0142a lub wybierz inn\u0105 nazw\u0119 w\u0119z\u0142a." },
			{ GVM2005W, "GVM2005W Czy na pewno usun\u0105\u0107 w\u0119ze\u0142 narz\u0119dzia przenoszenia danych {0}?" },
			{ GVM2006W, "GVM2006W W\u0119ze\u0142 programu Tivoli Storage Manager {0} zosta\u0142 ju\u017c u\u017cyty. Je\u015bli chcesz nazwy innej ni\u017c domy\u015blna, ponownie edytuj to pole." },
			{ GVM2007E, "GVM2007E "
					+ "Nie mo\u017cna zarejestrowa\u0107 w\u0119z\u0142a wirtualnego centrum przetwarzania danych "
					+ "organizacji, poniewa\u017c jego wirtualne centrum przetwarzania danych dostawcy nie jest poprawne." },
			{ GVM2008E, "GVM2008E Nazwa w\u0119z\u0142a wirtualnego centrum przetwarzania danych organizacji {0} jest niepoprawna. {1} " },
			{ GVM2009I, "GVM2009I To zadanie zosta\u0142o pomini\u0119te, poniewa\u017c nie jest ono konieczne. Nie jest wymagane \u017cadne dzia\u0142anie." },
			{ GVM2010W, "GVM2010W Program Internet Explorer w wersji {0} nie jest obs\u0142ugiwany. U\u017cyj obs\u0142ugiwanej wersji lub innej przegl\u0105darki. Je\u015bli zostanie u\u017cyta nieobs\u0142ugiwana przegl\u0105darka, mog\u0105 wyst\u0105pi\u0107 problemy z dzia\u0142aniem lub wy\u015bwietlaniem." },
			{ GVM2011W, "GVM2011W Przegl\u0105darka {0} nie jest obs\u0142ugiwana. U\u017cyj obs\u0142ugiwanej przegl\u0105darki. Je\u015bli zostanie u\u017cyta nieobs\u0142ugiwana przegl\u0105darka, mog\u0105 wyst\u0105pi\u0107 problemy z dzia\u0142aniem lub wy\u015bwietlaniem." },
			{ GVM2012E, "GVM2012E "
					+ "Przynajmniej jedna maszyna wirtualna wybrana do otworzenia w alternatywnej lokalizacji "
					+ "ju\u017c istnieje w centrum przetwarzania danych, dlatego odtworzenie nie jest dozwolone. "
					+ "Aby odtworzy\u0107 w alternatywnej lokalizacji, gdy istnieje ju\u017c docelowa maszyna wirtualna, wybierz tylko "
					+ "jedn\u0105 maszyn\u0119 do odtworzenia i wybierz dla niej now\u0105 nazw\u0119 docelow\u0105. "
					+ "Zduplikowana maszyna wirtualna: {0}." },
			{ GVM2012W, "GVM2012W Nie znaleziono docelowej sk\u0142adnicy danych, wybierz inn\u0105 docelow\u0105 sk\u0142adnic\u0119 danych." },
			{ GVM2013E, "GVM2013E U\u017cytkownik {0} nie jest autoryzowany w \u017cadnym centrum przetwarzania danych. Skontaktuj si\u0119 z administratorem systemu." },
			{ GVM2014E, "GVM2014E Nie masz uprawnie\u0144 wymaganych do wy\u015bwietlenia maszyn wirtualnych dla tego zdarzenia." },
			{ GVM2015E, "GVM2015E Nie masz uprawnie\u0144 wymaganych do wy\u015bwietlenia punkt\u00f3w odtwarzania dla tej maszyny wirtualnej." },
			{ GVM2016E, "GVM2016E Nie masz uprawnie\u0144 wymaganych do wy\u015bwietlenia niekt\u00f3rych przy\u0142\u0105czonych punkt\u00f3w." },
			{ GVM2017E, "GVM2017E Nie masz uprawnie\u0144 wymaganych do wy\u015bwietlenia punkt\u00f3w odtwarzania dla tej sk\u0142adnicy danych." },
			{ GVM2018E, "GVM2018E Nie masz uprawnie\u0144 wymaganych do od\u0142\u0105czenia punktu odtwarzania." },
			{ GVM2019E, "GVM2019E Wyst\u0105pi\u0142 b\u0142\u0105d podczas \u0142adowania uprawnie\u0144 u\u017cytkownika. Skontaktuj si\u0119 z administratorem systemu." },
			{ GVM2020I, "GVM2020I Niekt\u00f3re centra przetwarzania danych nie zosta\u0142y wy\u015bwietlone z powodu braku uprawnie\u0144." },
			{ GVM2021E, "GVM2021E Nie masz uprawnie\u0144 do anulowania tego zadania." },
			{ GVM2022I, "GVM2022I Zadanie jest wci\u0105\u017c w stanie uruchamiania, od\u015bwie\u017c zadanie i pon\u00f3w pr\u00f3b\u0119 anulowania." },
			{
					GVM2030W,
					"GVM2030W Podany u\u017cytkownik nie ma wystarczaj\u0105cych uprawnie\u0144 dost\u0119pu do nast\u0119puj\u0105cych centr\u00f3w przetwarzania "
							+ "danych: {0}. Kliknij przycisk OK, aby kontrolowa\u0107, lub Anuluj, aby poda\u0107 inn\u0105 nazw\u0119 u\u017cytkownika." },
			{
					GVM2031I,
					"GVM2031I Podany u\u017cytkownik ma wystarczaj\u0105ce uprawnienia dost\u0119pu do nast\u0119puj\u0105cych centr\u00f3w przetwarzania "
							+ "danych: {0}. Kliknij przycisk OK, aby kontrolowa\u0107, lub Anuluj, aby poda\u0107 inn\u0105 nazw\u0119 u\u017cytkownika." },
			{ GVM2032W, "GVM2032W Podany u\u017cytkownik nie ma wystarczaj\u0105cych uprawnie\u0144 dost\u0119pu do \u017cadnego centrum przetwarzania danych. Kliknij przycisk OK, aby kontrolowa\u0107, lub Anuluj, aby poda\u0107 inn\u0105 nazw\u0119 u\u017cytkownika." },

			{ GVM3000E, "GVM3000E Informacje autoryzacyjne domeny Windows s\u0105 niepoprawne. Otw\u00f3rz edytor konfiguracji, przejd\u017a do strony Odtwarzanie pliku i ponownie wpisz informacje autoryzacyjne." },

			{ GVM4001E, "GVM4001E Nie mo\u017cna wykona\u0107 tej akcji, poniewa\u017c nie ma zdefiniowanego w\u0119z\u0142a VMCLI. W celu rozwi\u0105zania tego problemu nale\u017cy u\u017cy\u0107 kreatora konfiguracji, aby zdefiniowa\u0107 w\u0119ze\u0142 VMCLI i wykona\u0107 inne czynno\u015bci w kreatorze." },
			{ GVM4002E, "GVM4002E Nie mo\u017cna wykona\u0107 tej akcji, poniewa\u017c nie ma zdefiniowanego w\u0119z\u0142a vCloud Director. W celu rozwi\u0105zania tego problemu nale\u017cy u\u017cy\u0107 kreatora konfiguracji, aby zdefiniowa\u0107 w\u0119ze\u0142 vCloud Director i wykona\u0107 inne czynno\u015bci w kreatorze." },
			{ GVM4003E, "GVM4003E Ta akcja nie mo\u017ce by\u0107 wykonana, poniewa\u017c po\u0142\u0105czenie z serwerem TSM nie dzia\u0142a. Rozwi\u0105\u017c problem z po\u0142\u0105czeniem i powt\u00f3rz dzia\u0142anie." },
			{ GVM4004E, "GVM4004E To zadanie wymaga u\u017cycia w\u0119z\u0142a wirtualnego centrum przetwarzania {0} z serwera TSM, ale ten w\u0119ze\u0142 nie jest odwzorowany na znane wirtualne centrum przetwarzania dostawcy na serwerze vCloud Director.\nNie mo\u017cna zaktualizowa\u0107 tego zadania. Zamiast tego utw\u00f3rz nowe zadanie bez zale\u017cno\u015bci z tym wirtualnym centrum przetwarzania danych dostawcy." },
			{ GVM4005E, "GVM4005E Wymienione wirtualne centra przetwarzania danych organizacji zosta\u0142y wybrane, ale nie s\u0105 skonfigurowane na serwerze TSM. Aby wykona\u0107 to dzia\u0142anie, nale\u017cy usun\u0105\u0107 dokonany wyb\u00f3r.\n\n{0}" },
			{ GVM4006I, "GVM4006I Bie\u017c\u0105ca rola nie pozwala na wy\u015bwietlanie szczeg\u00f3\u0142\u00f3w w\u0119z\u0142a." },

			{
					GVM2132E,
					"GVM2132E Wyst\u0105pi\u0142 b\u0142\u0105d podczas \u0142\u0105czenia si\u0119 z serwerem Tivoli Storage Manager {0}. Albo identyfikator administratora, albo has\u0142o nie s\u0105 "
							+ "poprawne. Inn\u0105 mo\u017cliwo\u015bci\u0105 jest podanie "
							+ "w polu portu administracyjnego numeru TCPPORT zamiast TCPADMINPORT lub SSLTCPADMINPORT." },

			{ GVM2133E, "GVM2133E Has\u0142o u\u017cytkownika administracyjnego {0} wygas\u0142o na serwerze Tivoli Storage Manager {1}." },

			{
					GVM2134E,
					"GVM2134E "
							+ "Numer portu serwera Tivoli Storage Manager ({0}) jest niepoprawny. "
							+ "Oczekiwana warto\u015b\u0107 dla tego portu to {1}, kt\u00f3ra jest warto\u015bci\u0105 opcji TCPPORT. Podaj oczekiwan\u0105 warto\u015b\u0107 w kreatorze konfiguracji." },

			{
					GVM2135E,
					"GVM2135E Ten harmonogram zawiera nieobs\u0142ugiwan\u0105 opcj\u0119, nie mo\u017ce by\u0107 wi\u0119c edytowany. Ta sytuacja ma miejsce, gdy "
							+ "harmonogram by\u0142 tworzony lub aktualizowany przez narz\u0119dzie inne ni\u017c interfejs graficzny programu Data Protection for VMware." },

			{
					GVM2136E,
					"GVM2136E Wyst\u0105pi\u0142 b\u0142\u0105d podczas przetwarzania komendy VMCLI, sesja interfejsu GUI zostanie zamkni\u0119ta. Zaloguj si\u0119 i spr\u00f3buj ponownie wykona\u0107 operacj\u0119. Je\u015bli problem b\u0119dzie si\u0119 powtarza\u0107, skontaktuj si\u0119 z administratorem." },

			{
					GVM2025E,
					"GVM2025E Wyst\u0105pi\u0142 b\u0142\u0105d podczas zapisywania pliku konfiguracyjnego " + "flrConfig.props." },

			{ GVM2026E, "GVM2026E Nie mo\u017cna usun\u0105\u0107 lokalnej pary w\u0119z\u0142\u00f3w proxy pod\u0142\u0105czania, gdy w\u0142\u0105czona jest funkcja odtwarzania na " + "poziomie plik\u00f3w." },
			{
					GVM2027E,
					"GVM2027E Wyst\u0105pi\u0142 b\u0142\u0105d podczas odczytywania pliku konfiguracyjnego " + "flrConfig.props." }

	};

}
