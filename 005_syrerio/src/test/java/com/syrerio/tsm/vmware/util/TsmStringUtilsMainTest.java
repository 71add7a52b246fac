/*
 * Captures what TsmStringUtils.main prints with no arguments and checks it twice: as exact text,
 * and parsed back as a JSON array into the same three host names.
 */
package com.syrerio.tsm.vmware.util;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.ibm.json.java.JSONArray;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.util.Arrays;

import org.junit.jupiter.api.Test;

class TsmStringUtilsMainTest
{
  @Test
  void mainPrintsTheHostListAsAJsonArray() throws IOException
  {
    PrintStream out = System.out;
    ByteArrayOutputStream printed = new ByteArrayOutputStream();
    System.setOut(new PrintStream(printed, true));
    try
    {
      TsmStringUtils.main(new String[0]);
    }
    finally
    {
      // Restoring in finally keeps a failing main from leaving later tests writing into the
      // buffer.
      System.setOut(out);
    }
    // The exact comparison also shows that nothing, not even a line separator, follows the array.
    assertEquals("[\"sabc\",\"sdf\",\"ter\"]", printed.toString());
    assertEquals(Arrays.asList("sabc", "sdf", "ter"), JSONArray.parse(printed.toString()));
  }
}
