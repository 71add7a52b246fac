package com.syrerio.tsm.tools.supportutil.wsadmin;

/**
 * One named parameter of an AdminTask command. It is rendered as two items of a jython list,
 * for example "'-serverName', 'tsmServer'", so CmdParmsList can join several into one list.
 */
class Parameter implements Constants
{
   private String _name;
   private String _value;

   Parameter( String name, String value )
   {
      _name = name;
      _value = value;
   }

   String getName()
   {
      return _name;
   }

   String getParameter()
   {
      return quote( _name ) + COMMA + SPACE + quote( _value );
   }

   /**
    * Wraps the value in single quotes; backslashes are escaped before quotes so the added
    * escapes are not escaped again, and line breaks are escaped to keep the command on one line.
    */
   private static String quote( String value )
   {
      // A null becomes the quoted text null. For example, a\b'c becomes 'a\\b\'c'.
      return SINGLE_QUOTE + String.valueOf( value ).replace( "\\", "\\\\" ).replace( "'", "\\'" )
            .replace( "\r", "\\r" ).replace( "\n", "\\n" ) + SINGLE_QUOTE;
   }
}
