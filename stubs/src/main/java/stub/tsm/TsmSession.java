package stub.tsm;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Part of the TSM server stand-in: one client connection, from Identify to SignOff. Verb codes:
 * 29/30 identify, 26/28 sign-on, 22 key exchange, 17 result, 61/59 simple authentication,
 * 24 ping, 182/183 time, 240/241 admin command, 18/218/19 (or 60) password update, 20 sign-off.
 */
final class TsmSession implements Runnable
{
    private static final int SESSION_CHANGE_PASSWORD = 8;
    private static final int RESULT_OK = 1;
    private static final int RESULT_BAD_PASSWORD = 2;
    private static final int RESULT_EXPIRED = 3;
    private static final int RESULT_LOCKED = 4;
    private static final int MAX_RESPONSE_VERB = 16000;
    private static final int CLIENT_AES_BIT = 25;

    private final Socket socket;
    private final Connection db;
    private final TsmServer.Auth auth;
    private SessionCipher cipher;
    private final SecureRandom random = new SecureRandom();
    private DataInputStream in;
    private OutputStream out;
    private String admin;
    private int sessionType;
    private byte[] sessionKey;

    TsmSession(Socket socket, Connection db, TsmServer.Auth auth)
    {
        this.socket = socket;
        this.db = db;
        this.auth = auth;
    }

    public void run()
    {
        try (Socket s = socket)
        {
            in = new DataInputStream(s.getInputStream());
            out = new BufferedOutputStream(s.getOutputStream());
            for (VerbIO.Verb verb = VerbIO.read(in); verb != null && verb.code != 20; verb = VerbIO.read(in))
                handle(verb);
        }
        catch (IOException | SQLException | GeneralSecurityException e)
        {
            System.err.println("TSM server stand-in: session ended: " + e);
        }
    }

    private void handle(VerbIO.Verb verb) throws IOException, SQLException, GeneralSecurityException
    {
        switch (verb.code)
        {
        case 29:
            identify();
            break;
        case 26:
            signOn(verb.body);
            break;
        case 24:
            VerbIO.write(out, 24, new byte[0]);
            break;
        case 182:
            Calendar gmt = Calendar.getInstance(TimeZone.getTimeZone("GMT"));
            VerbIO.write(out, 183, new VerbIO.Body().date(Calendar.getInstance()).date(gmt).build());
            break;
        case 240:
            adminCommand(verb.body);
            break;
        case 18:
            updatePassword();
            break;
        default:
            throw new IOException("unexpected verb " + verb.code);
        }
    }

    private void identify() throws IOException, SQLException
    {
        try (ResultSet rs = db.createStatement().executeQuery(
                "SELECT SERVER_NAME, PLATFORM, VERSION, RELEASE, LEVEL, SUBLEVEL FROM STATUS"))
        {
            rs.next();
            byte[] map = new byte[16];
            setBit(map, 16); // database server, not a storage agent
            setBit(map, 32); // XML result stream
            if (auth == TsmServer.Auth.AES)
            {
                setBit(map, 34);
                setBit(map, 49);
                setBit(map, 51); // new password formats: enhanced end of transaction
            }
            VerbIO.write(out, 30, new VerbIO.Body().u8(1).u8(21).date(Calendar.getInstance())
                    .vchar(rs.getString(1)).vchar(rs.getString(2))
                    .u16(rs.getInt(3)).u16(rs.getInt(4)).u16(rs.getInt(5)).u16(rs.getInt(6))
                    .bytes(map).build());
        }
    }

    private static void setBit(byte[] map, int bit)
    {
        map[bit >> 3] |= 0x80 >> (bit & 7);
    }

