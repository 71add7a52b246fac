/*
 * Supplies the Spanish texts for a set of message IDs through the standard ListResourceBundle
 * mechanism. Each GVM constant below holds a value equal to its own field name. The same constant
 * is the key of one CONTENTS row, and that row's text begins with the ID and a space, so the ID
 * shows at the start of the message a user sees. ListResourceBundle calls getContents, which
 * returns the shared static CONTENTS array, and builds its key-to-text lookup from those rows.
 * Lookup goes by key string, so the order in which constants and rows are declared has no effect.
 * Many texts hold {n} placeholders in the java.text.MessageFormat style, which a caller fills in
 * after the text is looked up.
 */
package com.syrerio.tsm.vmware.nls;

import java.util.ListResourceBundle;

/**
 * Spanish message texts, keyed by message ID.
 * This file must be UTF-8 encoded.
 */
public class Messages_es extends ListResourceBundle
{
  /**
   * Constants for use with keys.
   */
  public static final String CLASS_NAME = "com.syrerio.tsm.vmware.nls.Messages_es";

  /**
   * Built from three adjacent literals joined with +, so it is a compile-time constant that other
   * classes copy into their own class files. It is not a CONTENTS key, so bundle lookups such as
   * getString cannot return it; only direct field access reaches it.
   */
  public static final String COPYRIGHT =
    "Materiales bajo licencia - Propiedad de Example Vendor (5698-ISX) (C) Copyright Example Vendor Inc. (2011). Reservados todos los derechos. Derechos restringidos de los usuarios del Gobierno de EE.UU. -"
    + " Utilización, duplicación y divulgación restringidas por el GSA ADP Schedule Contract con"
    + " Example Vendor Inc.";

