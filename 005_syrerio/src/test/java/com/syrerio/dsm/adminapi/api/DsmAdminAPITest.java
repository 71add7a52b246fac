/*
 * Exercises DsmAdminAPI end to end against a TsmServer on a free local port. Each test builds a
 * fresh client through api(), logs in or identifies, runs commands through execute(), and checks
 * return codes, tables and message texts before logging off. One shared server, started once with
 * DES authentication, serves most tests. Tests that need another authentication mode or TLS start
 * their own server in try-with-resources, so it closes even when an assertion fails. Results are
 * read by position: a table's row 0 holds column headers as message beans and later rows hold
 * column beans, while messages() collects only a result's message beans.
 */
package com.syrerio.dsm.adminapi.api;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.net.ServerSocket;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.EnumSource;
import stub.tsm.TsmServer;

/**
 * The admin API jobs as the VMware web application runs them (TsmConnectionManager,
 * TsmConnection): a DsmAdminAPI with a cache path and tracing on, identify, log in, server info,
 * execute, log off, against the TSM server stand-in.
 */
class DsmAdminAPITest
{
    @TempDir
    static Path cache;

    /**
     * Shared by the tests that need neither another authentication mode nor TLS; set in start()
     * and closed in stop().
     */
    static TsmServer server;

    @BeforeAll
    static void start() throws Exception
    {
        // Port 0 lets the operating system pick a free port, which the tests read back through
        // getPort(). The two nulls leave out a keystore and its password, so this server takes
        // plain connections; the TLS test passes both.
        server = new TsmServer("localhost", 0, TsmServer.Auth.DES, null, null);
    }

    @AfterAll
    static void stop() throws Exception
    {
        server.close();
    }

    static DsmAdminAPI api()
    {
        // Each call returns a new client, so every login attempt in these tests starts from an
        // instance that has not been used before.
        DsmAdminAPI admin = new DsmAdminAPI(cache.toString());
        admin.enableTrace();
        return admin;
    }

    static DsmResultBean execute(DsmAdminAPI admin, String... commands)
    {
        // Asks for table-shaped results. Several commands in one call are run as a macro, as
        // runsACommandAndAMacroAndReturnsTheirMessages checks. The final false is the same for
        // every call here.
        return admin.execute(new DsmExecuteBean(DsmExecuteBean.RESULT_TYPE_TABLE, commands, false));
    }

    static List<String> messages(DsmResultBean result)
    {
        // Keeps only the message beans, in result order, and returns their default texts; tables
        // and other entries are skipped, so an index into this list counts messages only.
        List<String> texts = new ArrayList<String>();
        for (Object o : result.getResult())
            if (o instanceof DsmMessageBean)
                texts.add(((DsmMessageBean) o).getDefault());
        return texts;
    }

    @ParameterizedTest
    @EnumSource(TsmServer.Auth.class)
    void logsInWithEachAuthenticationAndRunsASelect(TsmServer.Auth auth) throws Exception
    {
        // A server per authentication mode, since the shared one is fixed to DES; the test runs
        // once for each constant of TsmServer.Auth.
        try (TsmServer s = new TsmServer("localhost", 0, auth, null, null))
        {
            DsmAdminAPI admin = api();
            assertEquals(0, admin.login("localhost", s.getPort(), "admin", "admin"));
            DsmResultBean result = execute(admin, "select node_name, domain_name from nodes where node_name='DM1'");
            assertEquals(0, result.getErrorCode());
            DsmTableBean table = (DsmTableBean) result.getResult()[0];
            // The filter matches one node, so the header row plus one data row gives 2.
            assertEquals(2, table.getNumRows());
            // Row 0 holds the headers as message beans and row 1 the values as column beans, so
            // [1][1] is domain_name of DM1.
            assertEquals("NODE_NAME", ((DsmMessageBean) table.getTable()[0][0]).getDefault());
            assertEquals("VMDOMAIN", ((DsmColumnBean) table.getTable()[1][1]).getValue());
            admin.logoff();
        }
    }

    @Test
    void refusesAWrongPasswordALockedAdminAndAClosedPort() throws Exception
    {
        // A wrong password and an unknown administrator give the same code, 35, so a caller can't
        // tell from the code which of the two was wrong.
        assertEquals(35, api().login("localhost", server.getPort(), "admin", "wrong"));
        assertEquals(35, api().login("localhost", server.getPort(), "nosuchadmin", "admin"));
        assertEquals(37, api().login("localhost", server.getPort(), "lockedadm", "locked"));
        int closedPort;
        // The socket is closed on leaving the block, so the port was free a moment ago and nothing
        // listens on it when login tries it.
        try (ServerSocket free = new ServerSocket(0))
        {
            closedPort = free.getLocalPort();
        }
        assertEquals(40, api().login("localhost", closedPort, "admin", "admin"));
    }

