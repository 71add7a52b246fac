/*
 * Command-line tool that asks a running provisioning server to stop. It loads
 * ProvisioningServerConfig for the registry port and bound name, looks the server up through that
 * RMI registry, and calls changeServerStatus. Each failure prints an ERROR line and exits with
 * status 1, and success prints a confirmation and exits with 0.
 */
package com.syrerio.tsm.provisioning.server;

import com.syrerio.tsm.exceptions.TxException;

import java.rmi.registry.LocateRegistry;
import java.rmi.registry.Registry;
import java.util.MissingResourceException;

/**
 *
 * This class is used to stop the Provisioning Server.
 * <p>
 */
public class ProvisioningServerKill {
    // Copyright statement as a static string
    static final String COPYRIGHT_NOTICE = "\n\n" + "Licensed Materials - Property of Acme Software \n\n" + "5724-C73   5698-SUB \n\n" + "(C) Copyright Acme Software 1998, 2002  All Rights Reserved. \n\n" + "US Government Users Restricted Rights - Use, duplication, or \n" + "disclosure restricted by GSA ADP Schedule Contract with \n" + "Acme Software.\n\n";
    
    /** Stops the provisioning server
     * 
     *  @param  java.lang.String[] args - the command Line
     * 
     */
    
    public static void main(String[] args){
        
        // Stays null only if construction fails, and both failure paths exit, so the code below
        // can use it.
        ProvisioningServerConfig myConfig = null;
        
        try{
            myConfig = new ProvisioningServerConfig();
        } catch (MissingResourceException e){
            System.out.println("ERROR: caught. Unable to create ProvisioningServerConfig: " + e.getMessage());
            System.out.println("Missing Resource: " + e.getMessage());
        
            System.exit(1);
        } catch (TxException ex){
            System.out.println("ERROR: caught. Unable to create ProvisioningServerConfig: " + ex.getMessage());
            System.exit(1);
        }       
        
        
        
        ProvisioningServer server = null;
        
        try{
            // getRegistry only builds a reference, so connection problems show up at lookup. The
            // broad catch turns them into exit status 1.
            Registry myRegistry = LocateRegistry.getRegistry(myConfig.getRegistryPortNumber());
                                        
            // Lookup the server Impl
            server = (ProvisioningServer) myRegistry.lookup(myConfig.getRegistryName());
        } catch(Exception e){
            System.out.println("ERROR: caught. Unable to connect to Provisioning Server: " + e.getMessage());
            System.exit(1);  
        }
        
        
        try{
            // status 3 asks the server to stop
            server.changeServerStatus(3);
        } catch(Exception e){
            System.out.println("ERROR: caught. Unable to kill the Provisioning Server: " + e.getMessage());
            System.exit(1);
        }
        
        // Reaching here means the remote call returned normally, not that the server has finished
        // stopping.
        System.out.println("Provisioning Server has taken the stop command ");
        
        System.exit(0);
        
    }
    
    
}
