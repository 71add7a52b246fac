/*
 * Holds the Korean-locale member of a family of message bundles, together with public String
 * constants that name message keys. The value of each key constant is the same text as its name,
 * so a caller can pass a constant such as GVM0001E to ResourceBundle.getString. A misspelt
 * constant name then fails at compile time, where a misspelt literal key would only fail at
 * lookup. The bundle's contents table is empty, so any lookup through it yields what the parent
 * bundles supply. The constants and the table are independent: adding a constant adds no
 * translation, and adding a translation needs no new constant.
 */
package com.syrerio.tsm.vmware.nls;

import java.util.ListResourceBundle;

/**
 * Korean resource bundle for the messages of this package. ResourceBundle finds it by naming
 * convention: a lookup of base name com.syrerio.tsm.vmware.nls.Messages with a Korean locale loads
 * this class. Renaming the class or dropping the _ko suffix breaks that lookup and falls back to a
 * parent bundle. Keys missing here are also resolved through the parent chain.
 */
public class Messages_ko extends ListResourceBundle {

	/**
	 * Compile-time constant: any class that reads it gets the text copied into its own class file,
	 * so editing it here has no effect on callers until they are recompiled. It is a field, not a
	 * table row, so getString never returns it.
	 */
	public static final String COPYRIGHT = "Licensed Materials - Property of Acme Systems (5698-ISX) (C) Copyright Acme Systems (2011). All Rights Reserved US Government Users Restricted Rights - Use, duplication, or disclosure restricted by GSA ADP Schedule Contract with Acme Systems.";
	/**
	 * Agrees with the fully qualified name of this class only because it was written to match;
	 * renaming or moving the class leaves this string unchanged, and nothing in this file checks
	 * the two against each other.
	 */
	public static final String CLASS_NAME = "com.syrerio.tsm.vmware.nls.Messages_ko";

	public static final String GVM0001E = "GVM0001E";
	public static final String GVM0002E = "GVM0002E";
	public static final String GVM0003E = "GVM0003E";
	public static final String GVM0004W = "GVM0004W";
	public static final String GVM0005W = "GVM0005W";
	/**
	 * The digits alone do not make a key unique: GVM0011W here and GVM0011I two lines down share
	 * 0011 and differ only in the final letter, so a table row must use the full key. Declaration
	 * order is not numeric either, since 0011W and 0012W come before 0006I.
	 */
	public static final String GVM0011W = "GVM0011W";
	public static final String GVM0012W = "GVM0012W";
	public static final String GVM0006I = "GVM0006I";
	public static final String GVM0007W = "GVM0007W";
	public static final String GVM0011I = "GVM0011I";
	public static final String GVM0008E = "GVM0008E";

	/**
	 * Blank lines split the keys into groups starting at 0001, 0020, 0100, 1100, 1250, 1500, 2001,
	 * 4001 and 2132. This grouping means nothing to ResourceBundle, which matches keys only by
	 * exact string equality.
	 */
	public static final String GVM0020E = "GVM0020E";
	public static final String GVM0021I = "GVM0021I";
	public static final String GVM0022E = "GVM0022E";
	public static final String GVM0023I = "GVM0023I";
	public static final String GVM0024E = "GVM0024E";
	public static final String GVM0025I = "GVM0025I";
	public static final String GVM0026E = "GVM0026E";
	public static final String GVM0027E = "GVM0027E";
	public static final String GVM0028E = "GVM0028E";
	public static final String GVM0029E = "GVM0029E";
	public static final String GVM0030E = "GVM0030E";
	public static final String GVM0031E = "GVM0031E";
	public static final String GVM0032E = "GVM0032E";
	public static final String GVM0033E = "GVM0033E";
	public static final String GVM0099E = "GVM0099E";