    @Test
    void identifiesAServerWithoutLoggingIn()
    {
        DsmAdminAPI admin = api();
        // The info is fetched between startIdentify and endIdentify and checked only afterwards,
        // with no login at any point.
        assertEquals(0, admin.startIdentify("localhost", server.getPort()));
        DsmServerInfoBean info = admin.getIdentifyInfo();
        admin.endIdentify();
        assertEquals("SERVER1", info.getServerName());
        assertEquals("Linux/x86_64", info.getPlatform());
        assertEquals(7, info.getVersion());
        assertEquals(1, info.getRelease());
        assertFalse(info.isStorageAgent());
    }

    @Test
    void givesServerInfoAndTimeAndLogsOff()
    {
        DsmAdminAPI admin = api();
        assertEquals(0, admin.login("localhost", server.getPort(), "admin", "admin"));
        DsmServerInfoBean info = admin.getServerInfo();
        assertEquals("SERVER1", info.getServerName());
        // The server time must lie within one minute (60000 ms) of the local clock, which allows
        // for small skew between the two.
        assertTrue(Math.abs(info.getServDateTime().getTime() - System.currentTimeMillis()) < 60000);
        assertNotNull(info.getServGmtDateTime());
        // Index 2 is the third message of SHOW TIME, so this check rests on the order in which the
        // server sends its lines.
        assertTrue(messages(execute(admin, "SHOW TIME")).get(2).startsWith("Daylight Savings"));
        admin.logoff();
        // After logoff the client holds no server info and returns null instead of the old values.
        assertNull(admin.getServerInfo());
    }

    @Test
    void runsACommandAndAMacroAndReturnsTheirMessages()
    {
        DsmAdminAPI admin = api();
        assertEquals(0, admin.login("localhost", server.getPort(), "admin", "admin"));
        DsmResultBean one = execute(admin, "define domain newdomain");
        assertEquals(0, one.getErrorCode());
        assertEquals(List.of("ANR2017I Administrator command accepted: define domain newdomain"), messages(one));
        // Two commands in one call: one error code for the whole call, and one message per
        // command, two in all.
        DsmResultBean macro = execute(admin, "define schedule vmdomain s1", "define association vmdomain s1 dm1");
        assertEquals(0, macro.getErrorCode());
        assertEquals(2, messages(macro).size());
        admin.logoff();
    }

    @Test
    void keepsTheMessagesOfAFailedCommandAndReadsResponsesOfManyVerbs()
    {
        DsmAdminAPI admin = api();
        assertEquals(0, admin.login("localhost", server.getPort(), "admin", "admin"));
        DsmResultBean none = execute(admin, "select node_name from nodes where node_name='NONE'");
        // A select that matches no row gives error code 11, and the messages are kept in the
        // result, the first being ANR2034E.
        assertEquals(11, none.getErrorCode());
        assertTrue(messages(none).get(0).startsWith("ANR2034E"));
        DsmResultBean big = execute(admin, "select x, 'row of the table number ' || x as text from system_range(1, 3000)");
        assertEquals(0, big.getErrorCode());
        // system_range(1, 3000) yields 3000 data rows; with the header row that gives 3001.
        assertEquals(3001, ((DsmTableBean) big.getResult()[0]).getNumRows());
        admin.logoff();
    }

    @Test
    void readsTheAuthorityFromTheAggregateOfQueryAdmin()
    {
        DsmAdminAPI admin = api();
        // The operator account holds policy and operator authority but neither system nor storage
        // authority.
        assertEquals(0, admin.login("localhost", server.getPort(), "operator", "operator"));
        DsmAuthorityBean auth = admin.getAuthorityLevel();
        assertEquals(0, auth.getErrorCode());
        assertFalse(auth.hasSystemAuthority());
        assertTrue(auth.hasPolicyAuthority());
        assertTrue(auth.hasOperatorAuthority());
        assertFalse(auth.hasStorageAuthority());
        admin.logoff();
    }

    @Test
    void validatesParametersAfterALogoffWithAnErrorCode()
    {
        DsmAdminAPI admin = api();
        assertEquals(0, admin.login("localhost", server.getPort(), "admin", "admin"));
        admin.logoff();
        DsmParameterBean name = new DsmParameterBean();
        name.setName("node_name");
        name.setValue("n1");
        // Validating after logoff returns 2 rather than throwing, so callers have to check the
        // number.
        assertEquals(2, admin.validateParameters(new DsmValidateParmsBean("node", "register", new DsmParameterBean[] { name })));
    }

