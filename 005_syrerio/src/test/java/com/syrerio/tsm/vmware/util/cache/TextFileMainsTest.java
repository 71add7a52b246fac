/*
 * Has TextFileWriter.main write its sample into a temporary file, then captures what
 * TextFileReader.main prints for that file and compares it line by line.
 */
package com.syrerio.tsm.vmware.util.cache;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class TextFileMainsTest
{
  @Test
  void writerMainWritesTheSampleAndReaderMainPrintsIt(@TempDir Path dir)
  {
    String file = new File(dir.toFile(), "sample.txt").getPath();
    TextFileWriter.main(new String[] { file });

    PrintStream out = System.out;
    ByteArrayOutputStream printed = new ByteArrayOutputStream();
    System.setOut(new PrintStream(printed, true));
    try
    {
      TextFileReader.main(new String[] { file });
    }
    finally
    {
      System.setOut(out);
    }
    // The platform separator keeps the expectation right on any system: two lines, abc and def,
    // then one empty line.
    String nl = System.lineSeparator();
    assertEquals("abc" + nl + "def" + nl + nl, printed.toString());
  }
}
