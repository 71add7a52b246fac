/*
 * Builds the file-system locations this web application needs. These are the BA client and CLI
 * tool directories, chosen by operating system, and the server, log and configuration paths, found
 * by walking up from the directory holding this class's jar. getClassDir resolves that starting
 * directory once. getParentDir then climbs to the first ancestor whose name fully matches
 * TSM_PROFILE, and the log, server.xml and GUI directory getters build on that root. classDir and
 * vmcliDir are static caches, filled on first use and never cleared.
 */
package com.syrerio.tsm.vmware.util;

import com.syrerio.tsm.vmware.cntl.TsmGuiManager;
import com.syrerio.tsm.vmware.servlet.ConfigurationInitServlet;
import com.syrerio.tsm.vmware.servlet.ServletConstants;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.security.CodeSource;
import java.util.HashMap;

public class PathConstructor {

	//File Names
	private static final String VMCLI_CONFIGURATION_XML = "vmcliConfiguration.xml";
	private static final String VMCLI_PROFILE = "vmcliprofile";
	
	private static final String LOG_PROPERTIES_FILE_NAME = "api-jlog.properties";
	private static final String TRACE_PROPERTIES_FILE_NAME = "traceConfig.properties";
	private static final String CONFIG = "config";
	/**
	 * A regular expression, not one name: getParentDir matches a whole directory name against it,
	 * so any one of the four alternatives qualifies.
	 */
	private static final String TSM_PROFILE = "veProfile|tsmProfile|TSMProfile|TsmVMwareUI";
	private static final String TSM_VM_GUI = "tsmVmGUI";
	private static final String TSM_CLOUD_GUI = "tsmCloudGUI";
	private static final String WEB_INF = "WEB-INF";
	
	//Client directories
	private static final String WIN_BA_DIR = "C:\\Program Files\\Tivoli\\TSM\\baclient";
	//Linux
	private static final String UNIX_BA_ROOT = "/opt/tivoli/tsm/client/ba";
	private static final String UNIX_BA_DIR = UNIX_BA_ROOT + "/bin";
	
	private static final String UNIX_BASE = "/opt/tivoli/tsm/tdpvmware";
	private static final String UNIX_TSMCLI = UNIX_BASE + "/tsmcli/bin64/tsmcli";
	private static final String UNIX_FCMCLI = UNIX_BASE + "/fcm/fcmcli";
	
	private static final String UNIX_TSMCLI_DIR = UNIX_BASE + "/tsmcli/bin64";
	
	private static final String UNIX_VMCLI_DIR = UNIX_BASE + "/scripts";
	
	//Windows
	private static final String WIN_TSMCLI_DIR = "C:\\Program Files\\Common Files\\Tivoli\\TDPVMware\\TSM\\tsmcli";

	//Environment
	private static File classDir = null;
	private static File vmcliDir = null;
	/**
	 * Lower-cased once at class load; isWindows tests it for the substring "win".
	 */
	private static String os = System.getProperty("os.name").toLowerCase();
	/**
	 * Rewritten by each isWindows call; the OS-dependent getters read the OS through isWindows
	 * rather than this field.
	 */
	private static boolean isWin = true;
	
	public static boolean isWindows(){
		//check to see if windows or unix also
		if(os.indexOf("win") != -1)
			isWin = true;
		else
			isWin = false;
		return isWin;
	}
	
