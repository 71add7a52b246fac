package com.syrerio.dsm.adminapi.util;

import com.syrerio.dsm.adminapi.session.datatypes.OneByteInt;
import com.syrerio.dsm.adminapi.session.verbs.Verb;

/**
 * This is the utils class containing miscellaneous TSMAPI methods
 */
public class ApiUtils {

	// turn on access to this for internal debugging use only
	public final static boolean DEBUG = false;

	/** disallow reference to constructor - autonomous class */
	private ApiUtils() {
	}

	/** convert the provided Verb to a string */
	public static final String getVerbType(Verb verb) {
		return getVerbType( verb.getVerbCode() );
	}

	/**
	 * Maps a numeric verb code to its symbolic name for tracing. Codes not listed here yield
	 * "UNKNOWN VERB" rather than failing.
	 */
	public static final String getVerbType(int code) {
		String finalMethod = "getVerbType";
		String type = "UNKNOWN VERB";
		Trace.trEntry( Trace.API, ApiUtils.class, finalMethod, "code: " + code );
		switch (code) {
		case 183:
			type = "VB_TimeQryResp";
			break;
		case 24:
			type = "VB_Ping";
			break;
		case 18:
			type = "VB_BeginTxn";
			break;
		case 19:
			type = "VB_EndTxn";
			break;
		case 17:
			type = "VB_AuthResult";
			break;
		case 30:
			type = "VB_IdentifyResp";
			break;
		case 22:
			type = "VB_SignOnAuth";
			break;
		case 28:
			type = "VB_SignOnResp";
			break;
		case 218:
			type = "VB_VerUpd";
			break;
		case 241:
			type = "VB_AdmCmdResp";
			break;

		default:
			break;
		}
		Trace.trExit( Trace.API, ApiUtils.class, finalMethod, "type: " + type );
		return type;
	}

	/**
	 * Renders each byte as an int followed by a dot, with the length as a prefix, e.g. {1,2} gives
	 * "2 bytes: 1.2.". A null array throws NullPointerException.
	 */
	public static String formatData(byte[] msg) {
		StringBuffer sb = new StringBuffer( msg.length + " bytes: " );
		for (int i = 0; i < msg.length; i++) {
			// OneByteInt.getInt turns the signed Java byte into a numeric value, so bytes above
			// 127 are not printed as negative Java byte values.
			sb.append( OneByteInt.getInt( msg[i] ) );
			sb.append( '.' );
		}
		return sb.toString();
	}

}
