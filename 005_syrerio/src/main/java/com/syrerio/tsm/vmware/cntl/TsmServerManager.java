/*
 * Stores the connection settings of one managed server as process-wide static state, loads them
 * from and saves them to a properties file, and derives the configured admin's role and privilege
 * from a query on that server. getInstance runs Init once; Init reads the file through
 * PreparePropsFile and LoadProperties, then queries privileges through GetAdminIDPrivilegeAndRole,
 * Connect and TsmActionController. The add and update methods run the same save-then-query
 * sequence. Passwords are stored DES-encoded as lowercase hex. The key comes from the admin ID
 * through GetShaker and CreateKey. Every public mutator is static synchronized on the class, so
 * they share one lock with the singleton factory.
 */
package com.syrerio.tsm.vmware.cntl;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;
import com.syrerio.dsm.adminapi.session.DCommUtils;
import com.syrerio.dsm.adminapi.session.encryption.DesCipher;
import com.syrerio.tsm.vmware.tsmsrv.TsmActionController;
import com.syrerio.tsm.vmware.tsmsrv.TsmRC;
import com.syrerio.tsm.vmware.util.PathConstructor;
import com.syrerio.tsm.vmware.util.Trace;
import com.syrerio.tsm.vmware.util.XMLTool;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Properties;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

public class TsmServerManager 
{
	//List of private static variables
	private static TsmServerManager _manager = null;
	/**
	 * Current server settings; null until a file with usable values is loaded or a server is
	 * added, and reset to null whenever updateServer gets an empty HLA or admin ID or a failed
	 * save.
	 */
	private static TsmServer _server;
	/**
	 * Cached JSON string from GetAdminIDPrivilegeAndRole for _server, recomputed whenever _server
	 * changes and cleared together with it.
	 */
	private static String _adminIdInfo;
	/**
	 * Directory given to the first getInstance call; PreparePropsFile joins it with
	 * TSMSERVER_PROPS_FILE.
	 */
	private static String _tsmPath;
	/**
	 * Full path of the properties file, set by PreparePropsFile; SaveProperties writes here, so
	 * getInstance must have run before any save with saveToFile true.
	 */
	private static String _propsFileName;
	/**
	 * Fallback key that CreateKey returns when encryptKey reports an error, so encoding still gets
	 * a two-int key.
	 */
	private static final int [] DEFAULT_KEY = { 0x00000000, 0x00000000 };
	/**
	 * Lookup table for ToHexString; index n gives the lowercase hex digit for nibble value n.
	 */
	private static final char _hexChar[] = {	'0', '1', '2', '3',
												'4', '5', '6', '7',
												'8', '9', 'a', 'b',
												'c', 'd', 'e', 'f'
	};
	
	//List of constants used by save/load methods
	private static final String TSMSERVER_PROPS_FILE = "tsmserver.props";
	/**
	 * Property keys in the props file; TSMSERVER_PSWD also serves as the fixed first input to the
	 * key derivation in EncodePassword and DecodePassword.
	 */
	private static final String TSMSERVER_HLA = "serverhla";
	private static final String TSMSERVER_LLA = "serverlla";
	private static final String TSMSERVER_ADMIN = "serveradmin";
	private static final String TSMSERVER_PSWD = "serverpswd";
	private static final String TSMSERVER_SSL = "serverssl";


	/**
	 * Resets every static field before Init reads the file, so the singleton starts from the file
	 * contents alone.
	 */
	private TsmServerManager(String path) throws Exception
	{
		final String method = "TsmServerManager";
		
		Trace.trEntry(Trace.CONTROL, this, method, "PATH: " + path);
		
		_propsFileName = "";
		_tsmPath = path;
		_server = null;
		_adminIdInfo = null;
		
		Init();
			
		Trace.trExit(Trace.CONTROL, this, method);
	}

	
	/**
	 * Only the first call uses path; later calls return the existing manager and ignore their
	 * argument.
	 */
	public static synchronized TsmServerManager getInstance(String path) throws Exception
	{
		if (_manager == null) {
			_manager = new TsmServerManager(path);
		}
		
		return _manager;
	}
	
	/**
	 * Delegates with saveToFile false through the six-argument overload, so the settings are kept
	 * in memory only.
	 */
	public static synchronized TsmRC addServer(TsmServer serverObj)
	{
		return addServer(serverObj.getServerHLA(), serverObj.getServerLLA(),
							serverObj.getAdminID(), serverObj.getPassword(), serverObj.getSSL(), serverObj.getSSL_Location());
	}
	
	/**
	 * Same as the other TsmServer overload but lets the caller choose whether the props file is
	 * written.
	 */
	public static synchronized TsmRC addServer(TsmServer serverObj, boolean saveToFile)
	{
		return addServer(serverObj.getServerHLA(), serverObj.getServerLLA(),
				serverObj.getAdminID(), serverObj.getPassword(), saveToFile, serverObj.getSSL(), serverObj.getSSL_Location() );
	}
	
	/**
	 * Memory-only add: forwards with saveToFile false.
	 */
	public static synchronized TsmRC addServer(String serverHLA, String serverLLA, String adminID, String password, boolean ssl, String sslLocation)
	{
		return addServer(serverHLA, serverLLA, adminID, password, false, ssl, sslLocation);
	}
	
