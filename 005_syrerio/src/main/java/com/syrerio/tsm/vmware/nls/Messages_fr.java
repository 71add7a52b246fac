/*
 * Supplies the French texts for the program's message keys as a java.util.ListResourceBundle. A
 * block of public String constants names each key, and each constant's value is its own name. The
 * private CONTENTS table pairs those keys with French strings, and each string starts with the key
 * it is filed under. getContents hands that table to the ListResourceBundle machinery, which
 * builds a key-to-text lookup the first time a message is requested. ResourceBundle.getString then
 * returns the stored text unchanged, so placeholders such as {0} must be filled in by whoever
 * displays the message.
 */
package com.syrerio.tsm.vmware.nls;

import java.util.ListResourceBundle;

/**
 * Extends ListResourceBundle, so the only method it has to supply is getContents; lookup, caching
 * and fallback to a parent bundle come from the superclass. ResourceBundle.getBundle picks a class
 * by this name when the base name is com.syrerio.tsm.vmware.nls.Messages and the requested
 * locale's language is fr. A key missing here is then searched in the parent chain before
 * getString throws MissingResourceException. getBundle creates the bundle reflectively, so the
 * class must stay public with a public no-argument constructor, which it has implicitly.
 */
public class Messages_fr extends ListResourceBundle {
	/**
	 * A compile-time constant that has no row in CONTENTS, so getString and getKeys never return
	 * it. Because it is a static final String with a literal initializer, classes that reference
	 * it get the text copied into their own class files and keep the old value until they are
	 * recompiled.
	 */
	public static final String COPYRIGHT = "Eléments sous licence - Propriété d'Acme (5698-ISX) (C) Copyright Acme Corp. (2011). All Rights Reserved US Government Users Restricted Rights - Use, duplication, or disclosure restricted by GSA ADP Schedule Contract with Acme Corp."; //$NON-NLS-1$
	/**
	 * Holds this class's fully qualified name as a plain literal, so it does not follow the class
	 * if the class is renamed or moved to another package. The value equals the candidate name
	 * getBundle builds from the base name com.syrerio.tsm.vmware.nls.Messages plus the _fr
	 * language suffix.
	 */
	public static final String CLASS_NAME = "com.syrerio.tsm.vmware.nls.Messages_fr"; //$NON-NLS-1$

