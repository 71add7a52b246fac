package com.syrerio.tsm.vmware.cntl;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONArtifact;
import com.ibm.json.java.JSONObject;

import java.util.Locale;

/**
 * Extension of JSONObject used for operation responses to add
 * information about exceptions.
 */
public class ServerOpResponse extends JSONObject {
	private static final long serialVersionUID = 1L;
	private static final int MAX_STACK_ELEMENTS = 10;

	private static final String FLD_EXC = "exc";
	private static final String FLD_CAUSE = "cause";
	public static final String FLD_RESPONSE = "response";
	
	private static final String SFX_EXC_MSG = "Msg";
	private static final String SFX_EXC_MSG_ID = "ID";
	private static final String SFX_EXC_STACK = "Stack";
	private static final String NESTED_EX = "; nested exception is:"; // Embedded nested exceptions.
	private static final String JAVA_EX = "java.lang.Exception: ";
	
	/**
	 * Create a response without exception information from the supplied
	 * JSON object.
	 * 
	 * @param json JSON object to include in response.
	 */
	public ServerOpResponse(JSONArtifact json) {
		this.put(FLD_RESPONSE, json);
	}
	
	/**
	 * Create an exception response.
	 * 
	 * @param ex Exception to process.
	 * @param locale Locale passed on to field processing.
	 */
	public ServerOpResponse(Throwable ex, Locale locale) {
		AddFields(ex, FLD_EXC, locale);
		// If getCause() returns null, AddFields adds nothing, so the "cause" fields are left out.
		AddFields(ex.getCause(), FLD_CAUSE, locale);
	}
	
	/**
	 * Constructs a JSON array that represents the current stack trace for this exception. 
 	 * The stack trace is limited to the first 10 elements; calling 
 	 * stackAsJSON(Throwable ex, int maxElements) with 10 will return an identical response.
 	 * <p>
 	 * 
	 * @param ex Exception or Error with stack trace.
 	 * @return JSONArray of string representations of the StackTraceElement objects 
 	 * returned by getStackTrace or an empty array if there are no stack 
 	 * trace elements to report.
	 */
	public static final JSONArray stackAsJSON(Throwable ex) {
		return stackAsJSON(ex, MAX_STACK_ELEMENTS);
	}
	
	/**
	 * Constructs a JSON array that represents the current stack trace for this exception. 
	 * This allows callers to determine where in the program this exception is thrown.
	 * 
	 * @param ex Current exception.
	 * @param maxElements The maximum number of entries to return.
	 * @return JSONArray of string representations of the StackTraceElement objects 
	 * returned by getStackTrace or an empty array if there are no stack 
	 * trace elements to report.
	 */
	@SuppressWarnings("unchecked")
	public static final JSONArray stackAsJSON(Throwable ex, int maxElements) {
		JSONArray a = new JSONArray();
		
		for(StackTraceElement ste: ex.getStackTrace()) {
			a.add(ste.toString());
			// The check runs after adding, so the array holds at least one entry even when
			// maxElements is 0 or negative.
			if(a.size() >= maxElements)
				break;
		}
		return a;
	}

	/**
	 * Constructs a string that represents the current stack trace for this exception. 
	 * The stack trace is limited to the first 10 elements; calling 
	 * stackAsString(Throwable ex, int maxElements) with 10 will return an identical response.
	 * <p>
	 * @param ex Exception or Error with stack trace.
	 * @return String of string representations of the StackTraceElement objects 
 	 * returned by getStackTrace (or an empty string if the stack trace contains 
 	 * no elements).
	 */
	public static final String stackAsString(Throwable ex) {
		return stackAsString(ex, MAX_STACK_ELEMENTS);
	}
	
	/**
	 * Constructs a string that represents the current stack trace for this exception. 
	 * This allows callers to determine where in the program this exception is thrown.
	 * 
	 * @param ex Current exception.
	 * @param maxElements The maximum number of entries to return.
	 * @return String of string representations of the StackTraceElement objects,
	 * separated by a newline character, returned by getStackTrace or an empty String 
	 * if there are no stack trace elements to report.
	 */
	public static final String stackAsString(Throwable ex, int maxElements) {
		StackTraceElement [] st = ex.getStackTrace();
		
		// Capacity is only a size guess of about 100 characters per frame; it does not limit the
		// output.
		StringBuffer sb = new StringBuffer(st.length * 100);
		
		int leftToAppend = maxElements;
		for(StackTraceElement ste: st) {
			sb.append(ste.toString()).append('\n');
			// The count is checked after appending, so as in stackAsJSON a maxElements of 0 still
			// yields one frame.
			if(-- leftToAppend <= 0)
				break;
		}
		return sb.toString();
	}
	
	/**
	 * Add fields to the JSON object for of an exception.
	 * 
	 * The following fields are used:<br>
	 * <span style="margin-left: 15px;"><b>fldExc</b> - "exc" for first level exception, "cause" for second level</span><br>
	 * <span style="margin-left: 15px;"><b>fldExc + SFX_EXC_MSG_ID</b> - message ID, if one is found</span><br>
	 * <span style="margin-left: 15px;"><b>fldExc + SFX_EXC_MSG</b> - message associated with exception</span><br>
	 * <span style="margin-left: 15px;"><b>fldExc + SFX_EXC_STACK</b> - stack trace, limited to 10 frames</span><br>
	 * @param ex Exception to process.
	 * @param fldExc Name to use for field.
	 */
	private final void AddFields(Throwable ex, String fldExc, Locale locale) {
		// Exception could be null (no cause exception exists)
		if(null != ex) {
			put(fldExc, ex.getClass().getSimpleName());
			String id = GetMessageID(ex);
			// The nested message chain is flattened first, and then duplicated nested exception
			// text is removed.
			String s = PostProcessClientMessage(GetClientMessage(ex, null));
			if(null != id) {
				put(fldExc + SFX_EXC_MSG_ID, id);
				// The ID is searched for in the thrown exception's own message, but it is removed
				// from the combined text; that text starts with the same message unless it was
				// skipped as a duplicate.
				s = RemoveIDFromMessage(id, s);
			}
			// "-*-" appears only if s is null; an empty string is stored as it is.
			put(fldExc + SFX_EXC_MSG, null == s ? "-*-" : s);
			put(fldExc + SFX_EXC_STACK, stackAsJSON(ex));
		}
	}
	