	/**
	 * Adds a server only when none is held; if one exists the call changes nothing and still
	 * returns OK. On success it refreshes the privilege cache, which opens a connection to the new
	 * server.
	 */
	public static synchronized TsmRC addServer(String serverHLA, String serverLLA, String adminID, String password, boolean saveToFile, boolean ssl, String sslLocation)
	{
		final String method = "addServer";
		final Class<TsmServerManager> klass = TsmServerManager.class;
		TsmRC rc = TsmRC.OK;
		
		Trace.trEntry(Trace.CONTROL, klass, method);
		
		// Guard that makes add a no-op once a server is set; use updateServer to replace settings.
		if (_server == null) {
			TsmServer tmpServer = new TsmServer(serverHLA, serverLLA, adminID, password, ssl); 
			// The props object is built even when saveToFile is false, so rc is OK in that case
			// and only a failed write blocks the assignment.
			rc = SaveProperties(tmpServer, saveToFile);
			if (rc == TsmRC.OK) {
				_server = tmpServer;
				_adminIdInfo = GetAdminIDPrivilegeAndRole();
			}
			
		}
		
		Trace.trExit(Trace.CONTROL, klass, method, "rc: " + rc);
		
		return rc;
	}
		
	/**
	 * Writes the held settings to disk; returns SERVER_NOT_FOUND when no server is set, otherwise
	 * the save result.
	 */
	public static synchronized TsmRC saveCurrentServer() {
		TsmServer currentServer = getServer();
		TsmRC rc = TsmRC.SERVER_NOT_FOUND;
		if (currentServer != null)
			rc = SaveProperties(currentServer, true);
		return rc;
	}
		
	/**
	 * In-memory update: saveToFile is false, so the props file keeps its old contents.
	 */
	public static synchronized TsmRC updateServer(TsmServer serverObj)
	{
		return updateServer(serverObj.getServerHLA(), serverObj.getServerLLA(),
				serverObj.getAdminID(), serverObj.getPassword(), 
				false, serverObj.getSSL(), serverObj.getSSL_Location());
	}
	
	public static synchronized TsmRC updateServer(TsmServer serverObj, boolean saveToFile)
	{
		return updateServer(serverObj.getServerHLA(), serverObj.getServerLLA(),
				serverObj.getAdminID(), serverObj.getPassword(), saveToFile,
				serverObj.getSSL(), serverObj.getSSL_Location());
	}
	
	/**
	 * Replaces the held server unconditionally. A failed save, or an empty HLA or admin ID, clears
	 * both _server and the privilege cache instead.
	 */
	public static synchronized TsmRC updateServer(String serverHLA, String serverLLA, String adminID, String password,
													boolean saveToFile, boolean ssl, String sslLocation)
	{
		final String method = "updateServer";
		final Class<TsmServerManager> klass = TsmServerManager.class;
		TsmRC rc = TsmRC.OK;
		
		Trace.trEntry(Trace.CONTROL, klass, method);
	
		TsmServer tmpServer = new TsmServer(serverHLA, serverLLA, adminID, password, ssl);
		rc = SaveProperties(tmpServer, saveToFile);
		
		//Save the server info if and only if all required info is not empty
		//i.e., serverHLA and adminID
		if ( ( rc == TsmRC.OK ) && ( !"".equals(tmpServer.getServerHLA()) ) && ( !"".equals(tmpServer.getAdminID()) ) ) 
			_server = tmpServer;					
		else
		{
			// Clearing here makes serverExists false and getAdminIdInfo report SERVER_NOT_FOUND
			// until a valid server is set again.
			_server = null;
			_adminIdInfo = null;
		}				
		
		// Privileges are re-queried only for an accepted server, so the cache matches the new
		// settings.
		if (_server != null)
			_adminIdInfo = GetAdminIDPrivilegeAndRole();
		
		Trace.trExit(Trace.CONTROL, klass, method, "rc: " + rc);
		
		return rc;
	}

	
	/**
	 * Returns a new TsmServer built from the held one rather than the field itself, or null when
	 * none is set.
	 */
	public static synchronized TsmServer getServer()
	{
		final String method = "getServer";
		final Class<TsmServerManager> klass = TsmServerManager.class;
		TsmServer server = null;
		
		Trace.trEntry(Trace.CONTROL, klass, method);
	
		if (_server != null)
			server = new TsmServer(_server);
		
		Trace.trExit(Trace.CONTROL, klass, method, "server: " + server);
		
		return server;
	}

	
	/**
	 * Lazily fills the cache; with no server set it computes a JSON carrying only lastError
	 * SERVER_NOT_FOUND and keeps that.
	 */
	public static synchronized String getAdminIdInfo()
	{
		final String method = "getAdminIdInfo";
		final Class<TsmServerManager> klass = TsmServerManager.class;
		
		Trace.trEntry(Trace.CONTROL, klass, method);
				
		if ( _adminIdInfo == null )
			_adminIdInfo = GetAdminIDPrivilegeAndRole();
		
		Trace.trExit(Trace.CONTROL, klass, method, "adminIdInfo: " + _adminIdInfo);
		
		return _adminIdInfo;
	}
	
	public static synchronized boolean serverExists()
	{
		final String method = "serverExists";
		final Class<TsmServerManager> klass = TsmServerManager.class;
		boolean exists = false;

		Trace.trEntry(Trace.CONTROL, klass, method);
	
		if ( _server != null )
			exists = true;
		
		Trace.trExit(Trace.CONTROL, klass, method, "exists: " + exists);
		
		return exists;
	}
	
	/**
	 * Rereads the props file through Init, replacing _server and the cache; the returned flag is
	 * left at its initial value.
	 */
	public static synchronized boolean reloadServerFromFile() throws Exception
	{
		final String method = "reloadServerFromFile";
		final Class<TsmServerManager> klass = TsmServerManager.class;
		boolean exists = false;

		Trace.trEntry(Trace.CONTROL, klass, method);
	
		Init();
		
		Trace.trExit(Trace.CONTROL, klass, method, "exists: " + exists);
		
		return exists;
	}
	
