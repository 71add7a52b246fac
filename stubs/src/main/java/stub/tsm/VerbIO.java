package stub.tsm;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Calendar;

/**
 * Part of the TSM server stand-in: the verb framing and body encoding of the admin protocol, as
 * the client library writes and reads it. A verb is a header (4 bytes: length, code, 0xA5; or 12
 * bytes: 0, 0, 0x08, 0xA5, code, length) and a body: a fixed part (1-, 2- and 4-byte big-endian
 * integers, 7-byte dates, byte arrays, and 4-byte offset/length pairs for character fields)
 * followed by the contents of the character fields in field order.
 */
final class VerbIO
{
    static final int MAGIC = 0xA5;

    /** A received verb. */
    static final class Verb
    {
        final int code;
        final byte[] body;

        Verb(int code, byte[] body)
        {
            this.code = code;
            this.body = body;
        }
    }

    private VerbIO()
    {
    }

    /** The next verb, or null at the end of the stream. */
    static Verb read(DataInputStream in) throws IOException
    {
        byte[] header = new byte[4];
        try
        {
            in.readFully(header);
        }
        catch (EOFException e)
        {
            return null;
        }
        if ((header[3] & 0xff) != MAGIC)
            throw new IOException("bad verb magic " + (header[3] & 0xff));
        int code;
        int length;
        int headerSize;
        if (header[2] == 0x08)
        {
            code = in.readInt();
            length = in.readInt();
            headerSize = 12;
        }
        else
        {
            code = header[2] & 0xff;
            length = ((header[0] & 0xff) << 8) | (header[1] & 0xff);
            headerSize = 4;
        }
        byte[] body = new byte[length - headerSize];
        in.readFully(body);
        return new Verb(code, body);
    }

    /** Writes a verb, with an extended header when a standard one cannot hold it. */
    static void write(OutputStream out, int code, byte[] body) throws IOException
    {
        ByteArrayOutputStream verb = new ByteArrayOutputStream();
        if (code < 256 && body.length + 4 <= 0x7fff)
        {
            int length = body.length + 4;
            verb.write(length >> 8);
            verb.write(length);
            verb.write(code);
            verb.write(MAGIC);
        }
        else
        {
            int length = body.length + 12;
            verb.write(new byte[] { 0, 0, 0x08, (byte) MAGIC });
            verb.write(new byte[] { (byte) (code >> 24), (byte) (code >> 16), (byte) (code >> 8), (byte) code });
            verb.write(new byte[] { (byte) (length >> 24), (byte) (length >> 16), (byte) (length >> 8), (byte) length });
        }
        verb.write(body);
        out.write(verb.toByteArray());
        out.flush();
    }

    /** Builds a verb body: the fixed part, then the character field contents. */
    static final class Body
    {
        private final ByteArrayOutputStream fixed = new ByteArrayOutputStream();
        private final ByteArrayOutputStream variable = new ByteArrayOutputStream();

        Body u8(int v)
        {
            fixed.write(v);
            return this;
        }

        Body u16(int v)
        {
            fixed.write(v >> 8);
            fixed.write(v);
            return this;
        }

        Body u32(int v)
        {
            return u16(v >>> 16).u16(v & 0xffff);
        }

        Body date(Calendar c)
        {
            return u16(c.get(Calendar.YEAR)).u8(c.get(Calendar.MONTH) + 1).u8(c.get(Calendar.DAY_OF_MONTH))
                    .u8(c.get(Calendar.HOUR_OF_DAY)).u8(c.get(Calendar.MINUTE)).u8(c.get(Calendar.SECOND));
        }

        Body bytes(byte[] b)
        {
            fixed.writeBytes(b);
            return this;
        }

        Body vchar(byte[] content)
        {
            u16(variable.size()).u16(content.length);
            variable.writeBytes(content);
            return this;
        }

        Body vchar(String content)
        {
            return vchar(content.getBytes(StandardCharsets.US_ASCII));
        }

        byte[] build()
        {
            ByteArrayOutputStream all = new ByteArrayOutputStream();
            all.writeBytes(fixed.toByteArray());
            all.writeBytes(variable.toByteArray());
            return all.toByteArray();
        }
    }

    /**
     * Reads a verb body: the fixed fields in order, then (after {@link #endFixed()}) the contents
     * of the character fields by their offsets.
     */
    static final class Parser
    {
        private final byte[] body;
        private int pos;
        private int variableStart = -1;

        Parser(byte[] body)
        {
            this.body = body;
        }

        int u8()
        {
            return body[pos++] & 0xff;
        }

        int u16()
        {
            return (u8() << 8) | u8();
        }

        /** The offset and length of a character field. */
        int[] vchar()
        {
            return new int[] { u16(), u16() };
        }

        void skip(int n)
        {
            pos += n;
        }

        byte[] bytes(int n)
        {
            pos += n;
            return java.util.Arrays.copyOfRange(body, pos - n, pos);
        }

        void endFixed()
        {
            variableStart = pos;
        }

        /** Ends the fixed part after n more bytes that the caller does not read. */
        void endFixedAfter(int n)
        {
            skip(n);
            endFixed();
        }

        byte[] content(int[] field)
        {
            byte[] out = new byte[field[1]];
            System.arraycopy(body, variableStart + field[0], out, 0, field[1]);
            return out;
        }
    }
}