	// Message keys
	public static final String GVM0001E = "GVM0001E"; //$NON-NLS-1$
	/**
	 * Each key constant has a value identical to its own name, and CONTENTS refers to the
	 * constants rather than repeating the literals, so a row and its constant can never drift
	 * apart. These constants are inlined into calling classes at compile time, like all static
	 * final String literals. If a value changes and callers are not recompiled, they still ask for
	 * the old key, and getString then throws MissingResourceException unless a parent bundle still
	 * has that key.
	 */
	public static final String GVM0002E = "GVM0002E"; //$NON-NLS-1$
	/**
	 * A text without any {n} marker, like this one, comes back from getString exactly as stored.
	 * Each text in CONTENTS begins with the key it is filed under, followed by a space, so the
	 * identifier stays visible wherever the string is shown. When editing a row, keep that leading
	 * key equal to the row's constant.
	 */
	public static final String GVM0003E = "GVM0003E"; //$NON-NLS-1$
	public static final String GVM0004W = "GVM0004W"; //$NON-NLS-1$
	public static final String GVM0005W = "GVM0005W"; //$NON-NLS-1$
	/**
	 * GVM0011W and GVM0011I share their digits and differ only in the final letter. Lookup
	 * compares the whole string, so they are two independent entries, and editing one text never
	 * touches the other.
	 */
	public static final String GVM0011W = "GVM0011W"; //$NON-NLS-1$
	public static final String GVM0012W = "GVM0012W"; //$NON-NLS-1$
	/**
	 * The order of these constants and of the CONTENTS rows has no effect on lookup, because
	 * ListResourceBundle copies the rows into a hash map keyed by string. That is why GVM0006I can
	 * follow GVM0012W here, and why GVM1270W can later follow GVM1272W, without consequence.
	 */
	public static final String GVM0006I = "GVM0006I"; //$NON-NLS-1$
	public static final String GVM0007W = "GVM0007W"; //$NON-NLS-1$
	public static final String GVM0011I = "GVM0011I"; //$NON-NLS-1$
	public static final String GVM0008E = "GVM0008E"; //$NON-NLS-1$
	public static final String GVM0020E = "GVM0020E"; //$NON-NLS-1$
	public static final String GVM0021I = "GVM0021I"; //$NON-NLS-1$
	public static final String GVM0022E = "GVM0022E"; //$NON-NLS-1$
	public static final String GVM0023I = "GVM0023I"; //$NON-NLS-1$
	public static final String GVM0024E = "GVM0024E"; //$NON-NLS-1$
	public static final String GVM0025I = "GVM0025I"; //$NON-NLS-1$
	public static final String GVM0026E = "GVM0026E"; //$NON-NLS-1$
	public static final String GVM0027E = "GVM0027E"; //$NON-NLS-1$
	public static final String GVM0028E = "GVM0028E"; //$NON-NLS-1$
	public static final String GVM0029E = "GVM0029E"; //$NON-NLS-1$
	public static final String GVM0030E = "GVM0030E"; //$NON-NLS-1$
	public static final String GVM0031E = "GVM0031E"; //$NON-NLS-1$
	public static final String GVM0032E = "GVM0032E"; //$NON-NLS-1$
	public static final String GVM0033E = "GVM0033E"; //$NON-NLS-1$
	/**
	 * The stored text keeps {0} literally; the value supplied for it lands mid-sentence. With vm01
	 * put in place of {0}, the message reads "Le nom de la machine virtuelle spécifié vm01 est en
	 * conflit avec une machine virtuelle existante", followed by the request to enter another
	 * name.
	 */
	public static final String GVM0099E = "GVM0099E"; //$NON-NLS-1$
	/**
	 * The \n escapes in this row become real line-feed characters in the stored string. The text
	 * therefore has a blank line before its "Détail" part, and its argument marker appears on
	 * lines of its own near the end.
	 */
	public static final String GVM0100E = "GVM0100E"; //$NON-NLS-1$
	public static final String GVM0101E = "GVM0101E"; //$NON-NLS-1$
	public static final String GVM0102E = "GVM0102E"; //$NON-NLS-1$
	public static final String GVM0103E = "GVM0103E"; //$NON-NLS-1$
	public static final String GVM0104E = "GVM0104E"; //$NON-NLS-1$
	public static final String GVM0105E = "GVM0105E"; //$NON-NLS-1$
	public static final String GVM0106E = "GVM0106E"; //$NON-NLS-1$
	public static final String GVM0107I = "GVM0107I"; //$NON-NLS-1$
	/**
	 * Several error texts, this one included, end with a blank line and then a French label
	 * followed by {0}, so the argument shows up as a paragraph of its own. With {0} set to
	 * timeout, the last line of this message reads "Erreur : timeout".
	 */
	public static final String GVM0108E = "GVM0108E"; //$NON-NLS-1$
	public static final String GVM0109E = "GVM0109E"; //$NON-NLS-1$
	public static final String GVM0110E = "GVM0110E"; //$NON-NLS-1$
	public static final String GVM0111E = "GVM0111E"; //$NON-NLS-1$
	public static final String GVM0112E = "GVM0112E"; //$NON-NLS-1$
	public static final String GVM0113E = "GVM0113E"; //$NON-NLS-1$
	public static final String GVM0114E = "GVM0114E"; //$NON-NLS-1$
	public static final String GVM0115E = "GVM0115E"; //$NON-NLS-1$
	public static final String GVM0116I = "GVM0116I"; //$NON-NLS-1$
	public static final String GVM0117I = "GVM0117I"; //$NON-NLS-1$
	public static final String GVM0118E = "GVM0118E"; //$NON-NLS-1$
	/**
	 * GVM0119E through GVM0123E each take two arguments. {0} goes on the line that follows the
	 * blank line and names the items, and {1} comes after the schedule-summary label near the end
	 * of the text. Argument order therefore matters: swapping them would print the summary where
	 * the list of names belongs.
	 */
	public static final String GVM0119E = "GVM0119E"; //$NON-NLS-1$
	public static final String GVM0120E = "GVM0120E"; //$NON-NLS-1$
	public static final String GVM0121E = "GVM0121E"; //$NON-NLS-1$
	public static final String GVM0122E = "GVM0122E"; //$NON-NLS-1$
	public static final String GVM0123E = "GVM0123E"; //$NON-NLS-1$
	public static final String GVM0124I = "GVM0124I"; //$NON-NLS-1$
	public static final String GVM0125E = "GVM0125E"; //$NON-NLS-1$
	/**
	 * This text wraps {0} in escaped double quotes, so the argument appears quoted in the final
	 * message. With {0} set to QUERY NODE, the message ends with "requiert une confirmation du
	 * serveur : "QUERY NODE"". GVM1101E and GVM1102E use the same quoting around their argument.
	 */
	public static final String GVM1100E = "GVM1100E"; //$NON-NLS-1$
	public static final String GVM1101E = "GVM1101E"; //$NON-NLS-1$
	public static final String GVM1102E = "GVM1102E"; //$NON-NLS-1$
	public static final String GVM1103E = "GVM1103E"; //$NON-NLS-1$
	public static final String GVM1104E = "GVM1104E"; //$NON-NLS-1$
	public static final String GVM1105E = "GVM1105E"; //$NON-NLS-1$
	public static final String GVM1106E = "GVM1106E"; //$NON-NLS-1$
	public static final String GVM1107E = "GVM1107E"; //$NON-NLS-1$
	public static final String GVM1108E = "GVM1108E"; //$NON-NLS-1$
	public static final String GVM1109E = "GVM1109E"; //$NON-NLS-1$
	public static final String GVM1110E = "GVM1110E"; //$NON-NLS-1$
	public static final String GVM1111E = "GVM1111E"; //$NON-NLS-1$
	public static final String GVM1112E = "GVM1112E"; //$NON-NLS-1$
	public static final String GVM1113E = "GVM1113E"; //$NON-NLS-1$
	public static final String GVM1114E = "GVM1114E"; //$NON-NLS-1$
	public static final String GVM1115E = "GVM1115E"; //$NON-NLS-1$
	public static final String GVM1116E = "GVM1116E"; //$NON-NLS-1$
	public static final String GVM1117E = "GVM1117E"; //$NON-NLS-1$
	public static final String GVM1118E = "GVM1118E"; //$NON-NLS-1$
	public static final String GVM1119E = "GVM1119E"; //$NON-NLS-1$
	public static final String GVM1120E = "GVM1120E"; //$NON-NLS-1$
	public static final String GVM1121E = "GVM1121E"; //$NON-NLS-1$
	public static final String GVM1122E = "GVM1122E"; //$NON-NLS-1$
	public static final String GVM1123E = "GVM1123E"; //$NON-NLS-1$
	public static final String GVM1124E = "GVM1124E"; //$NON-NLS-1$
	public static final String GVM1125E = "GVM1125E"; //$NON-NLS-1$
	public static final String GVM1126E = "GVM1126E"; //$NON-NLS-1$
	public static final String GVM1127E = "GVM1127E"; //$NON-NLS-1$
	public static final String GVM1128E = "GVM1128E"; //$NON-NLS-1$
	public static final String GVM1129E = "GVM1129E"; //$NON-NLS-1$
	public static final String GVM1130E = "GVM1130E"; //$NON-NLS-1$
	public static final String GVM1131E = "GVM1131E"; //$NON-NLS-1$
	public static final String GVM1132E = "GVM1132E"; //$NON-NLS-1$
	public static final String GVM1133E = "GVM1133E"; //$NON-NLS-1$
	public static final String GVM1134E = "GVM1134E"; //$NON-NLS-1$
	public static final String GVM1135E = "GVM1135E"; //$NON-NLS-1$
	public static final String GVM1136E = "GVM1136E"; //$NON-NLS-1$
	public static final String GVM1137E = "GVM1137E"; //$NON-NLS-1$
	public static final String GVM1138E = "GVM1138E"; //$NON-NLS-1$
	public static final String GVM1139E = "GVM1139E"; //$NON-NLS-1$
	public static final String GVM1140E = "GVM1140E"; //$NON-NLS-1$
	public static final String GVM1141E = "GVM1141E"; //$NON-NLS-1$
	public static final String GVM1142E = "GVM1142E"; //$NON-NLS-1$
	public static final String GVM1143E = "GVM1143E"; //$NON-NLS-1$
	/**
	 * Here {0} follows a complete sentence that already asks the reader to check the log, so the
	 * argument is appended as trailing detail. With {0} set to rc=12, the message ends "consultez
	 * le journal pour plus de détails. rc=12".
	 */
	public static final String GVM1144E = "GVM1144E"; //$NON-NLS-1$
	/**
	 * The text names the pattern aaaaMMjjHHmmss, which is fourteen characters: four for the year,
	 * then two each for month, day, hour, minute and second. GVM1152E gives the same pattern for
	 * the start date. The pattern lives only in the wording, so whatever parsing the program does
	 * is not described by this bundle.
	 */
	public static final String GVM1145E = "GVM1145E"; //$NON-NLS-1$
	public static final String GVM1146E = "GVM1146E"; //$NON-NLS-1$
	public static final String GVM1147E = "GVM1147E"; //$NON-NLS-1$
	public static final String GVM1148E = "GVM1148E"; //$NON-NLS-1$
	public static final String GVM1150E = "GVM1150E"; //$NON-NLS-1$
	public static final String GVM1151E = "GVM1151E"; //$NON-NLS-1$
	public static final String GVM1152E = "GVM1152E"; //$NON-NLS-1$
	/**
	 * GVM1153I and GVM1176I carry the same French wording word for word, each with a single {0}.
	 * They are separate keys, so a change to the wording has to be made in both rows to keep them
	 * in step.
	 */
	public static final String GVM1153I = "GVM1153I"; //$NON-NLS-1$
	public static final String GVM1154I = "GVM1154I"; //$NON-NLS-1$
	public static final String GVM1155E = "GVM1155E"; //$NON-NLS-1$
	public static final String GVM1156I = "GVM1156I"; //$NON-NLS-1$
	/**
	 * Apart from the key, this text consists only of {0}, so all of the visible wording comes from
	 * the argument. With {0} set to "échec du traitement", getString yields the pattern "GVM1157E
	 * {0}" and the displayed line becomes "GVM1157E échec du traitement".
	 */
	public static final String GVM1157E = "GVM1157E"; //$NON-NLS-1$
	public static final String GVM1158I = "GVM1158I"; //$NON-NLS-1$
	/**
	 * Two arguments appear in this text: {0} is the reported result and {1} goes inside the
	 * parentheses after "ID tâche :". With {0}=OK and {1}=42, the first sentence reads "Le
	 * résultat de la connexion est OK (ID tâche : 42)." GVM1160I has the same layout for the
	 * opposite action.
	 */
	public static final String GVM1159I = "GVM1159I"; //$NON-NLS-1$
	public static final String GVM1160I = "GVM1160I"; //$NON-NLS-1$
	public static final String GVM1161I = "GVM1161I"; //$NON-NLS-1$
	/**
	 * {0} follows "Erreur :" after a blank line, and {1} starts the next line. Both arguments
	 * therefore print as separate lines beneath the first sentence, with {0} first and {1}
	 * directly under it.
	 */
	public static final String GVM1162E = "GVM1162E"; //$NON-NLS-1$
	public static final String GVM1163E = "GVM1163E"; //$NON-NLS-1$
	public static final String GVM1164E = "GVM1164E"; //$NON-NLS-1$
	public static final String GVM1165E = "GVM1165E"; //$NON-NLS-1$
	public static final String GVM1166E = "GVM1166E"; //$NON-NLS-1$
	public static final String GVM1167E = "GVM1167E"; //$NON-NLS-1$
	public static final String GVM1168E = "GVM1168E"; //$NON-NLS-1$
	public static final String GVM1169E = "GVM1169E"; //$NON-NLS-1$
	public static final String GVM1170E = "GVM1170E"; //$NON-NLS-1$
	public static final String GVM1171E = "GVM1171E"; //$NON-NLS-1$
	public static final String GVM1172E = "GVM1172E"; //$NON-NLS-1$
	public static final String GVM1173E = "GVM1173E"; //$NON-NLS-1$
	public static final String GVM1174E = "GVM1174E"; //$NON-NLS-1$
	public static final String GVM1175E = "GVM1175E"; //$NON-NLS-1$
	public static final String GVM1176I = "GVM1176I"; //$NON-NLS-1$
	public static final String GVM1177E = "GVM1177E"; //$NON-NLS-1$
	public static final String GVM1178I = "GVM1178I"; //$NON-NLS-1$
	public static final String GVM1179E = "GVM1179E"; //$NON-NLS-1$
	public static final String GVM1180W = "GVM1180W"; //$NON-NLS-1$
	public static final String GVM1181W = "GVM1181W"; //$NON-NLS-1$
	public static final String GVM1182E = "GVM1182E"; //$NON-NLS-1$
	public static final String GVM1183E = "GVM1183E"; //$NON-NLS-1$
	public static final String GVM1184E = "GVM1184E"; //$NON-NLS-1$
	public static final String GVM1185E = "GVM1185E"; //$NON-NLS-1$
	public static final String GVM1186W = "GVM1186W"; //$NON-NLS-1$
	public static final String GVM1187W = "GVM1187W"; //$NON-NLS-1$
	/**
	 * {0} and {1} appear in different sentences of this text, and the final sentence carries no
	 * argument. A caller supplying the same value twice would show it in both places, while two
	 * distinct values fill the first and second sentence respectively.
	 */
	public static final String GVM1188I = "GVM1188I"; //$NON-NLS-1$
	public static final String GVM1189I = "GVM1189I"; //$NON-NLS-1$
	public static final String GVM1190I = "GVM1190I"; //$NON-NLS-1$
	public static final String GVM1191E = "GVM1191E"; //$NON-NLS-1$
	public static final String GVM1192I = "GVM1192I"; //$NON-NLS-1$
	/**
	 * This text takes two arguments that sit side by side inside one sentence: {0} after the word
	 * for nodes and {1} after the next configuration name. With {0}=A and {1}=B, that part of the
	 * text reads "des noeuds vCenter A et VMCLI B".
	 */
	public static final String GVM1193I = "GVM1193I"; //$NON-NLS-1$
	public static final String GVM1194E = "GVM1194E"; //$NON-NLS-1$
	public static final String GVM1195W = "GVM1195W"; //$NON-NLS-1$
	public static final String GVM1196W = "GVM1196W"; //$NON-NLS-1$
	/**
	 * The limit of 64 characters is written into the wording itself rather than passed as an
	 * argument. A different length rule enforced elsewhere would not show up here unless this row
	 * and its counterparts in other bundles are edited too.
	 */
	public static final String GVM1197W = "GVM1197W"; //$NON-NLS-1$
	public static final String GVM1198E = "GVM1198E"; //$NON-NLS-1$
	public static final String GVM1199E = "GVM1199E"; //$NON-NLS-1$
	public static final String GVM1200E = "GVM1200E"; //$NON-NLS-1$
	public static final String GVM1201E = "GVM1201E"; //$NON-NLS-1$
	/**
	 * The 512-character limit is fixed text here and the message takes no argument. GVM1218E,
	 * GVM1219E and GVM2001E state the same 512 but also receive the actual length through {0}.
	 */
	public static final String GVM1202E = "GVM1202E"; //$NON-NLS-1$
	public static final String GVM1203I = "GVM1203I"; //$NON-NLS-1$
	public static final String GVM1204E = "GVM1204E"; //$NON-NLS-1$
	/**
	 * {1} appears twice in this text, so the one argument fills both positions. With {0}=DCNODE1
	 * and {1}=dc1, the text maps DCNODE1 to dc1 and then states that dc1 does not exist.
	 */
	public static final String GVM1205E = "GVM1205E"; //$NON-NLS-1$
	public static final String GVM1206E = "GVM1206E"; //$NON-NLS-1$
	public static final String GVM1207E = "GVM1207E"; //$NON-NLS-1$
	public static final String GVM1208I = "GVM1208I"; //$NON-NLS-1$
	public static final String GVM1209I = "GVM1209I"; //$NON-NLS-1$
	public static final String GVM1210I = "GVM1210I"; //$NON-NLS-1$
	/**
	 * {0} is the minimum length and is placed directly before "caractères". With {0}=8, the last
	 * sentence reads "Le mot de passe doit comporter au moins 8 caractères." GVM1215E uses the
	 * same slot for the maximum length.
	 */
	public static final String GVM1211E = "GVM1211E"; //$NON-NLS-1$
	public static final String GVM1212E = "GVM1212E"; //$NON-NLS-1$
	public static final String GVM1213E = "GVM1213E"; //$NON-NLS-1$
	public static final String GVM1214E = "GVM1214E"; //$NON-NLS-1$
	/**
	 * {0} carries the upper length bound. With {0}=64, the final sentence ends "ne peuvent pas
	 * comporter plus de 64 caractères."
	 */
	public static final String GVM1215E = "GVM1215E"; //$NON-NLS-1$
	public static final String GVM1216E = "GVM1216E"; //$NON-NLS-1$
	public static final String GVM1217E = "GVM1217E"; //$NON-NLS-1$
	/**
	 * {0} is the required length, compared in the wording against the fixed 512. With {0}=600, the
	 * message states that the backup task definition needs 600 characters, which exceeds the 512
	 * limit. The rest of the text explains the cause and how to reduce the selection.
	 */
	public static final String GVM1218E = "GVM1218E"; //$NON-NLS-1$
	public static final String GVM1219E = "GVM1219E"; //$NON-NLS-1$
	public static final String GVM1220E = "GVM1220E"; //$NON-NLS-1$
	public static final String GVM1221E = "GVM1221E"; //$NON-NLS-1$
	public static final String GVM1222I = "GVM1222I"; //$NON-NLS-1$
	public static final String GVM1223E = "GVM1223E"; //$NON-NLS-1$
	public static final String GVM1224E = "GVM1224E"; //$NON-NLS-1$
	public static final String GVM1225E = "GVM1225E"; //$NON-NLS-1$
	public static final String GVM1250I = "GVM1250I"; //$NON-NLS-1$
	/**
	 * This text uses four arguments, each on its own labelled line after a blank line: {0} and {1}
	 * are the current and new authority levels, and {2} and {3} are the current and new roles.
	 * GVM1252I uses the same four labels in the same order, so one argument array can serve both
	 * texts.
	 */
	public static final String GVM1251W = "GVM1251W"; //$NON-NLS-1$
	public static final String GVM1252I = "GVM1252I"; //$NON-NLS-1$
	public static final String GVM1253I = "GVM1253I"; //$NON-NLS-1$
	public static final String GVM1254I = "GVM1254I"; //$NON-NLS-1$
	public static final String GVM1255I = "GVM1255I"; //$NON-NLS-1$
	public static final String GVM1256I = "GVM1256I"; //$NON-NLS-1$
	public static final String GVM1257E = "GVM1257E"; //$NON-NLS-1$
	public static final String GVM1258W = "GVM1258W"; //$NON-NLS-1$
	public static final String GVM1259W = "GVM1259W"; //$NON-NLS-1$
	public static final String GVM1260E = "GVM1260E"; //$NON-NLS-1$
	public static final String GVM1261E = "GVM1261E"; //$NON-NLS-1$
	public static final String GVM1262E = "GVM1262E"; //$NON-NLS-1$
	public static final String GVM1263E = "GVM1263E"; //$NON-NLS-1$
	public static final String GVM1264E = "GVM1264E"; //$NON-NLS-1$
	public static final String GVM1265E = "GVM1265E"; //$NON-NLS-1$
	public static final String GVM1266E = "GVM1266E"; //$NON-NLS-1$
	/**
	 * {0}, {1} and {2} each sit on their own indented line between blank lines, so three separate
	 * values fill the list. Passing fewer values would leave the missing markers unfilled,
	 * depending on the formatter the caller uses.
	 */
	public static final String GVM1267W = "GVM1267W"; //$NON-NLS-1$
	public static final String GVM1268E = "GVM1268E"; //$NON-NLS-1$
	/**
	 * Four arguments appear in this text: {0} after "Code raison" on the first line, {1} as the
	 * name of the error log, {2} as the host, and {3} inside single quotes as the address.
	 * GVM1280E opens with the same wording but takes only {0}, and it names the log file directly
	 * in its text.
	 */
	public static final String GVM1269E = "GVM1269E"; //$NON-NLS-1$
	/**
	 * GVM1271W and GVM1272W each take three arguments: {0} is the schedule, {1} is the node it is
	 * tied to, and {2} follows "Détail :" after a blank line.
	 */
	public static final String GVM1271W = "GVM1271W"; //$NON-NLS-1$
	public static final String GVM1272W = "GVM1272W"; //$NON-NLS-1$
	public static final String GVM1270W = "GVM1270W"; //$NON-NLS-1$
	public static final String GVM1273W = "GVM1273W"; //$NON-NLS-1$
	public static final String GVM1274W = "GVM1274W"; //$NON-NLS-1$
	public static final String GVM1275E = "GVM1275E"; //$NON-NLS-1$
	public static final String GVM1276I = "GVM1276I"; //$NON-NLS-1$
	public static final String GVM1277W = "GVM1277W"; //$NON-NLS-1$
	public static final String GVM1278I = "GVM1278I"; //$NON-NLS-1$
	public static final String GVM1279I = "GVM1279I"; //$NON-NLS-1$
	public static final String GVM1280E = "GVM1280E"; //$NON-NLS-1$
	public static final String GVM1281W = "GVM1281W"; //$NON-NLS-1$
	/**
	 * GVM1282E and GVM1283E hold identical French wording. Because they are separate keys, each
	 * row has to be edited on its own if the wording changes.
	 */
	public static final String GVM1282E = "GVM1282E"; //$NON-NLS-1$
	public static final String GVM1283E = "GVM1283E"; //$NON-NLS-1$
	public static final String GVM1284I = "GVM1284I"; //$NON-NLS-1$
	/**
	 * {0} sits on its own line after the closing question, so a multi-line list passed as one
	 * string appears as a block under the prompt, followed by the final line break stored in the
	 * text.
	 */
	public static final String GVM1285W = "GVM1285W"; //$NON-NLS-1$
	public static final String GVM1286I = "GVM1286I"; //$NON-NLS-1$
	public static final String GVM1287W = "GVM1287W"; //$NON-NLS-1$
	public static final String GVM1288W = "GVM1288W"; //$NON-NLS-1$
	public static final String GVM1289E = "GVM1289E"; //$NON-NLS-1$
	public static final String GVM1500E = "GVM1500E"; //$NON-NLS-1$
	public static final String GVM1501E = "GVM1501E"; //$NON-NLS-1$
	public static final String GVM1502E = "GVM1502E"; //$NON-NLS-1$
	public static final String GVM1503E = "GVM1503E"; //$NON-NLS-1$
	/**
	 * As with GVM1218E, {0} is the computed length printed against the fixed 512. With {0}=700,
	 * the message reports that the task definition needs 700 characters, more than the 512
	 * allowed.
	 */
	public static final String GVM2001E = "GVM2001E"; //$NON-NLS-1$
	public static final String GVM2002E = "GVM2002E"; //$NON-NLS-1$