	/**
	 * Remove message ID and the character following it from the beginning of a message.
	 * @param id Message ID.
	 * @param msg Message.
	 * @return Updated message, or original message if it doesn't start with the ID.
	 */
	private String RemoveIDFromMessage(String id, String msg) {
		String result = msg;
		// The length test keeps the ID when nothing follows its separator, so "ABCDE1234F " is
		// returned unchanged.
		if(msg.startsWith(id) && msg.length() > id.length() + 1) {
			result = msg.substring(id.length() + 1);
		}
		return result;
	}

	/**
	 * Get ID from message. The ID is the first word of the message if it is
	 * 10 characters long and characters 5 to 8 form a number.
	 * 
	 * @param ex Exception to check.
	 * @return Found ID or null.
	 */
	private String GetMessageID(Throwable ex) {
		String msgID = null;
		String msg = ex.getMessage();
		
		if(null != msg) {
			int firstSpace = msg.indexOf(" ");
			if(firstSpace > -1) {
				String firstWord = msg.substring(0, firstSpace);
				if(firstWord.length() == 10) {
					// Characters at index 5 to 8 must parse as an int; for example "ABCDE1234F"
					// qualifies. A sign such as "-123" also parses.
					String number = firstWord.substring(5, 9);
					try {
						Integer.parseInt(number);
						msgID = firstWord;
					} catch(NumberFormatException nfe) {
						msgID = null;
					}
				}
			}
		}
		return msgID;
	}

	/**
	 * Recursively obtain message from current exception and all nested exceptions.
	 * 
	 * <br>Algorithm:<br>
	 * <span style="margin-left: 15px;">1.&nbsp;Get message from current exception (may be null).</span><br>
	 * <span style="margin-left: 15px;">2.&nbsp;Skip it if it contains or is contained in the enclosing exception's message.</span><br>
	 * <span style="margin-left: 15px;">3.&nbsp;Check for cause exception. If it exists, process recursively.</span><br>
	 * <span style="margin-left: 15px;">4.&nbsp;Append the cause text to the current text.</span><br>
 	 * 
	 * @param ex Exception to process.
	 * @param prevMsg Message of the enclosing exception or null.
	 * @return Updated exception message string with text from all unique messages,
	 * separated by newline characters (or an empty string if no unique messages found). 
	 */
	private String GetClientMessage(Throwable ex, String prevMsg) {
		StringBuffer sb = new StringBuffer(500);
		boolean msgIncluded = true;
		String msg = ex.getMessage();
		
		if(null != msg) {
			// A message contained in the outer message, or containing it, is skipped to avoid
			// repeating wrapped text; the search continues into its cause.
			if(null != prevMsg &&
				(msg.indexOf(prevMsg) > -1 || prevMsg.indexOf(msg) > -1)) {
				// no change required
				msgIncluded = false;
			} else {
				// Prepend message and call for nested processing.
				sb.append(msg).append("\n");
				msgIncluded = true;
			}
		}

		if(null != ex.getCause()) {
			// The ":" is added only after a message that was kept, so skipped levels leave no
			// empty separators.
			if(msgIncluded) sb.append(":\n");
			// Each level passes its own message, not the last kept one, so only neighbouring
			// levels are compared.
			sb.append(GetClientMessage(ex.getCause(), msg));
		}
		
		return sb.toString();
	}
	
	/**
	 * Post process client message. This looks for nested exception text in messages
	 * and formats accordingly.
	 *
	 * <br>Algorithm:<br>
	 * <span style="margin-left: 15px;">1.&nbsp;Find the first nested exception marker.</span><br>
	 * <span style="margin-left: 15px;">2.&nbsp;Take the text before it and the text up to the next marker.</span><br>
	 * <span style="margin-left: 15px;">3.&nbsp;If one of them contains the other, keep only the text before the marker.</span><br>
	 * <span style="margin-left: 15px;">4.&nbsp;Otherwise, use the original message.</span><br>
	 * 
	 * @param msg Base message from GetClientMessage
	 * @return Updated exception message string; message value doesn't change if no
	 * nested exception pattern is found. 
	 */
	private String PostProcessClientMessage(String msg) {
		String results = msg;
		
		if(null != msg) {
			int index = msg.indexOf(NESTED_EX);
			
			if(index > -1) {
				String msg1 = msg.substring(0, index);
				
				int index2 = msg.indexOf(NESTED_EX, index + NESTED_EX.length());
				
				if(-1 == index2) index2 = msg.length();
				// msg2 covers the text after the first marker up to the second marker, or to the
				// end when there is no second marker.
				String msg2 = msg.substring(index + NESTED_EX.length(), index2).trim();
				
				if(msg2.startsWith(JAVA_EX)) {
					msg2 = msg2.substring(JAVA_EX.length());
				}
				
				// An empty msg2 is contained in every string, so text ending at a marker is cut
				// back to msg1.
				if(msg1.indexOf(msg2) > -1 ||
					msg2.indexOf(msg1) > -1) {
					// Drop msg2.
					results = msg1;
				}
			}
		}
		return results;
	}
}
