package stub.tsm;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.concurrent.atomic.AtomicInteger;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * Stand-in for the TSM server (a storage-management server is not rebuilt): a TCP (or TLS) server
 * that speaks the admin verb protocol as com.syrerio.dsm.adminapi.session writes and reads it.
 * It keeps its administrators and tables in an in-memory H2 database seeded from
 * stub/tsm/seed.sql, runs SELECT against it, reads a table for QUERY, answers SHOW TIME and
 * "getfile dsmcmd.xml", and accepts other commands with a message.
 * <p>
 * Usage: {@code TsmServer [host [port]] [-auth none|des|aes|simple] [-tls keystore storepass]};
 * the defaults are localhost, 1500 and des.
 */
public class TsmServer implements AutoCloseable
{
    public enum Auth { NONE, DES, AES, SIMPLE }

    private static final AtomicInteger DB_COUNT = new AtomicInteger();

    private final ServerSocket serverSocket;
    private final Connection db;
    private final Auth auth;
    private final Thread acceptor;

    /**
     * Starts a server on host and port (0 takes a free one). With a keystore the server speaks
     * TLS.
     */
    public TsmServer(String host, int port, Auth auth, String keystore, String storepass)
            throws IOException, SQLException, GeneralSecurityException
    {
        this.auth = auth;
        // The tables live only in this in-memory database, so every change a session makes is lost
        // at close(), where a real server keeps its database.
        db = DriverManager.getConnection("jdbc:h2:mem:tsm" + DB_COUNT.incrementAndGet()
                + ";MODE=DB2;DB_CLOSE_DELAY=-1", "sa", "");
        db.createStatement().execute("RUNSCRIPT FROM 'classpath:/stub/tsm/seed.sql'");
        InetAddress address = InetAddress.getByName(host);
        if (keystore == null)
        {
            serverSocket = new ServerSocket(port, 50, address);
        }
        else
        {
            KeyStore ks = KeyStore.getInstance(KeyStore.getDefaultType());
            try (InputStream in = new FileInputStream(keystore))
            {
                ks.load(in, storepass.toCharArray());
            }
            KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            kmf.init(ks, storepass.toCharArray());
            SSLContext ctx = SSLContext.getInstance("TLSv1.2");
            ctx.init(kmf.getKeyManagers(), null, null);
            serverSocket = ctx.getServerSocketFactory().createServerSocket(port, 50, address);
        }
        acceptor = new Thread(this::acceptLoop, "tsm-server-" + getPort());
        acceptor.setDaemon(true);
        acceptor.start();
    }

    public int getPort()
    {
        return serverSocket.getLocalPort();
    }

    private void acceptLoop()
    {
        while (!serverSocket.isClosed())
        {
            try
            {
                Socket socket = serverSocket.accept();
                Thread t = new Thread(new TsmSession(socket, db, auth), "tsm-session-" + socket.getPort());
                t.setDaemon(true);
                t.start();
            }
            catch (IOException e)
            {
                if (!serverSocket.isClosed())
                    System.err.println("TSM server stand-in: " + e);
            }
        }
    }

    public void close() throws IOException, SQLException
    {
        serverSocket.close();
        db.createStatement().execute("SHUTDOWN");
        db.close();
    }

    public static void main(String[] args) throws Exception
    {
        String host = "localhost";
        int port = 1500;
        Auth auth = Auth.DES;
        String keystore = null;
        String storepass = null;
        int positional = 0;
        for (int i = 0; i < args.length; i++)
        {
            if (args[i].equals("-auth"))
                auth = Auth.valueOf(args[++i].toUpperCase());
            else if (args[i].equals("-tls"))
            {
                keystore = args[++i];
                storepass = args[++i];
            }
            else if (positional++ == 0)
                host = args[i];
            else
                port = Integer.parseInt(args[i]);
        }
        TsmServer server = new TsmServer(host, port, auth, keystore, storepass);
        System.out.println("TSM server stand-in listening on " + host + ":" + server.getPort()
                + (keystore == null ? " (TCP)" : " (TLS)") + ", authentication " + auth);
        server.acceptor.join();
    }
}
