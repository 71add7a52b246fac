/*
 * Copies the directory tree under ../stubs/websphere/tsm into a fresh temporary folder, then
 * drives SupportUtilMain through Console. Console starts SupportUtilMain as a separate java
 * process, writes menu choices to its input and polls the collected output for the text that each
 * step expects. login answers the user id and password prompts. Console.exit returns to the main
 * menu, chooses Exit and requires exit code 0. After each test the last started process is killed
 * forcibly, and one test works with MaskingThread directly by reflection instead of through the
 * console.
 */
package com.syrerio.tsm.tools.supportutil;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.syrerio.tsm.tools.supportutil.util.LimitedPrintStream;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import java.util.zip.ZipFile;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Runs the console as a user does: from a copy of the WebSphere stand-in layout in stubs/websphere,
 * typing into the menus that SupportUtilMain builds and reading what it prints.
 */
class SupportUtilMainTest
{
    /**
     * JUnit gives each test a new folder, so the copied layout and every file the program writes
     * there (zip, dumps, log) start afresh.
     */
    @TempDir
    Path dir;
    Path tsmHome;
    Path profile;
    /**
     * Set by each Console constructor, so it holds the most recently started process for the
     * cleanup in stop.
     */
    Process process;

    @BeforeEach
    void copyLayout() throws IOException
    {
        // Resolved against the test JVM's working directory, so the tests must run from a folder
        // that has ../stubs beside it.
        Path layout = Paths.get( "../stubs/websphere/tsm" ).toAbsolutePath().normalize();
        tsmHome = dir.resolve( "tsm" );
        profile = tsmHome.resolve( "ewas/profiles/tsmProfile" );
        try( Stream<Path> files = Files.walk( layout ) ) {
            // Files.walk yields each directory before its contents, so copying a directory creates
            // it before its files arrive. The root relativizes to an empty path and maps to
            // tsmHome itself, and COPY_ATTRIBUTES carries file attributes such as permissions
            // over.
            for( Path p : (Iterable<Path>) files::iterator ) {
                Files.copy( p, tsmHome.resolve( layout.relativize( p ).toString() ), StandardCopyOption.COPY_ATTRIBUTES );
            }
        }
    }

    @Test
    void traceAllOnIsShownByViewAndAllOffClearsIt() throws Exception
    {
        Console c = login( "passw0rd" );
        c.select( "1", "Manage Tracing" );
        c.select( "1", "All tracing is now active. Trace file is: " + profile.resolve( "logs/tsmServer/trace.log" ) );
        c.select( "5", "The current trace specification: *=info:com.syrerio.tsm.*=all\n" );
        // An empty line ends the pause after a message, and the menu prompt appears again.
        c.select( "", "Enter Selection:" );
        c.select( "2", "All tracing was disabled successfully." );
        c.select( "5", "The current trace specification: *=info\n" );
        c.exit();
    }

    @Test
    void traceClassOnAndOffThroughTheirSubmenus() throws Exception
    {
        Console c = login( "passw0rd" );
        c.select( "1", "Manage Tracing" );
        c.select( "3", "Turn Single Class On" );
        c.select( "8", "Trace class ADMINAPI is now active." );
        c.select( "98", "Manage Tracing" );
        c.select( "5", "The current trace specification: *=info:com.syrerio.dsm.adminapi*=all\n" );
        c.select( "", "Enter Selection:" );
        c.select( "4", "Turn Trace Class Off" );
        c.select( "8", "Trace class ADMINAPI was disabled successfully." );
        c.select( "99", "Main Menu" );
        c.select( "1", "Manage Tracing" );
        c.select( "5", "The current trace specification: *=info\n" );
        c.exit();
    }