	/**
	 * Loads settings from the props file when it exists, else clears state. LoadProperties may
	 * throw on an unreadable file, leaving the previous values in place.
	 */
	private static void Init() throws Exception
	{
		final Class<TsmServerManager> klass = TsmServerManager.class;
		final String method = "Init";
		
		Trace.trEntry(Trace.CONTROL, klass, method);
		
		// A missing file is not an error: state is cleared and the manager starts with no server.
		if (PreparePropsFile())
		{
			_server = LoadProperties();
			_adminIdInfo = GetAdminIDPrivilegeAndRole();
		}
		else
		{
			_server = null;
			_adminIdInfo = null;
		}
				
		Trace.trExit(Trace.CONTROL, klass, method);
	}

	
	/**
	 * Sets _propsFileName as a side effect even when the file is absent, so a later save can still
	 * create it.
	 */
	private static boolean PreparePropsFile()
	{
		final Class<TsmServerManager> klass = TsmServerManager.class;
		final String method = "PreparePropsFile";
		boolean rc = true;
		
		Trace.trEntry(Trace.CONTROL, klass, method);
		
		// E.g. path "/opt/cfg" on Unix gives "/opt/cfg/tsmserver.props".
		_propsFileName = _tsmPath + File.separator + TSMSERVER_PROPS_FILE;
		
		if (PropsFileExists( _propsFileName ) == false)
		{	
			Trace.trPrintf(Trace.CONTROL, klass, method, "NO FILE");
			rc = false;
		}
		
		Trace.trExit(Trace.CONTROL, klass, method, "FILE: " + _propsFileName);
		
		return rc;
	}
		
	/**
	 * Existence check only; a directory with that name also counts as present.
	 */
	private static boolean PropsFileExists(String propsFileName)
	{
		boolean rc = false;
		
		File cPath = new File( propsFileName );
		System.out.println("Checking... " + cPath.getAbsolutePath());
		
		//See if the file exists and return result
		if (cPath.exists())
			rc = true;

		return rc;
	}
	
	/**
	 * Returns null unless HLA, LLA and admin ID are all non-blank, and throws when the file cannot
	 * be read. The password is decoded only when non-blank.
	 */
	private static TsmServer LoadProperties() throws Exception
	{
		final Class<TsmServerManager> klass = TsmServerManager.class;
		final String method = "LoadProperties";
		Properties propsFile = new Properties();
		String hla, lla, admin, pswd;
		boolean ssl;
		TsmServer server = null;
		
		Trace.trEntry(Trace.CONTROL, klass, method);

		try
		{
			InputStream is = new FileInputStream( _propsFileName ); 
			// Stream closing is skipped if load throws; the catch turns any failure into a plain
			// Exception naming the file.
			propsFile.load(is);
			is.close();
		}
		catch (Exception e)
		{
			propsFile = null;
			Trace.trFFDC(Trace.CONTROL, klass, method, "ERROR: Exception Props read");
			Trace.trFFDC(Trace.CONTROL, klass, method, e);
			throw new Exception("ERROR: Unable to read Properites for TSM server file: " + _propsFileName);
		}
		
		if (propsFile != null)
		{
			hla = propsFile.getProperty(TSMSERVER_HLA);
			lla = propsFile.getProperty(TSMSERVER_LLA);
			admin = propsFile.getProperty(TSMSERVER_ADMIN);
			pswd = propsFile.getProperty(TSMSERVER_PSWD);
			
			// Boolean parsing: "true" in any letter case gives true; a missing key or any other
			// text gives false.
			ssl = new Boolean(propsFile.getProperty(TSMSERVER_SSL));
			
			// DecodePassword needs a non-null admin, because the key is derived from the admin ID
			// read from the same file.
			if (pswd != null && pswd.trim().length() != 0) {
				pswd = DecodePassword(pswd, TSMSERVER_PSWD, admin);
			}
			
			// Blank values, which include whitespace-only ones, yield no server, so Init leaves
			// _server null.
			if (admin != null && admin.trim().length() != 0 &&
				hla != null && hla.trim().length() != 0 &&
				lla != null && lla.trim().length() != 0 ) 
			{
				server = new TsmServer(hla, lla, admin, pswd, ssl);
			}
			
		}
		
		Trace.trExit(Trace.CONTROL, klass, method);
		
		return server;
	}

	//USAGE:  Returns the path of the truststore file under the configured VMCLI path
	public static String getSSLCertificate() {
    	String method = "getSSLCertificate"; 
    	List<String> parameterList = new ArrayList<String>();
    	parameterList.add("VMCLIPath");
    	String configPath = PathConstructor.getVmcliConfigureFile().getAbsolutePath();
		HashMap<String, String> parameterMap = null;
		String vmcliPath = "";
		String returnSSLCertificate = "";
		
 	   
    	try {
    		// If reading the XML throws, vmcliPath stays "" and the result is just the bare
    		// truststore file name.
    		parameterMap = XMLTool.getParameterFromXml(configPath, parameterList);
    		vmcliPath = parameterMap.get("VMCLIPath") + System.getProperty("file.separator");
     	} catch (Exception e) {
    		e.printStackTrace();
    		Trace.trFFDC(Trace.CONTROL, "com.syrerio.tsm.vmware.cntl.TsmServerManager", method, "ERROR: Exception Props read");
   			Trace.trFFDC(Trace.CONTROL, "com.syrerio.tsm.vmware.cntl.TsmServerManager", method, e);
    	}
    	returnSSLCertificate = vmcliPath + "tsm-ve-truststore.jks";

		return returnSSLCertificate;
	}