	/**
	 * Resolves the directory containing the jar that holds this class and caches it for all later
	 * calls.
	 */
	public static File getClassDir(){
		if(classDir == null){
			CodeSource cs = null;
			if (cs != null) {
				classDir = new File(cs.getLocation().getPath());
			}
			else{
				System.out.println("* Code source is null.");
				// Finds this class's own .class resource through its class loader, or through the
				// system loader when there is none, and turns the resource URL path into a
				// directory path.
				ClassLoader clsLoader = PathConstructor.class.getClassLoader();
				String cls = PathConstructor.class.getName().replace('.', '/');
				String clsAsResource = cls+".class";
				String path = (clsLoader != null?clsLoader.getResource(clsAsResource):ClassLoader.getSystemResource(clsAsResource)).getPath();
				// Cuts the jar entry off the URL path. For example
				// "file:/srv/app/lib/vmwareui.jar!/com/syrerio/tsm/vmware/util/PathConstructor.class"
				// becomes "file:/srv/app/lib/", and the next step drops the scheme prefix to leave
				// "/srv/app/lib/".
				path = path.replace("vmwareui.jar!/com/syrerio/tsm/vmware/util/PathConstructor.class", "");
				if(System.getProperty("os.name").startsWith("Windows"))
				     path = path.substring("file:\\".length()); // strip off "file:\"
				else
				     path = path.substring("file:".length()); // strip off "file:"
				try {
					// URLDecoder turns '+' into a space, so plus signs are escaped to %2B first
					// and survive. For example "/a+b/x%20y/" decodes to "/a+b/x y/".
					path = URLDecoder.decode(path.replace("+", "%2B"), "UTF-8");
				} catch (UnsupportedEncodingException e) {
					e.printStackTrace();
				}
				classDir = new File(path);
			}
			System.out.println("* PathConstructor classDir: " + classDir.getAbsolutePath());
		}
		return classDir;
	}
	
	public static String getWinBaDir(){
		return WIN_BA_DIR;
	}
	
	public static String getBaDir(){
		return (isWindows() ? WIN_BA_DIR : UNIX_BA_DIR);
	}
	
	public static String getTsmcliDir(){
		return (isWindows() ? WIN_TSMCLI_DIR : UNIX_TSMCLI_DIR);
	}
	
	public static File getBaFile(String filename){
		if(isWindows())
			return new File(WIN_BA_DIR + File.separator + filename);
		else
		{
			// Linux: names ending in "log" are in the BA root, all other files in its bin dir
			return new File( (filename.endsWith("log") ? UNIX_BA_ROOT : UNIX_BA_DIR)
							 + File.separator + filename);
		}
	}
	
	public static File getWinBaFile(String filename){
		return new File(WIN_BA_DIR + File.separator + filename);
	}
	
	public static String getUnixTsmcli(){
		return UNIX_TSMCLI;
	}
	
	public static String getUnixFcmcli(){
		return UNIX_FCMCLI;
	}
	
	public static File getWEB_INF(){
		File classDir = getClassDir();
		
		File file = classDir.getParentFile();
		
		// Accepts the parent or grandparent of classDir when it is named WEB-INF, so a jar in
		// WEB-INF/lib or one level below it both work. Otherwise it logs and returns new File(""),
		// whose absolute path is the process's working directory.
		if(file != null && file.getName().equals(WEB_INF)){
			return file;
		}
		else if(file != null){
			file = file.getParentFile();
			if(file != null && file.getName().equals(WEB_INF)){
				return file;
			}
			else{
				System.err.println("Path is not correct to get WEB-INF: "+file.getAbsolutePath());
			}
		}
		else{
			System.err.println("Parent path is null: "+classDir.getAbsolutePath());
		}
		
		File current = new File("");
		System.out.println("Use current dir: "+current.getAbsolutePath());
		
		return current;
	}
	
	public static boolean isEwas(){
		//If there is a logs directory, then we are in EWAS
		return getEwasLogsDir().exists();
	}
	
	public static boolean isLiberty(){
		// The plain negation of isEwas, so any layout without logs/tsmServer under the server root
		// counts as Liberty.
		return !isEwas();
	}
	
	public static File getEwasLogsDir(){
		// Built on the profile root from getLibertyServerRoot; whether this directory exists is
		// what isEwas tests.
		File file=new File(PathConstructor.getLibertyServerRoot().getAbsoluteFile()+File.separator+"logs"+File.separator+"tsmServer");
		return file;
	}
	
