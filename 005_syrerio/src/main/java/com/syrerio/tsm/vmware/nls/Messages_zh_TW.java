/*
 * Supplies a table of message texts to java.util.ResourceBundle. Each public String constant is a
 * lookup key whose value is the same text as its own name, and CONTENTS pairs each key with a
 * message text that begins with that key and a space. ResourceBundle.getBundle can find the class
 * from the base name com.syrerio.tsm.vmware.nls.Messages plus the zh_TW suffix. ListResourceBundle
 * pulls the pairs from getContents the first time a key is looked up. A caller passes a constant
 * such as GVM1167E to getString and gets back the stored text, with any {n} placeholders still in
 * it for java.text.MessageFormat to fill.
 */
package com.syrerio.tsm.vmware.nls;

import java.util.ListResourceBundle;

/**
 * Extending ListResourceBundle means only getContents has to be written. The parent builds its key
 * map from that array and answers handleGetObject and getKeys from the map. For a key not in the
 * map it asks the parent bundle that getBundle chained on, if there is one. If no bundle in the
 * chain has the key, getString throws MissingResourceException instead of returning null.
 */
public class Messages_zh_TW extends ListResourceBundle
{
	/**
	 * Holds this class's fully qualified name as a plain literal, so nothing ties it to the class
	 * itself: moving or renaming the class leaves this text unchanged unless it is edited too.
	 * ResourceBundle.getBundle builds the same name from the base name, an underscore and the
	 * locale tag zh_TW. That is why the class name has to keep that exact suffix to be picked for
	 * that locale.
	 */
	public static final String CLASS_NAME = "com.syrerio.tsm.vmware.nls.Messages_zh_TW"; //$NON-NLS-1$

	/**
	 * A fixed notice string that has no row in CONTENTS, so no getString or getObject call on this
	 * bundle can return it; only code that names the field reads it. One character in it is
	 * written as a Unicode escape, as in the message texts, so the source stays pure ASCII.
	 */
	public static final String COPYRIGHT = "Licensed Materials - Property of Example Vendor (5698-ISX) \u00A9 Copyright Example Vendor (2011). All Rights Reserved US Government Users Restricted Rights - Use, duplication, or disclosure restricted by GSA ADP Schedule Contract with Example Vendor."; //$NON-NLS-1$
	
	/**
	 * Each key constant's value spells its own name, so getString(GVM0001E) and
	 * getString("GVM0001E") reach the same row only while the constant and the literal match
	 * letter for letter. This entry ends in {0}. Filled through MessageFormat with the Integer
	 * 1234, it gives 1,234 under a locale that groups digits with commas, so passing the code as a
	 * String keeps its digits exactly as received.
	 */
	public static final String GVM0001E = "GVM0001E"; //$NON-NLS-1$
	/**
	 * Its text ends with {0} directly after a punctuation character. An argument passed to
	 * MessageFormat appears with no space before it, and a null argument is written as the word
	 * null.
	 */
	public static final String GVM0002E = "GVM0002E"; //$NON-NLS-1$
	/**
	 * Holds no placeholder, so the string from getString can be shown as is. If it is still run
	 * through MessageFormat, any arguments given are ignored and the text comes back unchanged.
	 */
	public static final String GVM0003E = "GVM0003E"; //$NON-NLS-1$
	/**
	 * A placeholder-free prompt. Whatever dialog shows it decides the buttons; the text carries no
	 * argument and no line break.
	 */
	public static final String GVM0004W = "GVM0004W"; //$NON-NLS-1$
	public static final String GVM0005W = "GVM0005W"; //$NON-NLS-1$
	/**
	 * Uses {0} once, right after the literal VM and a space. A name such as web01 gives a result
	 * that starts with GVM0011W, then VM web01, then the rest of the text.
	 */
	public static final String GVM0011W = "GVM0011W"; //$NON-NLS-1$
	/**
	 * Same layout as GVM0011W, with one {0} after VM. The two keys differ only in number, and the
	 * texts after the name are separate rows that change independently.
	 */
	public static final String GVM0012W = "GVM0012W"; //$NON-NLS-1$

	/**
	 * One argument, {0}, placed between spaces inside the text. MessageFormat keeps those spaces,
	 * so the inserted name stands apart from the characters around it.
	 */
	public static final String GVM0006I = "GVM0006I"; //$NON-NLS-1$
	/**
	 * Declared in a different block from its neighbours by number. The position of a declaration
	 * or row has no effect on lookup, because the parent keeps the pairs in a hash map keyed by
	 * these strings.
	 */
	public static final String GVM0007W = "GVM0007W"; //$NON-NLS-1$
	/**
	 * GVM0011I and GVM0011W are different keys, because the trailing letter is part of the string.
	 * Looking up GVM0011I never returns the GVM0011W text, and their placeholders happen to match:
	 * each uses one {0} after VM.
	 */
	public static final String GVM0011I = "GVM0011I"; //$NON-NLS-1$
	/**
	 * The file name tsmserver.props is written into the text itself. If the code that writes that
	 * file starts using another name, this message still shows the old one until the text is
	 * edited.
	 */
	public static final String GVM0008E = "GVM0008E"; //$NON-NLS-1$

	/**
	 * Starts a block of texts with no placeholders. GVM0020E and GVM0021I pair up by number range,
	 * not by any link in code, and each is a separate row.
	 */
	public static final String GVM0020E = "GVM0020E"; //$NON-NLS-1$
	/**
	 * Like GVM0020E, this has no placeholder, so it needs no arguments at any call site.
	 */
	public static final String GVM0021I = "GVM0021I"; //$NON-NLS-1$
	public static final String GVM0022E = "GVM0022E"; //$NON-NLS-1$
	/**
	 * Names vmcliConfiguration.xml literally. GVM0029E through GVM0033E also write the element
	 * names mode, enable_direct_start, URL, VMCLIPath and interruptDelay into their texts. Those
	 * names must be kept in line by hand with whatever reads that file.
	 */
	public static final String GVM0023I = "GVM0023I"; //$NON-NLS-1$
	/**
	 * The element name mode appears as plain text, not as {0}. A reader that rejects another
	 * element needs its own row, or a new placeholder here.
	 */
	public static final String GVM0024E = "GVM0024E"; //$NON-NLS-1$
	public static final String GVM0025I = "GVM0025I"; //$NON-NLS-1$
	public static final String GVM0026E = "GVM0026E"; //$NON-NLS-1$
	public static final String GVM0027E = "GVM0027E"; //$NON-NLS-1$
	/**
	 * Last of the configuration-file texts. Like the others in the block it takes no argument, so
	 * the element name is fixed in the text.
	 */
	public static final String GVM0028E = "GVM0028E"; //$NON-NLS-1$
	public static final String GVM0029E = "GVM0029E"; //$NON-NLS-1$
	public static final String GVM0030E = "GVM0030E"; //$NON-NLS-1$
	public static final String GVM0031E = "GVM0031E"; //$NON-NLS-1$
	public static final String GVM0032E = "GVM0032E"; //$NON-NLS-1$
	public static final String GVM0033E = "GVM0033E"; //$NON-NLS-1$
	
	public static final String GVM0099E = "GVM0099E"; //$NON-NLS-1$
	/**
	 * The entry uses {0} twice, once after two line breaks and again after one more. MessageFormat
	 * puts the same argument in both places, so the argument timeout yields timeout, a newline,
	 * timeout and a closing newline. Line breaks are written as \n and not as an escaped line-feed
	 * code point. An escaped line feed would be turned into a real line break before lexing and
	 * end the literal early.
	 */
	public static final String GVM0100E = "GVM0100E"; //$NON-NLS-1$
	/**
	 * One {0} after a blank line, made by the two \n characters. A multi-line argument keeps its
	 * own breaks after that.
	 */
	public static final String GVM0101E = "GVM0101E"; //$NON-NLS-1$
	public static final String GVM0102E = "GVM0102E"; //$NON-NLS-1$
	/**
	 * Text and layout match GVM0125E except that GVM0125E ends with an extra space after {0}.
	 * Callers that format either key with the same argument get results that differ only in that
	 * trailing space.
	 */
	public static final String GVM0103E = "GVM0103E"; //$NON-NLS-1$
	public static final String GVM0104E = "GVM0104E"; //$NON-NLS-1$
	public static final String GVM0105E = "GVM0105E"; //$NON-NLS-1$
	public static final String GVM0106E = "GVM0106E"; //$NON-NLS-1$
	/**
	 * Carries no placeholder. GVM0124I repeats the same lead text and then adds a blank line and a
	 * {0} detail, so the two keys differ only in that appended part.
	 */
	public static final String GVM0107I = "GVM0107I"; //$NON-NLS-1$
	public static final String GVM0108E = "GVM0108E"; //$NON-NLS-1$
	/**
	 * Ends with {0} followed by one space. The trailing space survives formatting, which matters
	 * only to a caller that compares or trims the result.
	 */
	public static final String GVM0109E = "GVM0109E"; //$NON-NLS-1$
	public static final String GVM0110E = "GVM0110E"; //$NON-NLS-1$
	/**
	 * Like GVM0112E and GVM0114E, a short placeholder-free text. The check that decides a value is
	 * empty lives at the call site, not here.
	 */
	public static final String GVM0111E = "GVM0111E"; //$NON-NLS-1$
	public static final String GVM0112E = "GVM0112E"; //$NON-NLS-1$
	public static final String GVM0113E = "GVM0113E"; //$NON-NLS-1$
	public static final String GVM0114E = "GVM0114E"; //$NON-NLS-1$
	public static final String GVM0115E = "GVM0115E"; //$NON-NLS-1$	
	/**
	 * No placeholder. The texts from here to GVM0118E alternate between results with no arguments
	 * and failures with a {0} detail.
	 */
	public static final String GVM0116I = "GVM0116I"; //$NON-NLS-1$
	public static final String GVM0117I = "GVM0117I"; //$NON-NLS-1$
	/**
	 * One {0} after a blank line, with a trailing space. This matches GVM0108E's shape with a
	 * different lead text.
	 */
	public static final String GVM0118E = "GVM0118E"; //$NON-NLS-1$
	/**
	 * GVM0119E through GVM0123E each take two arguments: {0} sits on a line of its own after a
	 * blank line, and {1} comes last after several \n breaks. A caller passing only one argument
	 * sees the literal {1} left in the output, because MessageFormat writes an unmatched index
	 * back as braces and number.
	 */
	public static final String GVM0119E = "GVM0119E"; //$NON-NLS-1$
	public static final String GVM0120E = "GVM0120E"; //$NON-NLS-1$
	public static final String GVM0121E = "GVM0121E"; //$NON-NLS-1$
	public static final String GVM0122E = "GVM0122E"; //$NON-NLS-1$
	public static final String GVM0123E = "GVM0123E"; //$NON-NLS-1$
	/**
	 * Formats with one {0} after a blank line. Calling it with no arguments through MessageFormat
	 * leaves the literal {0} at the end instead of throwing.
	 */
	public static final String GVM0124I = "GVM0124I"; //$NON-NLS-1$
	/**
	 * See GVM0103E for the matching text; only the trailing space after {0} differs.
	 */
	public static final String GVM0125E = "GVM0125E"; //$NON-NLS-1$
	
	
	/**
	 * Each \" in the literal is a Java escape for one double-quote character, so the formatted
	 * argument appears between two double quotes. MessageFormat treats double quotes as plain
	 * text, unlike single quotes, which open a quoted section.
	 */
	public static final String GVM1100E = "GVM1100E"; //$NON-NLS-1$
	/**
	 * Same quoting as GVM1100E around {0}. A command string containing braces passed as the
	 * argument is inserted as is, because MessageFormat does not reparse argument values.
	 */
	public static final String GVM1101E = "GVM1101E"; //$NON-NLS-1$
	/**
	 * Wraps {0} in escaped double quotes and then adds one more punctuation character after the
	 * closing quote.
	 */
	public static final String GVM1102E = "GVM1102E"; //$NON-NLS-1$
	/**
	 * Carries no placeholder. GVM0002E, by contrast, ends in {0}, so only the latter can show a
	 * detail string.
	 */
	public static final String GVM1103E = "GVM1103E"; //$NON-NLS-1$
	public static final String GVM1104E = "GVM1104E"; //$NON-NLS-1$
	public static final String GVM1105E = "GVM1105E"; //$NON-NLS-1$
	public static final String GVM1106E = "GVM1106E"; //$NON-NLS-1$
	/**
	 * No placeholder here or in most of the rows up to GVM1137E. Call sites can use getString
	 * alone for these without MessageFormat.
	 */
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
	/**
	 * Like GVM1120E and GVM1121E, this has no argument, so the failing file's name is not part of
	 * the message.
	 */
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
	/**
	 * One {0} inside escaped double quotes, then a closing punctuation character, the same shape
	 * as GVM1102E.
	 */
	public static final String GVM1138E = "GVM1138E"; //$NON-NLS-1$
	public static final String GVM1139E = "GVM1139E"; //$NON-NLS-1$
	public static final String GVM1140E = "GVM1140E"; //$NON-NLS-1$
	public static final String GVM1141E = "GVM1141E"; //$NON-NLS-1$
	public static final String GVM1142E = "GVM1142E"; //$NON-NLS-1$
	public static final String GVM1143E = "GVM1143E"; //$NON-NLS-1$
	