  /**
   * Key constants start here. Because each value equals its field name, CONTENTS can use one field
   * both as the key and as the prefix of the text. These are compile-time constants, so code in
   * other classes gets the literal inlined, and a changed value only takes effect there after
   * recompiling. This text takes one argument; formatted with 8, it ends in "código de retorno 8".
   */
  public static final String GVM0001E = "GVM0001E";
  /**
   * Takes one argument after the colon, and that argument is the only detail about the internal
   * error. GVM1143E reports an internal error with no argument at all.
   */
  public static final String GVM0002E = "GVM0002E";
  /**
   * Fixed text with no placeholder, so MessageFormat ignores any arguments a caller passes.
   * GVM1223E reports the same connection failure but adds the server address and a second detail.
   */
  public static final String GVM0003E = "GVM0003E";
  /**
   * A yes/no deletion question with no placeholder, so the text itself cannot say which data is
   * meant.
   */
  public static final String GVM0004W = "GVM0004W";
  /**
   * No arguments. It covers a timed-out connection, while GVM0003E covers a connection that was
   * never set up.
   */
  public static final String GVM0005W = "GVM0005W";
  /**
   * Both GVM0011W and GVM0011I exist as separate keys, and lookup compares the whole string, so
   * the final letter alone picks the entry. Here {0} is the name of the virtual machine that the
   * text offers to overwrite.
   */
  public static final String GVM0011W = "GVM0011W";
  /**
   * {0} is the virtual machine name. The text asks the user to check that the machine is shut down
   * and to press Aceptar to go on.
   */
  public static final String GVM0012W = "GVM0012W";
  /**
   * Declared after GVM0012W, out of numeric order, which has no effect because texts are found by
   * key. {0} is the name of the server connection that was just created.
   */
  public static final String GVM0006I = "GVM0006I";
  /**
   * No placeholder. It reports that no server definition exists at all, not that a connection
   * failed.
   */
  public static final String GVM0007W = "GVM0007W";
  /**
   * {0} is a virtual machine whose data spans several datastores. The text limits its restore to
   * the original location.
   */
  public static final String GVM0011I = "GVM0011I";
  /**
   * The server database file name tsmserver.props is part of the fixed text. Renaming that file
   * therefore also means editing this text.
   */
  public static final String GVM0008E = "GVM0008E";
  /**
   * Paired with GVM0021I: the two texts give the failed and the successful outcome of connecting
   * to the same management server. Neither takes arguments.
   */
  public static final String GVM0020E = "GVM0020E";
  /**
   * Success counterpart of GVM0020E; it has no placeholders.
   */
  public static final String GVM0021I = "GVM0021I";
  /**
   * The text says that the VMCLI query-configuration command failed and that the messages shown
   * after it describe the error. It takes no arguments of its own.
   */
  public static final String GVM0022E = "GVM0022E";
  /**
   * Success counterpart of GVM0022E for the same VMCLI query-configuration command.
   */
  public static final String GVM0023I = "GVM0023I";
  /**
   * Failure half of a pair with GVM0025I about finding out which products are installed; neither
   * takes arguments.
   */
  public static final String GVM0024E = "GVM0024E";
  /**
   * Success half of the installed-product pair begun by GVM0024E.
   */
  public static final String GVM0025I = "GVM0025I";
  /**
   * First of three texts for a multi-selection of restore points that do not match: here they come
   * from different datacenters. GVM0027E covers different backups and GVM0110E covers different
   * backup types.
   */
  public static final String GVM0026E = "GVM0026E";
  /**
   * Second of the mismatched-restore-point texts: the selected points do not belong to the same
   * backup.
   */
  public static final String GVM0027E = "GVM0027E";
  /**
   * No placeholder; the configuration file name is written into the fixed text.
   */
  public static final String GVM0028E = "GVM0028E";
  /**
   * GVM0029E through GVM0033E each report one invalid element of vmcliConfiguration.xml: the mode,
   * enable_direct_start, the URL for the given mode, VMCLIPath and interruptDelay. None takes
   * arguments, so the key a caller picks is what says which element failed.
   */
  public static final String GVM0029E = "GVM0029E";
  /**
   * Reports an invalid enable_direct_start element in the same configuration file as GVM0029E.
   */
  public static final String GVM0030E = "GVM0030E";
  /**
   * The URL check named here depends on the mode element, so this text applies together with the
   * mode reported by GVM0029E.
   */
  public static final String GVM0031E = "GVM0031E";
  /**
   * Reports an invalid VMCLIPath element; it takes no arguments.
   */
  public static final String GVM0032E = "GVM0032E";
  /**
   * Reports an invalid interruptDelay element; it takes no arguments.
   */
  public static final String GVM0033E = "GVM0033E";
  /**
   * {0} is the requested virtual machine name that clashes with an existing machine. The text asks
   * for a different name.
   */
  public static final String GVM0099E = "GVM0099E";
  /**
   * After a blank line the text shows {0} twice, once after "Detalles:" and once on the next line.
   * MessageFormat puts the same argument in both places.
   */
  public static final String GVM0100E = "GVM0100E";
  /**
   * No placeholder. It covers a request that took too long, while GVM0100E covers one that failed
   * while being processed.
   */
  public static final String GVM0101E = "GVM0101E";
  /**
   * The two "\n\n" characters split the summary from a "Detalle:" line that carries {0}.
   */
  public static final String GVM0102E = "GVM0102E";
  /**
   * GVM0103E and GVM0125E hold the same body and differ only by a trailing space after {0}, so
   * either key gives the same visible message.
   */
  public static final String GVM0103E = "GVM0103E";
  /**
   * No placeholder. The text sends the user back to the source page to pick again, because no
   * matching device class was found.
   */
  public static final String GVM0104E = "GVM0104E";
  /**
   * Same layout as GVM0104E, but for a proxy node that could not be matched.
   */
  public static final String GVM0105E = "GVM0105E";
  /**
   * Fixed text reporting that no host is available; it takes no arguments.
   */
  public static final String GVM0106E = "GVM0106E";
  /**
   * GVM0124I repeats this success sentence and adds a warning line that carries {0}.
   */
  public static final String GVM0107I = "GVM0107I";
  /**
   * {0} is the error detail, placed after a blank line and "Error:".
   */
  public static final String GVM0108E = "GVM0108E";
  /**
   * {0} carries the error met while fetching the managed domain; a trailing space follows it in
   * the text.
   */
  public static final String GVM0109E = "GVM0109E";
  /**
   * Third of the mismatched-restore-point texts, after GVM0026E and GVM0027E: the selected points
   * differ in backup type.
   */
  public static final String GVM0110E = "GVM0110E";
  /**
   * GVM0111E, GVM0112E and GVM0114E each report that one required value is null: a backup ID, a
   * task ID or a virtual machine name. None takes an argument.
   */
  public static final String GVM0111E = "GVM0111E";
  /**
   * Null-value text for the task ID, one of the three null-value texts.
   */
  public static final String GVM0112E = "GVM0112E";
  /**
   * Reports that a popup window could not be opened; no arguments.
   */
  public static final String GVM0113E = "GVM0113E";
  /**
   * Null-value text for the virtual machine name, one of the three null-value texts.
   */
  public static final String GVM0114E = "GVM0114E";
  /**
   * Fixed text for a datastore that does not exist; it cannot name the datastore.
   */
  public static final String GVM0115E = "GVM0115E";
  /**
   * The text says that because nothing was selected, the whole virtual machine will be attached.
   */
  public static final String GVM0116I = "GVM0116I";
  /**
   * Success half of the domain-setting pair with GVM0118E.
   */
  public static final String GVM0117I = "GVM0117I";
  /**
   * {0} is the error from setting the domain, shown after a blank line and followed by a trailing
   * space.
   */
  public static final String GVM0118E = "GVM0118E";
  /**
   * First of five schedule texts, GVM0119E to GVM0123E, that share one layout. {0} lists the items
   * the schedule needs, and {1} is the schedule summary at the end. In this one the items are
   * datacenters outside the active domain.
   */
  public static final String GVM0119E = "GVM0119E";
  /**
   * Same two slots as GVM0119E, but the datacenters in {0} are unknown to the system.
   */
  public static final String GVM0120E = "GVM0120E";
  /**
   * Worked example for the shared schedule layout: formatted with ("h1, h2", "plan-a"), it prints
   * "Hosts: h1, h2" and ends with "Resumen de planificación: plan-a".
   */
  public static final String GVM0121E = "GVM0121E";
  /**
   * Schedule text where {0} lists datastores unknown to the system and {1} is the schedule
   * summary.
   */
  public static final String GVM0122E = "GVM0122E";
  /**
   * Schedule text where {0} lists virtual machines unknown to the system and {1} is the schedule
   * summary.
   */
  public static final String GVM0123E = "GVM0123E";
  /**
   * Repeats the GVM0107I success sentence and adds "Aviso:" with {0} after a blank line.
   */
  public static final String GVM0124I = "GVM0124I";
  /**
   * Same body as GVM0103E; {0} is followed by a trailing space.
   */
  public static final String GVM0125E = "GVM0125E";
  /**
   * Start of the block that the CONTENTS comment calls error return codes. {0} is command text set
   * between escaped double quotes; the backslashes exist only in the Java literal, so the stored
   * text holds plain quote marks.
   */
  public static final String GVM1100E = "GVM1100E";
  /**
   * {0} is the command the server did not recognise, set in quotes like GVM1100E.
   */
  public static final String GVM1101E = "GVM1101E";
  /**
   * {0} is the command with bad syntax, set in quotes and followed by a period.
   */
  public static final String GVM1102E = "GVM1102E";
  /**
   * Fixed text for an internal server error; GVM1136E is the matching text for an error inside the
   * administration API.
   */
  public static final String GVM1103E = "GVM1103E";
  /**
   * No placeholder. The text advises closing unneeded processes on the server and retrying.
   */
  public static final String GVM1104E = "GVM1104E";
  /**
   * GVM1105E, GVM1106E and GVM1107E each report a different resource on the server running out:
   * the recovery log, the database and storage space.
   */
  public static final String GVM1105E = "GVM1105E";
  /**
   * Database-full member of the resource texts that begin at GVM1105E.
   */
  public static final String GVM1106E = "GVM1106E";
  /**
   * Storage-space member of the resource texts that begin at GVM1105E.
   */
  public static final String GVM1107E = "GVM1107E";
  /**
   * No placeholder. The text says an administrator with system authority can raise the user's
   * authority level.
   */
  public static final String GVM1108E = "GVM1108E";
  /**
   * The text is split across two literals at "el " + "servidor"; the compiler joins them into one,
   * and the trailing space in the first piece keeps the two words apart.
   */
  public static final String GVM1109E = "GVM1109E";
  /**
   * No placeholder. It covers an object held by another session or process and advises retrying
   * later.
   */
  public static final String GVM1110E = "GVM1110E";
  /**
   * The text asks the user to remove the other object that refers to this one before removing this
   * one.
   */
  public static final String GVM1111E = "GVM1111E";
  /**
   * Fixed text for an object that is not available for access or removal.
   */
  public static final String GVM1112E = "GVM1112E";
  /**
   * The text sends the reader to the operating system's event or error logs for the input/output
   * error.
   */
  public static final String GVM1113E = "GVM1113E";
  /**
   * GVM1114E, GVM1115E and GVM1116E separate three failure causes: a transaction that could not be
   * committed, a resource lock conflict and a mode conflict.
   */
  public static final String GVM1114E = "GVM1114E";
  /**
   * Lock-conflict member of the trio that begins at GVM1114E.
   */
  public static final String GVM1115E = "GVM1115E";
  /**
   * Mode-conflict member of the trio that begins at GVM1114E.
   */
  public static final String GVM1116E = "GVM1116E";
  /**
   * Fixed text for the server being unable to start a new thread.
   */
  public static final String GVM1117E = "GVM1117E";
  /**
   * The text tells the user to register a purchased license from the command line.
   */
  public static final String GVM1118E = "GVM1118E";
  /**
   * No placeholder, so the text cannot repeat the invalid destination.
   */
  public static final String GVM1119E = "GVM1119E";
  /**
   * GVM1120E and GVM1121E share the same advice sentence and differ only in naming the input or
   * the output file.
   */
  public static final String GVM1120E = "GVM1120E";
  /**
   * Output-file counterpart of GVM1120E.
   */
  public static final String GVM1121E = "GVM1121E";
  /**
   * Covers a write failure on the output file, which comes after the open that GVM1121E covers.
   */
  public static final String GVM1122E = "GVM1122E";
  /**
   * Fixed text for an administrator that is not defined on this server.
   */
  public static final String GVM1123E = "GVM1123E";
  /**
   * No placeholder, so the SQL statement that failed is not shown.
   */
  public static final String GVM1124E = "GVM1124E";
  /**
   * Fixed text for an operation that is not allowed on the object.
   */
  public static final String GVM1125E = "GVM1125E";
  /**
   * Fixed text for a table missing from the server database.
   */
  public static final String GVM1126E = "GVM1126E";
  /**
   * Reports a filespace name that does not fit the filespace type; no arguments.
   */
  public static final String GVM1127E = "GVM1127E";
  /**
   * The text asks the user to check the TCP/IP address and retry.
   */
  public static final String GVM1128E = "GVM1128E";
  /**
   * Fixed text for a search that matched no objects.
   */
  public static final String GVM1129E = "GVM1129E";
  /**
   * The text says an administrator with system authority can unlock the locked identifier.
   */
  public static final String GVM1130E = "GVM1130E";
  /**
   * Fixed text for a connection lost in the middle of an action.
   */
  public static final String GVM1131E = "GVM1131E";
  /**
   * Credential-failure text with no arguments. GVM1132E covers a wrong ID or password, GVM1133E an
   * expired password, and GVM2133E the expired case with the ID and server named.
   */
  public static final String GVM1132E = "GVM1132E";
  /**
   * Expired-password text without arguments; GVM2133E is the variant that names the user and the
   * server.
   */
  public static final String GVM1133E = "GVM1133E";
  /**
   * The text names the ENABLE SESSIONS command as the way to allow sessions again.
   */
  public static final String GVM1134E = "GVM1134E";
  /**
   * Fixed text for a communication error, with advice to retry later.
   */
  public static final String GVM1135E = "GVM1135E";
  /**
   * GVM1136E and GVM1137E both come from the administration API: the first for an internal error
   * and the second for a command document it cannot process.
   */
  public static final String GVM1136E = "GVM1136E";
  /**
   * Covers a command document sent from the server that the administrative API cannot process.
   */
  public static final String GVM1137E = "GVM1137E";
  /**
   * {0} is the command holding invalid parameters, set in quotes and followed by a period.
   */
  public static final String GVM1138E = "GVM1138E";
  /**
   * Parameter error without an argument, unlike GVM1138E, which quotes the command.
   */
  public static final String GVM1139E = "GVM1139E";
  /**
   * Fixed text for when the administrator's authority level cannot be found.
   */
  public static final String GVM1140E = "GVM1140E";
  /**
   * The text asks for a different name because the name already exists on the server.
   */
  public static final String GVM1141E = "GVM1141E";
  /**
   * Fixed text for a server version that the graphical interface does not support.
   */
  public static final String GVM1142E = "GVM1142E";
  /**
   * Generic internal error with no argument. GVM0002E is the version that appends a detail.
   */
  public static final String GVM1143E = "GVM1143E";
  /**
   * {0} comes after the sentence that sends the reader to the logs, so the caller's detail ends
   * the message.
   */
  public static final String GVM1144E = "GVM1144E";
  /**
   * The expected pattern aaaaMMddHHmmss has 4+2+2+2+2+2 = 14 characters. GVM1152E gives the same
   * rule for the start date and time.
   */
  public static final String GVM1145E = "GVM1145E";
  /**
   * Fixed apology text asking the user to retry after the backup task description was not written
   * to a file.
   */
  public static final String GVM1146E = "GVM1146E";
  /**
   * No placeholder. The text asks for a shorter ESXHOST name but gives no length limit.
   */
  public static final String GVM1147E = "GVM1147E";
  /**
   * Fixed text for a wrong backup ID, with advice to retry.
   */
  public static final String GVM1148E = "GVM1148E";
  /**
   * Two literals are joined here, and the trailing space of the first keeps the sentences apart.
   */
  public static final String GVM1150E = "GVM1150E";
  /**
   * The text says a source node must be selected for the backup.
   */
  public static final String GVM1151E = "GVM1151E";
  /**
   * Start-time counterpart of GVM1145E, using the same 14-character pattern.
   */
  public static final String GVM1152E = "GVM1152E";
  /**
   * {0} names the backup task that started. GVM1156I, GVM1176I, GVM1276I and GVM1286I follow the
   * same started-then-monitor question.
   */
  public static final String GVM1153I = "GVM1153I";
  /**
   * Success half of the backup deletion pair with GVM1155E.
   */
  public static final String GVM1154I = "GVM1154I";
  /**
   * Failure half of the deletion pair; it points to the logs and takes no argument.
   */
  public static final String GVM1155E = "GVM1155E";
  /**
   * Restore version of the started-task question; {0} names the restore task.
   */
  public static final String GVM1156I = "GVM1156I";
  /**
   * The text is only the ID, a space and {0}, so the whole body comes from the caller. Formatted
   * with "disco lleno", it reads "GVM1157E disco lleno".
   */
  public static final String GVM1157E = "GVM1157E";
  /**
   * Fixed text saying the mounted backup item could not be restored.
   */
  public static final String GVM1158I = "GVM1158I";
  /**
   * {0} is the connect result and {1} the task ID shown in parentheses. A task ID passed as an
   * Integer is formatted with the locale grouping of the MessageFormat, so 12345 can appear as
   * 12.345; passing it as a String keeps the digits as they are.
   */
  public static final String GVM1159I = "GVM1159I";
  /**
   * Disconnect counterpart of GVM1159I, with the same {0} result and {1} task ID slots.
   */
  public static final String GVM1160I = "GVM1160I";
  /**
   * {0} is the detail returned after a command was sent to the storage server, shown after a blank
   * line.
   */
  public static final String GVM1161I = "GVM1161I";
  /**
   * {0} is the error, and {1} follows on the next line after "\n".
   */
  public static final String GVM1162E = "GVM1162E";
  /**
   * The text tells the user to set up the server connection on the configuration panel.
   */
  public static final String GVM1163E = "GVM1163E";
  /**
   * Rejects selections that span datacenters; GVM1206E is the version that lists the datacenters
   * involved.
   */
  public static final String GVM1164E = "GVM1164E";
  /**
   * Authentication failure that also tells the user to check for a valid client session. GVM1166E
   * only asks the user to log in.
   */
  public static final String GVM1165E = "GVM1165E";
  /**
   * Shorter authentication failure compared with GVM1165E.
   */
  public static final String GVM1166E = "GVM1166E";
  /**
   * GVM1167E, GVM1168E and GVM1169E cover three restore preconditions: the machine in {0} already
   * exists, the target in {0} is running, and disks already exist on the target.
   */
  public static final String GVM1167E = "GVM1167E";
  /**
   * {0} is the running target machine, which must be shut down before disks are restored into it.
   */
  public static final String GVM1168E = "GVM1168E";
  /**
   * No placeholder, so the text cannot list the disks that already exist on the target.
   */
  public static final String GVM1169E = "GVM1169E";
  /**
   * {0} carries the VMCLI command error after a blank line.
   */
  public static final String GVM1170E = "GVM1170E";
  /**
   * {0} carries the error from a request sent to the management server.
   */
  public static final String GVM1171E = "GVM1171E";
  /**
   * The text reads argument index {1} after "Error:", so the error detail must be the second
   * argument a caller passes.
   */
  public static final String GVM1172E = "GVM1172E";
  /**
   * {0} is the path, placed right after the colon with no space and followed by a newline.
   */
  public static final String GVM1173E = "GVM1173E";
  /**
   * The text names the VMCLI inquire_config command as the means used to find the install path.
   */
  public static final String GVM1174E = "GVM1174E";
  /**
   * {0} is the item whose version the VMCLI command failed to fetch.
   */
  public static final String GVM1175E = "GVM1175E";
  /**
   * Generic started-task question; {0} names the task.
   */
  public static final String GVM1176I = "GVM1176I";
  /**
   * Fixed text for a web server that cannot be reached.
   */
  public static final String GVM1177E = "GVM1177E";
  /**
   * Plain success text with no detail, unlike GVM1161I, which shows one.
   */
  public static final String GVM1178I = "GVM1178I";
  /**
   * {0} is the datacenter with no host, and the text asks for another datacenter.
   */
  public static final String GVM1179E = "GVM1179E";
  /**
   * The text says the schedule cannot be shown in the properties notebook because it lacks
   * required parameters.
   */
  public static final String GVM1180W = "GVM1180W";
  /**
   * Plural overwrite question with no placeholder. GVM0011W is the single-machine version that
   * names it.
   */
  public static final String GVM1181W = "GVM1181W";
  /**
   * Fixed text for an administrator ID that lacks privileges.
   */
  public static final String GVM1182E = "GVM1182E";
  /**
   * {0} is the node name already in use. GVM2004E adds the option of clearing the register-node
   * checkbox.
   */
  public static final String GVM1183E = "GVM1183E";
  /**
   * {0} is the node name not defined on the server.
   */
  public static final String GVM1184E = "GVM1184E";
  /**
   * Fixed text for a password that does not match its confirmation field.
   */
  public static final String GVM1185E = "GVM1185E";
  /**
   * Prompt with no arguments asking the user to choose datacenters to manage.
   */
  public static final String GVM1186W = "GVM1186W";
  /**
   * The text asks that every node have a password set; it does not name the nodes.
   */
  public static final String GVM1187W = "GVM1187W";
  /**
   * {0} is the name with no mapped datacenter node, and {1} is the name the chosen node will be
   * tied to. Leaving the choice empty lets the wizard create the node.
   */
  public static final String GVM1188I = "GVM1188I";
  /**
   * After the ID comes a lone-space literal, then the question, a blank line and the explanation.
   * There are no placeholders.
   */
  public static final String GVM1189I = "GVM1189I";
  /**
   * Says a task was skipped because it was not needed or a prerequisite failed. GVM2009I gives
   * only the not-needed reason.
   */
  public static final String GVM1190I = "GVM1190I";
  /**
   * {0} is the script file that could not be written, followed by a period.
   */
  public static final String GVM1191E = "GVM1191E";
  /**
   * Asks the user to check the datamover mapping page after the managed datacenters changed.
   */
  public static final String GVM1192I = "GVM1192I";
  /**
   * {0} is the vCenter-side node and {1} the VMCLI node whose datacenter nodes were not found.
   */
  public static final String GVM1193I = "GVM1193I";
  /**
   * First of the password-rejection texts, with no reason given. GVM1198E lists valid characters
   * in {0}, GVM1199E gives a reason in {0}, GVM1211E a minimum length and GVM1215E a maximum
   * length.
   */
  public static final String GVM1194E = "GVM1194E";
  /**
   * Fixed warning about continuing without administrative access: the wizard cannot check whether
   * the named node exists.
   */
  public static final String GVM1195W = "GVM1195W";
  /**
   * {0} is the node already identified. GVM2006W is the close variant without the sentence about
   * sharing a datamover.
   */
  public static final String GVM1196W = "GVM1196W";
  /**
   * The 64-character limit is written into the text rather than passed in; {0} is the rejected
   * node name.
   */
  public static final String GVM1197W = "GVM1197W";
  /**
   * {0} is the list of valid characters, appended after the colon.
   */
  public static final String GVM1198E = "GVM1198E";
  /**
   * {0} is the reason the server gave for rejecting the password, shown after a blank line.
   */
  public static final String GVM1199E = "GVM1199E";
  /**
   * Reminds the user to apply a changed filter before going on.
   */
  public static final String GVM1200E = "GVM1200E";
  /**
   * The selection must hold at least one item from one datacenter.
   */
  public static final String GVM1201E = "GVM1201E";
  /**
   * The 512-character limit is fixed text here. GVM1218E, GVM1219E and GVM2001E repeat the limit
   * and put the computed length in {0}.
   */
  public static final String GVM1202E = "GVM1202E";
  /**
   * Warning with no arguments: changing the newly-added-machines checkbox clears the cluster, host
   * and machine selections.
   */
  public static final String GVM1203I = "GVM1203I";
  /**
   * {0} is the datacenter node that has no mapped node in the vmcli configuration file.
   */
  public static final String GVM1204E = "GVM1204E";
  /**
   * {1} appears twice, and MessageFormat puts the same argument in both places. With ("dc-node",
   * "dc-a"), it reports that dc-node maps to dc-a and that dc-a does not exist.
   */
  public static final String GVM1205E = "GVM1205E";
  /**
   * {0} lists the several datacenters the selections came from.
   */
  public static final String GVM1206E = "GVM1206E";
  /**
   * {0} is the selected items and {1} the datacenter they are not under.
   */
  public static final String GVM1207E = "GVM1207E";
  /**
   * Tells the user to pick the datamover node again after the source datacenter changed.
   */
  public static final String GVM1208I = "GVM1208I";
  /**
   * {0} is the nodes and {1} the datacenter; the text ends with "\n\n" after the question.
   */
  public static final String GVM1209I = "GVM1209I";
  /**
   * Same {0} node and {1} datacenter slots as GVM1209I. It adds that the node will be marked and
   * can no longer be changed.
   */
  public static final String GVM1210I = "GVM1210I";
  /**
   * {0} is the minimum password length in characters.
   */
  public static final String GVM1211E = "GVM1211E";
  /**
   * {0} is the lower-level item and {1} the only one the interface still allows. The row ends with
   * a comma inside its braces, which Java array initializers accept, so it still has exactly two
   * elements.
   */
  public static final String GVM1212E = "GVM1212E";
  /**
   * {0} is the server definition the interface uses and {1} the server holding backups, each on
   * its own line. Two button labels sit in escaped quotes in the text.
   */
  public static final String GVM1213E = "GVM1213E";
  /**
   * First of the secure-connection failures: GVM1214E for a missing certificate, GVM1216E for an
   * expired certificate, GVM1217E for a non-SSL attempt where SSL is required. This one names
   * tsm-ve-truststore.jks as the trust store.
   */
  public static final String GVM1214E = "GVM1214E";
  /**
   * {0} is the maximum password length in characters.
   */
  public static final String GVM1215E = "GVM1215E";
  /**
   * Expired-certificate member of the SSL group; it has no arguments.
   */
  public static final String GVM1216E = "GVM1216E";
  /**
   * The non-SSL attempt was refused because the ID requires an SSL connection.
   */
  public static final String GVM1217E = "GVM1217E";
  /**
   * {0} is the length the backup task definition would need. Passed 640, it reads "requiera 640
   * caracteres". An Integer of 1024 is formatted with the MessageFormat's locale grouping and can
   * appear as 1.024.
   */
  public static final String GVM1218E = "GVM1218E";
  /**
   * Same {0} length slot as GVM1218E. The advice here is to split the work into more backup tasks
   * or choose whole hosts.
   */
  public static final String GVM1219E = "GVM1219E";
  /**
   * {0} is the datacenter node that lacks a proxy relationship with a datamover node.
   */
  public static final String GVM1220E = "GVM1220E";
  /**
   * {0} is the datacenter with no datacenter node defined.
   */
  public static final String GVM1221E = "GVM1221E";
  /**
   * {0} is the locked node that the wizard will try to unlock.
   */
  public static final String GVM1222I = "GVM1222I";
  /**
   * {0} sits in parentheses after the connection failure, and {1} follows "el" in the closing
   * check request.
   */
  public static final String GVM1223E = "GVM1223E";
  /**
   * Fixed text for a wrong management server user name or password.
   */
  public static final String GVM1224E = "GVM1224E";
  /**
   * Fixed text for a denied operation, with advice to try another user name.
   */
  public static final String GVM1225E = "GVM1225E";
  /**
   * Offers Aceptar to open the settings panel or Cancelar to continue without an ID.
   */
  public static final String GVM1250I = "GVM1250I";
  /**
   * Takes four arguments, each on its own line: {0} current and {1} new authority level, {2}
   * current and {3} new role. GVM1252I has the same four lines without the warning about lower
   * authority.
   */
  public static final String GVM1251W = "GVM1251W";
  /**
   * Confirmation text with the same four slots as GVM1251W.
   */
  public static final String GVM1252I = "GVM1252I";
  /**
   * Reports that the unsaved ID change is dropped and the previous ID reloaded.
   */
  public static final String GVM1253I = "GVM1253I";
  /**
   * Names the Server Credentials page and says the notebook must be reopened after saving before
   * VMCLI node changes are allowed.
   */
  public static final String GVM1254I = "GVM1254I";
  /**
   * Shorter role limit than GVM1254I; after saving and reopening, other updates become possible.
   */
  public static final String GVM1255I = "GVM1255I";
  /**
   * No placeholder; the domain is adjusted for datacenters whose names use non-English characters.
   */
  public static final String GVM1256I = "GVM1256I";
  /**
   * {0} is the datacenter that cannot join the domain because of non-English characters.
   */
  public static final String GVM1257E = "GVM1257E";
  /**
   * {0} is the node that already exists and {1} the proposed new name.
   */
  public static final String GVM1258W = "GVM1258W";
  /**
   * {0} is the host and {1} the list of virtual machines whose names hold unsupported characters.
   * GVM1260E, GVM1261E, GVM1262E and GVM1501E cover the same character problem for other items.
   */
  public static final String GVM1259W = "GVM1259W";
  /**
   * {0} lists the host clusters that cannot be selected because of unsupported characters.
   */
  public static final String GVM1260E = "GVM1260E";
  /**
   * No placeholder; it reports that the resulting machine list is empty.
   */
  public static final String GVM1261E = "GVM1261E";
  /**
   * Applies the unsupported-character rule to the filter pattern.
   */
  public static final String GVM1262E = "GVM1262E";
  /**
   * Fixed text saying a temporary datastore is needed besides the target datastore.
   */
  public static final String GVM1263E = "GVM1263E";
  /**
   * {0} is the opt file that could not be created, followed by a period.
   */
  public static final String GVM1264E = "GVM1264E";
  /**
   * {0} is what failed to be created and {1} the datamover node left without services.
   */
  public static final String GVM1265E = "GVM1265E";
  /**
   * {0} is what the firewall setup failed for; the text asks that rules be added by hand.
   */
  public static final String GVM1266E = "GVM1266E";
  /**
   * {0}, {1} and {2} are three executables, each on its own line with a leading space, between
   * blank lines.
   */
  public static final String GVM1267W = "GVM1267W";
  /**
   * {0} is the datamover node that registered but got no services.
   */
  public static final String GVM1268E = "GVM1268E";
  /**
   * {0} is the reason code, shown on the first line before the newline. GVM1280E has the same
   * opening but names its log file in fixed text.
   */
  public static final String GVM1269E = "GVM1269E";
  /**
   * {0} is the scan schedule, {1} the node and {2} the detail after a blank line. The row ends
   * with a comma inside its braces, as GVM1212E's does.
   */
  public static final String GVM1271W = "GVM1271W";
  /**
   * Same three slots as GVM1271W. Here the services were created, but the VMCLI node password
   * reset failed.
   */
  public static final String GVM1272W = "GVM1272W";
  /**
   * Declared after GVM1272W, out of numeric order, without effect. The cancel warning has no
   * arguments, while GVM1277W is the short form of the question.
   */
  public static final String GVM1270W = "GVM1270W";
  /**
   * No placeholders. The text uses "\n" and a leading dash for each condition and describes both
   * the plain unmount and the destructive Unmount and Delete.
   */
  public static final String GVM1273W = "GVM1273W";
  /**
   * Unmount warning for instant access with no arguments; its row also ends with a trailing comma.
   */
  public static final String GVM1274W = "GVM1274W";
  /**
   * Rejects mixing virtual machines that have different restore types.
   */
  public static final String GVM1275E = "GVM1275E";
  /**
   * {0} names the cleanup task in the started-then-monitor question.
   */
  public static final String GVM1276I = "GVM1276I";
  /**
   * Bare cancel question with none of GVM1270W's warning.
   */
  public static final String GVM1277W = "GVM1277W";
  /**
   * Role-limit text for the backup properties notebook.
   */
  public static final String GVM1278I = "GVM1278I";
  /**
   * Role-limit text for editing nodes; it names the Server Credentials page as the place to enter
   * stronger credentials.
   */
  public static final String GVM1279I = "GVM1279I";
  /**
   * {0} is the reason code. Unlike GVM1269E, this text names its log file in fixed text and takes
   * only that one argument.
   */
  public static final String GVM1280E = "GVM1280E";
  /**
   * Fixed prompt for the missing management server login.
   */
  public static final String GVM1281W = "GVM1281W";
  /**
   * GVM1282E and GVM1283E differ only in saying privileges or permissions; neither takes
   * arguments.
   */
  public static final String GVM1282E = "GVM1282E";
  /**
   * Permissions wording of the GUI access denial.
   */
  public static final String GVM1283E = "GVM1283E";
  /**
   * {0} is the new datacenter, shown in parentheses.
   */
  public static final String GVM1284I = "GVM1284I";
  /**
   * {0} is the list of shares and mounts, placed after the question and followed by a newline.
   */
  public static final String GVM1285W = "GVM1285W";
  /**
   * {0} names what is being unmounted in the started-then-monitor question.
   */
  public static final String GVM1286I = "GVM1286I";
  /**
   * {0} is the options file whose deletion failed.
   */
  public static final String GVM1287W = "GVM1287W";
  /**
   * {0} is the service whose removal failed; the text is split so that {0} is followed by " ha
   * fallado".
   */
  public static final String GVM1288W = "GVM1288W";
  /**
   * {0} is the proxy node for which iSCSI could not start.
   */
  public static final String GVM1289E = "GVM1289E";
  
