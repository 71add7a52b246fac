package com.syrerio.tsm.tools.supportutil.wsadmin;

import com.syrerio.tsm.tools.supportutil.util.Executable;
import com.syrerio.tsm.tools.supportutil.util.SupportUtilConstants;
import com.syrerio.tsm.tools.supportutil.util.Trace;
import com.syrerio.tsm.tools.supportutil.util.UserOptions;
import com.syrerio.tsm.tools.supportutil.util.Utils;

import java.io.File;
import java.io.PrintWriter;
import java.util.Iterator;
import java.util.Vector;

/**
 * This class builds up a wsadmin script one command at a time. Commands should
 * be added to the script in correct order and have correct syntax. The commands
 * are run as jython. Each command is written as its own line of the script, so
 * a command must fit on a single line.
 */
public class Script extends Executable implements SupportUtilConstants, Constants
{
   private Vector<String> _commands = new Vector<String>();

   public Script( UserOptions options )
   {
      super( options );
   }

   /**
    * Each command becomes one line of the temporary script file, in the order it was added.
    */
   public void addCommand( String cmd )
   {
      _commands.add( cmd );
   }

   public void removeCommand( String cmd )
   {
      _commands.remove( cmd );
   }

   public void clearCommand()
   {
      _commands.clear();
   }

   public int getPort()
   {
      return _options.getPort();
   }

   public String getUser()
   {
      return _options.getWasUsername();
   }

   public String getPassword()
   {
      return _options.getWasPassword();
   }

   @Override
   public String toString()
   {
      StringBuffer sb = new StringBuffer();
      sb.append( "\nScript" );
      sb.append( "\n----------------" );
      if( _commands != null )
      {
         Iterator iter = _commands.iterator();
         while( iter.hasNext() )
         {
            String cmd = (String) iter.next();
            sb.append( "\n" + cmd );
         }
      }
      sb.append( "\n" );
      return sb.toString();
   }
   
   /**
    * run the script defined by wsadmin commands 
    * if authentication fails, prompt for the user name and password
    * and run it again.
    */
   public boolean execute()
   {
      String[] cmd = buildWsAdminCmd();
      File workingDir = new File( _options.getWsAdminWorkingDir() );
      boolean worked = execute( cmd, workingDir );
      
      String output = getStdOut();
      if( !worked && output != null)
      {
         // The connection error is reported but not retried.
         if( output.indexOf("WASX7023E") != -1 )
         {
            String msg = Utils.getString( "K_UNABLE_TO_CONNECT" );
            System.out.println( msg );
         }
         else if( output.indexOf("ADMN0022E") != -1 )
         {
            String msg = Utils.getString( "K_AUTHENTICATION_FAILURE" );
            System.out.println( msg );
            // The prompts store new credentials in _options, which the recursive call reads when
            // it rebuilds the command; another authentication failure prompts again with no limit.
            Utils.promptUserName(_options);
            Utils.promptPassword(_options);
            
            // Prints a carriage return and blanks to clear the rest of the current console line
            // after the prompts.
            System.out.println( "\r          \r" );   
            worked = execute();
         }
      }
      return worked;
   }

   /**
    * Return the command line that can be run from the process class
    * 
    * @return String[] containing the wsadmin command
    */
   public String[] buildWsAdminCmd()
   {
      String[] cmds = null;
      String user = _options.getWasUsername();
      String password = _options.getWasPassword();
      
      if( _commands != null && _commands.size() > 0 )
      {
         Vector<String> wsadminCmd = new Vector<String>();
         wsadminCmd.add( _options.getWsAdminCommand() );
         wsadminCmd.add( "-lang" );
         wsadminCmd.add( "jython" );
         wsadminCmd.add( "-conntype" );
         wsadminCmd.add( "SOAP" );
         
         if( user != null && user.length() > 0 )
         {
            wsadminCmd.add( "-user" );
            wsadminCmd.add( user );
         }
         if( password != null && password.length() > 0 )
         {
            wsadminCmd.add( "-password" );
            wsadminCmd.add( password );
         }

         // create the temp file and add the filename to the command
         try
         {
            // Each call writes a new temporary file, and the file is removed only when the JVM
            // exits.
            File temp = File.createTempFile( "temp", ".py" );
            PrintWriter out = Utils.openWriter( temp );

            //add the commands
            Iterator iter = _commands.iterator();
            while( iter.hasNext() )
            {
               out.println( (String) iter.next() );
            }
            out.close();
            temp.deleteOnExit();
            wsadminCmd.add( "-f" );
            // The path is quoted so that a temp directory containing spaces still parses as one
            // argument.
            wsadminCmd.add( Utils.wrapInQuotes( temp.getAbsolutePath() ) );
            cmds = (String[]) wsadminCmd.toArray( new String[0] );
         }
         catch( Exception e )
         {
            Trace.trPrintf( e );
         }
      }
      else
      {
         Trace.trPrintf( "No commands to execute!" );
      }
      return cmds;
   }
}
