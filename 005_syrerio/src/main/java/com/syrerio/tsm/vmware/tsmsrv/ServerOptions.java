/*
 * Asks the server for its TCPPORT option and wraps the returned value in a ServerOptionsInfo.
 * performTcpPortQuery runs the command through the inherited executeCmdTableBean, which also
 * records the error state in _lastError. BuildOptInfo then reads the port from the resulting
 * table.
 */
package com.syrerio.tsm.vmware.tsmsrv;

import com.syrerio.dsm.adminapi.api.DsmTableBean;
import com.syrerio.tsm.vmware.cntl.TsmConnection;
import com.syrerio.tsm.vmware.util.Trace;
import com.syrerio.tsm.vmware.util.TsmLogicException;

public class ServerOptions extends TsmBaseServerCmds
{
   static public final String Query_TCPPORT = "Q OPT 'TCPPORT'";
    
   /**
    * Column index passed to getColumnValue to read the port value.
    */
   private int COLUMN_TCPPORT = 1;

   public ServerOptions()
    {
   };

   public ServerOptionsInfo performTcpPortQuery(TsmConnection conn)
    {
      String method = "getTsmScheduleFromServer";
      ServerOptionsInfo result  = null;

      Trace.trEntry(Trace.TSMSRV, this, method);

      result = BuildOptResults(conn, Query_TCPPORT); 
      // A null result means the command produced no table, and the caller gets null back.
      if (result == null)
          TsmRC.fromDsmRC(_lastError);

      Trace.trExit(Trace.TSMSRV, this, method, "result: " + result);
      return result;
    }

   private ServerOptionsInfo BuildOptResults(TsmConnection conn, String cmd)
    {
      String method = "BuildCloudResults";
      DsmTableBean dsmTable = null;
      boolean worked = true;
      ServerOptionsInfo result = null;

      Trace.trEntry(Trace.TSMSRV, this, method);

      dsmTable = this.executeCmdTableBean(cmd, conn);
      if (dsmTable != null)
      {
         result = BuildOptInfo(dsmTable);
      }

      Trace.trExit(Trace.TSMSRV, this, method, "worked: " + worked);

      return result;
    }

   private ServerOptionsInfo BuildOptInfo(DsmTableBean dsmTable)
    {
      String method = "BuildOptInfo";
      Trace.trEntry(Trace.TSMSRV, this, method);

       ServerOptionsInfo result = null;

       /*
        * Get the data from the row(s) (tcpport) and construct the Info item
        */
       if (dsmTable != null && dsmTable.getNumRows() == 2 )
       {
         Object[][] table = dsmTable.getTable();
         result = new ServerOptionsInfo(TsmResultsUtils.getColumnValue(table, 1, this.COLUMN_TCPPORT));
       }

       else
           throw new TsmLogicException(method + "bad dsmTable: " + dsmTable);

       Trace.trExit(Trace.TSMSRV, this, method);

       return result;
    }
    
 }