	/**
	 * The {0} comes right after a punctuation character with no space. A caller wanting a gap has
	 * to begin the argument with one.
	 */
	public static final String GVM1144E = "GVM1144E"; //$NON-NLS-1$
	/**
	 * The text contains the literal yyyyMMddHHmmss, the java.text.SimpleDateFormat letters for a
	 * 14-digit value: 4 for year, 2 each for month, day, hour of day 0 to 23, minute and second.
	 * Uppercase MM is month and lowercase mm is minute, so swapping their case changes which field
	 * is meant. The string is plain text and no parsing happens here.
	 */
	public static final String GVM1145E = "GVM1145E"; //$NON-NLS-1$
	/**
	 * No placeholder. The text refers to a file but carries no file name argument.
	 */
	public static final String GVM1146E = "GVM1146E"; //$NON-NLS-1$
	public static final String GVM1147E = "GVM1147E"; //$NON-NLS-1$
	public static final String GVM1148E = "GVM1148E"; //$NON-NLS-1$
	/**
	 * No placeholder. The numbering goes from GVM1148E straight to this key; lookups depend only
	 * on exact key text, so adding a row for an unused number breaks nothing.
	 */
	public static final String GVM1150E = "GVM1150E"; //$NON-NLS-1$	
	public static final String GVM1151E = "GVM1151E"; //$NON-NLS-1$
	/**
	 * Holds the same 14-letter date pattern as GVM1145E. Each row keeps its own copy, so editing
	 * one pattern does not change the other.
	 */
	public static final String GVM1152E = "GVM1152E"; //$NON-NLS-1$
	/**
	 * One {0} between spaces. Its text after the key matches GVM1176I escape for escape, but the
	 * rows are separate, so editing one leaves the other as it was.
	 */
	public static final String GVM1153I = "GVM1153I"; //$NON-NLS-1$
	public static final String GVM1154I = "GVM1154I"; //$NON-NLS-1$
	public static final String GVM1155E = "GVM1155E"; //$NON-NLS-1$
	public static final String GVM1156I = "GVM1156I"; //$NON-NLS-1$
	/**
	 * The text is only the key, a space and {0}, so the whole visible message is whatever the
	 * caller passes. The argument hello formats as GVM1157E hello.
	 */
	public static final String GVM1157E = "GVM1157E"; //$NON-NLS-1$
	public static final String GVM1158I = "GVM1158I"; //$NON-NLS-1$
	/**
	 * Takes two arguments: {0} sits in the sentence and {1} inside a parenthesised part. GVM1160I
	 * has the same shape, so both need a two-element argument array.
	 */
	public static final String GVM1159I = "GVM1159I"; //$NON-NLS-1$
	public static final String GVM1160I = "GVM1160I"; //$NON-NLS-1$
	/**
	 * One {0} after a blank line, with a trailing space. Compare GVM1178I, which has no detail
	 * argument.
	 */
	public static final String GVM1161I = "GVM1161I"; //$NON-NLS-1$
	/**
	 * Uses {0} after a blank line, then a trailing space, a newline and {1}. With the arguments
	 * code 12 and failed, the detail part reads code 12, a space, a line break, then failed.
	 */
	public static final String GVM1162E = "GVM1162E"; //$NON-NLS-1$
	public static final String GVM1163E = "GVM1163E"; //$NON-NLS-1$
	public static final String GVM1164E = "GVM1164E"; //$NON-NLS-1$
	public static final String GVM1165E = "GVM1165E"; //$NON-NLS-1$
	public static final String GVM1166E = "GVM1166E"; //$NON-NLS-1$
	public static final String GVM1167E = "GVM1167E"; //$NON-NLS-1$
	/**
	 * One {0} for a name. MessageFormat inserts it with no quoting, so names containing braces or
	 * apostrophes appear exactly as passed.
	 */
	public static final String GVM1168E = "GVM1168E"; //$NON-NLS-1$
	public static final String GVM1169E = "GVM1169E"; //$NON-NLS-1$
	public static final String GVM1170E = "GVM1170E"; //$NON-NLS-1$
	public static final String GVM1171E = "GVM1171E"; //$NON-NLS-1$
	/**
	 * Its lead text matches GVM1162E, but the row uses only {1}. With the arguments A and B the
	 * output shows B, and A is not printed; a one-element array leaves the literal {1} in place.
	 */
	public static final String GVM1172E = "GVM1172E"; //$NON-NLS-1$
	/**
	 * One {0} for a path, followed by \n, so the formatted string ends with a line break.
	 */
	public static final String GVM1173E = "GVM1173E"; //$NON-NLS-1$
	public static final String GVM1174E = "GVM1174E"; //$NON-NLS-1$
	/**
	 * Uses {0} once inside the sentence, with no trailing line break.
	 */
	public static final String GVM1175E = "GVM1175E"; //$NON-NLS-1$
	/**
	 * A separate row from GVM1153I whose text after the key is the same today. Changing this key's
	 * text affects only lookups of GVM1176I.
	 */
	public static final String GVM1176I = "GVM1176I"; //$NON-NLS-1$
	public static final String GVM1177E = "GVM1177E"; //$NON-NLS-1$
	public static final String GVM1178I = "GVM1178I"; //$NON-NLS-1$
	/**
	 * One {0} for a name inside the sentence. The texts from here to GVM1183E alternate between
	 * rows with and without an argument.
	 */
	public static final String GVM1179E = "GVM1179E"; //$NON-NLS-1$
	public static final String GVM1180W = "GVM1180W"; //$NON-NLS-1$
	public static final String GVM1181W = "GVM1181W"; //$NON-NLS-1$
	public static final String GVM1182E = "GVM1182E"; //$NON-NLS-1$
	public static final String GVM1183E = "GVM1183E"; //$NON-NLS-1$	
	/**
	 * Uses {0} once in the first sentence. The second sentence is fixed text with no further
	 * placeholder.
	 */
	public static final String GVM1184E = "GVM1184E"; //$NON-NLS-1$
	public static final String GVM1185E = "GVM1185E"; //$NON-NLS-1$
	public static final String GVM1186W = "GVM1186W"; //$NON-NLS-1$
	public static final String GVM1187W = "GVM1187W"; //$NON-NLS-1$
	/**
	 * Takes {0} and {1}, used once each, in that order. It has no line breaks, unlike the dialogs
	 * built around GVM1189I.
	 */
	public static final String GVM1188I = "GVM1188I"; //$NON-NLS-1$
	/**
	 * Holds a blank line, from two \n, between its two parts and no placeholder.
	 */
	public static final String GVM1189I = "GVM1189I"; //$NON-NLS-1$
	public static final String GVM1190I = "GVM1190I"; //$NON-NLS-1$	
	/**
	 * One {0} inside the sentence. The script file name arrives only through that argument.
	 */
	public static final String GVM1191E = "GVM1191E"; //$NON-NLS-1$
	public static final String GVM1192I = "GVM1192I"; //$NON-NLS-1$
	/**
	 * Takes {0} and {1}. The row is placed between two placeholder-free texts, which has no effect
	 * on lookup.
	 */
	public static final String GVM1193I = "GVM1193I"; //$NON-NLS-1$
	public static final String GVM1194E = "GVM1194E"; //$NON-NLS-1$	
	public static final String GVM1195W = "GVM1195W"; //$NON-NLS-1$
	public static final String GVM1196W = "GVM1196W"; //$NON-NLS-1$
	/**
	 * The number 64 is written into the text and is not a placeholder. The text keeps saying 64
	 * whatever limit any name check uses, and {0} still carries the name.
	 */
	public static final String GVM1197W = "GVM1197W"; //$NON-NLS-1$
	/**
	 * One {0} after the text that leads into a list. A caller can pass an already joined string of
	 * allowed characters.
	 */
	public static final String GVM1198E = "GVM1198E"; //$NON-NLS-1$
	public static final String GVM1199E = "GVM1199E"; //$NON-NLS-1$	
	public static final String GVM1200E = "GVM1200E"; //$NON-NLS-1$
	public static final String GVM1201E = "GVM1201E"; //$NON-NLS-1$
	/**
	 * The 512 in this text is literal. GVM1218E, GVM1219E and GVM2001E also keep 512 as text but
	 * take the required count as {0}. An Integer argument of 600 formats as 600, while 1024
	 * formats as 1,024 under a locale that uses comma grouping.
	 */
	public static final String GVM1202E = "GVM1202E"; //$NON-NLS-1$
	public static final String GVM1203I = "GVM1203I"; //$NON-NLS-1$
	/**
	 * One {0} for a node name. Like the other rows, the text starts with its own key so the shown
	 * message carries the identifier.
	 */
	public static final String GVM1204E = "GVM1204E"; //$NON-NLS-1$
	/**
	 * Uses {0} once and {1} twice. MessageFormat repeats the second argument in both spots, so the
	 * arguments N1 and DC1 put DC1 in two places.
	 */
	public static final String GVM1205E = "GVM1205E"; //$NON-NLS-1$
	public static final String GVM1206E = "GVM1206E"; //$NON-NLS-1$
	/**
	 * {1} comes earlier in the text than {0}. MessageFormat picks arguments by index, not by
	 * position in the text, so with the arguments item and center the word center is printed
	 * first.
	 */
	public static final String GVM1207E = "GVM1207E"; //$NON-NLS-1$
	public static final String GVM1208I = "GVM1208I"; //$NON-NLS-1$
	/**
	 * GVM1209I and GVM1210I both end with two \n characters after {0} and {1}. The formatted
	 * string therefore ends in a blank line that a dialog may show as extra space.
	 */
	public static final String GVM1209I = "GVM1209I"; //$NON-NLS-1$
	public static final String GVM1210I = "GVM1210I"; //$NON-NLS-1$
	/**
	 * One {0} for a count of characters. An Integer is formatted with grouping, so values under
	 * 1000 show as plain digits.
	 */
	public static final String GVM1211E = "GVM1211E"; //$NON-NLS-1$	
	/**
	 * Takes {0} and {1}, each once, inside a single sentence without line breaks.
	 */
	public static final String GVM1212E = "GVM1212E"; //$NON-NLS-1$
	/**
	 * Puts {0} and {1} each on their own line with a leading space, separated by blank lines. It
	 * also quotes two button labels with escaped double quotes, which MessageFormat leaves
	 * untouched.
	 */
	public static final String GVM1213E = "GVM1213E"; //$NON-NLS-1$	
	/**
	 * Names tsm-ve-truststore.jks as plain text. The file name is not an argument, so a different
	 * store name needs this text edited.
	 */
	public static final String GVM1214E = "GVM1214E"; //$NON-NLS-1$
	public static final String GVM1215E = "GVM1215E"; //$NON-NLS-1$
	public static final String GVM1216E = "GVM1216E"; //$NON-NLS-1$
	public static final String GVM1217E = "GVM1217E"; //$NON-NLS-1$
	public static final String GVM1218E = "GVM1218E"; //$NON-NLS-1$
	public static final String GVM1219E = "GVM1219E"; //$NON-NLS-1$
	public static final String GVM1220E = "GVM1220E"; //$NON-NLS-1$
	public static final String GVM1221E = "GVM1221E"; //$NON-NLS-1$
	/**
	 * One {0} for a node name, with the rest fixed text.
	 */
	public static final String GVM1222I = "GVM1222I"; //$NON-NLS-1$
	/**
	 * Takes {0} and {1}. This row and the next two end with an extra // before the NON-NLS marker,
	 * but the literal itself is the same kind as the other rows.
	 */
	public static final String GVM1223E = "GVM1223E"; //$NON-NLS-1$
	public static final String GVM1224E = "GVM1224E"; //$NON-NLS-1$
	public static final String GVM1225E = "GVM1225E"; //$NON-NLS-1$
	
	/**
	 * Starts a block whose first row has no placeholder but describes two buttons. The labels are
	 * written inside the text and are not placeholders.
	 */
	public static final String GVM1250I = "GVM1250I"; //$NON-NLS-1$
	/**
	 * Uses four arguments, {0} to {3}, each on its own line after a blank line. Passing only two
	 * leaves the literal {2} and {3} in the output. Passing five ignores the fifth.
	 */
	public static final String GVM1251W = "GVM1251W"; //$NON-NLS-1$
	/**
	 * Shares GVM1251W's four-argument layout, so the same argument array fits both keys.
	 */
	public static final String GVM1252I = "GVM1252I"; //$NON-NLS-1$
	public static final String GVM1253I = "GVM1253I"; //$NON-NLS-1$
	public static final String GVM1254I = "GVM1254I"; //$NON-NLS-1$
	public static final String GVM1255I = "GVM1255I"; //$NON-NLS-1$
	public static final String GVM1256I = "GVM1256I"; //$NON-NLS-1$
	/**
	 * One {0} for a data center name inside the sentence.
	 */
	public static final String GVM1257E = "GVM1257E"; //$NON-NLS-1$
	/**
	 * Takes {0} and {1} in that order. The text places them as an old name then a new one, with no
	 * line breaks.
	 */
	public static final String GVM1258W = "GVM1258W"; //$NON-NLS-1$
	/**
	 * {0} and {1} each appear once. {1} is meant to hold a list already joined by the caller,
	 * since the row has only one slot for it.
	 */
	public static final String GVM1259W = "GVM1259W"; //$NON-NLS-1$
	public static final String GVM1260E = "GVM1260E"; //$NON-NLS-1$
	public static final String GVM1261E = "GVM1261E"; //$NON-NLS-1$
	public static final String GVM1262E = "GVM1262E"; //$NON-NLS-1$
	public static final String GVM1263E = "GVM1263E"; //$NON-NLS-1$
	public static final String GVM1264E = "GVM1264E"; //$NON-NLS-1$
	public static final String GVM1265E = "GVM1265E"; //$NON-NLS-1$
	/**
	 * One {0}. The neighbouring rows up to GVM1265E mix one and two arguments, so each call site
	 * has to match its own row.
	 */
	public static final String GVM1266E = "GVM1266E"; //$NON-NLS-1$
	/**
	 * Takes {0}, {1} and {2}, each on its own line with a leading space and framed by blank lines.
	 * All three slots are needed, or the unfilled ones print as literal braces.
	 */
	public static final String GVM1267W = "GVM1267W"; //$NON-NLS-1$
	public static final String GVM1268E = "GVM1268E"; //$NON-NLS-1$
	public static final String GVM1269E = "GVM1269E"; //$NON-NLS-1$
	/**
	 * GVM1271W and GVM1272W both take {0}, {1} and {2}, with {2} after a blank line and followed
	 * by a trailing space.
	 */
	public static final String GVM1271W = "GVM1271W"; //$NON-NLS-1$
	public static final String GVM1272W = "GVM1272W"; //$NON-NLS-1$


	/**
	 * Declared after GVM1272W even though its number is lower. Neither declaration order nor row
	 * order matters, because lookups go through a hash map and getKeys does not follow the array
	 * order either.
	 */
	public static final String GVM1270W = "GVM1270W"; //$NON-NLS-1$
	/**
	 * A long placeholder-free text whose lines begin with a hyphen after \n. Any list look comes
	 * from those literal characters and the display, not from formatting.
	 */
	public static final String GVM1273W = "GVM1273W"; //$NON-NLS-1$
	public static final String GVM1274W = "GVM1274W"; //$NON-NLS-1$
	public static final String GVM1275E = "GVM1275E"; //$NON-NLS-1$	
	/**
	 * One {0} for a job identifier. GVM1286I uses the same one-argument pattern.
	 */
	public static final String GVM1276I = "GVM1276I"; //$NON-NLS-1$
	public static final String GVM1277W = "GVM1277W"; //$NON-NLS-1$
	public static final String GVM1278I = "GVM1278I"; //$NON-NLS-1$
	public static final String GVM1279I = "GVM1279I"; //$NON-NLS-1$
	/**
	 * Uses {0} once at the start after the key. The rest of the text is fixed.
	 */
	public static final String GVM1280E = "GVM1280E"; //$NON-NLS-1$
	public static final String GVM1281W = "GVM1281W"; //$NON-NLS-1$
	
	/**
	 * GVM1282E and GVM1283E are placeholder-free rows with distinct keys and different texts.
	 */
	public static final String GVM1282E = "GVM1282E"; //$NON-NLS-1$
	public static final String GVM1283E = "GVM1283E"; //$NON-NLS-1$
	/**
	 * One {0} inside parentheses. MessageFormat inserts the argument between them unchanged.
	 */
	public static final String GVM1284I = "GVM1284I"; //$NON-NLS-1$
	/**
	 * Places {0} on its own line at the end, between \n characters. A caller can pass a list
	 * already joined with line breaks and it shows one item per line.
	 */
	public static final String GVM1285W = "GVM1285W"; //$NON-NLS-1$
	public static final String GVM1286I = "GVM1286I"; //$NON-NLS-1$
	public static final String GVM1287W = "GVM1287W"; //$NON-NLS-1$
	public static final String GVM1288W = "GVM1288W"; //$NON-NLS-1$
	/**
	 * One {0} for a node name. It is the last row in the GVM12xx range.
	 */
	public static final String GVM1289E = "GVM1289E"; //$NON-NLS-1$

	
	/**
	 * Begins the GVM15xx rows. This one has no placeholder, and GVM1502E likewise takes none.
	 */
	public static final String GVM1500E = "GVM1500E"; //$NON-NLS-1$
	/**
	 * One {0} after a \n, so the formatted list starts on a new line below the lead sentence.
	 */
	public static final String GVM1501E = "GVM1501E"; //$NON-NLS-1$
	public static final String GVM1502E = "GVM1502E"; //$NON-NLS-1$
	/**
	 * Takes one {0}. The punctuation right after the lead word means the argument is inserted with
	 * no space on its left.
	 */
	public static final String GVM1503E = "GVM1503E"; //$NON-NLS-1$
	
	/**
	 * Takes the required count as {0}, while 512 stays literal text. With 700 the count shows as
	 * 700, so a caller must compute the count, not the limit.
	 */
	public static final String GVM2001E = "GVM2001E"; //$NON-NLS-1$
	public static final String GVM2002E = "GVM2002E"; //$NON-NLS-1$
	public static final String GVM2004E = "GVM2004E"; //$NON-NLS-1$
	/**
	 * One {0} for a node name inside a confirmation question.
	 */
	public static final String GVM2005W = "GVM2005W"; //$NON-NLS-1$
	public static final String GVM2006W = "GVM2006W"; //$NON-NLS-1$
	public static final String GVM2007E = "GVM2007E"; //$NON-NLS-1$
	public static final String GVM2008E = "GVM2008E"; //$NON-NLS-1$
	/**
	 * Takes {0} and {1}, with a space between them and a trailing space after {1}.
	 */
	public static final String GVM2009I = "GVM2009I"; //$NON-NLS-1$
	public static final String GVM2010W = "GVM2010W"; //$NON-NLS-1$
	public static final String GVM2011W = "GVM2011W"; //$NON-NLS-1$
	/**
	 * Shares its number with GVM2012W, but the suffix letters make them different keys with
	 * unrelated texts. This row takes one {0} at the end followed by a space, and GVM2012W takes
	 * none.
	 */
	public static final String GVM2012E = "GVM2012E"; //$NON-NLS-1$
	public static final String GVM2012W = "GVM2012W"; //$NON-NLS-1$
	/**
	 * One {0} for a user name. Rows GVM2014E to GVM2019E that follow have no placeholder.
	 */
	public static final String GVM2013E = "GVM2013E"; //$NON-NLS-1$
	public static final String GVM2014E = "GVM2014E"; //$NON-NLS-1$
	public static final String GVM2015E = "GVM2015E"; //$NON-NLS-1$
	public static final String GVM2016E = "GVM2016E"; //$NON-NLS-1$
	public static final String GVM2017E = "GVM2017E"; //$NON-NLS-1$
	public static final String GVM2018E = "GVM2018E"; //$NON-NLS-1$
	public static final String GVM2019E = "GVM2019E"; //$NON-NLS-1$
	public static final String GVM2020I = "GVM2020I"; //$NON-NLS-1$
	/**
	 * No placeholder. GVM2022I, two rows on, is also fixed text.
	 */
	public static final String GVM2021E = "GVM2021E"; //$NON-NLS-1$
	public static final String GVM2022I = "GVM2022I"; //$NON-NLS-1$
	/**
	 * GVM2030W and GVM2031I each take one {0} for a list of centers. GVM2032W has the same closing
	 * text but no placeholder.
	 */
	public static final String GVM2030W = "GVM2030W"; //$NON-NLS-1$
	public static final String GVM2031I = "GVM2031I"; //$NON-NLS-1$
	public static final String GVM2032W = "GVM2032W"; //$NON-NLS-1$
	
	
	/**
	 * A single-row block whose text has no placeholder. Any page or field it refers to is fixed
	 * text.
	 */
	public static final String GVM3000E = "GVM3000E"; //$NON-NLS-1$
	
	/**
	 * GVM4001E to GVM4003E take no arguments, so these rows can be shown straight from getString.
	 */
	public static final String GVM4001E = "GVM4001E"; //$NON-NLS-1$
	public static final String GVM4002E = "GVM4002E"; //$NON-NLS-1$
	public static final String GVM4003E = "GVM4003E"; //$NON-NLS-1$
	/**
	 * One {0} for a node name, followed later by a \n that splits the text into two lines.
	 */
	public static final String GVM4004E = "GVM4004E"; //$NON-NLS-1$
	/**
	 * Places {0} after a blank line at the end, so a caller can pass a joined multi-line list.
	 */
	public static final String GVM4005E = "GVM4005E"; //$NON-NLS-1$
	public static final String GVM4006I = "GVM4006I"; //$NON-NLS-1$

	
	/**
	 * Declared after the GVM4xxx keys. Order has no bearing on lookup. The row takes one {0} for a
	 * server name.
	 */
	public static final String GVM2132E = "GVM2132E"; //$NON-NLS-1$
	/**
	 * Takes {0} for a user ID and {1} for a server name, used in that order in the text.
	 */
	public static final String GVM2133E = "GVM2133E"; //$NON-NLS-1$
	/**
	 * Takes two port numbers as {0} and {1}. An Integer argument of 15000 formats as 15,000
	 * through MessageFormat under comma grouping, so passing the port as a String keeps it as
	 * 15000.
	 */
	public static final String GVM2134E = "GVM2134E"; //$NON-NLS-1$
	public static final String GVM2135E = "GVM2135E"; //$NON-NLS-1$
	/**
	 * No placeholder. The text refers to ending a session, which this row cannot do; it only
	 * supplies the words.
	 */
	public static final String GVM2136E = "GVM2136E"; //$NON-NLS-1$
	
	/**
	 * GVM2025E and GVM2027E name flrConfig.props literally. If that file is renamed wherever it is
	 * read or written, both texts need editing by hand.
	 */
	public static final String GVM2025E = "GVM2025E"; //$NON-NLS-1$
	public static final String GVM2026E = "GVM2026E"; //$NON-NLS-1$
	public static final String GVM2027E = "GVM2027E"; //$NON-NLS-1$

