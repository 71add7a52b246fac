package com.syrerio.dsm.adminapi.session;

import com.syrerio.dsm.adminapi.session.encryption.AesCipher;
import com.syrerio.dsm.adminapi.session.encryption.SecurityHandler;
import com.syrerio.dsm.adminapi.util.Trace;
import com.syrerio.tsm.vmware.cntl.VMwareRIABean;

import java.io.UnsupportedEncodingException;
import java.util.Locale;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

/**
 * The authentication handler is the class used to generate the authentication
 * message that goes from an Administrative client to the server during the
 * sign-on processing. The typical use is as follows:<br>
 * - On sign-on processing, AN Administrative client will execute the following
 * flow (shown as Client->Server):<br>
 * 1. Client requests encryption info from the server<br>
 * 2. Server responds with key size, crypto type, and random string X.<br>
 * 3. Client uses encryptAuthMsg(password) which returns an
 * auth message to send to the server. Data manipulated inside of this routine
 * can be retrieved later for validation via getValToken and getValToken2.
 * <br>
 * 4. Server decrypts the auth message.<br>
 * 5. Server validates the 2 tokens (validation will change based on what the
 * client is).<br>
 * 6. Return encrypted string to the client<br>
 * 7. Client processes the auth reply via processAuthMsg2<br>
 * 8. Client validates the token (validation will change based on what the
 * client is).<br>
 * 
 */
public class AuthenticationHandler extends SecurityHandler {

	/**
	 * Initialization method for how the authentication will work.
	 * 
	 * @param serverCharSet
	 *            serverCharSet to be used for authentication
	 */
	public AuthenticationHandler(int serverCharSet) {
		// The arguments are passed to the two-argument constructor as serverCharSet
		// serverCharSet and cType 1, in that order.
		this(serverCharSet, 1);
	}

	/**
	 * Initialization method for how the authentication will work. The
	 * initialized class will become either an Authentication encryption source
	 * or a decryption destination
	 * 
	 * @param serverCharSet
	 *            serverCharSet to be used for authentication
	 * @param cType
	 *            crypto type
	 */
	public AuthenticationHandler(int serverCharSet, int cType) {
		super(cType, serverCharSet);
	}

	/**
	 * This routine is used to get the 'yToken' out of the AuthenticationLib
	 * object. It can be used on the server to validate the authencation
	 * token(s) sent in from a client. yToken would then be encrypted via the
	 * encryptData(...) routine and sent to the client in the create session
	 * reply message
	 * 
	 * @return yToken
	 */
	public byte[] getYToken() {
		return _yToken;
	}

	/**
	 * This routine is used to get the 'valToken' out of the AuthenticationLib
	 * object. It can be used on the server to validate the authencation
	 * token(s) sent in from a client.
	 * 
	 * @return valToken
	 */
	public byte[] getValToken() {
		return _valToken;
	}

	/**
	 * This routine is used to get the 'valToken2' out of the AuthenticationLib
	 * object. It can be used on the server to validate the authencation
	 * token(s) sent in from a client.
	 * 
	 * @return valToken2
	 */
	public byte[] getValToken2() {
		return _valToken2;
	}


	/**
	 * getServAuthType
	 * 
	 * Based on the authentication flags from a server, determine the correct
	 * athentication type
	 * 
	 * @param servInfo
	 *            to check the flags from
	 * @return crypto type
	 */
	public static int getServAuthType(ServerInfo servInfo) {
		String method = "getServAuthType";
		// DES is the default; AES is used only if the provider is loaded and the server sets both
		// flag bits 34 and 49.
		int authType = 1;
		Trace.trEntry(1, AuthenticationHandler.class, method);
		if (AesCipher.providerLoaded) {
			if (servInfo.testBit((short) 34) && servInfo.testBit((short) 49)) {
				authType = 2;
			}
		}
		Trace.trExit(1, AuthenticationHandler.class, "authType", authType == 2 ? "CRYPTO_AES_128" : "CRYPTO_DES_56");
		return authType;
	}

	/**
	 * encryptAuthMsg
	 * 
	 * This method returns an encrypted authentication message that is ready to
	 * send to a server.
	 * 
	 * @param password
	 *            Password to encrypt
	 * @return byte array that represents the encrypted authentication message.
	 */