  /**
   * Organization VDC selections for one backup task must all come from a single provider VDC.
   */
  public static final String GVM1500E = "GVM1500E";
  /**
   * {0} is a list placed on a new line after the colon.
   */
  public static final String GVM1501E = "GVM1501E";
  /**
   * Restore counterpart of GVM1500E: the selected vApps must share one organization VDC.
   */
  public static final String GVM1502E = "GVM1502E";
  /**
   * {0} is the vApp name that already exists as a restore target.
   */
  public static final String GVM1503E = "GVM1503E";
  

  /**
   * {0} is the length the task definition would need, measured against the 512-character limit in
   * the text.
   */
  public static final String GVM2001E = "GVM2001E";
  /**
   * No placeholder; the provider VDC node must be included before its organization VDC node.
   */
  public static final String GVM2002E = "GVM2002E";
  /**
   * {0} is the node name in use; the text adds clearing the register checkbox as an option.
   */
  public static final String GVM2004E = "GVM2004E";
  /**
   * {0} is the datamover node the user is asked to confirm removing.
   */
  public static final String GVM2005W = "GVM2005W";
  /**
   * {0} is the node already used; the text asks for a different name than the default.
   */
  public static final String GVM2006W = "GVM2006W";
  /**
   * Registration of the organization VDC node is refused because its provider VDC is not valid.
   */
  public static final String GVM2007E = "GVM2007E";
  /**
   * {0} is the invalid organization VDC name, and {1} is appended after it as a separate sentence.
   */
  public static final String GVM2008E = "GVM2008E";
  /**
   * Skipped-task text that, unlike GVM1190I, gives only the not-needed reason and says no action
   * is required.
   */
  public static final String GVM2009I = "GVM2009I";
  /**
   * {0} is a browser version. GVM2011W is the same warning for a browser named only by its
   * version.
   */
  public static final String GVM2010W = "GVM2010W";
  /**
   * {0} is the browser version; the closing warning is shared with GVM2010W.
   */
  public static final String GVM2011W = "GVM2011W";
  /**
   * {0} is the duplicate virtual machine, appended at the very end after "MV duplicada:".
   */
  public static final String GVM2012E = "GVM2012E";
  /**
   * Shares the number 2012 with GVM2012E, so a caller must give the full key with its final letter
   * to get this datastore text.
   */
  public static final String GVM2012W = "GVM2012W";
  /**
   * {0} is the user with no authority in any managed datacenter.
   */
  public static final String GVM2013E = "GVM2013E";
  /**
   * GVM2014E to GVM2018E each deny viewing one kind of data: machines for an event, restore points
   * for a machine, attached points, restore points for a datastore, and detaching.
   */
  public static final String GVM2014E = "GVM2014E";
  /**
   * Permission denial for the restore points of one virtual machine.
   */
  public static final String GVM2015E = "GVM2015E";
  /**
   * Permission denial for some attached points.
   */
  public static final String GVM2016E = "GVM2016E";
  /**
   * Permission denial for the restore points of a datastore.
   */
  public static final String GVM2017E = "GVM2017E";
  /**
   * Permission denial for detaching a restore point.
   */
  public static final String GVM2018E = "GVM2018E";
  /**
   * Fixed text for an error while processing user permissions.
   */
  public static final String GVM2019E = "GVM2019E";
  /**
   * Informs the user that some datacenters are hidden because of permissions.
   */
  public static final String GVM2020I = "GVM2020I";
  /**
   * Cancel permission denial; it has no arguments.
   */
  public static final String GVM2021E = "GVM2021E";
  /**
   * Tells the user to refresh and cancel again while the task is still starting.
   */
  public static final String GVM2022I = "GVM2022I";
  /**
   * {0} lists the datacenters the user cannot access. GVM2031I has the same layout for the
   * datacenters the user can access.
   */
  public static final String GVM2030W = "GVM2030W";
  /**
   * {0} lists the datacenters the user can access.
   */
  public static final String GVM2031I = "GVM2031I";
  public static final String GVM2032W = "GVM2032W";
  
