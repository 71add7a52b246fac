/*
 * Supplies Italian text for the GVM message IDs through the standard ResourceBundle mechanism.
 * Each ID is declared once as a public String constant whose value is the same as its name.
 * CONTENTS pairs each of these constants with a text made of the ID, a space and the Italian
 * message. ResourceBundle.getBundle picks this class for an Italian locale from the _it suffix on
 * the base name, and the superclass reads getContents once to build its lookup table before
 * answering getString by key. Placeholders such as {0} are left unfilled here, so whatever formats
 * a text must pass its arguments in the order that message numbers them.
 */
package com.syrerio.tsm.vmware.nls;

import java.util.ListResourceBundle;

/**
 * Extends ListResourceBundle, so getContents is the only member the superclass requires. Key
 * lookup, key enumeration and parent fallback all come from the superclass, which builds a map
 * from the array the first time a key is requested. No constructor is declared, so the implicit
 * public no-argument constructor is the one ResourceBundle uses when it creates the class
 * reflectively by name.
 */
public class Messages_it extends ListResourceBundle {
    
    /**
     * Holds the fully qualified name of this class as a literal, not as a value computed from the
     * class object, so a move or rename of the class does not change it unless the text is edited
     * too. It is not one of the CONTENTS rows, so no bundle lookup ever returns it.
     */
    public static final String CLASS_NAME = "com.syrerio.tsm.vmware.nls.Messages_it";
	
    /**
     * A compile-time String constant that sits outside CONTENTS, so getString never returns it and
     * it takes no part in message lookup. Its wording is Italian legal text held as an ordinary
     * field.
     */
    public static final String COPYRIGHT = "Materiale su licenza - Proprietà di Example Vendor (5698-ISX) (C) Copyright Example Vendor (2011). Tutti i diritti riservati Limitazioni previste per gli utenti del Governo degli Stati Uniti - L'uso, la duplicazione o la divulgazione sono limitati dal GSA ADP Schedule Contract con Example Vendor";
    
// ***************************************************************************
// *                                                                         *
// *  General                                                                *
// *                                                                         *
// ***************************************************************************
// 
    public static final String GVM0001E = "GVM0001E";
    /**
     * Every constant in this class holds a string equal to its own field name. A caller can
     * therefore pass either the constant or the literal ID to getString and get the same row. The
     * fields are static final Strings set from literals, which makes them compile-time constants
     * that javac copies into every class that reads them. If one of these values changes, the
     * classes that use it must be recompiled, or they keep asking for the old key and fail with
     * MissingResourceException.
     */
    public static final String GVM0002E = "GVM0002E";
    /**
     * The text under this key carries no placeholder and reports only that a connection to the
     * storage server could not be made. It gives no cause, so any detail has to be shown through a
     * separate message.
     */
    public static final String GVM0003E = "GVM0003E";
    /**
     * The text is a bare question asking whether to delete this data, with no placeholder, so
     * formatting it with or without arguments gives the same words. Where it is shown, the user's
     * answer has to be collected as a confirmation.
     */
    public static final String GVM0004W = "GVM0004W";
    public static final String GVM0005W = "GVM0005W";
    /**
     * The text asks whether to overwrite an existing virtual machine, and {0} holds that machine's
     * name. GVM0011I further down shares the number but has a different final letter. Keys are
     * compared as whole strings, so the two are separate rows and neither hides the other.
     */
    public static final String GVM0011W = "GVM0011W";
    /**
     * {0} is the name of the running virtual machine. The text is written as two literals joined
     * with +, and javac folds them into a single constant. The stored value is therefore one
     * string: the ID, a space, the warning, and the request to click OK.
     */
    public static final String GVM0012W = "GVM0012W";
    /**
     * Written as two joined literals that fold into one string at compile time. {0} takes the name
     * of the server the connection was made to, and the sentence ends by asking for OK.
     */
    public static final String GVM0006I = "GVM0006I";
    public static final String GVM0007W = "GVM0007W";
    /**
     * Says a virtual machine spread over several datastores can be restored only to its original
     * location. {0} is that machine's name, and there is no other argument.
     */
    public static final String GVM0011I = "GVM0011I";
    /**
     * The file name tsmserver.props is written into the text itself, not passed as a placeholder.
     * If that file is renamed, this text must be edited separately.
     */
    public static final String GVM0008E = "GVM0008E";
    /**
     * Together with GVM0021I this forms a failure and success pair for the server connection.
     * Neither text takes an argument, so the cause of a failure is not carried by this message.
     */
    public static final String GVM0020E = "GVM0020E";
    public static final String GVM0021I = "GVM0021I";
    /**
     * The text says that the messages that follow describe the error, so it reads correctly only
     * when further messages are shown after it. It has no placeholder of its own, and GVM0023I is
     * the matching success text.
     */
    public static final String GVM0022E = "GVM0022E";
    public static final String GVM0023I = "GVM0023I";
    /**
     * With GVM0025I this forms the failure and success pair for finding out which products are
     * installed. Neither text takes an argument.
     */
    public static final String GVM0024E = "GVM0024E";
    public static final String GVM0025I = "GVM0025I";
    /**
     * GVM0026E and GVM0027E both reject a multiple selection of restore points: one because the
     * points are not in the same datacenter, the other because they do not come from the same
     * backup. GVM0110E adds a third case, points of different backup types. None of these three
     * takes a placeholder.
     */
    public static final String GVM0026E = "GVM0026E";
    public static final String GVM0027E = "GVM0027E";
    public static final String GVM0028E = "GVM0028E";
    /**
     * GVM0028E through GVM0033E each name vmcliConfiguration.xml literally. Those after GVM0028E
     * also name one tag each: mode, enable_direct_start, URL, VMCLIPath and interruptDelay. The
     * names appear only as text, so they match the real file only as long as both are kept the
     * same by hand.
     */
    public static final String GVM0029E = "GVM0029E";
    public static final String GVM0030E = "GVM0030E";
    public static final String GVM0031E = "GVM0031E";
    /**
     * The text names the VMCLIPath tag with that exact capitalisation, as part of the set of
     * configuration-tag errors. It carries no placeholder, so the invalid value itself is not
     * reported.
     */
    public static final String GVM0032E = "GVM0032E";
    public static final String GVM0033E = "GVM0033E";

// ***************************************************************************
// *                                                                         *
// *  Vmware GUI messages and dialogs                                        *
// *                                                                         *
// ***************************************************************************
//    
    public static final String GVM0099E = "GVM0099E";
    /**
     * {0} is the virtual machine display name that clashes with an existing machine. The text asks
     * the user to enter a different name.
     */
    public static final String GVM0100E = "GVM0100E";
    /**
     * Three literals are joined into one string. The \n\n pair puts a blank line between the
     * advice and the details section, so the component that shows this text has to render embedded
     * newlines for that layout to appear.
     */
    public static final String GVM0101E = "GVM0101E";
    /**
     * Reports that a request to the server took too long and gives the same network and web-server
     * advice as the neighbouring request errors. It has no placeholder, so no request detail is
     * shown.
     */
    public static final String GVM0102E = "GVM0102E";
    /**
     * {0} carries the detail of a failure in handling the web server's response, placed after a
     * blank line and the word for details.
     */
    public static final String GVM0103E = "GVM0103E";
    /**
     * The text matches the request-creation error under GVM0125E apart from a trailing space after
     * {0} in that row. Both put the error detail in {0} after a blank line.
     */
    public static final String GVM0104E = "GVM0104E";
    /**
     * GVM0104E and GVM0105E both tell the user to go back to the source page and select again, one
     * when no matching class is found and one when no matching proxy node is found. Neither takes
     * an argument.
     */
    public static final String GVM0105E = "GVM0105E";
    public static final String GVM0106E = "GVM0106E";
    /**
     * GVM0107I is the plain success text for setting a password, and GVM0124I is the success text
     * with a warning in {0}. GVM0108E is the failure text, with the error in {0} after a blank
     * line.
     */
    public static final String GVM0107I = "GVM0107I";
    public static final String GVM0108E = "GVM0108E";
    /**
     * {0} carries the error from acquiring the managed domain. The value ends with a space after
     * the placeholder, and getString returns that space as part of the string.
     */
    public static final String GVM0109E = "GVM0109E";
    public static final String GVM0110E = "GVM0110E";
    /**
     * GVM0111E, GVM0112E and GVM0114E each report that one identifier is null: the backup ID, the
     * task ID and the virtual machine name. None takes a placeholder.
     */
    public static final String GVM0111E = "GVM0111E";
    public static final String GVM0112E = "GVM0112E";
    public static final String GVM0113E = "GVM0113E";
    public static final String GVM0114E = "GVM0114E";
    /**
     * This row is written with spaces around the + sign, unlike most rows. The compiler folds it
     * the same way, so the value is still the ID, one space and the text.
     */
    public static final String GVM0115E = "GVM0115E";
    /**
     * An informational text saying that, with nothing selected, the whole virtual machine will be
     * attached. It takes no argument.
     */
    public static final String GVM0116I = "GVM0116I";
    /**
     * GVM0117I and GVM0118E are the success and failure texts for setting the domain. The failure
     * text puts the error in {0} after a blank line and keeps a trailing space.
     */
    public static final String GVM0117I = "GVM0117I";
    public static final String GVM0118E = "GVM0118E";
    /**
     * {0} lists the datacenters the schedule needs that are missing from the active domain, and
     * {1} is the schedule summary. The text is built from three literals that hold action and
     * detail sections, each starting on a new line.
     */
    public static final String GVM0119E = "GVM0119E";
    /**
     * GVM0120E through GVM0123E share one layout: {0} lists unknown datacenters, hosts, datastores
     * or virtual machines, and {1} is the summary of the schedule that cannot be updated. Each
     * advises creating a new schedule that does not depend on the listed items.
     */
    public static final String GVM0120E = "GVM0120E";
    public static final String GVM0121E = "GVM0121E";
    public static final String GVM0122E = "GVM0122E";
    public static final String GVM0123E = "GVM0123E";
    public static final String GVM0124I = "GVM0124I";
    public static final String GVM0125E = "GVM0125E";

// ***************************************************************************
// *                                                                         *
// *  Tivoli Storage Manager messages and dialogs                            *
// *                                                                         *
// ***************************************************************************

    public static final String GVM1100E = "GVM1100E";
    /**
     * The command text in {0} is wrapped in \" escapes, which put literal double quote marks
     * around the argument in the stored string. GVM1100E, GVM1102E and GVM1138E quote their
     * command the same way.
     */
    public static final String GVM1101E = "GVM1101E";
    public static final String GVM1102E = "GVM1102E";
    /**
     * Has the same wording as GVM1143E under a different key. Callers choose by key, so the user
     * sees identical text for either ID.
     */
    public static final String GVM1103E = "GVM1103E";
    /**
     * The stored value joins two literals into one sentence pair: the server ran out of memory,
     * and the advice to close unneeded processes and try again. It takes no argument.
     */
    public static final String GVM1104E = "GVM1104E";
    /**
     * GVM1105E, GVM1106E and GVM1107E report a full recovery log, a full database and exhausted
     * storage space. None takes an argument.
     */
    public static final String GVM1105E = "GVM1105E";
    public static final String GVM1106E = "GVM1106E";
    public static final String GVM1107E = "GVM1107E";
    /**
     * Tells the user they lack authority for the action and that an administrator with system
     * privilege can raise their level. It takes no placeholder.
     */
    public static final String GVM1108E = "GVM1108E";
    public static final String GVM1109E = "GVM1109E";