	/**
	 * Within a group the final letters mix freely, for example GVM0107I sits between GVM0106E and
	 * GVM0108E, so the digits alone decide a key's place in the run.
	 */
	public static final String GVM0100E = "GVM0100E";
	public static final String GVM0101E = "GVM0101E";
	public static final String GVM0102E = "GVM0102E";
	public static final String GVM0103E = "GVM0103E";
	public static final String GVM0104E = "GVM0104E";
	public static final String GVM0105E = "GVM0105E";
	public static final String GVM0106E = "GVM0106E";
	public static final String GVM0107I = "GVM0107I";
	public static final String GVM0108E = "GVM0108E";
	public static final String GVM0109E = "GVM0109E";
	public static final String GVM0110E = "GVM0110E";
	public static final String GVM0111E = "GVM0111E";
	public static final String GVM0112E = "GVM0112E";
	public static final String GVM0113E = "GVM0113E";
	public static final String GVM0114E = "GVM0114E";
	public static final String GVM0115E = "GVM0115E";
	public static final String GVM0116I = "GVM0116I";
	public static final String GVM0117I = "GVM0117I";
	public static final String GVM0118E = "GVM0118E";
	public static final String GVM0119E = "GVM0119E";
	public static final String GVM0120E = "GVM0120E";
	public static final String GVM0121E = "GVM0121E";
	public static final String GVM0122E = "GVM0122E";
	public static final String GVM0123E = "GVM0123E";
	public static final String GVM0124I = "GVM0124I";
	public static final String GVM0125E = "GVM0125E";

	public static final String GVM1100E = "GVM1100E";
	public static final String GVM1101E = "GVM1101E";
	public static final String GVM1102E = "GVM1102E";
	public static final String GVM1103E = "GVM1103E";
	public static final String GVM1104E = "GVM1104E";
	public static final String GVM1105E = "GVM1105E";
	public static final String GVM1106E = "GVM1106E";
	public static final String GVM1107E = "GVM1107E";
	public static final String GVM1108E = "GVM1108E";
	public static final String GVM1109E = "GVM1109E";
	public static final String GVM1110E = "GVM1110E";
	public static final String GVM1111E = "GVM1111E";
	public static final String GVM1112E = "GVM1112E";
	public static final String GVM1113E = "GVM1113E";
	public static final String GVM1114E = "GVM1114E";
	public static final String GVM1115E = "GVM1115E";
	public static final String GVM1116E = "GVM1116E";
	public static final String GVM1117E = "GVM1117E";
	public static final String GVM1118E = "GVM1118E";
	public static final String GVM1119E = "GVM1119E";
	public static final String GVM1120E = "GVM1120E";
	public static final String GVM1121E = "GVM1121E";
	public static final String GVM1122E = "GVM1122E";
	public static final String GVM1123E = "GVM1123E";
	public static final String GVM1124E = "GVM1124E";
	public static final String GVM1125E = "GVM1125E";
	public static final String GVM1126E = "GVM1126E";
	public static final String GVM1127E = "GVM1127E";
	public static final String GVM1128E = "GVM1128E";
	public static final String GVM1129E = "GVM1129E";
	public static final String GVM1130E = "GVM1130E";
	public static final String GVM1131E = "GVM1131E";
	public static final String GVM1132E = "GVM1132E";
	public static final String GVM1133E = "GVM1133E";
	public static final String GVM1134E = "GVM1134E";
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
	public static final String GVM1145E = "GVM1145E";
	public static final String GVM1146E = "GVM1146E";
	public static final String GVM1147E = "GVM1147E";
	public static final String GVM1148E = "GVM1148E";
	public static final String GVM1150E = "GVM1150E";
	public static final String GVM1151E = "GVM1151E";
	public static final String GVM1152E = "GVM1152E";
	public static final String GVM1153I = "GVM1153I";
	public static final String GVM1154I = "GVM1154I";
	public static final String GVM1155E = "GVM1155E";
	public static final String GVM1156I = "GVM1156I";
	public static final String GVM1157E = "GVM1157E";
	public static final String GVM1158I = "GVM1158I";
	public static final String GVM1159I = "GVM1159I";
	public static final String GVM1160I = "GVM1160I";
	public static final String GVM1161I = "GVM1161I";
	public static final String GVM1162E = "GVM1162E";
	public static final String GVM1163E = "GVM1163E";
	public static final String GVM1164E = "GVM1164E";
	public static final String GVM1165E = "GVM1165E";
	public static final String GVM1166E = "GVM1166E";
	public static final String GVM1167E = "GVM1167E";
	public static final String GVM1168E = "GVM1168E";
	public static final String GVM1169E = "GVM1169E";
	public static final String GVM1170E = "GVM1170E";
	public static final String GVM1171E = "GVM1171E";
	public static final String GVM1172E = "GVM1172E";
	public static final String GVM1173E = "GVM1173E";
	public static final String GVM1174E = "GVM1174E";
	public static final String GVM1175E = "GVM1175E";
	public static final String GVM1176I = "GVM1176I";
	public static final String GVM1177E = "GVM1177E";
	public static final String GVM1178I = "GVM1178I";
	public static final String GVM1179E = "GVM1179E";
	public static final String GVM1180W = "GVM1180W";
	public static final String GVM1181W = "GVM1181W";
	public static final String GVM1182E = "GVM1182E";
	public static final String GVM1183E = "GVM1183E";
	public static final String GVM1184E = "GVM1184E";
	public static final String GVM1185E = "GVM1185E";
	public static final String GVM1186W = "GVM1186W";
	public static final String GVM1187W = "GVM1187W";
	public static final String GVM1188I = "GVM1188I";
	public static final String GVM1189I = "GVM1189I";
	public static final String GVM1190I = "GVM1190I";
	public static final String GVM1191E = "GVM1191E";
	public static final String GVM1192I = "GVM1192I";
	public static final String GVM1193I = "GVM1193I";
	public static final String GVM1194E = "GVM1194E";
	public static final String GVM1195W = "GVM1195W";
	public static final String GVM1196W = "GVM1196W";
	public static final String GVM1197W = "GVM1197W";
	public static final String GVM1198E = "GVM1198E";
	public static final String GVM1199E = "GVM1199E";
	public static final String GVM1200E = "GVM1200E";
	public static final String GVM1201E = "GVM1201E";
	public static final String GVM1202E = "GVM1202E";
	public static final String GVM1203I = "GVM1203I";
	public static final String GVM1204E = "GVM1204E";
	public static final String GVM1205E = "GVM1205E";
	public static final String GVM1206E = "GVM1206E";
	public static final String GVM1207E = "GVM1207E";
	public static final String GVM1208I = "GVM1208I";
	public static final String GVM1209I = "GVM1209I";
	public static final String GVM1210I = "GVM1210I";
	public static final String GVM1211E = "GVM1211E";
	public static final String GVM1212E = "GVM1212E";
	public static final String GVM1213E = "GVM1213E";
	public static final String GVM1214E = "GVM1214E";
	public static final String GVM1215E = "GVM1215E";
	public static final String GVM1216E = "GVM1216E";
	public static final String GVM1217E = "GVM1217E";
	public static final String GVM1218E = "GVM1218E";
	public static final String GVM1219E = "GVM1219E";
	public static final String GVM1220E = "GVM1220E";
	public static final String GVM1221E = "GVM1221E";
	public static final String GVM1222I = "GVM1222I";
	public static final String GVM1223E = "GVM1223E";
	public static final String GVM1224E = "GVM1224E";
	public static final String GVM1225E = "GVM1225E";

