/*
 * Runs the command definition tools' main methods on the XML files under src/main/resources/xml
 * and checks what they print. output() swaps System.out for a UTF-8 buffer while one tool runs, so
 * each assertion sees only that tool's text. The merged file is written into a JUnit temporary
 * directory, and ClassNameHandler then reads it, so the merge must run first.
 */
package com.syrerio.dsm.adminapi;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.syrerio.dsm.adminapi.parse.ClassNameHandler;
import com.syrerio.dsm.adminapi.parse.ClassSearchHandler;
import com.syrerio.dsm.adminapi.parse.MergeClassHandler;
import com.syrerio.dsm.adminapi.parse.TestParse;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Path;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The command definition tools (TestParse, ClassSearchHandler, MergeClassHandler, ClassNameHandler) on the shipped XML.
 */
class ParseToolsTest
{
    /**
     * The path is relative, so the test must run with the project root as its working directory.
     */
    private static final String XML = "src/main/resources/xml/";

    interface Program
    {
        void run() throws Exception;
    }

    /** What the program prints to System.out. */
    static String output(Program program) throws Exception
    {
        PrintStream old = System.out;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        System.setOut(new PrintStream(out, true, "UTF-8"));
        try
        {
            program.run();
        }
        finally
        {
            // This is restored in finally so that a tool that throws does not leave System.out
            // pointing at the buffer.
            System.setOut(old);
        }
        return out.toString("UTF-8");
    }

    @Test
    void parseToolsReadTheShippedCommandDefinitions(@TempDir Path dir) throws Exception
    {
        String parse = output(() -> TestParse.main(new String[] { XML + "adm.xml", "node", "register" }));
        assertFalse(parse.contains("FAIL"), parse);
        assertTrue(parse.contains("OperationGroup admin contains:"), parse);

        String search = output(() -> ClassSearchHandler.main(new String[] { XML + "adm.xml", "schedule" }));
        assertTrue(search.contains("Operation delete contains:"), search);

        Path merged = dir.resolve("dsmcmd.xml");
        output(() -> MergeClassHandler.main(new String[] { merged.toString(), XML + "adm.xml", XML + "admlinux.xml" }));
        String classes = output(() -> ClassNameHandler.main(new String[] { merged.toString() }));
        // The surrounding line breaks make each name match only a whole line, so "node" inside a
        // longer name does not count.
        assertTrue(classes.contains("\nnode\n") && classes.contains("\ndevclass\n"), classes);
    }
}