	public static final String GVM2004E = "GVM2004E"; //$NON-NLS-1$
	public static final String GVM2005W = "GVM2005W"; //$NON-NLS-1$
	public static final String GVM2006W = "GVM2006W"; //$NON-NLS-1$
	public static final String GVM2007E = "GVM2007E"; //$NON-NLS-1$
	public static final String GVM2008E = "GVM2008E"; //$NON-NLS-1$
	public static final String GVM2009I = "GVM2009I"; //$NON-NLS-1$
	public static final String GVM2010W = "GVM2010W"; //$NON-NLS-1$
	public static final String GVM2011W = "GVM2011W"; //$NON-NLS-1$
	public static final String GVM2012E = "GVM2012E"; //$NON-NLS-1$
	/**
	 * GVM2012E and GVM2012W differ only in their last letter and are independent keys. The E row
	 * takes the duplicated virtual machine name in {0}; the W row takes no argument.
	 */
	public static final String GVM2012W = "GVM2012W"; //$NON-NLS-1$
	public static final String GVM2013E = "GVM2013E"; //$NON-NLS-1$
	public static final String GVM2014E = "GVM2014E"; //$NON-NLS-1$
	public static final String GVM2015E = "GVM2015E"; //$NON-NLS-1$
	public static final String GVM2016E = "GVM2016E"; //$NON-NLS-1$
	public static final String GVM2017E = "GVM2017E"; //$NON-NLS-1$
	public static final String GVM2018E = "GVM2018E"; //$NON-NLS-1$
	public static final String GVM2019E = "GVM2019E"; //$NON-NLS-1$
	public static final String GVM2020I = "GVM2020I"; //$NON-NLS-1$
	public static final String GVM2021E = "GVM2021E"; //$NON-NLS-1$
	public static final String GVM2022I = "GVM2022I"; //$NON-NLS-1$
	public static final String GVM2030W = "GVM2030W"; //$NON-NLS-1$
	public static final String GVM2031I = "GVM2031I"; //$NON-NLS-1$
	public static final String GVM2032W = "GVM2032W"; //$NON-NLS-1$
	public static final String GVM3000E = "GVM3000E"; //$NON-NLS-1$
	public static final String GVM4001E = "GVM4001E"; //$NON-NLS-1$
	public static final String GVM4002E = "GVM4002E"; //$NON-NLS-1$
	public static final String GVM4003E = "GVM4003E"; //$NON-NLS-1$
	/**
	 * {0} is the one argument and sits mid-sentence. The text then continues after a literal line
	 * break, so the advice to create a new task appears on a second line.
	 */
	public static final String GVM4004E = "GVM4004E"; //$NON-NLS-1$
	public static final String GVM4005E = "GVM4005E"; //$NON-NLS-1$
	public static final String GVM4006I = "GVM4006I"; //$NON-NLS-1$
	/**
	 * These rows sit after the GVM4xxx entries in both the constants and CONTENTS. Because lookup
	 * goes through a hash map, that placement has no effect on which text a key returns.
	 */
	public static final String GVM2132E = "GVM2132E"; //$NON-NLS-1$
	public static final String GVM2133E = "GVM2133E"; //$NON-NLS-1$
	public static final String GVM2134E = "GVM2134E"; //$NON-NLS-1$
	public static final String GVM2135E = "GVM2135E"; //$NON-NLS-1$
	public static final String GVM2136E = "GVM2136E"; //$NON-NLS-1$
	public static final String GVM2025E = "GVM2025E"; //$NON-NLS-1$
	public static final String GVM2026E = "GVM2026E"; //$NON-NLS-1$
	/**
	 * Adding a key takes two steps: a constant here and a row in CONTENTS. If a constant has no
	 * row, getString fails for that key with MissingResourceException unless a parent bundle
	 * defines it.
	 */
	public static final String GVM2027E = "GVM2027E"; //$NON-NLS-1$

