package stub.tsm;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.sql.Array;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Types;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Part of the TSM server stand-in: runs one administrative command against the stand-in's
 * database and writes the response as a results document (the short tag names of version 6 and
 * later servers). SELECT runs as SQL; QUERY object [name] reads the table whose name begins with
 * the object (a name pattern may use *); SHOW TIME tells the time; "getfile dsmcmd.xml" returns
 * the command definitions; other commands are accepted with a message. Column headers are
 * messages holding the column name (numbered 0 for SELECT, by position for QUERY); a column of
 * message numbers (an ARRAY) is an aggregate of those messages, with their text from the
 * MESSAGES table.
 */
final class TsmCommands
{
    static final int RC_OK = 0;
    static final int RC_SYNTAX = 3;
    static final int RC_NOTFOUND = 11;

    /** The text of a response and the command's result code. */
    static final class Response
    {
        final String text;
        final int rc;

        Response(String text, int rc)
        {
            this.text = text;
            this.rc = rc;
        }
    }

    private final Connection db;
    private final StringBuilder xml = new StringBuilder();

    TsmCommands(Connection db)
    {
        this.db = db;
    }

    Response execute(String command) throws IOException, SQLException
    {
        String[] words = command.split("\\s+");
        String verb = words[0].toUpperCase(Locale.ENGLISH);
        String file = verb.equals("GETFILE") && words.length > 1 ? words[1] : "";
        if (file.equalsIgnoreCase("dsmcmd.xml"))
        {
            try (InputStream in = TsmCommands.class.getResourceAsStream("dsmcmd.xml"))
            {
                return new Response(new String(in.readAllBytes(), StandardCharsets.UTF_8), RC_OK);
            }
        }
        int rc;
        if (verb.equals("GETFILE"))
            rc = message(2, "err", "ANR2000E File " + file + " is not available.", RC_NOTFOUND);
        else if (verb.equals("SELECT"))
            rc = select(command);
        else if ((verb.equals("Q") || "QUERY".startsWith(verb) && verb.length() >= 2) && words.length > 1)
            rc = query(words);
        else if (verb.equals("SHOW") && words.length > 1 && words[1].equalsIgnoreCase("TIME"))
            rc = showTime();
        else
            rc = message(2017, "inf", "ANR2017I Administrator command accepted: " + command, RC_OK);
        return new Response("<?xml version=\"1.0\" encoding=\"UTF-8\"?><dsmresults d=\".\" t=\",\">" + xml
                + "</dsmresults>", rc);
    }

    private int select(String sql) throws SQLException
    {
        try (PreparedStatement ps = db.prepareStatement(sql); ResultSet rs = ps.executeQuery())
        {
            return table(rs, true);
        }
        catch (SQLException e)
        {
            // Every SQL failure, whatever its cause, is reported as ANR2904E with return code 3,
            // where the server gives other messages for errors that are not syntax, such as an
            // unknown column.
            return message(2904, "err", "ANR2904E Unexpected SQL key word, token, or syntax: "
                    + e.getMessage().split("\n")[0], RC_SYNTAX);
        }
    }

    private int query(String[] words) throws SQLException
    {
        String object = words[1].toUpperCase(Locale.ENGLISH);
        String table = null;
        try (ResultSet rs = db.getMetaData().getTables(null, "PUBLIC", null, new String[] { "TABLE" }))
        {
            while (rs.next() && table == null)
            {
                String name = rs.getString("TABLE_NAME");
                if (name.startsWith(object) || name.contains("_" + object))
                    table = name;
            }
        }
        if (table == null || table.endsWith("_PASSWORDS"))
            return message(2000, "err", "ANR2000E Unknown command - QUERY " + object + ".", RC_SYNTAX);
        // Only the third word is read as a name pattern; any further word, such as a format
        // option, is ignored here, while the server would apply it.
        String pattern = words.length > 2 ? words[2].toUpperCase(Locale.ENGLISH).replace('*', '%') : "%";
        String first;
        try (ResultSet rs = db.getMetaData().getColumns(null, "PUBLIC", table, null))
        {
            rs.next();
            first = rs.getString("COLUMN_NAME");
        }
        try (PreparedStatement q = db.prepareStatement(
                "SELECT * FROM " + table + " WHERE UPPER(" + first + ") LIKE ? ORDER BY 1"))
        {
            q.setString(1, pattern);
            try (ResultSet rs = q.executeQuery())
            {
                return table(rs, false);
            }
        }
    }

