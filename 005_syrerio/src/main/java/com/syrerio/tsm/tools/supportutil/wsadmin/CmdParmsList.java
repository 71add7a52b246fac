package com.syrerio.tsm.tools.supportutil.wsadmin;

import java.util.ArrayList;

public class CmdParmsList implements Constants
{
   private ArrayList<Parameter> _parms = new ArrayList<Parameter>();

   public CmdParmsList()
   {
   }

   public boolean add( Parameter parm )
   {
      _parms.add( parm );
      return true;
   }

   /**
    * 
    * @param name
    *           of the parameter to look for
    * @return true if the list contains a parameter with the given name.
    */
   public boolean contains( String name )
   {
      Parameter parm = get( name );
      if( parm != null )
      {
         return true;
      }
      else
      {
         return false;
      }
   }

   /**
    * 
    * @param name
    *           of the parameter you want to get
    * @return the parameter object if found or null if not found
    */
   public Parameter get( String name )
   {
      Parameter parm = null;
      boolean found = false;

      // Scans in insertion order and stops at the first name match, so the earliest parameter
      // added under a name wins; a null name throws NullPointerException.
      for( int i = 0; i < _parms.size() && !found; i++ )
      {
         parm = (Parameter) _parms.get( i );
         found = name.equals( parm.getName() );
      }

      // Without this reset a miss would return the last element scanned instead of null.
      if( !found )
      {
         parm = null;
      }

      return parm;
   }

   /**
    * Renders the list as a bracketed, comma-separated sequence, for example two parameters give
    * "[a, b]" and an empty list gives "[]".
    */
   public String getParms()
   {
      Parameter parm = null;
      StringBuffer parms = new StringBuffer( OPEN_BRACKET );

      for( int i = 0; i < _parms.size(); i++ )
      {
         parm = (Parameter) _parms.get( i );
         if( parm != null )
         {
            // The separator depends on the index rather than on what was written, so a null in the
            // first slot would leave a leading ", ".
            if( i > 0 )
            {
               parms.append( COMMA + SPACE );
            }
            parms.append( parm.getParameter() );
         }
      }

      parms.append( CLOSE_BRACKET );

      return parms.toString();
   }

   public void clear()
   {
      _parms.clear();
   }

   public int size()
   {
      return _parms.size();
   }

   public boolean isEmpty()
   {
      return _parms.isEmpty();
   }
}