    @Test
    void maxHeapAbove256IsSetAndViewed() throws Exception
    {
        Console c = login( "passw0rd" );
        c.select( "2", "Manage the JVM" );
        c.select( "1", "(MB):" );
        // The limit is strict: 256 is rejected and 257 is the smallest value accepted.
        c.select( "256", "Invalid value: 256. The value entered must be greater than 256." );
        c.select( "257", "Maximum memory size successfully updated." );
        c.select( "", "Enter Selection:" );
        c.select( "2", "The current maximum memory size setting: 257\n" );
        c.exit();
    }

    @Test
    void sessionTimeoutOf10MinutesOrMoreIsSetAndViewed() throws Exception
    {
        Console c = login( "passw0rd" );
        c.select( "3", "Manage the Session" );
        c.select( "1", "(minutes):" );
        // Here the limit is inclusive: 9 is rejected and 10 is accepted.
        c.select( "9", "Invalid value: 9. The value entered must be greater than or equal to 10." );
        c.select( "10", "Session timeout successfully updated." );
        c.select( "", "Enter Selection:" );
        c.select( "2", "The current Session timeout setting: 10\n" );
        c.exit();
    }

    @Test
    void collectorWritesTheZipWithTheServerPackageAndTheWasFolder() throws Exception
    {
        Console c = login( "passw0rd" );
        c.select( "4", "Collection successful. Collected package is: TsmPluginSupport.zip." );
        c.exit();
        // The zip is looked for in tsmHome, the parent of the bin folder the process runs in.
        try( ZipFile zip = new ZipFile( tsmHome.resolve( "TsmPluginSupport.zip" ).toFile() ) ) {
            List<String> names = zip.stream().map( e -> e.getName() ).collect( Collectors.toList() );
            assertTrue( names.stream().anyMatch( n -> n.endsWith( "-tsmProfile-WASenv.jar" ) ), names.toString() );
            assertTrue( names.stream().anyMatch( n -> n.endsWith( "TsmPlugin/ewas/profiles/tsmProfile/bin/wsadmin.sh" ) ), names.toString() );
        }
    }

    @Test
    void heapDumpNamesTheFileItWrote() throws Exception
    {
        Console c = login( "passw0rd" );
        // Only the start of the path is known; a generated part of the file name follows it in the
        // output.
        c.select( "5", "Dump file is: " + profile.resolve( "heapdump." ) );
        // The 14 characters "Dump file is: " are skipped, and the text is cut at the ".\n" that
        // ends the sentence; for example "Dump file is: P.\n" yields P.
        String file = c.output.substring( c.output.lastIndexOf( "Dump file is: " ) + 14 ).split( "\\.\n" )[0];
        assertTrue( Files.isRegularFile( Paths.get( file ) ), file );
        c.exit();
    }

    @Test
    void javaCoreIsWrittenToTheProfileDirectory() throws Exception
    {
        Console c = login( "passw0rd" );
        c.select( "6", "The Java core dump was successfully generated." );
        c.exit();
        try( Stream<Path> files = Files.list( profile ) ) {
            assertTrue( files.anyMatch( p -> p.getFileName().toString().startsWith( "javacore." ) ) );
        }
    }

    @Test
    void logIsShownPageByPage() throws Exception
    {
        Console c = login( "passw0rd" );
        c.select( "2", "Manage the JVM" );
        // Each view also writes to supportUtil.log before that log is read below.
        for( int view = 0; view < 2; view++ ) {
            c.select( "2", "The current maximum memory size setting: 512" );
            c.select( "", "Enter Selection:" );
        }
        c.select( "99", "Main Menu" );
        List<String> log = Files.readAllLines( tsmHome.resolve( "logs/supportUtil.log" ) );
        assertTrue( log.size() > LimitedPrintStream.PAGE_LINES, "log has " + log.size() + " lines" );
        // Everything after this mark is what option 7 prints, so the searches below ignore log
        // lines that were echoed earlier.
        int mark = c.output.length();
        c.select( "7", "Press Enter to continue . . ." );
        // the first page: 20 lines of the log, then the pause
        String page = c.output.substring( c.output.indexOf( log.get( 0 ), mark ) );
        // A first page is PAGE_LINES log lines plus the line with the pause prompt.
        assertEquals( LimitedPrintStream.PAGE_LINES + 1, page.split( "\n" ).length, page );
        // This sends log.size() / PAGE_LINES Enters, each waiting for the next pause; with 45
        // lines and a page of 20 it sends two.
        for( int pause = 1; pause <= log.size() / LimitedPrintStream.PAGE_LINES; pause++ ) {
            c.select( "", "Press Enter to continue . . ." );
        }
        assertTrue( c.output.substring( mark ).contains( log.get( log.size() - 1 ) + "\n" ) );
        c.exit();
    }