    @ParameterizedTest
    @EnumSource(value = TsmServer.Auth.class, names = { "NONE", "DES", "AES" })
    void changesAnExpiredPasswordWhileLoggingIn(TsmServer.Auth auth) throws Exception
    {
        try (TsmServer s = new TsmServer("localhost", 0, auth, null, null))
        {
            // A plain login with the expired password gives 36; logonAndUpdatePassword then logs
            // in with the old password and sets the new one in a single call.
            assertEquals(36, api().login("localhost", s.getPort(), "expiredadm", "oldpass"));
            DsmAdminAPI admin = api();
            assertEquals(0, admin.logonAndUpdatePassword("localhost", s.getPort(), "expiredadm", "oldpass", "newpass"));
            assertEquals(0, execute(admin, "query admin expiredadm").getErrorCode());
            admin.logoff();
            // The new password works from a fresh client afterwards.
            assertEquals(0, api().login("localhost", s.getPort(), "expiredadm", "newpass"));
            // The refusal of the old password is checked only for DES and AES; under NONE the test
            // makes no claim about it.
            if (auth != TsmServer.Auth.NONE)
                assertEquals(35, api().login("localhost", s.getPort(), "expiredadm", "oldpass"));
        }
    }

    @Test
    void logsInOverTlsWithATruststore(@TempDir Path dir) throws Exception
    {
        // keytool from the running JDK builds the trust chain: a key pair for CN=localhost in a
        // PKCS12 keystore, its certificate exported, then imported into a JKS truststore for the
        // client.
        String keytool = Path.of(System.getProperty("java.home"), "bin", "keytool").toString();
        String keystore = dir.resolve("server.p12").toString();
        String cert = dir.resolve("server.cer").toString();
        String truststore = dir.resolve("trust.jks").toString();
        run(keytool, "-genkeypair", "-alias", "tsm", "-keyalg", "RSA", "-dname", "CN=localhost",
                "-keystore", keystore, "-storetype", "PKCS12", "-storepass", "changeit");
        run(keytool, "-exportcert", "-alias", "tsm", "-keystore", keystore, "-storepass", "changeit", "-file", cert);
        run(keytool, "-importcert", "-noprompt", "-alias", "tsm", "-file", cert, "-keystore", truststore,
                "-storetype", "JKS", "-storepass", "changeit");
        // Passing a keystore and its password makes this server accept TLS with that key.
        try (TsmServer s = new TsmServer("localhost", 0, TsmServer.Auth.DES, keystore, "changeit"))
        {
            DsmAdminAPI admin = api();
            // The client trusts this server because its truststore holds the server's own
            // certificate.
            admin.setTrustStoreName(truststore);
            assertEquals(0, admin.loginSSL("localhost", s.getPort(), "admin", "admin"));
            assertEquals(0, execute(admin, "query node dm1").getErrorCode());
            admin.logoff();
            DsmAdminAPI noStore = api();
            noStore.setTrustStoreName(dir.resolve("missing.jks").toString());
            // A truststore path that does not exist fails the TLS login with 215, a code distinct
            // from the 205 of a failed handshake below.
            assertEquals(215, noStore.loginSSL("localhost", s.getPort(), "admin", "admin"));
        }
        try (ServerSocket plain = new ServerSocket(0))
        {
            // accept() gives up after two seconds with no connection, throwing an IOException that
            // ends the loop, so the thread finishes and join() returns.
            plain.setSoTimeout(2000);
            AtomicInteger connections = new AtomicInteger();
            // Accepting and at once closing each connection makes every TLS handshake fail; each
            // accepted connection is counted.
            Thread refuser = new Thread(() -> {
                try
                {
                    while (true)
                    {
                        plain.accept().close();
                        connections.incrementAndGet();
                    }
                }
                catch (IOException idle)
                {
                }
            });
            refuser.start();
            DsmAdminAPI admin = api();
            admin.setTrustStoreName(truststore);
            assertEquals(205, admin.loginSSL("localhost", plain.getLocalPort(), "admin", "admin"));
            // join waits for the accept timeout, so the count covers every connection the login
            // made.
            refuser.join();
            assertEquals(1, connections.get(), "a failed handshake is not tried again with TLS 1.1 or 1.0");
        }
    }

    private static void run(String... command) throws Exception
    {
        // keytool's output is merged with its errors and discarded, so nothing has to read it;
        // only its exit code is checked, which must be 0.
        Process p = new ProcessBuilder(command).redirectErrorStream(true)
                .redirectOutput(ProcessBuilder.Redirect.DISCARD).start();
        assertEquals(0, p.waitFor());
    }
}