	/**
	 * Builds a Properties set from serverObj and writes it to _propsFileName only when saveToFile
	 * is true. HLA, LLA and admin ID must be non-null, because Properties rejects null values.
	 * Returns FAILED_WRITE_SERVERDB only on an IOException during the write.
	 */
	private static TsmRC SaveProperties(TsmServer serverObj, boolean saveToFile)
	{
		final String method = "SaveProperties";
		final Class<TsmServerManager> klass = TsmServerManager.class;
		String pswd = serverObj.getPassword();
		String admin = serverObj.getAdminID();
		boolean ssl = serverObj.getSSL();
		Properties propsFile = new Properties(); 
		TsmRC rc = TsmRC.OK;
		
		Trace.trEntry(Trace.CONTROL, klass, method);
				
		//Put tsm server info into Props file essentials
		propsFile.setProperty(TSMSERVER_HLA, serverObj.getServerHLA());
		propsFile.setProperty(TSMSERVER_LLA, serverObj.getServerLLA());
		propsFile.setProperty(TSMSERVER_ADMIN, admin);
		propsFile.setProperty(TSMSERVER_SSL, Boolean.toString(ssl));
		
		// A password other than the empty literal is stored encoded with the key derived from
		// admin. Otherwise an empty value is written, and LoadProperties skips decoding it.
		if (pswd != "") {
			propsFile.setProperty(TSMSERVER_PSWD,
					EncodePassword(pswd, TSMSERVER_PSWD, admin));
		} else {
			propsFile.setProperty(TSMSERVER_PSWD, "");
		}
			
		// store overwrites the whole file, so every key is rewritten from serverObj.
		if (saveToFile==true) {
			try
			{
				//Write the properties file to disk
				OutputStream os = new FileOutputStream( _propsFileName ); 
				propsFile.store(os, "TSM Server Properties File");
				os.close();		
				System.out.println("Save TSM info into file: " + _propsFileName);
			}
			catch (IOException ioe)
			{
				Trace.trFFDC(Trace.CONTROL, klass, method, "ERROR: Exception Props save");
				Trace.trFFDC(Trace.CONTROL, klass, method, ioe);
				System.out.println("Failed to save TSM info into file: " + _propsFileName);
				rc = TsmRC.FAILED_WRITE_SERVERDB;
			}
		}
		
		Trace.trExit(Trace.CONTROL, klass, method, "rc: " + rc);
			
		return rc;
	}

	/**
	 * Memory-only variant; builds the properties without writing them.
	 */
	private static TsmRC SaveProperties(TsmServer serverObj)
	{
		return SaveProperties(serverObj, false);
	}

	/**
	 * Encrypts pswd in place with DES keyed from (server, admin) and returns it as hex. If
	 * cipherData reports an error the plain password is returned unchanged. Decoding must use the
	 * same server label and admin ID to reverse it.
	 */
	private static String EncodePassword(String pswd, String server, String admin)
	{
		final String method = "EncodePassword";
		final Class<TsmServerManager> klass = TsmServerManager.class;
		String outStr = pswd;
		DesCipher cipher = new DesCipher();
		int chain[] = {0x55555555, 0x55555555};
		int rc = 0;
		
		Trace.trEntry(Trace.CONTROL, klass, method);
		
		// server here is the constant label the callers pass, so the key varies only with the
		// admin ID.
		int [] key = CreateKey(server,admin);
		
		//NOTE:  inStr will be overwritten by cipher!!!
		byte [] inStr = pswd.getBytes();
		
		// Mode 1 is passed for encoding and mode 0 in DecodePassword. The same key and chain
		// values must be used in both.
		rc = cipher.cipherData(1, key, chain, inStr, inStr.length);
		if (rc==0)
		{
			outStr = ToHexString(inStr);
		}
		
		Trace.trExit(Trace.CONTROL, klass, method, "rc: " + rc);
		
		return outStr;
	}

	/**
	 * Inverse of EncodePassword: hex to bytes, DES in mode 0, and bytes to String with the
	 * platform charset that getBytes used when encoding. On a cipher error the hex input is
	 * returned unchanged. A hex string of odd length or with non-hex characters throws from
	 * HexToBytes.
	 */
	private static String DecodePassword(String inStr, String server, String admin)
	{
		final String method = "DecodePassword";
		final Class<TsmServerManager> klass = TsmServerManager.class;
		String outStr = inStr;
		DesCipher cipher = new DesCipher();
		int chain[] = {0x55555555, 0x55555555};
		int rc = 0;
		
		Trace.trEntry(Trace.CONTROL, klass, method);

		// The key must be derived from the same admin ID that was in effect at encoding; changing
		// the admin in the file without re-saving makes decoding produce different bytes.
		int [] key = CreateKey(server, admin);
		
		//NOTE:  the buffer will be overwritten by cipher,
		//so a new byte[] that is not linked to inStr is used here
		byte [] bIn = HexToBytes(inStr);
		
		rc = cipher.cipherData(0, key, chain, bIn, bIn.length);
		if (rc==0)
		{
			outStr = new String(bIn);
		}
		
		Trace.trExit(Trace.CONTROL, klass, method, "rc: "+ rc);
		
		return outStr;
	}

