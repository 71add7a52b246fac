/*
 * Supplies Hungarian user-facing texts through the ListResourceBundle contract: the
 * resource-bundle machinery calls getContents, builds its own lookup table from the returned
 * key/value rows, and then answers getString or getObject by key. The public String constants have
 * literal initializers, so they are compile-time constants that the compiler copies into any class
 * referring to them; changing a constant's value therefore needs those callers recompiled.
 * CONTENTS refers to the same constants, so each key is spelled once and cannot drift between
 * declaration and row. Many rows carry {0}, {1} and higher markers that are left in the text for a
 * caller to replace. Nothing here changes after class initialization.
 */
package com.syrerio.tsm.vmware.nls;

import java.util.ListResourceBundle;

/**
 * Hungarian message bundle for the com.syrerio.tsm.vmware.nls.Messages family, looked up through
 * java.util.ResourceBundle. Each public constant is a lookup key whose value equals its own name.
 * CONTENTS maps that key to the localized text, and the text starts with the same identifier. For
 * example, key "GVM0001E" yields "GVM0001E A művelet {0} visszatérési kóddal meghiúsult.". Adding
 * a message takes two edits here: a constant and a matching CONTENTS row. A constant without a row
 * makes getString throw MissingResourceException for that key in this locale.
 */
public class Messages_hu extends ListResourceBundle
{
    /**
     * Holds this class's fully qualified name as a literal rather than deriving it from getClass,
     * so renaming or moving the class leaves this value out of step until it is edited by hand. It
     * has no row in CONTENTS, so it is not a key of the bundle and getString cannot return
     * anything for it.
     */
    public static final String CLASS_NAME = "com.syrerio.tsm.vmware.nls.Messages_hu";
    /**
     * Notice text kept only as a constant; like CLASS_NAME it has no row in CONTENTS, so it is
     * never returned by a key lookup. The literals joined with + are folded into a single
     * compile-time constant, so the concatenation costs nothing at run time.
     */
    public static final String COPYRIGHT = "Licenc hatálya alá tartozó forrás anyagok - Az ExampleCorp tulajdona (5698-ISX) " +
    		                               "(C) Copyright ExampleCorp (2011). Minden jog fenntartva. Az USA kormányzati felhasználóinak " +
    		                               "jogkorlátozása - A használatot, a másolást és a közzétételt az ExampleCorp vállalattal kötött " +
    		                               "GSA ADP szerződéskiegészítés korlátozza.";

    /**
     * The rows for this group: GVM0001E reports that an operation failed and puts the return code
     * in {0}, GVM0002E reports an internal error with its detail in {0}, and GVM0003E reports that
     * no connection to the storage server could be made. Each returned string begins with its own
     * key and a space, so getString on GVM0001E with the marker replaced by 12 reads "GVM0001E A
     * művelet 12 visszatérési kóddal meghiúsult."
     */
    public static final String GVM0001E = "GVM0001E";
    public static final String GVM0002E = "GVM0002E";
    public static final String GVM0003E = "GVM0003E";
    /**
     * GVM0004W is phrased as a yes/no question asking whether the data should really be deleted,
     * so it fits a confirmation dialog; GVM0005W reports that the connection to the storage server
     * ran past its time limit. Neither row has a marker.
     */
    public static final String GVM0004W = "GVM0004W";
    public static final String GVM0005W = "GVM0005W";
    
    /**
     * GVM0011W puts the virtual machine name in {0} and asks whether to overwrite it. GVM0012W
     * also takes the machine name in {0}, says the machine is running, and tells the user to power
     * it off and then press OK, so the caller is expected to show it with an OK choice.
     */
    public static final String GVM0011W = "GVM0011W";
    public static final String GVM0012W = "GVM0012W";
    /**
     * Declared after GVM0012W even though its number is lower; declaration order and row order
     * have no effect, because lookup is by the key string alone. Its row takes the name of the
     * server that was reached in {0} and asks the user to press OK to go on.
     */
    public static final String GVM0006I = "GVM0006I";

    /**
     * GVM0007W says no storage-server definition was found. Its row and the GVM0011I row below sit
     * next to each other in CONTENTS; GVM0011I is a different key from GVM0011W above because the
     * trailing letter is part of the string, and it takes a machine name in {0} and says that
     * machine spans several datastores and can only be restored to its original place.
     */
    public static final String GVM0007W = "GVM0007W";
    public static final String GVM0011I = "GVM0011I";
    /**
     * The row names the server definition file tsmserver.props in its text, so if that file is
     * renamed the message must be edited here as well; it has no marker.
     */
    public static final String GVM0008E = "GVM0008E";
    
    /**
     * Rows GVM0020E and GVM0021I report failure and success of connecting to the management
     * server; GVM0022E and GVM0023I do the same for the VMCLI configuration query command, with
     * GVM0022E telling the reader that the next message describes the error, so callers show it
     * before that message.
     */
    public static final String GVM0020E = "GVM0020E";
    public static final String GVM0021I = "GVM0021I";
    public static final String GVM0022E = "GVM0022E";
    public static final String GVM0023I = "GVM0023I";
    /**
     * GVM0024E and GVM0025I report whether the installed products could be determined. GVM0026E
     * and GVM0027E reject a selection of several restore points that do not share one data center
     * or one backup. None of these rows has a marker.
     */
    public static final String GVM0024E = "GVM0024E";
    public static final String GVM0025I = "GVM0025I";
    public static final String GVM0026E = "GVM0026E";
    public static final String GVM0027E = "GVM0027E";
    /**
     * GVM0028E through GVM0033E each name vmcliConfiguration.xml in their text: the first says the
     * file is missing, the rest say one tag in it is invalid, namely mode, enable_direct_start,
     * the URL tag under the chosen mode, VMCLIPath and interruptDelay. A rename of the file or a
     * tag means editing these rows too.
     */
    public static final String GVM0028E = "GVM0028E";
    public static final String GVM0029E = "GVM0029E";
    public static final String GVM0030E = "GVM0030E";
    public static final String GVM0031E = "GVM0031E";
    public static final String GVM0032E = "GVM0032E";
    public static final String GVM0033E = "GVM0033E";
    
    
    /**
     * GVM0099E takes a requested machine name in {0} and reports that it clashes with an existing
     * machine. GVM0100E, GVM0101E and GVM0103E cover failed, slow and unsent web server requests
     * and advise checking the network and that the web server runs; GVM0100E and GVM0102E place
     * the detail after a blank line and a Részletek label.
     */
    public static final String GVM0099E = "GVM0099E";
    public static final String GVM0100E = "GVM0100E";
    public static final String GVM0101E = "GVM0101E";
    public static final String GVM0102E = "GVM0102E";
    /**
     * GVM0103E ends with a blank line and a Hiba label before {0}, so the error detail appears on
     * its own line. GVM0104E and GVM0105E ask the user to return to the source page because no
     * matching device class or proxy node was found, and GVM0106E says no proxy hosts are
     * available.
     */
    public static final String GVM0103E = "GVM0103E";
    public static final String GVM0104E = "GVM0104E";
    public static final String GVM0105E = "GVM0105E";
    public static final String GVM0106E = "GVM0106E";
    /**
     * GVM0107I confirms a password was set. GVM0108E and GVM0109E report failure to set the
     * password and to fetch the managed domain, each with its error in {0} after a blank line.
     * GVM0110E rejects restore points of mixed backup types.
     */
    public static final String GVM0107I = "GVM0107I";
    public static final String GVM0108E = "GVM0108E";
    public static final String GVM0109E = "GVM0109E";
    public static final String GVM0110E = "GVM0110E";
    /**
     * GVM0111E and GVM0112E say the backup identifier and the task identifier are zero, and
     * GVM0113E says a pop-up window could not be opened. None takes a marker.
     */
    public static final String GVM0111E = "GVM0111E";
    public static final String GVM0112E = "GVM0112E";
    public static final String GVM0113E = "GVM0113E";
    
    
    /**
     * GVM0114E says the machine name is null, GVM0115E says the datastore does not exist, GVM0116I
     * says that with no selection the whole machine will be attached, and GVM0117I and GVM0118E
     * report success and failure of setting the domain, the latter with its error in {0}.
     */
    public static final String GVM0114E = "GVM0114E";
    public static final String GVM0115E = "GVM0115E";
    public static final String GVM0116I = "GVM0116I";
    public static final String GVM0117I = "GVM0117I";
    public static final String GVM0118E = "GVM0118E";
    /**
     * GVM0119E through GVM0123E share one layout: {0} is the list of data centers, hosts,
     * datastores or machines the schedule needs, and {1} is the schedule summary shown at the end.
     * In GVM0119E the data centers are not in the same active domain; in the others they are
     * unknown to the system. Both arguments must be passed in that order.
     */
    public static final String GVM0119E = "GVM0119E";
    public static final String GVM0120E = "GVM0120E";
    public static final String GVM0121E = "GVM0121E";
    public static final String GVM0122E = "GVM0122E";
    public static final String GVM0123E = "GVM0123E";
    /**
     * Same success text as GVM0107I but followed by a blank line and a Figyelmeztetés label, with
     * the warning detail in {0}.
     */
    public static final String GVM0124I = "GVM0124I";
    
    /**
     * Reports a failed web server request with the error in {0} after a blank line, in wording
     * close to GVM0103E; the two are distinct keys, so each caller gets the text of the key it
     * asks for.
     */
    public static final String GVM0125E = "GVM0125E";
    
    
    
    
    /**
     * GVM1100E to GVM1102E put the command text in {0} wrapped in escaped double quotes and say
     * the server wants confirmation for it, does not know it, or finds its syntax wrong. GVM1103E
     * to GVM1107E cover an internal server error, memory running out, a full recovery log, a full
     * database and exhausted storage space.
     */
    public static final String GVM1100E = "GVM1100E";
    public static final String GVM1101E = "GVM1101E";
    public static final String GVM1102E = "GVM1102E";
    public static final String GVM1103E = "GVM1103E";
    public static final String GVM1104E = "GVM1104E";
    public static final String GVM1105E = "GVM1105E";
    public static final String GVM1106E = "GVM1106E";
    public static final String GVM1107E = "GVM1107E";
    /**
     * GVM1108E says the user lacks authority for the operation and that an administrator with
     * system authority can raise it. GVM1109E to GVM1112E say the object does not exist, is in use
     * by another session or process, is still referenced by another defined object that must be
     * removed first, or is unavailable.
     */
    public static final String GVM1108E = "GVM1108E";
    public static final String GVM1109E = "GVM1109E";
    public static final String GVM1110E = "GVM1110E";
    public static final String GVM1111E = "GVM1111E";
    public static final String GVM1112E = "GVM1112E";
    /**
     * GVM1113E points to the operating system event or error log after an I/O error. GVM1114E to
     * GVM1117E report a transaction that could not be committed, a resource lock conflict, a mode
     * conflict and a thread that could not be started; GVM1118E says the server is not licensed
     * and GVM1119E that the target is not valid.
     */
    public static final String GVM1113E = "GVM1113E";
    public static final String GVM1114E = "GVM1114E";
    public static final String GVM1115E = "GVM1115E";
    public static final String GVM1116E = "GVM1116E";
    public static final String GVM1117E = "GVM1117E";
    public static final String GVM1118E = "GVM1118E";
    public static final String GVM1119E = "GVM1119E";
    
    /**
     * GVM1120E and GVM1121E say the input or output file could not be opened and suggest checking
     * the name and directory permissions; GVM1122E reports a write error to the output file, and
     * GVM1123E an administrator not defined on the server. None of these rows takes a marker.
     */
    public static final String GVM1120E = "GVM1120E";
    public static final String GVM1121E = "GVM1121E";
    public static final String GVM1122E = "GVM1122E";
    public static final String GVM1123E = "GVM1123E";
    /**
     * GVM1124E to GVM1129E report a failed SQL statement, an operation not allowed on the object,
     * a table missing from the server database, a file space name that does not fit the file space
     * type, an invalid TCP/IP address, and no object matching the search.
     */
    public static final String GVM1124E = "GVM1124E";
    public static final String GVM1125E = "GVM1125E";
    public static final String GVM1126E = "GVM1126E";
    public static final String GVM1127E = "GVM1127E";
    public static final String GVM1128E = "GVM1128E";
    public static final String GVM1129E = "GVM1129E";
    
