/*
 * Builds the text of one jython call from a command name and its named parameters, as
 * name([parms]), with the list formatted by CmdParmsList.
 */
package com.syrerio.tsm.tools.supportutil.wsadmin;

public class Command implements Constants
{
   private String _command;
   private CmdParmsList _parms;

   public Command( String command )
   {
      _command = command + OPEN_PAREN;
      _parms = new CmdParmsList();
   }

   /**
    * Returns null instead of a bare call when no parameter has been added.
    */
   public String getCommand()
   {
      String cmd = null;
      if( _parms.size() > 0 )
      {
         cmd = _command + _parms.getParms() + CLOSE_PAREN;
      }
      return cmd;
   }

   /**
    * 
    * @param name
    * @param value
    * @return true if add was successful.
    */
   public boolean addParmeter( String name, String value )
   {
      boolean added = false;
      // A repeated name is rejected with false, and the first value is kept.
      if( !_parms.contains( name ) )
      {
         Parameter parm = new Parameter( name, value );
         if( parm != null )
         {
            added = _parms.add( parm );
         }
      }
      return added;
   }

   public int size()
   {
      return _parms.size();
   }

   public void clearAllParms()
   {
      _parms.clear();
   }

   @Override
   public String toString()
   {
      return getCommand();
   }
}
