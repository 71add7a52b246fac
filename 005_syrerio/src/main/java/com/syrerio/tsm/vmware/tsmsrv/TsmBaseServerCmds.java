package com.syrerio.tsm.vmware.tsmsrv;

import com.syrerio.dsm.adminapi.api.DsmResultBean;
import com.syrerio.dsm.adminapi.api.DsmTableBean;
import com.syrerio.tsm.vmware.cntl.TsmConnection;
import com.syrerio.tsm.vmware.util.TsmConstants;

import java.util.ArrayList;
import java.util.Locale;

import javax.servlet.http.HttpSession;

/**
 * Common base/Utility methods for commands/objects that can contact the TSM
 * server. <br>
 * These maintain common message details, etc. from server commands being run
 * If an app creates an object derived from this base, it can get consistent
 * behavior and results.
 * 
 * 
 */
public class TsmBaseServerCmds implements TsmConstants
{
   /**
    * Every execute call overwrites all of these fields, so they describe only the most recent
    * call.
    */
   protected Locale _locale;   // Locale for server call messages

   /**
    * 0 means success until a call sets it.
    */
   protected int _lastError;         // Last error, see: Tsm constants, RC*
   protected int _lastSvrMsg;        // Last server MSG number.
   protected int _procNumber;        // Process number from last server call.

   protected ArrayList<Object> _msgBeans = null;   // Set of DsmMesages
   /**
    * Kept separately because a call with an OK return code may still carry server messages.
    */
   protected ArrayList<Object> _rcOKMsgBeans = null;   // EVen if the server return a "OK" Rc, it might give a non-error message.

   protected String _serverName;

   public TsmBaseServerCmds()
    {
      _lastError = 0;
      _lastSvrMsg = 0;
      _procNumber = 0;
    }

   /*
    * Set Locale to use for server calls.
    */
   public void setLocale(Locale locale)
    {
      _locale = locale;
    }

   /*
    * Set the servername for call return details. <br>
    * <br>
    * Must be called after a <code>TsmConnection</code> instance exists by
    * extracting it from the session.
    */
   public void setServerName(HttpSession session)
    {
      _serverName = "!UNKNOWN!";
      TsmConnection conn = (TsmConnection) session.getAttribute("tsmConnectionObject");
      if (conn != null)
      {
         _serverName = conn.getServerName();
      }
    }

   public void setLastError(int lastError)
    {
      _lastError = lastError;
    }

   public int getLastError()
    {
      return _lastError;
    }

   public int getLastSvrMsg()
    {
      return _lastSvrMsg;
    }

   public ArrayList<Object> getMsgBeans()
    {
      return _msgBeans;
    }

   public ArrayList<Object>  getRcOKMsgBeans()
    {
      return _rcOKMsgBeans;
    }

   public int getProcNumber()
    {
      return _procNumber;
    }

   public String getServerName()
    {
      return (_serverName);
    }

   /**
    * Copies the other object's last-call state except its OK-RC messages. The message list is
    * shared by reference, not copied.
    */
   public boolean saveDetails(TsmBaseServerCmds cmds)
    {
      _msgBeans = cmds.getMsgBeans();
      _lastError = cmds.getLastError();
      _lastSvrMsg = cmds.getLastSvrMsg();
      _procNumber = cmds.getProcNumber();
      _serverName = cmds.getServerName();

      return false;
    }

   /**
    * move last errors details into a <code>TsmServerCmdsDetails</code> item<br>
    * <br>
    * This provides a mechanism to log the details to a file or to a browser.
    * 
    * @param details
    *           <code>TsmServerCmdsDetails</code> to save to.
    */
   public final void SaveDetailsTo(TsmServerCmdsDetails details)
    {
      details.setMsgBeans(_msgBeans);
      details.setOKMsgBeans(_rcOKMsgBeans);
      details.setLastError(_lastError);
      details.setLastSvrMsg(_lastSvrMsg);
      details.setProcNumber(_procNumber);
      details.setServerName(_serverName);
    }

   protected void setResultReasonMsg(String errMsg, String reason)
    {
      _lastError = 4;
    }

