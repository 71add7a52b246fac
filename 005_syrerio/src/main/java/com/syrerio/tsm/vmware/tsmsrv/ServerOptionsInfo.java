/*
 * Holds the TCP port option as text; it is set only at construction.
 */
package com.syrerio.tsm.vmware.tsmsrv;

public class ServerOptionsInfo
{
   private String tcpPort=null;

   public ServerOptionsInfo(String tcpPort)
    {
      this.tcpPort = tcpPort;
    };

   public String getTcpPort()
   {
      return this.tcpPort;
    }
 }