    /**
     * The busy-object text joins two literals and advises retrying later. Like the other server
     * error texts in this run, it takes no placeholder.
     */
    public static final String GVM1110E = "GVM1110E";
    public static final String GVM1111E = "GVM1111E";
    public static final String GVM1112E = "GVM1112E";
    public static final String GVM1113E = "GVM1113E";
    public static final String GVM1114E = "GVM1114E";
    public static final String GVM1115E = "GVM1115E";
    public static final String GVM1116E = "GVM1116E";
    public static final String GVM1117E = "GVM1117E";
    /**
     * Joins two literals: the server lacks the licence for the action, and a purchased licence
     * should be registered from the command line.
     */
    public static final String GVM1118E = "GVM1118E";
    public static final String GVM1119E = "GVM1119E";

    /**
     * GVM1120E and GVM1121E differ only in naming the input file or the output file. Both ask the
     * user to check the file name and directory permissions.
     */
    public static final String GVM1120E = "GVM1120E";
    public static final String GVM1121E = "GVM1121E";
    public static final String GVM1122E = "GVM1122E";
    public static final String GVM1123E = "GVM1123E";
    public static final String GVM1124E = "GVM1124E";
    public static final String GVM1125E = "GVM1125E";
    public static final String GVM1126E = "GVM1126E";
    /**
     * The text says the address is invalid but does not include it, because there is no
     * placeholder for the address.
     */
    public static final String GVM1127E = "GVM1127E";
    public static final String GVM1128E = "GVM1128E";
    public static final String GVM1129E = "GVM1129E";

    /**
     * Joins two literals: the administrator ID is locked, and an administrator with system
     * privilege can unlock it.
     */
    public static final String GVM1130E = "GVM1130E";
    public static final String GVM1131E = "GVM1131E";
    public static final String GVM1132E = "GVM1132E";
    public static final String GVM1133E = "GVM1133E";
    /**
     * GVM1132E and GVM1133E report an invalid ID or password and an expired password on this
     * server. Neither names the ID.
     */
    public static final String GVM1134E = "GVM1134E";
    /**
     * The text names the ENABLE SESSIONS command literally as the remedy when sessions are
     * disabled.
     */
    public static final String GVM1135E = "GVM1135E";
    public static final String GVM1136E = "GVM1136E";
    public static final String GVM1137E = "GVM1137E";
    public static final String GVM1138E = "GVM1138E";
    public static final String GVM1139E = "GVM1139E";

    public static final String GVM1140E = "GVM1140E";
    public static final String GVM1141E = "GVM1141E";
    public static final String GVM1142E = "GVM1142E";
    public static final String GVM1143E = "GVM1143E";
    public static final String GVM1144E = "GVM1144E";
    /**
     * The text ends with {0} after the advice to consult the log, so whatever detail the caller
     * passes is appended after that sentence.
     */
    public static final String GVM1145E = "GVM1145E";
    /**
     * GVM1145E and GVM1152E ask for end and start date and time in a fourteen-character pattern.
     * The pattern is written in its Italian letters, aaaaMMggHHmmss, as fixed text with no
     * placeholder.
     */
    public static final String GVM1146E = "GVM1146E";
    /**
     * Reports that the backup task description was not created in a file and asks the user to try
     * again. It takes no argument.
     */
    public static final String GVM1147E = "GVM1147E";
    /**
     * GVM1147E and GVM1148E report an ESXHOST name that is too long and an incorrect backup ID.
     * Neither includes the offending value.
     */
    public static final String GVM1148E = "GVM1148E";

    public static final String GVM1150E = "GVM1150E";
    public static final String GVM1151E = "GVM1151E";
    public static final String GVM1152E = "GVM1152E";

    /**
     * GVM1153I and GVM1176I both report that backup task {0} has started and ask whether to
     * monitor it now. The wording differs slightly, and both end in a question.
     */
    public static final String GVM1153I = "GVM1153I";
    /**
     * GVM1154I and GVM1155E are the success and failure texts for deleting a backup. The failure
     * text points to the log, and neither takes an argument.
     */
    public static final String GVM1154I = "GVM1154I";
    public static final String GVM1155E = "GVM1155E";
    public static final String GVM1156I = "GVM1156I";
    /**
     * The stored text is the ID followed by a space and {0} alone. All of the wording therefore
     * comes from the argument, and an empty argument leaves just the ID and a trailing space.
     */
    public static final String GVM1157E = "GVM1157E";
    public static final String GVM1158I = "GVM1158I";
    /**
     * GVM1159I and GVM1160I share a layout for the attach and detach results: {0} is the result
     * and {1} the task ID, in parentheses padded with spaces.
     */
    public static final String GVM1159I = "GVM1159I";
    public static final String GVM1160I = "GVM1160I";
    /**
     * GVM1161I is the success text for a command sent to the storage server, with details in {0}.
     * GVM1162E is the failure text, with the message in {0} and any server messages in {1} on the
     * next line.
     */
    public static final String GVM1161I = "GVM1161I";
    public static final String GVM1162E = "GVM1162E";

    public static final String GVM1163E = "GVM1163E";
    /**
     * Written as two literals that fold into one: authentication failed and a connection could not
     * be made, followed by the advice to log in again and hold a valid session.
     */
    public static final String GVM1164E = "GVM1164E";
    public static final String GVM1165E = "GVM1165E";
    /**
     * GVM1167E and GVM1168E each take a virtual machine name in {0}: the first when the machine
     * already exists, the second when it is running.
     */
    public static final String GVM1166E = "GVM1166E";
    public static final String GVM1167E = "GVM1167E";
    public static final String GVM1168E = "GVM1168E";
    /**
     * GVM1170E and GVM1171E put the error in {0} after a blank line, one for a failed VMCLI
     * command and one for a failed request to the virtualization server.
     */
    public static final String GVM1169E = "GVM1169E";
    /**
     * The text contains only the {1} placeholder. If it is formatted with java.text.MessageFormat,
     * the second argument fills it, a first argument never appears, and a call with a single
     * argument leaves the characters {1} in the output.
     */
    public static final String GVM1170E = "GVM1170E";
    /**
     * {0} is the path that was searched for the summary log file, and the text ends with a newline
     * after it.
     */
    public static final String GVM1171E = "GVM1171E";
    public static final String GVM1172E = "GVM1172E";

    /**
     * {0} is the version the VMCLI command was asked for.
     */
    public static final String GVM1173E = "GVM1173E";
    /**
     * Reports that the install path could not be found through the VMCLI inquire_config command.
     * It takes no placeholder.
     */
    public static final String GVM1174E = "GVM1174E";
    /**
     * Reports that the web server could not be contacted. It takes no argument, so the address is
     * not shown.
     */
    public static final String GVM1175E = "GVM1175E";
    public static final String GVM1176I = "GVM1176I";
    /**
     * {0} is the datacenter in which no host was found, and the text asks the user to pick another
     * datacenter.
     */
    public static final String GVM1177E = "GVM1177E";
    public static final String GVM1178I = "GVM1178I";
    /**
     * Asks whether to continue the restore and overwrite the virtual machines that already exist.
     * It names none of them, since there is no placeholder.
     */
    public static final String GVM1179E = "GVM1179E";
    public static final String GVM1180W = "GVM1180W";
    /**
     * GVM1183E and GVM1184E each take a node name in {0}, for a name already in use and for a name
     * not defined on the server. GVM2004E is a variant of the first that also mentions the
     * register-node checkbox.
     */
    public static final String GVM1181W = "GVM1181W";
    public static final String GVM1182E = "GVM1182E";

    /**
     * Reports that the password and its confirmation do not match. It takes no argument.
     */
    public static final String GVM1183E = "GVM1183E";
    /**
     * Asks the user to select one or more datacenters to manage. It takes no argument.
     */
    public static final String GVM1184E = "GVM1184E";
    public static final String GVM1185E = "GVM1185E";
    /**
     * Has two placeholders: {0} is the item with no associated datacenter node, and {1} is what a
     * node picked from the list will be associated with. The text is three literals folded into
     * one.
     */
    public static final String GVM1186W = "GVM1186W";
    /**
     * Three joined literals with a blank line in the middle. The text asks for confirmation before
     * continuing without an administrator ID and explains that a macro file will be produced
     * instead.
     */
    public static final String GVM1187W = "GVM1187W";
    public static final String GVM1188I = "GVM1188I";
    public static final String GVM1189I = "GVM1189I";
    /**
     * {0} is the script file that could not be written, and a full stop follows the argument.
     */
    public static final String GVM1190I = "GVM1190I";
    /**
     * {0} is the vCenter node and {1} the VMCLI node for which no datacenter node was found. The
     * text says a default set will be generated.
     */
    public static final String GVM1191E = "GVM1191E";
    public static final String GVM1192I = "GVM1192I";
    public static final String GVM1193I = "GVM1193I";
    /**
     * Three literals explain what unchecking the box implies when no administrative access is
     * available. The text takes no argument.
     */
    public static final String GVM1194E = "GVM1194E";
    /**
     * {0} is the node name. The limit of 64 characters is written into the text, not passed in, so
     * it must be edited here if the accepted length changes.
     */
    public static final String GVM1195W = "GVM1195W";
    public static final String GVM1196W = "GVM1196W";
    public static final String GVM1197W = "GVM1197W";
    
    /**
     * {0} lists the characters that are valid in a password. GVM1199E instead gives the rejection
     * reason in {0} after a blank line.
     */
    public static final String GVM1198E = "GVM1198E";
    public static final String GVM1199E = "GVM1199E";
    