	/**
	 * Each row is a two-element array of key and text. ListResourceBundle requires a String key
	 * and rejects a null key or value with NullPointerException when it builds its map. A second
	 * row with an existing key replaces the earlier one without error. Adding a message means
	 * adding a constant and a row. In a text meant for MessageFormat, a single quote starts a
	 * quoted section, so a literal apostrophe is written as two.
	 */
	private static final Object[][] CONTENTS =
		{
				{ GVM0001E, "GVM0001E \u4f5c\u696d\u5931\u6557\uff0c\u56de\u8986\u78bc\u70ba {0}" }, //$NON-NLS-1$
				{ GVM0002E, "GVM0002E \u767c\u751f\u5167\u90e8\u932f\u8aa4\uff1a{0}" }, //$NON-NLS-1$
				{ GVM0003E, "GVM0003E \u7121\u6cd5\u5efa\u7acb\u8207 Tivoli Storage Manager Server \u4e4b\u9593\u7684\u9023\u7dda\u3002" }, //$NON-NLS-1$
				{ GVM0004W, "GVM0004W \u60a8\u78ba\u5b9a\u8981\u522a\u9664\u6b64\u8cc7\u6599\u55ce\uff1f" }, //$NON-NLS-1$
				{ GVM0005W, "GVM0005W \u8207 Tivoli Storage Manager Server \u7684\u9023\u7dda\u5df2\u903e\u6642\u3002" }, //$NON-NLS-1$				
				{ GVM0011W, "GVM0011W VM {0} \u5df2\u5b58\u5728\uff0c\u60a8\u8981\u6539\u5beb\u5b83\u55ce\uff1f" }, //$NON-NLS-1$				
				{ GVM0012W, "GVM0012W VM {0} \u6b63\u5728\u57f7\u884c\uff0c\u8acb\u78ba\u5b9a\u7cfb\u7d71\u5df2\u95dc\u9589\u96fb\u6e90\uff0c\u7136\u5f8c\u6309\u300c\u78ba\u5b9a\u300d\u4ee5\u7e7c\u7e8c\u9032\u884c\u3002" }, //$NON-NLS-1$
				
				{ GVM0006I, "GVM0006I \u5df2\u9806\u5229\u5efa\u7acb\u540d\u7a31\u70ba {0} \u7684\u4f3a\u670d\u5668\u9023\u7dda\u3002 \u8acb\u6309\u4e00\u4e0b\u300c\u78ba\u5b9a\u300d\uff0c\u7e7c\u7e8c\u9032\u884c\u3002" }, //$NON-NLS-1$
				{ GVM0007W, "GVM0007W \u627e\u4e0d\u5230 Tivoli Storage Manager Server \u5b9a\u7fa9\u3002" }, //$NON-NLS-1$
				{ GVM0011I, "GVM0011I VM {0} \u8de8\u8d8a\u591a\u500b\u8cc7\u6599\u5132\u5b58\u5eab\u3002 \u5b83\u53ea\u80fd\u9084\u539f\u81f3\u5176\u539f\u59cb\u4f4d\u7f6e\u3002" }, //$NON-NLS-1$				
				{ GVM0008E, "GVM0008E \u5beb\u5165\u4f3a\u670d\u5668\u7684\u8cc7\u6599\u5eab\u6a94\u6848 tsmserver.props \u6642\u767c\u751f\u932f\u8aa4" }, //$NON-NLS-1$
				
				{ GVM0020E, "GVM0020E \u7121\u6cd5\u5efa\u7acb\u8207 vCenter \u4f3a\u670d\u5668\u4e4b\u9593\u7684\u9023\u7dda\u3002" }, //$NON-NLS-1$
				{ GVM0021I, "GVM0021I \u5df2\u5efa\u7acb\u8207 vCenter \u4f3a\u670d\u5668\u4e4b\u9593\u7684\u9023\u7dda\u3002" }, //$NON-NLS-1$
				{ GVM0022E, "GVM0022E VMCLI \u67e5\u8a62\u914d\u7f6e\u6307\u4ee4\u5931\u6557\uff0c\u4e0b\u5217\u8a0a\u606f\u8aaa\u660e\u932f\u8aa4\u3002" }, //$NON-NLS-1$
				{ GVM0023I, "GVM0023I VMCLI \u67e5\u8a62\u914d\u7f6e\u6307\u4ee4\u5df2\u9806\u5229\u5b8c\u6210\u3002" }, //$NON-NLS-1$
				{ GVM0024E, "GVM0024E \u7121\u6cd5\u5224\u5b9a\u5df2\u5b89\u88dd\u54ea\u500b\u6216\u90a3\u4e9b\u7522\u54c1\u3002" }, //$NON-NLS-1$
				{ GVM0025I, "GVM0025I \u5df2\u9806\u5229\u5224\u5b9a\u5df2\u5b89\u88dd\u54ea\u500b\u6216\u90a3\u4e9b\u7522\u54c1\u3002" }, //$NON-NLS-1$
				{ GVM0026E, "GVM0026E \u9078\u53d6\u4e86\u591a\u500b\u9084\u539f\u9ede\uff0c\u4f46\u5b83\u5011\u4e0d\u662f\u4f4d\u65bc\u76f8\u540c\u7684\u8cc7\u6599\u4e2d\u5fc3\u4e2d\u3002" }, //$NON-NLS-1$
				{ GVM0027E, "GVM0027E \u9078\u53d6\u4e86\u591a\u500b\u9084\u539f\u9ede\uff0c\u4f46\u5b83\u5011\u4e0d\u662f\u4f86\u81ea\u76f8\u540c\u7684\u5099\u4efd\u3002" }, //$NON-NLS-1$
				{ GVM0028E, "GVM0028E \u907a\u6f0f\u91d1\u9470\u914d\u7f6e\u6a94\uff1avmcliConfiguration.xml\u3002" }, //$NON-NLS-1$
				{ GVM0029E, "GVM0029E vmcliConfiguration.xml \u6a94\u4e2d\u7684 mode \u6a19\u7c64\u7121\u6548\u3002" }, //$NON-NLS-1$
				{ GVM0030E, "GVM0030E vmcliConfiguration.xml \u6a94\u4e2d\u7684 enable_direct_start \u6a19\u7c64\u7121\u6548\u3002" }, //$NON-NLS-1$
				{ GVM0031E, "GVM0031E vmcliConfiguration.xml \u6a94\u4e2d\u6307\u5b9a mode \u6a19\u7c64\u7684 URL \u6a19\u7c64\u7121\u6548\u3002" }, //$NON-NLS-1$
				{ GVM0032E, "GVM0032E vmcliConfiguration.xml \u6a94\u4e2d\u7684 VMCLIPath \u6a19\u7c64\u7121\u6548\u3002" }, //$NON-NLS-1$
				{ GVM0033E, "GVM0033E vmcliConfiguration.xml \u6a94\u4e2d\u7684 interruptDelay \u6a19\u7c64\u7121\u6548\u3002" }, //$NON-NLS-1$
				
				{ GVM0099E, "GVM0099E \u8f38\u5165\u7684 VM \u540d\u7a31 {0} \u8207\u73fe\u6709\u7684 VM \u885d\u7a81\u3002\u8acb\u8f38\u5165\u53e6\u4e00\u500b\u540d\u7a31\u3002" }, //$NON-NLS-1$
				{ GVM0100E, "GVM0100E \u8655\u7406\u5c0d Web \u4f3a\u670d\u5668\u7684\u8981\u6c42\u6642\u767c\u751f\u932f\u8aa4\u3002 \u5982\u679c\u9019\u500b\u932f\u8aa4\u6301\u7e8c\uff0c\u8acb\u6aa2\u67e5 Web \u4f3a\u670d\u5668\u7684\u7db2\u8def\u9023\u7dda\uff0c\u4e26\u9a57\u8b49 Web \u4f3a\u670d\u5668\u57f7\u884c\u4e2d\u3002\n\n\u8a73\u7d30\u8cc7\u6599\uff1a{0}\n{0}\n" }, //$NON-NLS-1$
				{ GVM0101E, "GVM0101E \u5c0d\u4f3a\u670d\u5668\u7684\u8981\u6c42\u82b1\u592a\u591a\u6642\u9593\u5b8c\u6210\u3002 \u5982\u679c\u9019\u500b\u932f\u8aa4\u6301\u7e8c\uff0c\u8acb\u6aa2\u67e5 Web \u4f3a\u670d\u5668\u7684\u7db2\u8def\u9023\u7dda\uff0c\u4e26\u9a57\u8b49 Web \u4f3a\u670d\u5668\u57f7\u884c\u4e2d\u3002" }, //$NON-NLS-1$
				{ GVM0102E, "GVM0102E \u8655\u7406 Web \u4f3a\u670d\u5668\u7684\u56de\u61c9\u6642\uff0c\u767c\u751f\u932f\u8aa4\u3002\n\n\u8a73\u7d30\u8cc7\u6599\uff1a{0}" }, //$NON-NLS-1$
				{ GVM0103E, "GVM0103E \u63d0\u51fa Web \u4f3a\u670d\u5668\u8981\u6c42\u6642\u767c\u751f\u932f\u8aa4\u3002 \u5982\u679c\u9019\u500b\u932f\u8aa4\u6301\u7e8c\uff0c\u8acb\u6aa2\u67e5 Web \u4f3a\u670d\u5668\u7684\u7db2\u8def\u9023\u7dda\uff0c\u4e26\u9a57\u8b49 Web \u4f3a\u670d\u5668\u57f7\u884c\u4e2d\u3002\n\n\u932f\u8aa4\uff1a{0}" }, //$NON-NLS-1$
				{ GVM0104E, "GVM0104E \u627e\u4e0d\u5230\u76f8\u7b26\u7684\u88dd\u7f6e\u985e\u5225\u3002 \u8acb\u56de\u5230\u4f86\u6e90\u9801\u9762\u4e26\u91cd\u65b0\u9078\u53d6\u3002" }, //$NON-NLS-1$
				{ GVM0105E, "GVM0105E \u627e\u4e0d\u5230\u76f8\u7b26\u7684 Proxy \u7bc0\u9ede\u3002 \u8acb\u56de\u5230\u4f86\u6e90\u9801\u9762\u4e26\u91cd\u65b0\u9078\u53d6\u3002" }, //$NON-NLS-1$
				{ GVM0106E, "GVM0106E \u6c92\u6709 Proxy ESX \u4e3b\u6a5f\u53ef\u7528\u3002" }, //$NON-NLS-1$
				{ GVM0107I, "GVM0107I \u5df2\u9806\u5229\u8a2d\u5b9a\u5bc6\u78bc\u3002" }, //$NON-NLS-1$				 
				{ GVM0108E, "GVM0108E \u8a2d\u5b9a\u5bc6\u78bc\u5931\u6557\u3002\n\n\u932f\u8aa4\uff1a{0}" }, //$NON-NLS-1$
				{ GVM0109E, "GVM0109E \u53d6\u5f97\u53d7\u7ba1\u7406\u7db2\u57df\u5931\u6557\u3002\n\n\u932f\u8aa4\uff1a{0} " }, //$NON-NLS-1$				
				{ GVM0110E, "GVM0110E \u9078\u53d6\u4e86\u591a\u500b\u9084\u539f\u9ede\uff0c\u4f46\u5b83\u5011\u4e0d\u662f\u76f8\u540c\u7684\u5099\u4efd\u985e\u578b\u3002" }, //$NON-NLS-1$				
				{ GVM0111E, "GVM0111E \u5099\u4efd ID \u662f\u7a7a\u503c\u3002" }, //$NON-NLS-1$
				{ GVM0112E, "GVM0112E \u4f5c\u696d ID \u662f\u7a7a\u503c\u3002" }, //$NON-NLS-1$
				{ GVM0113E, "GVM0113E \u7121\u6cd5\u958b\u555f\u8e66\u73fe\u8996\u7a97\u3002" }, //$NON-NLS-1$
				{ GVM0114E, "GVM0114E \u865b\u64ec\u6a5f\u5668\u540d\u7a31\u662f\u7a7a\u503c\u3002" }, //$NON-NLS-1$
				{ GVM0115E, "GVM0115E \u8cc7\u6599\u5132\u5b58\u5eab\u4e0d\u5b58\u5728\u3002" }, //$NON-NLS-1$				
				{ GVM0116I, "GVM0116I \u672a\u9078\u53d6\u4efb\u4f55\u9805\u76ee\uff0c\u56e0\u6b64\u5c07\u9023\u63a5\u6574\u500b\u865b\u64ec\u6a5f\u5668\u3002" }, //$NON-NLS-1$
				{ GVM0117I, "GVM0117I \u5df2\u9806\u5229\u8a2d\u5b9a\u7db2\u57df\u3002" }, //$NON-NLS-1$				 
				{ GVM0118E, "GVM0118E \u8a2d\u5b9a\u7db2\u57df\u5931\u6557\u3002\n\n\u932f\u8aa4\uff1a{0} " }, //$NON-NLS-1$
				{ GVM0119E, "GVM0119E \u6392\u7a0b\u9700\u8981\u4f7f\u7528\u4e0b\u5217\u8cc7\u6599\u4e2d\u5fc3\uff0c\u4f46\u5b83\u5011\u4e0d\u5728\u4f5c\u7528\u4e2d\u7684\u7db2\u57df\u4e2d\u3002\n\n\u8cc7\u6599\u4e2d\u5fc3\uff1a {0} \n\u52d5\u4f5c\uff1a\u9019\u9805\u6392\u7a0b\u53ef\u80fd\u672a\u66f4\u65b0\uff0c\u8acb\u66f4\u65b0\u7db2\u57df\u5efa\u69cb\u4ee5\u5305\u542b\u8cc7\u6599\u4e2d\u5fc3\uff0c\u6216\u662f\u5efa\u7acb\u8207\u9019\u4e9b\u8cc7\u6599\u4e2d\u5fc3\u6c92\u6709\u76f8\u4f9d\u95dc\u4fc2\u7684\u65b0\u6392\u7a0b\u3002\n\u8a73\u7d30\u8cc7\u6599\uff1a\u6392\u7a0b\u5b9a\u7fa9\u5982\u4e0b\uff1a\n\u6392\u7a0b\u6458\u8981 {1} " }, //$NON-NLS-1$				
				{ GVM0120E, "GVM0120E \u6392\u7a0b\u9700\u8981\u4f7f\u7528\u4e0b\u5217\u8cc7\u6599\u4e2d\u5fc3\uff0c\u4f46\u7cfb\u7d71\u4e0d\u8a8d\u5f97\u5b83\u5011\u3002\n\n\u8cc7\u6599\u4e2d\u5fc3\uff1a{0} \n\u52d5\u4f5c\uff1a\u9019\u9805\u6392\u7a0b\u53ef\u80fd\u672a\u66f4\u65b0\uff0c\u8acb\u6539\u70ba\u5efa\u7acb\u8207\u9019\u4e9b\u8cc7\u6599\u4e2d\u5fc3\u6c92\u6709\u76f8\u4f9d\u95dc\u4fc2\u7684\u65b0\u6392\u7a0b\u3002\n\u8a73\u7d30\u8cc7\u6599\uff1a\u6392\u7a0b\u5b9a\u7fa9\u5982\u4e0b\uff1a\n\u6392\u7a0b\u6458\u8981\uff1a{1} " }, //$NON-NLS-1$
				{ GVM0121E, "GVM0121E \u6392\u7a0b\u9700\u8981\u4f7f\u7528\u4e0b\u5217\u4e3b\u6a5f\uff0c\u4f46\u7cfb\u7d71\u4e0d\u8a8d\u5f97\u5b83\u5011\u3002\n\n\u4e3b\u6a5f\uff1a {0} \n\u52d5\u4f5c\uff1a\u9019\u9805\u6392\u7a0b\u53ef\u80fd\u672a\u66f4\u65b0\uff0c\u8acb\u6539\u70ba\u5efa\u7acb\u8207\u9019\u4e9b\u4e3b\u6a5f\u6c92\u6709\u76f8\u4f9d\u95dc\u4fc2\u7684\u65b0\u6392\u7a0b\u3002\n\u8a73\u7d30\u8cc7\u6599\uff1a\u6392\u7a0b\u5b9a\u7fa9\u5982\u4e0b\uff1a\n\u6392\u7a0b\u6458\u8981\uff1a{1} " }, //$NON-NLS-1$
				{ GVM0122E, "GVM0122E \u6392\u7a0b\u9700\u8981\u4f7f\u7528\u4e0b\u5217\u8cc7\u6599\u5132\u5b58\u5eab\uff0c\u4f46\u7cfb\u7d71\u4e0d\u8a8d\u5f97\u5b83\u5011\u3002\n\n\u8cc7\u6599\u5132\u5b58\uff1a{0} \n\u52d5\u4f5c\uff1a\u9019\u9805\u6392\u7a0b\u53ef\u80fd\u672a\u66f4\u65b0\uff0c\u8acb\u6539\u70ba\u5efa\u7acb\u8207\u9019\u4e9b\u8cc7\u6599\u5132\u5b58\u6c92\u6709\u76f8\u4f9d\u95dc\u4fc2\u7684\u65b0\u6392\u7a0b\u3002\n\u8a73\u7d30\u8cc7\u6599\uff1a\u6392\u7a0b\u5b9a\u7fa9\u5982\u4e0b\uff1a\n\u6392\u7a0b\u6458\u8981\uff1a{1} " }, //$NON-NLS-1$
				{ GVM0123E, "GVM0123E \u6392\u7a0b\u9700\u8981\u4f7f\u7528\u4e0b\u5217\u865b\u64ec\u6a5f\u5668\uff0c\u4f46\u7cfb\u7d71\u4e0d\u8a8d\u5f97\u5b83\u5011\u3002\n\n\u865b\u64ec\u6a5f\u5668\uff1a{0} \n\u52d5\u4f5c\uff1a\u9019\u9805\u6392\u7a0b\u53ef\u80fd\u672a\u66f4\u65b0\uff0c\u8acb\u6539\u70ba\u5efa\u7acb\u8207\u9019\u4e9b\u865b\u64ec\u6a5f\u5668\u6c92\u6709\u76f8\u4f9d\u95dc\u4fc2\u7684\u65b0\u6392\u7a0b\u3002\n\u8a73\u7d30\u8cc7\u6599\uff1a\u6392\u7a0b\u5b9a\u7fa9\u5982\u4e0b\uff1a\n\u6392\u7a0b\u6458\u8981\uff1a{1} " }, //$NON-NLS-1$
				{ GVM0124I, "GVM0124I \u5df2\u9806\u5229\u8a2d\u5b9a\u5bc6\u78bc\u3002\n\n\u8b66\u544a\uff1a{0} " }, //$NON-NLS-1$
				{ GVM0125E, "GVM0125E \u63d0\u51fa Web \u4f3a\u670d\u5668\u8981\u6c42\u6642\u767c\u751f\u932f\u8aa4\u3002 \u5982\u679c\u9019\u500b\u932f\u8aa4\u6301\u7e8c\uff0c\u8acb\u6aa2\u67e5 Web \u4f3a\u670d\u5668\u7684\u7db2\u8def\u9023\u7dda\uff0c\u4e26\u9a57\u8b49 Web \u4f3a\u670d\u5668\u57f7\u884c\u4e2d\u3002\n\n\u932f\u8aa4\uff1a{0} " }, //$NON-NLS-1$
								
				
				{ GVM1100E, "GVM1100E \u4e0b\u5217\u6307\u4ee4\u9700\u8981\u4f3a\u670d\u5668\u7684\u78ba\u8a8d\uff1a\"{0}\"" }, //$NON-NLS-1$
				{ GVM1101E, "GVM1101E \u4f3a\u670d\u5668\u7121\u6cd5\u8fa8\u8b58\u9019\u500b\u6307\u4ee4\uff1a\"{0}\"" }, //$NON-NLS-1$
				{ GVM1102E, "GVM1102E \u9019\u500b\u6307\u4ee4\u7684\u8a9e\u6cd5\u4e0d\u6b63\u78ba\uff1a\"{0}\"\u3002" }, //$NON-NLS-1$
				{ GVM1103E, "GVM1103E \u767c\u751f\u5167\u90e8\u4f3a\u670d\u5668\u932f\u8aa4\u3002" }, //$NON-NLS-1$
				{ GVM1104E, "GVM1104E \u4f3a\u670d\u5668\u65bc\u8655\u7406\u8981\u6c42\u6642\uff0c\u7528\u76e1\u8a18\u61b6\u9ad4\u3002 \u8acb\u95dc\u9589 Tivoli Storage Manager Server \u4e0a\u4efb\u4f55\u4e0d\u9700\u8981\u7684\u8655\u7406\u7a0b\u5e8f\uff0c\u7136\u5f8c\u91cd\u8a66\u4f5c\u696d\u3002" }, //$NON-NLS-1$
				{ GVM1105E, "GVM1105E \u8cc7\u6599\u5eab\u56de\u5fa9\u65e5\u8a8c\u5df2\u6eff\u8f09\u3002" }, //$NON-NLS-1$
				{ GVM1106E, "GVM1106E \u4f3a\u670d\u5668\u8cc7\u6599\u5eab\u5df2\u6eff\u8f09\u3002" }, //$NON-NLS-1$
				{ GVM1107E, "GVM1107E \u4f3a\u670d\u5668\u5df2\u7528\u76e1\u5132\u5b58\u9ad4\u7a7a\u9593\u3002" }, //$NON-NLS-1$
				{ GVM1108E, "GVM1108E \u60a8\u672a\u7372\u6388\u6b0a\u57f7\u884c\u9019\u9805\u52d5\u4f5c\u3002 \u5177\u6709\u7cfb\u7d71\u6b0a\u9650\u7684\u7ba1\u7406\u8005\u53ef\u4ee5\u8b8a\u66f4\u60a8\u7684\u6b0a\u9650\u5c64\u7d1a\uff0c\u4ee5\u5bb9\u8a31\u60a8\u57f7\u884c\u9019\u500b\u52d5\u4f5c\u3002" }, //$NON-NLS-1$
				{ GVM1109E, "GVM1109E \u60a8\u5617\u8a66\u8981\u5b58\u53d6\u7684\u7269\u4ef6\u4e0d\u5b58\u5728\u4f3a\u670d\u5668\u4e0a\u3002" }, //$NON-NLS-1$
				{ GVM1110E, "GVM1110E \u60a8\u5617\u8a66\u8981\u5b58\u53d6\u7684\u7269\u4ef6\uff0c\u76ee\u524d\u6b63\u88ab\u5176\u4ed6\u968e\u6bb5\u4f5c\u696d\u6216\u8655\u7406\u7a0b\u5e8f\u4f7f\u7528\u4e2d\u3002 \u8acb\u7a0d\u5f8c\u518d\u91cd\u8a66\u52d5\u4f5c\u3002" }, //$NON-NLS-1$
				{ GVM1111E, "GVM1111E \u60a8\u5617\u8a66\u8981\u79fb\u9664\u7684\u7269\u4ef6\uff0c\u5df2\u7531\u5b9a\u7fa9\u7d66\u4f3a\u670d\u5668\u7684\u53e6\u4e00\u500b\u7269\u4ef6\u6240\u53c3\u7167\u3002 \u5fc5\u9808\u5148\u79fb\u9664\u53e6\u4e00\u500b\u7269\u4ef6\uff0c\u624d\u80fd\u79fb\u9664\u9019\u500b\u7269\u4ef6\u3002" }, //$NON-NLS-1$
				{ GVM1112E, "GVM1112E \u60a8\u5617\u8a66\u8981\u5b58\u53d6\u6216\u79fb\u9664\u7684\u7269\u4ef6\u7121\u6cd5\u4f7f\u7528\u3002" }, //$NON-NLS-1$
				{ GVM1113E, "GVM1113E \u4f3a\u670d\u5668\u8655\u7406\u8981\u6c42\u6642\uff0c\u767c\u751f I/O \u932f\u8aa4\u3002 \u5982\u9700\u76f8\u95dc\u8cc7\u8a0a\uff0c\u8acb\u53c3\u95b1\u4f5c\u696d\u7cfb\u7d71\u4e8b\u4ef6\u6216\u932f\u8aa4\u65e5\u8a8c\u3002" }, //$NON-NLS-1$
				{ GVM1114E, "GVM1114E \u7531\u65bc\u7570\u52d5\u7121\u6cd5\u78ba\u5b9a\uff0c\u5c0e\u81f4\u52d5\u4f5c\u5931\u6557\u3002" }, //$NON-NLS-1$
				{ GVM1115E, "GVM1115E \u767c\u751f\u8cc7\u6e90\u9396\u5b9a\u885d\u7a81\uff0c\u56e0\u6b64\u52d5\u4f5c\u5931\u6557\u3002" }, //$NON-NLS-1$
				{ GVM1116E, "GVM1116E \u767c\u751f\u6a21\u5f0f\u885d\u7a81\uff0c\u56e0\u6b64\u52d5\u4f5c\u5931\u6557\u3002" }, //$NON-NLS-1$
				{ GVM1117E, "GVM1117E \u52d5\u4f5c\u5931\u6557\uff0c\u56e0\u70ba\u4f3a\u670d\u5668\u7121\u6cd5\u555f\u52d5\u65b0\u7684\u57f7\u884c\u7dd2\u3002" }, //$NON-NLS-1$
				{ GVM1118E, "GVM1118E \u4f3a\u670d\u5668\u672a\u7372\u6388\u6b0a\u53ef\u4ee5\u57f7\u884c\u6b64\u52d5\u4f5c\u3002 \u82e5\u5df2\u8cfc\u8cb7\u6388\u6b0a\uff0c\u8acb\u4f7f\u7528\u6307\u4ee4\u884c\u4f86\u767b\u9304\u6388\u6b0a\u3002" }, //$NON-NLS-1$
				{ GVM1119E, "GVM1119E \u6307\u5b9a\u7684\u76ee\u7684\u5730\u7121\u6548\u3002" }, //$NON-NLS-1$
				{ GVM1120E, "GVM1120E \u7121\u6cd5\u958b\u555f\u6307\u5b9a\u7684\u8f38\u5165\u6a94\u3002 \u8acb\u9a57\u8b49\u6a94\u540d\u548c\u76ee\u9304\u6b0a\u9650\uff0c\u7136\u5f8c\u91cd\u8a66\u52d5\u4f5c\u3002" }, //$NON-NLS-1$
				{ GVM1121E, "GVM1121E \u7121\u6cd5\u958b\u555f\u6307\u5b9a\u7684\u8f38\u51fa\u6a94\u6848\u3002 \u8acb\u9a57\u8b49\u6a94\u540d\u548c\u76ee\u9304\u6b0a\u9650\uff0c\u7136\u5f8c\u91cd\u8a66\u52d5\u4f5c\u3002" }, //$NON-NLS-1$
				{ GVM1122E, "GVM1122E \u5beb\u5165\u6307\u5b9a\u7684\u8f38\u51fa\u6a94\u6642\uff0c\u767c\u751f\u932f\u8aa4\u3002" }, //$NON-NLS-1$
				{ GVM1123E, "GVM1123E \u6b64\u4f3a\u670d\u5668\u672a\u5b9a\u7fa9\u6307\u5b9a\u7684\u7ba1\u7406\u8005\u3002" }, //$NON-NLS-1$
				{ GVM1124E, "GVM1124E \u7121\u6cd5\u8655\u7406 SQL \u9673\u8ff0\u5f0f\u3002" }, //$NON-NLS-1$
				{ GVM1125E, "GVM1125E \u4e0d\u5bb9\u8a31\u5c0d\u9019\u500b\u7269\u4ef6\u57f7\u884c\u9019\u9805\u4f5c\u696d\u3002" }, //$NON-NLS-1$
				{ GVM1126E, "GVM1126E \u5728\u4f3a\u670d\u5668\u8cc7\u6599\u5eab\u4e2d\u627e\u4e0d\u5230\u8a72\u8868\u683c\u3002" }, //$NON-NLS-1$
				{ GVM1127E, "GVM1127E \u6307\u5b9a\u7684\u6a94\u6848\u7a7a\u9593\u540d\u7a31\u8207\u6a94\u6848\u7a7a\u9593\u985e\u578b\u4e0d\u76f8\u5bb9\u3002" }, //$NON-NLS-1$
				{ GVM1128E, "GVM1128E \u6307\u5b9a\u7684 TCP/IP \u4f4d\u5740\u7121\u6548\u3002 \u8acb\u9a57\u8b49 TCP/IP \u4f4d\u5740\uff0c\u7136\u5f8c\u91cd\u8a66\u52d5\u4f5c\u3002" }, //$NON-NLS-1$
				{ GVM1129E, "GVM1129E \u627e\u4e0d\u5230\u548c\u641c\u5c0b\u689d\u4ef6\u76f8\u7b26\u7684\u7269\u4ef6\u3002" }, //$NON-NLS-1$
				{ GVM1130E, "GVM1130E \u60a8\u7684\u7ba1\u7406 ID \u5728\u6b64\u4f3a\u670d\u5668\u4e0a\u5df2\u88ab\u9396\u5b9a\u3002 \u5177\u6709\u7cfb\u7d71\u6b0a\u9650\u7684\u7ba1\u7406\u8005\u53ef\u4ee5\u89e3\u9664\u9396\u5b9a\u60a8\u7684 ID\u3002" }, //$NON-NLS-1$
				{ GVM1131E, "GVM1131E \u57f7\u884c\u52d5\u4f5c\u6642\uff0c\u907a\u5931\u4f3a\u670d\u5668\u7684\u9023\u7dda\u3002" }, //$NON-NLS-1$
				{ GVM1132E, "GVM1132E \u60a8\u7684 ID \u6216\u5bc6\u78bc\u5c0d\u9019\u90e8\u4f3a\u670d\u5668\u7121\u6548\u3002" }, //$NON-NLS-1$
				{ GVM1133E, "GVM1133E \u60a8\u7684\u5bc6\u78bc\u5728\u6b64\u4f3a\u670d\u5668\u4e0a\u5df2\u7d93\u904e\u671f\u3002" }, //$NON-NLS-1$
				{ GVM1134E, "GVM1134E \u4f3a\u670d\u5668\u7121\u6cd5\u63a5\u53d7\u65b0\u7684\u968e\u6bb5\u4f5c\u696d\u3002 \u82e5\u9019\u90e8\u4f3a\u670d\u5668\u5df2\u505c\u7528\u968e\u6bb5\u4f5c\u696d\uff0c\u8acb\u5f9e\u6307\u4ee4\u884c\u767c\u51fa ENABLE SESSIONS \u6307\u4ee4\u3002" }, //$NON-NLS-1$
				{ GVM1135E, "GVM1135E \u8655\u7406\u8981\u6c42\u6642\uff0c\u767c\u751f\u901a\u8a0a\u5931\u6557\u3002 \u8acb\u7a0d\u5f8c\u518d\u91cd\u8a66\u52d5\u4f5c\u3002" }, //$NON-NLS-1$
				{ GVM1136E, "GVM1136E \u7ba1\u7406 API \u8655\u7406\u8981\u6c42\u6642\uff0c\u767c\u751f\u5167\u90e8\u932f\u8aa4\u3002" }, //$NON-NLS-1$
				{ GVM1137E, "GVM1137E \u7ba1\u7406 API \u7121\u6cd5\u8655\u7406\u5f9e\u4f3a\u670d\u5668\u50b3\u9001\u7684\u6307\u4ee4\u6587\u4ef6\u3002" }, //$NON-NLS-1$
				{ GVM1138E, "GVM1138E \u4e0b\u5217\u6307\u4ee4\u5305\u542b\u4e00\u6216\u591a\u500b\u7121\u6548\u53c3\u6578\uff1a\"{0}\"\u3002" }, //$NON-NLS-1$
				{ GVM1139E, "GVM1139E \u7ba1\u7406 API \u5728\u8655\u7406\u8981\u6c42\u6642\uff0c\u767c\u73fe\u7121\u6548\u7684\u53c3\u6578\u3002" }, //$NON-NLS-1$
				{ GVM1140E, "GVM1140E \u7121\u6cd5\u5224\u5b9a\u7ba1\u7406\u8005\u5728\u9019\u53f0\u4f3a\u670d\u5668\u4e0a\u7684\u6b0a\u9650\u5c64\u7d1a\u3002" }, //$NON-NLS-1$
				{ GVM1141E, "GVM1141E \u4f3a\u670d\u5668\u4e0a\u5df2\u5b58\u5728\u4e00\u500b\u7269\u4ef6\u8207\u60a8\u6307\u5b9a\u7684\u540d\u7a31\u76f8\u540c\u3002 \u8acb\u8f38\u5165\u4e0d\u540c\u540d\u7a31\u3002" }, //$NON-NLS-1$
				{ GVM1142E, "GVM1142E Tivoli Data Protection for Vmware GUI \u4e0d\u652f\u63f4\u4f3a\u670d\u5668\u7684\u7248\u672c\u3002" }, //$NON-NLS-1$
				{ GVM1143E, "GVM1143E \u767c\u751f\u5167\u90e8\u932f\u8aa4\u3002" }, //$NON-NLS-1$
				{ GVM1144E, "GVM1144E \u4f5c\u696d\u5931\u6557\uff0c\u8acb\u53c3\u95b1\u65e5\u8a8c\u4ee5\u53d6\u5f97\u5176\u4ed6\u8a73\u7d30\u8cc7\u6599\u3002{0}" }, //$NON-NLS-1$
				{ GVM1145E, "GVM1145E \u7d50\u675f\u65e5\u671f\u548c\u6642\u9593\u7684\u683c\u5f0f\u932f\u8aa4\u3002\u8acb\u8f38\u5165\u6b64\u7d50\u675f\u65e5\u671f\u548c\u6642\u9593\u683c\u5f0f\uff1ayyyyMMddHHmmss\u3002" }, //$NON-NLS-1$
				{ GVM1146E, "GVM1146E \u62b1\u6b49\uff0c\u672a\u5728\u6a94\u6848\u4e2d\u5efa\u7acb\u5099\u4efd\u4f5c\u696d\u7684\u8aaa\u660e\u3002 \u8acb\u91cd\u8a66\u4e00\u6b21\u3002" }, //$NON-NLS-1$
				{ GVM1147E, "GVM1147E \u60a8\u8f38\u5165\u7684 ESXHOST \u540d\u7a31\u592a\u9577\u3002\u8acb\u8b8a\u66f4\u70ba\u8f03\u77ed\u7684\u540d\u7a31\u3002" }, //$NON-NLS-1$
				{ GVM1148E, "GVM1148E \u932f\u8aa4\u5099\u4efd ID\u3002 \u8acb\u91cd\u8a66\u4e00\u6b21\u3002" }, //$NON-NLS-1$
				{ GVM1150E, "GVM1150E \u8655\u7406\u5099\u4efd\u7269\u4ef6\u6a94\u6642\u767c\u751f\u932f\u8aa4\u3002\u8acb\u7a0d\u5f8c\u518d\u8a66\u4e00\u6b21\u3002" }, //$NON-NLS-1$
				{ GVM1151E, "GVM1151E \u672a\u9078\u53d6\u5099\u4efd\u7269\u4ef6\u3002 \u60a8\u5fc5\u9808\u9078\u64c7\u8981\u5099\u4efd\u7684\u4f86\u6e90\u7bc0\u9ede\u3002" }, //$NON-NLS-1$
				{ GVM1152E, "GVM1152E \u958b\u59cb\u65e5\u671f\u548c\u6642\u9593\u7684\u683c\u5f0f\u932f\u8aa4\u3002\u8acb\u8f38\u5165\u6b64\u958b\u59cb\u65e5\u671f\u548c\u6642\u9593\u683c\u5f0f\uff1ayyyyMMddHHmmss\u3002" }, //$NON-NLS-1$
				{ GVM1153I, "GVM1153I \u5099\u4efd\u4f5c\u696d {0} \u5df2\u555f\u52d5\uff0c\u60a8\u662f\u5426\u8981\u7acb\u5373\u76e3\u8996\u6b64\u4f5c\u696d\uff1f" }, //$NON-NLS-1$
				{ GVM1154I, "GVM1154I \u522a\u9664\u5099\u4efd\u4f5c\u696d\u9806\u5229\u5b8c\u6210\u3002" }, //$NON-NLS-1$
				{ GVM1155E, "GVM1155E \u522a\u9664\u5099\u4efd\u4f5c\u696d\u5931\u6557\uff0c\u8acb\u6aa2\u67e5\u65e5\u8a8c\u4ee5\u53d6\u5f97\u76f8\u95dc\u8a73\u7d30\u8cc7\u6599\u3002" }, //$NON-NLS-1$
				{ GVM1156I, "GVM1156I \u9084\u539f\u4f5c\u696d{0} \u5df2\u6210\u529f\u555f\u52d5\uff0c\u60a8\u662f\u5426\u8981\u7acb\u5373\u76e3\u8996\u6b64\u4f5c\u696d\uff1f" }, //$NON-NLS-1$
				{ GVM1157E, "GVM1157E {0}" }, //$NON-NLS-1$
				{ GVM1158I, "GVM1158I \u7121\u6cd5\u9084\u539f\u5df2\u88dd\u8f09\u7684\u5099\u4efd\u9805\u76ee\u3002" }, //$NON-NLS-1$
				{ GVM1159I, "GVM1159I \u9023\u63a5\u7684\u7d50\u679c\u70ba{0}\uff08\u4f5c\u696d ID\uff1a{1}\uff09\uff0c\u8acb\u53c3\u95b1\u4e8b\u4ef6\u6e05\u55ae\u4ee5\u53d6\u5f97\u8a73\u7d30\u8cc7\u6599\u3002" }, //$NON-NLS-1$
				{ GVM1160I, "GVM1160I \u5206\u96e2\u7684\u7d50\u679c\u70ba{0}\uff08\u4f5c\u696d ID\uff1a{1}\uff09\uff0c\u8acb\u53c3\u95b1\u4e8b\u4ef6\u6e05\u55ae\u4ee5\u53d6\u5f97\u8a73\u7d30\u8cc7\u6599\u3002" }, //$NON-NLS-1$
				{ GVM1161I, "GVM1161I \u5df2\u9806\u5229\u5c07\u6307\u4ee4\u63d0\u4ea4\u7d66 Tivoli Storage Manager Server\u3002\n\n\u8a73\u7d30\u8cc7\u6599\uff1a{0} " }, //$NON-NLS-1$				
				{ GVM1162E, "GVM1162E \u6307\u4ee4\u63d0\u4ea4\u81f3 Tivoli Storage Manager Server \u5931\u6557\u3002\n\n\u932f\u8aa4\uff1a{0} \n{1}" }, //$NON-NLS-1$
				{ GVM1163E, "GVM1163E \u6c92\u6709 Tivoli Storage Manager Server \u9023\u7dda\uff0c\u8acb\u5728\u914d\u7f6e\u756b\u9762\u4e2d\u914d\u7f6e Tivoli Storage Manager Server\u3002" }, //$NON-NLS-1$
				{ GVM1164E, "GVM1164E \u53ea\u80fd\u9078\u53d6\u5728\u4e00\u500b\u8cc7\u6599\u4e2d\u5fc3\u4e4b\u4e0b\u7684\u9805\u76ee\u3002" }, //$NON-NLS-1$				
				{ GVM1165E, "GVM1165E \u9451\u5225\u5931\u6557\u3002 \u7121\u6cd5\u9023\u63a5 vCenter\u3002 \u8acb\u78ba\u5b9a\u60a8\u662f\u4f7f\u7528 VMware vSphere \u7528\u6236\u7aef\u767b\u5165\u4e26\u5177\u6709\u6709\u6548\u7684\u968e\u6bb5\u4f5c\u696d\u3002" }, //$NON-NLS-1$
				{ GVM1166E, "GVM1166E \u9451\u5225\u5931\u6557\u3002 \u8acb\u4f7f\u7528 VMware vSphere \u7528\u6236\u7aef\u767b\u5165\u3002" }, //$NON-NLS-1$
				{ GVM1167E, "GVM1167E \u865b\u64ec\u6a5f\u5668 {0} \u5b58\u5728\u3002 \u5728\u9084\u539f\u865b\u64ec\u6a5f\u5668\u4e4b\u524d\uff0c\u8acb\u5148\u522a\u9664\u5b83\u3002" }, //$NON-NLS-1$
				{ GVM1168E, "GVM1168E \u76ee\u6a19\u865b\u64ec\u6a5f\u5668 {0} \u6b63\u5728\u57f7\u884c\u4e2d\u3002 \u8acb\u5148\u95dc\u9589\u865b\u64ec\u6a5f\u5668\uff0c\u7136\u5f8c\u518d\u9084\u539f\u865b\u64ec\u78c1\u789f\u3002" }, //$NON-NLS-1$
				{ GVM1169E, "GVM1169E \u90e8\u5206\u7684\u6240\u9078\u865b\u64ec\u78c1\u789f\u5b58\u5728\u65bc\u76ee\u6a19\u865b\u64ec\u6a5f\u5668\u4e2d\u3002 \u8acb\u5148\u5f9e\u76ee\u6a19\u865b\u64ec\u6a5f\u5668\u4e2d\u79fb\u9664\u90a3\u4e9b\u865b\u64ec\u78c1\u789f\uff0c\u7136\u5f8c\u518d\u9084\u539f\u5230\u5b83\u3002" }, //$NON-NLS-1$
				{ GVM1170E, "GVM1170E VMCLI \u6307\u4ee4\u5931\u6557\u3002\n\n\u932f\u8aa4\uff1a{0}" }, //$NON-NLS-1$
				{ GVM1171E, "GVM1171E \u8981\u6c42\u63d0\u4ea4\u81f3 VMware vCenter \u4f3a\u670d\u5668\u5931\u6557\u3002\n\n\u932f\u8aa4\uff1a{0}" }, //$NON-NLS-1$
				{ GVM1172E, "GVM1172E \u6307\u4ee4\u63d0\u4ea4\u81f3 Tivoli Storage Manager Server \u5931\u6557\u3002\n\n\u932f\u8aa4\uff1a{1}" }, //$NON-NLS-1$
				{ GVM1173E, "GVM1173E \u5728\u4e0b\u5217\u8def\u5f91\u4e2d\u627e\u4e0d\u5230 'summary.date.log' \u683c\u5f0f\u7684\u6a94\u6848\uff1a{0}\n" }, //$NON-NLS-1$
				{ GVM1174E, "GVM1174E \u4f7f\u7528 VMCLI inquire_config \u627e\u4e0d\u5230 Tivoli FlashCopy Manager \u5b89\u88dd\u8def\u5f91\u3002" }, //$NON-NLS-1$
				{ GVM1175E, "GVM1175E \u4f7f\u7528 VMCLI \u6307\u4ee4\u53d6\u5f97 {0} \u7248\u672c\u5931\u6557\u3002" }, //$NON-NLS-1$
				{ GVM1176I, "GVM1176I \u5099\u4efd\u4f5c\u696d {0} \u5df2\u555f\u52d5\uff0c\u60a8\u662f\u5426\u8981\u7acb\u5373\u76e3\u8996\u6b64\u4f5c\u696d\uff1f" }, //$NON-NLS-1$
				{ GVM1177E, "GVM1177E \u7121\u6cd5\u806f\u7d61 Tivoli Data Protection for Vmware Web \u4f3a\u670d\u5668\u3002" }, //$NON-NLS-1$			
				{ GVM1178I, "GVM1178I \u5df2\u9806\u5229\u5c07\u6307\u4ee4\u63d0\u4ea4\u7d66\u4f3a\u670d\u5668\u3002" }, //$NON-NLS-1$
				{ GVM1179E, "GVM1179E \u5728\u8cc7\u6599\u4e2d\u5fc3 {0} \u4e2d\u627e\u4e0d\u5230\u4e3b\u6a5f\u3002\u8acb\u9078\u53d6\u53e6\u4e00\u500b\u8981\u9084\u539f\u7684\u8cc7\u6599\u4e2d\u5fc3\u3002" }, //$NON-NLS-1$				
				{ GVM1180W, "GVM1180W \u6392\u7a0b\u672a\u5305\u542b\u6240\u6709\u7684\u5fc5\u8981\u53c3\u6578\u3002 \u7121\u6cd5\u5728\u5167\u5bb9\u7b46\u8a18\u672c\u4e2d\u986f\u793a\u6392\u7a0b\u3002" }, //$NON-NLS-1$
				{ GVM1181W, "GVM1181W \u5b58\u5728\u4e00\u6216\u591a\u90e8 VM\u3002 \u60a8\u60f3\u7e7c\u7e8c\u57f7\u884c\u9084\u539f\u4f5c\u696d\uff0c\u4e26\u6539\u5beb\u73fe\u6709\u7684 VM \u55ce\uff1f" }, //$NON-NLS-1$				
				{ GVM1182E, "GVM1182E \u63d0\u4f9b\u7684\u7ba1\u7406\u8005 Id \u6c92\u6709\u8db3\u5920\u7684\u5c08\u7528\u6b0a\u3002" }, //$NON-NLS-1$
				{ GVM1183E, "GVM1183E \u7bc0\u9ede\u540d\u7a31 {0} \u5df2\u5728\u4f7f\u7528\u4e2d\u3002\u8acb\u9078\u64c7\u5176\u4ed6\u7bc0\u9ede\u540d\u7a31\u3002" }, //$NON-NLS-1$
				{ GVM1184E, "GVM1184E \u4f3a\u670d\u5668\u4e0a\u672a\u5b9a\u7fa9\u7bc0\u9ede\u540d\u7a31 {0}\u3002\u8acb\u78ba\u4fdd\u4f3a\u670d\u5668\u4e0a\u5b58\u5728\u60a8\u8f38\u5165\u7684\u7bc0\u9ede\u540d\u7a31\u3002" }, //$NON-NLS-1$				
				{ GVM1185E, "GVM1185E \u8f38\u5165\u6b04\u4f4d\u548c\u9a57\u8b49\u6b04\u4f4d\u4e2d\u7684\u5bc6\u78bc\u4e0d\u7b26\u3002\u8acb\u91cd\u8a66\u4e00\u6b21\u3002" }, //$NON-NLS-1$				
				{ GVM1186W, "GVM1186W \u8acb\u9078\u53d6\u4e00\u6216\u591a\u500b\u8981\u7ba1\u7406\u7684\u8cc7\u6599\u4e2d\u5fc3\u3002" }, //$NON-NLS-1$				
				{ GVM1187W, "GVM1187W \u4e00\u6216\u591a\u500b\u7bc0\u9ede\u672a\u8a2d\u5b9a\u5176\u5bc6\u78bc\u3002\u8acb\u78ba\u4fdd\u6240\u6709\u7bc0\u9ede\u90fd\u8a2d\u5b9a\u4e86\u5bc6\u78bc\u3002" }, //$NON-NLS-1$
				{ GVM1188I, "GVM1188I \u627e\u4e0d\u5230\u5c0d\u6620\u81f3 {0} \u7684\u4efb\u4f55\u8cc7\u6599\u4e2d\u5fc3\u3002\u5f9e\u6e05\u55ae\u9078\u53d6\u8cc7\u6599\u4e2d\u5fc3\u7bc0\u9ede\uff0c\u4ee5\u8207 {1} \u76f8\u95dc\u806f\u3002\u5c07\u9078\u64c7\u7559\u7a7a\uff0c\u4ee5\u4f7f\u300c\u914d\u7f6e\u7cbe\u9748\u300d\u70ba\u5176\u65b0\u5efa\u8cc7\u6599\u4e2d\u5fc3\u7bc0\u9ede\u3002" }, //$NON-NLS-1$				
				{ GVM1189I, "GVM1189I \u60a8\u78ba\u5b9a\u8981\u7e7c\u7e8c\uff0c\u800c\u4e0d\u8f38\u5165 Tivoli Storage Manager Administrative ID \u55ce\uff1f\n\n\u5982\u679c\u6c92\u6709 Tivoli Storage Manager Administrative \u5b58\u53d6\u6b0a\uff0c\u7cbe\u9748\u5c07\u4e0d\u9a57\u8b49\u7bc0\u9ede\u540d\u7a31\u6216\u767b\u9304\u7bc0\u9ede\u3002\u4f46\u662f\uff0c\u6703\u5728\u6b64\u7cbe\u9748\u7d50\u675f\u6642\u7522\u751f\u4e00\u500b\u5de8\u96c6\u6a94\u6848\uff0c\u4f9b\u60a8\u7684 Tivoli Storage Manager Administrator \u57f7\u884c\u3002" }, //$NON-NLS-1$
				{ GVM1190I, "GVM1190I \u5df2\u8df3\u904e\u6b64\u4f5c\u696d\uff0c\u56e0\u70ba\u6b64\u4f5c\u696d\u4e0d\u662f\u5fc5\u8981\u7684\uff0c\u6216\u5fc5\u8981\u689d\u4ef6\u4f5c\u696d\u5df2\u5931\u6557\u3002" }, //$NON-NLS-1$				
				{ GVM1191E, "GVM1191E \u5beb\u5165 Script \u6a94 {0} \u6642\u767c\u751f\u932f\u8aa4\u3002" }, //$NON-NLS-1$
				{ GVM1192I, "GVM1192I \u53d7\u7ba1\u7406\u8cc7\u6599\u4e2d\u5fc3\u5df2\u8b8a\u66f4\u3002\u8acb\u8df3\u81f3\u8cc7\u6599\u79fb\u8f49\u88dd\u7f6e\u9801\u9762\uff0c\u4f86\u9a57\u8b49\u6216\u8b8a\u66f4\u60a8\u7684\u73fe\u884c\u5c0d\u6620\u3002" }, //$NON-NLS-1$
				{ GVM1193I, "GVM1193I \u627e\u4e0d\u5230 vCenter \u7bc0\u9ede {0} \u548c VMCLI \u7bc0\u9ede {1} \u914d\u7f6e\u7684\u8cc7\u6599\u4e2d\u5fc3\u3002\u7cbe\u9748\u5c07\u70ba\u60a8\u7522\u751f\u4e00\u7d44\u9810\u8a2d\u7684\u8cc7\u6599\u4e2d\u5fc3\u7bc0\u9ede\u3002" }, //$NON-NLS-1$
				{ GVM1194E, "GVM1194E \u8f38\u5165\u7684\u5bc6\u78bc\u4e0d\u53ef\u63a5\u53d7\u3002\u8acb\u9078\u64c7\u53e6\u4e00\u500b\u5bc6\u78bc\u3002" }, //$NON-NLS-1$
				{ GVM1195W, "GVM1195W \u53d6\u6d88\u52fe\u9078\u6b64\u52fe\u9078\u6846\u8868\u793a\u60a8\u63d0\u4f9b\u7684\u7bc0\u9ede\u540d\u7a31\u5df2\u5728 Tivoli Storage Manager Server \u4e0a\u5b9a\u7fa9\uff0c\u4e14\u5c07\u7528\u65bc\u60a8\u7684\u914d\u7f6e\u3002\u56e0\u70ba\u8a72\u7cbe\u9748\u672a\u4f7f\u7528\u7ba1\u7406\u5b58\u53d6\u6b0a\u7e7c\u7e8c\uff0c\u6240\u4ee5\u7121\u6cd5\u9a57\u8b49\u7bc0\u9ede\u662f\u5426\u5b58\u5728\u3002\u60a8\u53ea\u80fd\u5728\u77ad\u89e3\u6240\u4f5c\u52d5\u4f5c\u6642\u7e7c\u7e8c\u3002" }, //$NON-NLS-1$
				{ GVM1196W, "GVM1196W \u5df2\u8b58\u5225 Tivoli Storage Manager \u7bc0\u9ede {0}\u3002\u5982\u679c\u60a8\u8981\u4f7f\u7528\u975e\u9810\u8a2d\u540d\u7a31\u7684\u5176\u4ed6\u540d\u7a31\uff0c\u8acb\u91cd\u65b0\u7de8\u8f2f\u8a72\u6b04\u4f4d\u3002\u5982\u679c\u60a8\u8981\u5c0d\u591a\u500b\u8cc7\u6599\u4e2d\u5fc3\u4f7f\u7528\u76f8\u540c\u7684\u8cc7\u6599\u79fb\u8f49\u88dd\u7f6e\uff0c\u8acb\u4f7f\u7528\u300c\u914d\u7f6e\u8a2d\u5b9a\u300d\u5b8c\u6210\u6b64\u8a2d\u5b9a\u3002" }, //$NON-NLS-1$
				{ GVM1197W, "GVM1197W Tivoli Storage Manager \u7bc0\u9ede {0} \u6709\u7121\u6548\u5b57\u5143\u6216\u8d85\u904e 64 \u500b\u5b57\u5143\u3002\u8acb\u9078\u64c7\u4e0d\u540c\u7684\u540d\u7a31\uff0c\u4e26\u91cd\u65b0\u7de8\u8f2f\u8a72\u6b04\u4f4d\u3002" }, //$NON-NLS-1$
				{ GVM1198E, "GVM1198E \u6b64\u4f3a\u670d\u5668\u4e0a\u4e0d\u63a5\u53d7\u8f38\u5165\u7684\u5bc6\u78bc\uff0c\u56e0\u70ba\u5b83\u5305\u542b\u7121\u6548\u5b57\u5143\u3002\u6709\u6548\u5b57\u5143\u70ba\uff1a{0}" }, //$NON-NLS-1$
				{ GVM1199E, "GVM1199E \u6b64\u4f3a\u670d\u5668\u4e0a\u4e0d\u63a5\u53d7\u8f38\u5165\u7684\u5bc6\u78bc\uff0c\u539f\u56e0\u5982\u4e0b\u6240\u793a\u3002\u8acb\u9078\u64c7\u53e6\u4e00\u500b\u5bc6\u78bc\u3002\n\n\u932f\u8aa4\uff1a{0}" }, //$NON-NLS-1$				
				{ GVM1200E, "GVM1200E \u904e\u6ffe\u5668\u5df2\u8b8a\u66f4\uff0c\u8acb\u5148\u9078\u53d6\u300c\u5957\u7528\u300d\u904e\u6ffe\u5668\u518d\u7e7c\u7e8c\u3002" }, //$NON-NLS-1$
				{ GVM1201E, "GVM1201E \u8acb\u5f9e\u8cc7\u6599\u4e2d\u5fc3\u81f3\u5c11\u9078\u53d6\u4e00\u9805\u7e7c\u7e8c\u3002" }, //$NON-NLS-1$				
				{ GVM1202E, "GVM1202E \u60a8\u7684\u9078\u64c7\u8d85\u51fa\u4e86\u5099\u4efd\u6240\u63a5\u53d7\u7684 512 \u500b\u5b57\u5143\u9650\u5236\uff0c\u8acb\u8b8a\u66f4\u9078\u64c7\u3002" }, //$NON-NLS-1$				
				{ GVM1203I, "GVM1203I \u8b8a\u66f4\u65b0\u589e\u7684\u865b\u64ec\u6a5f\u5668\u52fe\u9078\u6846\u6703\u6e05\u9664\u6240\u6709\u7684\u4e3b\u6a5f\u53e2\u96c6\u3001\u4e3b\u6a5f\u548c\u865b\u64ec\u6a5f\u5668\u9078\u53d6\u3002\u6309\u300c\u78ba\u5b9a\u300d\u7e7c\u7e8c\uff0c\u6216\u6309\u300c\u53d6\u6d88\u300d\u4fdd\u6301\u4e0d\u8b8a\u3002" }, //$NON-NLS-1$
				{ GVM1204E, "GVM1204E \u8cc7\u6599\u4e2d\u5fc3\u7bc0\u9ede {0} \u5728 vmcli \u914d\u7f6e\u6a94\u4e2d\u6c92\u6709\u5c0d\u6620\u7684 TSM \u7bc0\u9ede\u3002" }, //$NON-NLS-1$
				{ GVM1205E, "GVM1205E TSM \u8cc7\u6599\u4e2d\u5fc3\u7bc0\u9ede {0} \u5c0d\u6620\u81f3 vmcli \u914d\u7f6e\u6a94\u4e2d\u7684 vCenter \u8cc7\u6599\u4e2d\u5fc3\u540d\u7a31 {1}\uff0c\u4f46 vCenter \u5167\u4e0d\u5b58\u5728 {1}\u3002" }, //$NON-NLS-1$
				{ GVM1206E, "GVM1206E \u60a8\u5df2\u5f9e\u591a\u500b\u8cc7\u6599\u4e2d\u5fc3\u9078\u53d6\u9805\u76ee\uff1a{0}\u3002\u9019\u662f\u4e0d\u5bb9\u8a31\u7684\uff0c\u6240\u6709\u9078\u64c7\u90fd\u5fc5\u9808\u4f86\u81ea\u4e00\u500b\u8cc7\u6599\u4e2d\u5fc3\u3002" }, //$NON-NLS-1$
				{ GVM1207E, "GVM1207E \u5728 vCenter \u4e0b\u7684\u8cc7\u6599\u4e2d\u5fc3 {1} \u5167\u627e\u4e0d\u5230\u9078\u53d6\u9805\u76ee {0}\uff0c\u8acb\u6aa2\u95b1\u548c\u53d6\u6d88\u9078\u53d6\u9019\u4e9b\u9805\u76ee\u3002" }, //$NON-NLS-1$
				{ GVM1208I, "GVM1208I \u7a0b\u5f0f\u78bc\u9801\u9762\u4e2d\u7684\u8cc7\u6599\u4e2d\u5fc3\u5df2\u8b8a\u66f4\uff0c\u8acb\u5728\u76ee\u6a19\u9801\u9762\u4e2d\u91cd\u65b0\u9078\u53d6\u8cc7\u6599\u79fb\u8f49\u88dd\u7f6e\u7bc0\u9ede\u3002" }, //$NON-NLS-1$
				{ GVM1209I, "GVM1209I \u78ba\u5b9a\u8981\u4f7f\u7528\u7bc0\u9ede {0} \u4f5c\u70ba\u8cc7\u6599\u4e2d\u5fc3 {1} \u7684\u8cc7\u6599\u79fb\u8f49\u88dd\u7f6e\u55ce\uff1f\n\n" }, //$NON-NLS-1$
				{ GVM1210I, "GVM1210I \u78ba\u5b9a\u8981\u4f7f\u7528\u5df2\u5728 TSM \u4f3a\u670d\u5668\u4e0a\u767b\u9304\u7684\u7bc0\u9ede {0} \u4f5c\u70ba\u8cc7\u6599\u4e2d\u5fc3 {1} \u7684\u8cc7\u6599\u79fb\u8f49\u88dd\u7f6e\u55ce\uff1f\u5982\u679c\u662f\uff0c\u6211\u5011\u5c07\u9019\u6a23\u6a19\u8a18\u7bc0\u9ede\uff0c\u60a8\u5c07\u7121\u6cd5\u5c0d\u7bc0\u9ede\u518d\u4f5c\u8b8a\u66f4\u3002\n\n" }, //$NON-NLS-1$
				{ GVM1211E, "GVM1211E \u6b64\u4f3a\u670d\u5668\u4e0a\u4e0d\u63a5\u53d7\u8f38\u5165\u7684\u5bc6\u78bc\uff0c\u56e0\u70ba\u5b83\u592a\u77ed\u3002\u5bc6\u78bc\u5fc5\u9808\u81f3\u5c11\u70ba {0} \u500b\u5b57\u5143\u3002" }, //$NON-NLS-1$
				{ GVM1212E, "GVM1212E {0} \u662f\u820a\u7248\uff0c\u56e0\u6b64\u5728 GUI \u4e2d\u5df2\u505c\u7528\u5176\u4f7f\u7528\u3002\u60a8\u5c07\u53ea\u80fd\u4f7f\u7528 {1} \u7684 GUI\u3002" }, //$NON-NLS-1$
				{ GVM1213E, "GVM1213E \u5728\u73fe\u884c\u8a2d\u5b9a\u4e2d\u5075\u6e2c\u5230\u4e0d\u7b26\u7684 Tivoli Storage Manager Server \u9805\u76ee\u3002\n\nGUI \u6240\u7528\u7684 Tivoli Storage Manager Server \u5b9a\u7fa9\uff1a\n {0} \n\n\u5176\u4e2d\u5132\u5b58\u5099\u4efd\u7684 Tivoli Storage Manager Server\uff1a\n {1} \n\n\u6309\u4e00\u4e0b\"\u91cd\u8a2d\u4f3a\u670d\u5668\u5b9a\u7fa9\"\u4ee5\u6e05\u9664 Tivoli Storage Manager \u5b9a\u7fa9\u53ca\u8f38\u5165\u65b0\u8a8d\u8b49\u3002\u6216\u662f\u6309\u4e00\u4e0b\"\u91cd\u65b0\u914d\u7f6e\u74b0\u5883\"\u4ee5\u555f\u52d5\u300c\u914d\u7f6e\u7cbe\u9748\u300d\uff0c\u4f86\u91cd\u65b0\u914d\u7f6e Tivoli Data Protection for VMware \u74b0\u5883\u3002" }, //$NON-NLS-1$
				{ GVM1214E, "GVM1214E \u7121\u6cd5\u88fd\u4f5c SSL \u9023\u7dda\u3002\u907a\u6f0f TSM SSL \u6191\u8b49\u3002\u8acb\u5728 tsm-ve-truststore.jks \u4e2d\u6aa2\u67e5\u627e\u51fa\u6709\u6548\u7684 TSM \u6191\u8b49" }, //$NON-NLS-1$
				{ GVM1215E, "GVM1215E \u6b64\u4f3a\u670d\u5668\u4e0a\u4e0d\u63a5\u53d7\u8f38\u5165\u7684\u5bc6\u78bc\uff0c\u56e0\u70ba\u5b83\u592a\u9577\u3002\u5bc6\u78bc\u4e0d\u5f97\u8d85\u904e {0} \u500b\u5b57\u5143\u3002" }, //$NON-NLS-1$
				{ GVM1216E, "GVM1216E \u7121\u6cd5\u88fd\u4f5c SSL \u9023\u7dda\u3002TSM SSL \u6191\u8b49\u5df2\u904e\u671f\u3002" }, //$NON-NLS-1$
				{ GVM1217E, "GVM1217E \u7121\u6cd5\u88fd\u4f5c\u975e SSL \u9023\u7dda\u3002\u9019\u500b Tivoli Storage Manager \u7ba1\u7406 ID \u9700\u8981 TSM SSL \u9023\u7dda\u3002" }, //$NON-NLS-1$
				{ GVM1218E, "GVM1218E \u60a8\u9078\u64c7\u7684\u9805\u76ee\u5df2\u5c0e\u81f4\u5099\u4efd\u4f5c\u696d\u5b9a\u7fa9\u8981\u6c42 {0} \u500b\u5b57\u5143\uff0c\u9019\u8d85\u904e 512 \u500b\u5b57\u5143\u9650\u5236\u3002\u9019\u53ef\u80fd\u662f\u7531\u65bc\u865b\u64ec\u6a5f\u5668\u6392\u9664\u6e05\u55ae\u904e\u9577\u6240\u5c0e\u81f4\uff0c\u9019\u4efd\u6e05\u55ae\u662f\u672a\u9078\u53d6\u4e4b\u4e3b\u6a5f\u4e0b\u7684\u6240\u6709 VM \u6e05\u55ae\u3002\u8acb\u9078\u53d6\u6240\u9078\u4e3b\u6a5f\u4e0b\u7684\u66f4\u591a VM\uff0c\u6216\u662f\u53d6\u6d88\u9078\u53d6\u65b0\u589e\u7684\u865b\u64ec\u6a5f\u5668\u52fe\u9078\u6846\u3002" }, //$NON-NLS-1$
				{ GVM1219E, "GVM1219E \u60a8\u9078\u64c7\u7684\u865b\u64ec\u6a5f\u5668\u5df2\u5c0e\u81f4\u5099\u4efd\u4f5c\u696d\u5b9a\u7fa9\u8981\u6c42 {0} \u500b\u5b57\u5143\uff0c\u9019\u8d85\u904e 512 \u500b\u5b57\u5143\u9650\u5236\u3002\u8acb\u5efa\u7acb\u591a\u500b\u6bcf\u9805\u4f5c\u696d\u7684\u865b\u64ec\u6a5f\u5668\u8f03\u5c11\u7684\u5099\u4efd\u4f5c\u696d\uff0c\u6216\u662f\u9078\u53d6\u65b0\u589e\u7684\u865b\u64ec\u6a5f\u5668\u52fe\u9078\u6846\uff0c\u7136\u5f8c\u9078\u64c7\u5177\u6709\u4e0d\u8d85\u904e\u5e7e\u500b\u672a\u9078\u53d6 VM \u7684\u6574\u500b\u4e3b\u6a5f\u3002" }, //$NON-NLS-1$
				{ GVM1220E, "GVM1220E \u6c92\u6709\u8cc7\u6599\u4e2d\u5fc3\u7bc0\u9ede {0} \u7684\u8cc7\u6599\u79fb\u8f49\u88dd\u7f6e\u7bc0\u9ede Proxy \u95dc\u4fc2\u3002\u8acb\u6aa2\u95b1\u300c\u914d\u7f6e\u300d\u6a19\u7c64\u4e0a\u7684\u8cc7\u6599\u79fb\u8f49\u88dd\u7f6e\u95dc\u4fc2\u6216 Tivoli Storage Manager Server\u3002" }, //$NON-NLS-1$
				{ GVM1221E, "GVM1221E \u672a\u91dd\u5c0d\u8cc7\u6599\u4e2d\u5fc3 {0} \u5b9a\u7fa9\u4efb\u4f55\u8cc7\u6599\u4e2d\u5fc3\u7bc0\u9ede\u3002\u8acb\u6aa2\u95b1\u300c\u914d\u7f6e\u300d\u6a19\u7c64\u4e0a\u7684\u7bc0\u9ede\u914d\u7f6e\u3002" }, //$NON-NLS-1$
				{ GVM1222I, "GVM1222I \u7bc0\u9ede {0} \u76ee\u524d\u5df2\u9396\u5b9a\u3002\u5982\u679c\u60a8\u9078\u64c7\u7e7c\u7e8c\uff0c\u300c\u914d\u7f6e\u7cbe\u9748\u300d\u5c07\u5617\u8a66\u89e3\u9664\u6b64\u7bc0\u9ede\u7684\u9396\u5b9a\u3002" }, //$NON-NLS-1$
				{ GVM1223E, "GVM1223E \u7121\u6cd5\u5efa\u7acb\u8207 Tivoli Storage Manager Server ({0}) \u7684\u9023\u7dda\u3002\u8acb\u78ba\u8a8d\u4f3a\u670d\u5668\u4f4d\u5740\u53ca{1}\u6b63\u78ba\u3002" }, // //$NON-NLS-1$
				{ GVM1224E, "GVM1224E vCenter \u4f7f\u7528\u8005\u540d\u7a31\u6216\u5bc6\u78bc\u7121\u6548\u3002\u8acb\u91cd\u8a66\u4e00\u6b21\u3002" }, // //$NON-NLS-1$
				{ GVM1225E, "GVM1225E \u57f7\u884c\u6b64\u4f5c\u696d\u7684\u6b0a\u9650\u906d\u62d2\u3002\u8acb\u5229\u7528\u5176\u4ed6\u4f7f\u7528\u8005\u540d\u7a31\u5617\u8a66\u3002" }, // //$NON-NLS-1$
				
				{ GVM1250I, "GVM1250I \u76ee\u524d\u672a\u8a2d\u5b9a Tivoli Storage Manager \u7ba1\u7406 ID \u548c\u5bc6\u78bc\u3002\u7f3a\u5c11\u672c\u8cc7\u8a0a\u6703\u9650\u5236\u60a8\u53ef\u5728 GUI \u4e2d\u57f7\u884c\u7684\u52d5\u4f5c\u3002\u5728\u914d\u7f6e\u8a2d\u5b9a\u756b\u9762\u4e2d\u6309\u4e00\u4e0b\u300c\u78ba\u5b9a\u300d\uff0c\u7136\u5f8c\u8f38\u5165 ID \u548c\u5bc6\u78bc\u3002\u6309\u4e00\u4e0b\u300c\u53d6\u6d88\u300d\u7e7c\u7e8c\uff0c\u800c\u4e0d\u4f7f\u7528 ID \u548c\u5bc6\u78bc\u3002" }, //$NON-NLS-1$
				{ GVM1251W, "GVM1251W \u60a8\u9078\u64c7\u7684\u7ba1\u7406 ID \u5177\u6709\u7684\u6b0a\u9650\u6bd4\u73fe\u884c ID \u5c11\u3002\u60a8\u78ba\u5b9a\u8981\u8b8a\u66f4\u9019\u500b ID \u55ce\uff1f\n\n\u73fe\u884c Tivoli Storage Manager \u6b0a\u9650\u5c64\u7d1a\uff1a{0} \n\u65b0\u5efa Tivoli Storage Manager \u6b0a\u9650\u5c64\u7d1a\uff1a{1} \n\u73fe\u884c\u89d2\u8272\uff1a{2} \n\u65b0\u5efa\u89d2\u8272\uff1a{3} \n\n\u6309\u4e00\u4e0b\u300c\u78ba\u5b9a\u300d\u63a5\u53d7\u9019\u4e9b\u8b8a\u66f4\uff0c\u6216\u6309\u300c\u53d6\u6d88\u300d\u7d50\u675f\u800c\u4e0d\u4f5c\u51fa\u8b8a\u66f4\u3002\n" }, //$NON-NLS-1$
				{ GVM1252I, "GVM1252I \u9019\u88e1\u662f Tivoli Storage Manager \u7ba1\u7406\u8005 ID \u7684\u73fe\u884c\u89d2\u8272\u548c\u65b0\u89d2\u8272\u3002\u8acb\u6aa2\u95b1\u4e26\u78ba\u8a8d\u9019\u4e9b\u8b8a\u66f4\u3002\n\n\u73fe\u884c Tivoli Storage Manager \u6b0a\u9650\u5c64\u7d1a\uff1a{0} \n\u65b0\u5efa Tivoli Storage Manager \u6b0a\u9650\u5c64\u7d1a\uff1a{1} \n\u73fe\u884c\u89d2\u8272\uff1a{2} \n\u65b0\u5efa\u89d2\u8272\uff1a{3} \n\n\u6309\u4e00\u4e0b\u300c\u78ba\u5b9a\u300d\u63a5\u53d7\u9019\u4e9b\u8b8a\u66f4\uff0c\u6216\u6309\u300c\u53d6\u6d88\u300d\u7d50\u675f\u800c\u4e0d\u4f5c\u51fa\u8b8a\u66f4\u3002\n" }, //$NON-NLS-1$
				{ GVM1253I, "GVM1253I ID \u5df2\u8b8a\u66f4\u800c\u6c92\u6709\u5132\u5b58\u3002\u5c07\u6703\u8f09\u5165\u524d\u4e00\u500b ID\u3002" }, //$NON-NLS-1$
				{ GVM1254I, "GVM1254I \u60a8\u7684\u73fe\u884c\u4f7f\u7528\u8005\u4ecb\u9762\u89d2\u8272\u4e0d\u5bb9\u8a31\u60a8\u89e3\u9664\u9396\u5b9a\u6216\u91cd\u8a2d VMCLI \u7bc0\u9ede\u3002\u5982\u679c\u8981\u9032\u884c\u8b8a\u66f4\uff0c\u8acb\u8df3\u81f3\u300c\u4f3a\u670d\u5668\u8a8d\u8b49\u300d\u9801\u9762\uff0c\u7136\u5f8c\u8f38\u5165\u5177\u6709\u9032\u884c VMCLI \u7bc0\u9ede\u66f4\u65b0\u6240\u9700\u5c08\u7528\u6b0a\u7684 TSM \u7ba1\u7406\u8005 ID \u548c\u5bc6\u78bc\u3002\u9078\u53d6\u300c\u78ba\u5b9a\u300d\u5132\u5b58\u9019\u4e9b\u8a8d\u8b49\uff0c\u7136\u5f8c\u91cd\u65b0\u958b\u555f\u300c\u914d\u7f6e\u8a2d\u5b9a\u300d\u8a18\u4e8b\u672c\uff0c\u60a8\u5c31\u53ef\u4ee5\u9032\u884c VMCLI \u7bc0\u9ede\u66f4\u65b0\u3002" }, //$NON-NLS-1$
				{ GVM1255I, "GVM1255I \u60a8\u7684\u73fe\u884c\u4f7f\u7528\u8005\u4ecb\u9762\u89d2\u8272\u4e0d\u5bb9\u8a31\u60a8\u9020\u8a2a\u5176\u4ed6\u756b\u9762\u3002\u9078\u53d6\u300c\u78ba\u5b9a\u300d\u5132\u5b58\u9019\u4e9b\u8a8d\u8b49\uff0c\u7136\u5f8c\u91cd\u65b0\u958b\u555f\u300c\u914d\u7f6e\u8a2d\u5b9a\u300d\u8a18\u4e8b\u672c\uff0c\u60a8\u5c31\u53ef\u4ee5\u9032\u884c\u5176\u4ed6\u66f4\u65b0\u3002" }, //$NON-NLS-1$
				{ GVM1256I, "GVM1256I \u4e00\u6216\u591a\u500b\u8cc7\u6599\u4e2d\u5fc3\u4e2d\u5305\u542b\u975e\u82f1\u6587\u5b57\u5143\u3002\u5c07\u64da\u6b64\u8abf\u6574\u7db2\u57df\u3002" }, //$NON-NLS-1$
				{ GVM1257E, "GVM1257E \u8cc7\u6599\u4e2d\u5fc3 {0} \u7121\u6cd5\u65b0\u589e\u81f3\u7db2\u57df\uff0c\u56e0\u70ba\u5b83\u5305\u542b\u975e\u82f1\u6587\u5b57\u5143\u3002" }, //$NON-NLS-1$
				{ GVM1258W, "GVM1258W \u4f3a\u670d\u5668\u4e0a\u5df2\u5b58\u5728\u7bc0\u9ede {0}\u3002\u8a66\u5716\u5c07\u7bc0\u9ede\u91cd\u65b0\u547d\u540d\u70ba {1}\uff1f" }, //$NON-NLS-1$
				{ GVM1259W, "GVM1259W \u4e3b\u6a5f {0} \u7684\u4e0b\u5217\u865b\u64ec\u6a5f\u5668\u5728\u5176\u540d\u7a31\u4e2d\u6709\u4e0d\u53d7\u652f\u63f4\u7684\u5b57\u5143\uff1a{1}\u3002\u56e0\u6b64\uff0c\u7121\u8ad6\u60a8\u9078\u64c7\u4ec0\u9ebc\uff0c\u90fd\u4e0d\u6703\u5099\u4efd\u9019\u4e9b\u865b\u64ec\u6a5f\u5668\u3002\u60a8\u5fc5\u9808\u91cd\u65b0\u547d\u540d\u9019\u4e9b\u865b\u64ec\u6a5f\u5668\u624d\u80fd\u5c07\u5b83\u5011\u5099\u4efd\u3002" }, //$NON-NLS-1$
				{ GVM1260E, "GVM1260E \u4e0b\u5217\u7ba1\u7406\u53e2\u96c6\u5728\u5176\u540d\u7a31\u4e2d\u6709\u4e0d\u53d7\u652f\u63f4\u7684\u5b57\u5143\uff1a{0}\u3002\u60a8\u4e0d\u80fd\u9078\u53d6\u9019\u4e9b\u7ba1\u7406\u53e2\u96c6\u9032\u884c\u5099\u4efd\uff0c\u56e0\u70ba\u5b83\u5011\u5305\u542b\u4e0d\u53d7\u652f\u63f4\u7684\u5b57\u5143\u3002\u8acb\u91cd\u65b0\u547d\u540d\u9019\u4e9b\u7ba1\u7406\u53e2\u96c6\u6216\u662f\u5f9e\u9078\u53d6\u9805\u76ee\u4e2d\u79fb\u9664\u5b83\u5011\u3002" }, //$NON-NLS-1$
				{ GVM1261E, "GVM1261E \u60a8\u7684\u9078\u53d6\u9805\u76ee\u5efa\u7acb\u4e86\u7a7a\u7684\u865b\u64ec\u6a5f\u5668\u5099\u4efd\u6e05\u55ae\u3002\u9019\u500b\u554f\u984c\u53ef\u80fd\u6703\u7531\u65bc\u6240\u6709\u9078\u53d6\u7684\u865b\u64ec\u6a5f\u5668\u5728\u5176\u540d\u7a31\u4e2d\u5305\u542b\u4e0d\u53d7\u652f\u63f4\u7684\u5b57\u5143\u800c\u767c\u751f\u3002\u8acb\u78ba\u5b9a\u60a8\u9078\u53d6\u7684\u865b\u64ec\u6a5f\u5668\u5728\u5176\u540d\u7a31\u4e2d\u4e0d\u5305\u542b\u4e0d\u53d7\u652f\u63f4\u7684\u5b57\u5143\u3002" }, //$NON-NLS-1$
				{ GVM1262E, "GVM1262E \u7121\u6cd5\u5957\u7528\u6b64\u904e\u6ffe\u5668\u578b\u6a23\uff0c\u56e0\u70ba\u5b83\u5305\u542b\u4e0d\u53d7\u652f\u63f4\u7684\u5b57\u5143\u3002\u8acb\u8b8a\u66f4\u578b\u6a23\u4ee5\u79fb\u9664\u4e0d\u53d7\u652f\u63f4\u7684\u5b57\u5143\uff0c\u7136\u5f8c\u91cd\u65b0\u5957\u7528\u904e\u6ffe\u5668\u3002" }, //$NON-NLS-1$
				{ GVM1263E, "GVM1263E \u66ab\u6642\u8cc7\u6599\u5132\u5b58\u5eab\u7121\u6cd5\u7528\u4f86\u57f7\u884c\u6b64\u4f5c\u696d\u3002\u9664\u4e86\u9084\u539f\u76ee\u7684\u5730\u8cc7\u6599\u5132\u5b58\u5eab\u4e4b\u5916\uff0c\u9084\u9700\u8981\u6b64\u66ab\u6642\u8cc7\u6599\u5132\u5b58\u5eab\u3002" }, //$NON-NLS-1$
				{ GVM1264E, "GVM1264E \u5efa\u7acb\u9078\u9805\u6a94\u6848\u6642\u767c\u751f\u932f\u8aa4\uff1a{0}\u3002" }, //$NON-NLS-1$
				{ GVM1265E, "GVM1265E \u5efa\u7acb {0} \u5931\u6557\u3002\u672a\u70ba\u8cc7\u6599\u79fb\u8f49\u88dd\u7f6e\u7bc0\u9ede {1} \u5efa\u7acb\u670d\u52d9\u3002" }, //$NON-NLS-1$
				{ GVM1266E, "GVM1266E \u70ba {0} \u5efa\u7acb\u9632\u706b\u7246\u5931\u6557\u3002\u8acb\u70ba\u5df2\u5b89\u88dd\u7684\u670d\u52d9\u624b\u52d5\u65b0\u589e\u9632\u706b\u7246\u898f\u5247\u3002" }, //$NON-NLS-1$
				{ GVM1267W, "GVM1267W \u672c\u7aef\u670d\u52d9\u8a2d\u5b9a\u5df2\u9806\u5229\u5b8c\u6210\uff0c\u4f46\u662f\u7121\u6cd5\u9a57\u8b49\u4e0b\u5217\u57f7\u884c\u6a94\u7684\u9632\u706b\u7246\u5b58\u53d6\u6b0a\uff1a\n\n {0} \n {1} \n {2} \n\n\u5982\u679c\u9047\u5230\u4efb\u4f55\u8207\u672c\u7aef\u670d\u52d9\u76f8\u95dc\u7684\u554f\u984c\uff0c\u8acb\u9a57\u8b49\u9019\u4e9b\u57f7\u884c\u6a94\u662f\u5426\u6709\u8a72\u9632\u706b\u7246\u5b58\u53d6\u6b0a\u53ef\u7528\u3002" }, //$NON-NLS-1$
				{ GVM1268E, "GVM1268E \u5df2\u5728\u4f3a\u670d\u5668\u4e0a\u9806\u5229\u767b\u9304\u8cc7\u6599\u79fb\u8f49\u88dd\u7f6e\u7bc0\u9ede {0}\uff0c\u7136\u800c\u4e26\u672a\u5efa\u7acb\u4efb\u4f55\u670d\u52d9\u3002" }, //$NON-NLS-1$
				{ GVM1269E, "GVM1269E \u539f\u56e0\u78bc {0}\n\u9019\u500b\u932f\u8aa4\u662f\u7531 TSM \u8cc7\u6599\u79fb\u8f49\u88dd\u7f6e\u6240\u5831\u544a\u3002\u6c92\u6709\u9032\u4e00\u6b65\u7684\u8aaa\u660e\u53ef\u7528\u3002\u5982\u9700\u76f8\u95dc\u8cc7\u8a0a\uff0c\u8acb\u6aa2\u95b1\u8cc7\u6599\u79fb\u8f49\u88dd\u7f6e\u4e3b\u6a5f {2}\uff08\u4f4d\u5740\u70ba '{3}'\uff09\u4e0a\u7684\u932f\u8aa4\u65e5\u8a8c {1}\u3002" }, //$NON-NLS-1$
				{ GVM1271W, "GVM1271W \u5df2\u5728\u4f3a\u670d\u5668\u4e0a\u9806\u5229\u5b9a\u7fa9\u6383\u63cf\u6392\u7a0b {0}\uff0c\u4e26\u8207\u7bc0\u9ede {1} \u7522\u751f\u95dc\u806f\uff0c\u7136\u800c\u672a\u5efa\u7acb\u670d\u52d9\u4ee5\u57f7\u884c\u6392\u7a0b\u3002\n\n\u8a73\u7d30\u8cc7\u6599\uff1a{2} " }, //$NON-NLS-1$
				{ GVM1272W, "GVM1272W \u5df2\u5728\u4f3a\u670d\u5668\u4e0a\u9806\u5229\u5b9a\u7fa9\u6383\u63cf\u6392\u7a0b {0}\uff0c\u4e26\u8207\u7bc0\u9ede {1} \u7522\u751f\u95dc\u806f\u3002 \u5df2\u5efa\u7acb Tivoli Storage Manager \u670d\u52d9\u4ee5\u57f7\u884c\u6392\u7a0b\u3002\u7136\u800c\uff0c\u91cd\u8a2d VMCLI \u7bc0\u9ede\u5bc6\u78bc\u5931\u6557\u3002\n\n\u8a73\u7d30\u8cc7\u6599\uff1a{2} " }, //$NON-NLS-1$
				{ GVM1270W, "GVM1270W \u8b66\u544a\uff1a\u5982\u679c\u53d6\u6d88\u6b64\u4f5c\u696d\uff0c\u5247\u5728\u672a\u5b8c\u5168\u9084\u539f\u4e4b\u865b\u64ec\u6a5f\u5668\u4e0a\u5efa\u7acb\u7684\u6240\u6709\u8cc7\u6599\u90fd\u6703\u907a\u5931\uff0c\u4e26\u4e14\u6703\u5f9e ESX \u4e3b\u6a5f\u79fb\u9664\u865b\u64ec\u6a5f\u5668\u3002\n\n\u60a8\u78ba\u5b9a\u8981\u53d6\u6d88\u6b64\u4f5c\u696d\u55ce\uff1f" }, //$NON-NLS-1$
				{ GVM1273W, "GVM1273W \u5378\u8f09\u4f5c\u696d\u5c07\u79fb\u9664 iSCSI \u78c1\u789f\uff0c\u4f46\u4e0d\u6703\u79fb\u9664 VM \u6216\u5176\u8cc7\u6599\u3002\u5728\u7e7c\u7e8c\u5378\u8f09\u4e4b\u524d\uff0c\u8acb\u78ba\u4fdd\u5b58\u5728\u4e0b\u5217\u689d\u4ef6\uff1a\n-\u88dd\u8f09\u7684 iSCSI \u78c1\u789f\u5df2\u56de\u5fa9\u3002\n-\u5132\u5b58\u9ad4 vMotion \u5df2\u5b8c\u6210\u5c07 VM \u79fb\u8f49\u5230\u672c\u7aef\u8cc7\u6599\u5132\u5b58\u5eab\u3002\n\n\u5982\u679c\u56de\u5fa9\u4f5c\u696d\u5931\u6557\uff0c\u4e14\u60a8\u60f3\u8981\u522a\u9664 VM \u53ca\u5176\u8cc7\u6599\uff0c\u4e26\u5378\u8f09\u6240\u6709 iSCSI \u76ee\u6a19\uff0c\u8acb\u6309\u4e00\u4e0b\u300c\u5378\u8f09\u4e26\u522a\u9664\u300d\u3002\u300c\u5378\u8f09\u4e26\u522a\u9664\u300d\u662f\u4e00\u500b\u7834\u58de\u6027\u7684\u52d5\u4f5c\uff0c\u4e0d\u7ba1\u5373\u6642\u9084\u539f\u4f5c\u696d\u6210\u529f\u9084\u662f\u5931\u6557\uff0c\u5b83\u90fd\u5c07\u522a\u9664 VM \u53ca\u5176\u8cc7\u6599\u3002\n\n\u6839\u64da\u6b64\u8cc7\u8a0a\uff0c\u60a8\u9084\u8981\u5378\u8f09\u9078\u53d6\u9032\u884c\u5373\u6642\u9084\u539f\u7684 VM \u55ce\uff1f" }, //$NON-NLS-1$
				{ GVM1274W, "GVM1274W \u5728\u5378\u8f09\u4f5c\u696d\u671f\u9593\uff0c\u65bc\u865b\u64ec\u6a5f\u5668\u4e0a\u5efa\u7acb\u7684\u6240\u6709\u8cc7\u6599\u5747\u6703\u907a\u5931\uff0c\u4e26\u4e14\u6703\u5f9e ESX \u4e3b\u6a5f\u79fb\u9664\u865b\u64ec\u6a5f\u5668\u3002\n\n\u5378\u8f09\u9078\u53d6\u7684\u5373\u6642\u5b58\u53d6\u865b\u64ec\u6a5f\u5668\uff1f" }, //$NON-NLS-1$
				{ GVM1275E, "GVM1275E \u4e0d\u5bb9\u8a31\u9078\u53d6\u591a\u500b\u4e0d\u540c\u9084\u539f\u985e\u578b\u7684\u865b\u64ec\u6a5f\u5668\u3002" }, //$NON-NLS-1$
				{ GVM1276I, "GVM1276I \u6e05\u9664\u4f5c\u696d{0} \u5df2\u6210\u529f\u555f\u52d5\uff0c\u60a8\u662f\u5426\u8981\u7acb\u5373\u76e3\u8996\u6b64\u4f5c\u696d\uff1f" }, //$NON-NLS-1$
				{ GVM1277W, "GVM1277W \u60a8\u78ba\u5b9a\u8981\u53d6\u6d88\u6b64\u4f5c\u696d\u55ce\uff1f" }, //$NON-NLS-1$
				{ GVM1278I, "GVM1278I \u60a8\u7684\u73fe\u884c\u4f7f\u7528\u8005\u4ecb\u9762\u89d2\u8272\u53ef\u8b93\u60a8\u6aa2\u8996\u5099\u4efd\u5167\u5bb9\u7b46\u8a18\u672c\u3002" }, //$NON-NLS-1$
				{ GVM1279I, "GVM1279I \u60a8\u7684\u73fe\u884c\u4f7f\u7528\u8005\u4ecb\u9762\u89d2\u8272\u4e0d\u5bb9\u8a31\u60a8\u7de8\u8f2f\u7bc0\u9ede\u3002\u70ba\u4e86\u9032\u884c\u8b8a\u66f4\uff0c\u8acb\u958b\u555f\u300c\u914d\u7f6e\u8a2d\u5b9a\u300d\u8a18\u4e8b\u672c\uff0c\u8df3\u81f3\u300c\u4f3a\u670d\u5668\u8a8d\u8b49\u300d\u9801\u9762\uff0c\u7136\u5f8c\u8f38\u5165\u5177\u6709\u9032\u884c\u7bc0\u9ede\u66f4\u65b0\u6240\u9700\u5c08\u7528\u6b0a\u7684 TSM \u7ba1\u7406\u8005 ID \u548c\u5bc6\u78bc\u3002" }, //$NON-NLS-1$
				{ GVM1280E, "GVM1280E \u539f\u56e0\u78bc {0}\n\u9019\u500b\u932f\u8aa4\u662f\u7531 TSM \u8cc7\u6599\u79fb\u8f49\u88dd\u7f6e\u6240\u5831\u544a\u3002\u6c92\u6709\u9032\u4e00\u6b65\u7684\u8aaa\u660e\u53ef\u7528\u3002\u5982\u9700\u76f8\u95dc\u8cc7\u8a0a\uff0c\u8acb\u6aa2\u95b1\u8cc7\u6599\u79fb\u8f49\u88dd\u7f6e\u4e3b\u6a5f\u4e0a\u7684\u932f\u8aa4\u65e5\u8a8c 'dsmerror.log'\u3002" }, //$NON-NLS-1$
				{ GVM1281W, "GVM1281W \u9700\u8981 vCenter \u7684\u767b\u5165\u8cc7\u8a0a\u3002" }, //$NON-NLS-1$
				{ GVM1282E, "GVM1282E \u60a8\u6c92\u6709\u5b58\u53d6 GUI \u6240\u9700\u8981\u7684\u5c08\u7528\u6b0a\u3002" }, //$NON-NLS-1$
				{ GVM1283E, "GVM1283E \u60a8\u6c92\u6709\u5b58\u53d6 GUI \u6240\u9700\u8981\u7684\u6b0a\u9650\u3002" }, //$NON-NLS-1$
				{ GVM1284I, "GVM1284I \u5075\u6e2c\u5230\u65b0\u7684\u8cc7\u6599\u4e2d\u5fc3 ({0})\u3002\u8acb\u8df3\u81f3\u300c\u8cc7\u6599\u79fb\u8f49\u88dd\u7f6e\u7bc0\u9ede\u300d\u9801\u9762\u4f86\u70ba\u5176\u65b0\u589e\u8cc7\u6599\u4e2d\u5fc3\u7bc0\u9ede\u3002" }, //$NON-NLS-1$
				{ GVM1285W, "GVM1285W \u5c07\u79fb\u9664\u4e0b\u5217\u5171\u7528\u4ee5\u53ca\u88dd\u8f09\u5167\u5bb9\uff0c\u56e0\u6b64\u4e00\u822c\u4f7f\u7528\u8005\u7121\u6cd5\u518d\u5b58\u53d6\u8a72\u8655\u7684\u9019\u4e9b\u8cc7\u6599\u3002\n\u8981\u5378\u8f09\u6240\u9078\u7684\u5171\u7528\u8207\u88dd\u8f09\u5167\u5bb9\u55ce\uff1f\n{0}\n" }, //$NON-NLS-1$
				{ GVM1286I, "GVM1286I \u5df2\u9806\u5229\u555f\u52d5\u5378\u8f09\u4f5c\u696d {0}\uff0c\u60a8\u8981\u7acb\u5373\u76e3\u8996\u6b64\u4f5c\u696d\u55ce\uff1f" }, //$NON-NLS-1$
				{ GVM1287W, "GVM1287W \u5728\u9078\u9805\u6a94\u6848 {0} \u7684\u522a\u9664\u4f5c\u696d\u671f\u9593\u767c\u73fe\u932f\u8aa4\u3002" }, //$NON-NLS-1$
				{ GVM1288W, "GVM1288W Tivoli Storage Manager \u670d\u52d9 {0} \u7684\u79fb\u9664\u4f5c\u696d\u5931\u6557\u3002" }, //$NON-NLS-1$
				{ GVM1289E, "GVM1289E \u7121\u6cd5\u555f\u52d5\u88dd\u8f09 Proxy \u7bc0\u9ede {0} \u7684 iSCSI\u3002" }, //$NON-NLS-1$

				{ GVM1500E, "GVM1500E \u60a8\u5df2\u5f9e\u591a\u500b\u63d0\u4f9b\u8005 VDC \u4e2d\u9078\u53d6\u7d44\u7e54 VDC\u3002\u5982\u679c\u662f\u5099\u4efd\u4f5c\u696d\uff0c\u6240\u6709\u9078\u53d6\u7684\u7d44\u7e54 VDC \u90fd\u5fc5\u9808\u5c6c\u65bc\u540c\u4e00\u500b\u63d0\u4f9b\u8005 VDC\u3002\u8acb\u8b8a\u66f4\u60a8\u7684\u9078\u64c7\uff0c\u7136\u5f8c\u91cd\u8a66\u8a72\u4f5c\u696d\u3002" }, //$NON-NLS-1$
				{ GVM1501E, "GVM1501E \u4e0b\u5217 vcloud \u8cc7\u6e90\uff08vApp\u3001\u7d44\u7e54\u3001\u7d44\u7e54 vDC\uff09\u5c0d\u65bc\u9078\u53d6\u9805\u76ee\u7121\u6548\uff0c\u56e0\u70ba\u5b83\u5011\u5728\u5176\u540d\u7a31\u4e2d\u6709\u4e0d\u53d7\u652f\u63f4\u7684\u5b57\u5143\uff1a\n{0}" }, //$NON-NLS-1$				
				{ GVM1502E, "GVM1502E \u60a8\u5df2\u5f9e\u4e0d\u540c\u7684\u7d44\u7e54 VDC \u4e2d\u9078\u53d6 vApp\u3002\u5982\u679c\u662f\u9084\u539f\u4f5c\u696d\uff0c\u6240\u6709\u9078\u53d6\u7684 vApp \u90fd\u5fc5\u9808\u5c6c\u65bc\u540c\u4e00\u500b\u300c\u7d44\u7e54 VDC\u300d\u3002\u8acb\u8b8a\u66f4\u60a8\u7684\u9078\u64c7\uff0c\u7136\u5f8c\u91cd\u8a66\u8a72\u4f5c\u696d\u3002" }, //$NON-NLS-1$				
				{ GVM1503E, "GVM1503E vApp {0}\u5b58\u5728\u3002\u8acb\u9078\u64c7\u4e0d\u540c\u7684 vApp \u540d\u7a31\u4f5c\u70ba\u9084\u539f\u76ee\u6a19\u3002" }, //$NON-NLS-1$
				
				{ GVM2001E, "GVM2001E \u60a8\u9078\u64c7\u7684\u5099\u4efd\u9805\u76ee\u5df2\u5c0e\u81f4\u5099\u4efd\u4f5c\u696d\u5b9a\u7fa9\u8981\u6c42 {0} \u500b\u5b57\u5143\uff0c\u9019\u8d85\u904e 512 \u500b\u5b57\u5143\u9650\u5236\u3002\u8acb\u5efa\u7acb\u591a\u500b\u5099\u4efd\u4f5c\u696d\uff0c\u4e14\u6bcf\u500b\u4f5c\u696d\u5177\u6709\u6700\u5c11\u9805\u76ee\u3002" }, //$NON-NLS-1$
				{ GVM2002E, "GVM2002E \u7121\u6cd5\u5305\u62ec\u300c\u7d44\u7e54 VDC\u300d\u7bc0\u9ede\uff0c\u56e0\u70ba\u672a\u5305\u62ec\u5176\u300c\u63d0\u4f9b\u8005 VDC\u300d\u7bc0\u9ede\u3002\u8acb\u9996\u5148\u9078\u53d6\u300c\u63d0\u4f9b\u8005 VDC\u300d\u7bc0\u9ede\u7684\u5305\u62ec\u52fe\u9078\u6846\uff0c\u7136\u5f8c\u518d\u8a66\u4e00\u6b21\u3002" }, //$NON-NLS-1$				
				{ GVM2004E, "GVM2004E \u7bc0\u9ede\u540d\u7a31 {0} \u5df2\u5728\u4f7f\u7528\u4e2d\u3002\u8acb\u53d6\u6d88\u52fe\u9078\u767b\u9304\u7bc0\u9ede\u52fe\u9078\u6846\uff0c\u6216\u9078\u64c7\u53e6\u4e00\u500b\u7bc0\u9ede\u540d\u7a31\u3002" }, //$NON-NLS-1$				
				{ GVM2005W, "GVM2005W \u60a8\u78ba\u5b9a\u8981\u79fb\u9664\u8cc7\u6599\u79fb\u8f49\u88dd\u7f6e\u7bc0\u9ede {0} \u55ce\uff1f" }, //$NON-NLS-1$				
				{ GVM2006W, "GVM2006W \u5df2\u4f7f\u7528 Tivoli Storage Manager \u7bc0\u9ede {0}\u3002\u5982\u679c\u60a8\u8981\u4f7f\u7528\u975e\u9810\u8a2d\u540d\u7a31\u7684\u5176\u4ed6\u540d\u7a31\uff0c\u8acb\u91cd\u65b0\u7de8\u8f2f\u8a72\u6b04\u4f4d\u3002" }, //$NON-NLS-1$				
				{ GVM2007E, "GVM2007E \u82e5\u7d44\u7e54 VDC \u7bc0\u9ede\u7684\u63d0\u4f9b\u8005 VDC \u7121\u6548\uff0c\u5c31\u7121\u6cd5\u767b\u9304\u7d44\u7e54 VDC \u7bc0\u9ede\u3002" }, //$NON-NLS-1$
				{ GVM2008E, "GVM2008E \u7d44\u7e54 VDC \u540d\u7a31 {0} \u7121\u6548\u3002{1} " }, //$NON-NLS-1$				
				{ GVM2009I, "GVM2009I \u5df2\u8df3\u904e\u6b64\u4f5c\u696d\uff0c\u56e0\u70ba\u6b64\u4f5c\u696d\u4e0d\u662f\u5fc5\u8981\u7684\u3002\u4e0d\u9700\u8981\u4efb\u4f55\u9032\u4e00\u6b65\u7684\u52d5\u4f5c\u3002" }, //$NON-NLS-1$				
				{ GVM2010W, "GVM2010W Internet Explorer \u7248\u672c {0} \u4e0d\u53d7\u652f\u63f4\uff0c\u8acb\u4f7f\u7528\u53d7\u652f\u63f4\u7684\u7248\u672c\u6216\u53e6\u4e00\u500b\u700f\u89bd\u5668\u3002\u5982\u679c\u60a8\u7e7c\u7e8c\u4f7f\u7528\u9019\u500b\u4e0d\u53d7\u652f\u63f4\u7684\u700f\u89bd\u5668\uff0c\u5247\u53ef\u80fd\u6703\u770b\u5230\u8996\u89ba\u5316\u548c\u529f\u80fd\u554f\u984c\u3002" }, //$NON-NLS-1$				
				{ GVM2011W, "GVM2011W \u700f\u89bd\u5668 {0} \u4e0d\u53d7\u652f\u63f4\uff0c\u8acb\u4f7f\u7528\u53d7\u652f\u63f4\u7684\u700f\u89bd\u5668\u3002\u5982\u679c\u60a8\u7e7c\u7e8c\u4f7f\u7528\u9019\u500b\u4e0d\u53d7\u652f\u63f4\u7684\u700f\u89bd\u5668\uff0c\u5247\u53ef\u80fd\u6703\u770b\u5230\u8996\u89ba\u5316\u548c\u529f\u80fd\u554f\u984c\u3002" }, //$NON-NLS-1$				
				{ GVM2012E, "GVM2012E \u8cc7\u6599\u4e2d\u5fc3\u4e2d\u81f3\u5c11\u6709\u4e00\u90e8\u60a8\u9078\u53d6\u8981\u9084\u539f\u81f3\u66ff\u4ee3\u4f4d\u7f6e\u7684\u865b\u64ec\u6a5f\u5668\uff0c\u56e0\u6b64\u4e0d\u5141\u8a31\u9084\u539f\u3002\u82e5\u8981\u5728\u5df2\u6709\u76ee\u7684\u5730\u865b\u64ec\u6a5f\u5668\u7684\u60c5\u6cc1\u4e0b\u9084\u539f\u81f3\u66ff\u4ee3\u4f4d\u7f6e\uff0c\u8acb\u53ea\u9078\u53d6\u4e00\u90e8\u8981\u9084\u539f\u7684\u865b\u64ec\u6a5f\u5668\uff0c\u4e26\u70ba\u76ee\u7684\u5730\u865b\u64ec\u6a5f\u5668\u9078\u64c7\u4e00\u500b\u65b0\u540d\u7a31\u3002\u91cd\u8907\u7684 VM\uff1a{0} " }, //$NON-NLS-1$				
				{ GVM2012W, "GVM2012W \u627e\u4e0d\u5230\u76ee\u6a19\u8cc7\u6599\u5132\u5b58\u5eab\uff0c\u8acb\u9078\u53d6\u4e0d\u540c\u7684\u76ee\u7684\u5730\u8cc7\u6599\u5132\u5b58\u5eab\u3002" }, //$NON-NLS-1$				
				{ GVM2013E, "GVM2013E \u4f7f\u7528\u8005 {0} \u7121\u6b0a\u5b58\u53d6\u4efb\u4f55\u53d7\u7ba1\u7406\u7684\u8cc7\u6599\u4e2d\u5fc3\u3002\u8acb\u8207\u7cfb\u7d71\u7ba1\u7406\u8005\u806f\u7d61\u3002" }, //$NON-NLS-1$				
				{ GVM2014E, "GVM2014E \u60a8\u6c92\u6709\u5fc5\u8981\u6b0a\u9650\u4f86\u6aa2\u8996\u865b\u64ec\u6a5f\u5668\u4e2d\u7684\u9019\u500b\u4e8b\u4ef6\u3002" }, //$NON-NLS-1$				
				{ GVM2015E, "GVM2015E \u60a8\u6c92\u6709\u5fc5\u8981\u6b0a\u9650\u4f86\u6aa2\u8996\u6b64\u865b\u64ec\u6a5f\u5668\u7684\u9084\u539f\u9ede\u3002" }, //$NON-NLS-1$				
				{ GVM2016E, "GVM2016E \u60a8\u6c92\u6709\u5fc5\u8981\u6b0a\u9650\u4f86\u6aa2\u8996\u90e8\u5206\u9644\u52a0\u7684\u9ede\u3002" }, //$NON-NLS-1$				
				{ GVM2017E, "GVM2017E \u60a8\u6c92\u6709\u5fc5\u8981\u6b0a\u9650\u4f86\u6aa2\u8996\u6b64\u8cc7\u6599\u5132\u5b58\u5eab\u7684\u9084\u539f\u9ede\u3002" }, //$NON-NLS-1$				
				{ GVM2018E, "GVM2018E \u60a8\u6c92\u6709\u5fc5\u8981\u6b0a\u9650\u4f86\u5206\u96e2\u9084\u539f\u9ede\u3002" }, //$NON-NLS-1$				
				{ GVM2019E, "GVM2019E \u8655\u7406\u4f7f\u7528\u8005\u6b0a\u9650\u6642\u767c\u751f\u932f\u8aa4\u3002\u8acb\u8207\u7cfb\u7d71\u7ba1\u7406\u8005\u806f\u7d61\u3002" }, //$NON-NLS-1$				
				{ GVM2020I, "GVM2020I \u7531\u65bc\u6b0a\u9650\u9700\u6c42\uff0c\u4e0d\u6703\u986f\u793a\u90e8\u5206\u8cc7\u6599\u4e2d\u5fc3\u3002" }, //$NON-NLS-1$				
				{ GVM2021E, "GVM2021E \u60a8\u7121\u6b0a\u53d6\u6d88\u6b64\u4f5c\u696d\u3002" }, //$NON-NLS-1$				
				{ GVM2022I, "GVM2022I \u4f5c\u696d\u4ecd\u5728\u555f\u52d5\u72c0\u614b\uff0c\u8acb\u91cd\u65b0\u6574\u7406\u4f5c\u696d\uff0c\u7136\u5f8c\u91cd\u8a66\u53d6\u6d88\u3002" }, //$NON-NLS-1$				
				{ GVM2030W, "GVM2030W \u6240\u6307\u5b9a\u7684\u4f7f\u7528\u8005\u6c92\u6709\u5b58\u53d6\u4e0b\u5217\u8cc7\u6599\u4e2d\u5fc3\u6240\u9700\u7684\u8db3\u5920\u8a31\u53ef\u6b0a\uff1a{0}\u3002\u6309\u4e00\u4e0b\u300c\u78ba\u5b9a\u300d\u4ee5\u7e7c\u7e8c\uff0c\u6216\u6309\u300c\u53d6\u6d88\u300d\u4ee5\u8f38\u5165\u53e6\u4e00\u500b\u4f7f\u7528\u8005\u540d\u7a31\u3002" }, //$NON-NLS-1$				
				{ GVM2031I, "GVM2031I \u6240\u6307\u5b9a\u7684\u4f7f\u7528\u8005\u5177\u6709\u5b58\u53d6\u4e0b\u5217\u8cc7\u6599\u4e2d\u5fc3\u6240\u9700\u7684\u8db3\u5920\u8a31\u53ef\u6b0a\uff1a{0}\u3002\u6309\u4e00\u4e0b\u300c\u78ba\u5b9a\u300d\u4ee5\u7e7c\u7e8c\uff0c\u6216\u6309\u300c\u53d6\u6d88\u300d\u4ee5\u8f38\u5165\u53e6\u4e00\u500b\u4f7f\u7528\u8005\u540d\u7a31\u3002" }, //$NON-NLS-1$
				{ GVM2032W, "GVM2032W \u6240\u6307\u5b9a\u7684\u4f7f\u7528\u8005\u6c92\u6709\u5b58\u53d6\u4efb\u4f55\u8cc7\u6599\u4e2d\u5fc3\u6240\u9700\u7684\u8db3\u5920\u8a31\u53ef\u6b0a\u3002\u6309\u4e00\u4e0b\u300c\u78ba\u5b9a\u300d\u4ee5\u7e7c\u7e8c\uff0c\u6216\u6309\u300c\u53d6\u6d88\u300d\u4ee5\u8f38\u5165\u53e6\u4e00\u500b\u4f7f\u7528\u8005\u540d\u7a31\u3002" }, //$NON-NLS-1$

				
				{ GVM3000E, "GVM3000E Windows \u7db2\u57df\u8a8d\u8b49\u4e0d\u6b63\u78ba\u3002\u958b\u555f\u300c\u914d\u7f6e\u7de8\u8f2f\u5668\u300d\uff0c\u79fb\u81f3\u300c\u6a94\u6848\u9084\u539f\u300d\u9801\u9762\uff0c\u7136\u5f8c\u518d\u6b21\u5617\u8a66\u8f38\u5165\u8a8d\u8b49\u3002" }, //$NON-NLS-1$				
				
				{ GVM4001E, "GVM4001E \u7121\u6cd5\u57f7\u884c\u6b64\u52d5\u4f5c\uff0c\u56e0\u70ba\u672a\u5b9a\u7fa9\u4efb\u4f55 VMCLI \u7bc0\u9ede\u3002\u5982\u679c\u8981\u89e3\u6c7a\u6b64\u554f\u984c\uff0c\u8acb\u4f7f\u7528\u914d\u7f6e\u7cbe\u9748\u4f86\u5b9a\u7fa9 VMCLI \u7bc0\u9ede\uff0c\u4e26\u5b8c\u6210\u7cbe\u9748\u4e2d\u7684\u5176\u4ed6\u6b65\u9a5f\u3002" }, //$NON-NLS-1$
				{ GVM4002E, "GVM4002E \u7121\u6cd5\u57f7\u884c\u6b64\u52d5\u4f5c\uff0c\u56e0\u70ba\u672a\u5b9a\u7fa9\u4efb\u4f55 vCloud Director \u7bc0\u9ede\u3002\u5982\u679c\u8981\u89e3\u6c7a\u6b64\u554f\u984c\uff0c\u8acb\u4f7f\u7528\u914d\u7f6e\u7cbe\u9748\u4f86\u5b9a\u7fa9 vCloud Director \u7bc0\u9ede\uff0c\u4e26\u5b8c\u6210\u7cbe\u9748\u4e2d\u7684\u5176\u4ed6\u6b65\u9a5f\u3002" }, //$NON-NLS-1$				
				{ GVM4003E, "GVM4003E \u7121\u6cd5\u57f7\u884c\u6b64\u52d5\u4f5c\uff0c\u56e0\u70ba\u8207 TSM Server \u7684\u9023\u7dda\u7121\u6cd5\u904b\u4f5c\u3002\u8acb\u66f4\u6b63\u9023\u7dda\u554f\u984c\uff0c\u7136\u5f8c\u91cd\u8a66\u6b64\u52d5\u4f5c\u3002" }, //$NON-NLS-1$				
				{ GVM4004E, "GVM4004E \u9019\u9805\u4f5c\u696d\u9700\u8981\u5f9e TSM \u4f7f\u7528\u63d0\u4f9b\u8005 VDC \u7bc0\u9ede {0}\uff0c\u4f46\u662f\u6b64\u7bc0\u9ede\u672a\u5c0d\u6620\u81f3 vCloud Director \u4e2d\u7684\u5df2\u77e5\u63d0\u4f9b\u8005 VDC\u3002\n\u9019\u9805\u4f5c\u696d\u53ef\u80fd\u672a\u66f4\u65b0\uff0c\u8acb\u6539\u70ba\u5efa\u7acb\u8207\u6b64\u63d0\u4f9b\u8005 VDC \u6c92\u6709\u76f8\u4f9d\u95dc\u4fc2\u7684\u65b0\u4f5c\u696d\u3002" }, //$NON-NLS-1$				
				{ GVM4005E, "GVM4005E \u5df2\u9078\u53d6\u4e0b\u5217\u7d44\u7e54 VDC\uff0c\u4f46\u662f\u672a\u914d\u7f6e\u7d66 TSM \u4f3a\u670d\u5668\u3002\u60a8\u5fc5\u9808\u79fb\u9664\u9019\u4e9b\u9078\u53d6\u9805\u76ee\u624d\u80fd\u57f7\u884c\u6b64\u52d5\u4f5c\u3002\n\n{0}" }, //$NON-NLS-1$
				{ GVM4006I, "GVM4006I \u60a8\u7684\u73fe\u884c\u4f7f\u7528\u8005\u4ecb\u9762\u89d2\u8272\u4e0d\u5bb9\u8a31\u60a8\u6aa2\u8996\u7bc0\u9ede\u7684\u8a73\u7d30\u8cc7\u6599\u3002" }, //$NON-NLS-1$				
				
				{ GVM2132E, "GVM2132E \u9023\u63a5\u81f3 Tivoli Storage Manager Server {0} \u6642\u767c\u751f\u932f\u8aa4\u3002\u60a8\u7684\u7ba1\u7406\u8005 ID \u6216\u5bc6\u78bc\u7121\u6548\uff0c\u6216\u8005\u5728\u7ba1\u7406\u57e0\u6b04\u4f4d\u4e2d\u8f38\u5165 TCPPORT \u865f\u78bc\u800c\u4e0d\u662f TCPADMINPORT \u6216 SSLTCPADMINPORT \u865f\u78bc\u3002" }, //$NON-NLS-1$				
				{ GVM2133E, "GVM2133E \u7ba1\u7406\u4f7f\u7528\u8005 ID {0} \u7684\u5bc6\u78bc\u5728 Tivoli Storage Manager Server {1} \u4e0a\u5df2\u904e\u671f\u3002" }, //$NON-NLS-1$				
				{ GVM2134E, "GVM2134E Tivoli Storage Manager Server \u57e0\u865f {0} \u4e0d\u6b63\u78ba\u3002\u6b64\u57e0\u7684\u671f\u671b\u503c\u662f {1}\uff0c\u8a72\u503c\u662f TCPPORT \u9078\u9805\u7684\u503c\u3002\u8acb\u4f7f\u7528\u914d\u7f6e\u7cbe\u9748\u8f38\u5165\u671f\u671b\u503c\u3002" }, //$NON-NLS-1$				
				{ GVM2135E, "GVM2135E \u6b64\u6392\u7a0b\u5305\u542b\u4e0d\u53d7\u652f\u63f4\u7684\u9078\u9805\uff0c\u56e0\u6b64\u7121\u6cd5\u5c0d\u5b83\u9032\u884c\u7de8\u8f2f\u3002Data Protection for VMware GUI \u4ee5\u5916\u7684\u5176\u4ed6\u5de5\u5177\u5efa\u7acb\u6216\u66f4\u65b0\u6392\u7a0b\u6642\uff0c\u53ef\u80fd\u767c\u751f\u6b64\u72c0\u6cc1\u3002" }, //$NON-NLS-1$				
				{ GVM2136E, "GVM2136E \u8655\u7406 VMCLI \u6307\u4ee4\u6642\u767c\u751f\u932f\u8aa4\uff0cGUI \u968e\u6bb5\u4f5c\u696d\u5c07\u7d50\u675f\u3002\u8acb\u767b\u5165\u7136\u5f8c\u518d\u91cd\u8a66\u4f5c\u696d\u3002\u5982\u679c\u554f\u984c\u6301\u7e8c\u767c\u751f\uff0c\u8acb\u806f\u7d61\u7ba1\u7406\u8005\u3002" }, //$NON-NLS-1$				
				
				{ GVM2025E, "GVM2025E \u5beb\u5165 flrConfig.props \u914d\u7f6e\u6a94\u6642\u767c\u751f\u932f\u8aa4\u3002" }, //$NON-NLS-1$
				{ GVM2026E, "GVM2026E \u5df2\u555f\u7528\u6a94\u6848\u5c64\u6b21\u9084\u539f\u7279\u6027\u6642\uff0c\u7121\u6cd5\u79fb\u9664\u672c\u7aef\u88dd\u8f09 Proxy \u7bc0\u9ede\u914d\u5c0d\u3002" }, //$NON-NLS-1$				
				{ GVM2027E, "GVM2027E \u8b80\u53d6 flrConfig.props \u914d\u7f6e\u6a94\u6642\u767c\u751f\u932f\u8aa4\u3002" }, //$NON-NLS-1$		
		
				
		};

	/**
	 * @see java.util.ResourceBundle
	 */
	@Override
	public Object[][] getContents()
	{
		// Hands back the field itself, not a fresh copy, on each call. ListResourceBundle calls
		// this when it first needs a key and from then on keeps its own map built from the rows.
		return CONTENTS;
	}

}
