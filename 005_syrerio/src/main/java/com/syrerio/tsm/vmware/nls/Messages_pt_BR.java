/*
 * Supplies Brazilian Portuguese texts for the program's coded messages through
 * java.util.ListResourceBundle. Each message code appears twice: as a public String constant whose
 * value is its own name, and as the key of one row in a static two-column table. That row's value
 * is the same code, a space, and the translated sentence. getContents hands the table to the
 * ResourceBundle machinery, which matches keys by exact string, and code that refers to the
 * constants instead of literals gets a compile-time check on each code's spelling. Texts
 * containing {n} markers need arguments from whoever formats them, since nothing here does any
 * substitution.
 */
package com.syrerio.tsm.vmware.nls;

import java.util.ListResourceBundle;

/**
 * Holds only static data plus the one overridden method, so instances carry no state of their own
 * and every instance reads the same table. No constructor is declared, which leaves the implicit
 * public no-argument one that reflective bundle loading needs. The _pt_BR suffix of the class name
 * is what ResourceBundle matches against a requested language and country. Renaming or moving the
 * class therefore detaches these texts from that locale, and the CLASS_NAME string above would
 * have to change with it.
 */
public class Messages_pt_BR extends ListResourceBundle
{
	/**
	 * The name of the class as it will be called.
	 */
	public static final String CLASS_NAME = "com.syrerio.tsm.vmware.nls.Messages_pt_BR";
	
	/**
	 * Every key constant follows the same rule: its value is exactly its own name, so GVM0001E
	 * holds "GVM0001E". All of them are compile-time constants, so a table value such as GVM0001E
	 * + " A operação..." is folded into one string literal when compiled. The lookup key and the
	 * code printed at the front of the text thus come from the one constant. This key's row takes
	 * one argument, {0}, the return code of the failed operation.
	 */
	public static final String GVM0001E="GVM0001E";
	/**
	 * The row for this key places {0} at the end, after the phrase about an internal error, so the
	 * argument is the error detail. If the text is formatted with java.text.MessageFormat and no
	 * argument is supplied, the marker is printed as the literal {0} instead of raising an error.
	 */
	public static final String GVM0002E="GVM0002E";
	public static final String GVM0003E="GVM0003E";
	/**
	 * This row has no placeholder; the whole text is a question asking the user to confirm
	 * deleting data, so it can be fetched and shown without any formatting step.
	 */
	public static final String GVM0004W="GVM0004W";
	public static final String GVM0005W="GVM0005W";
	/**
	 * In this key's row {0} is the name of a virtual machine that already exists, and the text
	 * asks whether it should be overwritten.
	 */
	public static final String GVM0011W="GVM0011W";
    /**
     * Its row takes {0}, the machine name, and asks the user to make sure that machine is powered
     * off before pressing OK to continue.
     */
    public static final String GVM0012W="GVM0012W";
	/**
	 * Declared after GVM0011W and GVM0012W although its number is lower. Neither declaration order
	 * nor row order matters, because lookup is by the full key string. {0} is the name given to
	 * the newly created server connection.
	 */
	public static final String GVM0006I="GVM0006I";
	public static final String GVM0007W="GVM0007W";
	/**
	 * GVM0011I and GVM0011W share their digits and differ only in the last letter, so they are two
	 * separate keys with two separate rows. Lookup compares the whole string, so dropping or
	 * changing the letter retrieves the other text. If no bundle in the chain has the resulting
	 * key, getString throws MissingResourceException. {0} here is the virtual machine name.
	 */
	public static final String GVM0011I="GVM0011I";
	/**
	 * The text names the server properties file literally, so it stays accurate only while that
	 * file keeps the same name; no placeholder carries the file name.
	 */
	public static final String GVM0008E="GVM0008E";
	public static final String GVM0020E="GVM0020E";
	public static final String GVM0021I="GVM0021I";
	/**
	 * The text says that the messages which follow describe the error and has no placeholder, so
	 * the error detail itself has to be shown separately after it.
	 */
	public static final String GVM0022E="GVM0022E";
	public static final String GVM0023I="GVM0023I";
	public static final String GVM0024E="GVM0024E";
	public static final String GVM0025I="GVM0025I";
	public static final String GVM0026E="GVM0026E";
	public static final String GVM0027E="GVM0027E";
	/**
	 * GVM0028E through GVM0033E each name the vmcliConfiguration.xml file. From GVM0029E on, each
	 * also names one of its tags as a literal untranslated word: mode, enable_direct_start, URL,
	 * VMCLIPath and interruptDelay. None of them takes an argument, so a rename in that
	 * configuration format has to be repeated in these strings by hand.
	 */
	public static final String GVM0028E="GVM0028E";
	public static final String GVM0029E="GVM0029E";
	public static final String GVM0030E="GVM0030E";
	public static final String GVM0031E="GVM0031E";
	public static final String GVM0032E="GVM0032E";
	public static final String GVM0033E="GVM0033E";
	/**
	 * {0} is the virtual machine name the user typed, reported as clashing with an existing
	 * machine, and the text asks for a different name.
	 */
	public static final String GVM0099E="GVM0099E";
	/**
	 * Its row uses {0} twice, after the label Detalhe and again on the next line, so one argument
	 * is printed two times. With the argument timeout, the text ends in Detalhe: timeout, a line
	 * break, timeout, and a final line break. Two \n characters put a blank line before the label.
	 */
	public static final String GVM0100E = "GVM0100E";
	public static final String GVM0101E = "GVM0101E";
	/**
	 * GVM0102E and GVM0103E put a blank line, made of two \n characters, between the explanation
	 * and the {0} detail. The detail therefore shows as a separate paragraph wherever the line
	 * breaks are honoured.
	 */
	public static final String GVM0102E = "GVM0102E";
	public static final String GVM0103E = "GVM0103E";
	public static final String GVM0104E = "GVM0104E";
	public static final String GVM0105E = "GVM0105E";
	public static final String GVM0106E = "GVM0106E";
	public static final String GVM0107I = "GVM0107I";
	/**
	 * GVM0108E, GVM0109E and GVM0118E end with the error detail {0} after a blank line. The 0109
	 * and 0118 rows also keep a trailing space after the marker, which is printed as part of the
	 * text.
	 */
	public static final String GVM0108E = "GVM0108E";
	public static final String GVM0109E = "GVM0109E";
	public static final String GVM0110E = "GVM0110E";
	public static final String GVM0111E = "GVM0111E";
	public static final String GVM0112E = "GVM0112E";
	public static final String GVM0113E = "GVM0113E";
	public static final String GVM0114E = "GVM0114E";
	public static final String GVM0115E = "GVM0115E";
	/**
	 * No placeholder; the text tells the user that, because nothing was selected, the whole
	 * virtual machine will be attached.
	 */
	public static final String GVM0116I = "GVM0116I";
	public static final String GVM0117I = "GVM0117I";
	public static final String GVM0118E = "GVM0118E";
	/**
	 * GVM0119E to GVM0123E share one layout with two arguments. {0} is the list of datacenters,
	 * hosts, datastores or virtual machines the schedule depends on, and {1} is the schedule
	 * summary printed at the end. With {0} as DC1, DC2, the datacenter line of GVM0120E reads
	 * Datacenters: DC1, DC2, followed by the action and detail paragraphs.
	 */
	public static final String GVM0119E = "GVM0119E";
	public static final String GVM0120E = "GVM0120E";
	public static final String GVM0121E = "GVM0121E";
	public static final String GVM0122E = "GVM0122E";
	public static final String GVM0123E = "GVM0123E";
	/**
	 * A success text that still carries a warning: {0} follows the label Aviso after a blank line,
	 * so the password change is reported as done together with whatever warning text is passed in.
	 */
	public static final String GVM0124I = "GVM0124I";
	/**
	 * Same wording as GVM0103E apart from a trailing space after {0}, yet it is a separate key, so
	 * either text can be edited without touching the other.
	 */
	public static final String GVM0125E = "GVM0125E";