	public static File getEwasSystemOut(){
		return new File(getEwasLogsDir().getAbsoluteFile()+File.separator+"SystemOut.log");
	}
	
	public static File getEwasSystemErr(){
		return new File(getEwasLogsDir().getAbsoluteFile()+File.separator+"SystemErr.log");
	}
	
	public static File getServerXml(){
		File result = getEwasServerXml();
		
		// The EWAS server.xml under the tsmCell, tsmNode and tsmServer tree wins when it exists.
		// Otherwise the server.xml directly in the server root is returned without checking that
		// it exists.
		if(result.exists()){
			return result;
		}
		
		return new File(PathConstructor.getLibertyServerRoot().getAbsoluteFile()+File.separator+"server.xml");
	}
	
	public static File getEwasServerXml(){
		return new File(PathConstructor.getLibertyServerRoot().getAbsoluteFile()+File.separator+
						"config"+File.separator+"cells"+File.separator+"tsmCell"+File.separator+
						"nodes"+File.separator+"tsmNode"+File.separator+"servers"+File.separator+
						"tsmServer"+File.separator+"server.xml");
	}
	
	public static File getLibertyServerRoot(File startFile)  {
		// nearest ancestor whose name matches one of the profile dir names
		return getParentDir(startFile, TSM_PROFILE);
	}
	
	public static File getLibertyServerRoot()  {
		return getLibertyServerRoot(getClassDir());
	}
	
	public static File getLibertyTraceFile(){
		return new File(getLibertyLogsDir()+File.separator+"guitrace_debug.log");
	}
	
	public static File getLibertyLogsDir(){
		return new File(getLibertyServerRoot()+File.separator+"logs");
	}
	
	public static File getLibertyMessagesFile(){
		return new File(getLibertyLogsDir()+File.separator+"messages.log");
	}
	
	public static File getLibertyConsoleFile(){
		return new File(getLibertyLogsDir()+File.separator+"console.log");
	}
	
	public static File getTsmVmGUIDir(File file){
		return getTsmDir(file, TSM_VM_GUI);
	}
	
	public static File getTsmVmGUIDir(){
		return getTsmDir(getClassDir(), TSM_VM_GUI);
	}
	
	public static File getTsmCloudGUIDir(File file){
		return getTsmDir(file, TSM_CLOUD_GUI);
	}
	
	public static File getTsmCloudGUIDir(){
		return getTsmDir(getClassDir(), TSM_CLOUD_GUI);
	}
	
	private static File getTsmDir(File file, String subDir){
		// On first use this creates the subdirectory under the profile root with a single mkdir,
		// throwing if that fails. Without a profile root it logs and returns new File("") rather
		// than null.
		File profileDir = getParentDir(file, TSM_PROFILE);
		if(profileDir != null){
			File dir = new File(profileDir.getAbsoluteFile()+File.separator+subDir);
			if(!dir.exists() && !dir.mkdir()){
				throw new RuntimeException("Can not create dir: "+dir.getAbsolutePath());
			}
			
			return dir;
		}
		else{
			System.err.println("Canot detect base dir for this procject automatically.");
		}
		
		return new File("");
	}
		
	/**
	 * Starts from the parent of the given file, so the file itself is never tested. String.matches
	 * must cover the whole name, so "tsmProfile" matches but "tsmProfile2" does not. Returns null
	 * when no ancestor matches.
	 */
	private static File getParentDir(File file, String targetDir){
		file = file.getParentFile();
		while(file != null && !file.getName().matches(targetDir)){
			file = file.getParentFile();
		}
		
		return file;
	}
	
	public static File getVmcliProfile(){
		return new File(getVmcliDir().getAbsoluteFile()+File.separator+VMCLI_PROFILE);
	}
	