	/**
	 * Referencing one of these fields, for example Messages_ko.GVM1250I, does not load or
	 * initialise this class or create a bundle, because the compiler substitutes the constant's
	 * text at the use site.
	 */
	public static final String GVM1250I = "GVM1250I";
	public static final String GVM1251W = "GVM1251W";
	public static final String GVM1252I = "GVM1252I";
	public static final String GVM1253I = "GVM1253I";
	public static final String GVM1254I = "GVM1254I";
	public static final String GVM1255I = "GVM1255I";
	public static final String GVM1256I = "GVM1256I";
	public static final String GVM1257E = "GVM1257E";
	public static final String GVM1258W = "GVM1258W";
	public static final String GVM1259W = "GVM1259W";
	public static final String GVM1260E = "GVM1260E";
	public static final String GVM1261E = "GVM1261E";
	public static final String GVM1262E = "GVM1262E";
	public static final String GVM1263E = "GVM1263E";
	public static final String GVM1264E = "GVM1264E";
	public static final String GVM1265E = "GVM1265E";
	public static final String GVM1266E = "GVM1266E";
	public static final String GVM1267W = "GVM1267W";
	public static final String GVM1268E = "GVM1268E";
	public static final String GVM1269E = "GVM1269E";
	/**
	 * Declared out of numeric order, with 1271W and 1272W before 1270W; each is a separate field,
	 * so the order changes neither values nor lookups.
	 */
	public static final String GVM1271W = "GVM1271W";
	public static final String GVM1272W = "GVM1272W";
	public static final String GVM1270W = "GVM1270W";
	public static final String GVM1273W = "GVM1273W";
	public static final String GVM1274W = "GVM1274W";
	public static final String GVM1275E = "GVM1275E";
	public static final String GVM1276I = "GVM1276I";
	public static final String GVM1277W = "GVM1277W";
	public static final String GVM1278I = "GVM1278I";
	public static final String GVM1279I = "GVM1279I";
	public static final String GVM1280E = "GVM1280E";
	public static final String GVM1281W = "GVM1281W";
	public static final String GVM1282E = "GVM1282E";
	public static final String GVM1283E = "GVM1283E";
	public static final String GVM1284I = "GVM1284I";
	public static final String GVM1285W = "GVM1285W";
	public static final String GVM1286I = "GVM1286I";
	public static final String GVM1287W = "GVM1287W";
	public static final String GVM1288W = "GVM1288W";
	public static final String GVM1289E = "GVM1289E";

