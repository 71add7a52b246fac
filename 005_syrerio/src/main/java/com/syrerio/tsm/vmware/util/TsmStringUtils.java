package com.syrerio.tsm.vmware.util;

import com.ibm.json.java.JSONArray;

import java.text.CharacterIterator;
import java.text.StringCharacterIterator;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.StringTokenizer;
import java.util.Vector;

/**
 *<b>Note:<b> The getStringArray methods are overloaded for String, int[],
 *Object[] and HashMap parameters.  The calling method has to decide which one
 *to call.  CAUTION should be noted when using this class especially, on its
 *method overloading feature.
 */
public class TsmStringUtils {

   public static final String DQUOTE_CHAR = "\"";
   public static final String SQUOTE_CHAR = "'";
   public static final String SPACE_CHAR = " ";
   public static final String NEWLINE_CHAR = "\n";
   public static final String EQUAL_CHAR = "=";
   public static final String COMMA_CHAR = ",";
   public static final String COLON_CHAR = ":";
   public static final String EMPTY_STR = "\"\"";
   public static final String HTML_SPACE = "&nbsp;";
   public static final String TBL_ACTION_DOTS = "...";

   public static final char QUESTION_CHAR = '?';
   public static final char ASTERISK_CHAR = '*';
   public static final char UNDERSCORE_CHAR = '_';
   public static final char PERCENT_CHAR = '%';
   public static final char WHITE_SPACE = ' ';
   public static final String[] ERR_STRING_ARRAY = {"? ? ?"};
   public static final char PERIOD_CHAR = '.';
   public static final int MAX_CMD_LENGTH = 1500;

  /**
   * Joins two strings with only one space in between them.
   * @param str1
   * @param str2
   * @return the string "<str1><space><str2>"
   */
  public static final String concatinateWithSpace(String str1, String str2) {
    return str1 + SPACE_CHAR + str2;
  }

  /**
   * Joins two strings with only optional space in between them.
   *
   * @param str1
   * @param str2
   * @param hasSpace
   * @return the string "<str1><space optional><str2>"
   */
  public static final String concatinate(String str1, String str2, boolean hasSpace) {
    return str1 + (hasSpace ? SPACE_CHAR : "") + str2;
  }

  /**
   * This returns the string with ...(three dots) appended to it.  This is done
   * for table contain menu and table row midSteps menu
   * @param strRB The string which needs three dots appended to it
   * @return The string with the three dots appended to it.
   */
  public static final String getTblActionWithDots(String strRB) {
    return (strRB + TBL_ACTION_DOTS);
  }

  /**
   * Wraps the value in quotes if it contains a space, tab or quote and is not
   * already wrapped.
   * @param value
   * @return the value, wrapped in quotes if needed
   */
  public static final String wrapInQuotes(String value) {
    // The copy only matters on the quoting path; values that need no quoting are returned as
    // passed.
    String result = new String(value);
    if ((value.indexOf(WHITE_SPACE) == -1)  //Space
            && (value.indexOf(9) == -1) // Tab
            && (value.indexOf(39) == -1) // Single quote
            && (value.indexOf(34) == -1)) // Double quote
     {
      return value; // does not contain \" ,\' \" \' \s ( or \t , not needed.
    }

    // A value already wrapped in matching quotes is returned unchanged, even when it has quotes
    // inside.
    if (value.startsWith(DQUOTE_CHAR) &&
            value.endsWith(DQUOTE_CHAR) ||
            value.startsWith(SQUOTE_CHAR) &&
            value.endsWith(SQUOTE_CHAR)) {
      return value;
    }

    //Now deal with containing either single quotes or double quotes in the string
    if (value.indexOf(34) >= 0) {
      result = SQUOTE_CHAR + value + SQUOTE_CHAR;
    } else {
      result = DQUOTE_CHAR + value + DQUOTE_CHAR;
    }
    return result;
  }

  /**
   * Removes the surrounding single or double quotes from the value.
   * @param value
   * @return the value without the surrounding quotes
   */
  public static final String removeWrapInQuotes(String value) {
    String result = new String(value);
    // A one-character value such as "\"" both starts and ends with the quote, so substring(1, 0)
    // throws StringIndexOutOfBoundsException.
    if (value.startsWith(DQUOTE_CHAR) &&
             value.endsWith(DQUOTE_CHAR) ||
             value.startsWith(SQUOTE_CHAR) &&
             value.endsWith(SQUOTE_CHAR)) {
        result = value.substring(1,value.length()-1);
        return result;
     }
    return value;
  }