	/**
	 * Turns the 16-char shaker into an 8-byte key through DesCipher.encryptKey. Bytes 0-3 and 4-7
	 * are then packed into the two ints that cipherData expects.
	 */
	private static int[] CreateKey(String server, String admin)
	{
		final String method = "CreateKey";
		final Class<TsmServerManager> klass = TsmServerManager.class;
		String shaker = GetShaker(server, admin); 
		byte[] pwd = shaker.getBytes();
		byte[] bKey = new byte[8];
        DesCipher desObj = new DesCipher();
        int[] key = new int[2];
        int retCode = 0;

        Trace.trEntry(Trace.CONTROL, klass, method, shaker);
        
        // encryptKey fills bKey; a non-zero retCode means bKey cannot be used.
        retCode = desObj.encryptKey(pwd,bKey);
        
        if (retCode==0)
        { 
        	// GetFour reads four bytes starting at the given offset into one int.
        	key[0] = DCommUtils.GetFour(bKey,0);
        	key[1] = DCommUtils.GetFour(bKey,4);
        }
        else
        {
        	Trace.trPrintf(Trace.CONTROL, klass, method, "encryptKey error: " + retCode );
        	key = DEFAULT_KEY; 
        }
        
        Trace.trExit(Trace.CONTROL, klass, method, "key: " + key);
        
        return key;
	}
	
	/**
	 * Interleaves the first four chars of each input into 16 chars. Example: server "serverpswd"
	 * gives p1 "serv", and admin "ab" gives p2 "abaa". The first loop yields "saearbva" (p1
	 * forward, p2 backward), and the second yields "avbraeas" (p2 forward, p1 backward). The
	 * result is "saearbvaavbraeas".
	 */
	private static String GetShaker(String server, String admin)
	{
		char[] key = new char[16];
		int i, j, k; 
		char[] p2 = GetCharArray(admin);
		char[] p1 = GetCharArray(server);

		i = 0; j = 0; k = 3;
		// Even slots take p1[0..3] in order and odd slots take p2[3..0] in reverse.
		while (i < 8 ) { 
			key[i]			= p1[j]; 
			key[(i + 1)]	= p2[k]; 
			i = i + 2; j++; k--;
		}  		
		// Second half swaps roles: p2 forward in even slots, p1 backward in odd slots.
		i = 8; j = 0; k = 3;
		while (i < 16 ) {
			key[i] = p2[j];
			key[(i + 1)] = p1[k];
			i = i + 2; j++; k--;
		}
	
		String rtnValue = new String(key);
		
		return rtnValue;
	}
	
	/**
	 * Returns exactly four chars. Longer input is cut to its first four, and shorter input is
	 * padded with its first char, e.g. "ab" gives "abaa". Input must be non-null and non-empty,
	 * since tmp[0] is read for padding.
	 */
	private static char [] GetCharArray(String input)
	{
		char [] output;
		int l;
		
		// Assigns l as part of the test so both branches know the length.
		if ( (l = input.length()) < 4 )
		{
			int i;
			output = new char[4];
			char [] tmp = input.toCharArray();
			
			for (i=0; i < l; i++) { 
				output[i] = tmp[i]; 
			}
			
			for (i=l; i < 4; i++) { 
				output[i] = tmp[0]; 
			}
		}
		else
		{
			// E.g. "admin" gives "admi"; only these four chars influence the key.
			output = input.substring(0,4).toCharArray();
		}
		
		return output;
		
	}

	/**
	 * Renders each byte as two lowercase hex digits, high nibble first. E.g. (byte)0xA3, which is
	 * -93, gives "a3".
	 */
	private static String ToHexString(byte[] buf)
	{
		//Set default size to double the buf size (2 chars = 1 pos in buf)
		StringBuffer output = new StringBuffer(buf.length * 2);
		
		// Masking with 0xf0 before the unsigned shift drops sign-extension bits, so negative bytes
		// still index 0-15.
		for (int i=0; i<buf.length; i++) {
			//Shift over the leftmost nibble of bits & grab the appropriate hex char
			output.append(_hexChar[((buf[i] & 0xf0)>>>4)]);
			output.append(_hexChar[buf[i] & 0x0f]);
		}
		
		return output.toString();
	}
	
	/**
	 * Parses two hex digits per byte, in either case. E.g. "a3" gives high 10 and low 3, which is
	 * (byte)0xA3. Odd lengths are rejected before allocation.
	 */
	private static byte[] HexToBytes(String s) {
        int stringLength = s.length();
        // Testing the low bit detects an odd length; each byte needs exactly two chars.
        if ((stringLength & 0x1) != 0) {
            throw new IllegalArgumentException("GetIt2 even number");
        }
        byte[] b = new byte[stringLength / 2];

        for (int i = 0, j = 0; i < stringLength; i += 2, j++) {
            int high = CharToNibble(s.charAt(i));
            int low = CharToNibble(s.charAt(i+1));
            b[j] = (byte) ((high << 4) | low);
        }
        return b;
    }
        
    /**
     * Maps one hex digit to 0-15, e.g. 'F' or 'f' gives 15; any other char throws
     * IllegalArgumentException.
     */
    private static int CharToNibble(char c) {
        if ('0' <= c && c <= '9') {
            return c - '0';
        }

        if ('a' <= c && c <= 'f') {
            return c - 'a' + 10;
        }

        if ('A' <= c && c <= 'F') {
            return c - 'A' + 10;
        }

        throw new IllegalArgumentException("Invalid character: " + c);
    }
	
