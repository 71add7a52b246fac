/*
 * Checks the JSON that JSONUtils builds for TSM command results and TSM errors by parsing the text
 * back and comparing fields. A TsmServer on a free port and one TsmConnection are set up once for
 * the class and closed after all tests. Each test runs its commands through TsmCommand over that
 * shared connection. An accepted command gives lastError 0 and no key. A refused one gives its
 * return code, a message key and the default texts of the command's message beans. A TsmError
 * built from a TsmRC gives its code, type, critical flag and key, with an empty message list.
 */
package com.syrerio.tsm.vmware.json;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;
import com.syrerio.dsm.adminapi.api.DsmMessageBean;
import com.syrerio.tsm.vmware.cntl.TsmConnection;
import com.syrerio.tsm.vmware.cntl.TsmConnectionManager;
import com.syrerio.tsm.vmware.tsmsrv.TsmCommand;
import com.syrerio.tsm.vmware.tsmsrv.TsmRC;

import java.io.IOException;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import stub.tsm.TsmServer;

/** The error and message JSON that the web layer sends: TSM command messages and TSM errors. */
class ErrorJsonTest
{
  private static TsmServer tsm;
  private static TsmConnection conn;

  @BeforeAll
  static void connect(@TempDir Path cache) throws Exception
  {
    // Port 0 lets the server choose a free port, which getPort then hands to createConnection.
    tsm = new TsmServer("localhost", 0, TsmServer.Auth.DES, null, null);
    // Clearing the manager before getInstance makes it start over in the temporary cache directory
    // rather than keep a connection from another class; disconnect clears it again.
    TsmConnectionManager.clearInstance();
    TsmConnectionManager.getInstance(cache.toString());
    conn = TsmConnectionManager.createConnection("admin", "admin", "localhost", String.valueOf(tsm.getPort()), false, null);
  }

  @AfterAll
  static void disconnect() throws Exception
  {
    TsmConnectionManager.closeConnection(conn);
    TsmConnectionManager.clearInstance();
    tsm.close();
  }

  private static TsmCommand run(String command)
  {
    TsmCommand cmd = new TsmCommand();
    cmd.executeCmd(command, conn);
    return cmd;
  }

  private static List<String> texts(ArrayList<Object> msgBeans)
  {
    List<String> texts = new ArrayList<String>();
    for (Object bean : msgBeans)
    {
      // The default text of each bean is what formatCmdsDetails is expected to put in messages, so
      // the refused case compares against this list.
      texts.add(((DsmMessageBean) bean).getDefault());
    }
    return texts;
  }

  @Test
  void aTsmCommandsMessagesParseBackToTheSameValues() throws IOException
  {
    // The nested quotes in options check that the command text comes back unchanged inside the
    // ANR2017I message.
    TsmCommand accepted = run("define schedule VMDOMAIN NIGHTLY options=\"-vm=\"web 01\"\"");
    JSONObject parsed = JSONObject.parse(JSONUtils.formatCmdsDetails(accepted).toString());
    // JSON numbers parse back as Long, hence 0L rather than 0.
    assertEquals(0L, parsed.get("lastError"));
    assertFalse(parsed.containsKey("key"));
    assertEquals(Arrays.asList("ANR2017I Administrator command accepted: define schedule VMDOMAIN NIGHTLY options=\"-vm=\"web 01\"\""),
        parsed.get("messages"));

    TsmCommand refused = run("query nosuch");
    parsed = JSONObject.parse(JSONUtils.formatCmdsDetails(refused).toString());
    assertEquals(3L, parsed.get("lastError"));
    assertEquals("GVM1102E", parsed.get("key"));
    assertEquals(texts(refused.getMsgBeans()), parsed.get("messages"));
    assertTrue(((String) ((JSONArray) parsed.get("messages")).get(0)).startsWith("ANR2000E"));
  }

  @Test
  void aTsmErrorParsesBackToTheSameValues() throws IOException
  {
    // as TsmSchedulesInfo and TsmEventsInfo answer a failed query; the servlets send it through formatError
    TsmRC rc = TsmRC.fromDsmRC(run("select node_name from nodes where node_name='NOSUCH'").getLastError());

    // With a null second argument the error carries no message texts, so messages parses back as
    // an empty array.
    JSONObject parsed = JSONObject.parse(JSONUtils.formatError(new TsmError(rc), null));

    assertEquals(11L, parsed.get("lastError"));
    assertEquals("TsmError", parsed.get("errorType"));
    assertEquals(false, parsed.get("criticalError"));
    assertEquals("GVM1109E", parsed.get("key"));
    assertEquals(new JSONArray(), parsed.get("messages"));
  }
}