  public static final ArrayList<String> stringToArrayList(String str, String delimiter) {
    // The delimiter is a regular expression, and trailing empty strings are dropped by split.
    String[] tokens = str.split(delimiter);
    ArrayList<String> list = new ArrayList<String>(tokens.length);
    for (int i = 0; i < tokens.length; i++) {
      list.add(tokens[i]);
    }
    return list;
  }

  /**
   * This method takes in a Object[] and returns a comma separate String.
   * @param array
   * @return comma separated string
   */
  public static final String buildCommaSeparatedString(Object[] array) {
    return buildCommaSeparatedString(array, true);
  }

  /**
   * This method takes in a Object[] and returns a comma separate String.
   * @param array
   * @param space If the string should have a space, following the comma.
   * @return comma separated string
   */
  public static final String buildCommaSeparatedString(Object[] array, boolean space) {
    StringBuffer sb = new StringBuffer(512);
    String spaceStr = space ? SPACE_CHAR : "";

    // Writes the first element without a leading comma; the loop adds ", " before each later one.
    // Null elements throw NullPointerException.
    if ((array != null) && (array.length >= 1)) {
      sb.append(array[0].toString());
    }
    for (int i = 1; array != null && i < array.length; i++) {
      sb.append(COMMA_CHAR + spaceStr + array[i].toString());
    }
    return sb.toString();
  }

  /**
   * This method takes in a Collection and returns a comma separate String.
   * Collection can be HashSet, ArrayList, HashMap, TreeSet, etc.
   * @param c collection with values to be concatenated.
   * @return comma separated string
   */
  public static final String buildCommaSeparatedString(Collection c) {
    return buildCommaSeparatedString(c, true);
  }

  /**
   * This method takes in a Collection and returns a comma separate String.
   * Collection can be HashSet, ArrayList, HashMap, TreeSet, etc.
   * @param c collection with values to be concatenated.
   * @param space If the string should have a space, following the comma.
   * @return comma separated string
   */
  public static final String buildCommaSeparatedString(Collection c, boolean space) {
    StringBuffer sb = new StringBuffer(512);
    String spaceStr = space ? SPACE_CHAR : "";

    Iterator i = c.iterator();

    if (i.hasNext()) {
      sb.append(i.next().toString());
    }
    while (i.hasNext()) {
      sb.append(COMMA_CHAR + spaceStr + i.next().toString());
    }

    return sb.toString();
  }

  /**
   * The comma separated string output is same as above method, but a newline
   * is inserted after every num entries, which is useful for long sets.
   * @param c
   * @param num
   * @return
   */
  public static final String buildCommaSeparatedString(Collection c, int num) {
    StringBuffer sb = new StringBuffer(512);
    Iterator i = c.iterator();
    if (i.hasNext()) {
      sb.append(i.next().toString());
    }
    int count = 0;
    while (i.hasNext()) {
      // The newline goes after the comma and space, so the next line starts with the element.
      sb.append(", ");
      // count cycles 0 to num-1, so a newline follows every num-th ", ". A num of zero throws
      // ArithmeticException as soon as there is a second element.
      count = ++count % num;
      if (count == 0) {
        sb.append(NEWLINE_CHAR);
      }
      sb.append(i.next().toString());
    }

    return sb.toString();
  }

  /**
   * The comma separated string output is surrounded by single quotes.
   * @param array
   * @param space If the string should have a space, following the comma.
   * @return
   */
  public static final String buildCommaSeparatedSingQuoString(Object[] array, boolean space) {
    StringBuffer sb = new StringBuffer(512);
    String spaceStr = space ? SPACE_CHAR : "";

    if ((array != null) && (array.length >= 1)) {
      sb.append(SQUOTE_CHAR + array[0].toString() + SQUOTE_CHAR);
    }
    for (int i = 1; array != null && i < array.length; i++) {
      sb.append(COMMA_CHAR + spaceStr + SQUOTE_CHAR + array[i].toString() + SQUOTE_CHAR);
    }
    return sb.toString();
  }

  /**
   * Converts comma separated list to a HashSet.
   * Spaces and newlines are removed from each entry.
   * @param commaSepList
   * @return HashSet<String>with entries
   */
  public static final HashSet<String> convertFromCommaSepList(String commaSepList) {
    final String method = "convertFromCommaSepList";
    Trace.trEntry(Trace.UTIL, TsmStringUtils.class, method, "commaSepList: " + commaSepList);
    HashSet<String> list = new HashSet<String>();

    // Empty pieces between commas are skipped by StringTokenizer, and the set drops duplicates.
    // Only spaces and '\n' are removed, so tabs and '\r' stay.
    StringTokenizer commaObjSeparator = new StringTokenizer(commaSepList, COMMA_CHAR);
    String subname = null;
    while (commaObjSeparator.hasMoreTokens()) {
      subname = commaObjSeparator.nextToken();

      if (subname != null) {
        subname = subname.replaceAll(" ", "");
        subname = subname.replaceAll("\n", "");
        list.add(subname);
      }
    }
    Trace.trExit(Trace.UTIL, TsmStringUtils.class, method, "list sz: " + list.size());
    return list;
  }