	public byte[] encryptAuthMsg(String password) {
		String method = "encryptAuthMsg";
		byte[] requestKey;
		int rc = 0;
		byte[] authMsg = null;
		Trace.trEntry(1, this, method);
		// A null or empty password is never encrypted; the method returns null and the trace shows
		// rc 202.
		if (password != null && password.length() > 0) {
			rc = CreateSessionKeys();
			if (rc == 0) {
				// Session and validation keys must exist before the request key is built, because
				// CreateAuthMsg copies both into the message.
				requestKey = CreateRequestKey(password);
				if (requestKey != null)
					authMsg = CreateAuthMsg(requestKey);
				else
					Trace.trPrintf(1, this, method, "creae requestKey failed");
			}
		} else {
			rc = 202;
		}

		Trace.trExit(1, this, method, rc);
		return authMsg;
	}
	/**
	 * encryptData
	 * 
	 * 
	 * @param input
	 *            array of bytes that represent the clear text message to
	 *            encrypt
	 * @return byte array that represents the encrypted data message.
	 */

	public byte[] encryptData(byte[] input) {
		String method = "encryptData";
		byte[] cipherData;
		int rc = 0;
		byte[] result = null;
		Trace.trEntry(1, this, method);
		if (input != null && input.length > 0) {
			// Encryption uses the session key from encryptAuthMsg; calling this first passes
			// whatever _sessionKey holds at that point.
			cipherData = _crypto.cipherData(1, _sessionKey, input, input.length);
			result = cipherData;

		} else {
			rc = 202;
		}

		Trace.trExit(1, this, method, rc);
		return result;
	}

	/**
	 * processAuthMsg2
	 * 
	 * This method takes the reply that is received from the server. It then
	 * decrypts the reply and stores the tokens returned inside of this class.
	 * After decrypting, a yToken is generated and encrypted (using the
	 * cryptolib). This token is then used to return from this method.
	 * 
	 * @param authMsg
	 *            AuthMsg containing the encrypted authentication message from
	 *            the server. The authentication message is encrypted via the
	 *            session key (which was originally sent by the athentication
	 *            lib). The message should contain the 2 validation tokens that
	 *            were originally created in the encryptAuthMsg call. This
	 *            allows the client to validate that the server is who it says it
	 *            is.
	 * @return byte array that represents the encrypted yToken that can be used
	 *         for validation.
	 */

	public byte[] processAuthMsg2(byte[] authMsg) {
		String method = "processAuthMsg2";
		Trace.trEntry(1, this, method, "keySize: " + _keySize);
		byte cipherData[];
		if (_sessionKey != null && _sessionKey.length > 0) {
			if (authMsg != null && authMsg.length > 0) {
				// The reply is decrypted with the session key; if that fails, the raw reply is
				// used as if it were already plain.
				cipherData = _crypto.cipherData(0, _sessionKey, authMsg, authMsg.length);
				if (cipherData == null) {
					Trace.trPrintf(1, this, method, "couldn't decrypt the validation tokens");
					cipherData = authMsg;
				}
				_yToken = new byte[_keySize];
				_valToken2 = new byte[_keySize];
				// The decrypted reply holds valToken2 in its first _keySize bytes and the yToken
				// in the next _keySize; a reply shorter than 2 * _keySize makes these copies throw
				// IndexOutOfBoundsException.
				System.arraycopy(cipherData, 0, _valToken2, 0, _keySize);
				System.arraycopy(cipherData, _keySize, _yToken, 0, _keySize);
				// The yToken is encrypted again with the session key before it is returned, so
				// callers get ciphertext, not the raw token.
				cipherData = _crypto.cipherData(1, _sessionKey, _yToken, _keySize);
				_yToken = cipherData;
				if (cipherData == null) {
					Trace.trPrintf(1, this, method, "could not encrypt the yToken");
				}
			} else {
				_yToken = null;
			}
		} else {
			_yToken = null;
		}

		Trace.trExit(1, this, method, "yToken: " + _yToken);
		return (_yToken);
	}

	/**
	 * CreateSessionKeys
	 * 
	 * This method will set the _sessionKey variable based on a random key
	 * generated via Cryptolib. It will also set the _valToken in the same
	 * manner.
	 * 
	 * @return int indicating success or failure.
	 */