    /**
     * Asks the user to apply the changed filter before continuing, without an argument.
     */
    public static final String GVM1200E = "GVM1200E";
    /**
     * The limit of 512 characters is fixed in the text, as it is in GVM1218E, GVM1219E and
     * GVM2001E. Those three report the computed length in {0}; this one gives no number.
     */
    public static final String GVM1201E = "GVM1201E";
    /**
     * Joins two literals into a confirmation that changing the checkbox clears the cluster, host
     * and virtual machine selections.
     */
    public static final String GVM1202E = "GVM1202E";
    /**
     * {0} is the datacenter node that has no associated node in the configuration file.
     */
    public static final String GVM1203I = "GVM1203I";
    /**
     * Uses {1} twice, so the one datacenter name argument shows in both places. {0} is the
     * datacenter node.
     */
    public static final String GVM1204E = "GVM1204E";
    /**
     * {0} lists the datacenters the selections came from. GVM1207E instead takes the items not
     * found in {0} and the datacenter in {1}.
     */
    public static final String GVM1205E = "GVM1205E";
    public static final String GVM1206E = "GVM1206E";
    public static final String GVM1207E = "GVM1207E";
    /**
     * GVM1209I and GVM1210I take the datamover node in {0} and, where the text names the
     * datacenter, {1}. Both end with two newlines after the question.
     */
    public static final String GVM1208I = "GVM1208I";
    public static final String GVM1209I = "GVM1209I";
    /**
     * GVM1211E and GVM1215E put a password length in {0}: the minimum when the password is too
     * short, the maximum when it is too long.
     */
    public static final String GVM1210I = "GVM1210I";
    public static final String GVM1211E = "GVM1211E";
    /**
     * {0} is the item at a lower level whose use is disabled, and {1} what the GUI can still be
     * used for.
     */
    public static final String GVM1212E = "GVM1212E";
    /**
     * {0} is the server definition used by the GUI and {1} the server that holds the backups, each
     * on its own line. The two button labels are wrapped in \" escapes, which put literal quote
     * marks in the text.
     */
    public static final String GVM1213E = "GVM1213E";
    /**
     * GVM1214E and GVM1216E report a missing and an expired SSL certificate. The first names the
     * truststore file tsm-ve-truststore.jks as fixed text.
     */
    public static final String GVM1214E = "GVM1214E";
    public static final String GVM1215E = "GVM1215E";
    public static final String GVM1216E = "GVM1216E";
    /**
     * {0} is the computed length of the backup definition. As an example, a selection that needs
     * 600 characters shows 600 next to the fixed limit of 512.
     */
    public static final String GVM1217E = "GVM1217E";
    public static final String GVM1218E = "GVM1218E";
    public static final String GVM1219E = "GVM1219E";
    /**
     * GVM1220E and GVM1221E both take the datacenter name in {0}. One reports missing proxy
     * relations for the datamover, the other missing datacenter nodes.
     */
    public static final String GVM1220E = "GVM1220E";
    public static final String GVM1221E = "GVM1221E";
    /**
     * {0} is the locked node, and the text says the wizard will try to unlock it if the user
     * continues.
     */
    public static final String GVM1222I = "GVM1222I";
    /**
     * {0} is the server the connection was attempted to. The text asks the user to check the
     * server address and {1}.
     */
    public static final String GVM1223E = "GVM1223E";
    /**
     * GVM1224E and GVM1225E report invalid login details and denied permission, without any
     * placeholder.
     */
    public static final String GVM1224E = "GVM1224E";
    public static final String GVM1225E = "GVM1225E";

    /**
     * Four joined literals explain the effect of a missing administrator ID and what the OK and
     * Cancel buttons do. The text takes no argument.
     */
    public static final String GVM1250I = "GVM1250I";
    /**
     * GVM1251W and GVM1252I share four placeholders: {0} and {1} are the current and new authority
     * levels, and {2} and {3} the current and new roles, each pair on its own lines.
     */
    public static final String GVM1251W = "GVM1251W";
    public static final String GVM1252I = "GVM1252I";
    /**
     * GVM1254I and GVM1255I both ask the user to press OK to save the credentials and then reopen
     * the configuration notebook.
     */
    public static final String GVM1253I = "GVM1253I";
    public static final String GVM1254I = "GVM1254I";
    public static final String GVM1255I = "GVM1255I";
    /**
     * {0} is the datacenter that cannot be added to the domain because of non-English characters
     * in its name.
     */
    public static final String GVM1256I = "GVM1256I";
    /**
     * {0} is the node that was asked for and {1} the revised name proposed for it.
     */
    public static final String GVM1257E = "GVM1257E";
    /**
     * {0} is the host, and {1} a comma-separated list of virtual machines with unsupported names
     * that will be skipped.
     */
    public static final String GVM1258W = "GVM1258W";
    /**
     * {0} is a comma-separated list of host clusters with unsupported names.
     */
    public static final String GVM1259W = "GVM1259W";
    /**
     * Reports an empty backup list, which can happen when every selected virtual machine has
     * unsupported characters in its name. It takes no argument.
     */
    public static final String GVM1260E = "GVM1260E";
    public static final String GVM1261E = "GVM1261E";
    public static final String GVM1262E = "GVM1262E";
    /**
     * GVM1264E and GVM1265E take a file or item name in {0}. The second also takes the datamover
     * node in {1}.
     */
    public static final String GVM1263E = "GVM1263E";
    public static final String GVM1264E = "GVM1264E";
    public static final String GVM1265E = "GVM1265E";
    /**
     * {0}, {1} and {2} are three executables, each on its own line after a single space. A caller
     * with fewer than three would leave the unfilled placeholders visible if MessageFormat formats
     * the text.
     */
    public static final String GVM1266E = "GVM1266E";
    public static final String GVM1267W = "GVM1267W";
    /**
     * {0} is the reason code. {1}, {2} and {3} are the error log, the datamover host and its
     * address, in that order.
     */
    public static final String GVM1268E = "GVM1268E";
    public static final String GVM1269E = "GVM1269E";
    /**
     * GVM1271W and GVM1272W share three placeholders: the scan schedule in {0}, the node in {1}
     * and a detail in {2} after a blank line.
     */
    public static final String GVM1271W = "GVM1271W";
    public static final String GVM1272W = "GVM1272W";

    /**
     * A cancel confirmation built from two literals, with the question after a blank line.
     * GVM1277W is the short form without the warning.
     */
    public static final String GVM1270W = "GVM1270W";
    /**
     * Several literals joined with newlines give a list of conditions with a leading hyphen, an
     * explanation of unmount and delete, and a final question. There is no placeholder.
     */
    public static final String GVM1273W = "GVM1273W";
    public static final String GVM1274W = "GVM1274W";
    public static final String GVM1275E = "GVM1275E";
    /**
     * GVM1276I and GVM1286I each take a task ID in {0} and ask whether to monitor the cancellation
     * or unmount task now.
     */
    public static final String GVM1276I = "GVM1276I";
    public static final String GVM1277W = "GVM1277W";
    public static final String GVM1278I = "GVM1278I";
    public static final String GVM1279I = "GVM1279I";
    /**
     * Is the same as GVM1269E apart from placeholders: it keeps only the reason code in {0} and
     * names the error log file dsmerror.log as fixed text.
     */
    public static final String GVM1280E = "GVM1280E";
    public static final String GVM1281W = "GVM1281W";

    /**
     * GVM1282E and GVM1283E both refuse access to the GUI, one for missing privileges and one for
     * missing authorizations.
     */
    public static final String GVM1282E = "GVM1282E";
    public static final String GVM1283E = "GVM1283E";
    public static final String GVM1284I = "GVM1284I";
	/**
	 * {0} is the list of shares and mounts that will be removed, placed on its own line after the
	 * question.
	 */
	public static final String GVM1285W = "GVM1285W";
    public static final String GVM1286I = "GVM1286I";
    public static final String GVM1287W = "GVM1287W";
    public static final String GVM1288W = "GVM1288W";
    /**
     * {0} is the mount proxy node for which iSCSI could not be started.
     */
    public static final String GVM1289E = "GVM1289E";
    
 // ***************************************************************************
 // *                                                                         *
 // *  Tivoli Storage Manager for VM messages and dialogs                            *
 // *                                                                         *
 // ***************************************************************************
     
     public static final String GVM1500E = "GVM1500E";
     /**
      * {0} lists the resources with unsupported characters in their names, on a new line after the
      * text.
      */
     public static final String GVM1501E = "GVM1501E";
     public static final String GVM1502E = "GVM1502E";
     /**
      * {0} is the name of the vApp that already exists, and the text asks for a different target
      * name.
      */
     public static final String GVM1503E = "GVM1503E";
    
// ***************************************************************************
// *                                                                         *
// *  Vmware GUI messages and dialogs - continued                            *
// *                                                                         *
// ***************************************************************************
//   
        
    public static final String GVM2001E = "GVM2001E";
    /**
     * Asks the user to check the provider node's include box first, because an organization node
     * cannot be included without its provider. The text is two literals folded into one.
     */
    public static final String GVM2002E = "GVM2002E";    
    public static final String GVM2004E = "GVM2004E";
    /**
     * GVM2005W asks for confirmation before removing the datamover node named in {0}. GVM2006W
     * reports that the node in {0} is already in use.
     */
    public static final String GVM2005W = "GVM2005W";
    public static final String GVM2006W = "GVM2006W";
    public static final String GVM2007E = "GVM2007E";
    /**
     * {0} is the organization name and {1} the instructions appended after it.
     */
    public static final String GVM2008E = "GVM2008E";
    public static final String GVM2009I = "GVM2009I";
    /**
     * GVM2010W and GVM2011W both take the browser and its version in {0}, for an unsupported
     * browser version and for an unsupported browser.
     */
    public static final String GVM2010W = "GVM2010W";
    public static final String GVM2011W = "GVM2011W";
    /**
     * Shares its number with GVM2012W but not its final letter, so the two are separate keys. This
     * one takes the duplicate virtual machine's name in {0} at the end of the text.
     */
    public static final String GVM2012E = "GVM2012E";
    public static final String GVM2012W = "GVM2012W";
    /**
     * {0} is the user who has no authority over the managed datacenters.
     */
    public static final String GVM2013E = "GVM2013E";
    /**
     * GVM2014E through GVM2018E each refuse a view or action for lack of permissions, and none of
     * them takes an argument.
     */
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
     * GVM2030W and GVM2031I list datacenters in {0}, for insufficient and sufficient access.
     * GVM2032W covers the case with no datacenter list.
     */
    public static final String GVM2030W = "GVM2030W";
    public static final String GVM2031I = "GVM2031I";
    public static final String GVM2032W = "GVM2032W";
    /**
     * Asks the user to re-enter the Windows domain credentials on the file-restore page of the
     * configuration editor.
     */
    public static final String GVM3000E = "GVM3000E";
    
    /**
     * GVM4001E and GVM4002E share one wording, apart from naming the missing VMCLI node or the
     * missing vCloud Director node.
     */
    public static final String GVM4001E = "GVM4001E";
    public static final String GVM4002E = "GVM4002E";
    public static final String GVM4003E = "GVM4003E";
    /**
     * {0} is the provider node that no known provider matches. The text suggests creating a new
     * task.
     */
    public static final String GVM4004E = "GVM4004E";
    /**
     * {0} lists the organization items that are selected but not configured, after a blank line.
     */
    public static final String GVM4005E = "GVM4005E";
    public static final String GVM4006I = "GVM4006I";
    