  /**
   * Converts the string to an array.
   * @param element converted to Arrays of size 1
   * @return String[]
   */
  public static final String[] getStringArray(String element) {
    // A null element is replaced by the error array.
    String[] singleElemArray = new String[]{element};
    // A null element gives the shared ERR_STRING_ARRAY; callers must not change its contents.
    if (element == null) {
      Trace.trPrintf(Trace.UTIL, TsmStringUtils.class, "getStringArray", "element == null");
      singleElemArray = ERR_STRING_ARRAY;
    }
    return singleElemArray;
  }

  /**
   * Converts an integer array to string array.
   * @param intArray
   * @return stringArray converted from an int[].
   */
  public static final String[] getStringArray(int[] intArray) {
    String[] stringArray = null;
    int howManyElems = intArray.length;
    // An empty input array returns null, not an empty array.
    if (howManyElems != 0) {
      stringArray = new String[howManyElems];
      for (int i = 0; i < howManyElems; i++) {
        stringArray[i] = String.valueOf(intArray[i]);
      }
    }
    return stringArray;
  }

  /**
   * Converts a String[] to int[].
   * @param stringArray
   * @return int array converted from string array.
   */
  public static final int[] getIntArray(String[] stringArray) {
    int[] intArray = null;
    int howManyElems = stringArray.length;
    if (howManyElems != 0) {
      intArray = new int[howManyElems];
      for (int i = 0; i < howManyElems; i++) {
        // A non-numeric entry throws NumberFormatException to the caller.
        intArray[i] = Integer.parseInt(stringArray[i]);
      }
    }
    return intArray;
  }

  /**
   * Converts space separated string with integers to int[].
   * @param spaceSepList
   * @return int array converted from space separated string list.
   */
  public static final int[] getIntArray(String spaceSepList) {

    int[] intArray = null;
    Trace.trEntry(Trace.UTIL, TsmStringUtils.class, "getIntArray", "spaceSepList: " + spaceSepList);

    // Splits on each single whitespace character, so two spaces in a row give an empty token.
    // Parsing that token fails, and the failure is reported as TsmLogicException.
    String[] result = spaceSepList.split("\\s");

    int howManyElems = result.length;
    if (howManyElems != 0) {
      intArray = new int[howManyElems];
      try {
        for (int i = 0; i < howManyElems; i++) {
          intArray[i] = Integer.parseInt(result[i]);
        }
      }
      catch (NumberFormatException nfe) {
        throw new TsmLogicException("Cannot Convert " + spaceSepList + " to integer");
      }
    }
    return intArray;
  }

  /**
   * Converts the object array elements toString().
   * @param objectArray which may be converted to String[].
   * @return String[]
   */
  public static final String[] getStringArray(Object[] objectArray) {
    final String method = "getStringArray(Obj[])";
    String[] stringArray = null;
    // Null elements stay null in the resulting array.
    if (objectArray != null && objectArray.length != 0) { //not an empty set
      int howManyElems = objectArray.length;
      stringArray = new String[howManyElems];
      for (int i = 0; i < howManyElems; i++) {
        Object currObject = objectArray[i];
        if (currObject == null) {
          stringArray[i] = null;
          Trace.trPrintf(Trace.UTIL, TsmStringUtils.class, method, "Null element in object array at position: " + i);
        } else {
          stringArray[i] = currObject.toString();
        }
      }
    }
    return stringArray;
  }

  /**
   * Converts the keys of the HashMap to String[].
   * @param theMap whose keys are converted to String[].
   * @return String[]
   */
  public static final String[] getStringArray(HashMap<String, Object> theMap) {
    final String method = "getStringArray(HashMap)";

    String[] result = null;
    if (theMap != null && theMap.size() > 0) {
      Set<String> keySet = theMap.keySet();
      result = new String[keySet.size()];
      result = (String[]) keySet.toArray(result);
      // The array is printed with its default identity text, not its contents.
      Trace.trPrintf(Trace.UTIL, TsmStringUtils.class, method, "array: " + result);
    }
    return result;
  }

