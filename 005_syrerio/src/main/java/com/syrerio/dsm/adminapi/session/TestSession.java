/*
 * Command-line driver that reads server and port from test.properties and the node name, password
 * and admin command from its arguments, then runs one DsmSessionHandler session. It opens a
 * connection; when that returns 353 it reads a new password from standard input, calls
 * updatePassword, and opens again with the new password. After a successful open it checks
 * isConnected, executes the command and converts the result to a string, printing each step's rc
 * before closing.
 */
package com.syrerio.dsm.adminapi.session;

import com.syrerio.dsm.adminapi.session.encryption.CipherConsts;
import com.syrerio.dsm.adminapi.session.verbs.VerbConst;
import com.syrerio.dsm.adminapi.util.RC;
import com.syrerio.dsm.adminapi.util.Trace;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Properties;

/**
 * This is the test for TestSession <BR>
 */
public class TestSession implements RC, VerbConst, SessConst, GlobalConst,
        CipherConsts
{

    // info for initial connection
    private int _port = 0;
    /**
     * Filled only by init; the getters return these initial values if init was never called.
     */
    private String _server = "";
    private String _cmd = "";
    private String _node = "";
    private String _pwd = "";

    public void init(String[] args)
    {

        // The relative path resolves against the process working directory; every failure in init
        // prints a message and ends the JVM with exit status 0.
        File propsFile = new File("test.properties");
        if (!propsFile.exists())
        {
            System.out.println("error : could not open '" + propsFile.getName()
                    + "'" + " properties file for reading.");
            System.exit(0);
        }

        Properties props = new Properties();

        try
        {

            InputStream propsStream = new FileInputStream(propsFile);
            props.load(propsStream);
        } catch (FileNotFoundException fnfe)
        {
            System.out.println(fnfe.toString());
            System.exit(0);
        } catch (IOException ioe)
        {
            System.out.println(ioe.toString());
            System.exit(0);
        }

        // Checked after the properties load, so a missing file is reported before the usage
        // message; arguments past the third are ignored.
        if ((args == null) || (args.length < 3))
        {
            System.out
                    .println("Usage:    java TestSession node_name password \"admin_command\"");
            System.exit(0);
        }

        // get the values from the properties file
        _server = props.getProperty("server");
        // A missing or non-numeric port property throws NumberFormatException here, which is not
        // caught and ends main before any connection is tried.
        _port = (new Integer(props.getProperty("port"))).intValue();

        // The arguments are positional; the command must be quoted on the shell line to arrive as
        // the single third argument.
        _node = args[0];
        _pwd = args[1];
        _cmd = args[2];
    }

    public String getNode()
    {
        return _node;
    }

    public String getPwd()
    {
        return _pwd;
    }

    public String getServer()
    {
        return _server;
    }

    public String getCmd()
    {
        return _cmd;
    }

    public int getPort()
    {
        return _port;
    }

    /**
     * @param args node name, password and admin command
     */
    public static void main(String[] args)
    {

        TestSession ts = new TestSession();
        ts.init(args);

        new Trace();
        
        int rc = 0;

        DsmSessionHandler sessHandler = new DsmSessionHandler();

        // connection
        System.out.println("TestSession : trying to open connection...");
        rc = sessHandler.openConnection(ts.getNode(), ts.getPwd(),
                ts.getServer(), ts.getPort());

        // update password when it has expired
        if (rc == 353)
        {
            System.out
                    .println("error : authentication failed : password expired.");
            System.out.print("please enter new password : ");

            // read new password from the keyboard
            BufferedReader in = new BufferedReader(new InputStreamReader(
                    System.in));
            String newPwd = null;
            try
            {
                // If the read fails, the trace is printed and newPwd stays null, and that null is
                // still passed to updatePassword.
                newPwd = in.readLine();
            } catch (IOException e)
            {

                e.printStackTrace();
            }

            System.out.println("TestSession : trying to update password...");
            // Sends both the old and the new password; on success the reopen's rc feeds the common
            // check below.
            rc = sessHandler.updatePassword(ts.getNode(), ts.getPwd(), newPwd,
                    ts.getServer(), ts.getPort());
            if (rc != 0)
            {
                System.out.println("TestSession : failed to update pwd, rc = "
                        + rc);
                sessHandler.closeConnection();
                return;
            } else
            {
                System.out
                        .println("TestSession : password was updated successfully, rc = "
                                + rc);
                System.out.println("TestSession : trying to reopen connection...");

                // open connection again with the new password
                rc = sessHandler.openConnection(ts.getNode(), newPwd,
                        ts.getServer(), ts.getPort());

            }
        }

        // check rc after call (or updatePassword, or openConnection)
        if (rc != 0)
        {
            System.out.println("TestSession : failed to (re)open connection, rc = "
                    + rc);
            sessHandler.closeConnection();
            return;
        } else
            System.out
                    .println("TestSession : connection was (re)opened successfully, rc = "
                            + rc);

        // connection again (blocking the first command)
        if (!sessHandler.isConnected())
        {
            // Reached only with rc 0, so the command runs only if this reopen also returns 0.
            System.out
                    .println("TestSession : connection was lost, trying to reopen it...");
            rc = sessHandler.openConnection(ts.getNode(), ts.getPwd(),
                    ts.getServer(), ts.getPort());
            System.out.println("TestSession : connection reopened, rc = " + rc);
        }

        if (rc == 0)
        {

            // send a command and print the result from the server
            System.out.println("TestSession : trying to execute command..., rc = "
                    + rc);

            // executeCommand reports failure by throwing RcException, which carries the code, or
            // IOException, rather than by returning rc; either is printed and the connection is
            // still closed at the end.
            try
            {
                /* receive the result */
                AdmResultStream rawResult = sessHandler.executeCommand(ts.getCmd(),
                        true, true);

                System.out
                        .println("TestSession : command was executed successfully");
            

                // transform it to xml
                System.out
                        .println("TestSession : trying to create XML string..., rc = "
                                + rc);
                rawResult.getAsString();
                System.out
                        .println("TestSession : XML string was created successfully, rc = "
                                + rc);


            } catch (RcException e)
            {
                System.out.println("TestSession : command failed, rc = " + e.rc());
            }

            catch (IOException e)
            {
                System.out.println("TestSession : command failed: " + e);
            }

        }

        // rc here is the connection's rc, not the command's, since command failures arrive as
        // exceptions.
        System.out.println("TestSession : closing connection, rc = " + rc);
        sessHandler.closeConnection();
    }
}