  /**
   * The only entry under the restore-file credentials heading. It sends the user to the
   * configuration editor's restore-file page to enter the domain credentials again.
   */
  public static final String GVM3000E = "GVM3000E";

  /**
   * No placeholder; the text asks for the configuration wizard to be used to define a VMCLI node.
   */
  public static final String GVM4001E = "GVM4001E";
  /**
   * Like GVM4001E, but for a director node not being defined.
   */
  public static final String GVM4002E = "GVM4002E";
  /**
   * Fixed text for a storage server connection that is not working.
   */
  public static final String GVM4003E = "GVM4003E";
  /**
   * {0} is the provider VDC node that has no mapping; the advice sits on its own line after "\n".
   */
  public static final String GVM4004E = "GVM4004E";
  /**
   * {0} lists the selected organization VDCs, placed after a blank line.
   */
  public static final String GVM4005E = "GVM4005E";
  /**
   * Role-limit text for node details; it has no arguments.
   */
  public static final String GVM4006I = "GVM4006I";

  /**
   * Declared after the GVM4000 group, out of numeric order, without effect. {0} is the server. The
   * text names TCPPORT, TCPADMINPORT and SSLTCPADMINPORT as the ports that are often mixed up.
   */
  public static final String GVM2132E = "GVM2132E";
  /**
   * {0} is the administrative user ID and {1} the server, the reverse of the order in which they
   * appear in many other texts.
   */
  public static final String GVM2133E = "GVM2133E";
  /**
   * {0} is the wrong port and {1} the expected TCPPORT value. An Integer port can be formatted
   * with locale grouping, so 1500 may show as 1.500; passing it as a String keeps the digits as
   * typed.
   */
  public static final String GVM2134E = "GVM2134E";
  /**
   * Fixed text for a schedule that cannot be edited because it holds an unsupported option; its
   * row ends with a trailing comma.
   */
  public static final String GVM2135E = "GVM2135E";
  /**
   * No placeholder; the text says the session will be closed after the VMCLI command error.
   */
  public static final String GVM2136E = "GVM2136E";

  /**
   * GVM2025E and GVM2027E are the write and read failures for the same flrConfig.props file.
   */
  public static final String GVM2025E = "GVM2025E";
  /**
   * Fixed text refusing to remove the local mount proxy pair while file-level restore is enabled.
   */
  public static final String GVM2026E = "GVM2026E";
  /**
   * Read-failure counterpart of GVM2025E for flrConfig.props.
   */
  public static final String GVM2027E = "GVM2027E";

  /**
   * Get the contents of the resource bundle.
   */
  @Override
  public Object[][] getContents()
  {
    // Returns the static array itself, not a copy, so each call gives back the same object.
    // ListResourceBundle reads it when it builds its lookup table, and a caller that wrote into
    // the rows would change what later calls return.
    return CONTENTS;
  }