	private int CreateSessionKeys() {
		String method = "CreateSessionKeys";
		int rc = 0;

		Trace.trEntry(1, this, method, "keySize: " + _keySize);
		// Session key and validation token are both random keys from the crypto provider; either
		// being null fails with 201.
		_sessionKey = _crypto.generateRandKey();
		if (_sessionKey != null) {
			_valToken = _crypto.generateRandKey();
			if (_valToken == null) {
				Trace.trPrintf(1, this, method, "valToken encryption failed");
				rc = 201;
			}

		} else {
			Trace.trPrintf(1, this, method, "session key encryption failed");
			rc = 201;
		}

		Trace.trExit(1, this, method, rc);
		return rc;
	}

	/**
	 * CreateRequestKey
	 * 
	 * This method builds the request key from the given key, encrypted in the
	 * CRYPTO API. The key in this routine must be converted to upper case
	 * prior to encryption.
	 * 
	 * @param key
	 *            the key used by cryptolib to encrypt the request.
	 * @return byte array containing encrypted key.
	 */

	private byte[] CreateRequestKey(String key) {
		String method = "CreateRequestKey";
		byte[] tempKey = null;
		byte[] ret = null;
		int rc = 0;

		Trace.trEntry(1, this, method);

		if (key != null && key.length() > 0) {
			try {
				// The password is uppercased with a fixed locale, so the result does not depend on
				// the default locale.
				String upperKey = key.toUpperCase(Locale.ENGLISH);
				tempKey = upperKey.getBytes("ASCII");
				Trace.trPrintf(1, this, method, "_serverCharSet: " + _serverCharSet);
				if (_serverCharSet != 21) {
					Trace.trPrintf(1, this, method, "convert password to EBCDIC");
					// Servers reporting a charset other than 21 get the password bytes converted
					// in place from 21 to 22 before encryption.
					DCommUtils.cvtCharSet((short) 21, (short) 22, tempKey);
				}
				ret = _crypto.encryptKey(tempKey, tempKey.length);
				if (ret == null) {
					Trace.trPrintf(1, this, method, "session key encryption failed");
				}
			} catch (UnsupportedEncodingException uee) {
				Trace.trFFDC(1, this, method, "failed to create Request key");
				Trace.trFFDC(1, this, method, uee);
			}
		} else
			rc = 202;
		Trace.trExit(1, this, method, rc);
		return ret;
	}

	/**
	 * CreateAuthMsg
	 * 
	 * This method builds the authentication message that would be sent to a
	 * server. The message is off the form sessionKey||valToken. It is then
	 * encrypted using the requestKey. This validates the credentials, and
	 * allows for encryption of further data.
	 * 
	 * @param requestKey
	 *            Key to the authentication lib.
	 * @return byte array with encrypted authentication message
	 */

	private byte[] CreateAuthMsg(byte[] requestKey) {
		String method = "CreateAuthMsg";
		byte[] ret = null;
		byte[] cipherData = null;
		byte[] msgBuffer;
		int rc = 0;

		Trace.trEntry(1, this, method);
		// The request key must be at least _keySize bytes; a shorter one yields null with rc 202.
		if (requestKey != null && (requestKey.length >= _keySize)) {
			// The plain message is the session key followed by the validation token;
			// processAuthMsg2 reads its own reply in a similar fixed-size split.
			msgBuffer = new byte[_sessionKey.length + _valToken.length];
			// copy over key and token.
			System.arraycopy(_sessionKey, 0, msgBuffer, 0, _sessionKey.length);
			System.arraycopy(_valToken, 0, msgBuffer, _sessionKey.length, _valToken.length);
			cipherData = _crypto.cipherData(1, requestKey, msgBuffer, msgBuffer.length);
			if (cipherData != null) {
				ret = cipherData;
			} else {
				Trace.trPrintf(1, this, method, "authMsg encryption failed");
			}
		} else
			rc = 202;
		Trace.trExit(1, this, method, rc);
		return (ret);
	}
	
	public static boolean isAuthenticated(HttpServletRequest request, HttpServletResponse response)  
    {  
        boolean isAuthenticated = false;  
        HttpSession session = request.getSession();  
        // Authentication state is read from a bean kept in the HTTP session; a missing attribute
        // or one of another type counts as not authenticated.
        Object riaBeanObj = session.getAttribute("VMwareRiaBean");  
        if (riaBeanObj != null && riaBeanObj instanceof VMwareRIABean)  
        {  
            VMwareRIABean riaBean = (VMwareRIABean) riaBeanObj;  
            isAuthenticated = riaBean.isAuthenticated();  
        }  
        return isAuthenticated;  
    }
}