    /**
     * {0} is the server. The text names TCPPORT, TCPADMINPORT and SSLTCPADMINPORT as fixed words.
     */
    public static final String GVM2132E = "GVM2132E";
    /**
     * {0} is the management user ID and {1} the server on which its password has expired.
     */
    public static final String GVM2133E = "GVM2133E";
    /**
     * {0} is the server and {1} the expected port number, the value of the TCPPORT option.
     */
    public static final String GVM2134E = "GVM2134E";
    public static final String GVM2135E = "GVM2135E";
    /**
     * Says the GUI session will be ended after a VMCLI processing error and asks the user to log
     * in again.
     */
    public static final String GVM2136E = "GVM2136E";
    
    /**
     * GVM2025E and GVM2027E report write and read errors on flrConfig.props. GVM2026E refuses to
     * remove the local mount proxy pair while file-level restore is on.
     */
    public static final String GVM2025E = "GVM2025E";
    public static final String GVM2026E = "GVM2026E";
    public static final String GVM2027E = "GVM2027E";
    
	/**
	 * ListResourceBundle calls this when it first needs its lookup map and turns each row into an
	 * entry: column 0 is the key and column 1 the value. A null key or value in a row makes that
	 * step throw NullPointerException. If two rows ever shared a key, the later row would
	 * overwrite the earlier. The method returns the static array itself, so every instance of this
	 * bundle gives the superclass the same rows.
	 */
	@Override
	public Object[][] getContents() { return CONTENTS; }