    /**
     * GVM1130E says the administrator ID is locked, GVM1131E that the connection dropped during
     * the operation, GVM1132E that the ID or password is wrong, GVM1133E that the password has
     * expired, and GVM1134E that the server accepts no new sessions, naming the ENABLE SESSIONS
     * command as the remedy.
     */
    public static final String GVM1130E = "GVM1130E";
    public static final String GVM1131E = "GVM1131E";
    public static final String GVM1132E = "GVM1132E";
    public static final String GVM1133E = "GVM1133E";
    public static final String GVM1134E = "GVM1134E";
    /**
     * GVM1135E reports a communication error and GVM1136E, GVM1137E and GVM1139E report internal,
     * unparsable-document and invalid-parameter failures inside the administrative API. GVM1138E
     * is the only one here with a marker: the command text in {0}, inside escaped double quotes.
     */
    public static final String GVM1135E = "GVM1135E";
    public static final String GVM1136E = "GVM1136E";
    public static final String GVM1137E = "GVM1137E";
    public static final String GVM1138E = "GVM1138E";
    public static final String GVM1139E = "GVM1139E";
    
    /**
     * GVM1140E says the administrator's authority level cannot be determined, GVM1141E that an
     * object of that name already exists, GVM1142E that the GUI does not support the server
     * version, and GVM1143E reports an internal error. GVM1144E adds {0} after a pointer to the
     * log.
     */
    public static final String GVM1140E = "GVM1140E";
    public static final String GVM1141E = "GVM1141E";
    public static final String GVM1142E = "GVM1142E";
    public static final String GVM1143E = "GVM1143E";
    public static final String GVM1144E = "GVM1144E";
    /**
     * GVM1145E rejects a badly formatted end date and time and states the expected layout using
     * Hungarian format letters, so a change to the accepted input format must be mirrored here and
     * in GVM1152E. GVM1146E to GVM1148E cover a task description not written to file, a host name
     * too long, and a wrong backup ID.
     */
    public static final String GVM1145E = "GVM1145E";
    public static final String GVM1146E = "GVM1146E";
    public static final String GVM1147E = "GVM1147E";
    public static final String GVM1148E = "GVM1148E";
    /**
     * The numbering jumps from GVM1148E to GVM1150E; keys need not be contiguous, since each is
     * looked up by its exact string. The row reports an error while processing the backup object
     * file and asks to try again later.
     */
    public static final String GVM1150E = "GVM1150E";
    
    /**
     * GVM1151E says no backup object is chosen and asks for the source node; GVM1152E is the
     * start-date counterpart of GVM1145E with the same layout text.
     */
    public static final String GVM1151E = "GVM1151E";
    public static final String GVM1152E = "GVM1152E";
    /**
     * The row puts the backup task identifier in {0} and asks a yes/no question about monitoring
     * it now, so its caller needs both the argument and a two-choice dialog.
     */
    public static final String GVM1153I = "GVM1153I"; //prompt, string substitution
    /**
     * GVM1154I and GVM1155E report success and failure of deleting a backup task; neither has a
     * marker, and the failure text refers to the log for detail.
     */
    public static final String GVM1154I = "GVM1154I"; 
    public static final String GVM1155E = "GVM1155E";  
    /**
     * Same shape as GVM1153I but for a restore task: {0} is the task identifier and the text asks
     * whether to monitor it now.
     */
    public static final String GVM1156I = "GVM1156I"; //prompt, string substitution

    /**
     * The row is only the key followed by {0}, so everything after the identifier comes from the
     * argument; with no argument supplied the literal marker would remain in the text.
     */
    public static final String GVM1157E = "GVM1157E"; //string substitution
    /**
     * GVM1158I says the mounted backup item cannot be restored. GVM1159I and GVM1160I report the
     * result of attach and detach, with the result in {0} and the task identifier in {1} inside
     * parentheses, and refer the user to the event list.
     */
    public static final String GVM1158I = "GVM1158I";
    public static final String GVM1159I = "GVM1159I";
    public static final String GVM1160I = "GVM1160I";
    /**
     * The row says the command reached the storage server and puts the details in {0} after a
     * blank line.
     */
    public static final String GVM1161I = "GVM1161I"; //string substitution
    
    /**
     * The row reports a failed server command with the error in {0} after a blank line and a
     * further detail in {1} on the next line, so two arguments are expected in that order.
     */
    public static final String GVM1162E = "GVM1162E"; //string substitution
    /**
     * GVM1163E tells the user to set the storage server on the configuration panel, GVM1164E
     * requires selections under one data center only, and GVM1165E and GVM1166E report failed
     * authentication and ask the user to log in through the management client.
     */
    public static final String GVM1163E = "GVM1163E";
    public static final String GVM1164E = "GVM1164E";
    public static final String GVM1165E = "GVM1165E";
    /**
     * GVM1167E takes a machine name in {0} and asks that it be deleted before restoring; GVM1168E
     * takes the running target machine in {0} and asks to shut it down before restoring disks;
     * GVM1169E says some chosen virtual disks already exist on the target.
     */
    public static final String GVM1166E = "GVM1166E";
    public static final String GVM1167E = "GVM1167E";
    public static final String GVM1168E = "GVM1168E";
    public static final String GVM1169E = "GVM1169E";
    /**
     * GVM1170E reports a failed VMCLI command and GVM1171E a failed request to the management
     * server, each with the error in {0} after a blank line.
     */
    public static final String GVM1170E = "GVM1170E"; //string substitution
    public static final String GVM1171E = "GVM1171E"; //string substitution
    
    
    /**
     * The row refers only to {1}, not {0}, so the error detail has to be supplied as the second
     * argument; whatever is passed first does not appear in the text.
     */
    public static final String GVM1172E = "GVM1172E"; //string substitution
    /**
     * The row quotes the file name pattern summary.date.log and puts the searched path in {0},
     * followed by a line break.
     */
    public static final String GVM1173E = "GVM1173E"; //string substitution
    /**
     * GVM1174E says the installation path could not be found with the VMCLI inquire_config
     * command; GVM1175E puts in {0} the item whose version query failed.
     */
    public static final String GVM1174E = "GVM1174E";
    public static final String GVM1175E = "GVM1175E"; //string substitution
    /**
     * The row text matches GVM1153I word for word apart from the identifier, so the two keys give
     * the same question with different numbers; {0} is again the backup task identifier.
     */
    public static final String GVM1176I = "GVM1176I"; //prompt, string substitution
    /**
     * GVM1177E says the web server is not reachable and GVM1178I that a command reached the
     * server. GVM1179E takes a data center name in {0}, reports that it holds no host, and asks
     * for another data center for the restore.
     */
    public static final String GVM1177E = "GVM1177E";
    public static final String GVM1178I = "GVM1178I"; 
    public static final String GVM1179E = "GVM1179E"; //string substitution
    
    /**
     * GVM1180W says a schedule lacks required parameters and cannot be shown in the properties
     * dialog; GVM1181W asks whether to go on and overwrite existing machines, so it needs a yes/no
     * dialog.
     */
    public static final String GVM1180W = "GVM1180W";
    public static final String GVM1181W = "GVM1181W";
    
    
    /**
     * GVM1182E reports too little authority for the administrator ID. GVM1183E and GVM1184E take a
     * node name in {0} and say it is already in use or not defined on the server. GVM1185E says
     * the password and confirmation fields differ.
     */
    public static final String GVM1182E = "GVM1182E";
    public static final String GVM1183E = "GVM1183E"; //string substitution
    public static final String GVM1184E = "GVM1184E"; //string substitution
    public static final String GVM1185E = "GVM1185E";
    /**
     * GVM1186W asks that at least one data center to manage be marked, and GVM1187W that every
     * node password be set. Neither has a marker.
     */
    public static final String GVM1186W = "GVM1186W";
    public static final String GVM1187W = "GVM1187W";
    
    
    /**
     * The row takes a name in {0} for which no data center mapping was found and a data center in
     * {1} that the chosen node will be tied to, and explains that leaving the choice empty makes
     * the wizard create a new data center node.
     */
    public static final String GVM1188I = "GVM1188I"; //string substitution
    /**
     * GVM1189I asks whether to go on without an administrator ID and, after a blank line, says the
     * wizard will then write a macro file for an administrator to run instead. GVM1190I says a
     * task was skipped because it was not needed or a prerequisite failed.
     */
    public static final String GVM1189I = "GVM1189I"; 
    public static final String GVM1190I = "GVM1190I"; 
    
    
    /**
     * The row puts the target in {0} and says writing the command file failed.
     */
    public static final String GVM1191E = "GVM1191E"; //string substitution
    /**
     * GVM1192I says the managed data centers changed and points to the data mover page. GVM1193I
     * takes a management node in {0} and a VMCLI node in {1}, says no data center nodes were found
     * for that pair, and says a default set will be produced. GVM1194E rejects a password.
     */
    public static final String GVM1192I = "GVM1192I";
    public static final String GVM1193I = "GVM1193I"; //string substitution
    public static final String GVM1194E = "GVM1194E";
    
    /**
     * GVM1195W warns that clearing the check box means naming an existing node that cannot be
     * verified without administrator access. GVM1196W takes a node name in {0} that is already
     * identified. GVM1197W takes a node name in {0} and states a 64-character limit in its text;
     * the check itself is not in this class.
     */
    public static final String GVM1195W = "GVM1195W";
    public static final String GVM1196W = "GVM1196W";
    public static final String GVM1197W = "GVM1197W";
    
    /**
     * GVM1198E puts the list of allowed password characters in {0}; GVM1199E puts the reasons a
     * password was refused in {0} after a blank line.
     */
    public static final String GVM1198E = "GVM1198E"; //string substitution
    public static final String GVM1199E = "GVM1199E"; //string substitution
    /**
     * GVM1200E asks the user to apply the changed filter before going on, GVM1201E asks for at
     * least one data center item, and GVM1202E states a 512-character limit on the selection; that
     * number is fixed in the text and would need editing here if the limit changed.
     */
    public static final String GVM1200E = "GVM1200E";
    public static final String GVM1201E = "GVM1201E";
    public static final String GVM1202E = "GVM1202E";
    
    
    /**
     * The row explains that changing the newly-added-machines check box clears host cluster, host
     * and machine marks, and tells the user OK goes on and Cancel drops the changes, so it is
     * shown with two choices.
     */
    public static final String GVM1203I = "GVM1203I"; //prompt
    /**
     * GVM1204E puts a data center node in {0} that has no mapped node in the VMCLI configuration
     * file. GVM1205E puts the node in {0} and the mapped data center name in {1}, using {1} twice,
     * so one value fills both places.
     */
    public static final String GVM1204E = "GVM1204E"; //string substitution
    public static final String GVM1205E = "GVM1205E"; //string substitution
    /**
     * GVM1206E puts the data centers of a mixed selection in {0}; GVM1207E puts the items not
     * found in {0} and the data center searched in {1}. GVM1208I asks to reselect the data mover
     * node because the source data center changed.
     */
    public static final String GVM1206E = "GVM1206E"; //string substitution
    public static final String GVM1207E = "GVM1207E"; //string substitution
    public static final String GVM1208I = "GVM1208I";
    /**
     * GVM1209I and GVM1210I both ask whether the node in {0} should be the data mover of {1};
     * GVM1210I adds that the node is already registered and will be marked so it cannot be changed
     * later. Both rows end with two line breaks.
     */
    public static final String GVM1209I = "GVM1209I"; //prompt, string substitution
    public static final String GVM1210I = "GVM1210I"; //prompt, string substitution
    /**
     * GVM1211E puts the minimum password length in {0}; GVM1212E puts in {0} the item found to be
     * at a lower level and in {1} the one the GUI can still be used for.
     */
    public static final String GVM1211E = "GVM1211E"; //string substitution
    public static final String GVM1212E = "GVM1212E"; //string substitution
    
    
    