    /**
     * Opens a connection with serverObj's credentials and SSL settings. A null result from
     * createConnection becomes a NullPointerException, which callers catch.
     */
    private static TsmConnection Connect(TsmServer serverObj)
    {
    	final String method = "Connect";
    	
    	Trace.trEntry(Trace.CONTROL, TsmServerManager.class, method, "server: " + serverObj);
    	
	    //Retrieve server info
	    String lHLA = serverObj.getServerHLA();
	    String lLLA = serverObj.getServerLLA();
	    String lAdmin = serverObj.getAdminID();
		String lPswd = serverObj.getPassword();
		boolean ssl = serverObj.getSSL();
		String sslCertificate =serverObj.getSSL_Location() ;
	
	    Trace.trPrintf(Trace.CONTROL, TsmServerManager.class, method, "server: " + lHLA + "/" + lLLA );
	    
	    // Connect back to the TSM server instance
	    TsmConnection conn = TsmConnectionManager.createConnection(lAdmin,lPswd,lHLA,lLLA, ssl, sslCertificate);
	    if (conn == null) 
	    {
	    	throw new NullPointerException("TsmServerManager: TsmConnection is null");
	    }
	    
	    Trace.trExit(Trace.CONTROL, TsmServerManager.class, method, "conn: " + conn);
	    
	    return conn;
    }
    /**
     * Queries the ADMINS table for one admin through the configured server and returns a JSON
     * string with adminID, role, domain, privilege and lastError. The role defaults to "ROLE4" and
     * the privilege and domain to "" when the select reports an error. Early failures return only
     * lastError, or msgID GVM0001E for an exception. lAdmNameIn null means the configured admin
     * ID.
     */
    public static String GetAdminIDPrivilegeAndRole(HttpServletRequest req , HttpSession session , String lAdmNameIn) {
	    
	    String SYSTEM_PRIVILEGE_CODE = "SYSTEM_PRIV";
    	String  POLICY_PRIVILEGE_CODE = "POLICY_PRIV";      
	    String  STORAGE_PRIVILEGE_CODE = "STORAGE_PRIV";      
    	String  OPERATOR_PRIVILEGE_CODE = "OPERATOR_PRIV";
    	String  CLIENT_ACCESS_PRIVILEGE_CODE = "CLIENT_ACCESS";      
	    String  CLIENT_OWNER_PRIVILEGE_CODE = "CLIENT_OWNER";      

	    //Values denoting the privileges of the user used in navigation menu
	    String  SYSTEM_PRIVILEGE = "System";
	    String  UNRESTRICTED_PRIVILEGE = "Unrestricted Policy";
	    String  RESTRICTED_PRIVILEGE = "Restricted Policy";
	    String  STORAGE_PRIVILEGE = "Storage";
	    String  OPERATOR_PRIVILEGE = "Operator";
	    String  CLIENT_PRIVILEGE = "Client Access or Owner";
	    String  NO_PRIVILEGE = "None";
    
	    //Values denoting the current role of the user in GUI/b-rule
	    String  ADMIN_ROLE = "ROLE1";
	    String  RESTRICTED_ROLE = "ROLE2";    
	    String  BRUSERPLUS_ROLE = "ROLE3";  
	    
	    String method = "GetAdminIDPrivilegeAndRole";
	    Object opResult = null;
	    JSONObject retObj = new JSONObject();
	    String role = "ROLE4";
	    String privilege = "";
	    String domain    = "";
	    String lAdmin = lAdmNameIn;
	    Trace.trEntry(Trace.CONTROL, TsmServerManager.class, method);
	    try
	    {
	    	TsmConnection conn = null;
	    	TsmRC rc = null;
	    	// getServer gives a copy, so concurrent updates to _server do not change the settings
	    	// used here.
	    	TsmServer serverObj = getServer();
	    	if (serverObj == null) {
	    		rc = TsmRC.SERVER_NOT_FOUND;
	    		retObj.put("lastError", rc.getRC());
	    		return retObj.toString();
	    	}
	    	conn = Connect(serverObj);
	    	
	    	if ( conn != null )
	 		    rc = conn.getLastErrCode();

		    // A non-OK connection code is returned as lastError before any query runs.
		    if ( rc != TsmRC.OK ) {
		    	Trace.trPrintf(Trace.CONTROL, TsmServerManager.class, method, "Can't connect to TSM server");
		    	retObj.put("lastError", rc.getRC());
		    	return retObj.toString();
		    }
	    	if (lAdmin == null) {
	    		lAdmin = serverObj.getAdminID();
	    	}
	    	String  cols = SYSTEM_PRIVILEGE_CODE + ',' + POLICY_PRIVILEGE_CODE + ',' + STORAGE_PRIVILEGE_CODE
	    			+ ',' + OPERATOR_PRIVILEGE_CODE + ',' + CLIENT_ACCESS_PRIVILEGE_CODE
	    			+ ',' + CLIENT_OWNER_PRIVILEGE_CODE;
	    	// Uppercases the name and doubles each single quote so the name stays inside the
	    	// quoted SQL literal; e.g. o'neil becomes 'O''NEIL'.
	    	String cmdString = "select "+ cols + " from ADMINS where ADMIN_NAME in ('"+lAdmin.toUpperCase().replace("'", "''")+"')";
	    	
	    	Trace.trPrintf(Trace.CONTROL, TsmServerManager.class, method, cmdString);
	    	
	    	// The request-aware processSelect is used only when an HTTP request is supplied;
	    	// internal callers pass null.
	    	if (req != null ) {
	    		opResult = TsmActionController.processSelect(req, session, conn, cmdString);
	    	} else {
	    		opResult = TsmActionController.processSelect(conn, cmdString);
	    	}
	    	
	    	Trace.trPrintf(Trace.CONTROL, TsmServerManager.class, method, 
	    			"select result" + opResult.toString());
	    	
	    	TsmConnectionManager.closeConnection(conn);
	      
	    }
	    catch (Exception ex)
	    {
	      Trace.trFFDC(Trace.CONTROL, TsmServerManager.class, method, ex);
	      retObj.put("msgID", "GVM0001E");
	      return retObj.toString();
	    }
	    // opResult is expected to be a JSONObject with "lastError" and "items"; lastError "0"
	    // means the select succeeded.
	    JSONObject ret = (JSONObject) opResult;
	    JSONArray qResult = (JSONArray)ret.get("items");
	    if (ret.get("lastError").toString().equalsIgnoreCase("0")) {
	    	
	    	// Only the first row is read, which assumes the query matched the admin.
	    	JSONObject items = (JSONObject)qResult.get(0);
	    	
			String systemPriv = (String)items.get(SYSTEM_PRIVILEGE_CODE);
			String policyPriv = (String)items.get(POLICY_PRIVILEGE_CODE);
			// Precedence: system privilege first, then "*" in the policy column, then any other
			// policy text, which is also returned as domain. Only then are the remaining columns
			// checked.
			if (systemPriv.indexOf("Yes")  != -1) {  //System Privilege 
				role = ADMIN_ROLE;
				privilege = SYSTEM_PRIVILEGE;
			} else if (policyPriv.indexOf("*",0) != -1) { //unrestricted privilege 
				role = ADMIN_ROLE;
				privilege = UNRESTRICTED_PRIVILEGE;
			} else if (!policyPriv.isEmpty()) { //restricted privilege 
				role = RESTRICTED_ROLE;
				privilege = RESTRICTED_PRIVILEGE;
				domain = policyPriv;
			} else {
				String storagePriv = (String)items.get(STORAGE_PRIVILEGE_CODE);
				String operatorPriv = (String)items.get(OPERATOR_PRIVILEGE_CODE);
				String clientAccessPriv = (String)items.get(CLIENT_ACCESS_PRIVILEGE_CODE);
				String clientOwnerPriv = (String)items.get(CLIENT_OWNER_PRIVILEGE_CODE);
				
				// Later checks overwrite earlier ones, so storage beats operator, which beats
				// client access or owner; e.g. operator and client owner both set gives
				// "Operator".
				role = BRUSERPLUS_ROLE;
				privilege = NO_PRIVILEGE;
				if (!clientOwnerPriv.isEmpty() || !clientAccessPriv.isEmpty()) {
					privilege = CLIENT_PRIVILEGE;   //Client Access or Client Owner
				}
				if (!operatorPriv.isEmpty()) {  // Operator Privilege
					privilege = OPERATOR_PRIVILEGE;
				}
				if (!storagePriv.isEmpty()) {  // Storage Privilege
					privilege = STORAGE_PRIVILEGE;
				}
			}
	    } else {
	    	// The select's messages are passed through so the caller can show why the query
	    	// failed.
	    	retObj.put("msgID", "GVM0001E");
	    	retObj.put("messages", ret.get("messages"));
	    }
    	retObj.put("adminID", lAdmin);
	    retObj.put("role", role);
	    retObj.put("domain", domain);
	    retObj.put("privilege", privilege);
	    retObj.put("lastError", ret.get("lastError"));
	    
		 Trace.trPrintf(Trace.CONTROL, TsmServerManager.class, method, "return value: " + retObj.toString());
		 Trace.trExit(Trace.CONTROL, TsmServerManager.class, method);
		 return retObj.toString();
    }
    /**
     * Privileges of the configured admin ID, with no HTTP context; used by Init, addServer,
     * updateServer and getAdminIdInfo.
     */
    public static String GetAdminIDPrivilegeAndRole() {
    	return GetAdminIDPrivilegeAndRole(null,null,null);
    }
    