    @Test
    void wrongCredentialsAreAskedForAgain() throws Exception
    {
        // A wrong password still reaches the main menu; it is rejected only when an action needs
        // WebSphere. After that, both prompts come again and the pending view completes.
        Console c = login( "wrong" );
        c.select( "1", "Manage Tracing" );
        c.select( "5", "The WebSphere user id or password entered is not valid." );
        c.expect( "User ID:" );
        c.select( "wasadmin", "Password:" );
        c.select( "passw0rd", "The current trace specification: *=info\n" );
        c.exit();
    }

    @Test
    void serverNotRunningIsReported() throws Exception
    {
        // With this state file in the profile, the later view fails with the connection message
        // instead of a value.
        Files.write( profile.resolve( "server-state.json" ), "{\"running\": false}".getBytes( StandardCharsets.UTF_8 ) );
        Console c = login( "passw0rd" );
        c.select( "2", "Manage the JVM" );
        c.select( "2", "Unable to connect to WebSphere. Verify that WebSphere is running." );
        c.expect( "Retrieve of the current maximum memory size setting failed." );
        c.exit();
    }

    @Test
    void startStopsWithoutTheServerLogFolderOrWithABadPort() throws Exception
    {
        // The process stops before any menu, so the test waits for its exit directly and expects
        // code 0 even on failure.
        Console c = new Console( "-port", "abc" );
        c.expect( "Invalid port number abc. The port number must be an integer." );
        c.expect( "Error attempting to start" );
        assertEquals( 0, c.waitFor() );

        // The .gitkeep is removed first because Files.delete throws DirectoryNotEmptyException on
        // a folder that still has entries.
        Files.delete( profile.resolve( "logs/tsmServer/.gitkeep" ) );
        Files.delete( profile.resolve( "logs/tsmServer" ) );
        c = new Console();
        c.expect( "Error attempting to start" );
        assertEquals( 0, c.waitFor() );
    }

    @Test
    void passwordMaskingEndsWhenTheInputCameBeforeItRan() throws Exception
    {
        // Reflection reaches the constructor and stopMasking whatever their access, via
        // setAccessible.
        Constructor<?> create = Class.forName( "com.syrerio.tsm.tools.supportutil.util.MaskingThread" ).getDeclaredConstructor( String.class );
        create.setAccessible( true );
        Thread masking = (Thread) create.newInstance( "" );
        Method stopMasking = masking.getClass().getDeclaredMethod( "stopMasking" );
        stopMasking.setAccessible( true );
        // stopMasking is called before start; the thread must still end within 5 s.
        stopMasking.invoke( masking );
        masking.start();
        masking.join( 5000 );
        // isAlive is read before interrupt, so the interrupt cannot be what ends the thread and
        // makes the check pass.
        boolean running = masking.isAlive();
        masking.interrupt();
        assertFalse( running );
    }

    @AfterEach
    void stop()
    {
        // process stays null in tests that start no Console; destroyForcibly on a process that has
        // already exited has no effect.
        if( process != null ) {
            process.destroyForcibly();
        }
    }

    private Console login( String password ) throws Exception
    {
        Console c = new Console();
        // Types nothing and only waits for the first prompt.
        c.select( null, "User ID:" );
        c.select( "wasadmin", "Password:" );
        c.select( password, "Main Menu" );
        return c;
    }