	public static final String GVM1500E = "GVM1500E";
	public static final String GVM1501E = "GVM1501E";
	public static final String GVM1502E = "GVM1502E";
	public static final String GVM1503E = "GVM1503E";

	public static final String GVM2001E = "GVM2001E";
	public static final String GVM2002E = "GVM2002E";
	public static final String GVM2004E = "GVM2004E";
	public static final String GVM2005W = "GVM2005W";
	public static final String GVM2006W = "GVM2006W";
	public static final String GVM2007E = "GVM2007E";
	public static final String GVM2008E = "GVM2008E";
	public static final String GVM2009I = "GVM2009I";
	public static final String GVM2010W = "GVM2010W";
	public static final String GVM2011W = "GVM2011W";
	public static final String GVM2012E = "GVM2012E";
	/**
	 * GVM2012E and GVM2012W share a number, the same pattern as the 0011 pair; a table row keyed
	 * by one does not answer a lookup of the other.
	 */
	public static final String GVM2012W = "GVM2012W";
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
	public static final String GVM2030W = "GVM2030W";
	public static final String GVM2031I = "GVM2031I";
	public static final String GVM2032W = "GVM2032W";
	public static final String GVM3000E = "GVM3000E";

	public static final String GVM4001E = "GVM4001E";
	public static final String GVM4002E = "GVM4002E";
	public static final String GVM4003E = "GVM4003E";
	public static final String GVM4004E = "GVM4004E";
	public static final String GVM4005E = "GVM4005E";
	public static final String GVM4006I = "GVM4006I";

	/**
	 * Though numbered in the 2000s, these keys come after the 4001 group, and GVM2025E to GVM2027E
	 * fall inside the span of the earlier 2001 to 2032 group. Where they are declared has no
	 * effect on their values.
	 */
	public static final String GVM2132E = "GVM2132E";
	public static final String GVM2133E = "GVM2133E";
	public static final String GVM2134E = "GVM2134E";
	public static final String GVM2135E = "GVM2135E";
	public static final String GVM2136E = "GVM2136E";
	public static final String GVM2025E = "GVM2025E";
	public static final String GVM2026E = "GVM2026E";
	public static final String GVM2027E = "GVM2027E";

	/**
	 * No translations are held here, so every key falls back to the base Messages bundle.
	 */
	static final Object[][] CONTENTS = {};

	/**
	 * ListResourceBundle calls this lazily, on the first lookup through this bundle, and copies
	 * each {key, value} row into an internal map. A row with a null key or value makes that load
	 * throw NullPointerException, and when two rows share a key the later row wins. With the empty
	 * table the map is empty, so getString(GVM0001E) on this bundle passes to the parent, and if
	 * no bundle in the chain holds the key it throws MissingResourceException; getKeys likewise
	 * lists only keys the parents provide.
	 */
	@Override
	public Object[][] getContents() {
		// Returns the same static array on every call, without copying. To translate a message,
		// add a two-element row {key, text} to CONTENTS and use one of the constants above as the
		// key, so the row is stored under exactly the string that callers pass.
		return CONTENTS;
	}

}