    /**
     * The row shows two server definitions that do not match, the one the GUI uses in {0} and the
     * one holding the backups in {1}, and names two buttons inside escaped double quotes; button
     * labels changed elsewhere must be matched here.
     */
    public static final String GVM1213E = "GVM1213E"; //string substitution
    /**
     * GVM1214E says the SSL connection failed for a missing certificate and names the trust store
     * file tsm-ve-truststore.jks. GVM1215E puts the maximum password length in {0}; GVM1216E and
     * GVM1217E cover an expired certificate and an ID that requires SSL.
     */
    public static final String GVM1214E = "GVM1214E";
    public static final String GVM1215E = "GVM1215E"; //string substitution
    public static final String GVM1216E = "GVM1216E";
    public static final String GVM1217E = "GVM1217E";
    /**
     * GVM1218E and GVM1219E both put the character count the backup task definition would need in
     * {0} and compare it with the 512-character limit written into the text, suggesting different
     * ways to shorten the selection.
     */
    public static final String GVM1218E = "GVM1218E"; //string substitution
    public static final String GVM1219E = "GVM1219E"; //string substitution 
    /**
     * GVM1220E and GVM1221E take a data center node or data center in {0} that lacks a proxy
     * relation or a node. GVM1222I takes a locked node in {0}. GVM1223E takes the server in {0}
     * and the item to check in {1}.
     */
    public static final String GVM1220E = "GVM1220E"; //string substitution
    public static final String GVM1221E = "GVM1221E"; //string substitution
    public static final String GVM1222I = "GVM1222I"; //string substitution
    public static final String GVM1223E = "GVM1223E"; //string substitution
    /**
     * GVM1224E says the management server user name or password is invalid and GVM1225E that
     * permission was refused; neither takes a marker.
     */
    public static final String GVM1224E = "GVM1224E";
    public static final String GVM1225E = "GVM1225E";  
    
    
    /**
     * GVM1250I tells the user that OK opens the settings panel to enter an administrator ID and
     * Cancel goes on without one. GVM1251W and GVM1252I both take four values in this order:
     * current authority level {0}, new authority level {1}, current role {2}, new role {3}.
     */
    public static final String GVM1250I = "GVM1250I";  
    public static final String GVM1251W = "GVM1251W"; //string substitution
    public static final String GVM1252I = "GVM1252I"; //string substitution
    /**
     * GVM1253I says the ID changed without saving and the previous one is reloaded. GVM1254I and
     * GVM1255I explain that the current role blocks VMCLI node unlock or reset, or other panels,
     * and that saving with OK and reopening the settings dialog allows them. GVM1256I notes a data
     * center name with non-English characters.
     */
    public static final String GVM1253I = "GVM1253I"; 
    public static final String GVM1254I = "GVM1254I";
    public static final String GVM1255I = "GVM1255I"; 
    public static final String GVM1256I = "GVM1256I";
    /**
     * GVM1257E takes a name in {0} that cannot join the domain for non-English characters.
     * GVM1258W takes an existing node in {0} and proposes renaming it to {1}. GVM1259W takes a
     * parent in {0} and machine names in {1} that will not be backed up. GVM1260E takes host
     * cluster names in {0}.
     */
    public static final String GVM1257E = "GVM1257E"; //string substitution
    public static final String GVM1258W = "GVM1258W"; //string substitution
    public static final String GVM1259W = "GVM1259W"; //string substitution
    public static final String GVM1260E = "GVM1260E"; //string substitution
    /**
     * GVM1261E reports an empty machine list after filtering, GVM1262E a filter pattern with
     * unsupported characters, and GVM1263E a missing temporary datastore needed besides the
     * restore target; none takes a marker.
     */
    public static final String GVM1261E = "GVM1261E"; 
    public static final String GVM1262E = "GVM1262E"; 
    public static final String GVM1263E = "GVM1263E";
    /**
     * GVM1264E puts in {0} the options file that could not be created. GVM1265E puts the failed
     * item in {0} and the data mover node with no service in {1}. GVM1266E puts in {0} the item
     * whose firewall setup failed. GVM1267W lists three executables in {0}, {1} and {2}, one per
     * line.
     */
    public static final String GVM1264E = "GVM1264E"; //string substitution
    public static final String GVM1265E = "GVM1265E"; //string substitution
    public static final String GVM1266E = "GVM1266E"; //string substitution
    public static final String GVM1267W = "GVM1267W"; //string substitution
    /**
     * The row takes the data mover node in {0} and says it was registered but no service was set
     * up.
     */
    public static final String GVM1268E = "GVM1268E"; //string substitution
    
    /**
     * The row takes four values: reason code {0}, error log name {1}, data mover host {2} and the
     * address {3}, so callers must pass all four in that order.
     */
    public static final String GVM1269E = "GVM1269E"; //string substitution

    /**
     * GVM1271W and GVM1272W both take a schedule in {0}, a node in {1} and details in {2}; the
     * first says no service was created to run the schedule, the second that services exist but
     * the VMCLI node password reset failed. GVM1270W, declared just after, warns that cancelling
     * loses data on partly restored machines.
     */
    public static final String GVM1271W = "GVM1271W";
    public static final String GVM1272W = "GVM1272W";    
    public static final String GVM1270W = "GVM1270W";
    /**
     * GVM1273W is a long explanation of what detach does and does not remove, ending in a
     * question; GVM1274W warns that detaching loses data created on the machines. GVM1275E rejects
     * mixed restore types in one selection.
     */
    public static final String GVM1273W = "GVM1273W";
    public static final String GVM1274W = "GVM1274W";
    public static final String GVM1275E = "GVM1275E";
    /**
     * GVM1276I takes a removal task identifier in {0} and asks whether to monitor it. GVM1277W
     * asks whether to cancel the task. GVM1278I and GVM1279I say the current role blocks viewing
     * the backup properties notebook or editing nodes.
     */
    public static final String GVM1276I = "GVM1276I";
    public static final String GVM1277W = "GVM1277W";
    public static final String GVM1278I = "GVM1278I";
    public static final String GVM1279I = "GVM1279I";    
    /**
     * Same reason-code wording as GVM1269E but with one marker, the reason code in {0}, and a
     * fixed log file name in the text instead of the host and address values.
     */
    public static final String GVM1280E = "GVM1280E";

    /**
     * GVM1281W asks for management server login details; GVM1282E and GVM1283E refuse access to
     * the GUI for lack of authority or permission; GVM1284I takes another detected data center in
     * {0} and points to the data mover nodes page.
     */
    public static final String GVM1281W = "GVM1281W";    
    public static final String GVM1282E = "GVM1282E"; 
    public static final String GVM1283E = "GVM1283E";
    public static final String GVM1284I = "GVM1284I";



    
    /**
     * GVM1285W lists the shares and mounts to be removed in {0} at the end, after the question,
     * followed by a line break. GVM1286I takes a detach task identifier in {0} and asks whether to
     * monitor it.
     */
    public static final String GVM1285W = "GVM1285W";
    public static final String GVM1286I = "GVM1286I";

    /**
     * GVM1287W puts in {0} the options file whose deletion failed; GVM1288W puts in {0} the
     * service whose removal failed.
     */
    public static final String GVM1287W = "GVM1287W"; //string substitution
    public static final String GVM1288W = "GVM1288W"; //string substitution

    /**
     * The row takes the mount proxy node in {0} whose iSCSI service failed to start.
     */
    public static final String GVM1289E = "GVM1289E"; //string substitution
    
    
    
    /**
     * GVM1500E rejects organization VDCs taken from more than one provider VDC for a backup task,
     * GVM1501E lists in {0} the cloud resources whose names have unsupported characters, GVM1502E
     * rejects virtual applications from different organization VDCs for a restore, and GVM1503E
     * takes an existing virtual application name in {0}.
     */
    public static final String GVM1500E = "GVM1500E";
    public static final String GVM1501E = "GVM1501E";
    public static final String GVM1502E = "GVM1502E";
    public static final String GVM1503E = "GVM1503E";
    
    /**
     * GVM2001E takes the needed character count in {0} and states the same 512-character limit as
     * GVM1218E. GVM2002E says an organization VDC node cannot be added until its provider VDC node
     * is.
     */
    public static final String GVM2001E = "GVM2001E";
    public static final String GVM2002E = "GVM2002E";
    
    /**
     * GVM2004E takes a node name in use in {0} and suggests clearing the register check box;
     * GVM2005W asks whether to remove the data mover node in {0}; GVM2006W takes a node name
     * already used in {0}.
     */
    public static final String GVM2004E = "GVM2004E";  
    public static final String GVM2005W = "GVM2005W";  
    public static final String GVM2006W = "GVM2006W";  
        
    /**
     * GVM2007E says the organization VDC node cannot be registered because its provider VDC is
     * invalid. GVM2008E puts the organization VDC name in {0} and a reason in {1}. GVM2009I says a
     * task was skipped as not needed.
     */
    public static final String GVM2007E = "GVM2007E";  
    public static final String GVM2008E = "GVM2008E";  
    public static final String GVM2009I = "GVM2009I";  
    
    //Browser warning
    public static final String GVM2010W = "GVM2010W";  
    /**
     * GVM2010W and GVM2011W both put the browser version in {0}; the first names a specific
     * browser in its text, the second speaks of browsers in general.
     */
    public static final String GVM2011W = "GVM2011W";  

    
    /**
     * GVM2012E and GVM2012W share a number but are separate keys because the trailing letter is
     * part of the string. GVM2012E lists machines that already exist at the target in {0};
     * GVM2012W asks for another target datastore.
     */
    public static final String GVM2012E = "GVM2012E";
    public static final String GVM2012W = "GVM2012W";
    
    /**
     * GVM2013E takes a user name in {0} that may reach no managed data center. GVM2014E to
     * GVM2018E refuse viewing machines of an event, restore points of a machine, some attached
     * points, restore points of a data center, and detaching a restore point.
     */
    public static final String GVM2013E = "GVM2013E";
    public static final String GVM2014E = "GVM2014E";
    public static final String GVM2015E = "GVM2015E";
    public static final String GVM2016E = "GVM2016E";
    public static final String GVM2017E = "GVM2017E";
    public static final String GVM2018E = "GVM2018E";
    /**
     * GVM2019E reports an error while processing user permissions, GVM2020I says some data centers
     * are hidden by permission rules, and GVM2021E refuses cancelling the task.
     */
    public static final String GVM2019E = "GVM2019E";
    public static final String GVM2020I = "GVM2020I";
    public static final String GVM2021E = "GVM2021E";
    
    /**
     * The row says the task is still starting and asks the user to refresh it before trying to
     * cancel again.
     */
    public static final String GVM2022I = "GVM2022I";
    
    /**
     * GVM2030W and GVM2031I both take a data center list in {0} and give OK to go on or Cancel to
     * enter another user; GVM2032W is the same prompt without a list, for a user who can reach no
     * data center.
     */
    public static final String GVM2030W = "GVM2030W"; //prompt, string substitution
    public static final String GVM2031I = "GVM2031I"; //prompt, string substitution
    public static final String GVM2032W = "GVM2032W"; //prompt
    
    
    /**
     * The row says the domain credentials for file restore are invalid and points to the file
     * restore page of the configuration editor.
     */
    public static final String GVM3000E = "GVM3000E";
    
