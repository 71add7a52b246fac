/*
 * Builds an extended simple-authentication sign-on verb: one-byte version, two-byte field fixed at
 * 23, an empty variable field, then the given message.
 */
package com.syrerio.dsm.adminapi.session.verbs;

import com.syrerio.dsm.adminapi.session.datatypes.OneByteInt;
import com.syrerio.dsm.adminapi.session.datatypes.TwoByteInt;
import com.syrerio.dsm.adminapi.session.datatypes.VChar;

public class VerbSignOnSimpleAuth extends Verb implements VerbConst
{

	public VerbSignOnSimpleAuth(byte authMsg[])
	{
		// An extended header holds a four-byte verb code and length.
		super(EXTENDED_VERB, VB_SignOnSimpleAuth);
	
		addElement(new OneByteInt(COMM_SIGN_SIMPLE_AUTH_VER));
		addElement(new TwoByteInt(23));
		addElement(new VChar());
		addElement(new VChar(authMsg));
	
		setVerb();
	}

}
