package com.syrerio.dsm.adminapi;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Comparator;
import java.util.stream.Stream;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import stub.tsm.TsmServer;

/**
 * TestApi, the test driver of the admin API, against the TSM server stand-in.
 */
class TestApiTest
{
    /**
     * TestApi reads its plan from the dsmtest bundle; the test hands it a plan that points at a
     * stand-in on a free port, found before the shipped one, and writes the reports into a
     * temporary folder (a plan's name is the report's path).
     */
    @Test
    void testApiRunsItsPlansAndWritesTheReports(@TempDir Path dir) throws Exception
    {
        // The cache folder path is relative, so it lands in the working directory. The test
        // records whether the folder already existed so that it only removes a folder this run
        // created.
        Path cache = Path.of("CmdFileCache");
        boolean hadCache = Files.exists(cache);
        // Port 0 lets the system choose a free port, which getPort reads back for the plan's
        // server_lla.
        try (TsmServer server = new TsmServer("localhost", 0, TsmServer.Auth.DES, null, null))
        {
            // Plan names are absolute paths in the temporary folder, so the reports TestApi writes
            // as name plus ".html" land there too.
            String plan = dir.resolve("nodes").toString();
            String macro = dir.resolve("macro").toString();
            // The empty last element makes the file end with a newline.
            Files.writeString(dir.resolve("dsmtest.properties"), String.join("\n",
                    "admin_id=admin", "admin_password=admin", "server_hla=localhost",
                    "server_lla=" + server.getPort(), "trusted=no", "plans=" + plan + "," + macro + ",gen",
                    plan + ".cmdType=single", plan + ".cmd=select node_name from nodes",
                    macro + ".cmdType=macro", macro + ".cmd1=define domain d1", macro + ".cmd2=query domain d1",
                    "gen.cmdType=generateCmd", "gen.klass=node", "gen.operation=register",
                    "gen.node_name=n1", "gen.password=pw1", "gen.type=server", ""));
            URL classes = TestApi.class.getProtectionDomain().getCodeSource().getLocation();
            String out;
            // The temporary folder comes first, so its dsmtest.properties is found before the one
            // shipped beside the classes.
            try (URLClassLoader loader = new URLClassLoader(new URL[] { dir.toUri().toURL(), classes },
                    TestApiTest.class.getClassLoader())
            {
                // Only TestApi is defined by this loader, so its bundle lookups go through this
                // loader. Every other class still comes from the parent.
                protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException
                {
                    if (!name.equals(TestApi.class.getName()))
                        return super.loadClass(name, resolve);
                    Class<?> c = findLoadedClass(name);
                    return c != null ? c : findClass(name);
                }

                // Resources are looked up here before the parent, which reverses the usual
                // parent-first order. Without this, the shipped bundle would be found first.
                public URL getResource(String name)
                {
                    URL url = findResource(name);
                    return url != null ? url : super.getResource(name);
                }
            })
            {
                Class<?> testApi = loader.loadClass(TestApi.class.getName());
                // main is called by reflection on the class from this loader. Calling TestApi.main
                // directly would run the copy from the test's own loader, which reads the shipped
                // plan.
                out = ParseToolsTest.output(() -> testApi.getMethod("main", String[].class).invoke(null, (Object) new String[0]));
            }
            assertTrue(out.contains("Login results is 0"), out);
            assertTrue(out.contains("Command generated: register node n1 pw1 type=server"), out);
            assertTrue(Files.readString(Path.of(plan + ".html")).contains("value=DM1"));
            assertTrue(Files.readString(Path.of(macro + ".html")).contains("ANR2017I"));
        }
        finally
        {
            // TestApi keeps its command file cache in the working directory
            if (!hadCache && Files.exists(cache))
                try (Stream<Path> files = Files.walk(cache))
                {
                    // Reverse order puts each file before the folder that holds it, so the folders
                    // are empty when their turn comes.
                    files.sorted(Comparator.reverseOrder()).forEach(p -> p.toFile().delete());
                }
        }
    }
}