  /**
   * Converts a String Object array to a HashSet so that duplicates get removed.
   * @param elem
   */
  public static HashSet<String> getStringSet(Object[] elem) {
    final String method = "getUniqueStringSet(Object[])";
    HashSet<String> set = new HashSet<String>();
    Trace.trEntry(Trace.UTIL, TsmStringUtils.class, method, "elem: " + elem);

    if (elem != null && elem.length != 0) {
      for (int i = 0; i < elem.length; i++) {
        // Each element must be a String or null; anything else throws ClassCastException.
        set.add((String) elem[i]);
      }
      Trace.trPrintf(Trace.UTIL, TsmStringUtils.class, method, "set: " + set);
      return set;
    } else {
      return set; // this returns a 0 length set
    }
  }

  /**
   * This method generates an ArrayList with 1 or more commands. The command
   * args are joined by commas and split over several commands where the
   * list would exceed 1250 characters.
   * @param baseCmd the command without any arguments.
   * @param items the command arguments. Together these can exceed 1250 characters.
   * @return ArrayList<String> with updated command strings.
   */
  public static final ArrayList<String> generateCmdArr(String baseCmd, String[] items) {
    ArrayList<String> cmdsArr = new ArrayList<String>();
    String[] parms = createObjectLists(items);
    if (parms != null && parms.length > 0) {
      for (int i = 0; i < parms.length; i++) {
        cmdsArr.add(baseCmd + parms[i]);
      }
    }
    return cmdsArr;
  }

  /**
   * This method generates an ArrayList with 1 or more commands. The command
   * args are quoted, joined by commas and split over several commands where
   * the list would exceed 1480 characters minus the length of the base
   * command and suffix.
   * @param baseCmd the command without any arguments.
   * @param items the command arguments.
   * @param baseCmdSuffix the suffix of the command after adding the commands args.
   * @return ArrayList<String> with updated command strings.
   */
  public static final ArrayList<String> generateCmdArr(String baseCmd, String[] items, String baseCmdSuffix) {
    ArrayList<String> cmdsArr = new ArrayList<String>();
    // The limit is 1480 characters minus the base command and suffix. For example, a 30-character
    // baseCmd and a 10-character suffix leave 1440 for the quoted list.
    int lenLimit = 1480 - ((baseCmd == null) ? 0 : baseCmd.length()) -
            ((baseCmdSuffix == null) ? 0 : baseCmdSuffix.length());
    // If there are no non-null items, parms is null and no command is made.
    String[] parms = createQuotedObjectLists(items, lenLimit);
    if (parms != null && parms.length > 0) {
      for (int i = 0; i < parms.length; i++) {
        // A null baseCmd or suffix is added as the text "null"; the limit above only treats them
        // as zero length.
        cmdsArr.add(baseCmd + parms[i] + baseCmdSuffix);
      }
    }
    return cmdsArr;
  }

  /**
   * Joins the non-null objects by commas into lists of at most about 1250
   * characters each. Returns null if there is nothing to join.
   */
  public static String[] createObjectLists(String[] objects){
		final String method = "createObjectLists";
		Vector<String> lists = new Vector<String>();
		String[] results = null;
		int maxCmdLen = 1250;
		Trace.trEntry(Trace.UTIL, TsmStringUtils.class, method);
		if(objects != null && objects.length > 0){
			StringBuffer list = new StringBuffer();
			for(int i=0; i<objects.length; ++i){
				if(objects[i] != null){
					if(list.length() == 0){
						list.append(objects[i]);
					}
					else if(list.length() + objects[i].length() > maxCmdLen){
						lists.add(list.toString());
						list.setLength(0);
						list.append(objects[i]);
					}
					else{
						list.append(",");
						list.append(objects[i]);
					}
				}
			}
			if(list.length() > 0){
				lists.add(list.toString());
			}
		}
		if(lists.size() > 0){
			// results stays null when every entry is null or the array is empty; callers must
			// check for null.
			results = lists.toArray(new String[0]);
		}
		Trace.trExit(Trace.UTIL, TsmStringUtils.class, method, "lists: " + lists);
		return results;
	}
  