	/**
	 * Rows are grouped by message family but are not in key order: GVM0006I comes after GVM0012W,
	 * and GVM1270W after GVM1272W. Order has no effect, because lookup goes through the
	 * superclass's hash map. Each value is the ID plus a space plus the text, built only from
	 * constants and literals, so it folds into one string. For example, getString("GVM0004W")
	 * returns "GVM0004W Eliminare questi dati?". A constant declared above without a row here
	 * makes getString throw MissingResourceException unless a parent bundle supplies that key.
	 */
	private static final Object[][] CONTENTS = {
			{GVM0001E,GVM0001E+" L'operazione non è riuscita con codice di ritorno {0}"},
			{GVM0002E, GVM0002E+" Si è verificato un errore interno: {0}"},
			{GVM0003E, GVM0003E+" Non è stato possibile stabilire una connessione al server Tivoli Storage Manager."},
			{GVM0004W, GVM0004W+" Eliminare questi dati?"},
			{GVM0005W, GVM0005W+" La connessione al server Tivoli Storage Manager è scaduta."},
			{GVM0011W, GVM0011W+" La VM {0} esiste già, sovrascriverla?"}, // {0} the name of the VM being over written.
			{GVM0012W, GVM0012W+" La VM {0} è in esecuzione, assicurarsi che il sistema sia spento, "+ //  {0} the name of the VM that is running
			                                      "quindi fare clic su OK per continuare."},
            {GVM0006I, GVM0006I+" Una connessione al server denominato{0} è stata correttamente creata. "+
                                                  "Fare clic su OK per continuare."}, //  {0} the name of the  server				
           {GVM0007W, GVM0007W+" Nessuna definizione del server Tivoli Storage Manager trovata."},
            {GVM0011I,GVM0011I+" La VM {0} è suddivisa tra più archivi dati. Essa può essere ripristinata solo sul percorso originale."},  //  {0} the name of the VM
            {GVM0008E, GVM0008E+" Si è verificato un errore durante la scrittura sul file del database del server, tsmserver.props"},
            {GVM0020E,GVM0020E+" Non è stato possibile stabilire una connessione al server vCenter."},
            {GVM0021I,GVM0021I+" Una connessione al server vCenter è stata stabilita."},
            {GVM0022E, GVM0022E+" Il comando di configurazione inquire VMCLI non è riuscito, i seguenti messaggi descrivono l'errore."},
            {GVM0023I, GVM0023I+" Il comando di configurazione inquire VMCLI è stato completato correttamente."},
            {GVM0024E, GVM0024E+" Impossibile determinare i prodotti installati."},
            {GVM0025I, GVM0025I+" Prodotti installati determinati correttamente."},
            {GVM0026E, GVM0026E+" Sono stati selezionati più punti di ripristino, ma questi non sono ubicati nello stesso datacenter."},
            {GVM0027E, GVM0027E+" Sono stati selezionati più punti di ripristino, ma questi non provengono dallo stesso backup."}, 
            {GVM0028E, GVM0028E+" Manca un file di configurazione chiave: vmcliConfiguration.xml."},
            {GVM0029E, GVM0029E+" Tag mode non valido nel file vmcliConfiguration.xml."},
            {GVM0030E, GVM0030E+" Tag enable_direct_start non valido nel file vmcliConfiguration.xml."},
            {GVM0031E, GVM0031E+" Tag URL non valido per il tag mode specificato nel file vmcliConfiguration.xml."},
            {GVM0032E, GVM0032E+" Tag VMCLIPath non valido nel file vmcliConfiguration.xml."},
            {GVM0033E, GVM0033E+" Tag interruptDelay non valido nel file vmcliConfiguration.xml."},
            
            
            {GVM0099E,GVM0099E+" Il nome della VM immesso {0} è in conflitto con una VM esistente. Immettere un nome diverso."},  // {0} VM display name
            {GVM0100E,GVM0100E+" Si è verificato un errore durante l'elaborazione della richiesta sul server Web. "+
                                                  "Se l'errore persiste, controllare la connessione di rete con il server Web e verificare che il server Web sia in esecuzione.\n\n"+
                                                  "Dettagli: {0}\n{0}\n"},   //  {0} "string" the details
            {GVM0101E, GVM0101E+" Il completamento di una richiesta al server ha richiesto troppo tempo. "+
                                                  "Se l'errore persiste, controllare la connessione di rete con il server Web e verificare che il server Web sia in esecuzione."},
            {GVM0102E, GVM0102E+" Si è verificato un errore durante l'elaborazione delle risposta del server Web.\n\n"+
                                                  "Dettagli: {0}"}, //  {0} "string" the message
            {GVM0103E, GVM0103E+" Si è verificato un errore durante la creazione della richiesta del server Web. "+
                                                  "Se l'errore persiste, controllare la connessione di rete con il server Web e verificare che il server Web sia in esecuzione.\n\n"+
                                                  "Errore: {0}"}, //  {0} "string" the message
            {GVM0104E,GVM0104E+" Nessuna classe corrispondente trovata. Tornare alla pagina di origine e selezionare di nuovo."},
            {GVM0105E,GVM0105E+" Nessun nodo proxy corrispondente trovato. Tornare alla pagina di origine e selezionare di nuovo."},
            {GVM0106E,GVM0106E+" Nessun host ESX proxy disponibile."},
            {GVM0107I,GVM0107I+" Password impostata correttamente."},
            {GVM0108E, GVM0108E+" Impostazione password non riuscita.\n\nErrore: {0}"},  // {0} "string" the message
            {GVM0109E,GVM0109E+" Acquisizione del dominio gestito non riuscita.\n\nErrore: {0} "},  // {0} "string" Message
            {GVM0110E,GVM0110E+" Sono stati selezionati più punti di ripristino, ma questi non sono dello stesso tipo di backup."},
            {GVM0111E,GVM0111E+" L'ID backup è null."},
            {GVM0112E, GVM0112E+" L'ID attività è null."},
            {GVM0113E, GVM0113E+" Impossibile aprire una finestra a comparsa."},
            {GVM0114E, GVM0114E+" Il nome della macchina virtuale è null."},
            {GVM0115E, GVM0115E + " L'archivio dati non esiste."},
            {GVM0116I,GVM0116I+" Non è stata effettuata alcuna selezione, verrà allegata l'intera macchina virtuale."},
            
            {GVM0117I, GVM0117I+" Dominio impostato correttamente."},
            {GVM0118E, GVM0118E+" Impostazione dominio non riuscita.\n\nErrore: {0} "},  // {0} "string" the message
            {GVM0119E,GVM0119E+" La pianificazione richiede l'uso dei seguenti datacenter che non sono presenti nel dominio attivo.\n\nDatacenter: {0}"+
                                                      " \nAzione: questa pianificazione non può essere aggiornata; aggiornare il costrutto del dominio in modo da includere i datacenter oppure creare una nuova pianificazione senza dipendenza da questi datacenter."+
                                                      "\nDettagli: la definizione di pianificazione è la seguente:\nRiepilogo pianificazione{1} "}, //  {0} "string" missing datacenters {1} "string" summary of invalid schedule
            {GVM0120E,GVM0120E+" La pianificazione richiede l'uso dei seguenti datacenter che non sono noti al sistema.\n\nDatacenter: {0}"+
                                                      " \nAzione: questa pianificazione non può essere aggiornata; creare una nuova pianificazione senza dipendenza da questi datacenter."+
                                                      "\nDettagli: la definizione di pianificazione è la seguente:\nRiepilogo pianificazione: {1} "}, //  {0} "string" unknown datacenters {1} "string" summary of invalid schedule
            {GVM0121E,GVM0121E+" La pianificazione richiede l'uso dei seguenti host che non sono noti al sistema.\n\nHost: {0}"+
                                                      " \nAzione: questa pianificazione non può essere aggiornata; creare una nuova pianificazione senza dipendenza da questi host."+
                                                      "\nDettagli: la definizione di pianificazione è la seguente:\nRiepilogo pianificazione: {1} "}, //  {0} "string" unknown hosts {1} "string" summary of invalid schedule
            {GVM0122E,GVM0122E+" La pianificazione richiede l'uso dei seguenti archivi dati che non sono noti al sistema.\n\nArchivi dati: {0}"+
                                                      " \nAzione: questa pianificazione non può essere aggiornata; creare una nuova pianificazione senza dipendenza da questi archivi dati."+
                                                      "\nDettagli: la definizione di pianificazione è la seguente:\nRiepilogo pianificazione: {1} "}, //  {0} "string" unknown datastores {1} "string" summary of invalid schedule
            {GVM0123E,GVM0123E+" La pianificazione richiede l'uso delle seguenti macchine virtuali che non sono note al sistema.\n\nMacchine virtuali: {0}"+
                                                      " \nAzione: questa pianificazione non può essere aggiornata; creare una nuova pianificazione senza dipendenza da queste macchine virtuali."+
                                                      "\nDettagli: la definizione di pianificazione è la seguente:\nRiepilogo pianificazione: {1} "}, //  {0} "string" unknown virtual machines {1} "string" summary of invalid schedule
            {GVM0124I,GVM0124I+" Password impostata correttamente.\n\nAvvertenza: {0} "},  // {0} "string" warning message
            {GVM0125E, GVM0125E+" Si è verificato un errore durante la creazione della richiesta del server Web. "+
                    "Se l'errore persiste, controllare la connessione di rete con il server Web e verificare che il server Web sia in esecuzione.\n\n"+
                    "Errore: {0} "}, //  {0} "string" the message
                                                                                                              
          {GVM1100E, GVM1100E+" Il seguente comando richiede la conferma dal server: \"{0}\""}, // The following command requires confirmation from the server: ="{0}"
          {GVM1101E, GVM1101E+" Il seguente comando non è noto sul server: \"{0}\""}, // The following command is not known to the server: ="{0}"
          {GVM1102E, GVM1102E+" La sintassi del seguente comando non è corretta: \"{0}\"."}, //The syntax of the following command is not correct: ="{0}".
          {GVM1103E, GVM1103E+" Si è verificato un errore interno."}, // An internal error occurred.
          {GVM1104E, GVM1104E+" Il server ha esaurito la memoria durante l'elaborazione della richiesta. "+ //The server ran out of memory while processing your request. Close any unnecessary processes on the Tivoli Storage Manager server "+
                               "Chiudere tutti i processi non necessari sul server Tivoli Storage Manager e provare a eseguire di nuovo l'operazione."}, // and try the background task again.
          {GVM1105E, GVM1105E+" Il log di recupero database è pieno."}, // The database recovery log is full.
          {GVM1106E, GVM1106E+" Il database del server è pieno."}, // The server database is full.
          {GVM1107E, GVM1107E+" Il server ha esaurito lo spazio di archiviazione."}, // The server ran out of storage space.
          {GVM1108E, GVM1108E+" L'utente non è autorizzato a eseguire questa azione. Un amministratore con autorizzazione di sistema "+ //You are not authorized to perform this action. An administrator with system privilege "+
                               "può modificare il livello di autorizzazione in modo da consentire all'utente di eseguire l'azione."}, // can change your authority level to allow you to perform the action.
          {GVM1109E, GVM1109E+" L'oggetto a cui si sta provando ad accedere non esiste sul server."}, // The object you are accessing does not exist on the server.

          {GVM1110E, GVM1110E+" L'oggetto a cui si sta provando ad accedere è correntemente utilizzato da un'altra sessione o un altro processo. "+ // The object you are accessing is presently in use by another session or process. Try the request again later.
                               "Provare a eseguire di nuovo l'azione in un secondo momento."},
          {GVM1111E, GVM1111E+" L'oggetto che si sta provando a rimuovere è utilizzato da un altro oggetto definito sul server. Rimuovere l'altro oggetto prima di rimuovere questo."}, // The object you are trying to remove is being used by another object that is defined on the server. You must remove the other object first.
          {GVM1112E, GVM1112E+" L'oggetto a cui si sta provando ad accedere o che si desidera rimuovere non è disponibile."}, // The object you are accessing or trying to remove is unavailable.
          {GVM1113E, GVM1113E+" Il server ha riportato un errore di I/O durante l'elaborazione della richiesta. "+ // The server reported an I/O error while processing your request. For more information, refer to the error log or the operating system log.
                               "Per ulteriori informazioni, fare riferimento al log di errori o al log di eventi del sistema operativo."},
          {GVM1114E, GVM1114E+" L'azione non è riuscita in quanto non è stato possibile eseguire il commit della transazione."}, // The action failed because the transaction could not be committed.
          {GVM1115E, GVM1115E+" L'azione non è riuscita a causa di un conflitto di blocco delle risorse."}, // The action failed because of a resource locking conflict.
          {GVM1116E, GVM1116E+" L'azione non è riuscita a causa di un conflitto di modalità."}, // The action failed because of a conflict with the mode.
          {GVM1117E, GVM1117E+" L'azione non è riuscita in quanto il server non è riuscito ad avviare un nuovo thread."}, // The action failed because the server could not start a new thread.
          {GVM1118E, GVM1118E+" Il server non dispone della licenza per eseguire questa azione. "+ //The server does not have the required license for this action. If you purchased a license, use the command line to register the license.
                               "Se è stata acquistata una licenza, utilizzare la riga comandi per registrarla."},
          {GVM1119E, GVM1119E+" La destinazione specificata non è valida."}, // The specified target is invalid.

          {GVM1120E, GVM1120E+" Impossibile aprire il file di input specificato. "+ //The specified input file cannot be opened. Check the file name and directory permissions and then try the request again.
                               "Verificare il nome file e le autorizzazioni della directory, quindi provare a eseguire di nuovo l'azione."},
          {GVM1121E, GVM1121E+" Impossibile aprire il file di output specificato. "+ //The specified output file cannot be opened. Check the file name and directory permissions and then try the request again.
                               "Verificare il nome file e le autorizzazioni della directory, quindi provare a eseguire di nuovo l'azione."},
          {GVM1122E, GVM1122E+" Si è verificato un errore durante la scrittura sul file di output specificato."}, // An error occurred while writing to the specified output file.
          {GVM1123E, GVM1123E+" L'amministratore specificato non è definito su questo server."}, // The specified administrator is not defined on this server.
          {GVM1124E, GVM1124E+" Impossibile elaborare l'istruzione SQL."}, // The SQL statement cannot be processed.
          {GVM1125E, GVM1125E+" Non è possibile eseguire l'operazione su tale oggetto."}, // The operation cannot be performed on the specified object.
          {GVM1126E, GVM1126E+" La tabella non è stata trovata nel database del server."}, // The table cannot be found in the server database.
          {GVM1127E, GVM1127E+" Il nome dello spazio file specificato non è compatibile con il tipo di spazio file."}, // The specified filespace name is not compatible with the filespace type.
          {GVM1128E, GVM1128E+" L'indirizzo TCP/IP specificato non è valido. "+ //The specified TCP/IP address is invalid. Verify the TCP/IP address and try the request again.
                               "Verificare l'indirizzo TCP/IP e provare a eseguire di nuovo l'azione."},
          {GVM1129E, GVM1129E+" Nessun oggetto trovato corrispondente alle condizioni di ricerca."}, // No object meeting the search criteria was found.

          {GVM1130E, GVM1130E+" L'ID di amministrazione su questo server è bloccato. "+ //The administrator ID on this server is locked. An administrator with system privilege can unlock the ID.
                               "Un amministratore con autorizzazione di sistema potrà sbloccare l'ID."},
          {GVM1131E, GVM1131E+" La connessione al server è stata interrotta durante l'esecuzione dell'azione."}, // The session has been terminated.
          {GVM1132E, GVM1132E+" L'ID o la password non sono validi per questo server."}, // The ID or password is invalid.
          {GVM1133E, GVM1133E+" La password è scaduta su questo server."}, // The password has expired.
          {GVM1134E, GVM1134E+" Il server non può accettare nuove sessioni. Se le sessioni sono disabilitate per questo server, "+ //The server cannot accept new sessions. If sessions are disabled for this server, enter the ENABLE SESSIONS command from the command line.
                               "eseguire il comando ENABLE SESSIONS dalla riga comandi."},
          {GVM1135E, GVM1135E+" Si è verificato un errore di comunicazione durante l'elaborazione della richiesta. Provare a eseguire di nuovo l'azione in un secondo momento."}, // A communication error occurred. Try the request again later.
          {GVM1136E, GVM1136E+" L'API di gestione ha riscontrato un errore interno durante l'elaborazione della richiesta."}, // The management API has encountered an internal error.
          {GVM1137E, GVM1137E+" L'API di gestione non è in grado di elaborare il documento del comando inviato dal server."}, // The management API cannot process the command document sent from the server.
          {GVM1138E, GVM1138E+" Il seguente comando contiene uno o più parametri non validi: \"{0}\"."}, //The following command contains one or more invalid parameters: ="{0}".
          {GVM1139E, GVM1139E+" L'API di gestione ha rilevato dei parametri non validi durante l'elaborazione della richiesta."}, // The management API has detected invalid parameters while processing a request.
          {GVM1140E, GVM1140E+" Impossibile determinare il livello di autorizzazione dell'amministratore su questo server."}, // The authority level of the administrator on this server cannot be determined.
          {GVM1141E, GVM1141E+" Un oggetto con il nome specificato esiste già sul server. Immettere un nome differente."}, // An object with the specified name already exists on the server.
          {GVM1142E, GVM1142E+" Questa versione del server non è supportata dalla GUI Vmware di Tivoli Data Protection for Vmware."}, // This version of the server is not supported by the Vmware GUI.
          {GVM1143E, GVM1143E+" Si è verificato un errore interno."}, // An internal error occurred.
          {GVM1144E, GVM1144E+" L'operazione non è riuscita, consultare il log per maggiori dettagli. {0}"}, // the operation failed, please consult the log for details. {0}
          {GVM1145E, GVM1145E+" Formato data e ora di fine non corretto. Immettere il formato della data e dell'ora di fine come aaaaMMggHHmmss."}, // The end date and the end time has an incorrect format. Enter the date and time in the format as yyyyMMddHHmmss.
          {GVM1146E, GVM1146E+" La descrizione dell'attività di backup non è stata creata in un file. Riprovare."}, // backup description is not set in an opt file. Try again.
          {GVM1147E, GVM1147E+" Il nome ESXHOST immesso è troppo lungo. Modificarlo in uno più breve."}, // The name for ESXHOST is too long. Change this to a shorter name.
          {GVM1148E, GVM1148E+" ID backup non corretto. Riprovare."}, // backupID not correct. Try again.

          {GVM1150E, GVM1150E+" Si è verificato un errore durante l'elaborazione del file oggetto di backup. "+ // An error occurred while processing backup object files. Try running the command again later.
                               "Riprovare in un secondo momento."},
          {GVM1151E, GVM1151E+" Nessun oggetto di backup selezionato. È necessario scegliere un nodo di origine di cui eseguire il backup."}, // No backup object was selected. Please choose a source node of which you want to start the backup.
          {GVM1152E, GVM1152E+" Formato data e ora di inizio non corretto. Immettere il formato della data e dell'ora di inizio come aaaaMMggHHmmss."}, // The start date and the start time has an incorrect format. Enter the date and time in the format as yyyyMMddHHmmss.

          {GVM1153I,GVM1153I+" L'attività di backup {0} è stata avviata. Monitorare l'attività adesso?"},
          {GVM1154I,GVM1154I+" Attività di eliminazione backup completata correttamente."},
          {GVM1155E,GVM1155E+" Attività di eliminazione backup non riuscita, per ulteriori dettagli fare riferimento al log."},
          {GVM1156I,GVM1156I+" L'attività di ripristino {0} è stata avviata correttamente. Monitorare l'attività adesso?"},
          {GVM1157E,GVM1157E+" {0}"},
          {GVM1158I,GVM1158I+" Impossibile ripristinare l'elemento di backup montato."},
          {GVM1159I,GVM1159I+" Il risultato del collegamento è {0} ( ID attività: {1} ), fare riferimento all'elenco di eventi per i dettagli."}, //  Attach
          {GVM1160I,GVM1160I+" Il risultato del scollegamento è {0} ( ID attività: {1} ), fare riferimento all'elenco di eventi per i dettagli."}, //  Detach
          {GVM1161I, GVM1161I + " Comando correttamente inviato al server Tivoli Storage Manager.\n\nDettagli: {0} "}, // {0} "string" additional details
          {GVM1162E, GVM1162E + " Il comando inviato al server Tivoli Storage Manager non è riuscito.\n\nErrore: {0} \n{1}"}, // {0} "string" the message {1} Messages from server, if it posted any
         
         
          {GVM1163E, GVM1163E+" Nessuna connessione al server Tivoli Storage Manager, configurare il server Tivoli Storage Manager nel pannello di configurazione."},
          {GVM1164E, GVM1164E+" Gli elementi selezionati possono trovarsi in un SOLO datacenter."},
          {GVM1165E, GVM1165E+" Autenticazione non riuscita. Impossibile connettersi a vCenter. "+
           "Assicurarsi di eseguire il log in mediante il client VMware vSphere e di avere una sessione valida."},
          {GVM1166E, GVM1166E+" Autenticazione non riuscita. Eseguire il log in utilizzando il client VMware vSphere."},
          {GVM1167E, GVM1167E+" La macchina virtuale {0} esiste. Eliminare la macchina virtuale prima di ripristinarla."}, // Virtual machine {0} exists. Delete the virtual machine before recovering from backup.
          {GVM1168E, GVM1168E+" La macchina virtuale{0} è in esecuzione. Chiudere la macchina virtuale prima di ripristinare i dischi virtuali."}, // Virtual machine {0} is running. Shutdown the virtual machine before recovering virtual disks.
          {GVM1169E, GVM1169E+" Alcuni dei dischi virtuali selezionati esistono sulla macchina virtuale di destinazione. "+ 
          "Rimuovere i dischi virtuali dalla macchina virtuale di destinazione prima di ripristinarli."},
          {GVM1170E, GVM1170E+" Un comando VMCLI non è riuscito.\n\nErrore: {0}"},
          {GVM1171E, GVM1171E+" Una richiesta inviata al server VMware vCenter non è riuscita.\n\nErrore: {0}"}, 
          

          {GVM1172E, GVM1172E+" Un comando inviato al server Tivoli Storage Manager non è riuscito.\n\nErrore: {1}"}, // {1} message string detailing failure
          {GVM1173E, GVM1173E+" Impossibile trovare il file con formato 'summary.date.log' nel percorso: {0}\n"}, // Can not find the file with pattern 'summary.date.log' from the path: {0}
          {GVM1174E, GVM1174E+" Impossibile trovare il percorso di installazione di Tivoli FlashCopy Manager mediante il comando VMCLI inquire_config."},
          {GVM1175E, GVM1175E+" Comando VMCLI per ottenere la versione {0} non riuscito."}, //VMCLI Command to get version {0} failed.
      
          {GVM1176I,GVM1176I+" L'attività di backup {0} è stata avviata. Monitorare adesso questa attività?"},
          {GVM1177E, GVM1177E+" Il server Web di Tivoli Data Protection for Vmware non è stato contattato."}, // cannot contact dataprotection web
          {GVM1178I,GVM1178I+" Comando correttamente inoltrato al server."}, // command sent to server sucessfully
          {GVM1179E, GVM1179E+" Nessun host trovato nel datacenter {0}. Selezionare un altro datacenter da ripristinare."  }, // no host(esx)/clusterhost found in data center choose other data centers
          
          {GVM1180W, GVM1180W+" La pianificazione non contiene tutti i parametri richiesti. Non può essere visualizzata nel notebook delle proprietà."},
          {GVM1181W, GVM1181W+" Una o più VM esistono. Continuare con l'operazione di ripristino e sovrascrivere le VM esistenti?"},
          {GVM1182E, GVM1182E+" L'Id amministratore fornito non dispone di privilegi sufficienti."},
          {GVM1183E, GVM1183E+" Il nome nodo {0} è già in uso. Scegliere un altro nome nodo."},
          {GVM1184E, GVM1184E+" Il nome nodo {0} non è definito sul server. Accertarsi che il nome nodo "+
                                 "immesso esista sul server."},
          {GVM1185E, GVM1185E+" Le password nel campo di immissione e nel campo di verifica non corrispondono. Riprovare." },
          
          {GVM1186W, GVM1186W+" Selezionare uno o più datacenter da gestire."},
          {GVM1187W, GVM1187W+" Uno o più nodi non hanno la password impostata. Assicurarsi che per tutti i nodi sia impostata la password."},
           
          {GVM1188I,GVM1188I+" Non è stato trovato nessun nodo datacenter associato a {0}. "+
               "Selezionare dall'elenco un nodo datacenter da associare a {1}. "+
               "Lasciare vuota la selezione se si desidera che la procedura guidata di configurazione crei un nuovo nodo datacenter."}, 
          {GVM1189I,GVM1189I+" Si è certi di voler continuare senza immettere un ID di amministrazione Tivoli Storage Manager?\n\nSenza accesso di "+
          "amministrazione a Tivoli Storage Manager, la procedura guata non convaliderà i nomi nodo o i nodi registro. Alla fine della procedura "+
          "guidata, sarà invece generato un file macro che potrà essere eseguito dall'amministratore di Tivoli Storage Manager."},          
          {GVM1190I, GVM1190I+" Questa attività è stata ignorata perché non era necessaria oppure perché un'attività prerequisita non è riuscita."},
          {GVM1191E, GVM1191E+" Si è verificato un errore durante la scrittura nel file script: {0}."},
          {GVM1192I, GVM1192I+" I datacenter gestiti sono stati modificati. Andare alla pagina datamover per verificare o modificare le associazioni correnti."},
          {GVM1193I, GVM1193I+" Non è stato trovato nessun nodo datacenter per la configurazione del nodo vCenter {0} e nodo VMCLI {1}. "+ //  {0} is VCENTER; {1} is VMCLI
          "La procedura guidata genererà una serie di nodi datacenter predefinita."},
          {GVM1194E, GVM1194E+" La password immessa non è accettabile. Scegliere un'altra password."},
          {GVM1195W, GVM1195W+" Deselezionando questa casella di spunta l'utente fornisce un nome nodo che deve essere già definito sul server Tivoli Storage Manager e che deve essere utilizzato per la configurazione. "+ 
          "Dal momento che la procedura guidata viene eseguita senza accesso amministrativo, non è possibile verificare se il nodo esiste. "+
          "L'utente dovrebbe continuare solo è certo dell'esattezza dell'operazione."},
          {GVM1196W, GVM1196W+" Il nodo Tivoli Storage Manager {0} è già stato identificato. Se si desidera un nome diverso da quello predefinito, modificare di nuovo questo campo. Se si desidera utilizzare lo stesso DataMover per più datacenter, utilizzare Impostazioni di configurazione per eseguire questa azione."}, //  {0} is the node name
          {GVM1197W, GVM1197W+" Il nodo Tivoli Storage Manager {0} contiene caratteri non validi o supera i 64 caratteri. Scegliere un nome diverso e modificare di nuovo questo campo."}, //  {0} is the node name
          
          {GVM1198E, GVM1198E+" La password immessa non è accettabile su questo server perché contiene caratteri non validi. I caratteri validi sono: {0}"},
          {GVM1199E, GVM1199E+" La password immessa non è accettabile su questo server a causa del motivo indicato di seguito. Scegliere un'altra password.\n\n"+
          "Errore: {0}"},
          
          {GVM1200E, GVM1200E+" Il filtro è stato modificato, selezionare Applica filtro prima di continuare."},
          {GVM1201E, GVM1201E+" Selezionare almeno un elemento di un datacenter per continuare."},
          {GVM1202E, GVM1202E+" Le selezioni superano il limite di 512 caratteri consentito per il backup. modificare la selezione."},
          {GVM1203I, GVM1203I+" Modificando la casella di spunta delle macchine virtuali appena aggiunte, si cancellano tutte le selezioni di cluster host, host e macchine virtuali. "+
          "Premere OK per procedere oppure su Annulla per non apportare modifiche."},
          {GVM1204E, GVM1204E+" Il nodo datacenter {0} non ha un nodo TSM associato nel file di configurazione vmcli." },
          {GVM1205E,GVM1205E+" Il nodo datacenter TSM {0} è associato al nome datacenter vCenter {1} nel file di configurazione vmcli, ma {1} non esiste in vCenter."} ,
          {GVM1206E,GVM1206E+" Sono stati selezionati elementi da più datacenter: {0}. "+
          "Ciò non è consentito, tutte le selezioni devono essere da un unico datacenter."},
          {GVM1207E,GVM1207E+" Gli elementi selezionati {0} non sono stati trovati sotto il datacenter {1} in vCenter; controllare e deselezionarli."},
          {GVM1208I, GVM1208I+" Il datacenter nella pagina Origine è stato modificato, riselezionare il nodo datamover nella pagina Destinazione."},
          {GVM1209I, GVM1209I+" Si è certi di voler utilizzare il nodo {0} come datamover per il datacenter {1}?\n\n"}, //  {0} is datamover node name /   {1} is vcenter name
          {GVM1210I, GVM1210I+" Si è certi di voler utilizzare il nodo {0} già registrato sul server TSM come datamover per il datacenter {1}? "+
          "In questo caso, il nodo verrà contrassegnato come tale e l'utente non potrà più effettuare ulteriori modifiche al nodo.\n\n"}, //  {0} is datamover node name /   {1} is vcenter name
          {GVM1211E,GVM1211E+" La password immessa non è accettabile su questo server perché è troppo corta. "+
          "Le password devono essere di almeno {0} caratteri."}, //  {0} is password length
          
          {GVM1212E, GVM1212E+" Il {0} è di livello inferiore, pertanto il suo utilizzo è disabilitata nella GUI. Sarà possibile utilizzare la GUI solo per {1}."},
          {GVM1213E, GVM1213E+" È stata rilevata una mancata corrispondenza di voci di Tivoli Storage Manager Server nelle impostazioni correnti.\n\n"+
          "Definizione di Tivoli Storage Manager Server utilizzata dalla GUI:\n {0} \n\n"+
          "Tivoli Storage Manager Server in cui sono memorizzati i backup:\n {1} \n\n"+
          "Fare clic su \"Reimposta definizione server\" per cancellare la definizione di Tivoli Storage Manager ed immettere nuove credenziali. "+
          "In alternativa, fare clic su \"Riconfigura ambiente\" per avviare la procedura guidata di configurazione per riconfigurare l'ambiente Tivoli Data Protection for VMware."},
          {GVM1214E, GVM1214E+" Impossibile effettuare la connessione SSL. Il certificato SSL di TSM è mancante. Cercare un certificato TSM valido in tsm-ve-truststore.jks"},
          {GVM1215E, GVM1215E+" La password immessa non è accettabile su questo server perché è troppo lunga. "+
          "Le password non devono essere più di {0} caratteri."}, //  {0} is password length
          {GVM1216E, GVM1216E+" Impossibile effettuare la connessione SSL. Il certificato SSL di TSM è scaduto."},
          {GVM1217E, GVM1217E+" Impossibile effettuare la connessione non-SSL. L'ID Admin di Tivoli Storage Manager richiede una connessione SSL TSM."}, 
          {GVM1218E,GVM1218E+" Le selezioni hanno fatto sì che la definizione di attività di backup richiedesse {0} caratteri, superando il limite di 512 caratteri. "+
               "Ciò può essere determinato dalla lunghezza di un elenco di esclusione macchine virtuali, che è l'elenco di tutte le VM su host che non sono state selezionate. "+
               "Selezionare più VM sotto gli host selezionati o deselezionare la casella di spunta Macchine virtuali appena aggiunte."}, //  {0} is computed length of requested backup
          {GVM1219E, GVM1219E+" La selezione delle macchine virtuali ha fatto sì che la definizione di attività di backup richiedesse {0} caratteri superando il limite di 512 caratteri. "+
          "Creare più attività di backup con meno macchine virtuali per attività oppure selezionare la casella di spunta Macchine virtuali appena aggiunte e scegliere "+
          "interi host con poche VM non selezionate."}, //  {0} is computed length of requested backup
          {GVM1220E, GVM1220E+" Non sono presenti relazioni proxy del nodo datamover per il nodo datacenter {0}. Esaminare le relazioni del datamover nella scheda Configurazione o nel server Tivoli Storage Manager."}, //  {0} is dcName
          {GVM1221E, GVM1221E+" Non ci sono nodi datacenter definiti per il datacenter {0}. Esaminare la configurazione del nodo nella scheda Configurazione."}, //  {0} is dcName
          {GVM1222I, GVM1222I+" Il nodo {0} è attualmente bloccato. La procedura guidata di configurazione tenterà di sbloccare questo nodo se si sceglie di continuare."},
          {GVM1223E, GVM1223E+" Non è stato possibile stabilire una connessione al server Tivoli Storage Manager ({0}). Verificare che l'indirizzo del server e {1} siano corretti."},
          {GVM1224E, GVM1224E+" Nome utente o password vCenter non validi. Riprovare."},
          {GVM1225E, GVM1225E+" L'autorizzazione a eseguire questa operazione è stata negata. Provare con un altro nome utente."},
                  

          {GVM1250I, GVM1250I+" Un ID di amministrazione e password di Tivoli Storage Manager attualmente non sono impostati. "+
          "L'assenza di queste informazioni limita le azioni che è possibile effettuare nella GUI. "+
          "Fare clic su OK per andare al pannello Impostazioni di configurazione e immettere un ID e password. "+
          "Fare clic su Annulla per continuare senza utilizzare un ID e password."},
          {GVM1251W, GVM1251W+" Si è scelto un ID di amministrazione con meno autorizzazioni rispetto all'ID corrente. "+
          "Si è certi di voler modificare questo ID?\n\n"+
          "Livello di autorizzazione Tivoli Storage Manager corrente: {0} \nNuovo livello di autorizzazione Tivoli Storage Manager: {1} \n"+
          "Ruolo corrente: {2} \nNuovo ruolo: {3} \n\n"+
          "Fare clic su OK per accettare queste modifiche o su Annulla per uscire senza modificare.\n"},
          {GVM1252I, GVM1252I+" Questi sono i ruoli corrente e nuovo per gli ID di amministrazione di Tivoli Storage Manager. "+
          "Esaminare e confermare queste modifiche.\n\n"+
          "Livello di autorizzazione Tivoli Storage Manager corrente: {0} \nNuovo livello di autorizzazione Tivoli Storage Manager: {1} \n"+
          "Ruolo corrente: {2} \nNuovo ruolo: {3} \n\n"+
          "Fare clic su OK per accettare queste modifiche o su Annulla per uscire senza modificare.\n"},
          {GVM1253I, GVM1253I+" L'ID è stato modificato senza salvare. Sarà caricato l'ID precedente."},
          {GVM1254I, GVM1254I+" Il ruolo UI corrente non consente di sbloccare o reimpostare il nodo VMCLI. "+
          "Per apportare modifiche, passare alla pagina Credenziali server e immettere un ID e una password di amministratore TSM con i privilegi necessari per effettuare aggiornamenti del nodo VMCLI. "+
          "Selezionare OK per salvare queste credenziali, quindi riaprire il notebook Impostazioni di configurazione ed eseguire gli aggiornamenti del nodo VMCLI."},
          {GVM1255I, GVM1255I+" Il ruolo UI corrente non consente di visitare alti pannelli. "+
          "Selezionare OK per salvare queste credenziali, quindi riaprire il notebook Impostazioni di configurazione per eseguire altri aggiornamenti."},
          {GVM1256I,GVM1256I+" Sono presenti caratteri non inglesi in uno o pi\u00f9 datacenter. Il dominio sar\u00e0 regolato di conseguenza."},
          {GVM1257E,GVM1257E+" Il datacenter {0} non può essere aggiunto al dominio perché contiene caratteri non inglesi."},  //  {0} names the datacenter                                                                             
          {GVM1258W, GVM1258W+" Il nodo {0} esiste già sul server. Cercare di rinominare il nodo in {1}?"}, // {0} is requestedNode {1} in revisedNode  
          {GVM1259W, GVM1259W+" Le seguenti macchine virtuali per l'host {0} contengono caratteri non supportati nel nome: {1}. "+
          "Pertanto, non verr\u00e0 eseguito il backup di queste macchine virtuali, indipendentemente dalle selezioni effettuate. "+
          "Per poter eseguire il backup delle macchine virtuali \u00e8 necessario ridenominarle."}, // {0} host name (VM or ESX) {1} comma delimited list of unsupported VM's
          {GVM1260E, GVM1260E+" I seguenti cluster di host contengono caratteri non supportati nel nome: {0}. "+
          "Non è possibile selezionare questi cluster di host perché contengono caratteri non supportati. "+
          "Ridenominare questi cluster di host o rimuoverli dalla selezione."}, // {0} comma delimited list of unsuported cluster(host) names
          {GVM1261E, GVM1261E+" Le selezioni effettuate hanno creato un elenco di macchine virtuali vuoto per il backup. "+
          "Questo problema potrebbe verificarsi perché tutte le macchine virtuali selezionate contengono caratteri non supportati nei nomi. "+
          "Assicurarsi di aver selezionato macchine virtuali che non contengono caratteri non supportati nei nomi."}, 
          {GVM1262E, GVM1262E+" Il modello di filtro non può essere applicato perché contiene caratteri non supportati. "+
          "Modificare il modello per rimuovere i caratteri non supportati, quindi riapplicare il filtro."},
          {GVM1263E, GVM1263E+" Nessun archivio dati temporaneo disponibile per eseguire questa operazione. Questo archivio dati temporaneo è richiesto in aggiunta all'archivio dati di destinazione del ripristino."},
          {GVM1264E, GVM1264E+" Si è verificato un errore durante la creazione del file opt: {0}."},
          {GVM1265E, GVM1265E+" Creazione di {0} non riuscita. Non è stato creato nessun servizio per il nodo datamover {1}."},
          {GVM1266E, GVM1266E+" La creazione del firewall per {0} ha avuto esito negativo. Aggiungere manualmente le regole del firewall per i servizi installati."}, 
          {GVM1267W, GVM1267W+" I servizi locali sono stati configurati correttamente ma non è stato possibile verificare l'accesso al firewall per i seguenti file eseguibili:\n\n"+
          " {0} \n {1} \n {2} \n\n"+
          "In caso di problemi relativi ai servizi locali, verificare che questi file eseguibili possano accedere al firewall."},
          {GVM1268E, GVM1268E+" Il nodo datamover {0} è stato registrato correttamente sul server, tuttavia non sono stati creati servizi."},
          
          {GVM1269E, GVM1269E+" Codice motivo {0}\nQuesto errore è stato segnalato dal datamover TSM. Non sono disponibili altre descrizioni. "+
          "Per maggiori informazioni, consultare il log di errori {1} sulla macchina host del datamover {2} all'indirizzo \'{3}\'."}, 
          {GVM1271W, GVM1271W+" La pianificazione della scansione {0} è stata definita correttamente sul server e associata al nodo {1}, "+
          "tuttavia durante l'esecuzione della pianificazione non sono stati creati servizi.\n\n"+
          "Dettaglio: {2} "},
          {GVM1272W, GVM1272W+" La pianificazione della scansione {0} è stata definita correttamente sul server e associata al nodo {1}. "+
          "Sono stati creati servizi Tivoli Storage Manager per eseguire la pianificazione. Tuttavia la reimpostazione della password del nodo VMCLI non è riuscita.\n\n"+
          "Dettaglio: {2} "},
          
          {GVM1270W, GVM1270W+" Avvertenza: se questa attività viene annullata, tutti i dati creati sulle macchine virtuali che non sono stati completamente ripristinati verranno persi e le macchine virtuali rimosse dall'host ESX.\n\n"+
                  "Si è sicuri di voler annullare questa attività?"}, 
          {GVM1273W, GVM1273W+" Un'operazione di smontaggio rimuove i dischi iSCSI ma non rimuove la VM o i relativi dati. Prima di procedere con lo smontaggio, assicurarsi che siano soddisfatte le seguenti condizioni:\n"+
                  "-Il disco iSCSI montato è stato recuperato.\n"+
                  "-Storage vMotion ha completato la migrazione della VM in un datastore locale.\n\n"+
                  "Se l'operazione di recupero non è riuscita e si desidera eliminare la VM, i relativi dati e smontare eventuali destinazioni iSCSI, fare clic su Smonta ed elimina. "+
                  "Smonta ed elimina è un'azione distruttiva che elimina la VM e i relativi dati, indipendentemente dalla riuscita o meno dell'operazione di ripristino istantaneo.\n\n"+
                  "In base a queste informazioni, smontare le VM selezionate per il ripristino istantaneo?"}, 
          {GVM1274W, GVM1274W+" Durante un'operazione di smontaggio, tutti i dati creati sulle macchine virtuali verranno persi e le macchine virtuali rimosse dall'host ESX.\n\n"+
                  "Smontare le macchine virtuali di accesso istantaneo selezionate?"}, 
          {GVM1275E, GVM1275E+" La selezione di più macchine virtuali con tipi di ripristino diversi non è consentita."}, 
          {GVM1276I,GVM1276I+" La cancellazione dell'attività {0} è stata avviata correttamente, si desidera monitorare questa attività adesso?"},
          {GVM1277W, GVM1277W+" Si è sicuri di voler annullare questa attività?"}, 
          {GVM1278I, GVM1278I+" Il ruolo UI corrente non consente di visualizzare il notebook delle proprietà di backup."},
          {GVM1279I, GVM1279I+" Il ruolo UI corrente non consente di modificare i nodi. "+
          "Per apportare modifiche, aprire il notebook Impostazioni di configurazione, passare alla pagina Credenziali server e immettere un ID e una password di amministratore TSM "+
          "con i privilegi necessari per effettuare aggiornamenti del nodo."}, 
          
          {GVM1280E, GVM1280E+" Codice motivo {0}\nQuesto errore è stato segnalato dal datamover TSM. Non sono disponibili altre descrizioni. "+
                  "Per maggiori informazioni, rivedere il log di errori 'dsmerror.log' sulla macchina host del datamover."}, 
          {GVM1281W, GVM1281W+" Le informazioni di login per il vCenter sono necessarie."}, 
          {GVM1282E, GVM1282E+" Non si dispone dei privilegi richiesti per accedere alla GUI."}, 
          {GVM1283E, GVM1283E+" Non si dispone delle autorizzazioni richieste per accedere alla GUI."}, 
          {GVM1284I, GVM1284I+" Un nuovo data center ({0}) è stato rilevato. Passare alla pagina Nodi datamover per aggiungere il relativo nodo."},
		  {GVM1285W,GVM1285W+" Le seguenti condivisioni e montaggi saranno rimossi e non sarà più possibile accedere ai dati in essi presenti.\n"+
			"Smontare le condivisioni e i montaggi selezionati?\n{0}\n"},
          {GVM1286I,GVM1286I+" L'attività di smontaggio {0} è stata avviata correttamente, monitorarla adesso?"},
          {GVM1287W, GVM1287W+" Si è verificato un errore durante l'operazione di eliminazione per il file di opzioni: {0}."}, 
          {GVM1288W, GVM1288W+" L'operazione di rimozione per il servizio di Tivoli Storage Manager {0} non è riuscita."}, 
          {GVM1289E, GVM1289E+" Impossibile avviare iSCSI per il nodo proxy di montaggio {0}."}, 
          
          //vcloud Events
          {GVM1500E, GVM1500E+" Sono stati selezionati VDC organizzazione da più VDC provider. Per le attività di backup, tutti i VDC organizzazione selezionate devono appartenere allo stesso provider VDC. Modificare le selezioni e provare a rieseguire l'operazione."},
          {GVM1501E, GVM1501E+" Le seguenti risorse vcloud (vApp, organizzazione, vDC organizzazione) non sono valide per la selezione perché nel nome sono presenti caratteri non supportati:\n{0}"},
          {GVM1502E,GVM1502E+" La vApp è stata selezionata da un VDC organizzazione diverso. Per le attività di ripristino tutte le vApp selezionate devono appartenere allo stesso VDC organizzazione. Modificare le selezioni e provare a rieseguire l'operazione."},
          {GVM1503E,GVM1503E+" La vApp {0} esiste già. Scegliere un nome vApp diverso come destinazione del ripristino."},
          
 // ***************************************************************************
 // *                                                                         *
 // *  Extended Vmware GUI messages and dialogs                               *
 // *                                                                         *
 // ***************************************************************************
//        
            {GVM2001E, GVM2001E+" La selezione di elementi di cui eseguire il backup ha richiesto {0} caratteri per la definizione attività di backup, "+
                   "superando il limite di 512 caratteri. Creare più attività di backup con meno elementi per attività."},
            {GVM2002E, GVM2002E+" Il nodo VDC dell'organizzazione non può essere incluso in quanto il relativo nodo VDC del provider non è incluso. "+ 
                   "Selezionare prima la casella di spunta di inclusione per il nodo VDC del provider, quindi provare di nuovo."},
                   
            {GVM2004E,GVM2004E+" Il nome nodo {0} è già in uso. Deselezionare la casella di spunta Registra nodo o scegliere un altro nome nodo."},
            {GVM2005W, GVM2005W+" Si è certi di voler rimuovere il nodo datamover {0}?"},
            {GVM2006W,GVM2006W+" Il nodo Tivoli Storage Manager {0} è già stato utilizzato. Se si desidera un nome diverso da quello predefinito, modificare di nuovo questo campo."},
            {GVM2007E,GVM2007E+" Impossibile registrare il nodo VDC organizzazione perché il relativo nodo VDC provider non è valido."},
            {GVM2008E,GVM2008E+" Il nome VDC organizzazione {0} non è valido. {1} "}, //  {0} is orgName, {1} is instructions
            {GVM2009I,GVM2009I+" Questa attività è stata ignorata perché non era necessaria. Non sono richieste altre azioni."},           
            {GVM2010W,GVM2010W+" La versione di Internet Explorer {0} non è supportata, utilizzare una versione supportata o un altro browser. "+
                   "Continuando ad utilizzare questo browser è possibile che si riscontrino problemi di visualizzazione e funzionali."}, // {0} is browser and version
            {GVM2011W,GVM2011W+" Il browser {0} non è supportato, utilizzare un browser supportato. "+
                   "Continuando ad utilizzare questo browser è possibile che si riscontrino problemi di visualizzazione e funzionali."}, // {0} is browser and version
            {GVM2012E, GVM2012E+" Almeno una macchina virtuale selezionata per il ripristino in un percorso alternativo esiste già nel datacenter, "+
                   "pertanto il ripristino non \u00e8 consentito. Per un ripristino in un percorso alternativo quando la macchina virtuale di destinazione esiste già, "+ 
                   "selezionare una sola macchina virtuale per l'operazione di ripristino e scegliere un nuovo nome per la macchina virtuale di destinazione. VM duplicata: {0} "}, //  {0} is name of VM
            {GVM2012W, GVM2012W+" Datastore di destinazione non trovato, selezionare un datastore di destinazione differente."}, 
            {GVM2013E,GVM2013E+" L'utente {0} non è autorizzato ai datacenter gestiti. Contattare l'amministratore di sistema."},
            {GVM2014E,GVM2014E+" Non si dispone delle autorizzazioni richieste per visualizzare le macchine virtuali relative a questo evento."},
            {GVM2015E,GVM2015E+" Non si dispone delle autorizzazioni richieste per visualizzare i punti di ripristino relativi a questa macchina virtuale."},
            {GVM2016E,GVM2016E+" Non si dispone delle autorizzazioni richieste per visualizzare alcuni punti collegati."},
            {GVM2017E,GVM2017E+" Non si dispone delle autorizzazioni richieste per visualizzare i punti di ripristino relativi a questo datastore."},
            {GVM2018E,GVM2018E+" Non si dispone delle autorizzazioni richieste per scollegare i punti di ripristino."},
            {GVM2019E,GVM2019E+" Si è verificato un errore durante l'elaborazione delle autorizzazioni utente. Contattare l'amministratore di sistema."},
            {GVM2020I,GVM2020I+" Alcuni datacenter non sono visualizzati a causa dei requisiti di autorizzazioni."},
            {GVM2021E,GVM2021E+" Non si dispone delle autorizzazioni per annullare questa attività."},

            {GVM2022I,GVM2022I+" L'attività è ancora in fase di avvio, aggiornare l'attività e provare ad annullare di nuovo."},
            {GVM2030W,GVM2030W+" L'utente specificato non dispone di autorizzazioni sufficienti per accedere ai seguenti datacenter: {0}. Fare clic su OK per continuare o su Annulla per immettere un altro nome utente."},
            {GVM2031I,GVM2031I+" L'utente specificato ha autorizzazioni sufficienti per accedere ai seguenti datacenter: {0}. Fare clic su OK per continuare o su Annulla per immettere un altro nome utente."},
            {GVM2032W,GVM2032W+" L'utente specificato non dispone di autorizzazioni sufficienti per accedere ai datacenter. Fare clic su OK per continuare o su Annulla per immettere un altro nome utente."},
        	{GVM3000E,GVM3000E+" Le credenziali del dominio di Windows non sono corrette. Aprire l'editor di configurazione, passare alla pagina Ripristino file, quindi provare a immettere di nuovo le credenziali."},    
         {GVM4001E, GVM4001E+" Questa azione non può essere eseguita perché non è stato definito un nodo VMCLI. "+
                                                  "Per risolvere, utilizzare la procedura guidata Configurazione per definire il nodo VMCLI e completare gli altri passi nella procedura guidata."},
         {GVM4002E, GVM4002E+" Questa azione non può essere eseguita perché non è stato definito un nodo vCloud Director. "+
                                                  "Per risolvere, utilizzare la procedura guidata Configurazione per definire il nodo vCloud Director e completare gli altri passi nella procedura guidata."},
         {GVM4003E, GVM4003E+" Questa azione non può essere eseguita perché la connessione al server TSM non è operativa. "+
                                                  "Correggere il problema di connessione e provare a eseguire nuovamente l'operazione."},
         {GVM4004E, GVM4004E+" Questa attività richiede l'utilizzo del nodo VDC provider {0} da TSM, ma questo nodo non è associato a un provider noto VDC in Director vCloud.\n"+
                                                  "È possibile che questa attività non sia aggiornata, creare invece una nuova attività senza dipendenze da questo VDC provider."},
         {GVM4005E,GVM4005E+" I VDC organizzazione elencati di seguito sono stati selezionati ma non sono configurati per il server TSM. "+
                                                  "È necessario rimuovere tali selezioni per poter eseguire questa azione.\n\n{0}"},
		 {GVM4006I, GVM4006I + " Il proprio ruolo UI corrente non consente di visualizzare i dettagli del nodo."}, 
            
            
            {GVM2132E, GVM2132E+" Si è verificato un errore durante la connessione al server Tivoli Storage Manager {0}. "+
                                                  "L'ID admin o la password non sono validi oppure nel campo Porta admin è stato immesso il numero TCPPORT al posto del numero TCPADMINPORT o SSLTCPADMINPORT."},
            {GVM2133E, GVM2133E+" La password per l'ID utente di gestione {0} è scaduta sul server Tivoli Storage Manager {1}."},
            {GVM2134E, GVM2134E+" Il numero di porta del server Tivoli Storage Manager {0} non è corretto. Il valore previsto per questa porta è {1}, "+
                                                  "che è il valore dell'opzione TCPPORT. Immettere il valore previsto utilizzando la procedura guidata di configurazione."},
            {GVM2135E, GVM2135E+" Questa pianificazione contiene un'opzione non supportata pertanto non può essere modificata. "+
                                                  "Questa situazione può verificarsi se la pianificazione è stata creata o aggiornata da uno strumento diverso dalla GUI di Data Protection for VMware."},
			{GVM2136E,GVM2136E + " Si è verificato un errore durante l'elaborazione di un comando VMCLI e la sessione della GUI verrà terminata. Collegarsi di nuovo e provare a rieseguire l'operazione. Se il problema persiste, contattare l'amministratore."},
            
	    {GVM2025E, GVM2025E+" Si è verificato un errore durante la scrittura sul file di configurazione flrConfig.props."},
	    {GVM2026E, GVM2026E+" La coppia di nodi proxy di montaggio locale non può essere rimossa mentre la funzione di ripristino a livello di file è abilitata."},
	    {GVM2027E, GVM2027E+" Si è verificato un errore durante la lettura del file di configurazione flrConfig.props."}
	};
}