    //vCloud api related strings
    public static final String GVM4001E = "GVM4001E";
    /**
     * GVM4001E and GVM4002E say the operation needs a VMCLI node or a cloud director node defined
     * through the wizard; GVM4003E says the storage server connection is not working. GVM4004E
     * takes a provider VDC node in {0} that maps to no known provider VDC.
     */
    public static final String GVM4002E = "GVM4002E";
    public static final String GVM4003E = "GVM4003E";
    public static final String GVM4004E = "GVM4004E";  
    /**
     * GVM4005E lists in {0}, after a blank line, organization VDCs that are selected but not set
     * up on the storage server; GVM4006I says the current role cannot show node details.
     */
    public static final String GVM4005E = "GVM4005E";    
    public static final String GVM4006I = "GVM4006I";
    
    /**
     * Declared after the 4000-series keys; position does not matter for lookup. GVM2132E puts the
     * server in {0} and warns about entering the client port instead of the admin port; GVM2133E
     * takes the administrator ID in {0} and server in {1}; GVM2134E takes the wrong port in {0}
     * and expected port in {1}.
     */
    public static final String GVM2132E = "GVM2132E";  
    public static final String GVM2133E = "GVM2133E"; 
    public static final String GVM2134E = "GVM2134E";
    /**
     * GVM2135E says a schedule with unsupported settings cannot be edited; GVM2136E says a VMCLI
     * command failed and the GUI session will be closed, asking the user to log in again.
     */
    public static final String GVM2135E = "GVM2135E";
    public static final String GVM2136E = "GVM2136E";
    
    /**
     * GVM2025E and GVM2027E report write and read errors for the flrConfig.props file named in
     * their text; GVM2026E says the local mount proxy node pair cannot be removed while file-level
     * restore is enabled. These rows are the last in CONTENTS.
     */
    public static final String GVM2025E = "GVM2025E";
    public static final String GVM2026E = "GVM2026E";
    public static final String GVM2027E = "GVM2027E";
    