  /**
   * Joins the non-null objects, each in single quotes, by commas into lists
   * limited by lenLimit. Returns null if there is nothing to join.
   */
  public static String[] createQuotedObjectLists(String[] objects, int lenLimit) {
    final String method = "createQuotedObjectLists";
    Vector<String> lists = new Vector<String>();
    String[] results = null;
    Trace.trEntry(Trace.UTIL, TsmStringUtils.class, method);
    if (objects != null && objects.length > 0) {
      StringBuffer list = new StringBuffer();
      for (int i = 0; i < objects.length; ++i) {
        if (objects[i] != null) {
          if (list.length() == 0) {
            list.append("'");
            list.append(objects[i]);
            list.append("'");
          } else if (list.length() + objects[i].length() > lenLimit) {
            lists.add(list.toString());
            list.setLength(0);
            list.append("'");
            list.append(objects[i]);
            list.append("'");
          } else {
            list.append(",");
            list.append("'");
            list.append(objects[i]);
            list.append("'");
          }
        }
      }
      if (list.length() > 0) {
        lists.add(list.toString());
      }
    }
    if (lists.size() > 0) {
      results = lists.toArray(new String[0]);
    }
    Trace.trExit(Trace.UTIL, TsmStringUtils.class, method, "lists: " + lists);
    return results;
  }
	

  /**
   * Checks for white space. Mostly used for client options which may have
   * white space.
   * @param inputValue The string which may have spaces.
   * @return True if string has white space
   */
  public static final boolean hasWhiteSpace(String inputValue) {
    boolean hasWhiteSpace = inputValue.indexOf(WHITE_SPACE) != -1;
    Trace.trPrintf(Trace.UTIL, TsmStringUtils.class, "hasWhiteSpace", "whiteSpace? " + hasWhiteSpace);
    return hasWhiteSpace;
  }

  /**
   * Erase the [ ] in the String input
   * @param input : The String from which to erase the square brackets
   * @return A String without the brackets
   */
  static public String removeSquareBrackets(String input) {
    String result = "";
    result = input.replaceAll("\\[", ""); // replace '[' with ""
    result = result.replaceAll("\\]", ""); // replace ']' with ""
    return result;
  }

  /**
   * Checks if the string is a valid hexadecimal.
   * @param testStr
   * @return true - if is a valid Hex string, else false
   */
  public static final boolean isHexString(String testStr) {
    // Upper-cases first so 'a'-'f' pass the 'A'-'F' test; surrounding whitespace is trimmed. An
    // empty or all-blank string counts as hex.
    StringCharacterIterator iter = new StringCharacterIterator(testStr.toUpperCase().trim());
    for (char c = iter.first(); c != CharacterIterator.DONE; c = iter.next()) {
      if (((c < '0')||(c > '9')) && ((c < 'A')||(c > 'F'))) {
        return false; // testStr not a valid hex value;
      }
    }
    return true; // testStr is hex
  }

  /**
   * Checks for each period separated qualifier:
   * 1.  the first character is 'A'-'Z', '@', '#', or '$'
   * 2.  the second to last characters are 'A'-'Z', '0'-'9', '@', '#', '$', or '-'
   * 3.  the name does not end with a period
   * 4.  Maximum of 8 characters
   * This may not catch all bad dsn values. Enough for now.
   * @param testStr
   * @return false - is not a valid MVS DSN, else true
   */
  public static final boolean isMVSDsn(String testStr) {
    StringCharacterIterator iter
            = new StringCharacterIterator(testStr.toUpperCase(Locale.ENGLISH).trim());
    // count is the 1-based position of the next character in the current qualifier; it goes back
    // to 1 after each period.
    int count = 1;
    boolean good = true;

    for (char c = iter.first(); c != CharacterIterator.DONE; c = iter.next()) {
     if (count == 1) {
      // check first character
      if ((c == '@') || (c == '#') || (c == '$') || ((c >= 'A') && (c <= 'Z'))) {
        count++;
        good = true;
      } else {
        return false; // testStr not a valid DSN value;
      }
     } else if (c == PERIOD_CHAR) {
      count = 1;   // start over just after a '.'
      // good stays false until a character follows the period, so a name ending in '.' is
      // rejected. An empty string also returns true, and ".." fails only when the first-character
      // check sees the second '.'.
      good = false;
      } else if (count > 8) {
      return false; // too many characters, not a valid DSN value;
     } else {
      // not the first character
      if (((c >= '0')&&(c <= '9')) || ((c >= 'A')&&(c <= 'Z')) ||
          (c == '@') || (c == '#') || (c == '$') || (c == '-')) {
        count++;
        good = true;
      } else {
        return false; // testStr not a valid DSN value;
      }
     }
    }
    return good; // testStr is valid DSN
  }

  /**
   * This is mostly used for displaying String[].
   * @param stringArray
   * @return
   */
  public static String printArray(String[] stringArray) {
    if (stringArray != null) {
      StringBuffer sb = new StringBuffer();
      for (int i = 0; i < stringArray.length; i++) {
        sb.append("[" + stringArray[i] + "]" + NEWLINE_CHAR);
      }
      return sb.toString();
    }
    return null;
  }