   /**
    * Execute a sequence of commands to the Tivoli Storage server/service
    * using a specific <code>TsmConnection</code> instance and server.<br>
    * 
    * Check the last error (getLastError()) and the last server message
    * (getLastSvrMsg()) for the outcome.
    * 
    * @param cmds
    *           ArrayList containing the commands.
    * 
    * @param conn
    *           <code>TsmConnection</code> for a Tsmserver/service to process
    *           the commands upon.
    * 
    * @return true if the commands worked
    */
   protected boolean executeCmds(ArrayList<String> cmds, TsmConnection conn)
    {
      // The details are saved even on failure, so the error and messages always reflect this
      // batch.
      boolean bOK = false;

      TsmServerCmdsDetails details = NewDetails();

      if (details != null)
      {
         bOK = TsmServerCmds.executeCmds(cmds, conn, details);
         SaveDetails(details);
      }

      return bOK;
    }

   protected boolean executeCmd(String cmd, TsmConnection conn)
    {
      // A single command is sent as a one-element batch, so the error handling matches
      // multi-command calls.
      String cmds[] =
      { cmd };
      return executeCmds(cmds, conn);
   }

   protected boolean executeCmds(String cmds[], TsmConnection conn)
    {
      boolean bOK = false;
      TsmServerCmdsDetails details = NewDetails();
      if (details != null)
      {
         bOK = TsmServerCmds.executeCmds(cmds, conn, details);
         SaveDetails(details);
      }

      return bOK;
    }

   /*
    * Construct, execute, fill <code>DsmTablebean</code> and return it
    */
   public DsmTableBean executeCmdTableBean(String cmd, TsmConnection conn)
    {
      String cmds[] =
      { cmd };
      return executeCmdsTableBean(cmds, conn);
   }

   /*
    * Construct, execute, fill <code>DsmTablebean</code> and return it
    */
   public DsmTableBean executeCmdsTableBean(String cmds[], TsmConnection conn)
   {
   	  DsmResultBean dsmResults = null;
      DsmTableBean dsmTable = null;
      
      TsmServerCmdsDetails details = NewDetails();
      if (details != null)
      {
         dsmResults = TsmServerCmds.executeCmdsResultBean(cmds, conn, details);
         SaveDetails(details);
  
         // A table is built only from a non-null result bean.
         if (dsmResults != null )
         	dsmTable = TsmResultsUtils.getTableBean(dsmResults);
      }

      return dsmTable;
    }


   protected DsmResultBean executeCmdsResultBean(ArrayList<String> cmds, TsmConnection conn)
    {
      DsmResultBean dsmResults = null;

      TsmServerCmdsDetails details = NewDetails();
      if (details != null)
      {
    	  dsmResults = TsmServerCmds.executeCmdsResultBean(cmds, conn, details);
         SaveDetails(details);
      }

      return dsmResults;
    }

   /**
    * Execute a single command to the Tivoli Storage server/service
    * using a specific <code>TsmConnection</code> instance and server.<br>
    * 
    * Returns a TSM supplied result bean. <br>
    * 
    * @param cmd
    *           command to execute.
    * 
    * @param conn
    *           <code>TsmConnection</code> for a Tsmserver/service to process
    *           the commands upon.
    * 
    * @return the <code>DsmResultBean</code> from the server call, possibly null.
    *         Check the last error and server message for the outcome.
    */
   protected DsmResultBean executeCmdResultBean(String cmd, TsmConnection conn)
    {
	   return executeCmdsResultBean(new String[] {cmd}, conn );
   }	   
   
   protected DsmResultBean executeCmdsResultBean(String[] cmds, TsmConnection conn)
   {
	  DsmResultBean dsmResults = null;
     
	  TsmServerCmdsDetails details = NewDetails();
	  if (details != null)
	  {
		   dsmResults = TsmServerCmds.executeCmdsResultBean(cmds, conn, details);
		   SaveDetails(details);
	  }
	
	  return dsmResults;
    }
   
   /**
    * Details are built from the current locale and server name, so setLocale and setServerName
    * must come before an execute call to take effect.
    */
   private TsmServerCmdsDetails NewDetails()
    {
      TsmServerCmdsDetails details = new TsmServerCmdsDetails(_locale, _serverName);

      if (details == null)
          _lastError = 5;

      return (details);
    }

   /**
    * The server name is also replaced, with the one the details report.
    */
   private void SaveDetails(TsmServerCmdsDetails details)
    {
      _msgBeans = details.getMsgBeans();
      _lastError = details.getLastError();
      _lastSvrMsg = details.getLastSvrMsg();
      _procNumber = details.getProcNumber();
      _rcOKMsgBeans = details.getRcOkMsgBeans();
      _serverName = details.getServerName();
    }
}