    private void signOn(byte[] body) throws IOException, SQLException, GeneralSecurityException
    {
        VerbIO.Parser p = new VerbIO.Parser(body);
        p.u8();
        p.vchar();
        sessionType = p.u8();
        p.u8();
        int[] id = p.vchar();
        p.skip(4 + 1 + 4 + 1 + 1);
        byte[] clientMap = p.bytes(16);
        p.endFixed();
        admin = new String(p.content(id), StandardCharsets.US_ASCII).toUpperCase(Locale.ENGLISH);
        // AES only with a client that says it can; DES otherwise
        boolean clientAes = (clientMap[CLIENT_AES_BIT >> 3] & (0x80 >> (CLIENT_AES_BIT & 7))) != 0;
        cipher = new SessionCipher(auth == TsmServer.Auth.AES && clientAes);
        int authByte = auth == TsmServer.Auth.NONE ? 0 : auth == TsmServer.Auth.SIMPLE ? 2 : 1;
        // The platform name is fixed here whatever host runs this stub, unlike a real server,
        // which reports the platform it actually runs on.
        VerbIO.write(out, 28, new VerbIO.Body().vchar("Linux/x86_64").u8(0)
                .u8(0).u8(0).u8(0).u8(0).u8(0).u8(0).u8(authByte).u16(256).build());
        String[] account = account();
        int result;
        switch (auth)
        {
        case NONE:
            result = account == null ? RESULT_BAD_PASSWORD : accountResult(account);
            VerbIO.write(out, 17, new VerbIO.Body().date(Calendar.getInstance()).u8(result).build());
            break;
        case SIMPLE:
            result = simpleAuthentication(account);
            Calendar now = Calendar.getInstance();
            VerbIO.write(out, 59, new VerbIO.Body().date(now).date(now).u8(0).u8(result).vchar("")
                    .u16(0).u16(0).u32(0).u32(0).u32(0).u32(0).build());
            break;
        default:
            result = keyExchange(account);
            VerbIO.write(out, 17, new VerbIO.Body().date(Calendar.getInstance()).u8(result).build());
        }
    }

    /** Password, expired flag and locked flag of the signed-on administrator, or null. */
    private String[] account() throws SQLException
    {
        try (PreparedStatement ps = db.prepareStatement("SELECT P.PASSWORD, P.EXPIRED, A.LOCKED "
                + "FROM ADMIN_PASSWORDS P JOIN ADMINS A ON A.ADMIN_NAME = P.ADMIN_NAME WHERE P.ADMIN_NAME = ?"))
        {
            ps.setString(1, admin);
            try (ResultSet rs = ps.executeQuery())
            {
                return rs.next() ? new String[] { rs.getString(1), rs.getString(2), rs.getString(3) } : null;
            }
        }
    }

    /** The result for a proven identity: locked, expired (except to change it) or fine. */
    private int accountResult(String[] account)
    {
        if ("YES".equals(account[2]))
            return RESULT_LOCKED;
        if ("YES".equals(account[1]) && sessionType != SESSION_CHANGE_PASSWORD)
            return RESULT_EXPIRED;
        return RESULT_OK;
    }

    private int simpleAuthentication(String[] account) throws IOException
    {
        VerbIO.Verb v = VerbIO.read(in);
        VerbIO.Parser p = new VerbIO.Parser(v.body);
        p.u8();
        p.u16();
        int[] empty = p.vchar();
        int[] password = p.vchar();
        p.endFixed();
        p.content(empty);
        String given = new String(p.content(password), StandardCharsets.US_ASCII);
        if (account == null || !account[0].equals(given))
            return RESULT_BAD_PASSWORD;
        return accountResult(account);
    }

    /**
     * The client sends E(requestKey, sessionKey + valToken); the server answers
     * E(sessionKey, valToken + yToken) and expects E(sessionKey, yToken) back. A wrong password
     * gives a wrong session key, and the tokens do not match.
     */
    private int keyExchange(String[] account) throws IOException, GeneralSecurityException
    {
        int k = cipher.keySize();
        byte[] requestKey = account == null ? randomBytes(k) : cipher.requestKey(account[0]);
        byte[] plain;
        try
        {
            plain = cipher.decrypt(requestKey, vcharOf(VerbIO.read(in)));
        }
        catch (GeneralSecurityException e)
        {
            plain = randomBytes(2 * k);
        }
        sessionKey = Arrays.copyOfRange(plain, 0, k);
        byte[] yToken = randomBytes(k);
        byte[] reply = new byte[2 * k];
        System.arraycopy(plain, k, reply, 0, k);
        System.arraycopy(yToken, 0, reply, k, k);
        VerbIO.write(out, 22, new VerbIO.Body().vchar(cipher.encrypt(sessionKey, reply)).build());
        byte[] proof;
        try
        {
            proof = cipher.decrypt(sessionKey, vcharOf(VerbIO.read(in)));
        }
        catch (GeneralSecurityException e)
        {
            proof = new byte[0];
        }
        if (account == null || proof.length < k || !Arrays.equals(Arrays.copyOf(proof, k), yToken))
            return RESULT_BAD_PASSWORD;
        return accountResult(account);
    }