  /**
   * Each row is {key, text}, and every text is a constant expression that the compiler folds into
   * one string. ListResourceBundle rejects a null key or text with NullPointerException when it
   * loads the rows, and duplicate keys would leave only one text reachable. Adding a message takes
   * a constant above and a row here. Rows whose keys are not in the bundle make lookups throw
   * MissingResourceException unless a parent bundle supplies them.
   */
  private static final Object[][] CONTENTS =
  {
      /*
       * General texts
       */
      {GVM0001E, GVM0001E + " La operación ha fallado con el código de retorno {0}"},
      {GVM0002E, GVM0002E + " Se ha producido un error interno: {0}"},
      {
        GVM0003E,
        GVM0003E + " No se ha podido establecer una conexión con el servidor Tivoli Storage Manager."},
      {GVM0004W, GVM0004W + " ¿Está seguro de que desea suprimir estos datos?"},
      {
        GVM0005W,
        GVM0005W + " La conexión con el servidor de Tivoli Storage Manager ha excedido el tiempo de espera."},
      {GVM0011W, GVM0011W + " La máquina virtual{0} existe, ¿desea sobregrabarla?"},
      {
        GVM0012W,
        GVM0012W + " La máquina virtual{0} se está ejecutando, compruebe que el sistema está apagado y pulse Aceptar para continuar."},
      {
        GVM0006I,
        GVM0006I
            + " Se ha creado satisfactoriamente una conexión de servidor con el nombre {0}."
            + " Pulse Aceptar para continuar."},
      {
        GVM0007W,
        GVM0007W + " No se ha encontrado ninguna definición de servidor de Tivoli Storage Manager."},
      {
        GVM0011I,
        GVM0011I
            + " La máquina virtual {0} está dividida entre varios almacenes de datos. Sólo puede restaurarse en su ubicación original."},
      {
        GVM0008E,
        GVM0008E + " Se ha producido un error al grabar el archivo de base de datos del servidor, tsmserver.props"},
      {
        GVM0020E,
        GVM0020E + " No se ha podido establecer una conexión con el servidor vCenter."},
      {
        GVM0021I,
        GVM0021I + " Se ha establecido una conexión con el servidor vCenter."},
      {
        GVM0022E,
        GVM0022E
            + " Ha fallado el mandato de configuración de consulte VMCLI, los mensajes siguientes"
            + " describen el error."},
      {
        GVM0023I,
        GVM0023I + " El mandato de configuración de consulta VMCLI se ha completado correctamente."},
      {
        GVM0024E,
        GVM0024E + " No se ha podido determinar qué producto o productos están instalados."},
      {
        GVM0025I,
        GVM0025I + " Se ha determinado correctamente el producto o productos instalados."},
      {
        GVM0026E,
        GVM0026E
            + " Se han seleccionado varios puntos de restauración, pero no se encuentran en el"
            + " mismo centro de datos."},
      {
        GVM0027E,
        GVM0027E
            + " Se han seleccionado varios puntos de restauración, pero no son de la misma copia"
            + " de seguridad."},

      {GVM0028E, GVM0028E + " Falta un archivo de configuración de clave vmcliconfiguration.xml.:"},
      {
        GVM0029E,
        GVM0029E + " Código de modo no válido en el archivo vmcliConfiguration.xml."},
      {
        GVM0030E,
        GVM0030E + " Código enable_direct_start no válido en el archivo vmcliConfiguration.xml."},
      {
        GVM0031E,
        GVM0031E
            + " Código de URL no válido para el código de modo especificado en el archivo"
            + " vmcliConfiguration.xml."},
      {
        GVM0032E,
        GVM0032E + " Código VMCLIPath no válido en el archivo vmcliConfiguration.xml."},
      {
        GVM0033E,
        GVM0033E + " Código interruptDelay no válido en el archivo vmcliConfiguration.xml."},

      {
        GVM0099E,
        GVM0099E
            + " El nombre de la máquina virtual especificado {0} entra en conflicto con una"
            + " máquina virtual existente. Escriba un nombre diferente."},
      {
        GVM0100E,
        GVM0100E
            + " Se ha producido un error al procesar la solicitud al servidor web. Si el error"
            + " persiste, compruebe la conexión de red con el servidor web y verifique que el"
            + " servidor web se esté ejecutando."
            + "\n\n"
            + "Detalles: {0}\n{0}\n"},
      {
        GVM0101E,
        GVM0101E
            + " Una solicitud al servidor ha tardado demasiado en completarse. Si el error persiste,"
            + " compruebe la conexión de red con el servidor web y verifique que el servidor web"
            + " se esté ejecutando."},
      {
        GVM0102E,
        GVM0102E
            + " Se ha producido un error al procesar la solicitud del servidor web." + "\n\n"
                + "Detalle: {0}"},
      {
        GVM0103E,
        GVM0103E
            + " Se ha producido un error al realizar la solicitud del servidor web. Si el error"
            + " persiste, compruebe la conexión de red con el servidor web y verifique que el"
            + " servidor web se esté ejecutando." + "\n\n" + "Error: {0}"},
      {
        GVM0104E,
        GVM0104E
            + " No se ha encontrado ninguna clase de dispositivo coincidente. Regrese a la página"
            + " de origen y vuelva a realizar la selección."},
      {
        GVM0105E,
        GVM0105E
            + " No se ha encontrado ningún nodo de proxy coincidente. Regrese a la página de"
            + " origen y vuelva a realizar la selección."},
      {GVM0106E, GVM0106E + " No hay ningún host de ESX disponible."},
      {GVM0107I, GVM0107I + " Contraseña establecida satisfactoriamente."},
      {
        GVM0108E,
        GVM0108E + " Se ha encontrado un error en la definición de la contraseña." + "\n\n"
            + "Error: {0}"},
      {
        GVM0109E,
        GVM0109E + " Se ha encontrado un error en la obtención del dominio gestionado." + "\n\n"
            + "Error: {0} "},
      {
        GVM0110E,
        GVM0110E
            + " Se han seleccionado varios puntos de restauración, pero no son del mismo tipo de copia"
            + " de seguridad."},
      {GVM0111E, GVM0111E + " El ID de copia de seguridad es nulo."},
      {GVM0112E, GVM0112E + " El ID de tarea es nulo."},
      {GVM0113E, GVM0113E + " No ha sido posible abrir una ventana emergente."},
      {GVM0114E, GVM0114E + " El nombre de la máquina virtual es nulo."},
      {GVM0115E, GVM0115E + " El almacén de datos no existe."},
      {
        GVM0116I,
        GVM0116I
            + " No se ha realizando ninguna selección, se conectará toda la máquina virtual."},
      {GVM0117I, GVM0117I + " Dominio establecido satisfactoriamente."},
      {
        GVM0118E,
        GVM0118E + " Se ha encontrado un error en la definición del dominio." + "\n\n"
            + "Error: {0} "},
      {
        GVM0119E,
        GVM0119E
            + " La planificación requiere el uso de los siguientes centros de datos que no están en el"
            + " dominio activo.\n\n"
            + "Datacenters: {0} \n"
            + "Acción: este programa no se puede actualizar, en lugar de eso actualice la construcción de dominio para incluir los centros de datos o cree un nuevo programa sin dependencia de estos centros de datos.\n"
            + "Detalle: la definición de planificación es la siguiente:\n"
            + "Resumen de planificación {1} "},
      {
        GVM0120E,
        GVM0120E
            + " La planificación requiere el uso de los siguientes centros de datos que no se conocen en el sistema.\n\n"
            + "Datacenters: {0} \n"
            + "Action: este programa no se puede actualizar, en lugar de eso cree un nuevo programa sin dependencia de estos centros de datos.\n"
            + "Detalle: la definición de planificación es la siguiente:\n"
            + "Resumen de planificación: {1} "},
      {
        GVM0121E,
        GVM0121E
            + " La planificación requiere el uso de los siguientes hosts que no se conocen en el sistema.\n\n"
            + "Hosts: {0} \n"
            + "Acción: es posible que esta planificación no esté actualizada. En su lugar, cree una nueva planificación sin dependencias en estos hosts.\n"
            + "Detalle: la definición de planificación es la siguiente:\n"
            + "Resumen de planificación: {1} "},
      {
        GVM0122E,
        GVM0122E
            + " La planificación requiere el uso de los siguientes almacenes de datos de datos no se conocen en el sistema.\n\n"
            + "Almacenes de datos: {0} \n"
            + "Acción: es posible que esta planificación no esté actualizada. En su lugar, cree una nueva planificación sin dependencias en estos almacenes de datos.\n"
            + "Detalle: la definición de planificación es la siguiente:\n"
            + "Resumen de planificación: {1} "},
      {
        GVM0123E,
        GVM0123E
            + " La planificación requiere el uso de las siguientes máquinas virtuales que no se conocen en el sistema.\n\n"
            + "Máquinas virtuales: {0} \n"
            + "Acción: es posible que esta planificación no esté actualizada. En su lugar, cree una nueva planificación sin dependencias en estas máquinas virtuales.\n"
            + "Detalle: la definición de planificación es la siguiente:\n"
            + "Resumen de planificación: {1} "},
      {GVM0124I, GVM0124I + " Contraseña establecida satisfactoriamente." + "\n\n" + "Aviso: {0} "},
      {
        GVM0125E,
        GVM0125E
            + " Se ha producido un error al realizar la solicitud del servidor web. Si el error"
            + " persiste, compruebe la conexión de red con el servidor web y verifique que el"
            + " servidor web se esté ejecutando." + "\n\n" + "Error: {0} "},
      /*
       * Error return codes.
       */
      {GVM1100E, GVM1100E + " El mandato siguiente requiere confirmación del servidor: \"{0}\""},
      {GVM1101E, GVM1101E + " El servidor no conoce el siguiente mandato: \"{0}\""},
      {
        GVM1102E,
        GVM1102E
            + " La sintaxis del siguiente mandato es incorrecta: \"{0}\"."},
      {
        GVM1103E,
        GVM1103E + " Se ha producido un error interno del servidor."},
      {
        GVM1104E,
        GVM1104E
            + " El servidor se ha quedado sin memoria al procesar la petición. Cierre los procesos"
            + " innecesarios en el servidor de Tivoli Storage Manager y vuelva a intentar la operación."},
      {
        GVM1105E,
        GVM1105E + " Las anotaciones de recuperación de base de datos están llenas."},
      {GVM1106E, GVM1106E + " La base de datos del servidor está llena."},
      {
        GVM1107E,
        GVM1107E + " El servidor se ha quedado sin espacio de almacenamiento."},
      {
        GVM1108E,
        GVM1108E
            + " No está autorizado a realizar esta acción. Un administrador con autorización del"
            + " sistema puede cambiar su nivel de autorización para permitirle realizar"
            + " esta acción."},
      {
        GVM1109E,
        GVM1109E
            + " El objeto al que está intentando acceder no existe en el "
            + "servidor."},
      {
        GVM1110E,
        GVM1110E
            + " El objeto al que está intentando acceder está siendo utilizado actualmente por otra sesión o"
            + " proceso."
            + " Vuelva a intentar la acción más adelante."},
      {
        GVM1111E,
        GVM1111E
            + " Otro objeto definido por el servidor hace referencia al objeto que está intentando"
            + " eliminar."
            + " Elimine el otro objeto antes de eliminar éste."},
      {
        GVM1112E,
        GVM1112E
            + " El objeto al que está intentando acceder o que desea eliminar no está disponible."},
      {
        GVM1113E,
        GVM1113E
            + " El servidor ha detectado un error de E/S al procesar la petición."
            + " Para obtener más información, consulte las anotaciones de eventos o errores del sistema operativo."},
      {
        GVM1114E,
        GVM1114E
            + " Ha fallado la acción debido a que no se ha podido validar una transacción."},
      {
        GVM1115E,
        GVM1115E
            + " No se ha podido realizar la acción debido a un conflicto en el bloqueo de recursos."},
      {GVM1116E, GVM1116E + " La acción ha fallado debido a un conflicto de modalidad."},
      {
        GVM1117E,
        GVM1117E
            + " Ha fallado la acción debido a que el servidor no ha podido iniciar una nueva hebra."},
      {
        GVM1118E,
        GVM1118E
            + " El servidor no está autorizado a realizar esta acción. Si se ha comprado una"
            + " licencia, utilice la línea de mandatos para registrarla."},
      {
        GVM1119E,
        GVM1119E + " El destino especificado no es válido."},
      {
        GVM1120E,
        GVM1120E
            + " No se ha podido abrir el archivo de entrada especificado."
            + " Verifique el nombre de archivo y las autorizaciones de directorio; a"
            + " continuación, vuelva a intentar la acción."},
      {
        GVM1121E,
        GVM1121E
            + " No se ha podido abrir el archivo de salida especificado."
            + " Verifique el nombre de archivo y las autorizaciones de directorio; a"
            + " continuación, vuelva a intentar la acción."},
      {
        GVM1122E,
        GVM1122E
            + " Se ha producido un error al grabar en el archivo de salida especificado."},
      {
        GVM1123E,
        GVM1123E
            + " El administrador especificado no está definido en este servidor."},
      {
        GVM1124E,
        GVM1124E
            + " No se ha podido procesar la sentencia SQL."},
      {
        GVM1125E,
        GVM1125E
            + " Esta operación no está permitida con este objeto."},
      {
        GVM1126E,
        GVM1126E
            + " No se ha encontrado la tabla en la base de datos del servidor."},
      {
        GVM1127E,
        GVM1127E
            + " El nombre de espacio de archivos especificado no es compatible con el tipo de"
            + " espacio de archivos."},
      {
        GVM1128E,
        GVM1128E
            + " La dirección TCP/IP especificada no es válida."
            + " Verifique la dirección TCP/IP y vuelva a intentar la acción."},
      {
        GVM1129E,
        GVM1129E
            + " No se han encontrado objetos que coincidan con las condiciones de búsqueda."},
      {
        GVM1130E,
        GVM1130E
            + " Su identificador del administrador en este servidor está bloqueado. Un administrador"
            + " con autorización del sistema puede desbloquear su identificador."},
      {
        GVM1131E,
        GVM1131E
            + " Se ha perdido la conexión con el servidor al realizar la acción."},
      {
        GVM1132E,
        GVM1132E
            + " El ID o la contraseña no son válidos para este servidor."},
      {
        GVM1133E,
        GVM1133E
            + " Su contraseña ha caducado en este servidor."},
      {
        GVM1134E,
        GVM1134E
            + " El servidor no puede aceptar nuevas sesiones."
            + " Si las sesiones están inhabilitadas para este servidor, emita el mandato ENABLE SESSIONS"
            + " desde la línea de mandatos."},
      {
        GVM1135E,
        GVM1135E
            + " Se ha producido un error de comunicaciones al procesar la solicitud."
            + " Vuelva a intentar la acción más adelante."},
      {
        GVM1136E,
        GVM1136E
            + " La API de administración ha detectado un error interno al procesar la petición."},
      {
        GVM1137E,
        GVM1137E
            + " La API administrativa no puede procesar el documento de mandato enviado desde el servidor."},
      {
        GVM1138E,
        GVM1138E
            + " El siguiente mandato contiene uno o más parámetros no válidos: \"{0}\"."},
      {
        GVM1139E,
        GVM1139E
            + " La API de administración ha detectado parámetros no válidos al intentar procesar la petición."},
      {
        GVM1140E,
        GVM1140E
            + " No se puede determinar el nivel de autorización del administrador en este servidor."},
      {
        GVM1141E,
        GVM1141E
            + " Ya existe en el servidor un objeto con el nombre que ha especificado."
            + " Entre un nombre diferente."},
      {
        GVM1142E,
        GVM1142E
            + " La interfaz gráfica de usuario de Tivoli Data Protection for Vmware"
            + " no admite la versión del servidor."},
      {
        GVM1143E,
        GVM1143E
            + " Se ha producido un error interno."},
      {
        GVM1144E,
        GVM1144E
          + " La operación ha fallado, consulte las anotaciones para obtener más detalles. {0}"
      },
      {
        GVM1145E,
        GVM1145E
          + " Fecha y hora de finalización con formato erróneo. Escriba la fecha y hora final como aaaaMMddHHmmss."
      },
      {
          GVM1146E,
          GVM1146E
            + " Lo sentimos, no se ha creado la descripción de la tarea de copia de seguridad en un archivo. Vuelva a intentarlo."
        },
      {
        GVM1147E,
        GVM1147E
          + " El nombre de ESXHOST especificado es demasiado largo. Modifíquelo a uno más corto."
      },
      {
        GVM1148E,
        GVM1148E
          + " ID de copia de seguridad erróneo. Vuelva a intentarlo."
      },
      {
        GVM1150E,
        GVM1150E
            + " Se ha producido un error al procesar el archivo de objetos de copia de seguridad. "
            + "Vuelva a intentarlo más tarde."
        },
      {
        GVM1151E,
        GVM1151E
            + " No se ha seleccionado ningún objeto de copia de seguridad. "
            + "Debe seleccionar un nodo de origen para la copia de seguridad."
        },
      {
        GVM1152E,
        GVM1152E
          + " Fecha y hora de inicio con formato erróneo. Escriba la fecha y hora inicial como aaaaMMddHHmmss."
      },        
      {
        GVM1153I,
        GVM1153I
            + " Se ha iniciado la tarea de copia de seguridad {0}, "
            + "¿desea supervisar esta tarea ahora?"},
      {
        GVM1154I,
        GVM1154I
            + " La tarea de supresión de copia de seguridad se ha completado satisfactoriamente."},
      {
        GVM1155E,
        GVM1155E
            + " Ha fallado la tarea de supresión copia de seguridad, compruebe las anotaciones para obtener más detalles."},
      {
        GVM1156I,
        GVM1156I
            + " La tarea de restauración {0} se ha iniciado satisfactoriamente, "
            + "¿desea supervisar esta tarea ahora?"},
      {GVM1157E, GVM1157E + " {0}"},
      {
        GVM1158I,
        GVM1158I
            + " No ha sido posible restaurar el elemento de copia de seguridad montada."},
      {
        GVM1159I,
        GVM1159I
            + " El resultado de la conexión es {0} ( ID tarea: {1} ), consulte la lista de"
            + " sucesos para obtener los detalles."},

      {
        GVM1160I,
        GVM1160I
            + " El resultado de la desconexión es {0} ( ID tarea: {1} ), consulte la lista"
            + " de sucesos para obtener los detalles."},

      {
        GVM1161I,
        GVM1161I
            + " El mandato se ha enviado correctamente al servidor de Tivoli Storage Manager."
            + "\n\n" + "Detalle: {0} "},
      {
        GVM1162E,
        GVM1162E
            + " Se ha encontrado un error en el mandato enviado al servidor de Tivoli Storage Manager."
            + "\n\n" + "Error: {0} \n{1}"},
      {
        GVM1163E,
        GVM1163E
            + " No hay ninguna conexión de servidor Tivoli Storage Manager, configure el servidor Tivoli Storage Manager"
            + " en el panel de configuración."},
      {
        GVM1164E,
        GVM1164E
            + " Los elementos seleccionados solo pueden estar bajo UN centro de datos."},
      {
        GVM1165E,
        GVM1165E
            + " Ha fallado la autenticación. No ha sido posible conectarse a vCenter."
            + " Compruebe que inicia la sesión utilizando el cliente de VMware vSphere y que tiene una sesión válida."},
      {
        GVM1166E,
        GVM1166E
            + " Ha fallado la autenticación. Inicie la sesión utilizando el cliente de VMware vSphere."},
      {
        GVM1167E,
        GVM1167E
            + " Existe la máquina virtual {0}. En primer lugar, suprima la máquina virtual antes de restaurarla."},
      {
        GVM1168E,
        GVM1168E
            + " La máquina virtual de destino {0} se está ejecutando. Cierre la máquina virtual antes de restaurar los discos virtuales en ella."},
      {
        GVM1169E,
        GVM1169E
            + " Algunos de los discos virtuales seleccionados existen en la máquina virtual de destino. Elimine estos discos virtuales de la máquina virtual de destino antes de restaurarla."},
      {
        GVM1170E,
        GVM1170E
            + " Se ha encontrado un error en un mandato VMCLI." + "\n\n" + "Error: {0}"},
      {
        GVM1171E,
        GVM1171E
          + " Se ha encontrado un error en una solicitud enviada al servidor de VMware vCenter."
          + "\n\n" + "Error: {0}"},
      {
        GVM1172E,
        GVM1172E
            + " Se ha encontrado un error en un mandato enviado al servidor de Tivoli Storage Manager."
            + "\n\n" + "Error: {1}"},

      {
        GVM1173E,
        GVM1173E
            + " No se puede encontrar el archivo con formato 'summary.date.log' en la vía de acceso:{0}\n"},
      {
        GVM1174E,
        GVM1174E
            + " No se encuentra la vía de acceso de instalación de Tivoli FlashCopy Manager utilizando el mandato VMCLI inquire_config."},
      {
        GVM1175E,
        GVM1175E
            + " Ha fallado un mandato VMCLI en la obtener de la versión de {0}."},

      {
        GVM1176I,
        GVM1176I
            + " Se ha iniciado la tarea {0}, "
            + "¿desea supervisar esta tarea ahora?"},
      {
        GVM1177E,
        GVM1177E
            + " No se ha podido contactar con el servidor web de Tivoli Data Protection for Vmware."},
      {
        GVM1178I,
        GVM1178I
            + " El mandato se ha enviado satisfactoriamente al servidor."},
      {
        GVM1179E,
        GVM1179E
          + " No se ha encontrado ningún host en el centro de datos {0}. Seleccione otro centro de datos para restaurar."},
      {
        GVM1180W,
        GVM1180W
            + " La planificación no contiene todos los parámetros necesarios. No se puede mostrar en el cuaderno de propiedades."},         
      {
        GVM1181W,
        GVM1181W
          + " Existe una o varias MV. "
          + "¿Desea continuar la operación de restauración y sobrescribir las MV existentes?"},          
      {
        GVM1182E,
        GVM1182E
          + " El ID de administrador facilitado no tiene suficientes privilegios."
      },
      {
        GVM1183E,
        GVM1183E
          + " El nombre de nodo {0} ya está en uso. Elija otro nombre de nodo."
      },
      {
        GVM1184E,
        GVM1184E
          + " El nombre de nodo {0} no está definido en el servidor. Asegúrese de que el nombre de nodo que ha especificado existe en el servidor."
      },
      {
        GVM1185E,
        GVM1185E
          + " Las contraseñas del campo de entrada y el campo de verificación "
          + "no coinciden. Vuelva a intentarlo."
      },
      {
        GVM1186W,
        GVM1186W
          + " Seleccione uno o más centros de datos a gestionar."
      },
      {
        GVM1187W,
        GVM1187W
          + " Uno o varios nodos no tienen una contraseña configurada. Asegúrese de que todos los nodos tienen su contraseña configurada."
      },
      {
        GVM1188I,
        GVM1188I
          + " No se ha encontrado ningún nodo de centro de datos asignado a {0}."
          + " Seleccione un nodo del centro de datos desde la lista para asociar con{1}."
          + " Deje la sección vacía para que el Asistente de configuración cree un nodo de centro de datos para el mismo."
      },
      {GVM1189I, 
       GVM1189I + " "
       + "¿Está seguro de que desea continuar sin especificar un ID de administrador de Tivoli Storage Manager?"
       + "\n\n"
       + "Sin acceso administrativo a Tivoli Storage Manager, el asistente no validará nombres de nodo ni registrará nodos." 
       + " En su lugar, se generará un archivo de macro al final del asistente para que se lo entregue al administrador de Tivoli Storage Manager y que este lo ejecute."
      },
      {
        GVM1190I,
        GVM1190I
          + " Esta tarea se ha omitido debido a que no era necesaria o una tarea de requisito previo falló."
      },
      {
        GVM1191E,
        GVM1191E
          + " Se ha producido un error al grabar en el archivo de script: {0}."
      },
      {
        GVM1192I,
        GVM1192I
          + " Los centros de datos gestionados han cambiados. Vaya a la página del transportador de datos para verificar o cambiar las correlaciones actuales."
      },
      {
        GVM1193I,
        GVM1193I
          + " No se han encontrado nodos del centro de datos para la configuración del nodo" 
          + " vCenter {0} y el nodo VMCLI {1} . El asistente generará un conjunto predeterminado de nodos del centro de datos para usted."
      },
      {
        GVM1194E,
        GVM1194E
          + " La contraseña especificada no es aceptable. Elija otra contraseña."
      },      
      {
       GVM1195W,
       GVM1195W
       + " Si no selecciona este recuadro de selección, significa que va a facilitar un nombre de nodo que ya está definido en Tivoli Storage Manager Server" 
       + " Y que se va a utilizar en la configuración. Puesto que el asistente va a continuar sin acceso administrativo, no puede verificar si el nodo existe o no." 
       + " Solo debería continuar si comprende lo que está haciendo."
      },  
      {
        GVM1196W,
        GVM1196W
          + " Ya se ha identificado el nodo de Tivoli Storage Manager {0}. Si desea otro nombre que no sea el nombre predeterminado, vuelva a editar este campo."
          + " Si desea usar el mismo DataMover para múltiples Datacenters, use los Ajustes de configuración para hacer esto."
      },
      {
        GVM1197W,
        GVM1197W
          + " El nodo de Tivoli Storage Manager {0} tiene caracteres no válidos o excede los 64 caracteres."
          + " Elija otro nombre y vuelva a editar este campo."
      },    
      {
        GVM1198E,
        GVM1198E
          + " La contraseña especificada no es aceptable en este servidor porque contiene caracteres no válidos." 
          + " Los caracteres válidos son: {0}"
      },    
      {
        GVM1199E,
        GVM1199E
          + " La contraseña especificada no es aceptable en este servidor debido al siguiente motivo." 
          + " Elija otra contraseña.\n\n"
          + "Error: {0}"
      },
      {
        GVM1200E,
        GVM1200E
          + " El filtro ha cambiado, seleccione Aplicar filtro antes de continuar."
      },         
      {
        GVM1201E,
        GVM1201E
          + " Seleccione por lo menos un elemento de un centro de datos para continuar."
      },          
      {
        GVM1202E,
        GVM1202E
          + " Las selecciones exceden el límite de 512 caracteres permitido para copias de seguridad, cambie su selección."
      },         
      {
        GVM1203I,
        GVM1203I
          + " Si se cambia el recuadro de selección de las máquinas virtuales recién añadidas borra todas las selecciones de clústeres de host, de hosts y de máquinas virtuales. Pulse Aceptar para continuar o Cancelar para salir sin cambiar."
      },     
      {
        GVM1204E,
        GVM1204E
          + " El nodo del centro de datos {0} no tiene un nodo de TSM asignado en el archivo de configuración de vmcli."
      },
      {
        GVM1205E,
        GVM1205E
          + " El nodo del centro de datos de TSM {0} se asigna al nombre del centro de datos de vCenter "
          + "{1} en el archivo de configuración vmcli, pero {1} no existe en vCenter."
      },   
      {
        GVM1206E,
        GVM1206E
          + " Ha seleccionado elementos de múltiples centros de datos: {0}. Esto no está permitido todas la selecciones deben ser de un centro de datos."
      }, 
      {
        GVM1207E,
        GVM1207E
          + " Los elementos seleccionados {0} no se encuentran bajo el centro de datos {1} en vCenter, revise y cancele la selección."
      }, 
      {
        GVM1208I,
        GVM1208I
          + " El centro de datos en la página de origen ha cambiado, vuelva a seleccionar el nodo de transportador de datos en la página de Destino."
      },
      {GVM1209I, GVM1209I + " "
          + "¿Está seguro que desea usar nodos {0} como datamover para datacenter {1}?\n\n"
      },
      {GVM1210I, GVM1210I + " "
          + "¿Está seguro que desea usar el nodo {0} que ya está registrado en el servidor de TSM como datamover para datacenter {1}?" 
          + " Si es así, el nodo se marcará como tal y no podrá hacer más cambios en el nodo.\n\n"
      },    
      {
        GVM1211E,
        GVM1211E
          + " La contraseña especificada no es aceptable en este servidor porque es demasiado corta."
          + " Las contraseñas deben tener al menos {0} caracteres."
      },      
      {
        GVM1212E,
        GVM1212E
          +" El {0} tiene un nivel inferior, por lo que su uso está inhabilitado en la interfaz gráfica de usuario."
          +" Sólo podrá utilizar la interfaz gráfica de usuario para {1}.",
      },
      {
        GVM1213E,
        GVM1213E
          + " Se han detectado no coincidencias en las entradas del servidor de Tivoli Storage Manager en los valores actuales."
          + "\n\n"
          + "Definición del servidor de Tivoli Storage Manager utilizada por la interfaz"
          + " gráfica de usuario:\n {0} \n"
          + "\n"
          + "Servidor de Tivoli Storage Manager en el que se almacenan copias de seguridad:\n"
          + " {1} \n"
          + "\n"
          + "Pulse \"Restablecer definición de servidor\" para borrar la definición de "
          + "Tivoli Storage Manager e introducir credenciales nuevas. O pulse en \"Reconfigurar entorno\""
          + " para iniciar el asistente de configuración para reconfigurar Tivoli Data Protection"
          + " para el entorno VMware."
      },    
      {GVM1214E,
        GVM1214E
        + " No se pudo realizar la conexión SSL."
        + " Falta el certificado SSL de TSM. Compruebe que hay un certificado de TSM válido"
        + " en tsm-ve-truststore.jks."
      },
      {GVM1215E,
        GVM1215E
          + " La contraseña especificada no es aceptable en este servidor porque es demasiado larga."
          + " Las contraseñas no pueden tener más de {0} caracteres."
      },      
      {GVM1216E,
        GVM1216E
        + " No se pudo realizar la conexión SSL."
        + " El certificado SSL de TSM ha caducado."
      },    
      {GVM1217E,
        GVM1217E
        + " No se pudo realizar la conexión no SSL."
        + " Este ID de Tivoli Storage Manager de Tivoli Storage Manager necesita una conexión SSL de TSM."
      },
      {GVM1218E,
        GVM1218E
          + " Sus selecciones han hecho que la definición de tarea de copia de seguridad requiera {0} caracteres, lo que supera el límite "
          + "de 512 caracteres. Esto puede deberse a una larga lista de exclusiones de máquinas virtuales, que es la lista de todas las máquinas virtuales de los hosts que no se han seleccionado. "
          + "Seleccione más máquinas virtuales en los hosts seleccionados o anule la selección del recuadro de selección de máquinas virtuales recién añadidas."
      }, 
      { GVM1219E,
          GVM1219E
            + " Su selección de máquinas virtuales ha hecho que la definición de tarea de copia de seguridad requiera {0} caracteres, lo que supera el límite "
            + "de 512 caracteres. Cree varias tareas de copia de seguridad con menos máquinas virtuales por tarea o seleccione el recuadro de selección de máquinas "
            + "virtuales recién añadidas y elija hosts enteros con tan solo unas pocas máquinas virtuales sin seleccionar."
            },              
      {
        GVM1220E,
        GVM1220E
          + " No hay una relación de proxy del nodo del transportador de datos"   
          + " para el nodo del centro de datos {0}. Revise las relaciones de transportador"
          + " de datos en la pestaña de configuración o en el servidor de Tivoli Storage Manager."
      },
      {
        GVM1221E,
        GVM1221E
        + " No hay nodo del centro de datos definido para datacenter {0}."
        + " Revise la configuración del nodo en la pestaña Configuración."
      },
      {
        GVM1222I,
        GVM1222I
          + " El nodo {0} está actualmente bloqueado."
          + " El asistente de configuración intentará desbloquear el nodo si decide continuar."
      },          
      {
        GVM1223E,
        GVM1223E
            + " No se ha podido establecer una conexión con el servidor Tivoli Storage Manager"
            + " ({0}). Verifique que la dirección del servidor y el {1} sean correctos."
          }, 
      {
        GVM1224E,
        GVM1224E
            + " La contraseña o nombre de usuario de vCenter no es válido. Vuelva a intentarlo."
                },
      {
        GVM1225E,
        GVM1225E
          + " El permiso para realizar esta operación se ha denegado. Intente utilizar otro nombre de usuario."
                },                
      {
          GVM1250I,
          GVM1250I
            + " No se ha definido un ID de administrador y contraseña de Tivoli Storage Manager. La ausencia de esta información limita las acciones que se pueden emprender en la interfaz gráfica de usuario. Pulse Aceptar para ir al panel de valores de configuración y especificar ID y contraseña. Pulse Cancelar para continuar sin utilizar un ID y contraseña."
            },
      {
          GVM1251W,
          GVM1251W
            + " Ha elegido un ID de administrador que tiene menos autoridad que el ID actual. ¿Seguro que desea cambiar este ID?"
            + "\n\n"
            + "Nivel de autorización actual de Tivoli Storage Manager: {0} \n"
            + "Nuevo nivel de autorización de Tivoli Storage Manager: {1} \n"
            + "Rol actual: {2} \n"
            + "Rol nuevo: {3} \n"
            + "\n"
            + "Pulse Aceptar para aceptar estos cambios o Cancelar para salir sin efectuar ningún cambio.\n"
            },
      {
          GVM1252I,
          GVM1252I
            + " Estos son los roles actuales y nuevos de los ID de administrador de Tivoli Storage Manager. Revise y confirme estos cambios."
            + "\n\n"
            + "Nivel de autorización actual de Tivoli Storage Manager: {0} \n"
            + "Nuevo nivel de autorización de Tivoli Storage Manager: {1} \n"
            + "Rol actual: {2} \n"
            + "Rol nuevo: {3} \n"
            + "\n"
            + "Pulse Aceptar para aceptar estos cambios o Cancelar para salir sin efectuar ningún cambio.\n"
            },
      {
          GVM1253I,
          GVM1253I
            + " El ID se ha cambiado sin guardar. Se cargará el ID anterior."
            },
      {
          GVM1254I,
          GVM1254I
            + " Su rol de IU actual no le permite desbloquear ni restablecer el nodo de VMCLI." 
            + " Para realizar cambios, vaya a la página Credenciales del servidor y especifique" 
            + " un ID y una contraseña de administrador de TSM que tengan los privilegios necesarios para realizar actualizaciones de nodo de VMCLI." 
            + " Seleccione Aceptar para guardar estas credenciales, vuelva a abrir el cuaderno Valores de configuración y podrá realizar actualizaciones de nodo de VMCLI."
            },        
      {
          GVM1255I,
          GVM1255I
            + " Su rol de IU actual no le permite visitar otros paneles." 
            + " Seleccione Aceptar para guardar estas credenciales, vuelva a abrir el cuaderno Valores de configuración y podrá realizar otras actualizaciones."
            },          
      {
          GVM1256I,
          GVM1256I
            + " Uno o más de los centros de datos contienen caracteres que no son ingleses."
            + " El dominio se ajustará adecuadamente."
            },        
      {
          GVM1257E,
          GVM1257E
            + " El centro de datos {0} no se puede añadir al dominio porque contiene caracteres que no son ingleses."
            },                    
      {
          GVM1258W,
          GVM1258W
            + " El nodo {0} ya existe en el servidor. ¿Intentar cambiar el nombre del nodo a {1}?"
            },      
      {
          GVM1259W,
          GVM1259W
            + " Las siguientes máquinas virtuales del host {0} tienen caracteres no soportados en su nombre: {1}."
            + " Estas máquinas virtuales no se copiarán, independientemente de sus selecciones."
            + " Debe renombrar estas máquinas virtuales para poder realizar copias de seguridad de las mismas."
            },            
      {
          GVM1260E,
          GVM1260E
            + " Los siguientes clústeres de host tienen caracteres no soportados en su nombre: {0}."
            + " Estos clústeres de hosts no se pueden seleccionar para la copia de seguridad porque contienen caracteres no soportados."
            + " Renombre los clústers de hosts o elimínelos de la selección."
            },  
      {
          GVM1261E,
          GVM1261E
            + " Sus selecciones han creado una lista de máquinas virtuales vacía para la copia de seguridad."
            + " Esto puede deberse a que todas las máquinas virtuales seleccionadas contienen caracteres no soportados en su nombre."
            + " Asegúrese de que las máquinas virtuales seleccionadas no contienen caracteres no soportados en el nombre."
            },           
      {
          GVM1262E,
          GVM1262E
            + " No se puede aplicar el patrón de filtro porque contiene caracteres no soportados."
            + " Cambie el patrón para eliminar los caracteres no soportados y aplique el filtro de nuevo."
            },    
      {      
          GVM1263E,
          GVM1263E
            + " Un almacén de datos temporal no está disponible para realizar esta operación."
            + " Este almacén de datos se requiere además de restaurar el almacén de datos de destino." 
            },
      {      
              GVM1264E,
              GVM1264E
                + " Se ha producido un error al crear el archivo opt: {0}."
       },
      {      
              GVM1265E,
              GVM1265E
                + " Ha fallado la creación del {0}. No se han creado servicios para el nodo del transportador de datos {1}."
       },        
      {      
           GVM1266E,
           GVM1266E
             + " Ha fallado la creación del cortafuegos para {0}." 
             + " Añada manualmente las reglas del cortafuegos para los servicios instalados."
       },     
      {      
        GVM1267W,
        GVM1267W
          + " Los servicios locales se han establecido satisfactoriamente, pero no se ha podido verificar el acceso de cortafuegos para estos archivos ejecutables:" 
          + "\n\n"         
          + " {0} \n"
          + " {1} \n"
          + " {2} \n"
          + "\n"
          + "Si detecta problemas relacionados con servicios locales, verifique que el acceso de cortafuegos esté disponible para estos archivos ejecutables."
       },  
       {      
           GVM1268E,
           GVM1268E
             + " El nodo del transportador de datos {0} se ha registrado satisfactoriamente en el servidor pero, sin embargo, no se han creado servicios."
        },   
        {      
            GVM1269E,
            GVM1269E
              + " Código de razón {0}"
              + "\n"   
              + "Este error ha sido notificado por el transportador de datos TSM."
              + " No disponemos de más detalles. Para obtener más información, revise el registro de errores {1} de la máquina del host del transportador de datos {2} en la dirección '{3}'."
         },
         {      
             GVM1271W,
             GVM1271W            
               + " La planificación de la exploración {0} se ha definido satisfactoriamente en el servidor y se ha asociado con el nodo {1} pero, sin embargo,"
               + " no se han creado servicios para ejecutar dicha planificación."
               + "\n\n"
               + "Detalle: {2} ",
          },
          {      
              GVM1272W,
              GVM1272W            
              + " La planificación de la exploración {0} se ha definido satisfactoriamente en el servidor y se ha asociado con el nodo {1}."
              + " Los servicios de Tivoli Storage Manager se han creado para ejecutar la planificación. No obstante, ha fallado el restablecimiento de la contraseña del nodo de VMCLI."
              + "\n\n"
              + "Detalle: {2} ",
           },
          { GVM1270W,
            GVM1270W
            + " Advertencia: si se cancela esta tarea, todos los datos creados en las máquinas virtuales que no se restauren completamente se pierden y las máquinas virtuales se eliminan del host ESX."
            + "\n\n"
            + "¿Está seguro que desea cancelar esta tarea?"
           },
          {GVM1273W,
            GVM1273W
                    + " Una operación de desmontaje elimina los discos iSCSI pero no elimina la MV o sus datos. Antes de continuar con el desmontaje, asegúrese de que existen las siguientes condiciones:\n"
                    + "-Se recupera el disco iSCSI montado.\n"
                    + "-Storage vMotion completo migrando la MV a un almacén de datos local.\n\n"
                    + "Si la operación de recuperación falla y desea eliminar la MV, sus datos y desmontar los destinos iSCSI, pulse Desmontar y Suprimir. Desmontar y Suprimir es una acción destructiva y elimina la MV y sus datos, independientemente del éxito o fracaso de la operación de restauración instantánea.\n\n"
                    + "En base a esta información, ¿desea desmontar las MV seleccionadas para una restauración instantánea?"
                    },
          {GVM1274W,
            GVM1274W
                    +" Durante una operación de desmontaje, todos los datos creados en las máquinas virtuales se pierden y se eliminan las máquinas virtuales del host ESX.\n\n"
                    + "¿Desmontar las máquinas virtuales seleccionadas de Acceso instantáneo?",
                    },               
        {
           GVM1275E,
           GVM1275E
             + " No se permite seleccionar varias máquinas virtuales con diferentes tipos de restauración."
         },
        {
            GVM1276I,
            GVM1276I
                    + " La tarea de limpieza {0} se ha iniciado satisfactoriamente, "
                    + "¿desea supervisar ahora dicha tarea?"},
         {
                    GVM1277W
                      ,GVM1277W
                      + " ¿Está seguro que desea cancelar esta tarea?"                                 
                    },     
       {
                    GVM1278I
                      ,GVM1278I
                      + " Su rol de IU actual no le permite ver el cuaderno de propiedades de copia de seguridad."         
        },   
      {
                    GVM1279I,
                    GVM1279I
                            + " Su rol de IU actual no le permite editar nodos. Para realizar cambios, abra el cuaderno de Ajustes de configuración y vaya a la página Credenciales del servidor y escriba una identificación de Admin de TSM y contraseña que tenga los privilegios necesarios para hacer actualizaciones en los nodos."

       },
        {      
            GVM1280E,
            GVM1280E
              + " Código de razón {0}"
              + "\n"   
              + "Este error ha sido notificado por el transportador de datos TSM."
              + " No disponemos de más detalles. Para obtener más información, revise el registro cronológico de errores 'dsmerror.log' de la máquina del host del transportador de datos."
         },  
      { GVM1281W,
          GVM1281W
          + " Se necesita la información de inicio de sesión para vCenter."
      },  
      { GVM1282E,
        GVM1282E
          + " No tiene los privilegios necesarios para acceder a la GUI."
      },  
      
      { GVM1283E,
        GVM1283E
          + " No tiene los permisos necesarios para acceder a la GUI."
      },
        {
                    GVM1284I,
                    GVM1284I
                      + " Se ha detectado un nuevo centro de datos ({0})."
                      + " Diríjase a la página Nodos del transportador de datos para añadir un nodo del centro de datos."
        },
       { GVM1285W,
                GVM1285W
                + " Las siguientes unidades compartidas y montajes se eliminarán y el usuario final ya no podrá acceder a esos datos."
                + "\n"
                + "¿Desea desmontar las unidades compartidas y los montajes seleccionados?"
                + "\n"
                + "{0}\n"
       },  
       {
              GVM1286I,
              GVM1286I
              + " El desmontaje de {0} se ha iniciado correctamente," 
              + " ¿desea supervisar esta tarea ahora?"},                
       {
                  GVM1287W,
                  GVM1287W
                  + " Se ha encontrado un error durante la operación de supresión para el archivo de opciones: {0}."},                      
      {
         GVM1288W,
         GVM1288W
         + " La operación de eliminación para el servicio de Tivoli Storage Manager: {0}"           
         + " ha fallado."},
      {
         GVM1289E,
         GVM1289E
         + " No se ha podido iniciar ISCSI para montar el nodo del proxy {0}."}, 
      
      {
        GVM1500E,
        GVM1500E
          + " Ha seleccionado VDC de organización de más de un VDC De proveedor." 
          + " Para las tareas de copia de seguridad, todos los VDC de organización seleccionados deben pertenecer al mismo VDC de proveedor." 
          + " Cambie sus selecciones y vuelva a intentar la operación."
      },
      
      {
        GVM1501E,
        GVM1501E
            + " Los siguientes recursos de vcloud (vApp, organization, organization vDC) no son válidos para ser seleccionados porque tienen caracteres no soportados en su nombre:\n"
            + "{0}"
      },   
      
      {
        GVM1502E,
        GVM1502E
          + " Ha seleccionado la vApp de un VDC de organización distinto."
          + " Para tareas de restauración, todas las vApps seleccionadas deben pertenecer al mismo VDC de organización." 
          + " Cambie sus selecciones y vuelva a intentar la operación."
      },
      
      {GVM1503E,
       GVM1503E
         + " La vApp {0} existe. Seleccione un nombre de vApp distinto para que sea el nombre del destino de la restauración."
      },
      
      {
        GVM2001E,
        GVM2001E
          + " Su selección de elementos para crear la copia de seguridad ha ocasionado que"
          + " la definición de la tarea de copia de seguridad requiera {0} caracteres, que excede el"
          + " límite de 512 caracteres. Cree varias tareas de copia de seguridad con menos"
          + " elementos por tarea."
      },

      {
        GVM2002E,
        GVM2002E
            + " No se puede incluir el nodo de VDC de organización porque no está incluido el nodo VDC de proveedor. Primero, seleccione la casilla de verificación de incluir para el nodo VDC de proveedor y vuelva a intentarlo."},
      {GVM2004E, GVM2004E + " El nombre de nodo {0} ya está en uso." + " Desmarque la casilla de verificación del nodo de registro o elija otro nombre de nodo."},
      {GVM2005W, GVM2005W + " ¿Está seguro que desea eliminar el nodo del transportador de datos {0}?"},
      {GVM2006W, GVM2006W + " El nodo de Tivoli Storage Manager {0} ya se ha utilizado." + " Si desea otro nombre que no sea el nombre predeterminado, vuelva a editar este campo."},
      {
        GVM2007E,
        GVM2007E
            + " El nodo VDC de la organización no se puede registrar porque su VDC del proveedor no es válido."},
      {
        GVM2008E,
        GVM2008E
            + " El nombre VDC de la organización {0} no es válido." + " {1} "},
      {
          GVM2009I,
          GVM2009I
              + " Esta tarea se ha omitido debido que no era necesaria."
              + " No es necesario realizar ninguna acción."
     },
          {GVM2010W, GVM2010W + " La versión de Internet Explorer {0} no es compatible, utilice una versión compatible u otro navegador."
                  + " Puede ver los problemas visuales y funcionales si continúa usando este navegador no compatible."},
          {GVM2011W, GVM2011W + " La versión del navegador {0} no es compatible, utilice una versión de navegador compatible."
                  + " Puede ver los problemas visuales y funcionales si continúa usando este navegador no compatible."},
          
          {GVM2012E,
           GVM2012E
            + " Al menos una de las máquinas virtuales que ha seleccionado para su restauración en una ubicación alternativa"
            + " ya existe en el centro de datos, por lo que no se permite la restauración. Para restaurar a una ubicación"
            + " alternativa cuando ya existe la máquina virtual de destino, seleccione sólo una máquina virtual para la"
            + " operación de restauración y elija un nombre nuevo para la máquina virtual de destino." + " MV duplicada: {0} "},
          {GVM2012W, GVM2012W  + " No se ha encontrado el almacén de datos de destino, seleccione un almacén de datos de destino diferente."},
          {GVM2013E, GVM2013E  + " El usuario {0} no tiene autorización en ningún centro de datos gestionado. Póngase en contacto con el administrador del sistema."},
          {GVM2014E, GVM2014E  + " No tiene los permisos necesarios para ver las máquinas virtuales para este Evento."},
          {GVM2015E, GVM2015E  + " No tiene los permisos necesarios para ver los puntos de restauración para esta máquina virtual."},
          {GVM2016E, GVM2016E  + " No tiene los permisos necesarios para ver algunos puntos conectados."},
          {GVM2017E, GVM2017E  + " No tiene los permisos necesarios para ver los puntos de restauración para este almacén de datos."},
          {GVM2018E, GVM2018E  + " No tiene los permisos necesarios para desconectarse para el punto de restauración."},
          {GVM2019E, GVM2019E
                    + " Se ha producido un error durante el procesamiento de los permisos de usuario."
                    + " Póngase en contacto con el administrador del sistema."},  
          {GVM2020I, GVM2020I + " Algunos de los centros de datos no se muestran debido a requisitos de los permisos."},
          {GVM2021E,
           GVM2021E
           + " No tiene permisos para cancelar esta tarea."},
          {GVM2022I,
           GVM2022I
           + " La tarea aún está en estado de inicio, renueve la tarea e intent cancelar de nuevo."},        
          {GVM2030W, GVM2030W + " El usuario especificado no tiene suficientes permisos para acceder a los centros de datos siguientes: {0}. Pulse Aceptar para continuar o cancele para entrar otro nombre de usuario."},
          {GVM2031I,
           GVM2031I  + " El usuario especificado tiene suficientes permisos para acceder a los siguientes centros de datos: {0}. Pulse Aceptar para continuar o cancele para entrar otro nombre de usuario."},
          {GVM2032W, GVM2032W + " El usuario especificado no tiene permisos suficientes para acceder a ning\u00fan centro de datos. Pulse Aceptar para continuar o cancele para entrar otro nombre de usuario."}, 
          
          /*
           * Restore File credentials Page
           */      
          {GVM3000E,
           GVM3000E
                   + " Las credenciales del dominio de Windows son incorrectas."
                   + " Abra el Editor de configuración, vaya a la página Restaurar archivo e intente volver a especificar las credenciales."
          },        
          
          { GVM4001E,
             GVM4001E 
               + " Esta acción no se puede realizar debido a que no se ha definido ningún nodo VMCLI."
               + " Para resolverlo, utilice el asistente de configuración para definir el nodo VMCLI y completar los otros pasos del asistente."
           },
           { GVM4002E,
             GVM4002E 
               + " Esta acción no se puede realizar puesto que no se ha definido un nodo de vCloud Director." 
               + " Para resolverlo, utilice el asistente de configuración para definir el nodo de vCloud Director y completar los otros pasos del asistente."
           },
           { GVM4003E,
             GVM4003E 
               + " Esta acción no se puede realizar debido a que la conexión con el servidor TSM no está operativa." 
               + " Corrija el problema de conexión y vuelva a intentar esta acción."
           },         
           {
             GVM4004E,
             GVM4004E 
                 + " Esta tarea requiere la utilización del nodo VDC de proveedor {0} desde TSM, pero este nodo no está correlacionado con un VDC de proveedor conocido en vCloud Director."
                 + "\n"
                 + "Es posible que esta tarea no se actualice. En su lugar, cree una nueva tarea que no dependa de este VDC de proveedor."
           },
           
           
           {
             GVM4005E,
             GVM4005E 
                 + " Se han seleccionado los VDC de la organización listados abajo pero no se configuraron en el servidor TSM. Debe eliminar estas selecciones para ejecutar esta acción."
                 + "\n\n" 
                 + "{0}"
           },
           {
             GVM4006I,
             GVM4006I 
                + " Su rol de IU actual no le permite ver los detalles del nodo."
         },
          

              
           {
             GVM2132E,
             GVM2132E + " Se ha producido un error al conectarse al servidor de Tivoli Storage Manager {0}."
             + " El ID de administrador o la contraseña no es válida o se ha entrado el número de TCPPORT en el campo de puerto de administrador"
             + " en lugar del número de TCPADMINPORT o SSLTCPADMINPORT." 
            },
            
            {
              GVM2133E,
              GVM2133E + " La contraseña para el ID de usuario de administración {0} ha caducado en el servidor de Tivoli Storage Manager {1}."
             },
             
           {
            GVM2134E,
            GVM2134E
                   + " El número de puerto de servidor de Tivoli Storage Manager {0} es incorrecto."
                   + " El valor esperado para este puerto es {1}, que es el valor de la opción TCPPORT."
                   + " Especifique el valor esperado en el asistente de configuración."
            },      
       {
            GVM2135E,
            GVM2135E
                   + " Esta planificación contiene una opción no soportada, por lo tanto no se puede editar."
                   + " Esta situación se puede producir cuando la planificación se ha creado o actualizado mediante"
                   + " una herramienta distinta de la GUI de Data Protection for VMware.",
            },
       {
            GVM2136E,
            GVM2136E
                   + " Ha ocurrido un error al procesar el mandato VMCLI, y la sesión GUI se cerrará. Inicie sesión y vuelva a intentar la operación. Si el problema persiste, contacte con su administrador."
            },
                        
      
       /*
        * Errors for the file-level restore configuration file.
        */
      {
        GVM2025E,
        GVM2025E
          + " Se ha producido un error al grabar en el archivo de configuración flrConfig.props."
      },
      {
        GVM2026E,
        GVM2026E
          + " El par de nodos proxy de montaje local no puede eliminarse mientras la característica de restauración a nivel de archivo esté habilitada."
      },
      {
        GVM2027E,
        GVM2027E
          + " Se ha producido un error al leer el archivo de configuración flrConfig.props."
      },
                        
  };

}