	public static File getVmcliConfigureFile(){
		File file = getWEB_INF();
		File fileNew = null;
		
		if(file != null){
			fileNew = new File(file.getAbsolutePath() + File.separator + CONFIG
					+ File.separator + VMCLI_CONFIGURATION_XML);
			
			file = getTsmVmGUIDir(file);
			if(file == null){
				throw new RuntimeException("Can not find.");
			}
			// The returned file is the copy in the tsmVmGUI directory. It is returned even when
			// missing, with only an error line printed.
			fileNew = new File(file.getAbsolutePath() + File.separator + VMCLI_CONFIGURATION_XML);
			
			if (!fileNew.exists()) {
				System.err.println("vmcliConfiguration.xml: "+fileNew.getAbsolutePath()+", exising: "+fileNew.exists());
			}
			return fileNew;
		}
		else{
			throw new RuntimeException("Path for WEB-INF is null.");
		}
	}
	
	public static File getVmcliDir()  {
		// Cached after the first lookup. The path comes from the VMCLIPath entry of the VMCLI
		// parameter group, read from the configuration path that ConfigurationInitServlet reports.
		if (vmcliDir == null) {
			HashMap<String, String> parms = TsmGuiManager.getConfigParms(
					ConfigurationInitServlet.getConfigPath(),
					ServletConstants.VMCLI_PARMS);
			vmcliDir = new File(parms.get("VMCLIPath"));
			System.out.println("VMCLI DIR: "+vmcliDir.getAbsolutePath());
		}
		return vmcliDir;
	}
	
	/**
	 * Prefers WEB-INF/config/api-jlog.properties and falls back to the copy in the tsmVmGUI
	 * directory, throwing when neither exists. The caller owns the returned stream and must close
	 * it. The result is null if opening fails after the existence check.
	 */
	public static FileInputStream getjLogPropertyInputStream(){
		File file = getWEB_INF();
		FileInputStream inputSteam = null;
		File fileNew = null;
		
		if(file != null){
			fileNew = new File(file.getAbsolutePath()
					+ File.separator + CONFIG + File.separator + LOG_PROPERTIES_FILE_NAME);
			if (!fileNew.exists()) {
				file = getTsmVmGUIDir(file);
				if(file == null){
					throw new RuntimeException("Can not find.");
				}
				fileNew = new File(file.getAbsolutePath() + File.separator + LOG_PROPERTIES_FILE_NAME);
			}
			if (fileNew.exists()) {
				System.out.println(LOG_PROPERTIES_FILE_NAME+": "+fileNew.getAbsolutePath()+", "+fileNew.exists());
				try {
					inputSteam = new FileInputStream(fileNew);
				} catch (FileNotFoundException e) {
					e.printStackTrace();
				}
			}
			else{
				throw new RuntimeException(LOG_PROPERTIES_FILE_NAME+": "+fileNew.getAbsolutePath()+", "+fileNew.exists());
			}
		}
		else{
			throw new RuntimeException("Path for WEB-INF is null.");
		}
		
		return inputSteam;
	}
	
	public static File getTracePropertyFile(){
		return getFile(TRACE_PROPERTIES_FILE_NAME);
	}
	
	/**
	 * Looks only in the tsmVmGUI directory below the profile root. When the file is not there it
	 * logs and returns null, and a trace line is written only for a found file.
	 */
	public static File getFile(String fileName){
		File file = getWEB_INF();
		
		if(file != null){
			File file2 = getTsmVmGUIDir(file);
			File fileNew = null;
			
			if(file2 == null){	
				System.err.println("Can not find tsmVmGUI Dir.");
			}
			else{
				fileNew = new File(file2.getAbsolutePath() + File.separator + fileName);
				
				if(!fileNew.exists()){
					System.err.println("File Missing in: "+file2.getAbsolutePath());
					fileNew = null;
				}
			}
			
			if(fileNew != null){
				Trace.trPrintf(Trace.UTIL, PathConstructor.class, "getFile", fileName+": "+fileNew.getAbsolutePath()+", exists: "+fileNew.exists());
			}
			
			return fileNew;

		}
		else{
			throw new RuntimeException("Path for WEB-INF is null.");
		}
		
	}
}