    private int showTime()
    {
        Date now = new Date();
        SimpleDateFormat local = new SimpleDateFormat("MM/dd/yyyy HH:mm:ss");
        SimpleDateFormat gmt = new SimpleDateFormat("MM/dd/yyyy HH:mm:ss");
        gmt.setTimeZone(TimeZone.getTimeZone("GMT"));
        boolean dst = TimeZone.getDefault().inDaylightTime(now);
        message(0, "txt", "Current server date/time: " + local.format(now), RC_OK);
        message(0, "txt", "Current GMT date/time: " + gmt.format(now), RC_OK);
        return message(0, "txt", "Daylight Savings Time in effect: " + (dst ? "YES" : "NO"), RC_OK);
    }

    /** A SELECT answers every value as text, as the server's SQL interface does; a QUERY typed values. */
    private int table(ResultSet rs, boolean select) throws SQLException
    {
        ResultSetMetaData md = rs.getMetaData();
        int cols = md.getColumnCount();
        StringBuilder rows = new StringBuilder("<r>");
        for (int c = 1; c <= cols; c++)
            rows.append("<ch><m n=\"").append(select ? 0 : c).append("\" s=\"txt\"><def>")
                    .append(escape(md.getColumnLabel(c))).append("</def></m></ch>");
        rows.append("</r>");
        int count = 0;
        while (rs.next())
        {
            count++;
            rows.append("<r>");
            for (int c = 1; c <= cols; c++)
                column(rows, md.getColumnLabel(c), select && md.getColumnType(c) != Types.ARRAY
                        ? Types.VARCHAR : md.getColumnType(c), rs, c);
            rows.append("</r>");
        }
        if (count == 0)
            return message(2034, "err", "ANR2034E SELECT: No match found using this criteria.", RC_NOTFOUND);
        xml.append("<t>").append(rows).append("</t>");
        return RC_OK;
    }

    private void column(StringBuilder out, String id, int type, ResultSet rs, int c) throws SQLException
    {
        if (type == Types.ARRAY)
        {
            out.append("<c id=\"").append(escape(id)).append("\" dty=\"ag\">");
            Array array = rs.getArray(c);
            for (Object num : array == null ? new Object[0] : (Object[]) array.getArray())
            {
                out.append("<it dty=\"msg\"><m n=\"").append(num).append("\" s=\"txt\"><def>")
                        .append(escape(messageText(((Number) num).intValue()))).append("</def></m></it>");
            }
            out.append("</c>");
            return;
        }
        String dty;
        switch (type)
        {
        case Types.INTEGER: case Types.BIGINT: case Types.SMALLINT:
            dty = "int";
            break;
        case Types.DECIMAL: case Types.NUMERIC: case Types.DOUBLE: case Types.REAL: case Types.FLOAT:
            dty = "flt";
            break;
        case Types.DATE:
            dty = "dt";
            break;
        case Types.TIME:
            dty = "tm";
            break;
        case Types.TIMESTAMP:
            dty = "dtm";
            break;
        default:
            dty = "str";
        }
        String value = rs.getString(c);
        out.append("<c id=\"").append(escape(id)).append("\" dty=\"").append(dty).append("\">")
                .append(value == null ? "" : escape(value)).append("</c>");
    }

    private String messageText(int num) throws SQLException
    {
        try (PreparedStatement ps = db.prepareStatement("SELECT TEXT FROM MESSAGES WHERE MSGNO = ?"))
        {
            ps.setInt(1, num);
            try (ResultSet rs = ps.executeQuery())
            {
                return rs.next() ? rs.getString(1) : String.valueOf(num);
            }
        }
    }

    private int message(int num, String severity, String text, int rc)
    {
        xml.append("<m n=\"").append(num).append("\" s=\"").append(severity).append("\"><def>")
                .append(escape(text)).append("</def></m>");
        return rc;
    }

    private static String escape(String s)
    {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