	/**
	 * The rows from GVM1100E to GVM1143E each describe a kind of failure reported by the storage
	 * server or its administrative interface. Where a command is shown, as here, {0} is wrapped in
	 * double quotes written as \" in the source, so the printed text shows the command between
	 * quote marks.
	 */
	public static final String GVM1100E="GVM1100E";
	public static final String GVM1101E="GVM1101E";
	/**
	 * {0} is the command text in quotes, and the sentence closes with a period after the closing
	 * quote. GVM1138E uses the same form for a command with invalid parameters.
	 */
	public static final String GVM1102E="GVM1102E";
	public static final String GVM1103E="GVM1103E";
	/**
	 * The row embeds its remedy directly in the text, closing unneeded processes on the server and
	 * retrying, with no argument to vary it.
	 */
	public static final String GVM1104E="GVM1104E";
	public static final String GVM1105E="GVM1105E";
	public static final String GVM1106E="GVM1106E";
	public static final String GVM1107E="GVM1107E";
	/**
	 * The text tells the user that an administrator with system authority can raise their
	 * authority level. Like GVM1130E, it gives the remedy without any argument.
	 */
	public static final String GVM1108E="GVM1108E";
	public static final String GVM1109E="GVM1109E";
	public static final String GVM1110E="GVM1110E";
	public static final String GVM1111E="GVM1111E";
	public static final String GVM1112E="GVM1112E";
	public static final String GVM1113E="GVM1113E";
	public static final String GVM1114E="GVM1114E";
	public static final String GVM1115E="GVM1115E";
	public static final String GVM1116E="GVM1116E";
	public static final String GVM1117E="GVM1117E";
	public static final String GVM1118E="GVM1118E";
	public static final String GVM1119E="GVM1119E";
	public static final String GVM1120E="GVM1120E";
	public static final String GVM1121E="GVM1121E";
	public static final String GVM1122E="GVM1122E";
	public static final String GVM1123E="GVM1123E";
	public static final String GVM1124E="GVM1124E";
	public static final String GVM1125E="GVM1125E";
	public static final String GVM1126E="GVM1126E";
	public static final String GVM1127E="GVM1127E";
	public static final String GVM1128E="GVM1128E";
	public static final String GVM1129E="GVM1129E";
	public static final String GVM1130E="GVM1130E";
	public static final String GVM1131E="GVM1131E";
	public static final String GVM1132E="GVM1132E";
	public static final String GVM1133E="GVM1133E";
	/**
	 * Names the server command ENABLE SESSIONS in its upper-case form inside the Portuguese text,
	 * as the command to issue from the command line when sessions are disabled.
	 */
	public static final String GVM1134E="GVM1134E";
	public static final String GVM1135E="GVM1135E";
	public static final String GVM1136E="GVM1136E";
	public static final String GVM1137E="GVM1137E";
	public static final String GVM1138E="GVM1138E";
	public static final String GVM1139E="GVM1139E";
	public static final String GVM1140E="GVM1140E";
	public static final String GVM1141E="GVM1141E";
	public static final String GVM1142E="GVM1142E";
	public static final String GVM1143E="GVM1143E";
	/**
	 * {0} is appended directly after the final period with no space, so any separation between
	 * sentence and detail must be part of the argument itself.
	 */
	public static final String GVM1144E="GVM1144E";
	/**
	 * The required format yyyyMMddHHmmss is written into the text: four digits of year and two
	 * each of month, day, hour, minute and second. That makes 4 + 2 × 5 = 14 digits with no
	 * separators. GVM1152E repeats the same format for the start time.
	 */
	public static final String GVM1145E="GVM1145E";
	public static final String GVM1146E="GVM1146E";
	public static final String GVM1147E="GVM1147E";
	public static final String GVM1148E="GVM1148E";
	public static final String GVM1150E="GVM1150E";
	public static final String GVM1151E="GVM1151E";
	public static final String GVM1152E="GVM1152E";
	/**
	 * {0} is the identifier of the started backup task, and the text ends in a question about
	 * monitoring it. GVM1156I, GVM1176I, GVM1276I and GVM1286I follow the same pattern for
	 * restore, backup, cleanup and unmount tasks.
	 */
	public static final String GVM1153I="GVM1153I";
	public static final String GVM1154I="GVM1154I";
	public static final String GVM1155E="GVM1155E";
	public static final String GVM1156I="GVM1156I";
	/**
	 * The row holds nothing but the marker, so the shown text is the code, one space, and the
	 * argument. With the argument disk busy it prints GVM1157E disk busy.
	 */
	public static final String GVM1157E="GVM1157E";
	public static final String GVM1158I="GVM1158I";
	/**
	 * Two arguments: {0} is the attach result and {1} the task ID, shown in parentheses with
	 * spaces inside them. GVM1160I has the same shape for detaching.
	 */
	public static final String GVM1159I="GVM1159I";
	public static final String GVM1160I="GVM1160I";
	/**
	 * {0} is the detail after a blank line. The matching failure row, GVM1162E, shows the error in
	 * {0} and adds {1} on its own line below it.
	 */
	public static final String GVM1161I="GVM1161I";
	public static final String GVM1162E="GVM1162E";
	public static final String GVM1163E="GVM1163E";
	public static final String GVM1164E="GVM1164E";
	public static final String GVM1165E="GVM1165E";
	public static final String GVM1166E="GVM1166E";
	public static final String GVM1167E="GVM1167E";
	public static final String GVM1168E="GVM1168E";
	public static final String GVM1169E="GVM1169E";
	/**
	 * GVM1170E and GVM1171E both show {0} as the error after a blank line. The first is for a
	 * failed VMCLI command and the second for a failed request to the virtual infrastructure
	 * management server.
	 */
	public static final String GVM1170E="GVM1170E";
	public static final String GVM1171E="GVM1171E";
	public static final String GVM1172E="GVM1172E";
	public static final String GVM1173E="GVM1173E";
	public static final String GVM1174E="GVM1174E";
	/**
	 * {0} sits at the end of the sentence about the failed version query, just before the period,
	 * so it reads as the thing whose version was requested.
	 */
	public static final String GVM1175E="GVM1175E";
	public static final String GVM1176I="GVM1176I";
	public static final String GVM1177E="GVM1177E";
	public static final String GVM1178I = "GVM1178I";
	/**
	 * {0} is the datacenter in which no host was found, and the text asks the user to pick another
	 * datacenter for the restore.
	 */
	public static final String GVM1179E = "GVM1179E";
	public static final String GVM1180W = "GVM1180W";
	public static final String GVM1181W = "GVM1181W";
	public static final String GVM1182E = "GVM1182E";
	/**
	 * GVM1183E and GVM1184E both take the node name as {0}: one reports a name already in use, the
	 * other a name not defined on the server. GVM2004E varies the first by also mentioning the
	 * registration checkbox.
	 */
	public static final String GVM1183E = "GVM1183E";
	public static final String GVM1184E = "GVM1184E";
	public static final String GVM1185E = "GVM1185E";
    public static final String GVM1186W = "GVM1186W";
    public static final String GVM1187W = "GVM1187W";
    /**
     * Two arguments: {0} is what no datacenter node was found mapped to, and {1} is what the
     * selected node will be associated with. The text says that leaving the selection empty lets
     * the wizard create a new node.
     */
    public static final String GVM1188I = "GVM1188I";
    public static final String GVM1189I = "GVM1189I";
    public static final String GVM1190I = "GVM1190I";
    public static final String GVM1191E = "GVM1191E";
    public static final String GVM1192I = "GVM1192I";
    /**
     * {0} and {1} are the two node names of the configuration for which no datacenter node was
     * found; the text says a default set will be generated.
     */
    public static final String GVM1193I = "GVM1193I";
    public static final String GVM1194E = "GVM1194E";
    public static final String GVM1195W = "GVM1195W";
    /**
     * The 64-character limit exists here only as words in the text. Nothing in this class checks a
     * name's length, so if the limit changes elsewhere this number has to be edited by hand.
     */
    public static final String GVM1196W = "GVM1196W";
    public static final String GVM1197W = "GVM1197W";
    /**
     * {0} is the list of characters accepted in passwords, placed at the very end after a colon so
     * the list reads as the close of the sentence.
     */
    public static final String GVM1198E = "GVM1198E";
    public static final String GVM1199E = "GVM1199E";
    public static final String GVM1200E = "GVM1200E";
    /**
     * The 512-character limit recurs in GVM1202E, GVM1218E, GVM1219E and GVM2001E, and the last
     * three take {0}, the length the backup definition would need. For a definition needing 600
     * characters, the text reports 600 against the 512 allowed, which is 88 over.
     */
    public static final String GVM1201E = "GVM1201E";
    public static final String GVM1202E = "GVM1202E";
    /**
     * No placeholder; the text warns that toggling the newly-added machines checkbox clears host
     * cluster, host and machine selections, with OK to continue and Cancel to leave things
     * unchanged.
     */
    public static final String GVM1203I = "GVM1203I";
    /**
     * {0} is a datacenter node that has no storage node mapped to it in the vmcli configuration
     * file.
     */
    public static final String GVM1204E = "GVM1204E";
    /**
     * Uses {1} twice: once as the datacenter name in the configuration file and again as the name
     * missing from the management server, with {0} as the node. One argument fills both {1}
     * markers.
     */
    public static final String GVM1205E = "GVM1205E";
    /**
     * {0} lists the several datacenters the selection spans, and the text states that every
     * selection must come from one datacenter.
     */
    public static final String GVM1206E = "GVM1206E";
    /**
     * {0} lists the selected items that were not found and {1} names the datacenter that was
     * searched.
     */
    public static final String GVM1207E = "GVM1207E";
    public static final String GVM1208I = "GVM1208I";
    /**
     * GVM1209I and GVM1210I end with two line breaks after the question, so the text itself ends
     * in a blank line. Both take {0} as the node and {1} as what it will serve as data mover for.
     */
    public static final String GVM1209I = "GVM1209I";
    public static final String GVM1210I = "GVM1210I";
	/**
	 * {0} is the minimum password length, and GVM1215E's {0} is the maximum. The numbers come from
	 * the arguments, not from this table.
	 */
	public static final String GVM1211E = "GVM1211E";
	/**
	 * {0} names the down-level item whose use is disabled in the interface, and {1} the only one
	 * the interface can still be used for.
	 */
	public static final String GVM1212E = "GVM1212E";
	/**
	 * Two server definitions are printed, {0} the one the interface uses and {1} the one holding
	 * the backups, each on its own line indented by a space. The two button labels appear in
	 * escaped double quotes and must match the labels on screen for the instructions to make
	 * sense.
	 */
	public static final String GVM1213E = "GVM1213E";
	/**
	 * Names the truststore file tsm-ve-truststore.jks literally, so a renamed truststore leaves
	 * this text pointing at the old file name.
	 */
	public static final String GVM1214E = "GVM1214E";
	public static final String GVM1215E = "GVM1215E";
	public static final String GVM1216E = "GVM1216E";
	public static final String GVM1217E = "GVM1217E";
	/**
	 * {0} is the required length. The text explains that a long exclusion list, made of all
	 * virtual machines under hosts that were not selected, can cause the overflow.
	 */
	public static final String GVM1218E = "GVM1218E";
	public static final String GVM1219E = "GVM1219E";
    public static final String GVM1220E = "GVM1220E";
    public static final String GVM1221E = "GVM1221E";
    public static final String GVM1222I = "GVM1222I";
    /**
     * {0} appears inside parentheses after the server reference, and {1} names the setting the
     * user should check besides the server address.
     */
    public static final String GVM1223E = "GVM1223E";
    public static final String GVM1224E = "GVM1224E";
    public static final String GVM1225E = "GVM1225E";