  /**
   * Display an int[] for easier debugging.
   * @param intArray
   * @return
   */
  public static String printArray(int[] intArray) {
    if (intArray != null) {
      StringBuffer sb = new StringBuffer("[");
      final int last = intArray.length - 1;
      for (int i = 0; i < intArray.length; i++) {
        sb.append(intArray[i]);
        // Don't add the ',' to the last element
        if (i < last) {
          sb.append(",");
        }
      }
      sb.append("]");
      return sb.toString();
    }
    return null;
  }

  /**
   * Compares two unsorted arrays of String to see if they are identical.
   * If in the future the arrays may be of size > 1000 or so, it is better to
   * use the String.compareTo method
   * @param one
   * @param two
   * @return
   */
  public static boolean compareStrings(String[] one, String[] two) {
    final String method = "compareStrings";
    boolean same = true;
    Trace.trEntry(Trace.UTIL, TsmStringUtils.class, method);
    if (one == null) {
      same = false;
    } else if (two == null) {
      same = false;
    } else if (one.length != two.length) {
      same = false;
    } else {
      boolean found;
      // Checks only that every entry of one appears in two. With equal lengths and duplicates,
      // {"a","a"} and {"a","b"} compare as the same. A null entry in one throws
      // NullPointerException.
      for (int i = 0; (i < one.length) && same; i++) {
        found = false;
        for (int j = 0; (j < two.length) && !found; j++) {
          if (one[i].equals(two[j])) {
            found = true;
          }
        }
        if (!found) {
          same = false;
        }
      }
    }
    Trace.trExit(Trace.UTIL, TsmStringUtils.class, method, "same: " + same);
    return same;
  }

  /**
   * This method checks to see if two strings are equal.
   * @param s1
   * @param s2
   * @return True if s1 & s2 are the same.
   */
  public static boolean isEqual(String s1, String s2) {
    if ((s1 == null) && (s2 == null)) {
      return true;
    }
    // s1 is not null here; equals returns false when s2 is null.
    if (s1 != null) {
      return (s1.equals(s2));
    }
    return false;
  }

  /**
   * The userValue String may be null. With change option, null may be THE value.
   * @param beanValue The existing available value for the bean attribute.
   * @param userValue The new value for the same attribute which the user typed
   * in
   * @return False if values for bean and JSP are same.
   */
  public static final boolean isDiffValue(String beanValue, String userValue) {
    if ((beanValue != null &&
            userValue != null &&
            beanValue.equals(userValue))
            || (beanValue == null && userValue == null)) {
      Trace.trPrintf(Trace.UTIL, TsmStringUtils.class, "isDiffValue", "same value: " + userValue);
      return false;
    } else {
      Trace.trPrintf(Trace.UTIL, TsmStringUtils.class, "isDiffValues", "Diff: beanValue: " + beanValue + "userValue: " + userValue);
      return true;
    }
  }

  /**
   * This extracts the whole Map and returns a String representation of it.
   * It may prove to be costly for larger sets.
   */
  public static final String toString(Map map) {
    Trace.trEntry(Trace.UTIL, TsmStringUtils.class, "toString(Map)",
            "Map size: " + (map == null ? "null" : String.valueOf(map.size())));

    Set mapEntrySet = map == null ? null : map.entrySet();
    Trace.trPrintf(Trace.UTIL, TsmStringUtils.class,
            "toString(Map)", "mapEntry set size: " +
            (mapEntrySet == null ? "null" : String.valueOf(mapEntrySet.size())));

    if (mapEntrySet != null) {
      Iterator iter = mapEntrySet.iterator();
      Map.Entry entry = null;
      StringBuffer sb = new StringBuffer(516);
      while (iter.hasNext()) {
        // Cast the object in the Map to Map.Entry type
        entry = (Map.Entry) iter.next();
        sb.append(" [").append(entry.getKey()).append(EQUAL_CHAR);
        // Prints key and value as " [key= ]value", with the closing bracket before the value.
        sb.append(" ]").append(entry.getValue()).append("\n");
      }
      return sb.toString();
    }
    return null;
  }

  /**
   * Same as toHex(String, String) with a space as delimiter.
   * @param string
   * @return The hexadecimal byte values, (hex seperated by space) for the
   * passed in string. If string is null or empty, null is returned.
   */
  public static String toHex(String string) {
    Trace.trEntry(Trace.UTIL, TsmStringUtils.class, "toHex");
    return toHex(string, SPACE_CHAR);
  }