    /**
     * SupportUtilMain in its own process, started in the layout's bin folder. Each line is typed
     * only once the text that should come before it has been printed, as a user would.
     */
    class Console
    {
        /**
         * The child process is created once per Console; its input is written by select and its
         * output is read by the reader thread.
         */
        final Process process;
        final OutputStream in;
        /**
         * Written only by the reader thread and polled by expect; volatile makes each appended
         * chunk visible to the test thread.
         */
        volatile String output = "";

        Console( String... args ) throws IOException
        {
            // The child's class path is just the location SupportUtilMain was loaded from, and its
            // java comes from java.home, the test JVM's own runtime.
            String classes = Paths.get( SupportUtilMain.class.getProtectionDomain().getCodeSource().getLocation().getPath() ).toString();
            String[] cmd = new String[] { Paths.get( System.getProperty( "java.home" ), "bin", "java" ).toString(), "-cp", classes,
                                          SupportUtilMain.class.getName() };
            ProcessBuilder pb = new ProcessBuilder( Stream.concat( Stream.of( cmd ), Stream.of( args ) ).toArray( String[]::new ) );
            // redirectErrorStream merges stderr into the output, so error messages can be matched
            // too.
            process = SupportUtilMainTest.this.process = pb.directory( tsmHome.resolve( "bin" ).toFile() ).redirectErrorStream( true ).start();
            in = process.getOutputStream();
            Thread reader = new Thread( () -> {
                try( InputStream out = process.getInputStream() ) {
                    byte[] buf = new byte[8192];
                    // read returns -1 at end of stream, which ends the loop when the process
                    // exits.
                    for( int n; ( n = out.read( buf ) ) > 0; ) {
                        output += new String( buf, 0, n, StandardCharsets.UTF_8 );
                    }
                } catch( IOException e ) {
                    // the process ended
                }
            } );
            // As a daemon, a reader still blocked on a killed or stuck process does not keep the
            // JVM running.
            reader.setDaemon( true );
            reader.start();
        }

        /** Types the line (none when null), then waits until the text is printed after it. */
        void select( String line, String text ) throws Exception
        {
            // The mark is taken before typing, so text that recurs, such as "Enter Selection:",
            // must appear again after this input.
            int mark = output.length();
            if( line != null ) {
                in.write( ( line + "\n" ).getBytes( StandardCharsets.UTF_8 ) );
                in.flush();
            }
            expect( text, mark );
        }

        void expect( String text ) throws Exception
        {
            // Searches from offset 0, so text printed at any earlier time satisfies it.
            expect( text, 0 );
        }

        private void expect( String text, int from ) throws Exception
        {
            // Polls every 20 ms for up to 30 s; on timeout the failure message shows the output
            // searched.
            long end = System.currentTimeMillis() + 30000;
            while( output.indexOf( text, from ) < 0 ) {
                assertTrue( System.currentTimeMillis() < end, "waited for \"" + text + "\" in:\n" + output.substring( from ) );
                Thread.sleep( 20 );
            }
        }

        /** Ends the "press Enter" pause, chooses Exit and checks that the program ends. */
        void exit() throws Exception
        {
            select( "", "Enter Selection:" );
            // If "Return to main menu" was printed after the last "Main Menu", the program is in a
            // submenu, so 99 goes back first.
            if( output.lastIndexOf( "Return to main menu" ) > output.lastIndexOf( "Main Menu" ) ) {
                select( "99", "Main Menu" );
            }
            select( "9", "Exiting" );
            assertEquals( 0, waitFor() );
        }

        int waitFor() throws Exception
        {
            // Fails if the process has not ended within 30 s; exitValue would throw on a running
            // process.
            assertTrue( process.waitFor( 30, TimeUnit.SECONDS ) );
            return process.exitValue();
        }
    }
}