	public static final String GVM1250I = "GVM1250I";
	/**
	 * GVM1251W and GVM1252I take four arguments in the same order, one per line: {0} current
	 * authority level, {1} new authority level, {2} current role, {3} new role. Only the opening
	 * sentence differs: a warning about reduced authority versus a plain request to review.
	 */
	public static final String GVM1251W = "GVM1251W";
	public static final String GVM1252I = "GVM1252I";
	public static final String GVM1253I = "GVM1253I";
	public static final String GVM1254I = "GVM1254I";
	public static final String GVM1255I = "GVM1255I";
	public static final String GVM1256I = "GVM1256I";
	/**
	 * {0} is the datacenter that cannot join the domain because its name contains characters other
	 * than English ones.
	 */
	public static final String GVM1257E = "GVM1257E";
	/**
	 * {0} is the node that already exists on the server and {1} the proposed new name offered in
	 * the question.
	 */
	public static final String GVM1258W = "GVM1258W";
	/**
	 * {0} is the host and {1} the list of its virtual machines whose names hold unsupported
	 * characters; those machines are reported as skipped whatever was selected.
	 */
	public static final String GVM1259W = "GVM1259W";
	/**
	 * {0} lists the host clusters whose names contain unsupported characters and therefore cannot
	 * be selected for backup.
	 */
	public static final String GVM1260E = "GVM1260E";
	public static final String GVM1261E = "GVM1261E";
	public static final String GVM1262E = "GVM1262E";
	public static final String GVM1263E = "GVM1263E";
	/**
	 * {0} identifies the options file whose creation failed, ending the sentence just before the
	 * period.
	 */
	public static final String GVM1264E = "GVM1264E";
	/**
	 * {0} names what could not be created and {1} the data mover node left without any service.
	 */
	public static final String GVM1265E = "GVM1265E";
	public static final String GVM1266E = "GVM1266E";
	/**
	 * Three arguments, {0}, {1} and {2}, each on its own line preceded by a space, list the
	 * executables whose firewall access could not be verified.
	 */
	public static final String GVM1267W = "GVM1267W";
	public static final String GVM1268E = "GVM1268E";
	public static final String GVM1269E = "GVM1269E";
    /**
     * GVM1271W and GVM1272W both take {0} as the schedule, {1} as the node it is associated with,
     * and {2} as the detail after a blank line. They differ in what went wrong afterwards: no
     * services created, versus services created but a failed password reset.
     */
    public static final String GVM1271W = "GVM1271W";
    public static final String GVM1272W = "GVM1272W";
    /**
     * Declared after GVM1271W and GVM1272W and listed after them in the table too, which has no
     * effect on lookup. The text has no placeholder and asks the user to confirm cancelling a task
     * that would lose data and remove machines.
     */
    public static final String GVM1270W = "GVM1270W";
    public static final String GVM1273W = "GVM1273W";
    /**
     * The text builds a two-item list by starting lines with \n followed by a hyphen, and quotes
     * the unmount-and-delete action by its label; it takes no argument.
     */
    public static final String GVM1274W = "GVM1274W";
    public static final String GVM1275E = "GVM1275E";
    public static final String GVM1276I = "GVM1276I";
    public static final String GVM1277W = "GVM1277W";
    public static final String GVM1278I = "GVM1278I";
    public static final String GVM1279I = "GVM1279I";
    /**
     * {0} is the reason code. Unlike GVM1269E, the text names the error log file directly and
     * takes no host details.
     */
    public static final String GVM1280E = "GVM1280E";
    public static final String GVM1281W = "GVM1281W";
    public static final String GVM1282E = "GVM1282E";
    public static final String GVM1283E = "GVM1283E";
    /**
     * {0} is the newly detected datacenter, shown in parentheses, and the text points to the page
     * where a node can be added for it.
     */
    public static final String GVM1284I = "GVM1284I";
    /**
     * {0} comes after the question on its own line, followed by a final line break, and is the
     * list of shares and mounts to be removed.
     */
    public static final String GVM1285W = "GVM1285W";
    public static final String GVM1286I = "GVM1286I";
    /**
     * {0} is the options file whose deletion hit an error; GVM1288W takes the service name as its
     * {0} in the same way.
     */
    public static final String GVM1287W = "GVM1287W";
    public static final String GVM1288W = "GVM1288W";
    /**
     * {0} is the proxy node for which starting iSCSI for the mount failed.
     */
    public static final String GVM1289E = "GVM1289E";
    
    /**
     * GVM1500E to GVM1503E cover selections of organization VDCs, provider VDCs and vApps. Only
     * GVM1501E and GVM1503E take {0}; the first prints the list of invalid resources on a new
     * line.
     */
    public static final String GVM1500E = "GVM1500E";
    public static final String GVM1501E = "GVM1501E";
    public static final String GVM1502E = "GVM1502E";
    public static final String GVM1503E = "GVM1503E";
    
    /**
     * {0} is again the required length against the 512-character limit. Unlike GVM1219E, the only
     * remedy offered is splitting the selection into more tasks.
     */
    public static final String GVM2001E = "GVM2001E";
    public static final String GVM2002E = "GVM2002E";
    public static final String GVM2004E = "GVM2004E";
    /**
     * {0} is the data mover node the user is about to remove, and the text asks for confirmation.
     */
    public static final String GVM2005W = "GVM2005W";
    public static final String GVM2006W = "GVM2006W";
    public static final String GVM2007E = "GVM2007E";
    /**
     * {0} is the organization VDC name and {1} a further explanation appended after it, followed
     * by a trailing space.
     */
    public static final String GVM2008E = "GVM2008E";
    public static final String GVM2009I = "GVM2009I";

    /**
     * GVM2010W takes {0} as the unsupported browser version and GVM2011W takes {0} as the browser
     * name. Both warn that continuing may cause visual and functional problems.
     */
    public static final String GVM2010W = "GVM2010W";
    public static final String GVM2011W = "GVM2011W";
    /**
     * GVM2012E and GVM2012W share digits but are distinct keys. The E row takes {0}, the duplicate
     * virtual machine name, at its end, while the W row has no placeholder.
     */
    public static final String GVM2012E = "GVM2012E";
    public static final String GVM2012W = "GVM2012W";
    /**
     * {0} is the user who has no authorized datacenters, and the text tells them to contact the
     * system administrator.
     */
    public static final String GVM2013E = "GVM2013E";
    /**
     * GVM2014E through GVM2018E are permission refusals without arguments, each for a different
     * view or action, so the key chosen decides which refusal is shown.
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
     * GVM2030W and GVM2031I take {0} as a list of datacenters: the first for those the user lacks
     * permission for, the second for those it can access. GVM2032W covers the case of no
     * datacenter at all and so has no placeholder.
     */
    public static final String GVM2030W = "GVM2030W";
    public static final String GVM2031I = "GVM2031I";
    public static final String GVM2032W = "GVM2032W";
    /**
     * No placeholder; the text points the user to the restore-file page of the configuration
     * editor to enter the domain credentials again.
     */
    public static final String GVM3000E = "GVM3000E";
    
    /**
     * GVM4001E to GVM4003E say an action cannot run because a required node or the server
     * connection is missing or not working. Each names its own remedy without any argument.
     */
    public static final String GVM4001E = "GVM4001E";
    public static final String GVM4002E = "GVM4002E";
    public static final String GVM4003E = "GVM4003E";
    /**
     * {0} is the provider VDC node that is not mapped to a known provider VDC, so the task
     * depending on it cannot be updated.
     */
    public static final String GVM4004E = "GVM4004E";
    /**
     * {0}, after a blank line, lists the organization VDCs that must be deselected before the
     * action can run.
     */
    public static final String GVM4005E = "GVM4005E";
    public static final String GVM4006I = "GVM4006I";

    /**
     * GVM2132E to GVM2136E are declared after the 4000 range and sit there in the table as well;
     * the order is irrelevant. Here {0} is the server, and the text names the port options
     * TCPPORT, TCPADMINPORT and SSLTCPADMINPORT literally.
     */
    public static final String GVM2132E = "GVM2132E"; 
    /**
     * {0} is the administrative user ID and {1} the server on which its password has expired.
     */
    public static final String GVM2133E = "GVM2133E"; 
    /**
     * {0} is the server and {1} the expected port value, described in the text as the value of the
     * TCPPORT option.
     */
    public static final String GVM2134E = "GVM2134E"; 
    public static final String GVM2135E = "GVM2135E"; 
    public static final String GVM2136E = "GVM2136E"; 