	/**
	 * Each row must be exactly {key, value}. ListResourceBundle casts element 0 to String, so a
	 * row with its elements swapped fails at load time with ClassCastException. A null key or
	 * value makes the load throw NullPointerException. When two rows share a key, the later row
	 * silently replaces the earlier one in the lookup map. All values here are Strings, so both
	 * getString and getObject work for every key.
	 */
	private static final Object[][] CONTENTS = {
		{GVM0001E, "GVM0001E L'opération a échoué avec un code retour {0}"}, //$NON-NLS-1$
		{GVM0002E, "GVM0002E Une erreur interne s'est produite : {0}"}, //$NON-NLS-1$
		{GVM0003E, "GVM0003E Aucune connexion n'a pu être établie avec le serveur Tivoli Storage Manager."}, //$NON-NLS-1$
		{GVM0004W, "GVM0004W Voulez-vous vraiment supprimer ces données ?"}, //$NON-NLS-1$
		{GVM0005W, "GVM0005W La connexion avec le serveur Tivoli Storage Manager a expiré."}, //$NON-NLS-1$
		{GVM0011W, "GVM0011W La machine virtuelle {0} existe, voulez-vous l'écraser ?"}, //$NON-NLS-1$
		{GVM0012W, "GVM0012W La machine virtuelle {0} est en cours d'exécution, assurez-vous que le système est hors tension et appuyez sur OK pour continuer."}, //$NON-NLS-1$
		{GVM0006I, "GVM0006I La création d'une connexion serveur appelée {0} a abouti. Cliquez sur OK pour continuer."}, //$NON-NLS-1$
		{GVM0007W, "GVM0007W Aucune définition de serveur Tivoli Storage Manager trouvée."}, //$NON-NLS-1$
		{GVM0011I, "GVM0011I La machine virtuelle {0} couvre plusieurs fichiers de stockage de données. Elle peut uniquement être restaurée vers son emplacement d'origine."}, //$NON-NLS-1$
		{GVM0008E, "GVM0008E Une erreur s'est produite lors de l'écriture dans le fichier de base de données du serveur, tsmserver.props"}, //$NON-NLS-1$
		{GVM0020E, "GVM0020E Aucune connexion n'a pu être établie avec le serveur vCenter."}, //$NON-NLS-1$
		{GVM0021I, "GVM0021I Une connexion a été établie avec le serveur vCenter."}, //$NON-NLS-1$
		{GVM0022E, "GVM0022E Echec de la commande de configuration inquire VMCLI, les messages suivants fournissent une description de l'erreur."}, //$NON-NLS-1$
		{GVM0023I, "GVM0023I La commande de configuration inquire VMCLI a pris fin normalement."}, //$NON-NLS-1$
		{GVM0024E, "GVM0024E Impossible de déterminer quel(s) produit(s) est ou sont installés."}, //$NON-NLS-1$
		{GVM0025I, "GVM0025I Le ou les produits installés ont été déterminés avec succès."}, //$NON-NLS-1$
		{GVM0026E, "GVM0026E Plusieurs points de restauration ont été sélectionnés, mais ils ne se situent pas dans le même centre de données."}, //$NON-NLS-1$
		{GVM0027E, "GVM0027E Plusieurs points de restauration ont été sélectionnés, mais ils ne proviennent pas de la même sauvegarde."}, //$NON-NLS-1$
		{GVM0028E, "GVM0028E Un fichier de configuration clé est manquant : vmcliConfiguration.xml."}, //$NON-NLS-1$
		{GVM0029E, "GVM0029E Balise de mode non valide dans le fichier vmcliConfiguration.xml."}, //$NON-NLS-1$
		{GVM0030E, "GVM0030E Balise enable_direct_start non valide dans le fichier vmcliConfiguration.xml."}, //$NON-NLS-1$
		{GVM0031E, "GVM0031E Balise URL non valide pour la balise de mode spécifiée dans le fichier vmcliConfiguration.xml."}, //$NON-NLS-1$
		{GVM0032E, "GVM0032E Balise VMCLIPath non valide dans le fichier vmcliConfiguration.xml."}, //$NON-NLS-1$
		{GVM0033E, "GVM0033E Balise interruptDelay non valide dans le fichier vmcliConfiguration.xml."}, //$NON-NLS-1$
		{GVM0099E, "GVM0099E Le nom de la machine virtuelle spécifié {0} est en conflit avec une machine virtuelle existante. Saisissez un autre nom."}, //$NON-NLS-1$
		{GVM0100E, "GVM0100E Une erreur s'est produite lors du traitement de la demande destinée au serveur Web. Si cette erreur persiste, vérifiez les connexions réseau au serveur Web et assurez-vous que le serveur Web est en cours d'exécution.\n\nDétail : {0}\n{0}\n"}, //$NON-NLS-1$
		{GVM0101E, "GVM0101E Une demande destinée au serveur a mis trop de temps à se terminer. Si cette erreur persiste, vérifiez les connexions réseau au serveur Web et assurez-vous que le serveur Web est en cours d'exécution."}, //$NON-NLS-1$
		{GVM0102E, "GVM0102E Une erreur s'est produite lors du traitement de la réponse du serveur Web.\n\nDétail : {0}"}, //$NON-NLS-1$
		{GVM0103E, "GVM0103E Une erreur s'est produite lors de l'exécution de la demande destinée au serveur Web. Si cette erreur persiste, vérifiez les connexions réseau au serveur Web et assurez-vous que le serveur Web est en cours d'exécution.\n\nErreur : {0}"}, //$NON-NLS-1$
		{GVM0104E, "GVM0104E Aucune classe d'unités correspondante trouvée. Veuillez revenir à la page source et procéder à une nouvelle sélection."}, //$NON-NLS-1$
		{GVM0105E, "GVM0105E Aucun noeud de proxy correspondant trouvé. Veuillez revenir à la page source et procéder à une nouvelle sélection."}, //$NON-NLS-1$
		{GVM0106E, "GVM0106E Aucun hôte ESX proxy disponible."}, //$NON-NLS-1$
		{GVM0107I, "GVM0107I Mot de passe paramétré avec succès."}, //$NON-NLS-1$
		{GVM0108E, "GVM0108E Echec de la définition du mot de passe.\n\nErreur : {0}"}, //$NON-NLS-1$
		{GVM0109E, "GVM0109E Echec d'obtention du domaine géré.\n\nErreur : {0} "}, //$NON-NLS-1$
		{GVM0110E, "GVM0110E Plusieurs points de restauration ont été sélectionnés, mais ils ne possèdent pas le même type de sauvegarde."}, //$NON-NLS-1$
		{GVM0111E, "GVM0111E L'ID de sauvegarde est null."}, //$NON-NLS-1$
		{GVM0112E, "GVM0112E L'ID de tâche est null."}, //$NON-NLS-1$
		{GVM0113E, "GVM0113E Impossible d'ouvrir une fenêtre en incrustation."}, //$NON-NLS-1$
		{GVM0114E, "GVM0114E Le nom de la machine virtuelle est null."}, //$NON-NLS-1$
		{GVM0115E, "GVM0115E Le magasin de données n'existe pas."}, //$NON-NLS-1$
		{GVM0116I, "GVM0116I Aucune sélectionnée effectuée, la machine virtuelle complète est jointe."}, //$NON-NLS-1$
		{GVM0117I, "GVM0117I Domaine paramétré avec succès."}, //$NON-NLS-1$
		{GVM0118E, "GVM0118E Echec de la définition du domaine.\n\nErreur : {0} "}, //$NON-NLS-1$
		{GVM0119E, "GVM0119E Le calendrier nécessite l'utilisation des centres de données suivants, qui ne sont pas dans le domaine actif.\n\nCentres de données : {0} \nAction : Cette planification n'est peut-être pas à jour. Mettez à jour la syntaxe du domaine afin d'y inclure les centres de données ou créez une planification sans dépendance relative à ces centres de données.\nDétail : La définition de la planification est la suivante :\nRécapitulatif de la planification{1} "}, //$NON-NLS-1$
		{GVM0120E, "GVM0120E Le calendrier nécessite l'utilisation des centres de données suivants, qui ne sont pas connus du système.\n\nCentres de données : {0} \nAction : Cette planification n'est peut-être pas à jour. Créez une planification sans dépendance relative à ces centres de données.\nDétail : la définition de la planification est la suivante :\nRécapitulatif de la planification : {1} "}, //$NON-NLS-1$
		{GVM0121E, "GVM0121E Le calendrier nécessite l'utilisation des hôtes suivants, qui ne sont pas connus du système.\n\nHôtes : {0} \nAction : Cette planification peut ne pas être à jour. Créez une planification sans dépendance pour ces hôtes.\nDétail : La définition de la planification est la suivante :\nRécapitulatif de la planification : {1} "}, //$NON-NLS-1$
		{GVM0122E, "GVM0122E Le calendrier nécessite l'utilisation des magasins de données suivants, qui ne sont pas connus du système.\n\nMagasins de données : {0} \nAction : : Cette planification peut ne pas être à jour. Créez une planification sans dépendance pour ces magasins de données.\nDétail : La définition de la planification est la suivante :\nRécapitulatif de la planification : {1} "}, //$NON-NLS-1$
		{GVM0123E, "GVM0123E Le calendrier nécessite l'utilisation des machines virtuelles suivantes, qui ne sont pas connues du système.\n\nMachines virtuelles : {0} \nAction : Cette planification peut ne pas être à jour. Créez une planification sans dépendance pour ces machines virtuelles.\nDétail : La définition de la planification est la suivante :\nRécapitulatif de la planification : {1} "}, //$NON-NLS-1$
		{GVM0124I, "GVM0124I Mot de passe défini.\n\nAvertissement : {0} "}, //$NON-NLS-1$
		{GVM0125E, "GVM0125E Une erreur s'est produite lors de l'exécution de la demande destinée au serveur Web. Si cette erreur persiste, vérifiez les connexions réseau au serveur Web et assurez-vous que le serveur Web est en cours d'exécution.\n\nErreur : {0} "}, //$NON-NLS-1$
		{GVM1100E, "GVM1100E La commande suivante requiert une confirmation du serveur : \"{0}\""}, //$NON-NLS-1$
		{GVM1101E, "GVM1101E La commande suivante est inconnue du serveur : \"{0}\""}, //$NON-NLS-1$
		{GVM1102E, "GVM1102E La syntaxe de la commande suivante est incorrecte : \"{0}\"."}, //$NON-NLS-1$
		{GVM1103E, "GVM1103E Une erreur de serveur interne s'est produite."}, //$NON-NLS-1$
		{GVM1104E, "GVM1104E Le serveur a manqué de mémoire pendant le traitement de la demande. Fermez tous les processus non nécessaires sur le serveur Tivoli Storage Manager et relancez l'opération."}, //$NON-NLS-1$
		{GVM1105E, "GVM1105E Le journal de reprise de la base de données est saturé."}, //$NON-NLS-1$
		{GVM1106E, "GVM1106E La base de données du serveur est saturée."}, //$NON-NLS-1$
		{GVM1107E, "GVM1107E Le serveur n'a plus d'espace de stockage."}, //$NON-NLS-1$
		{GVM1108E, "GVM1108E Vous n'êtes pas autorisé à effectuer cette opération. Un administrateur bénéficiant de droits d'accès système peut modifier votre niveau de droits pour vous permettre d'effectuer cette action."}, //$NON-NLS-1$
		{GVM1109E, "GVM1109E L'objet auquel vous tentez d'accéder n'existe pas sur le serveur."}, //$NON-NLS-1$
		{GVM1110E, "GVM1110E L'objet auquel vous tentez d'accéder est en cours d'utilisation par une autre session ou un autre processus. Relancez l'opération ultérieurement."}, //$NON-NLS-1$
		{GVM1111E, "GVM1111E L'objet que vous tentez de supprimer est référencé par un autre objet défini auprès du serveur. Supprimez cet autre objet avant celui-ci."}, //$NON-NLS-1$
		{GVM1112E, "GVM1112E L'objet auquel vous tentez d'accéder ou que vous tentez de supprimer n'est pas disponible."}, //$NON-NLS-1$
		{GVM1113E, "GVM1113E Le serveur a rencontré une erreur d'E-S pendant le traitement de la demande. Pour plus d'informations, voir le journal des erreurs ou des événements du système d'exploitation."}, //$NON-NLS-1$
		{GVM1114E, "GVM1114E L'opération a échoué parce que la transaction n'a pas pu être validée."}, //$NON-NLS-1$
		{GVM1115E, "GVM1115E L'opération a échoué en raison d'un conflit de verrouillage de ressources."}, //$NON-NLS-1$
		{GVM1116E, "GVM1116E L'opération a échoué en raison d'un conflit de mode."}, //$NON-NLS-1$
		{GVM1117E, "GVM1117E L'action a échoué parce que le serveur n'a pas pu démarrer une nouvelle unité d'exécution."}, //$NON-NLS-1$
		{GVM1118E, "GVM1118E Le serveur ne possède pas la licence permettant d'effectuer cette opération. Si une licence a été achetée, utilisez la ligne de commande pour l'enregistrer."}, //$NON-NLS-1$
		{GVM1119E, "GVM1119E La destination spécifiée est incorrecte."}, //$NON-NLS-1$
		{GVM1120E, "GVM1120E Impossible d'ouvrir le fichier en entrée spécifié. Vérifiez le nom du fichier et les droits d'accès aux répertoires avant de relancer l'opération."}, //$NON-NLS-1$
		{GVM1121E, "GVM1121E Impossible d'ouvrir le fichier de sortie spécifié. Vérifiez le nom du fichier et les droits d'accès aux répertoires avant de relancer l'opération."}, //$NON-NLS-1$
		{GVM1122E, "GVM1122E Une erreur s'est produite lors de l'écriture des données dans le fichier de trace spécifié."}, //$NON-NLS-1$
		{GVM1123E, "GVM1123E L'administrateur indiqué n'est pas défini sur ce serveur."}, //$NON-NLS-1$
		{GVM1124E, "GVM1124E Impossible de traiter l'instruction SQL."}, //$NON-NLS-1$
		{GVM1125E, "GVM1125E Cette opération n'est pas autorisée pour cet objet."}, //$NON-NLS-1$
		{GVM1126E, "GVM1126E Table introuvable dans la base de données du serveur."}, //$NON-NLS-1$
		{GVM1127E, "GVM1127E Le nom d'espace fichier spécifié n'est pas compatible avec le type d'espace fichier."}, //$NON-NLS-1$
		{GVM1128E, "GVM1128E L'adresse TCP/IP spécifiée est incorrecte. Vérifiez l'adresse TCP/IP et relancez l'opération."}, //$NON-NLS-1$
		{GVM1129E, "GVM1129E Aucun objet répondant aux conditions de recherche n'a été trouvé."}, //$NON-NLS-1$
		{GVM1130E, "GVM1130E Votre ID administrateur sur ce serveur est verrouillé. Un administrateur bénéficiant de droits d'accès système peut déverrouiller votre ID."}, //$NON-NLS-1$
		{GVM1131E, "GVM1131E La connexion au serveur a été perdue pendant le traitement de l'opération."}, //$NON-NLS-1$
		{GVM1132E, "GVM1132E Votre ID ou votre mot de passe n'est pas valide pour ce serveur."}, //$NON-NLS-1$
		{GVM1133E, "GVM1133E Votre mot de passe a expiré sur ce serveur."}, //$NON-NLS-1$
		{GVM1134E, "GVM1134E Le serveur ne peut pas accepter de nouvelles sessions. Si des sessions sont désactivées pour ce serveur, lancez la commande ENABLE SESSIONS à partir de la ligne de commande."}, //$NON-NLS-1$
		{GVM1135E, "GVM1135E Une erreur de communication s'est produite lors du traitement de la demande. Relancez l'opération ultérieurement."}, //$NON-NLS-1$
		{GVM1136E, "GVM1136E L'API d'administration a rencontré une erreur interne pendant le traitement de la demande."}, //$NON-NLS-1$
		{GVM1137E, "GVM1137E L'API d'administration ne parvient pas à traiter le document de commande envoyé depuis le serveur."}, //$NON-NLS-1$
		{GVM1138E, "GVM1138E La commande suivante contient un ou plusieurs paramètres incorrects : \"{0}\"."}, //$NON-NLS-1$
		{GVM1139E, "GVM1139E L'API d'administration a détecté des paramètres incorrects pendant le traitement de la demande."}, //$NON-NLS-1$
		{GVM1140E, "GVM1140E Il est impossible de déterminer le niveau d'autorisation administrateur sur ce serveur."}, //$NON-NLS-1$
		{GVM1141E, "GVM1141E Un objet du nom que vous avez indiqué existe déjà sur le serveur. Entrez un autre nom."}, //$NON-NLS-1$
		{GVM1142E, "GVM1142E La version du serveur n'est pas prise en charge par l'interface graphique Tivoli Data Protection for Vmware."}, //$NON-NLS-1$
		{GVM1143E, "GVM1143E Une erreur interne s'est produite."}, //$NON-NLS-1$
		{GVM1144E, "GVM1144E L'opération a échoué, consultez le journal pour plus de détails. {0}"}, //$NON-NLS-1$
		{GVM1145E, "GVM1145E Format de date et d'heure de fin erroné. Veuillez saisir la date et l'heure de fin au format suivant : aaaaMMjjHHmmss."}, //$NON-NLS-1$
		{GVM1146E, "GVM1146E Nous sommes désolés, la description de la tâche de sauvegarde n'a pas été créée dans un fichier. Faites une nouvelle tentative."}, //$NON-NLS-1$
		{GVM1147E, "GVM1147E Le nom ESXHOST que vous avez saisi est trop long. Veuillez le remplacer par un nom plus court."}, //$NON-NLS-1$
		{GVM1148E, "GVM1148E ID de sauvegarde erroné. Faites une nouvelle tentative."}, //$NON-NLS-1$
		{GVM1150E, "GVM1150E Une erreur s'est produite lors du traitement du fichier objet de sauvegarde. Veuillez réessayer ultérieurement."}, //$NON-NLS-1$
		{GVM1151E, "GVM1151E Aucun objet de sauvegarde n'est sélectionné. Vous devez sélectionner un noeud source à sauvegarder."}, //$NON-NLS-1$
		{GVM1152E, "GVM1152E Format de date et d'heure de début erroné. Veuillez saisir la date et l'heure de début au format suivant : aaaaMMjjHHmmss."}, //$NON-NLS-1$
		{GVM1153I, "GVM1153I Tâche de sauvegarde {0} lancée. Voulez-vous surveiller immédiatement cette tâche ?"}, //$NON-NLS-1$
		{GVM1154I, "GVM1154I La suppression de la tâche de sauvegarde a été effectuée avec succès."}, //$NON-NLS-1$
		{GVM1155E, "GVM1155E La suppression de la tâche de sauvegarde a échoué. Veuillez consulter le journal pour plus de détails."}, //$NON-NLS-1$
		{GVM1156I, "GVM1156I Tâche de restauration {0} lancée. Voulez-vous la surveiller immédiatement ?"}, //$NON-NLS-1$
		{GVM1157E, "GVM1157E {0}"}, //$NON-NLS-1$
		{GVM1158I, "GVM1158I Impossible de restaurer l'élément de sauvegarde monté."}, //$NON-NLS-1$
		{GVM1159I, "GVM1159I Le résultat de la connexion est {0} (ID tâche : {1}). Pour obtenir des détails, consultez la liste des événements."}, //$NON-NLS-1$
		{GVM1160I, "GVM1160I Le résultat de la déconnexion est {0} (ID tâche : {1}). Pour obtenir des détails, consultez la liste des événements."}, //$NON-NLS-1$
		{GVM1161I, "GVM1161I Commande soumise au serveur Tivoli Storage Manager.\n\nDétail : {0} "}, //$NON-NLS-1$
		{GVM1162E, "GVM1162E Echec de la commande soumise au serveur Tivoli Storage Manager.\n\nErreur : {0} \n{1}"}, //$NON-NLS-1$
		{GVM1163E, "GVM1163E Aucune connexion au serveur Tivoli Storage Manager. Veuillez configurer le serveur Tivoli Storage Manager dans le panneau de configuration."}, //$NON-NLS-1$
		{GVM1164E, "GVM1164E Les éléments sélectionnés peuvent uniquement figurer sous le centre de données ONE."}, //$NON-NLS-1$
		{GVM1165E, "GVM1165E Echec de l'authentification. Impossible de se connecter à vCenter. Vérifiez que vous vous connectez à l'aide du client VMware vSphere et que vous possédez une session valide."}, //$NON-NLS-1$
		{GVM1166E, "GVM1166E Echec de l'authentification. Connectez-vous à l'aide du client VMware vSphere."}, //$NON-NLS-1$
		{GVM1167E, "GVM1167E La machine virtuelle {0} existe. Vous devez supprimer la machine virtuelle avant de la restaurer."}, //$NON-NLS-1$
		{GVM1168E, "GVM1168E La machine virtuelle cible {0} est en cours d'exécution. Fermez la machine virtuelle avant d'y restaurer les disques virtuels."}, //$NON-NLS-1$
		{GVM1169E, "GVM1169E Certains des disques virtuels sélectionnés existent dans la machine virtuelle cible. Supprimez ces disques virtuels de la machine virtuelle avant de les restaurer vers cette dernière."}, //$NON-NLS-1$
		{GVM1170E, "GVM1170E Echec d'une commande VMCLI.\n\nErreur : {0}"}, //$NON-NLS-1$
		{GVM1171E, "GVM1171E Echec d'une demande soumise au serveur VMware vCenter.\n\nErreur : {0}"}, //$NON-NLS-1$
		{GVM1172E, "GVM1172E Echec d'une commande soumise au serveur Tivoli Storage Manager.\n\nErreur : {1}"}, //$NON-NLS-1$
		{GVM1173E, "GVM1173E Impossible de trouver le fichier au format 'summary.date.log' au chemin : {0}\n"}, //$NON-NLS-1$
		{GVM1174E, "GVM1174E Impossible de trouver le chemin d'installation Tivoli FlashCopy Manager à l'aide de la commande VMCLI inquire_config."}, //$NON-NLS-1$
		{GVM1175E, "GVM1175E La commande VMCLI visant à obtenir la version de {0} a échoué."}, //$NON-NLS-1$
		{GVM1176I, "GVM1176I Tâche de sauvegarde {0} lancée. Voulez-vous surveiller immédiatement cette tâche ?"}, //$NON-NLS-1$
		{GVM1177E, "GVM1177E Le serveur Web Tivoli Data Protection for Vmware n'a pas pu être contacté."}, //$NON-NLS-1$
		{GVM1178I, "GVM1178I Commande soumise au serveur avec succès."}, //$NON-NLS-1$
		{GVM1179E, "GVM1179E Aucun hôte n'a été trouvé dans le centre de données {0}. Sélectionnez un autre centre de données à restaurer."}, //$NON-NLS-1$
		{GVM1180W, "GVM1180W La planification ne contient pas tous les paramètres requis. Il ne peut pas s'afficher dans le bloc-notes de propriétés."}, //$NON-NLS-1$
		{GVM1181W, "GVM1181W Une ou plusieurs machines virtuelles existent. Voulez-vous continuer l'opération de restauration et écraser les machines virtuelles existantes ?"}, //$NON-NLS-1$
		{GVM1182E, "GVM1182E L'ID administrateur fourni ne dispose pas des droits nécessaires."}, //$NON-NLS-1$
		{GVM1183E, "GVM1183E Le nom de noeud {0} est déjà utilisé. Choisissez un autre nom de noeud."}, //$NON-NLS-1$
		{GVM1184E, "GVM1184E Le nom de noeud {0} n'est pas défini sur le serveur. Assurez-vous que le nom de noeud spécifié existe sur le serveur."}, //$NON-NLS-1$
		{GVM1185E, "GVM1185E Les mots de passe indiqués dans la zone de saisie et la zone de confirmation ne concordent pas. Faites une nouvelle tentative."}, //$NON-NLS-1$
		{GVM1186W, "GVM1186W Sélectionnez un ou plusieurs centres de données à gérer."}, //$NON-NLS-1$
		{GVM1187W, "GVM1187W Aucun mot de passe n'a été défini pour un ou plusieurs noeuds. Vérifiez qu'un mot de passe a été défini pour chacun des noeuds."}, //$NON-NLS-1$
		{GVM1188I, "GVM1188I Aucun noeud de centre de données n'est mappé à {0}. Sélectionnez un noeud de centre de données dans la liste à associer à {1}. Laissez la sélection vide si vous souhaitez que l'assistant de configuration crée un nouveau noeud de centre de données."}, //$NON-NLS-1$
		{GVM1189I, "GVM1189I Etes-vous sûr de vouloir poursuivre sans entrer d'ID administrateur Tivoli Storage Manager ?\n\nSi vous ne disposez pas d'un accès administrateur à Tivoli Storage Manager, l'assistant ne validera pas les noms de noeud et n'enregistrera aucun noeud. Une fois que l'assistant aura fini de s'exécuter, un fichier de macros sera généré. Vous devrez le remettre à votre administrateur Tivoli Storage Manager afin qu'il l'exécute."}, //$NON-NLS-1$
		{GVM1190I, "GVM1190I Cette tâche a été sautée car elle n'était pas nécessaire ou une tâche prérequise a échoué."}, //$NON-NLS-1$
		{GVM1191E, "GVM1191E Une erreur s'est produite lors de l'écriture du fichier de script : {0}."}, //$NON-NLS-1$
		{GVM1192I, "GVM1192I Les centres de données gérés ont été modifiés. Accédez à la page du dispositif de transfert de données pour vérifier ou modifier les mappages actuels."}, //$NON-NLS-1$
		{GVM1193I, "GVM1193I Aucun noeud de centre de données correspondant à la configuration des noeuds vCenter {0} et VMCLI {1} n'a été trouvé. L'assistant générera un ensemble de centres de données par défaut."}, //$NON-NLS-1$
		{GVM1194E, "GVM1194E Le mot de passe spécifié n'est pas acceptable. Choisissez un autre mot de passe."}, //$NON-NLS-1$
		{GVM1195W, "GVM1195W En décochant cette case, vous vous engagez à fournir un nom de noeud déjà défini sur le serveur Tivoli Storage Manager ET à l'utiliser dans le cadre de votre configuration. Cet assistant s'exécutant sans droit d'accès administrateur, il ne peut pas vérifier si le noeud existe ou non. Ne poursuivez que si vous comprenez bien ce que vous faites."}, //$NON-NLS-1$
		{GVM1196W, "GVM1196W Le noeud Tivoli Storage Manager {0} a déjà été identifié. Pour utiliser un autre nom que celui par défaut, modifiez cette zone à nouveau. Pour utiliser le même dispositif de transfert de données pour plusieurs centres de données, appliquez les paramètres de configuration."}, //$NON-NLS-1$
		{GVM1197W, "GVM1197W Le noeud Tivoli Storage Manager {0} comprend des caractères non valides ou plus de 64 caractères. Choisissez un autre nom et modifiez cette zone à nouveau."}, //$NON-NLS-1$
		{GVM1198E, "GVM1198E Le mot de passe spécifié n'est pas acceptable sur ce serveur car il comporte des caractères non valides. Les caractères valides sont les suivants : {0}"}, //$NON-NLS-1$
		{GVM1199E, "GVM1199E Le mot de passe spécifié n'est pas acceptable sur ce serveur pour la raison suivante. Choisissez un autre mot de passe.\n\nErreur : {0}"}, //$NON-NLS-1$
		{GVM1200E, "GVM1200E Le filtre a été modifié, sélectionnez Appliquer le filtre avant de continuer."}, //$NON-NLS-1$
		{GVM1201E, "GVM1201E Sélectionnez au moins un élément dans un centre de données pour continuer."}, //$NON-NLS-1$
		{GVM1202E, "GVM1202E Votre sélection dépasse la limite de 512 caractères autorisée pour les sauvegardes. Modifiez votre sélection."}, //$NON-NLS-1$
		{GVM1203I, "GVM1203I Le changement de la case à cocher des machines virtuelles dernièrement ajoutées efface toutes les sélections de clusters hôtes, d'hôtes et de machines virtuelles. Cliquez sur OK pour continuer ou sur Annuler pour ne rien modifier."}, //$NON-NLS-1$
		{GVM1204E, "GVM1204E Le noeud de centre de données {0} ne dispose d'aucun noeud TSM mappé dans le fichier de configuration vmcli."}, //$NON-NLS-1$
		{GVM1205E, "GVM1205E Le noeud de centre de données TSM {0} est mappé au nom de centre de données vCenter {1} dans le fichier de configuration vmcli, mais {1} n'existe pas dans vCenter."}, //$NON-NLS-1$
		{GVM1206E, "GVM1206E Vous avez sélectionné des éléments provenant de différents centres de données : {0}. Ceci n'est pas une action autorisée ; toutes les sélections doivent être effectuées dans un seul et même centre de données."}, //$NON-NLS-1$
		{GVM1207E, "GVM1207E Les éléments sélectionnés {0} ne figurent pas dans le centre de données {1} de vCenter. Vérifiez les éléments et désélectionnez-les."}, //$NON-NLS-1$
		{GVM1208I, "GVM1208I Le centre de données de la page source a été modifié ; sélectionnez à nouveau le noeud de dispositif de transfert de données dans la page de destination."}, //$NON-NLS-1$
		{GVM1209I, "GVM1209I Etes-vous sûr de vouloir utiliser le noeud {0} en tant que dispositif de transfert de données du centre de données {1} ?\n\n"}, //$NON-NLS-1$
		{GVM1210I, "GVM1210I Etes-vous sûr de vouloir utiliser le noeud {0} déjà enregistré sur le serveur TSM en tant que dispositif de transfert de données du centre de données {1} ? Dans ce cas, le noeud sera configuré en tant que tel et plus aucune modification ne pourra y être apportée.\n\n"}, //$NON-NLS-1$
		{GVM1211E, "GVM1211E Le mot de passe spécifié n'est pas acceptable sur ce serveur car il est trop court. Le mot de passe doit comporter au moins {0} caractères."}, //$NON-NLS-1$
		{GVM1212E, "GVM1212E Le composant {0} est de niveau inférieur. Son utilisation est désactivée dans l'interface graphique. L'interface graphique ne pourra être utilisée que pour le composant {1}."}, //$NON-NLS-1$
		{GVM1213E, "GVM1213E Détection d'une non concordance de certaines entrées des paramètres en cours du serveur Tivoli Storage Manager.\n\nDéfinition du serveur Tivoli Storage Manager utilisée par l'interface graphique :\n {0} \n\nServeur Tivoli Storage Manager sur lequel sont stockées les sauvegardes :\n {1} \n\nCliquez sur \"Réinitialiser la définition du serveur\" pour supprimer la définition Tivoli Storage Manager et entrer de nouvelles données d'identification. ou cliquez sur \"Reconfigurer l'environnement\" pour lancer l'assistant de configuration afin de reconfigurer l'application Data Protection for VMware de votre environnement Tivoli."}, //$NON-NLS-1$
		{GVM1214E, "GVM1214E La connexion SSL n'a pas pu être établie. Le certificat SSL TSM est manquant. Recherchez un certificat TSM valide dans le fichier tsm-ve-truststore.jks"}, //$NON-NLS-1$
		{GVM1215E, "GVM1215E Le mot de passe spécifié n'est pas acceptable sur ce serveur car il est trop long. Les mots de passe ne peuvent pas comporter plus de {0} caractères."}, //$NON-NLS-1$
		{GVM1216E, "GVM1216E La connexion SSL n'a pas pu être établie. Le certificat SSL TSM est arrivé à expiration."}, //$NON-NLS-1$
		{GVM1217E, "GVM1217E La connexion non-SSL n'a pas pu être établie. Cet ID administrateur Tivoli Storage Manager nécessite une connexion SSL TSM."}, //$NON-NLS-1$
		{GVM1218E, "GVM1218E De par vos sélections, la définition de la tâche de sauvegarde nécessite {0} caractères, ce qui dépasse le nombre limite de 512 caractères. Cela peut être dû à une longue liste d'exclusion de machines virtuelles, ce qui correspond à la liste de toutes les machines virtuelles sous hôte(s) qui n'ont pas été sélectionnées. Sélectionnez un plus grand nombre de machines virtuelles sous les hôtes sélectionnés ou décochez la case des machines virtuelles nouvellement ajoutées."}, //$NON-NLS-1$
		{GVM1219E, "GVM1219E De par votre sélection de machines virtuelles, la définition de la tâche de sauvegarde nécessite {0} caractères, ce qui dépasse le nombre limite de 512 caractères. Créez plusieurs tâches de sauvegarde avec un nombre plus réduit de machines virtuelles par tâche ou cochez la case des machines virtuelles nouvellement ajoutées, puis choisissez des hôtes complets avec pas plus de quelques machines virtuelles non sélectionnées."}, //$NON-NLS-1$
		{GVM1220E, "GVM1220E Il n'existe aucune relation entre le proxy et le noeud de dispositif de transfert de données pour le noeud de centre de données {0}. Vérifiez les relations du dispositif de transfert de données dans l'onglet Configuration ou dans le serveur Tivoli Storage Manager."}, //$NON-NLS-1$
		{GVM1221E, "GVM1221E Aucun noeud de centre de données n'est défini pour le centre de données {0}. Vérifiez la configuration du noeud dans l'onglet Configuration."}, //$NON-NLS-1$
		{GVM1222I, "GVM1222I Le nom de noeud {0} est actuellement verrouillé. L'assistant de configuration va tenter de déverrouiller ce noeud si vous choisissez de poursuivre."}, //$NON-NLS-1$
		{GVM1223E, "GVM1223E La connexion au serveur Tivoli Storage Manager ({0}) n'a pas pu être établie. Veuillez vérifier que l'adresse du serveur et le {1} sont corrects."}, //$NON-NLS-1$
		{GVM1224E, "GVM1224E Le nom d'utilisateur ou le mot de passe vCenter n'est pas valide. Faites une nouvelle tentative."}, //$NON-NLS-1$
		{GVM1225E, "GVM1225E Cette opération n'est pas autorisée. Veuillez réessayer avec un autre nom d'utilisateur."}, //$NON-NLS-1$
		{GVM1250I, "GVM1250I Actuellement, aucun ID administrateur ni mot de passe Tivoli Storage Manager ne sont définis. En l'absence de ces informations, le champ des actions possibles dans l'interface graphique est limité. Cliquez sur OK pour accéder aux paramètres de configuration, puis saisissez un ID et un mot de passe. Cliquez sur Annuler pour poursuivre sans utiliser d'ID ni de mot de passe."}, //$NON-NLS-1$
		{GVM1251W, "GVM1251W L'ID administrateur choisi confère moins de droits que l'ID actuel. Etes-vous sûr de vouloir modifier cet ID ?\n\nNiveau d'autorisation actuel de Tivoli Storage Manager : {0} \nNouveau niveau d'autorisation de Tivoli Storage Manager : {1} \nRôle actuel : {2} \nNouveau rôle : {3} \n\nCliquez sur OK pour accepter ces changements, ou sur Annuler pour fermer la session sans effectuer de modifications.\n"}, //$NON-NLS-1$
		{GVM1252I, "GVM1252I Voici les rôles actuel et nouveau correspondant aux ID administrateur Tivoli Storage Manager. Veuillez vérifier et confirmer ces changements.\n\nNiveau d'autorisation actuel de Tivoli Storage Manager : {0} \nNouveau niveau d'autorisation de Tivoli Storage Manager : {1} \nRôle actuel : {2} \nNouveau rôle : {3} \n\nCliquez sur OK pour accepter ces changements, ou sur Annuler pour fermer la session sans effectuer de changements.\n"}, //$NON-NLS-1$
		{GVM1253I, "GVM1253I L'ID a été changé sans enregistrement préalable. L'ID précédent sera chargé."}, //$NON-NLS-1$
		{GVM1254I, "GVM1254I Le rôle associé à votre identificateur unique ne vous permet pas de déverrouiller ni de réinitialiser le noeud VMCLI. Afin d'effectuer les changements, accédez à la page Données d'identification du serveur et entrez un ID administrateur TSM et un mot de passe disposant des droits nécessaires afin de mettre à jour le noeud VMCLI. Cliquez sur OK pour enregistrer ces données d'identification, puis rouvrez le classeur des Paramètres de configuration afin de pouvoir mettre à jour le noeud."}, //$NON-NLS-1$
		{GVM1255I, "GVM1255I Le rôle associé à votre identificateur unique ne vous permet pas d'accéder à d'autre panneaux. Cliquez sur OK pour enregistrer ces données d'identification, puis rouvrez le classeur des Paramètres de configuration afin de pouvoir effectuer des changements."}, //$NON-NLS-1$
		{GVM1256I, "GVM1256I Le nom d'au moins un centre de données contient des caractères qui ne sont pas anglais. Le domaine sera ajusté en conséquence."}, //$NON-NLS-1$
		{GVM1257E, "GVM1257E Impossible d'ajouter le centre de données {0} au domaine car il contient des caractères qui ne sont pas anglais."}, //$NON-NLS-1$
		{GVM1258W, "GVM1258W Le noeud {0} existe déjà sur ce serveur. Renommer le noeud en {1} ?"}, //$NON-NLS-1$
		{GVM1259W, "GVM1259W Le nom des machines virtuelles ci-dessous de l'hôte {0} contient des caractères non pris en charge : {1}. Ces machines virtuelles ne sont donc pas sauvegardées en dépit de vos sélections. Vous devez renommer ces machines virtuelles afin de les sauvegarder."}, //$NON-NLS-1$
		{GVM1260E, "GVM1260E Le nom des clusters hôtes ci-dessous contient des caractères non pris en charge : {0}. Ces clusters hôtes ne peuvent pas être sélectionnés pour la sauvegarde car leur nom contient des caractères non pris en charge. Renommez ces clusters hôtes ou supprimez-les de la sélection."}, //$NON-NLS-1$
		{GVM1261E, "GVM1261E Vos sélections ont généré une liste vide de machines virtuelles à sauvegarder. Ce problème a pu se produire car le nom de toutes les machines virtuelles sélectionnées contient des caractères non pris en charge. Assurez-vous que le nom des machines virtuelles que vous avez sélectionnées ne contient pas de caractères non pris en charge."}, //$NON-NLS-1$
		{GVM1262E, "GVM1262E Impossible d'appliquer le modèle de filtre car il contient des caractères non pris en charge. Modifiez le modèle pour supprimer les caractères non pris en charge, puis réessayez d'appliquer le filtre."}, //$NON-NLS-1$
		{GVM1263E, "GVM1263E Aucun magasin de données temporaire n'est disponible pour effectuer cette opération. Ce magasin de données temporaire est obligatoire en plus du magasin de données cible."}, //$NON-NLS-1$
		{GVM1264E, "GVM1264E Une erreur s'est produite lors de la création du fichier opt : {0}."}, //$NON-NLS-1$
		{GVM1265E, "GVM1265E La création de {0} a échoué. Aucun service n'a été créé pour le noeud du dispositif de transfert des données {1}."}, //$NON-NLS-1$
		{GVM1266E, "GVM1266E La création d'un pare-feu pour {0} a échoué. Veuillez ajouter manuellement des règles de pare-feu pour les services installés."}, //$NON-NLS-1$
		{GVM1267W, "GVM1267W Les services locaux ont été configurés avec succès mais n'ont pas pu vérifier l'accès au pare-feu pour les fichiers exécutables suivants :\n\n {0} \n {1} \n {2} \n\nSi vous rencontrez des problèmes liés aux services locaux, vérifiez que l'accès au pare-feu est disponible pour ces fichiers exécutables."}, //$NON-NLS-1$
		{GVM1268E, "GVM1268E Le noeud du dispositif de transfert des données {0} a été enregistré avec succès sur le serveur. Cependant, aucun service n'a été créé."}, //$NON-NLS-1$
		{GVM1269E, "GVM1269E Code raison {0}\nCette erreur a été signalée par le dispositif de transfert des données de TSM. Aucune description supplémentaire n'est disponible. Pour plus d'informations, vérifiez le journal des erreurs {1} sur la machine hôte du dispositif de transfert de données {2} à l'adresse '{3}'."}, //$NON-NLS-1$
		{GVM1271W, "GVM1271W La planification d'analyse {0} a été défini avec succès sur le serveur et associé au noeud {1}. Cependant, aucun service n'a été créé pour l'exécution de la planification.\n\nDétail : {2} "}, //$NON-NLS-1$
		{GVM1272W, "GVM1272W La planification d'analyse {0} a été défini avec succès sur le serveur et associé au noeud {1}. Les services Tivoli Storage Manager ont été créés pour l'exécution de la planification. Toutefois, la redéfinition du mot de passe du noeud VMCLI a échoué.\n\nDétail : {2} "}, //$NON-NLS-1$
		{GVM1270W, "GVM1270W Avertissement : Si cette tâche est annulée, toutes les données créées sur les machines virtuelles non entièrement restaurées seront perdues et les machines virtuelles seront supprimées de l'hôte ESX.\n\nVoulez-vous vraiment annuler cette tâche ?"}, //$NON-NLS-1$
		{GVM1273W, "GVM1273W Une opération de désinstallation supprime les disques iSCSI mais ne supprime pas la machine virtuelle ou ses données. Avant de poursuivre la désinstallation, assurez-vous que les conditions suivantes sont présentes :\n-Le disque iSCSI installé est restauré.\n-Storage vMotion a terminé la migration de la machine virtuelle vers un magasin de données local.\n\nSi l'opération de récupération a échoué et que vous souhaitez supprimer la machine virtuelle, ses données, et désinstaller des cibles iSCSI, cliquez sur Désinstaller et Supprimer. L'action Désinstaller et Supprimer est destructrice et supprime la machine virtuelle et ses données, que l'opération de restauration instantanée aboutisse ou échoue.\n\nEn fonction de ces informations, voulez-vous désinstaller les machines virtuelles sélectionnées pour la restauration instantanée ?"}, //$NON-NLS-1$
		{GVM1274W, "GVM1274W Au cours d'une opération de désinstallation, toutes les données créées sur les machines virtuelles sont perdues et les machines virtuelles sont supprimées de l'hôte ESX.\n\nVoulez-vous désinstaller les machines virtuelles à accès instantané sélectionnées ?"}, //$NON-NLS-1$
		{GVM1275E, "GVM1275E La sélection de plusieurs machines virtuelles avec différents types de restauration n'est pas autorisée."}, //$NON-NLS-1$
		{GVM1276I, "GVM1276I Tâche de nettoyage {0} lancée. Voulez-vous la surveiller immédiatement ?"}, //$NON-NLS-1$
		{GVM1277W, "GVM1277W Voulez-vous vraiment annuler cette tâche ?"}, //$NON-NLS-1$
		{GVM1278I, "GVM1278I Le rôle associé à votre identificateur unique ne vous permet pas d'afficher le bloc-notes de propriétés de sauvegarde."}, //$NON-NLS-1$
		{GVM1279I, "GVM1279I Le rôle associé à votre identificateur unique ne vous permet pas de modifier les noeuds. Afin d'effectuer les changements, ouvrez le bloc-notes Paramètres de configuration et accédez à la page Données d'identification du serveur et entrez un ID administrateur TSM et un mot de passe disposant des droits nécessaires afin de mettre à jour le noeud."}, //$NON-NLS-1$
		{GVM1280E, "GVM1280E Code raison {0}\nCette erreur a été signalée par le dispositif de transfert des données de TSM. Aucune description supplémentaire n'est disponible. Pour plus d'informations, vérifiez le journal des erreurs 'dsmerror.log' sur la machine hôte du dispositif de transfert des données."}, //$NON-NLS-1$
		{GVM1281W, "GVM1281W Les informations de connexion pour vCenter sont requises."}, //$NON-NLS-1$
		{GVM1282E, "GVM1282E Vous ne disposez pas des droits nécessaires pour accéder à l'interface graphique."}, //$NON-NLS-1$
		{GVM1283E, "GVM1283E Vous ne disposez pas des droits nécessaires pour accéder à l'interface graphique."}, //$NON-NLS-1$
		{GVM1284I, "GVM1284I Un nouveau centre de données ({0}) a été détecté. Accédez à la page Noeuds du dispositif de transfert de données pour ajouter un noeud à ce centre de données."}, //$NON-NLS-1$
		{GVM1285W, "GVM1285W Les partages et montages suivants seront supprimés et l'utilisateur final ne pourra plus accéder aux données qu'ils incluent.\nSouhaitez-vous désinstaller les partages et montages sélectionnés ?\n{0}\n"}, //$NON-NLS-1$
		{GVM1286I, "GVM1286I La tâche de désinstallation {0} a démarré correctement. Souhaitez-vous la surveiller dès maintenant ?"}, //$NON-NLS-1$
		{GVM1287W, "GVM1287W Une erreur a été détectée lors de l'opération de suppression du fichier d'options : {0}."}, //$NON-NLS-1$
		{GVM1288W, "GVM1288W L'opération de suppression du service Tivoli Storage Manager {0} a échoué."}, //$NON-NLS-1$
		{GVM1289E, "GVM1289E Le démarrage d'iSCSI pour le noeud proxy de montage {0} a échoué."}, //$NON-NLS-1$
		{GVM1500E, "GVM1500E Vous avez sélectionné des VDC d'organisation correspondant à plusieurs VDC fournisseur. Pour les tâches de sauvegarde, tous les VDC d'organisation sélectionnés doivent appartenir au même VDC fournisseur. Changez vos sélections et relancez l'opération."}, //$NON-NLS-1$
		{GVM1501E, "GVM1501E Les ressources vcloud suivantes (vApp, organisation, vDC d'organisation) ne sont pas valides pour la sélection car leur nom contient des caractères non pris en charge :\n{0}"}, //$NON-NLS-1$
		{GVM1502E, "GVM1502E La vApp que vous avez sélectionnée correspond à un VDC d'organisation différent. Pour les tâches de restauration, toutes les vApp sélectionnées doivent appartenir au même VDC d'organisation. Changez vos sélections et relancez l'opération."}, //$NON-NLS-1$
		{GVM1503E, "GVM1503E La vApp {0} existe. Choisissez un autre nom de vApp en tant que cible de la restauration."}, //$NON-NLS-1$
		{GVM2001E, "GVM2001E En raison de votre sélection d'éléments à sauvegarder, la définition de la tâche de sauvegarde nécessite {0} caractères, ce qui dépasse le nombre limite de 512 caractères. Créez plusieurs tâches de sauvegarde comprenant moins d'éléments par tâche."}, //$NON-NLS-1$
		{GVM2002E, "GVM2002E Il est impossible d'inclure le noeud du VDC d'organisation car son noeud de VDC fournisseur n'est pas inclus. Cochez d'abord la case Inclure pour le noeud de VDC fournisseur, puis réessayez."}, //$NON-NLS-1$
		{GVM2004E, "GVM2004E Le nom de noeud {0} est déjà utilisé. Décochez la case Enregistrer le noeud ou choisissez un autre nom de noeud."}, //$NON-NLS-1$
		{GVM2005W, "GVM2005W Voulez-vous vraiment supprimer le noeud du dispositif de transfert de données {0} ?"}, //$NON-NLS-1$
		{GVM2006W, "GVM2006W Le noeud Tivoli Storage Manager {0} a déjà été utilisé. Pour utiliser un autre nom que celui par défaut, modifiez cette zone à nouveau."}, //$NON-NLS-1$
		{GVM2007E, "GVM2007E Il est impossible d'enregistrer le noeud du VDC d'organisation car son VDC fournisseur n'est pas valide."}, //$NON-NLS-1$
		{GVM2008E, "GVM2008E Le nom du VDC d'organisation {0} n'est pas valide. {1} "}, //$NON-NLS-1$
		{GVM2009I, "GVM2009I Cette tâche a été sautée car elle n'était pas nécessaire. Aucune action supplémentaire n'est requise."}, //$NON-NLS-1$
		{GVM2010W, "GVM2010W Le navigateur Internet explorer version {0} n'est pas pris en charge ; veuillez utiliser une version prise en charge ou un autre navigateur. Vous pouvez rencontrer des problèmes de visualisation et de fonctionnement si vous continuez à utiliser ce navigateur non pris en charge."}, //$NON-NLS-1$
		{GVM2011W, "GVM2011W Le navigateur {0} n'est pas pris en charge ; veuillez utiliser un navigateur pris en charge. Vous pouvez rencontrer des problèmes de visualisation et de fonctionnement si vous continuez à utiliser ce navigateur non pris en charge."}, //$NON-NLS-1$
		{GVM2012E, "GVM2012E La restauration n'est pas autorisée car au moins une des machines virtuelles sélectionnées pour la restauration dans un autre emplacement existe déjà dans le centre de données. Pour effectuer une restauration dans un autre emplacement, lorsque la machine virtuelle de destination existe déjà, sélectionnez une seule machine virtuelle pour l'opération de restauration, puis choisissez un nouveau nom pour la machine virtuelle de destination. Machine virtuelle dupliquée : {0} "}, //$NON-NLS-1$
		{GVM2012W, "GVM2012W Le magasin de données cible n'a pas été trouvé. Sélectionnez un magasin de données de destination différent."}, //$NON-NLS-1$
		{GVM2013E, "GVM2013E L'utilisateur {0} n'est autorisé à accéder à aucun centre de données géré. Contactez votre administrateur système."}, //$NON-NLS-1$
		{GVM2014E, "GVM2014E Vous ne disposez pas des droits requis pour afficher les machines virtuelles de cet événement."}, //$NON-NLS-1$
		{GVM2015E, "GVM2015E Vous ne disposez pas des droits requis pour afficher les points de restauration de cette machine virtuelle."}, //$NON-NLS-1$
		{GVM2016E, "GVM2016E Vous de disposez pas des droits requis pour afficher certains points connectés."}, //$NON-NLS-1$
		{GVM2017E, "GVM2017E Vous ne disposez pas des droits requis pour afficher les points de restauration de ce magasin de données."}, //$NON-NLS-1$
		{GVM2018E, "GVM2018E Vous ne disposez pas des droits requis pour détacher le point de restauration."}, //$NON-NLS-1$
		{GVM2019E, "GVM2019E Une erreur s'est produite lors du traitement des droits d'utilisateurs. Contactez votre administrateur système."}, //$NON-NLS-1$
		{GVM2020I, "GVM2020I Certains centres de données ne s'affichent pas car des droits spécifiques sont requis."}, //$NON-NLS-1$
		{GVM2021E, "GVM2021E Vous n'êtes pas autorisé à annuler cette tâche."}, //$NON-NLS-1$
		{GVM2022I, "GVM2022I La tâche se trouve toujours à l'état de démarrage. Veuillez l'actualiser et renouveler l'annulation."}, //$NON-NLS-1$
		{GVM2030W, "GVM2030W L'utilisateur spécifié ne dispose pas des droits suffisants pour accéder aux centres de données suivants : {0}. Cliquez sur OK pour continuer ou sur Annuler pour entrer un autre nom d'utilisateur."}, //$NON-NLS-1$
		{GVM2031I, "GVM2031I L'utilisateur spécifié dispose des droits suffisants pour accéder aux centres de données suivants : {0}. Cliquez sur OK pour continuer ou sur Annuler pour entrer un autre nom d'utilisateur."}, //$NON-NLS-1$
		{GVM2032W, "GVM2032W L'utilisateur spécifié ne dispose pas des droits suffisants pour accéder aux centres de données. Cliquez sur OK pour continuer ou sur Annuler pour entrer un autre nom d'utilisateur."}, //$NON-NLS-1$
		{GVM3000E, "GVM3000E Les données d'identification du domaine Windows sont incorrectes. Ouvrez l'éditeur de configuration, accédez à la page Restauration de fichier et réessayez d'entrer les données d'identification."}, //$NON-NLS-1$
		{GVM4001E, "GVM4001E Cette action ne peut pas être effectuée car aucun noeud VMCLI n'est défini. Pour résoudre ce problème, utilisez l'assistant de configuration pour définir le noeud VMCLI et exécutez les autres étapes de l'assistant."}, //$NON-NLS-1$
		{GVM4002E, "GVM4002E Cette action ne peut pas être effectuée car aucun noeud vCloud Director n'est défini. Pour résoudre ce problème, utilisez l'assistant de configuration pour définir le noeud vCloud Director et exécutez les autres étapes de l'assistant."}, //$NON-NLS-1$
		{GVM4003E, "GVM4003E Cette action ne peut pas être effectuée car la connexion au serveur TSM n'est pas opérationnelle. Corrigez le problème de connexion, puis relancez cette action."}, //$NON-NLS-1$
		{GVM4004E, "GVM4004E Cette tâche nécessite l'utilisation du noeud de VDC fournisseur {0} dans TSM, mais ce noeud n'est mappé à aucun VDC fournisseur connu dans vCloud Director.\nCette tâche ne peut pas être mise à jour. Vous pouvez créer une nouvelle tâche sans dépendance sur ce VDC fournisseur."}, //$NON-NLS-1$
		{GVM4005E, "GVM4005E Les VDC d'organisation répertoriés ci-dessous ont été sélectionnés mais ne sont pas configurés dans le serveur TSM. Vous devez supprimer ces sélections pour pouvoir exécuter cette action.\n\n{0}"}, //$NON-NLS-1$
		{GVM4006I, "GVM4006I Le rôle associé à votre identificateur unique ne vous permet pas d'afficher les détails du noeud d'affichage."}, //$NON-NLS-1$
		{GVM2132E, "GVM2132E Une erreur s'est produite lors de la connexion au serveur Tivoli Storage Manager {0}. Soit votre ID administrateur ou votre mot de passe n'est pas valide, soit vous avez saisi le numéro TCPPORT dans la zone correspondant au numéro de port d'administration et non le numéro TCPADMINPORT ou SSLTCPADMINPORT."}, //$NON-NLS-1$
		{GVM2133E, "GVM2133E Le mot de passe de l'ID administrateur {0} a expiré sur le serveur Tivoli Storage Manager {1}."}, //$NON-NLS-1$
		{GVM2134E, "GVM2134E Le numéro de port du serveur Tivoli Storage Manager {0} est incorrect. La valeur attendue pour ce port est {1}, qui est la valeur de l'option TCPPORT. Entrez la valeur attendue à l'aide de l'assistant de configuration."}, //$NON-NLS-1$
		{GVM2135E, "GVM2135E Cette planification contient une option non prise en charge et ne peut donc pas être éditée. Cette situation peut survenir lorsque la planification a été créée ou mise à jour par un outil autre que l'interface graphique Data Protection for VMware."}, //$NON-NLS-1$
		{GVM2136E, "GVM2136E Une erreur s'est produite lors du traitement d'un commande VMCLI et la session de l'interface graphique va être fermée. Connectez-vous et relancez l'opération. Si le problème persiste, contactez votre administrateur."}, //$NON-NLS-1$
		{GVM2025E, "GVM2025E Une erreur s'est produite lors de l'écriture dans le fichier de configuration flrConfig.props."}, //$NON-NLS-1$
		{GVM2026E, "GVM2026E Impossible de retirer la paire de noeuds proxy de montage locaux si la fonction de restauration de niveau fichier est activée."}, //$NON-NLS-1$
		{GVM2027E, "GVM2027E Une erreur s'est produite lors de la lecture du fichier de configuration flrConfig.props."}, //$NON-NLS-1$
	};

	/**
	 * ListResourceBundle declares getContents abstract and calls it lazily, once per bundle
	 * instance, the first time a lookup or key listing needs the table. ResourceBundle.getBundle
	 * caches the instances it creates, so repeated requests for the French bundle normally reuse
	 * one instance.
	 */
	@Override
	public Object[][] getContents() {
		// Returns the static array itself, not a copy. The superclass copies the pairs into its
		// own map when it loads, so changing the array after a bundle has loaded does not alter
		// what that bundle returns, while a bundle instance loaded afterwards would pick up the
		// change.
		return CONTENTS;
	};

}