    /**
     * Same classification as GetAdminIDPrivilegeAndRole, but it uses the caller's connection and
     * that connection's admin name instead of opening one. The connection is closed after a
     * successful select, so the caller must not reuse it. A null conn leaves rc OK and fails at
     * getAdminName inside the try, which returns the msgID GVM0001E result.
     */
    public static String GetAdminIDPrivilegeAndRoleByConn(HttpServletRequest req , HttpSession session ,TsmConnection conn) {
	    
	    String SYSTEM_PRIVILEGE_CODE = "SYSTEM_PRIV";
    	String  POLICY_PRIVILEGE_CODE = "POLICY_PRIV";      
	    String  STORAGE_PRIVILEGE_CODE = "STORAGE_PRIV";      
    	String  OPERATOR_PRIVILEGE_CODE = "OPERATOR_PRIV";
    	String  CLIENT_ACCESS_PRIVILEGE_CODE = "CLIENT_ACCESS";      
	    String  CLIENT_OWNER_PRIVILEGE_CODE = "CLIENT_OWNER";      

	    //Values denoting the privileges of the user used in navigation menu
	    String  SYSTEM_PRIVILEGE = "System";
	    String  UNRESTRICTED_PRIVILEGE = "Unrestricted Policy";
	    String  RESTRICTED_PRIVILEGE = "Restricted Policy";
	    String  STORAGE_PRIVILEGE = "Storage";
	    String  OPERATOR_PRIVILEGE = "Operator";
	    String  CLIENT_PRIVILEGE = "Client Access or Owner";
	    String  NO_PRIVILEGE = "None";
   
	    //Values denoting the current role of the user in GUI/b-rule
	    String  ADMIN_ROLE = "ROLE1";
	    String  RESTRICTED_ROLE = "ROLE2";    
	    String  BRUSERPLUS_ROLE = "ROLE3";  
	    
	    String method = "GetAdminIDPrivilegeAndRole";
	    Object opResult = null;
	    JSONObject retObj = new JSONObject();
	    String role = "ROLE4";
	    String privilege = "";
	    String domain    = "";
	    
	    Trace.trEntry(Trace.CONTROL, TsmServerManager.class, method);
	    TsmRC rc = TsmRC.OK;
	    try
	    {
	    	// Only a non-null connection's last error code is checked; rc stays OK otherwise.
	    	if (conn != null)
	 		    rc = conn.getLastErrCode();

		    if ( rc != TsmRC.OK ) {
		    	Trace.trPrintf(Trace.CONTROL, TsmServerManager.class, method, "Can't connect to TSM server");
		    	retObj.put("lastError", rc.getRC());
		    	return retObj.toString();
		    }
	    	String lAdmin = conn.getAdminName();
	    	String  cols = SYSTEM_PRIVILEGE_CODE + ',' + POLICY_PRIVILEGE_CODE + ',' + STORAGE_PRIVILEGE_CODE
	    			+ ',' + OPERATOR_PRIVILEGE_CODE + ',' + CLIENT_ACCESS_PRIVILEGE_CODE
	    			+ ',' + CLIENT_OWNER_PRIVILEGE_CODE;
	    	String cmdString = "select "+ cols + " from ADMINS where ADMIN_NAME in ('"+lAdmin.toUpperCase().replace("'", "''")+"')";
	    	
	    	Trace.trPrintf(Trace.CONTROL, TsmServerManager.class, method, cmdString);
	    	
	    	if (req != null ) {
	    		opResult = TsmActionController.processSelect(req, session, conn, cmdString);
	    	} else {
	    		opResult = TsmActionController.processSelect(conn, cmdString);
	    	}
	    	
	    	Trace.trPrintf(Trace.CONTROL, TsmServerManager.class, method, 
	    			"select result" + opResult.toString());
	    	
	    	// Closes the connection passed in by the caller.
	    	TsmConnectionManager.closeConnection(conn);
	      
	    }
	    catch (Exception ex)
	    {
	      Trace.trFFDC(Trace.CONTROL, TsmServerManager.class, method, ex);
	      retObj.put("msgID", "GVM0001E");
	      return retObj.toString();
	    }
	    JSONObject ret = (JSONObject) opResult;
	    JSONArray qResult = (JSONArray)ret.get("items");
	    if (ret.get("lastError").toString().equalsIgnoreCase("0")) {
	    	
	    	JSONObject items = (JSONObject)qResult.get(0);
	    	
			String systemPriv = (String)items.get(SYSTEM_PRIVILEGE_CODE);
			String policyPriv = (String)items.get(POLICY_PRIVILEGE_CODE);
			if (systemPriv.indexOf("Yes")  != -1) {  //System Privilege 
				role = ADMIN_ROLE;
				privilege = SYSTEM_PRIVILEGE;
			} else if (policyPriv.indexOf("*",0) != -1) { //unrestricted privilege 
				role = ADMIN_ROLE;
				privilege = UNRESTRICTED_PRIVILEGE;
			} else if (!policyPriv.isEmpty()) { //restricted privilege 
				role = RESTRICTED_ROLE;
				privilege = RESTRICTED_PRIVILEGE;
				domain = policyPriv;
			} else {
				String storagePriv = (String)items.get(STORAGE_PRIVILEGE_CODE);
				String operatorPriv = (String)items.get(OPERATOR_PRIVILEGE_CODE);
				String clientAccessPriv = (String)items.get(CLIENT_ACCESS_PRIVILEGE_CODE);
				String clientOwnerPriv = (String)items.get(CLIENT_OWNER_PRIVILEGE_CODE);
				
				role = BRUSERPLUS_ROLE;
				privilege = NO_PRIVILEGE;
				if (!clientOwnerPriv.isEmpty() || !clientAccessPriv.isEmpty()) {
					privilege = CLIENT_PRIVILEGE;   //Client Access or Client Owner
				}
				if (!operatorPriv.isEmpty()) {  // Operator Privilege
					privilege = OPERATOR_PRIVILEGE;
				}
				if (!storagePriv.isEmpty()) {  // Storage Privilege
					privilege = STORAGE_PRIVILEGE;
				}
			}
	    } else {
	    	retObj.put("msgID", "GVM0001E");
	    	retObj.put("messages", ret.get("messages"));
	    }
    	// Reported admin ID comes from the connection again, not from the variable inside the try.
    	retObj.put("adminID", conn.getAdminName());
	    retObj.put("role", role);
	    retObj.put("domain", domain);
	    retObj.put("privilege", privilege);
	    retObj.put("lastError", ret.get("lastError"));
	    
		 Trace.trPrintf(Trace.CONTROL, TsmServerManager.class, method, "return value: " + retObj.toString());
		 Trace.trExit(Trace.CONTROL, TsmServerManager.class, method);
		 return retObj.toString();
    }
    /**
     * Looks up a named admin through a fresh connection to the configured server, without HTTP
     * context.
     */
    public static String GetAdminIDPrivilegeAndRole(String lAdmin) {
    	return GetAdminIDPrivilegeAndRole(null,null,lAdmin);
    }
    /**
     * Connection-based lookup without HTTP context; closes conn on success.
     */
    public static String GetAdminIDPrivilegeAndRoleByConn(TsmConnection conn) {
    	return GetAdminIDPrivilegeAndRoleByConn(null,null,conn);
    }
    
}