    /**
     * Each inner array is a two-element row, key first and text second. The array is private, so
     * it is reachable only through getContents; the resource-bundle machinery turns it into its
     * own lookup table, so row order has no effect on which text a key yields. To add a message,
     * put a constant above and a row here using that constant as the key.
     */
    private static final Object[][] CONTENTS =
    {
    	   {Messages_hu.GVM0001E, "GVM0001E A művelet {0} visszatérési kóddal meghiúsult."},
           {Messages_hu.GVM0002E, "GVM0002E Belső hiba történt: {0}"},
           {Messages_hu.GVM0003E, "GVM0003E Nem sikerült kapcsolatot létesíteni a Tivoli Storage Manager kiszolgálóval."},
           {Messages_hu.GVM0004W, "GVM0004W Biztos, hogy törölni kívánja ezeket az adatokat?"},
           {Messages_hu.GVM0005W, "GVM0005W A Tivoli Storage Manager kiszolgálóval létesített kapcsolat túllépte az időkorlátot."},
           	
           {Messages_hu.GVM0011W, "GVM0011W A(z) {0} virtuális gép létezik. Felülírja?"},
           {Messages_hu.GVM0012W, "GVM0012W A(z) {0} virtuális gép fut. Gondoskodjék róla, hogy a rendszer áramellátása ki legyen kapcsolva, majd kattintson az OK gombra a folytatáshoz."},
           
			{Messages_hu.GVM0006I, "GVM0006I Sikerült kapcsolatot létesíteni az alábbi kiszolgálóval: {0}. A folytatáshoz kattintson az OK gombra."},

           	{Messages_hu.GVM0007W, "GVM0007W Nem található Tivoli Storage Manager kiszolgálómeghatározás."},
           	{Messages_hu.GVM0011I, "GVM0011I A(z) {0} virtuális gép több adattárolóra terjed ki. Csak az eredeti helyére állítható vissza."},
           	{Messages_hu.GVM0008E, "GVM0008E Hiba történt az íráskor a kiszolgáló adatbázisfájljába (tsmserver.props)."},
           	
           	
           	{Messages_hu.GVM0020E, "GVM0020E Nem sikerült kapcsolatot létesíteni a vCenter kiszolgálóval."},
           	{Messages_hu.GVM0021I, "GVM0021I Létrejött a kapcsolat a vCenter kiszolgálóval."},
           	{Messages_hu.GVM0022E, "GVM0022E A VMCLI konfiguráció-lekérdező parancs meghiúsult; az alábbi üzenet leírja a hibát."},
           	{Messages_hu.GVM0023I, "GVM0023I A VMCLI konfiguráció-lekérdező parancs sikeresen befejeződött."},
           	{Messages_hu.GVM0024E, "GVM0024E Nem sikerült megállapítani, hogy mely termék vagy termékek vannak telepítve."},
           	{Messages_hu.GVM0025I, "GVM0025I Sikerült megállapítani, hogy mely termék vagy termékek vannak telepítve."},
           	{Messages_hu.GVM0026E, "GVM0026E Több visszaállítási pont lett kiválasztva, de ezek nem egyazon adatközpontban találhatók."},
           	{Messages_hu.GVM0027E, "GVM0027E Több visszaállítási pont lett kiválasztva, de ezek nem egyazon biztonsági mentésből származnak."},
           	{Messages_hu.GVM0028E, "GVM0028E Egy kulcs konfigurációs fájl hiányzik: vmcliConfiguration.xml."},
           	{Messages_hu.GVM0029E, "GVM0029E Érvénytelen mode címke a vmcliConfiguration.xml fájlban."},
           	{Messages_hu.GVM0030E, "GVM0030E Érvénytelen enable_direct_start címke a vmcliConfiguration.xml fájlban."},
           	{Messages_hu.GVM0031E, "GVM0031E A megadott mode címke URL címkéje érvénytelen a vmcliConfiguration.xml fájlban."},
           	{Messages_hu.GVM0032E, "GVM0032E Érvénytelen VMCLIPath címke a vmcliConfiguration.xml fájlban."},
           	{Messages_hu.GVM0033E, "GVM0033E Érvénytelen interruptDelay címke a vmcliConfiguration.xml fájlban."},
           	
           	
           	{Messages_hu.GVM0099E, "GVM0099E A megadott {0} virtuális gép név ütközik egy meglévő virtuális géppel. Adjon meg egy másik nevet."},
           	{Messages_hu.GVM0100E, "GVM0100E Hiba történt a webkiszolgálóhoz intézett kérés feldolgozásakor. Ha a hiba nem szűnik meg, ellenőrizze a hálózati kapcsolatot a webkiszolgálóval, és ellenőrizze, hogy fut-e a webkiszolgáló.\n\nRészletek: {0}\n{0}\n"},
           	{Messages_hu.GVM0101E, "GVM0101E A kiszolgálóhoz intézett kérés végrehajtása túl hosszú ideig tartott. Ha a hiba nem szűnik meg, ellenőrizze a hálózati kapcsolatot a webkiszolgálóval, és ellenőrizze, hogy fut-e a webkiszolgáló."},
           	{Messages_hu.GVM0102E, "GVM0102E Hiba történt a webkiszolgálótól kapott válasz feldolgozása során.\n\nRészletek: {0}"},
           	{Messages_hu.GVM0103E, "GVM0103E Hiba történt a webkiszolgálói kérés intézésekor. Ha a hiba nem szűnik meg, ellenőrizze a hálózati kapcsolatot a webkiszolgálóval, és ellenőrizze, hogy fut-e a webkiszolgáló.\n\nHiba: {0}"},
           	{Messages_hu.GVM0104E, "GVM0104E Nem található megfelelő eszközosztály. Térjen vissza a forrásoldalra, és válassza ki újra."},
           	{Messages_hu.GVM0105E, "GVM0105E Nem található megfelelő proxycsomópont. Térjen vissza a forrásoldalra, és válassza ki újra."},
           	{Messages_hu.GVM0106E, "GVM0106E Nem érhetők el proxy ESX hosztok."},
           	{Messages_hu.GVM0107I, "GVM0107I Jelszó sikeresen beállítva."},
           	{Messages_hu.GVM0108E, "GVM0108E Jelszóbeállítás meghiúsult.\n\nHiba: {0}"},
           	{Messages_hu.GVM0109E, "GVM0109E Felügyelt tartomány lekérése meghiúsult.\n\nHiba: {0} "},
        	{Messages_hu.GVM0110E, "GVM0110E Több visszaállítási pont lett kiválasztva, de ezek biztonsági mentési típusa nem egyezik meg."},
        	{Messages_hu.GVM0111E, "GVM0111E A mentésazonosító nulla."},
        	{Messages_hu.GVM0112E, "GVM0112E A feladatazonosító nulla."},
        	{Messages_hu.GVM0113E, "GVM0113E Nem nyitható meg előugró ablak."},
        	
        	
           	{Messages_hu.GVM0114E, "GVM0114E A virtuális gép neve null."},
           	{Messages_hu.GVM0115E, "GVM0115E Az adattároló nem létezik."},
           	{Messages_hu.GVM0116I, "GVM0116I Nincs megadva kiválasztás, a teljes virtuális gép csatolva lesz."},
           	{Messages_hu.GVM0117I, "GVM0117I Tartomány sikeresen beállítva."},
           	{Messages_hu.GVM0118E, "GVM0118E Tartomány beállítása meghiúsult.\n\nHiba: {0} "},
           	{Messages_hu.GVM0119E, "GVM0119E Az ütemezéshez a következő adatközpontokat kell használni, amelyek nem ugyanabban az aktív tartományban vannak.\n\nAdatközpontok: {0} \nMűvelet: Ez az ütemezés nem frissíthető, helyette frissítse a tartomány szerkezetet, hogy az tartalmazza az adatközpontokat, vagy hozzon létre egy új ütemezést, amely nem függ ezektől az adatközpontoktól.\nRészletek: Az ütemezés meghatározása a következő:\nÜtemezés összegzés {1} "},
           	{Messages_hu.GVM0120E, "GVM0120E Az ütemezéshez a következő adatközpontokat kell használni, amelyek ismeretlenek a rendszer számára.\n\nAdatközpontok: {0} \nMűvelet: Ez az ütemezés nem frissíthető, helyette hozzon létre egy új ütemezést, amely nem függ ezektől az adatközpontoktól.\nRészletek: Az ütemezés meghatározása a következő:\nÜtemezés összegzés: {1} "},
           	{Messages_hu.GVM0121E, "GVM0121E Az ütemezés a következő hosztok használatát igényli, amelyek nem ismertek a rendszer számára:\n\nHosztok: {0} \nMűvelet: Ez az ütemezés nem frissíthető, helyette hozzon létre egy új ütemezést, amely nem függ ezektől a hosztoktól.\nRészletek: Az ütemezés meghatározása a következő:\nÜtemezés összegzés: {1} "},
           	{Messages_hu.GVM0122E, "GVM0122E Az ütemezéshez a következő adattárolókat kell használni, amelyek ismeretlenek a rendszer számára.\n\nAdattárolók: {0} \nMűvelet: Ez az ütemezés nem frissíthető, helyette hozzon létre egy új ütemezést, amely nem függ ezektől az adattárolóktól.\nRészletek: Az ütemezés meghatározása a következő:\nÜtemezés összegzés: {1} "},
           	{Messages_hu.GVM0123E, "GVM0123E Az ütemezéshez a következő virtuális gépeket kell használni, amelyek ismeretlenek a rendszer számára.\n\nVirtuális gépek: {0} \nMűvelet: Ez az ütemezés nem frissíthető, helyette hozzon létre egy új ütemezést, amely nem függ ezektől a virtuális gépektől.\nRészletek: Az ütemezés meghatározása a következő:\nÜtemezés összegzés: {1} "},
           	{Messages_hu.GVM0124I, "GVM0124I Jelszó sikeresen beállítva.\n\nFigyelmeztetés: {0} "},
           	
           	
           	{Messages_hu.GVM0125E, "GVM0125E Hiba történt a webkiszolgálói kérés intézésekor. Ha a hiba nem szűnik meg, ellenőrizze a hálózati kapcsolatot a webkiszolgálóval, és hogy fut-e a webkiszolgáló.\n\nHiba: {0} "},
           	
    	
    	
    	{Messages_hu.GVM1100E, "GVM1100E A következő parancs jóváhagyást igényel a kiszolgálótól: \"{0}\""},
    	{Messages_hu.GVM1101E, "GVM1101E Az alábbi parancs ismeretlen a kiszolgáló számára: \"{0}\""},
    	{Messages_hu.GVM1102E, "GVM1102E Az alábbi parancs szintaxisa helytelen: \"{0}\"."},
    	{Messages_hu.GVM1103E, "GVM1103E Belső kiszolgálóhiba történt."},
    	{Messages_hu.GVM1104E, "GVM1104E A kiszolgálón elfogyott a memória a kérés feldolgozása során. Zárja be a szükségtelen folyamatokat a Tivoli Storage Manager kiszolgálón, és próbálkozzon újra a művelettel."},
    	{Messages_hu.GVM1105E, "GVM1105E Az adatbázis helyreállítási naplója megtelt."},
    	{Messages_hu.GVM1106E, "GVM1106E A kiszolgáló adatbázisa megtelt."},
    	{Messages_hu.GVM1107E, "GVM1107E A kiszolgálón elfogyott a tárolóterület."},
    	{Messages_hu.GVM1108E, "GVM1108E Nem jogosult a művelet végrehajtására. Egy rendszer jogosultsággal rendelkező adminisztrátor módosíthatja a jogosultságszintjét, hogy lehetővé tegye Önnek a művelet végrehajtását."},
    	{Messages_hu.GVM1109E, "GVM1109E Az elérni próbált objektum nem létezik a kiszolgálón."},
    	{Messages_hu.GVM1110E, "GVM1110E Az elérni próbált objektumot jelenleg egy másik munkamenet vagy folyamat használja. Egy későbbi időpontban próbálkozzon újra a művelettel."},
    	{Messages_hu.GVM1111E, "GVM1111E Az eltávolítani próbált objektumra hivatkozik a kiszolgáló számára meg határozott másik objektum. Először a másik objektumot távolítsa el, csak azután ezt."},
    	{Messages_hu.GVM1112E, "GVM1112E Az elérni vagy eltávolítani próbált objektum nem érhető el."},
    	{Messages_hu.GVM1113E, "GVM1113E A kiszolgáló I/O hibába ütközött a kérés feldolgozása során. További információkat az operációs rendszer esemény- vagy hibanaplója tartalmaz."},
    	{Messages_hu.GVM1114E, "GVM1114E A művelet meghiúsult, mert a tranzakció nem véglegesíthető."},
    	{Messages_hu.GVM1115E, "GVM1115E A művelet meghiúsult, mert erőforrás-zárolási ütközés van."},
    	{Messages_hu.GVM1116E, "GVM1116E A művelet meghiúsult, mert üzemmód ütközés van."},
    	{Messages_hu.GVM1117E, "GVM1117E A művelet meghiúsult, mert a kiszolgáló nem tudott új szálat indítani."},
    	{Messages_hu.GVM1118E, "GVM1118E A kiszolgáló nem jogosult a művelet végrehajtására. Ha vásárolt licencet, akkor a parancssor használatával regisztrálja azt."},
    	{Messages_hu.GVM1119E, "GVM1119E A megadott cél nem érvényes."},
    	
    	{Messages_hu.GVM1120E, "GVM1120E A megadott bemeneti fájl nem nyitható meg. Ellenőrizze a fájlnevet és a könyvtárjogosultságokat, majd próbálkozzon újra a művelettel."},
    	{Messages_hu.GVM1121E, "GVM1121E A megadott kimeneti fájl nem nyitható meg. Ellenőrizze a fájlnevet és a könyvtárjogosultságokat, majd próbálkozzon újra a művelettel."},
    	{Messages_hu.GVM1122E, "GVM1122E Hiba történt az íráskor a megadott kimeneti fájlba."},
    	{Messages_hu.GVM1123E, "GVM1123E A megadott adminisztrátor nincs meghatározva a kiszolgálón."},
    	{Messages_hu.GVM1124E, "GVM1124E Az SQL utasítás feldolgozása meghiúsult."},
    	{Messages_hu.GVM1125E, "GVM1125E A művelet nem megengedett az adott objektummal."},
    	{Messages_hu.GVM1126E, "GVM1126E A tábla nem található a kiszolgálói adatbázisban."},
    	{Messages_hu.GVM1127E, "GVM1127E A megadott fájlterület-név nem kompatibilis a fájlterület típusával."},
    	{Messages_hu.GVM1128E, "GVM1128E A megadott TCP/IP cím nem érvényes. Ellenőrizze a TCP/IP címet, majd próbálkozzon újra a művelettel."},
    	{Messages_hu.GVM1129E, "GVM1129E Nem található a keresési feltételeknek megfelelő objektum."},
    	
    	{Messages_hu.GVM1130E, "GVM1130E Az adminisztrátori azonosítója zárolva van a kiszolgálón. Egy rendszer jogosultsággal rendelkező adminisztrátor fel tudja oldani az azonosító zárolását."},
    	{Messages_hu.GVM1131E, "GVM1131E A művelet végrehajtása során megszakadt a kiszolgálóval létesített kapcsolat."},
    	{Messages_hu.GVM1132E, "GVM1132E Az azonosító vagy a jelszó nem érvényes az adott kiszolgálóhoz."},
    	{Messages_hu.GVM1133E, "GVM1133E A jelszó lejárt az adott kiszolgálón."},
    	{Messages_hu.GVM1134E, "GVM1134E A kiszolgáló nem tud új munkameneteket fogadni. Ha le vannak tiltva a munkamenetek a kiszolgálóhoz, akkor adja ki az ENABLE SESSIONS parancsot a parancssorból."},
    	{Messages_hu.GVM1135E, "GVM1135E Kommunikációs hiba történt a kérés feldolgozása során. Egy későbbi időpontban próbálkozzon újra a művelettel."},
    	{Messages_hu.GVM1136E, "GVM1136E Az adminisztrációs API belső hibába ütközött a kérés feldolgozása során."},
    	{Messages_hu.GVM1137E, "GVM1137E Az adminisztrációs API nem tudja feldolgozni a kiszolgálóról küldött parancsdokumentumot."},
    	{Messages_hu.GVM1138E, "GVM1138E Az alábbi parancs érvénytelen paraméter(eke)t tartalmaz: \"{0}\"."},
    	{Messages_hu.GVM1139E, "GVM1139E Az adminisztrációs API érvénytelen paraméterekbe ütközött a kérés feldolgozása során."},
    	
    	{Messages_hu.GVM1140E, "GVM1140E Nem állapítható meg az adminisztrátor jogosultsági szintje a kiszolgálón."},
    	{Messages_hu.GVM1141E, "GVM1141E A megadott nevű objektum már létezik a kiszolgálón. Más nevet adjon meg."},
    	{Messages_hu.GVM1142E, "GVM1142E A Tivoli Data Protection for Vmware grafikus felhasználói felület nem támogatja a kiszolgálóváltozatot."},
    	{Messages_hu.GVM1143E, "GVM1143E Belső hiba történt."},
    	{Messages_hu.GVM1144E, "GVM1144E A művelet meghiúsult. További részleteket a naplóban talál. {0}"},
    	{Messages_hu.GVM1145E, "GVM1145E A befejező dátum és időpont rossz formátumú. A befejező dátumot és időpontot ééééHHnnÓÓppmm formátumban kell megadni."},
    	{Messages_hu.GVM1146E, "GVM1146E A mentési feladat leírása sajnos nem jött létre a fájlban. Próbálkozzon újra."},
    	{Messages_hu.GVM1147E, "GVM1147E A megadott ESXHOST név túl hosszú. Módosítsa egy rövidebbre."},
    	{Messages_hu.GVM1148E, "GVM1148E Rossz mentésazonosító. Próbálkozzon újra."},
    	{Messages_hu.GVM1150E, "GVM1150E Hiba történt a mentési objektumfájl feldolgozása során. Próbálkozzon újra később."},
    	
    	{Messages_hu.GVM1151E, "GVM1151E Nincs kiválasztva mentési objektum. Ki kell választania a forrás csomópontot, amelyet el akar menteni."},
    	{Messages_hu.GVM1152E, "GVM1152E A kezdő dátum és időpont rossz formátumú. A kezdő dátumot és időpontot ééééHHnnÓÓppmm formátumban kell megadni."},
    	{Messages_hu.GVM1153I, "GVM1153I A(z) {0} mentési feladat elindult, meg szeretné figyelni a feladatot most?"},
    	{Messages_hu.GVM1154I, "GVM1154I A biztonsági mentési feladat törlése sikeresen befejeződött."},
    	{Messages_hu.GVM1155E, "GVM1155E A biztonsági mentési feladat törlése meghiúsult, további részletekért tekintse meg a naplót."},
    	{Messages_hu.GVM1156I, "GVM1156I A(z) {0} visszaállítási feladat sikeresen elindult, meg szeretné figyelni a feladatot most?"},
    	{Messages_hu.GVM1157E, "GVM1157E {0}"},
    	{Messages_hu.GVM1158I, "GVM1158I A felépített mentési elem nem állítható vissza."},
    	{Messages_hu.GVM1159I, "GVM1159I A csatlakoztatás eredménye {0} ( Feladatazonosító: {1} ), részletekért tekintse meg az eseménylistát."},
    	{Messages_hu.GVM1160I, "GVM1160I A leválasztás eredménye {0} ( Feladatazonosító: {1} ), részletekért tekintse meg az eseménylistát."},
    	{Messages_hu.GVM1161I, "GVM1161I A parancs sikeresen elküldésre került a Tivoli Storage Manager kiszolgáló számára.\n\nRészletek: {0} "},
    	{Messages_hu.GVM1162E, "GVM1162E A Tivoli Storage Manager kiszolgáló számára elküldött parancs meghiúsult.\n\nHiba: {0} \n{1}"},
    	{Messages_hu.GVM1163E, "GVM1163E Nincs kapcsolat Tivoli Storage Manager kiszolgálóval, állítsa be a Tivoli Storage Manager kiszolgálót a konfigurációs panelen."},
    	{Messages_hu.GVM1164E, "GVM1164E A kiválasztott elemek csak EGY adatközpont alatt lehetnek."},
    	{Messages_hu.GVM1165E, "GVM1165E A hitelesítés nem sikerült. Nem lehet kapcsolódni a vCenter kiszolgálóhoz. Győződjön meg róla, hogy a VMware vSphere ügyféllel jelentkezik be, és érvényes munkamenettel rendelkezik."},
    	{Messages_hu.GVM1166E, "GVM1166E A hitelesítés nem sikerült. Jelentkezzen be a VMware vSphere ügyféllel."},
    	{Messages_hu.GVM1167E, "GVM1167E A(z) {0} virtuális gép létezik. Törölje a virtuális gépet, mielőtt visszaállítaná azt."},
    	{Messages_hu.GVM1168E, "GVM1168E A cél virtuális gép {0} fut. Zárja be a virtuális gépet, mielőtt virtuális lemezeket állítana vissza."},
    	{Messages_hu.GVM1169E, "GVM1169E A kiválasztott virtuális lemezek némelyike létezik a cél virtuális gépen. Távolítsa el ezeket a virtuális lemezeket a cél virtuális gépről, mielőtt visszaállítást végezne."},
    	{Messages_hu.GVM1170E, "GVM1170E egy VMCLI parancs meghiúsult.\n\nHiba: {0}"},
    	{Messages_hu.GVM1171E, "GVM1171E A VMware vCenter kiszolgáló számára elküldött egyik kérés meghiúsult.\n\nHiba: {0}"},
    	{Messages_hu.GVM1172E, "GVM1172E A Tivoli Storage Manager kiszolgáló számára elküldött egyik parancs meghiúsult.\n\nHiba: {1}"},
    	{Messages_hu.GVM1173E, "GVM1173E A 'summary.date.log' formátumú fájl nem található a következő útvonalon: {0}\n"},
    	{Messages_hu.GVM1174E, "GVM1174E A Tivoli FlashCopy Manager telepítési útvonal nem található a VMCLI inquire_config parancs használatával."},
    	{Messages_hu.GVM1175E, "GVM1175E A(z) {0} változat lekérdezésére szolgáló VMCLI parancs meghiúsult."},
    	{Messages_hu.GVM1176I, "GVM1176I A(z) {0} mentési feladat elindult, meg szeretné figyelni a feladatot most?"},
    	{Messages_hu.GVM1177E, "GVM1177E A Tivoli Data Protection for Vmware Web Server nem érhető el."},
    	{Messages_hu.GVM1178I, "GVM1178I A parancs elküldése a kiszolgálónak sikerült."},
    	{Messages_hu.GVM1179E, "GVM1179E Nem található hoszt a(z) {0} adatközpontban. Válasszon egy másik adatközpontot a visszaállításhoz."},
    	
    	{Messages_hu.GVM1180W, "GVM1180W Az ütemezés nem tartalmazza az összes szükséges paramétert. Nem jeleníthető meg a tulajdonságok párbeszédablakban."},
    	{Messages_hu.GVM1181W, "GVM1181W Legalább egy VM létezik. Folytatni szeretné a visszaállítási műveletet, és felülírja a meglévő virtuális gépeket?"},
    	
    	{Messages_hu.GVM1182E, "GVM1182E Az adminisztrátori azonosító nem rendelkezik elegendő jogosultsággal."},
    	{Messages_hu.GVM1183E, "GVM1183E A(z) {0} csomópont már használatban van. Válasszon másik csomópontnevet."},
    	{Messages_hu.GVM1184E, "GVM1184E A(z) {0} csomópontnév nincs meghatározva a kiszolgálón. Győződjön meg róla, hogy a megadott csomópontnév létezik a kiszolgálón."},
    	{Messages_hu.GVM1185E, "GVM1185E A két jelszó a beviteli mezőben és a megerősítési mezőben nem egyezik. Próbálkozzon újra."},
    	{Messages_hu.GVM1186W, "GVM1186W Jelöljön ki legalább egy felügyelendő adatközpontot."},
    	{Messages_hu.GVM1187W, "GVM1187W Legalább egy csomópont jelszava nincs beállítva. Gondoskodjék róla, hogy az összes csomópont jelszava be legyen állítva."},
    	
    	{Messages_hu.GVM1188I, "GVM1188I Nem található adatközpont leképezve a(z) {0} névre. Válasszon ki egy adatközpont csomópontot a listából, amely a(z) {1} adatközponthoz lesz társítva. Hagyja üresen a beállítást, ha azt szeretné, hogy a Konfigurációs varázsló egy új adatközpont csomópontot hozzon létre hozzá."},
    	{Messages_hu.GVM1189I, "GVM1189I Valóban folytatni szeretné egy Tivoli Storage Manager adminisztrátori azonosító megadása nélkül?\n\nTivoli Storage Manager adminisztrátori hozzáférés nélkül a varázsló nem fog érvényesíteni csomópont-neveket és bejegyezni csomópontokat. Ehelyett egy makrófájl jön létre a varázsló végén, amelyet a Tivoli Storage Manager adminisztrátornak kell átadnia a végrehajtáshoz."},
    	{Messages_hu.GVM1190I, "GVM1190I Ez a feladat ki lett hagyva, mert nem volt szükséges vagy egy előfeltétel feladat meghiúsult."},
    	
    	{Messages_hu.GVM1191E, "GVM1191E Hiba történt a parancsfájlba íráskor: {0}."},
    	{Messages_hu.GVM1192I, "GVM1192I A felügyelt adatközpontok megváltoztak. Lépjen az adatmozgató oldalra az aktuális leképezések ellenőrzéséhez vagy módosításához."},
    	{Messages_hu.GVM1193I, "GVM1193I Nem találhatók adatközpont csomópontok a(z) {0} vCenter csomópont és {1} VMCLI csomópont konfigurációhoz. A varázsló az adatközpont csomópontok alapértelmezett készletét fogja előállítani."},
    	{Messages_hu.GVM1194E, "GVM1194E A megadott jelszó nem elfogadható. Válasszon másik jelszót."},
    	{Messages_hu.GVM1195W, "GVM1195W A jelölőnégyzet törlése azt jelenti, hogy olyan csomópontnevet ad meg, amely már meg van határozva a Tivoli Storage Manager kiszolgálón, ÉS az arra készült, hogy felhasználásra kerüljön a konfigurációban. Mivel a varázsló adminisztrátori hozzáférés nélkül folytatódik, nem tudja ellenőrizni, hogy a csomópont létezik-e. Csak akkor folytassa, ha pontosan tudja, hogy mit csinál."},
    	{Messages_hu.GVM1196W, "GVM1196W A Tivoli Storage Manager csomópont ({0}) már azonosítva lett. Ha szeretne az alapértelmezettől eltérő nevet, akkor szerkessze újból ezt a mezőt. Ha ugyanazt az adatmozgatót szeretné használni több adatközponthoz, akkor ehhez használja a Konfigurációs beállításokat."},
    	{Messages_hu.GVM1197W, "GVM1197W A Tivoli Storage Manager {0} csomópontja érvénytelen karaktereket tartalmaz, vagy meghaladja a 64 karakteres hosszt. Válasszon egy másik nevet, és szerkessze újból ezt a mezőt."},
    	{Messages_hu.GVM1198E, "GVM1198E A megadott jelszó nem fogadható el ezen a kiszolgálón, mert érvénytelen karaktereket tartalmaz. Az érvényes karakterek: {0}"},
    	{Messages_hu.GVM1199E, "GVM1199E A megadott jelszó nem fogadható el ezen a kiszolgálón az alábbi okok miatt. Válasszon másik jelszót.\n\nHiba: {0}"},
    	
    	{Messages_hu.GVM1200E, "GVM1200E A szűrő megváltozott, a folytatás előtt válassza a Szűrő alkalmazása lehetőséget."},
    	{Messages_hu.GVM1201E, "GVM1201E A folytatáshoz válasszon ki legalább egy elemet az adatközpontból."},
    	{Messages_hu.GVM1202E, "GVM1202E A kijelölés meghaladja a biztonsági mentésekhez engedélyezett 512 karakteres korlátot. Módosítsa a kijelölést."},
    	
    	{Messages_hu.GVM1203I, "GVM1203I Az újonnan hozzáadott virtuális gépek jelölőnégyzet jelölésének változtatása töröl minden hosztfürt, hoszt és virtuális gép bejelölést. A folytatáshoz kattintson az OK gombra, a módosítások elvetéséhez kattintson a Mégse gombra."},
    	{Messages_hu.GVM1204E, "GVM1204E A(z) {0} adatközpont csomópont nem rendelkezik leképezett TSM csomóponttal a vmcli konfigurációs fájlban."},
    	{Messages_hu.GVM1205E, "GVM1205E A(z) {0} TSM adatközpont csomópont a(z) {1} vCenter adatközpontnévre képez le a vmcli konfigurációs fájlban, de a(z) {1} nem létezik a vCenter helyen."},
    	{Messages_hu.GVM1206E, "GVM1206E Több adatközpontból jelölt ki elemeket: {0}. Ez nem megengedett, minden kijelölésnek egyetlen adatközpontról kell történnie."},
    	{Messages_hu.GVM1207E, "GVM1207E A kijelölt elemek ({0}) nem találhatók a(z) {1} adatközpont alatt a vCenter helyen. Tekintse át azokat, és szüntesse meg a kijelölésüket."},
    	{Messages_hu.GVM1208I, "GVM1208I A Forrás oldalon lévő adatközpont megváltozott; válassza ki újból az adatmozgató csomópontot a Cél oldalon."},
    	{Messages_hu.GVM1209I, "GVM1209I Biztosan használni kívánja a(z) {0} csomópontot a(z) {1} adatmozgatójaként?\n\n"},
    	{Messages_hu.GVM1210I, "GVM1210I Biztosan használni kívánja a TSM kiszolgálón már bejegyzett {0} csomópontot a(z) {1} adatmozgatójaként? Ha igen, akkor a csomópont eszerint kerül megjelölésre, és nem fog tudni további módosításokat végrehajtani a csomóponton.\n\n"},
    	{Messages_hu.GVM1211E, "GVM1211E A megadott jelszó nem fogadható el ezen a kiszolgálón, mert túl rövid. A jelszavaknak legalább {0} karakter hosszúnak kell lennie."},
    	{Messages_hu.GVM1212E, "GVM1212E {0} alacsonyabb szintű, ezért a használata tiltott a grafikus felhasználói felületen. A grafikus felhasználói felületet csak a(z) {1} számára tudja majd használni."},
    	
    	{Messages_hu.GVM1213E, "GVM1213E Az aktuális beállításokban a Tivoli Storage Manager Server bejegyzések hibás illesztése fordult elő.\n\nA grafikus felhasználói felület által használt Tivoli Storage Manager Server meghatározás:\n {0} \n\nA Tivoli Storage Manager Server, ahol a biztonsági mentések tárolásra kerülnek:\n {1} \n\nKattintson a \"Kiszolgáló meghatározás visszaállítása\" lehetőségre a Tivoli Storage Manager meghatározás kiürítéséhez, és új azonosítók megadásához. Vagy kattintson a \"Környezet újrakonfigurálása\" lehetőségre a Konfigurációs varázsló indításához, mellyel újrakonfigurálhatja a VMware környezethez a Tivoli Data Protection kiszolgálót."},
    	{Messages_hu.GVM1214E, "GVM1214E Az SSL kapcsolatot nem sikerült kialakítani. Hiányzik a TSM SSL tanúsítvány. Érvényes TSM tanúsítvány keresése a tsm-ve-truststore.jks fájlban"},
    	{Messages_hu.GVM1215E, "GVM1215E A megadott jelszó nem fogadható el ezen a kiszolgálón, mert túl hosszú. A jelszavak nem lehetnek hosszabbak {0} karakternél."},
    	{Messages_hu.GVM1216E, "GVM1216E Az SSL kapcsolatot nem sikerült kialakítani. A TSM SSL tanúsítvány lejárt."},
    	{Messages_hu.GVM1217E, "GVM1217E A nem SSL kapcsolatot nem sikerült kialakítani. Ez a Tivoli Storage Manager adminisztrátori azonosító TSM SSL kapcsolatot igényel."},
    	{Messages_hu.GVM1218E, "GVM1218E A választásai miatt a biztonsági mentési feladat meghatározása {0} karaktert igényel, amely meghaladja az 512 karakteres korlátot. Ezt a hosszú virtuális gép kizárási lista eredményezheti, amely az adott hoszt(ok) alatti összes ki nem választott virtuális gépet tartalmazza. Vagy válasszon ki több virtuális gépet a kiválasztott hosztok alatt, vagy törölje a jelet az újonnan hozzáadott virtuális gépek jelölőnégyzetéből."},
    	{Messages_hu.GVM1219E, "GVM1219E A virtuális gépeket érintő választásai miatt a biztonsági mentési feladat meghatározása {0} karaktert igényel, amely meghaladja az 512 karakteres korlátot. Hozzon létre több biztonsági mentési feladatot, feladatonként kevesebb kiválasztott elemmel, vagy válassza ki az újonnan hozzáadott gépek jelölőnégyzetét, és válasszon ki teljes hosztokat mindössze néhány ki nem választott virtuális géppel."},
    	{Messages_hu.GVM1220E, "GVM1220E Nincs adatmozgató csomópont proxy viszony a(z) {0} adatközpont csomóponthoz. Tekintse át az adatmozgató viszonyokat a Konfiguráció lapon vagy a Tivoli Storage Manager kiszolgálón."},
    	{Messages_hu.GVM1221E, "GVM1221E Nincs adatközpont csomópont meghatározva a(z) {0} adatközponthoz. Tekintse át a csomópont-konfigurációt a Konfiguráció lapon."},
    	{Messages_hu.GVM1222I, "GVM1222I A(z) {0} csomópont zárolva van. A Konfigurációs varázsló megpróbálja feloldani a csomópont zárolását, ha a folytatást választja."},
    	{Messages_hu.GVM1223E, "GVM1223E Nem lehet kapcsolatot kialakítani a Tivoli Storage Manager kiszolgálóval ({0}). Ellenőrizze, hogy a kiszolgáló címe és a {1} helyes-e."},
    	{Messages_hu.GVM1224E, "GVM1224E A vCenter felhasználónév vagy jelszó érvénytelen. Próbálkozzon újra."},
    	{Messages_hu.GVM1225E, "GVM1225E A művelet végrehajtására vonatkozó engedély elutasítva. Próbálkozzon meg egy másik felhasználónévvel."},
    	
    	
    	{Messages_hu.GVM1250I, "GVM1250I Egy Tivoli Storage Manager adminisztrátori azonosító és jelszó jelenleg nincs beállítva. Az információk hiánya korlátozza a grafikus felhasználói felületen végrehajtható műveleteket. Az OK gombra kattintva a konfigurációs beállítások panelre kerül, ahol megadhatja az azonosítót és a jelszót. A Mégse gombra kattintva továbbléphet egy azonosító és jelszó használata nélkül."},
    	{Messages_hu.GVM1251W, "GVM1251W Olyan adminisztrátori azonosítót választott, amely a jelenlegi azonosítónál kevesebb jogosultsággal rendelkezik. Biztosan módosítja ezt az azonosítót?\n\nAktuális Tivoli Storage Manager jogosultsági szint: {0} \nÚj Tivoli Storage Manager Jogosultsági szint: {1} \nAktuális szerepkör: {2} \nÚj szerepkör: {3} \n\nA módosítások elfogadásához kattintson az OK gombra, a módosítások nélküli kilépéshez kattintson a Mégse gombra.\n"},
    	{Messages_hu.GVM1252I, "GVM1252I Itt láthatók a Tivoli Storage Manager adminisztrátori azonosítók aktuális és új szerepei. Nézze át és hagyja jóvá ezeket a módosításokat.\n\nAktuális Tivoli Storage Manager jogosultsági szint: {0} \nÚj Tivoli Storage Manager Jogosultsági szint: {1} \nAktuális szerepkör: {2} \nÚj szerepkör: {3} \n\nA módosítások elfogadásához kattintson az OK gombra, a módosítások nélküli kilépéshez kattintson a Mégse gombra.\n"},
    	{Messages_hu.GVM1253I, "GVM1253I Az azonosító megváltozott, mentés nélkül. Az előző azonosító kerül betöltésre."},
    	{Messages_hu.GVM1254I, "GVM1254I Az aktuális felhasználói felülete nem engedélyezi a VMCLI csomópont zárolásának feloldását vagy visszaállítását. Módosítások végrehajtásához a kiszolgáló hitelesítési adatok oldalon adjon meg olyan TSM adminisztrátori azonosítót és jelszót, amely rendelkezik a VMCLI csomópont frissítéseihez szükséges felhatalmazásokkal. Ezen hitelesítési adatok mentéséhez kattintson az OK gombra, majd újra nyissa meg a Konfigurációs beállítások párbeszédablakot, és végrehajthatja a VMCLI csomópont frissítéseket."},
    	{Messages_hu.GVM1255I, "GVM1255I Az aktuális felhasználói felület szerepköre nem engedi meg más panelek meglátogatását. Ezen hitelesítési adatok mentéséhez kattintson az OK gombra, majd újra nyissa meg a Konfigurációs beállítások párbeszédablakot, és végrehajthatja az egyéb frissítéseket."},
    	{Messages_hu.GVM1256I, "GVM1256I Legalább egy adatközpont nem-Angol karaktereket tartalmaz. A tartomány ennek megfelelően be lesz állítva."},
    	{Messages_hu.GVM1257E, "GVM1257E A(z) {0} nem adható a tartományhoz, mert nem-angol karaktereket tartalmaz."},
    	{Messages_hu.GVM1258W, "GVM1258W A(z) {0} csomópont már létezik a kiszolgálón. Megkísérli átnevezni a csomópontot {1} névre?"},
    	{Messages_hu.GVM1259W, "GVM1259W A(z) {0} következő virtuális gépei nem támogatott karaktereket tartalmaznak a nevükben: {1}. Ezért a kijelöléstől függetlenül ezek a virtuális gépek nem kerülnek mentésre. Át kell neveznie ezeket a virtuális gépeket a mentésükhöz."},
    	{Messages_hu.GVM1260E, "GVM1260E A következő hosztfürtök neve nem támogatott karaktereket tartalmaz: {0}. Ezek a hosztfürtök nem választhatók ki biztonsági mentéshez, mert nem támogatott karaktereket tartalmaznak. Nevezze át ezeket a hosztfürtöket, vagy távolítsa el azokat a kijelölésből."},
    	{Messages_hu.GVM1261E, "GVM1261E A kijelölés a biztonsági mentéshez üres virtuálisgép-listát eredményezett. Ez a probléma akkor fordulhat elő, amikor az összes virtuális gép neve nem támogatott karaktereket tartalmaz. Győződjön meg róla, hogy a kijelölt virtuális gépek neve nem tartalmaz nem támogatott karaktereket."},
    	{Messages_hu.GVM1262E, "GVM1262E A szűrő minta nem alkalmazható, mert nem támogatott karaktereket tartalmaz. A minta módosításával távolítsa el a nem támogatott karaktereket, majd alkalmazza ismét a szűrőt."},
    	{Messages_hu.GVM1263E, "GVM1263E Nem érhető el ideiglenes adattároló a művelet végrehajtásához. Erre az ideiglenes adattárolóra a visszaállítási cél adattárolón felül van szükség."},
    	{Messages_hu.GVM1264E, "GVM1264E Hiba történt a következő beállításfájl létrehozása során: {0}."},
    	{Messages_hu.GVM1265E, "GVM1265E A(z) {0} létrehozása meghiúsult. Nem került létrehozásra szolgáltatás a(z) {1} adatmozgató csomóponthoz."},
    	{Messages_hu.GVM1266E, "GVM1266E A(z) {0} tűzfalának létrehozása meghiúsult. Saját kezűleg vegyen fel tűzfal szabályokat a telepített szolgáltatásokhoz."},
    	{Messages_hu.GVM1267W, "GVM1267W A helyi szolgáltatások sikeresen beállításra kerültek, de nem erősíthető meg a tűzfal hozzáférés a következő végrehajtható fájlokhoz:\n\n {0} \n {1} \n {2} \n\nHa helyi szolgáltatásokkal kapcsolatos problémákat tapasztal, akkor ellenőrizze, hogy elérhető-e a tűzfal hozzáférés ezekhez a végrehajtható fájlokhoz."},
    	{Messages_hu.GVM1268E, "GVM1268E A(z) {0} adatmozgató csomópont sikeresen regisztrálásra került a kiszolgálón, de nem létesült szolgáltatás."},
    	{Messages_hu.GVM1269E, "GVM1269E Okkód: {0}\nEzt a hibát a TSM adatmozgató jelentette. Nem érhető el további leírás. További információkért vizsgálja meg a(z) {1} hibanaplót a(z) {2} adatmozgató hosztgépen a(z) '{3}' címen."},
    		
    	{Messages_hu.GVM1271W, "GVM1271W A(z) {0} keresés ütemezés sikeresen meghatározásra került a kiszolgálón és társítva lett a(z) {1} csomóponttal, de nem jött létre szolgáltatás az ütemezés futtatásához.\n\nRészletek: {2} "},
    	{Messages_hu.GVM1272W, "GVM1272W A(z) {0} keresési ütemezés sikeresen meghatározva a kiszolgálón és társítva a(z) {1} csomóponttal. Tivoli Storage Manager szolgáltatások létrehozásra kerültek az ütemezés futtatásához. A VMCLI csomópont jelszó visszaállítása azonban meghiúsult.\n\nRészletek: {2} "},
    	{Messages_hu.GVM1270W, "GVM1270W Figyelmeztetés: Ha ez a feladat megszakad, akkor az összes létrehozott adat a virtuális gépeken, amelyek nincsenek teljesen visszaállítva elveszik, és az virtuális gépek eltávolításra kerülnek az ESX hosztról.\n\nBiztosan megszakítja ezt a feladatot?"},
    	{Messages_hu.GVM1273W, "GVM1273W A leválasztási művelet eltávolítja az iSCSI lemezeket, de nem távolítja el a virtuális gépet vagy annak adatait. A leválasztás folytatása előtt gondoskodjék róla, hogy a következő feltételek teljesüljenek:\n-A felépített iSCSI lemez helyreállításra került.\n-A tároló vMotion befejezte a virtuális gép áttelepítését egy helyi adattárolóba.\n\nHa a helyreállítási művelet meghiúsult, és törölni kívánja a virtuális gépet és annak adatait, valamint leválasztja az iSCSI célokat, akkor kattintson a Leválasztás és törlés lehetőségre. A Leválasztás és törlés romboló hatású művelet, amely törli a virtuális gépet és annak adatait, függetlenül az azonnali visszaállítási művelet sikerétől vagy meghiúsulásától.\n\nEzen információk ismeretében leválasztja az azonnali visszaállításra kijelölt virtuális gépeket?"},
    	{Messages_hu.GVM1274W, "GVM1274W A leválasztási művelet során az összes létrehozott adat a virtuális gépeken elveszik, és a virtuális gépek eltávolításra kerülnek az ESX hosztról.\n\nLeválasztja a kijelölt Azonnali hozzáférésű virtuális gépeket?"},
    	{Messages_hu.GVM1275E, "GVM1275E Különböző visszaállítási típusokkal rendelkező több virtuális gép kijelölése nem megengedett."},
    	{Messages_hu.GVM1276I, "GVM1276I A(z) {0} eltávolítási feladat sikeresen elindult, meg szeretné figyelni a feladatot most?"},
    	{Messages_hu.GVM1277W, "GVM1277W Biztosan megszakítja ezt a feladatot?"},
    	{Messages_hu.GVM1278I, "GVM1278I A jelenlegi felhasználói felület szerepe nem engedélyei a biztonsági mentés tulajdonsága jegyzettömb megtekintését."},
    	{Messages_hu.GVM1279I, "GVM1279I Aktuális felhasználói felület szerepköre nem engedi meg csomópontok szerkesztését. Módosítások végrehajtásához nyissa meg a Konfigurációs beállítások párbeszédablakot és a Kiszolgáló hitelesítési adatok oldalon adjon meg olyan TSM adminisztrátori azonosítót és jelszót, amely rendelkezik a csomópontok frissítéséhez szükséges jogosultságokkal."},
    	{Messages_hu.GVM1280E, "GVM1280E Okkód: {0}\nEzt a hibát a TSM adatmozgató jelentette. Nem érhető el további leírás. További információkért vizsgálja meg a 'dsmerror.log' hibanaplót az adatmozgató hosztgépen."},
    	{Messages_hu.GVM1281W, "GVM1281W vCenter bejelentkezési információk szükségesek."},
    	{Messages_hu.GVM1282E, "GVM1282E Nem rendelkezik a grafikus felület eléréséhez szükséges jogosultságokkal."},
    	{Messages_hu.GVM1283E, "GVM1283E Nem rendelkezik a grafikus felület eléréséhez szükséges engedélyekkel."},
    	{Messages_hu.GVM1284I, "GVM1284I Egy másik adatközpont ({0}) észlelhető. Lépjen az Adatmozgató csomópontok oldalra és adjon hozzá egy adatközpontot."},
    	
    	
    	
    	
    	{Messages_hu.GVM1285W, "GVM1285W A következő megosztások és felépítések eltávolításra kerülnek, és az adatok már nem lesznek elérhetők a végfelhasználó számára.\nLeválasztja a kiválasztott megosztásokat és felépítéseket?\n{0}\n"},
    	{Messages_hu.GVM1286I, "GVM1286I A(z) {0} leválasztási feladat sikeresen elindult, meg szeretné figyelni a feladatot most?"},
    	{Messages_hu.GVM1287W, "GVM1287W Hiba történt a következő beállításfájl törlési művelete során: {0}."},
    	{Messages_hu.GVM1288W, "GVM1288W A következő Tivoli Storage Manager szolgáltatás eltávolítási művelete meghiúsult: {0}."},
    	{Messages_hu.GVM1289E, "GVM1289E A(z) {0} felépítési proxy csomópont iSCSI szolgáltatásának indítása meghiúsult."},
    	
    	
    	{Messages_hu.GVM1500E, "GVM1500E Több szolgáltató VDC-ből választott ki szervezet VDC-ket. A mentési feladatokhoz az összes kiválasztott szervezet VDC-nek ugyanahhoz a szolgáltató VDC-hez kell tartoznia. Módosítsa a kiválasztásait, majd próbálkozzon újra a művelettel."},
    	{Messages_hu.GVM1501E, "GVM1501E A következő vcloud erőforrások (virtuális eszköz, szervezet, szervezet vDC) érvénytelenek a kiválasztásban, mert a nevük nem támogatott karaktereket tartalmaz:\n{0}"},
    	{Messages_hu.GVM1502E, "GVM1502E A virtuális eszközt eltérő szervezet VDC-ből választotta ki. A visszaállítási feladatokhoz az összes kiválasztott virtuális eszköznek ugyanahhoz a szervezet VDC-hez kell tartoznia. Módosítsa a kiválasztásait, majd próbálkozzon újra a művelettel."},
    	{Messages_hu.GVM1503E, "GVM1503E A(z) {0} virtuális eszköz létezik. Válasszon egy másik virtuális eszköz nevet a visszaállítás céljaként."},
    	
    	//errors on checking with exisitng backup task detail
    	
    	{Messages_hu.GVM2001E, "GVM2001E Az elemeket érintő választásai miatt a biztonsági mentési feladat meghatározása {0} karaktert igényel, amely meghaladja az 512 karakteres korlátot. Hozzon létre több mentési feladatot, feladatonként kevesebb elemmel."},
    	
    	{Messages_hu.GVM2002E, "GVM2002E A szervezet VDC csomópontot nem lehet felvenni, mert a szolgáltató VDC csomópontja nincs felvéve. Először jelölje be a szolgáltató VDC csomópont tartalmazás jelölőnégyzetét, majd próbálkozzon újra."},
    	
    	{Messages_hu.GVM2004E, "GVM2004E A(z) {0} csomópont már használatban van. Törölje a csomópont regisztrálása jelölőnégyzet kijelölését, vagy válasszon másik csomópontnevet."},
    	{Messages_hu.GVM2005W, "GVM2005W Biztosan eltávolítja a(z) {0} adatmozgató csomópontot?"},
    	{Messages_hu.GVM2006W, "GVM2006W A Tivoli Storage Manager csomópont ({0}) már használva lett. Ha szeretne az alapértelmezettől eltérő nevet, akkor szerkessze újból ezt a mezőt."},
    	
    	{Messages_hu.GVM2007E, "GVM2007E A szervezet VDC csomópontot nem lehet regisztrálni, mert a szolgáltató VDC-je érvénytelen."},
    	{Messages_hu.GVM2008E, "GVM2008E A szervezet VDC neve ({0}) érvénytelen. {1} "},
    	{Messages_hu.GVM2009I, "GVM2009I Ez a feladat ki lett hagyva, mert nem volt szükséges. Nincs szükség további művelet végrehajtására."},    	
    	
    	{Messages_hu.GVM2010W, "GVM2010W Az Internet Explorer {0} változata nem támogatott, használjon támogatott változatot vagy másik böngészőt. Ha továbbra is ezt a nem támogatott böngészőt használja, akkor vizuális és működési problémákat tapasztalhat."},
    	{Messages_hu.GVM2011W, "GVM2011W A böngésző {0} változata nem támogatott, használjon támogatott böngészőt. Ha továbbra is ezt a nem támogatott böngészőt használja, akkor vizuális és működési problémákat tapasztalhat."},
    	
    	{Messages_hu.GVM2012E, "GVM2012E A más helyre történő visszaállításhoz kiválasztott virtuális gépek legalább egyike már létezik az adatközpontban, így a visszaállítás nem engedélyezett. Ahhoz, hogy megvalósítsa a visszaállítást egy másik helyre, amikor a cél virtuális gép már létezik, válasszon ki csak egy virtuális gépet a visszaállítási művelethez, majd adjon meg egy új nevet a cél virtuális gép számára. Többszörös virtuális gép: {0} "},
    	{Messages_hu.GVM2012W, "GVM2012W A cél adattároló nem található, válasszon másik cél adattárolót."},
    	
    	{Messages_hu.GVM2013E, "GVM2013E A(z) {0} felhasználó nem jogosult egyetlen felügyelt adatközpont elérésére sem. Lépjen kapcsolatba a rendszeradminisztrátorral."},
    	{Messages_hu.GVM2014E, "GVM2014E Ön nem jogosult megtekinteni ennek az eseménynek a virtuális gépeit."},
    	{Messages_hu.GVM2015E, "GVM2015E Ön nem jogosult megtekinteni ennek a virtuális gépnek a visszaállítási pontjait."},
    	{Messages_hu.GVM2016E, "GVM2016E Ön nem jogosult megtekinteni néhány csatolt pontot."},
    	{Messages_hu.GVM2017E, "GVM2017E Ön nem jogosult megtekinteni ennek az adatközpontnak a visszaállítási pontjait."},
    	{Messages_hu.GVM2018E, "GVM2018E Ön nem jogosult leválasztani a visszaállítási pontot."},
    	{Messages_hu.GVM2019E, "GVM2019E Hiba történt felhasználói engedélyek feldolgozása során. Lépjen kapcsolatba a rendszeradminisztrátorral."},
    	{Messages_hu.GVM2020I, "GVM2020I Egyes adatközpontok engedély-követelmények miatt nem jelennek meg."},
    	{Messages_hu.GVM2021E, "GVM2021E Nem jogosult megszakítani ezt a feladatot."},
    	{Messages_hu.GVM2022I, "GVM2022I A feladat még indítási állapotban van; frissítse a feladatot, majd próbálkozzon meg újra a megszakítással."},    	
    	{Messages_hu.GVM2030W, "GVM2030W A megadott felhasználó nem rendelkezik elegendő jogosultsággal a következő adatközpontok eléréséhez: {0}. A folytatáshoz kattintson az OK gombra, vagy másik felhasználónév megadásához kattintson a Mégse gombra."},
    	{Messages_hu.GVM2031I, "GVM2031I A megadott felhasználó elegendő jogosultsággal rendelkezik a következő adatközpontok eléréséhez: {0}. A folytatáshoz kattintson az OK gombra, vagy másik felhasználónév megadásához kattintson a Mégse gombra."},
    	{Messages_hu.GVM2032W, "GVM2032W A megadott felhasználó nem rendelkezik elegendő jogosultsággal adatközpont eléréséhez. A folytatáshoz kattintson az OK gombra, vagy másik felhasználónév megadásához kattintson a Mégse gombra."},
    	
    	{Messages_hu.GVM3000E, "GVM3000E A Windows tartomány hitelesítési adatok érvénytelenek. Nyissa meg a Konfigurációszerkesztőt, menjen a Fájlvisszaállítás oldalra, és próbálja meg újra megadni a hitelesítési adatokat."},
    	
    	//vCloud api related strings
    	{Messages_hu.GVM4001E, "GVM4001E Ez a művelet nem hajtható végre, mert nincs meghatározva VMCLI csomópont. A megoldáshoz a konfigurációs varázslóval határozza meg a VMCLI csomópontot, és hajtsa végre a többi lépést a varázslóban."},
    	{Messages_hu.GVM4002E, "GVM4002E Ez a művelet nem hajtható végre, mert nincs meghatározva vCloud Director csomópont. A megoldáshoz a konfigurációs varázslóval határozza meg a vCloud Director csomópontot, és hajtsa végre a többi lépést a varázslóban."},
    	{Messages_hu.GVM4003E, "GVM4003E Ez a művelet nem hajtható végre, mert a TSM kiszolgáló kapcsolata nem működőképes. Hárítsa el a csatlakozási problémát, majd próbálkozzon újra."},
    	{Messages_hu.GVM4004E, "GVM4004E Ez a feladat a TSM {0} szolgáltató VDC csomópontját igényli, de ez a csomópont nincs leképezve a vCloud Director ismert szolgáltató VDC-jére.\nLehet, hogy ez a feladat nem frissíthető, ehelyett hozzon létre egy új feladatot a szolgáltató VDC függősége nélkül."},
    		
    	{Messages_hu.GVM4005E, "GVM4005E A lent felsorolt szervezet VDC-k ki lettek választva, de nincsenek beállítva a TSM kiszolgálóhoz. A művelet végrehajtásához el kell távolítania ezeket a kiválasztásokat.\n\n{0}"},	
    	{Messages_hu.GVM4006I, "GVM4006I Az aktuális felhasználói felület szerepe nem engedi meg a csomópont részletek megjelenítését."},
    	
    	{Messages_hu.GVM2132E, "GVM2132E Hiba történt a csatlakozáskor a Tivoli Storage Manager kiszolgálóhoz: {0}. Az adminisztrátori azonosító vagy jelszó nem érvényes, vagy a TCPPORT számot adta meg az adminisztrációs port mezőben a TCPADMINPORT vagy SSLTCPADMINPORT szám helyett."},
    	{Messages_hu.GVM2133E, "GVM2133E A(z) {0} adminisztrátori felhasználói azonosító jelszava lejárt a(z) {1} Tivoli Storage Manager kiszolgálón."},
    	{Messages_hu.GVM2134E, "GVM2134E A Tivoli Storage Manager kiszolgáló {0} portszáma helytelen. A port várt értéke {1}, ami a TCPPORT beállítása. A konfigurációs varázsló segítségével adja meg a várt értéket."},
    	{Messages_hu.GVM2135E, "GVM2135E Az ütemezés nem támogatott beállítást tartalmaz, ezért nem szerkeszthető. Ez akkor fordulhat elő, ha az ütemezést nem a Data Protection for VMware GUI eszközzel hozták létre vagy frissítették."},
    	{Messages_hu.GVM2136E, "GVM2136E Hiba történt a VMCLI parancs végrehajtása közben, és a GUI munkamenet be lesz zárva. Jelentkezzen be és próbálja újra. Ha a probléma továbbra is fennáll, lépjen kapcsolatba az adminisztrátorral."},
    	
    	//flrConfig props errors
    	{Messages_hu.GVM2025E, "GVM2025E Hiba történt a flrConfig.props konfigurációs fájl írása során."},
        {Messages_hu.GVM2026E, "GVM2026E A helyi felépítési proxycsomópont párt nem lehet eltávolítani, amíg a fájlszintű visszaállítási funkció engedélyezve van."},
        {Messages_hu.GVM2027E, "GVM2027E Hiba történt a flrConfig.props konfigurációs fájl olvasása során."}
        
    };
    
    /*
     * (non-Javadoc)
     * 
     * @see java.util.ListResourceBundle#getContents()
     */
    @Override
    public Object[][] getContents()
    {
        // Hands back the shared static array itself, not a copy, so every call returns the same
        // object; the resource-bundle machinery reads it to build its lookup table instead of this
        // method being called per key.
        return CONTENTS;
    }


}
