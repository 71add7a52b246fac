/*
 * Formats a byte array as a hex dump and sends it to the trace log as one level-1 message. The
 * title depends on the code: a positive verb code gets a banner with the verb's name and a "Verb
 * Header" heading, -1 gets "Verb Element List", and any other value gets "Verb Data Block". Each
 * line holds 16 bytes in four 4-byte groups, followed by a printable-ASCII column.
 */
package com.syrerio.dsm.adminapi.session.verbs;

import com.syrerio.dsm.adminapi.util.Trace;

public class DVerbTrace implements VerbConst
{


/**
 * Synchronized on the class, so dumps from different threads are not interleaved. An empty array
 * prints only the title and the two column-heading lines.
 */
public static synchronized void tvPrintVerb (byte[] byteStream, int verbCode)
{
   int streamLength  = 0;
   int i = 0;
   int j = 0;
   int k = 0;
   int lineCount = 0;
   int lineNoLen = 8;
   int iTemp;
   String outString = new String("");
   String hexString = new String("");
   String contentString = new String("");
   String tmpString     = new String("");
   String finalString   = new String("");
   String lineString    = new String("");
   String nl = System.getProperty("line.separator");
   StringBuffer sb = new StringBuffer(nl);
   
   // Zero, and negatives other than -1, fall through to the data-block heading.
   if (verbCode > 0)
   {
     DVerbTrace.VerbMap (verbCode, sb);
     sb.append(nl+ "< Verb Header >" + nl);
   }
   else if(verbCode == -1)
   	 sb.append("< Verb Element List >" + nl);
   else
   	sb.append("< Verb Data Block >" + nl);
   	
   
   outString = " Line #   |  00010203  04050607  08090A0B  0C0D0E0F   0123456789ABCDEF" + nl;
   sb.append(outString);
   outString = "--------  +  --------  --------  --------  --------   ----------------" + nl;
   sb.append(outString);
   outString = "";
   
   streamLength = byteStream.length;
   if (streamLength > 0)
   {
   		
      // The first line's label is always eight zeros, so it can be written before the loop.
      lineString    = lineString.concat ("00000000  |  ");
      finalString   = finalString.concat (lineString);
   
      for (i=0; i< streamLength; i++)
      {
         iTemp      = 0;
         // For example, at i = 16 lineCount is 1 and i - 16 is 0, so byte 16 starts the second
         // line.
         lineCount  = i/16;
   
        // At each 16-byte boundary, the finished line is flushed with its ASCII column, followed
        // by a separator line holding only the bar.
        if (i != 0 && (i - (lineCount*16)) == 0)
        {

           finalString   = finalString.concat ("   ");
           finalString   = finalString.concat (contentString);
           finalString   = finalString.concat (nl);
           finalString   = finalString.concat ("          |");
           finalString   = finalString.concat (nl);
           sb.append(finalString);
        
           lineString    = "";
           finalString   = "";
           tmpString     = "";
           outString     = "";
        
           tmpString     = Integer.toHexString (lineCount);
        
           
           for (k=0; k < (lineNoLen - tmpString.length()); k++)
           {        
              lineString = lineString.concat ("0");
           }              
           
           
           lineString    = lineString.concat (    tmpString);
           lineString    = lineString.concat ("  |  ");
           finalString   = finalString.concat (lineString);
	  
           contentString = "";
         }
         else
         {
           // Inside a line, bytes 4, 8 and 12 get a two-space gap before them; the first byte of a
           // line gets none because outString was just cleared.
           iTemp = i / 4 ;
           if (i != 0 && (i - (iTemp*4)) == 0)
           outString = "  ";
         }
   
        finalString = finalString.concat (outString);
        outString   = "";
     
        tmpString   = "0";
        hexString   = "";
        // The byte is sign-extended to int first. 0x0A gives "a", padded to "0a"; -1 gives
        // "ffffffff", and substring(6) keeps "ff".
        hexString   = Integer.toHexString ((int) byteStream[i]);
   
        if (hexString.length() == 1)
        {
           tmpString = tmpString.concat (hexString);
           hexString = tmpString;
        }
        else if (byteStream[i] < 0)
        {
           hexString = hexString.substring(6);
        }
   
        finalString = finalString.concat (hexString);
   		 		
   
        // Only bytes 32 to 126 are shown as characters; every other byte shows as a dot.
        if (byteStream[i] >= 32 && byteStream[i] <=126)
        {
           contentString = contentString.concat (new String(byteStream, i, 1));
        }
        else
        {
           contentString = contentString.concat (".");
        }
      } 
   
      tmpString = "";
   
      // After the loop, lineCount is the index of the last line. For 5 bytes, the count is (16-5)
      // + (3-5/4) = 13, so 26 spaces fill 11 missing bytes of two characters each plus two missing
      // group gaps.
      if ( (streamLength - (lineCount*16)) < 16)
      {
         //pad out the last, partial line
         for (j=0; j< (((lineCount+1)*16) - streamLength) + 
												      (3 - (((streamLength - lineCount*16)/4)));
				j++)
         {
            tmpString   = tmpString.concat ("  ");
         }
   		}
   		
   
      // For 8 bytes, the test is 8 - (8/4)*4 = 0, so this adds the gap that would have come before
      // byte 8. Together with the 18 spaces from above, that makes the 20 needed.
      if ( (streamLength - (((streamLength-(lineCount*16)))/4)*4) == 0)
      {
         tmpString = tmpString.concat ("  ");
   		}
   		
   
      tmpString   = tmpString.concat ("   ");
      tmpString   = tmpString.concat (contentString);
      finalString = finalString.concat (tmpString);
      finalString = finalString.concat (nl);
      sb.append(finalString);
  
      finalString = "";
      tmpString   = "";
   }
   // There is no isTraceActive check here; the callers in Verb check before calling.
   Trace.trPrintf(1, DVerbTrace.class, "tvPrintVerb", sb.toString());
}



/**
 * Appends a banner of three parts back to back: asterisks, "***     name     ***", then asterisks
 * again. The asterisk run is 16 plus the name length, which matches the middle part's 8 + name +
 * 8.
 */
private  static void VerbMap (int verbCode, StringBuffer sb)
{
   String fillerString   = new String ("****************");
   String startString    = new String ("***     ");
   String endString      = new String ("     ***");
   String verbString     = new String ("");
    
   int count = 0;
   
   // Codes 24, 240 and 241 all give "PingVerb". Any unlisted code gives "UNKNOWN VERB CODE", which
   // produces 33 asterisks.
   switch (verbCode)
   {
	  case 17 :     //0x11
	     verbString = "AuthResultVerb";
	     break;
	  
	  case 18 :    //0x12
	     verbString = "BeginTxnVerb";
	     break;
	     
	  case 19  :     //0x13
	     verbString = "EndTxnVerb";
	     break;
	     
	  case 20               :     //0x14
	     verbString = "SignOff";
	     break;
	     
	  case 22  :    //0x16
	     verbString = "SignOnAuthVerb";
	     break;
	  
	  case 24             :     //0x18
	     verbString = "PingVerb";
	     break;
	  	     	     
	  case 26 :        //0x1A
	     verbString = "SignOnVerb";
	     break;
	     
	  case 27:         //0x1B
	     verbString = "SignOnEnhanced";
	     break;
  
    case 28 :    //0x1C
	     verbString = "SignOnRespVerb";
	     break;
	     
    case 29 :           //0x1D
	     verbString = "Identify";
	     break;
	     
    case 30:    //0x1E
	     verbString = "IdentifyResp";
	     break;

    case 42 :            //0x2A
    	 verbString = "SignOnEnhanced2";
    	 break;

    case 58 :    //0x3A
    	 verbString = "SignOnAuthEx";
    	 break;
    
	  case 59 :    //0x3B
	    verbString = "AuthResultEx";
	    break;
	    
	  case 60 :   //0x3C
	    verbString = "EndTxnEnhancedVerb";
	    break;
	    
	  case 61 :    //0x3D
	    verbString = "SignOnSimpleAuthVerb";
	    break;

	  case 182 :         //0xB6
	     verbString = "TimeQry";
	     break;
	     
	  case 183 :    //0xB7
	     verbString = "TimeQryResp";
				break;
      
     case 218 :    //0xDA
	     verbString = "VerUpdVerb";
       break;
       
     case 240 :        //0xF0
    	verbString = "PingVerb";
    	break;
   
	case 241 :        //0xF1
		verbString = "PingVerb";
		break;

	default:
	    verbString = "UNKNOWN VERB CODE";
	    
   }
   
   count = verbString.length();
   for (int i =0; i < count; i++)
   {
     fillerString = fillerString.concat("*");
   }
   
   startString  = startString.concat(verbString);
   startString  = startString.concat(endString);
   
   sb.append(fillerString);
   sb.append(startString);
   sb.append(fillerString);
   
}
}