  /**
   * This returns the hex values of the characters of the string passed in
   * separated by the delimiter passed in. Null and empty strings
   * return null as well.
   * @param string The string whose hex values need to be derived.
   * @param delimiter The string which needs to be in between the hex
   * values.
   * @return The hexadecimal byte values, (hex seperated by delimiter)
   * for the passed in string. If string is null or empty, null is
   * returned.
   */
  public static String toHex(String string, String delimiter) {
    Trace.trEntry(Trace.UTIL, TsmStringUtils.class, "toHex", string);

    if (delimiter == null) delimiter = "";

    if (string == null || string.length() <= 0) return null;
    int size = string.length();
    final String zero = "0";
    // Reserves four hex digits plus one delimiter for each character, the widest case.
    StringBuffer sb = new StringBuffer(size * (4 + delimiter.length())); // m*n
    // The separator starts empty and becomes the delimiter after the first value, so nothing goes
    // before the first value or after the last.
    String seperator = "";

    for (int i = 0; i < size; i++) {
      Character currentChar = string.charAt(i);
      // A char is 16 bits, so the hex has 1 to 4 digits. One or three digits are padded to two or
      // four: '\t' (9) gives "09" and 0x100 gives "0100". Two-digit values stay two wide, so
      // output widths are mixed.
      String hexVal = Integer.toHexString(currentChar.charValue());
      // if the hexadecimal value has only one or three digits, 0 should be
      // inserted in the beginning.
      if (hexVal.length() == 1 || hexVal.length() == 3) hexVal = zero + hexVal.toUpperCase();
      else hexVal = hexVal.toUpperCase();
      sb.append(seperator + hexVal);
      seperator = delimiter;
    }

    return sb.toString();
  }

  /**
   * This extracts the whole Enumeration and returns a String representation of
   * it. It may prove to be costly for larger sets.
   */
  public static final String toString(Enumeration enumeration) {
    Trace.trEntry(Trace.UTIL, TsmStringUtils.class, "toString(Enum)");
    if (enumeration == null) {
      return null;
    }
    StringBuffer sb = new StringBuffer(516);
    while (enumeration.hasMoreElements()) {
      try {
        Object nextElem = enumeration.nextElement();
        if (nextElem != null) {
          sb.append(nextElem);
        } else {
          sb.append("~BWR: null attribute~");
        }
        sb.append(NEWLINE_CHAR);
      }//try
      catch (NullPointerException ne) {
        Trace.trFFDC(Trace.UTIL, TsmStringUtils.class, "toString(enum)", "ERR: Something failed to run toString-> NullPOinterEXC : \n" + ne);
      }
    }
    return sb.toString();
  }

  /**
   * This method converts the current Iterator elements to a String, one
   * element per line.  A mere toString() of the elements may be enough
   * depending on the Object types the specific Iterator supports.
   * May not prove to be efficient for really large sets, but okay for most uses.
   */
  public static final String toString(Iterator iter) {
    // The traced value is hasNext(), so true means the iterator has elements; a null iter throws.
    Trace.trEntry(Trace.UTIL, TsmStringUtils.class, "toString(Iter)", "iter is empty? " + iter.hasNext());
    StringBuffer sb = new StringBuffer(516);
    while (iter.hasNext()) {
      sb.append(SPACE_CHAR + iter.next());
      sb.append(NEWLINE_CHAR);
    }
    return sb.toString();
  }

  /**
   * This method converts a specific Collection to String[].
   * May not prove to be efficient for really large sets, but okay for most uses.
   *
   * Note: If the Collection is null or empty, then this method returns null.
   * CAUTION: Calling methods on the returned array elements may result in
   * NullPointerException if not null checked.
   */
  public static final String[] toStringArr(Collection col) {
    Trace.trEntry(Trace.UTIL, TsmStringUtils.class, "toStringArr(Set)");

    String[] arr = null;
    if (col != null && !col.isEmpty()) {
      arr = new String[col.size()];
      Iterator iter = col.iterator();

      int i = 0;
      while (iter.hasNext()) {
        // Every element must be a String; anything else throws ClassCastException.
        arr[i] = (String) iter.next();
        i++;
      }
    } else {
      arr = null;
    }
    return arr;
  }

  /**
   * Does JS escape of double and single quotes. This is useful when setting an alert
   * as the text may use quotes to show an item like: Session "foo" is done.
   * @param value
   * @return
   */
  public static final String jsEscapeQuotes(String value) {
    // Null and empty values are returned as passed.
    if ((value == null) || (value.length() == 0)) {
      return value;
    }
    String result = value.replace("\"", "\\\"");
    result = result.replace("'", "\\'");
    return result;
  }