    private static byte[] vcharOf(VerbIO.Verb v)
    {
        VerbIO.Parser p = new VerbIO.Parser(v.body);
        int[] field = p.vchar();
        p.endFixed();
        return p.content(field);
    }

    private byte[] randomBytes(int n)
    {
        byte[] b = new byte[n];
        random.nextBytes(b);
        return b;
    }

    private byte[] clear(byte[] data) throws GeneralSecurityException
    {
        return auth == TsmServer.Auth.DES || auth == TsmServer.Auth.AES ? cipher.decrypt(sessionKey, data) : data;
    }

    private void adminCommand(byte[] body) throws IOException, SQLException, GeneralSecurityException
    {
        VerbIO.Parser p = new VerbIO.Parser(body);
        int[] cmd = p.vchar();
        p.endFixedAfter(2);
        String command = new String(clear(p.content(cmd)), StandardCharsets.UTF_8).trim();
        TsmCommands.Response response = new TsmCommands(db).execute(command);
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        byte[] text = response.text.getBytes(StandardCharsets.UTF_8);
        for (int off = 0; off < text.length; off += 0xffff)
        {
            int len = Math.min(0xffff, text.length - off);
            stream.write(1);
            stream.write(len >> 8);
            stream.write(len);
            stream.write(text, off, len);
        }
        stream.writeBytes(new byte[] { (byte) 0xff, (byte) (response.rc >> 8), (byte) response.rc, 0, 0, 0, 0 });
        byte[] all = stream.toByteArray();
        for (int off = 0; off < all.length; off += MAX_RESPONSE_VERB)
            VerbIO.write(out, 241, Arrays.copyOfRange(all, off, Math.min(all.length, off + MAX_RESPONSE_VERB)));
    }

    /** BeginTxn, then VerUpd (old and new password), then EndTxn or EndTxnEnhanced. */
    private void updatePassword() throws IOException, SQLException, GeneralSecurityException
    {
        VerbIO.Verb upd = VerbIO.read(in);
        VerbIO.Parser p = new VerbIO.Parser(upd.body);
        int[] oldField = p.vchar();
        int[] newField = p.vchar();
        p.endFixed();
        String oldPassword = trimZeros(clear(p.content(oldField)));
        String newPassword = trimZeros(clear(p.content(newField)));
        VerbIO.Verb end = VerbIO.read(in);
        String[] account = account();
        boolean commit = end.body.length > 0 && end.body[0] == 1 && account != null
                && account[0].equalsIgnoreCase(oldPassword);
        if (commit)
        {
            try (PreparedStatement ps = db.prepareStatement(
                    "UPDATE ADMIN_PASSWORDS SET PASSWORD = ?, EXPIRED = 'NO' WHERE ADMIN_NAME = ?"))
            {
                ps.setString(1, newPassword);
                ps.setString(2, admin);
                ps.executeUpdate();
            }
        }
        int vote = commit ? 1 : 2;
        int reason = commit ? 0 : RESULT_BAD_PASSWORD;
        if (end.code == 60)
            VerbIO.write(out, 60, new VerbIO.Body().u8(vote).u16(reason).u8(0).u16(0).u16(0).u16(0)
                    .u32(0).u32(0).u32(0).u16(0).build());
        else
            VerbIO.write(out, 19, new VerbIO.Body().u8(vote).u8(reason).build());
    }

    private static String trimZeros(byte[] b)
    {
        int n = b.length;
        while (n > 0 && b[n - 1] == 0)
            n--;
        return new String(b, 0, n, StandardCharsets.US_ASCII);
    }
}