    /**
     * GVM2025E and GVM2027E name the file flrConfig.props literally, for a write failure and a
     * read failure respectively, while GVM2026E has no placeholder. GVM2027E's row is the last in
     * the table and has no trailing comma, so a row appended after it needs a comma added first.
     */
    public static final String GVM2025E = "GVM2025E";
    public static final String GVM2026E = "GVM2026E";
    public static final String GVM2027E = "GVM2027E";
	/**
	 * A legal notice kept as a public constant. It is not a row of the contents table, so
	 * ResourceBundle lookups cannot return it, and only code naming the constant sees it. As a
	 * compile-time constant, its text is copied into any class that uses it when that class is
	 * compiled.
	 */
	public static final String COPYRIGHT="Licensed Materials - Property of Examplesoft (5698-ISX) (C) Copyright Examplesoft (2011). Todos os Direitos Reservados - Direitos Restritos para Usuários do Governo dos Estados Unidos - Uso, duplicação ou divulgação restritos pelo documento GSA ADP Schedule Contract com a Examplesoft.";
		 
	/**
	 * ListResourceBundle calls this to build its key-to-text lookup. It returns the static array
	 * itself rather than a copy, so every instance of this bundle shares one table, and anything
	 * written into a returned row would change the texts for all of them. Each row must stay a
	 * two-element array of a String key followed by its value.
	 */
	@Override
	public Object[][] getContents() {
		return contents;
	}
	/**
	 * Every row follows the same pattern: index 0 is the key constant and index 1 is that key, one
	 * space, and the translated text, so a looked-up text always starts with its own code. Keys
	 * must be unique, since the lookup keeps one text per key. The {n} markers follow
	 * java.text.MessageFormat syntax, in which a single quote starts quoted literal text, so
	 * apostrophes added to a translation can change what a formatted text prints.
	 */
	private static final Object[][] contents =
	{
		{GVM0001E,GVM0001E+" A operação falhou com o código de retorno {0}"}, 
		{GVM0002E,GVM0002E+" Ocorreu um erro interno: {0}"},
		{GVM0003E,GVM0003E+" Uma conexão com o servidor Tivoli Storage Manager não pôde ser estabelecida."},
		{GVM0004W,GVM0004W+" Tem certeza de que deseja excluir esses dados?"},
		{GVM0005W,GVM0005W+" A conexão com o servidor Tivoli Storage Manager atingiu o tempo limite."},
		{GVM0011W,GVM0011W+" A VM {0} existe, você pretende sobrescrevê-la?"},
        {GVM0012W,GVM0012W+" A VM {0} está em execução, certifique-se de que o sistema está desligado e, em seguida, pressione OK para continuar."},
		{GVM0006I,GVM0006I+" Uma conexão do servidor com o nome {0} foi criada com êxito. Clique em OK para continuar."},
		{GVM0007W,GVM0007W+" Nenhuma definição do servidor Tivoli Storage Manager foi localizada."},
		{GVM0011I, GVM0011I+" A VM {0} é estendida em diversos armazenamentos de dados. Ela pode ser restaurada para seu local original."},
		{GVM0008E, GVM0008E+" Ocorreu um erro ao gravar no arquivo de banco de dados do servidor, tsmserver.props"},
		{GVM0020E, GVM0020E+" Uma conexão com o servidor vCenter não pôde ser estabelecida."},
		{GVM0021I, GVM0021I+" Uma conexão com o servidor vCenter foi estabelecida."},
		{GVM0022E, GVM0022E+" O comando de configuração de consulta VMCLI falhou, as seguintes mensagens descrevem o erro."},
		{GVM0023I, GVM0023I+" O comando de configuração de consulta VMCLI foi concluído com êxito."},
		{GVM0024E, GVM0024E+" Falha ao determinar qual produto ou produtos estão instalados."},
		{GVM0025I, GVM0025I+" Foram determinados com êxito quais produtos estão instalados."},
		{GVM0026E,GVM0026E+" Diversos pontos de restauração foram selecionados, mas não estão localizados no mesmo datacenter."},
		{GVM0027E,GVM0027E+" Diversos pontos de restauração foram selecionados, mas eles não são do mesmo backup."},
		{GVM0028E, GVM0028E+" Um arquivo de configuração de teclas está ausente: vmcliConfiguration.xml."},
		{GVM0029E, GVM0029E+" Tag de modo inválida no arquivo vmcliConfiguration.xml."},
		{GVM0030E, GVM0030E+" Tag enable_direct_start inválida no arquivo vmcliConfiguration.xml."},
		{GVM0031E, GVM0031E+" Tag de URL inválida para a tag de modo especificada no arquivo vmcliConfiguration.xml."},
		{GVM0032E, GVM0032E+" Tag VMCLIPath inválida no arquivo vmcliConfiguration.xml."},
		{GVM0033E, GVM0033E+" Tag interruptDelay inválida no arquivo vmcliConfiguration.xml."},
		{GVM0099E,GVM0099E+" O nome da VM inserido, {0}, está em conflito com uma VM existente. Insira um nome diferente."},
		{GVM0100E, GVM0100E+" Ocorreu um erro ao processar a solicitação para o servidor da Web. Se esse erro persistir, verifique a conexão de rede com o servidor da Web e verifique se o servidor da Web está em execução.\n\nDetalhe: {0}\n{0}\n"},
		{GVM0101E, GVM0101E+" Uma solicitação para o servidor demorou para ser concluída. Se esse erro persistir, verifique a conexão de rede com o servidor da Web e verifique se o servidor da Web está em execução."},
		{GVM0102E, GVM0102E+" Ocorreu um erro ao processar a resposta do servidor da web.\n\nDetalhe: {0}"},
		{GVM0103E, GVM0103E+" Ocorreu um erro ao fazer uma solicitação do servidor da Web. Se esse erro persistir, verifique a conexão de rede com o servidor da Web e verifique se o servidor da Web está em execução.\n\nErro: {0}"},
		{GVM0104E, GVM0104E+" Nenhuma classe de dispositivo correspondente localizada. Retorne para a página de origem e selecione novamente."},
		{GVM0105E, GVM0105E+" Nenhuma nó de proxy correspondente localizado. Retorne para a página de origem e selecione novamente."},
		{GVM0106E, GVM0106E+" Nenhum host ESX de proxy disponível."},
		{GVM0107I, GVM0107I+" Senha configurada com sucesso."},
		{GVM0108E, GVM0108E+" Falha ao configurar senha.\n\nErro: {0}"},
		{GVM0109E, GVM0109E+" Falha ao obter domínio gerenciado.\n\nErro: {0} "},
		{GVM0110E, GVM0110E+" Diversos pontos de restauração foram selecionados, mas eles não são do mesmo tipo de backup."},
		{GVM0111E, GVM0111E+" O ID do backup é nulo."},
		{GVM0112E, GVM0112E+" O ID da tarefa é nulo."},
		{GVM0113E, GVM0113E+" Não foi possível abrir uma janela pop-up."},
		{GVM0114E, GVM0114E+" O nome da máquina virtual é nulo."},
		{GVM0115E, GVM0115E+" O armazenamento de dados não existe."},
		{GVM0116I,GVM0116I+" Nenhuma seleção foi feita, a máquina virtual inteira será anexada."},
		{GVM0117I, GVM0117I+" Domínio configurado com sucesso."},
		{GVM0118E, GVM0118E+" Falha ao configurar domínio.\n\nErro: {0} "},
		{GVM0119E, GVM0119E+" O planejamento requer o uso dos seguintes datacenters que não estão no domínio ativo.\n\nDatacenters: {0} \nAção: Este planejamento pode não estar atualizado; em seu lugar, atualize a construção do domínio para incluir os datacenters ou crie um novo planejamento sem a dependência desses datacenters.\nDetalhe: A definição de planejamento é esta:\nResumo de Planejamento {1} "},
		{GVM0120E, GVM0120E+" O planejamento requer o uso dos seguintes datacenters que não são conhecidos do sistema.\n\nDatacenters: {0} \nAção: Este planejamento pode não estar atualizado; em seu lugar, crie um novo planejamento sem a dependência desses datacenters.\nDetalhe: A definição de planejamento é esta:\nResumo de Planejamento: {1} "},
		{GVM0121E, GVM0121E+" O planejamento requer o uso dos seguintes hosts que não são conhecidos do sistema.\n\nHosts: {0} \nAção: Este planejamento pode não estar atualizado; em vez disso, crie um novo planejamento sem a dependência desses hosts.\nDetalhe: A definição de planejamento é esta:\nResumo de Planejamento: {1} "},
		{GVM0122E, GVM0122E+" O planejamento requer o uso dos seguintes armazenamentos de dados que não são conhecidos do sistema.\n\nArmazenamentos de dados: {0} \nAção: Este planejamento pode não estar atualizado; em vez disso, crie um novo planejamento sem a dependência desses armazenamentos de dados.\nDetalhe: A definição de planejamento é esta:\nResumo de Planejamento: {1} "},
		{GVM0123E, GVM0123E+" O planejamento requer o uso das seguintes máquinas virtuais que não são conhecidas do sistema.\n\nMáquinas Virtuais: {0} \nAção: Este planejamento pode não estar atualizado; em vez disso, crie um novo planejamento sem a dependência dessas máquinas virtuais.\nDetalhe: A definição de planejamento é esta:\nResumo de Planejamento: {1} "},
		{GVM0124I, GVM0124I+" Senha configurada com sucesso.\n\nAviso: {0} "},
		{GVM0125E, GVM0125E+" Ocorreu um erro ao fazer uma solicitação do servidor da Web. Se esse erro persistir, verifique a conexão de rede com o servidor da Web e verifique se o servidor da Web está em execução.\n\nErro: {0} "},
		{GVM1100E,GVM1100E+" O seguinte comando requer confirmação do servidor: \"{0}\""},
		{GVM1101E,GVM1101E+" O seguinte comando é desconhecido para o servidor: \"{0}\""},
		{GVM1102E,GVM1102E+" A sintaxe do seguinte comando está incorreta: \"{0}\"."},
		{GVM1103E,GVM1103E+" Ocorreu um erro interno do servidor."},
		{GVM1104E,GVM1104E+" O servidor ficou sem memória ao processar a solicitação. Feche todos os processos desnecessários no servidor Tivoli Storage Manager e tente a operação novamente."},
		{GVM1105E,GVM1105E+" O log de recuperação do banco de dados é integral."},
		{GVM1106E,GVM1106E+" O banco de dados do servidor está cheio."},
		{GVM1107E,GVM1107E+" O servidor ficou sem espaço de armazenamento."},
		{GVM1108E,GVM1108E+" Você não tem autorização para executar esta ação. Um administrador com autoridade do sistema pode alterar o seu nível de autoridade para permitir que execute esta ação."},
		{GVM1109E,GVM1109E+" O objeto que você está tentando acessar não existe no servidor."},
		{GVM1110E,GVM1110E+" O objeto que você está tentando acessar está atualmente em uso por outra sessão ou processo. Tente novamente a ação mais tarde."},
		{GVM1111E,GVM1111E+" O objeto que você está tentando remover é referenciado por outro objeto definido para o servidor. Remova o outro objeto antes de remover este."},
		{GVM1112E,GVM1112E+" O objeto que você está tentando acessar ou remover não está disponível."},
		{GVM1113E,GVM1113E+" O servidor encontrou um erro de E/S ao processar a solicitação. Para obter informações adicionais, consulte o log de erros ou de eventos do sistema operacional."},
		{GVM1114E,GVM1114E+" A ação falhou porque a transação não pôde ser confirmada."},
		{GVM1115E,GVM1115E+" A ação falhou devido a um conflito no bloqueio do recurso."},
		{GVM1116E,GVM1116E+" A ação falhou devido a um conflito no modo."},
		{GVM1117E,GVM1117E+" A ação falhou porque o servidor não pôde iniciar um novo encadeamento."},
		{GVM1118E,GVM1118E+" O servidor não está licenciado para executar esta ação. Se uma licença foi comprada, use a linha de comandos para registrar a licença."},
		{GVM1119E,GVM1119E+" O destino especificado não é válido."},
		{GVM1120E,GVM1120E+" O arquivo de entrada especificado não pode ser aberto. Verifique o nome do arquivo e as permissões de diretório e tente a ação novamente."},
		{GVM1121E,GVM1121E+" O arquivo de saída especificado não pode ser aberto. Verifique o nome do arquivo e as permissões de diretório e tente a ação novamente."},
		{GVM1122E,GVM1122E+" Ocorreu um erro ao gravar no arquivo de saída especificado."},
		{GVM1123E,GVM1123E+" O administrador especificado não está definido para este servidor."},
		{GVM1124E,GVM1124E+" A instrução SQL não pôde ser processada."},
		{GVM1125E,GVM1125E+" Esta operação não é permitida com este objeto."},
		{GVM1126E,GVM1126E+" A tabela não foi localizada no banco de dados do servidor."},
		{GVM1127E,GVM1127E+" O nome do espaço no arquivo especificado não é compatível com o tipo de espaço no arquivo."},
		{GVM1128E,GVM1128E+" O endereço TCP/IP especificado não é válido. Verifique o endereço TCP/IP e tente a ação novamente."},
		{GVM1129E,GVM1129E+" Não foi localizado nenhum objeto que correspondesse às condições de procura."},
		{GVM1130E,GVM1130E+" Seu ID administrativo neste servidor está bloqueado. Um administrador com autoridade do sistema pode desbloquear o seu ID."},
		{GVM1131E,GVM1131E+" A conexão ao servidor foi perdida ao executar a ação."},
		{GVM1132E,GVM1132E+" O seu ID ou a senha não é válida para este servidor."},
		{GVM1133E,GVM1133E+" Sua senha expirou neste servidor."},
		{GVM1134E,GVM1134E+" O servidor não pode aceitar novas sessões. Se as sessões forem desativadas para este servidor, emita o comando ENABLE SESSIONS a partir da linha de comandos."},
		{GVM1135E,GVM1135E+" Ocorreu uma falha na comunicação ao processar a solicitação. Tente novamente a ação mais tarde."},
		{GVM1136E,GVM1136E+" A API administrativa encontrou um erro interno ao processar a solicitação."},
		{GVM1137E,GVM1137E+" A API administrativa não pode processar o documento de comando enviado a partir do servidor."},
		{GVM1138E,GVM1138E+" O seguinte comando contém um ou mais parâmetros inválidos: \"{0}\"."},
		{GVM1139E,GVM1139E+" A API administrativa encontrou parâmetros inválidos ao processar a solicitação."},
		{GVM1140E,GVM1140E+" O nível de autoridade do administrador neste servidor não pode ser determinado."},
		{GVM1141E,GVM1141E+" Já existe um objeto com o nome que você especificou no servidor. Insira um nome diferente."},
		{GVM1142E,GVM1142E+" A versão do servidor não é suportada pela GUI do Tivoli Data Protection for Vmware."},
		{GVM1143E,GVM1143E+" Ocorreu um erro interno."},
		{GVM1144E,GVM1144E+" Falha na operação, acesse o log para obter detalhes adicionais.{0}"},
		{GVM1145E,GVM1145E+" Formato incorreto de data e hora de encerramento. Insira a data de encerramento e o formato de horário como yyyyMMddHHmmss."},
		{GVM1146E,GVM1146E+" Infelizmente a descrição da tarefa de backup não foi criada em um arquivo. Tente novamente."},
		{GVM1147E,GVM1147E+" O nome do ESXHOST inserido é muito longo. Altere para um mais curto."},
		{GVM1148E,GVM1148E+" ID de Backup Errado. Tente novamente."},
		{GVM1150E,GVM1150E+" Ocorreu um erro ao processar o arquivo de objeto de backup. Tente novamente mais tarde."},
		{GVM1151E,GVM1151E+" Nenhum objeto de backup está selecionado. Você deve escolher um nó de origem para fazer o backup."},
		{GVM1152E,GVM1152E+" Formato incorreto de data e hora de início. Insira a data de início e o formato de horário como yyyyMMddHHmmss."},
		{GVM1153I, GVM1153I+" Tarefa de backup {0} iniciada. Deseja monitorar esta tarefa agora?"}, 
		{GVM1154I, GVM1154I+" Exclusão da tarefa de backup foi concluída com êxito."},
		{GVM1155E, GVM1155E+" Falha na exclusão da tarefa de backup, verifique o log para obter detalhes adicionais."},
		{GVM1156I, GVM1156I+" Tarefa de Restauração {0} iniciada com êxito; gostaria de monitorar esta tarefa agora?"}, 
		{GVM1157E, GVM1157E+" {0}"},
		{GVM1158I, GVM1158I+" O Item de Backup Montado não pôde ser restaurado."},
		{GVM1159I, GVM1159I+" O resultado do anexo é {0} ( ID de Tarefa: {1} ), consulte a lista de eventos para obter os detalhes."},
		{GVM1160I, GVM1160I+" O resultado da desanexação é {0} ( ID de Tarefa: {1} ), consulte a lista de eventos para obter os detalhes."},
		{GVM1161I, GVM1161I+" Comando enviado com êxito para o servidor Tivoli Storage Manager.\n\nDetalhe: {0} "},
		{GVM1162E, GVM1162E+" O comando enviado para o servidor Tivoli Storage Manager falhou.\n\nErro: {0} \n{1}"},
		{GVM1163E, GVM1163E+" Nenhuma conexão do servidor Tivoli Storage Manager, configure o servidor Tivoli Storage Manager no painel de configuração."},
		{GVM1164E, GVM1164E+" Os itens selecionados só podem estar em UM datacenter."},
		{GVM1165E,GVM1165E+" Falha na autenticação. Não foi possível conectar-se ao vCenter. Certifique-se de efetuar login usando o cliente VMware vSphere e de possuir uma sessão válida."},
		{GVM1166E,GVM1166E+" Falha na autenticação. Efetue login usando o cliente VMware vSphere."},
		{GVM1167E,GVM1167E+" A máquina virtual {0} existe. Exclua a máquina virtual primeiro antes de restaurá-la."},
		{GVM1168E,GVM1168E+" A máquina virtual de destino {0} está em execução. Feche a máquina virtual antes de restaurar os discos virtuais para ela."},
		{GVM1169E,GVM1169E+" Alguns discos virtuais selecionados existem na máquina virtual de destino. Remova esses discos virtuais da máquina virtual de destino antes de restaurá-la."},
		{GVM1170E,GVM1170E+" Um comando VMCLI falhou.\n\nErro: {0}"},
		{GVM1171E,GVM1171E+" Uma solicitação enviada para o servidor VMware vCenter falhou.\n\nErro: {0}"},
		{GVM1172E,GVM1172E+" Um comando enviado para o servidor Tivoli Storage Manager falhou.\n\nErro: {1}"},
		{GVM1173E,GVM1173E+" Não é possível localizar o arquivo com o formato 'summary.date.log' no caminho: {0}\n"},
		{GVM1174E,GVM1174E+" Não é possível localizar o caminho da instalação do Tivoli FlashCopy Manager usando o comando VMCLI inquire_config."},
		{GVM1175E,GVM1175E+" Falha do comando VMCLI para obter a versão {0}."},
		{GVM1176I, GVM1176I+" Tarefa de backup {0} iniciada; gostaria de monitorar esta tarefa agora?"}, 
		{GVM1177E, GVM1177E+" O servidor da Web do Tivoli Data Protection for Vmware não pôde ser contatado."},
		{GVM1178I, GVM1178I+" Comando submetido com sucesso para o servidor."},
		{GVM1179E, GVM1179E+" Nenhum host foi localizado no datacenter {0}. Selecione outro datacenter a ser restaurado."},
		{GVM1180W, GVM1180W+" O planejamento não contém todos os parâmetros necessários. Ele não pode ser exibido no bloco de notas de propriedades."},
		{GVM1181W, GVM1181W+" Existe uma ou mais VMs. Deseja continuar a operação de restauração e sobrescrever as VMs existentes?"},
		{GVM1182E, GVM1182E+" O ID de administrador fornecido não tem privilégios suficientes."},
		{GVM1183E, GVM1183E+" O nome do nó {0} já está em uso. Escolha outro nome de nó."},
		{GVM1184E, GVM1184E+" O nome do nó {0} não está definido no servidor. Certifique-se de que o nome do nó inserido exista no servidor."},
		{GVM1185E, GVM1185E+" As senhas no campo de entrada e no campo de verificação não correspondem. Tente novamente."},
		{GVM1186W, GVM1186W+" Selecione um ou mais Datacenters a serem gerenciados."}, 
		{GVM1187W, GVM1187W+" Um ou mais nós não possuem suas senhas configuradas. Certifique-se de que todos os nós tenham suas senhas configuradas."}, 
        {GVM1188I, GVM1188I+" Não foi localizado nenhum nó do datacenter mapeado para {0}. Selecione um nó do datacenter na lista para associar ao {1}. Deixe a seleção vazia para que o Assistente de Configuração crie um novo nó do datacenter para ela."}, 
        {GVM1189I, GVM1189I+" Tem certeza de que deseja continuar sem inserir um ID administrativo do Tivoli Storage Manager?\n\nSem acesso Administrativo do Tivoli Storage Manager, o Assistente não validará os nomes de nós nem registrará os nós. Em vez disso, um arquivo de macro será gerado no final desse Assistente para que o Administrador do Tivoli Storage Manager o execute."}, 
        {GVM1190I, GVM1190I+" Esta tarefa foi ignorada porque não era necessária ou uma tarefa de pré-requisito falhou."}, 
        {GVM1191E, GVM1191E+" Ocorre um erro ao gravar no arquivo de script: {0}."}, 
        {GVM1192I, GVM1192I+" Os datacenters gerenciados foram alterados. Vá para a página do movimentador de dados para verificar ou alterar seus mapeamentos atuais."}, 
        {GVM1193I, GVM1193I+" Nenhum nó do datacenter foi localizado para a configuração de nó do vCenter {0} e de nó do VMCLI {1}. O assistente gerará um conjunto padrão de nós do datacenter para você."}, 
        {GVM1194E, GVM1194E+" A senha inserida não é aceitável. Escolha outra senha."}, 
        {GVM1195W, GVM1195W+" Desmarcar essa caixa de seleção significa que você está fornecendo um nome de nó que já está definido no Tivoli Storage Manager Server E que será usado para sua configuração. Como esse assistente está continuando sem acesso administrativo, ele não pode verificar se o nó existe ou não. Você só deve continuar se souber o que está fazendo."}, 
        {GVM1196W, GVM1196W+" O nó do Tivoli Storage Manager {0} já foi identificado. Se você quiser um nome diferente do padrão, edite este campo novamente. Se você quiser usar o mesmo movimentador de dados para diversos Datacenters, use Definições de Configuração para fazer isso."}, 
        {GVM1197W, GVM1197W+" O nó do Tivoli Storage Manager {0} tem caracteres inválidos ou excede 64 caracteres. Escolha um nome diferente ou edite este campo novamente."}, 
        {GVM1198E, GVM1198E+" A senha inserida não é aceitável neste servidor porque ela contém caracteres inválidos. Os caracteres válidos são: {0}"}, 
        {GVM1199E, GVM1199E+" A senha inserida não é aceitável neste servidor devido ao motivo abaixo. Escolha outra senha.\n\nErro: {0}"}, 
		{GVM1200E, GVM1200E+" O filtro foi alterado. Selecione Aplicar Filtro antes de continuar."},
		{GVM1201E, GVM1201E+" Selecione pelo menos um item de um datacenter para continuar."},
		{GVM1202E, GVM1202E+" Suas seleções excedem o limite de 512 caracteres permitido para backups. Altere sua seleção."},
		{GVM1203I, GVM1203I+" A alteração da caixa de seleção de máquinas virtuais recém-incluídas limpa todas as seleções de clusters de host, hosts e máquinas virtuais. Pressione OK para continuar ou Cancelar para deixar inalterado."},
		{GVM1204E, GVM1204E+" O nó do datacenter {0} não tem um nó do TSM mapeado no arquivo de configuração vmcli."},
		{GVM1205E, GVM1205E+" O nó do datacenter do TSM {0} está mapeado para o nome do datacenter do vCenter {1} no arquivo de configuração vmcli, mas o {1} não existe no vCenter."},
		{GVM1206E, GVM1206E+" Você selecionou itens de diversos datacenters: {0}. Isso não é permitido; todas as seleções devem ser de um datacenter."},
		{GVM1207E, GVM1207E+" Os itens selecionados {0} não foram localizados no datacenter {1} no vCenter; revise e desmarque-os."},
		{GVM1208I, GVM1208I+" O datacenter na página de origem foi alterado. Selecione novamente o nó do movimentador de dados na página Destino."},
        {GVM1209I, GVM1209I+" Tem certeza de que deseja usar o {0} como um movimentador de dados para o {1}?\n\n"}, 
        {GVM1210I, GVM1210I+" Tem certeza de que deseja usar o nó {0} que já está registrado no servidor TSM como um movimentador de dados para o {1}? Se tiver, o nó será marcado e nenhuma mudança adicional poderá ser feita nele.\n\n"}, 
		{GVM1211E, GVM1211E+" A senha inserida não é aceitável neste servidor porque ela é muito curta. As senhas devem ter pelo menos {0} caracteres."}, 
		{GVM1212E, GVM1212E+" O {0} é de nível inferior, por isso, seu uso é desativado na GUI. Você só poderá usar a GUI para o {1}."}, 
		{GVM1213E, GVM1213E+" Incompatibilidade de entradas do Tivoli Storage Manager Server na configuração atual foi detectada.\n\nDefinição do Tivoli Storage Manager Server usada pela GUI:\n {0} \n\nTivoli Storage Manager Server em que os backups são armazenados:\n {1} \n\nClique em \"Reconfigurar Definição do Servidor\" para limpar a definição do Tivoli Storage Manager e inserir novas credenciais. Ou clique em \"Reconfigurar Ambiente\" para ativar o Assistente de Configuração para reconfigurar o ambiente do Tivoli Data Protection for VMware."}, 
		{GVM1214E, GVM1214E+" A conexão SSL não pôde ser estabelecida. O certificado SSL do TSM está ausente. Verifique se o certificado do TSM é válido no tsm-ve-truststore.jks"}, 
		{GVM1215E, GVM1215E+" A senha inserida não é aceitável neste Servidor porque ela é muito longa. As senhas não podem ter mais que {0} caracteres."}, 
		{GVM1216E, GVM1216E+" A conexão SSL não pôde ser estabelecida. O certificado SSL do TSM expirou."}, 
		{GVM1217E, GVM1217E+" A conexão não SSL não pôde ser feita. Este ID de Administrador do Tivoli Storage Manager requer uma conexão SSL do TSM."}, 
		{GVM1218E, GVM1218E+" Suas seleções fizeram com que a definição da tarefa de backup requeresse {0} caracteres, o que excede o limite de 512 caracteres. Isso pode ter sido causado por uma lista de exclusão de máquinas virtuais longa, que é a lista de todas as VMs sob o(s) host(s) que não foram selecionados. Selecione mais VMs sob os hosts selecionados ou cancele a seleção da caixa de seleção de máquinas virtuais recém-incluídas."}, 
		{GVM1219E, GVM1219E+" Sua seleção de máquinas virtuais fez com que a definição da tarefa de backup requeresse {0} caracteres, o que excede o limite de 512 caracteres. Crie diversas tarefas de backup com menos máquinas virtuais por tarefa ou selecione a caixa de seleção de máquinas virtuais recém-incluídas e escolha hosts inteiros com no máximo algumas VMs não selecionadas."}, 
		{GVM1220E, GVM1220E+" Não há relacionamento de proxy do nó do movimentador de dados para o nó do datacenter {0}. Revise os relacionamentos do movimentador de dados na guia Configuração ou no servidor Tivoli Storage Manager."}, 
		{GVM1221E, GVM1221E+" Não há nó do datacenter definido para o datacenter {0}. Revise a configuração do nó na guia Configuração."}, 
		{GVM1222I, GVM1222I+" O nó {0} está atualmente bloqueado. O Assistente de Configuração tentará desbloquear esse nó se você escolher continuar."}, 
		{GVM1223E, GVM1223E+" Uma conexão com o servidor Tivoli Storage Manager ({0}) não pôde ser estabelecida. Verifique se o endereço do servidor e a {1} estão corretos."},
		{GVM1224E, GVM1224E+" O nome do usuário ou a senha do vCenter não é válido. Tente novamente."},
		{GVM1225E, GVM1225E+" A permissão para execução dessa operação foi negada. Tente outro nome de usuário."},

		{GVM1250I, GVM1250I+" Um ID administrativo e senha do Tivoli Storage Manager não estão atualmente configurados. A ausência dessas informações limita as ações que você pode efetuar na GUI. Clique em OK para ser levado ao painel de definições da configuração e insira um ID e senha. Clique em Cancelar para continuar sem usar um ID e senha."},
		{GVM1251W, GVM1251W+" Você escolheu um ID administrativo com menos autoridade que o ID atual. Tem certeza de que deseja alterar este ID?\n\nNível de Autoridade Atual do Tivoli Storage Manager: {0} \nNovo Nível de Autoridade do Tivoli Storage Manager: {1} \nFunção Atual: {2} \nNova Função: {3} \n\nClique em OK para aceitar estas alterações ou em Cancelar para sair sem alterar.\n"},
		{GVM1252I, GVM1252I+" Estas são as funções atual e nova dos IDs administrativos do Tivoli Storage Manager. Revise e confirme essas mudanças.\n\nNível de Autoridade Atual do Tivoli Storage Manager: {0} \nNovo Nível de Autoridade do Tivoli Storage Manager: {1} \nFunção Atual: {2} \nNova Função: {3} \n\nClique em OK para aceitar estas alterações ou em Cancelar para sair sem alterar.\n"},
		{GVM1253I, GVM1253I+" O ID foi alterado sem salvar. O ID anterior será carregado."},
        {GVM1254I, GVM1254I+" Sua função atual da UI não permite que você desbloqueie ou reconfigure o nó VMCLI. Para fazer mudanças, acesse a página Credenciais do Servidor e insira um ID e senha de Administrador do TSM com os privilégios necessários para fazer atualizações do nó VMCLI. Selecione OK para salvar essas credenciais; em seguida, reabra o bloco de notas de Definições de Configuração e faça as atualizações do nó VMCLI."},
        {GVM1255I, GVM1255I+" Sua função atual da UI não permite que você visite outros painéis. Selecione OK para salvar essas credenciais; em seguida, reabra o bloco de notas de Definições de Configuração e faça outras atualizações."},
        {GVM1256I, GVM1256I+" Há caracteres diferentes do inglês contidos em um ou mais datacenters. O domínio será ajustado adequadamente."},
        {GVM1257E, GVM1257E+" O datacenter {0} não pode ser incluído no domínio porque contém caracteres diferentes do inglês."},
        {GVM1258W, GVM1258W+" O nó {0} já existe no servidor. Deseja renomear o nó para {1}?"}, 
        {GVM1259W, GVM1259W+" As máquinas virtuais a seguir para o host {0} têm caracteres não suportados em seu nome: {1}. Portanto, não será feito backup dessas máquinas virtuais, independentemente de suas seleções. Você deve renomear essas máquinas virtuais para fazer backup delas."}, 
        {GVM1260E, GVM1260E+" Os clusters de host a seguir têm caracteres não suportados em seu nome: {0}. Esses clusters de host não podem ser selecionados para backup porque contêm caracteres não suportados. Renomeie esses clusters de host ou remova-os da seleção."}, 
        {GVM1261E, GVM1261E+" Suas seleções criaram uma lista de máquinas virtuais vazias para backup. Esse problema pode ocorrer porque todas as máquinas virtuais selecionadas contêm caracteres não suportados em seus nomes. Certifique-se de ter selecionado máquinas virtuais que não contenham caracteres não suportados em seus nomes."}, 
        {GVM1262E, GVM1262E+" O padrão de filtro não pode ser aplicado porque contém caracteres não suportados. Altere o padrão para remover os caracteres não suportados e, em seguida, aplique o filtro novamente."}, 
        {GVM1263E, GVM1263E+" Um armazenamento de dados temporário não está disponível para executar esta operação. Esse armazenamento de dados temporário é necessário além do armazenamento de dados de destino de restauração."}, 
        {GVM1264E, GVM1264E+" Houve um erro ao criar o arquivo opt: {0}."}, 
        {GVM1265E, GVM1265E+" A criação de {0} falhou. Nenhum serviço foi criado para o nó do movimentador de dados {1}."}, 
        {GVM1266E, GVM1266E+" A criação do firewall para {0} falhou. Inclua manualmente as regras de firewall para os serviços instalados."}, 
        {GVM1267W, GVM1267W+" Serviços locais foram configurados com êxito, mas não puderam verificar o acesso do firewall a estes arquivos executáveis:\n\n {0} \n {1} \n {2} \n\nSe ocorrer algum problema relacionado aos serviços locais, verifique se o acesso do firewall está disponível para esses arquivos executáveis."}, 
        {GVM1268E, GVM1268E+" O nó do movimentador de dados {0} foi registrado com êxito no servidor, mas nenhum serviço foi criado."}, 
        {GVM1269E, GVM1269E+" Código de razão {0}\nEste erro foi relatado pelo movimentador de dados do TSM. Nenhuma descrição adicional está disponível. Para obter mais informações, revise o log de erro {1} na máquina host do movimentador de dados {2} no endereço '{3}'."}, 
        {GVM1271W, GVM1271W+" Planejamento de varredura {0} foi definido com êxito no servidor e associado com o nó {1}, entretanto nenhum serviço foi criado para executar o planejamento.\n\nDetalhe: {2} "}, 
        {GVM1272W, GVM1272W+" Planejamento de varredura {0} definido com êxito no servidor e associado ao nó {1}. Serviços do Tivoli Storage Manager foram criados para executar o planejamento. No entanto, a reconfiguração da senha do nó VMCLI falhou.\n\nDetalhe: {2} "}, 
        {GVM1270W, GVM1270W+" Aviso: se esta tarefa for cancelada, todos os dados criados nas máquinas virtuais que não foram completamente restaurados serão perdidos e as máquinas virtuais serão removidas do host ESX.\n\nTem certeza de que deseja cancelar esta tarefa?"}, 
        {GVM1273W, GVM1273W+" Uma operação de desmontagem remove os discos iSCSI, mas não remove a VM ou seus dados. Antes de continuar com a desmontagem, certifique-se de que as condições a seguir existam:\n-O disco iSCSI montado está recuperado.\n-O Storage vMotion concluiu a migração da VM para um armazenamento de dados local.\n\nSe a operação de recuperação falhou e você deseja excluir a VM, seus dados e desmontar quaisquer destinos iSCSI, clique em Desmontar e Excluir. Desmontar e Excluir é uma ação destrutiva e exclui a VM e seus dados, independentemente do sucesso ou falha da operação de restauração instantânea.\n\nCom base nessas informações, você deseja desmontar as VMs que estão selecionadas para restauração instantânea?"}, 
        {GVM1274W, GVM1274W+" Durante uma operação de desmontagem, todos os dados criados nas máquinas virtuais são perdidos e as máquinas virtuais são removidas do host ESX.\n\nDesmontar as máquinas virtuais de Acesso Instantâneo selecionadas?"}, 
        {GVM1275E, GVM1275E+" A seleção de diversas máquinas virtuais com diferentes tipos de restauração não é permitida."}, 
        {GVM1276I, GVM1276I+" Tarefa de Limpeza {0} iniciada com êxito. Gostaria de monitorar esta tarefa agora?"}, 
        {GVM1277W, GVM1277W+" Tem certeza de que deseja cancelar esta tarefa?"}, 
        {GVM1278I, GVM1278I+" Sua função atual da UI não permite que você visualize o bloco de notas de propriedades de backup."}, 
        {GVM1279I, GVM1279I+" Sua função atual da UI não permite a edição de nós. Para fazer mudanças, abra o bloco de notas de Definições de Configuração e acesse a página Credenciais do Servidor e insira um ID de Administrador e uma senha do TSM com os privilégios necessários para fazer atualizações de nós."}, 
        {GVM1280E, GVM1280E+" Código de razão {0}\nEste erro foi relatado pelo movimentador de dados do TSM. Nenhuma descrição adicional está disponível. Para obter mais informações, revise o log de erro 'dsmerror.log' na máquina host do movimentador de dados."}, 
        {GVM1281W, GVM1281W+" São necessárias informações de login para o vCenter."},
        {GVM1282E, GVM1282E+" Você não tem os privilégios necessários para acessar a GUI."}, 
        {GVM1283E, GVM1283E+" Você não tem as permissões necessárias para acessar a GUI."}, 
        {GVM1284I, GVM1284I+" Um novo datacenter ({0}) foi detectado. Acesse a página Nós do Movimentador de Dados para incluir um nó do datacenter para ele."},
        {GVM1285W, GVM1285W+" Os compartilhamentos e montagens a seguir serão removidos e os dados neles contidos não estarão mais acessíveis para o usuário final.\nDesmontar os compartilhamentos e montagens selecionados?\n{0}\n"},
        {GVM1286I, GVM1286I+" Tarefa de Desmontagem {0} iniciada com êxito; gostaria de monitorar esta tarefa agora?"}, 
        {GVM1287W, GVM1287W+" Foi encontrado um erro durante a operação de exclusão para o arquivo de opções: {0}."},
        {GVM1288W, GVM1288W+" A operação de remoção para o serviço do Tivoli Storage Manager: {0} falhou."},
        {GVM1289E, GVM1289E+" Falha ao iniciar o iSCSI para montar o nó do proxy {0}."},
        {GVM1500E, GVM1500E+" Você selecionou VDCs da organização a partir de mais de um VDC do provedor. Para as tarefas de backup, todos VDCs da organização selecionada deve pertencer ao mesmo VDC do provedor. Altere as seleções e tente novamente a operação."},
        {GVM1501E, GVM1501E+" Os recursos vcloud a seguir (vApp, organização e vDC da organização) são inválidos para seleção porque têm caracteres não suportados no nome:\n{0}"},
        {GVM1502E, GVM1502E+" Você selecionou o vApp de um VDC da organização diferente. Para tarefas de restauração, todas as vApps selecionadas devem pertencer ao mesmo VDC da organização. Altere as seleções e tente novamente a operação."},
        {GVM1503E, GVM1503E+" O vApp {0} existe. Escolha um nome vApp diferente para ser o destino da restauração."},
        {GVM2001E,GVM2001E+" Sua seleção de itens para backup fez com que a definição de tarefa de backup exigisse {0} caracteres, o que excede o limite de 512 caracteres. Crie diversas tarefas de backup com menos itens por tarefa."},
        {GVM2002E,GVM2002E+" O nó do VDC da Organização não pode ser incluído porque seu nó do VDC do Provedor não está incluído. Selecione a caixa de opção de inclusão do nó do VDC do Provedor primeiro e tente novamente."},
        {GVM2004E, GVM2004E+" O nome do nó {0} já está em uso. Desmarque a caixa de seleção de registro do nó ou escolha outro nome de nó."},
        {GVM2005W, GVM2005W+" Tem certeza de que deseja remover o nó do movimentador de dados {0}?"},
        {GVM2006W, GVM2006W+" O nó do Tivoli Storage Manager {0} já foi usado. Se você quiser um nome diferente do padrão, edite este campo novamente."},
        {GVM2007E, GVM2007E+" O nó do VDC da Organização não pode ser registrado porque seu VDC do Provedor não é válido."},
        {GVM2008E,GVM2008E+" O nome do VDC da Organização {0} é inválido. {1} "}, 
        {GVM2009I,GVM2009I+" Esta tarefa foi ignorada porque não era necessária. Nenhuma ação adicional é necessária."}, 
        {GVM2010W,GVM2010W+" A versão do Internet Explorer {0} não é suportada, use uma versão suportada ou outro navegador. É possível que haja problemas visuais e funcionais se você continuar a usar esse navegador não suportado."}, 
        {GVM2011W,GVM2011W+" O navegador {0} não é suportado, use um navegador suportado. É possível que haja problemas visuais e funcionais se você continuar a usar esse navegador não suportado."}, 
        {GVM2012E,GVM2012E+" Pelo menos uma máquina virtual selecionada para restauração em local alternativo já existe no Datacenter, portanto, a restauração não é permitida. Para restaurar em um local alternativo quando a máquina virtual de destino já existe, selecione apenas uma máquina virtual para a operação de restauração e escolha um novo nome para a máquina virtual de destino. VM duplicada: {0} "},
        {GVM2012W,GVM2012W+" Armazenamento de dados de destino não localizado, selecione um armazenamento de dados de destino diferente."},
        {GVM2013E,GVM2013E+" O usuário {0} não está autorizado a quaisquer datacenters gerenciados. Entre em contato com o administrador do sistema."},
        {GVM2014E,GVM2014E+" Você não tem as permissões necessárias para visualizar as máquinas virtuais para este Evento."},
        {GVM2015E,GVM2015E+" Você não tem as permissões necessárias para visualizar os pontos de restauração para esta máquina virtual."},
        {GVM2016E,GVM2016E+" Você não tem as permissões necessárias para visualizar alguns pontos conectados."},
        {GVM2017E,GVM2017E+" Você não tem as permissões necessárias para visualizar os pontos de restauração para este datastore."},
        {GVM2018E,GVM2018E+" Você não tem as permissões necessárias para remover alguns pontos de restauração."},
        {GVM2019E,GVM2019E+" Ocorreu um erro ao processar as permissões do usuário. Entre em contato com o administrador do sistema."},
        {GVM2020I,GVM2020I+" Alguns datacenters não são exibidos devido aos requisitos de permissão."},
        {GVM2021E,GVM2021E+" Você não tem as permissões para cancelar esta tarefa."},
        {GVM2022I,GVM2022I+" A tarefa ainda está no estado inicial, atualize-a e tente o cancelamento novamente."},
        {GVM2030W,GVM2030W+" O usuário especificado não tem permissões suficientes para acessar os seguintes datacenters: {0}. Clique em OK para continuar ou em cancelar para inserir outro nome de usuário."},
        {GVM2031I,GVM2031I+" O usuário especificado tem permissões suficientes para acessar os seguintes datacenters: {0}. Clique em OK para continuar ou em cancelar para inserir outro nome de usuário."},
        {GVM2032W,GVM2032W+" O usuário especificado não tem permissões suficientes para acessar nenhum datacenter. Clique em OK para continuar ou em cancelar para inserir outro nome de usuário."},
        {GVM3000E,GVM3000E+" As credenciais do domínio do Windows estão incorretas. Abra o Editor de configurações, acesse a página Restaurar arquivo e tente inserir as credenciais novamente."},
		{GVM4001E, GVM4001E+" Esta ação não pode ser executada porque não há um nó do VMCLI definido. Para resolver, use o assistente de configuração para definir o nó VMCLI e conclua as outras etapas no assistente."},
		{GVM4002E, GVM4002E+" Esta ação não pode ser executada porque não há um nó do vCloud Director definido. Para resolver, use o assistente de configuração para definir o nó vCloud Director e conclua as outras etapas no assistente."},
		{GVM4003E, GVM4003E+" Esta ação não pode ser executada porque a conexão com o TSM Server não está operacional. Corrija o problema de conexão, e tente esta ação novamente."},
		{GVM4004E, GVM4004E+" Esta tarefa requer o uso do nó do VDC do provedor {0} do TSM, mas esse nó não está mapeado para um VDC do provedor conhecido no vCloud Director.\nEsta tarefa não pode ser atualizada, em vez de criar uma nova tarefa sem dependência nesse VDC do provedor."},
		{GVM4005E, GVM4005E+" Os VDCs da Organização listados a seguir foram selecionados, mas não estão configurados para o servidor TSM. Deve-se remover essas seleções para executar esta ação.\n\n{0}"},
		{GVM4006I, GVM4006I+" Sua função atual da UI não permite que você visualize detalhes do nó."},
		{GVM2132E, GVM2132E+" Ocorreu um erro ao se conectar ao servidor Tivoli Storage Manager {0}. Seu ID de administrador ou senha não é válido, ou o número de TCPPORT foi inserido no campo de porta do administrador em vez do número TCPADMINPORT ou SSLTCPADMINPORT."},
		{GVM2133E, GVM2133E+" A senha do ID do usuário administrativo {0} expirou no servidor Tivoli Storage Manager {1}."},
		{GVM2134E, GVM2134E+" O número da porta do servidor Tivoli Storage Manager {0} está incorreto. O valor esperado para essa porta é {1}, que é o valor da opção TCPPORT. Insira o valor esperado usando o assistente de configuração."},
		{GVM2135E, GVM2135E+" Este planejamento contém uma opção não suportada, por isso, não é possível editá-lo. Essa situação pode ocorrer quando o planejamento foi criado ou atualizado por outra ferramenta que não seja a GUI do Data Protection for VMware."},
		{GVM2136E, GVM2136E+" Ocorreu um erro durante o processamento de um comando VMCLI e a sessão da GUI será encerrada. Efetue login e tente a operação novamente. Se o problema persistir, entre em contato com o administrador."},
		{GVM2025E, GVM2025E+" Ocorreu um erro ao gravar no arquivo de configuração flrConfig.props."},
		{GVM2026E, GVM2026E+" O par de nós do proxy de montagem local não pode ser removido enquanto o recurso de restauração em nível de arquivo estiver ativado."},
		{GVM2027E, GVM2027E+" Ocorreu um erro ao ler o arquivo de configuração flrConfig.props."}
	};
}