  /**
   * Converts filer in USR filter field to a valid SQL "LIKE" string.
   * @param inFilter USR filter.
   * @return String with SQL Wildcards % and _ in place of USR wildcards * and ?
   */
  public static final String  filterToSQLWhere(String inFilter) {
    final  String method = "filterToSQLWhere";
    String filter = null;
    // A filter of exactly "*" means no filter and returns null. " * " with spaces is still
    // translated, giving "%".
    if ((inFilter != null) && (!inFilter.equals(String.valueOf(ASTERISK_CHAR))) ) {
      // Upper-cases with Locale.ENGLISH for a locale-independent match.
      filter = inFilter.trim().toUpperCase(Locale.ENGLISH);
      // Replace the USR wildcards with the SQL wildcards.
      filter = filter.replace(ASTERISK_CHAR, PERCENT_CHAR);
      filter = filter.replace(QUESTION_CHAR, UNDERSCORE_CHAR);
    }
    Trace.trExit(Trace.UTIL, TsmStringUtils.class, method, "inFitler: " + inFilter + " xlated: " + filter);
    return filter;
  }
	
    /** Method to return an Enumeration of the keys of the HashMap parameter.
     */	
    public static Enumeration GetEnumNames(HashMap map) {
      Collection names = map.keySet();
      return Collections.enumeration(names);
    }
    
   public static JSONArray dealWithList(String key, String wholeList) {
      final String method = "dealWithList";
      Trace.trEntry(Trace.UTIL, TsmStringUtils.class, method);
       
      JSONArray list = new JSONArray();
      // Only the list is upper-cased for the search, so the key must already be upper case to
      // match. The index found still points into the original text because upper-casing these
      // characters keeps the length.
      int index = wholeList.toUpperCase().indexOf(key);
      if(index  != -1) {
          // Skips the key and one more character, the separator. For "vmhost=sabc, sdf, ter" with
          // key "VMHOST" the index is 0, so the text after "=" is kept and the items are "sabc",
          // "sdf" and "ter".
          wholeList = wholeList.substring(index+key.length()+1);
                  
          // Every item to the end of the text is taken, including any that follow another key.
          String[] items = wholeList.split(",");
          for(String item: items) {
              list.add(TsmStringUtils.removeWrapInQuotes(item.trim()));
          }
      }
      else {
          Trace.trPrintf(Trace.UTIL, TsmStringUtils.class, method, "There is no key for whole list: " + key + " : " + wholeList);
      }
      
      Trace.trExit(Trace.UTIL, TsmStringUtils.class, method);
      return list;
  }
 
   public static void printTime(String format, long startTime)
	{
		long endTime = System.currentTimeMillis();
		// format must take one floating-point argument, the elapsed seconds. For example, 1500 ms
		// prints as 1.5.
		System.out.println(String.format(format, (endTime - startTime) / 1000.0d));
	}

    // This function replaces any predetermined bad characters for html with their html code equivalent to prevent
    // cross site scripting attacks, or converts them back when encode is false.
    public static String replaceWithCharacters(String input, Boolean encode){
    	
    	// The two arrays are parallel: html[i] is encoded as entity[i], so both must keep the same
    	// length and order.
    	String []html = {"&","\"","<",">","'","/"};
    	String []entity = {"&amp;", "&quot;", "&lt;", "&gt;", "&#x27;", "&#x2F;"};
    	
    	// A null input yields an empty string rather than null, for both directions.
    	if(input == null){
    		return "";
    	}
    	
    	if(encode){   // convert to entity form
    		for(int i = 0; i < html.length; i ++){
    			// replaceAll treats the search text as a regular expression; none of these six
    			// characters or entities is special in a regex, so each matches literally.
    			input = input.replaceAll(html[i],entity[i]);
    		}
    	}else{		// convert back to character form
    		for(int i = 0; i < html.length; i ++){
    			input = input.replaceAll(entity[i],html[i]);
    		}
    	}
    	
    	return input;
    }
    
    // This function sanitizes unsafe string input in output to safe when required so it doesn't introduce a cross site scripting vulnerability
    public static String sanitizeString(String input){
    	
    	// first convert any entities present back to character form.
    	input = replaceWithCharacters(input, false);
    	// then convert all unsafe characters to entity format, so nothing gets encoded twice
    	input = replaceWithCharacters(input, true);
    	  	
    	return input;
    }

    public static void main(String args[]) {
        JSONArray a = dealWithList("VMHOST","vmhost=sabc, sdf, ter");
        System.out.print(a.toString());
    }
    
}
