package com.syrerio.tsm.vmware.json;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;

import java.io.IOException;
import java.util.Arrays;

import org.junit.jupiter.api.Test;

class VimErrorJsonTest
{
  @Test
  void aVCenterErrorParsesBackToTheSameValues() throws IOException
  {
    VimError error = new VimError(12, "GVM1171E");
    error.setCritical(true);
    error.addMessage("Login \"admin\" failed:\n\tcheck C:\\vc\\sdk");
    error.addMessage("Überprüfung 失败");

    JSONObject parsed = JSONObject.parse(error.toString());

    assertEquals(12L, parsed.get("lastError"));
    assertEquals("VimError", parsed.get("errorType"));
    assertEquals(true, parsed.get("criticalError"));
    assertEquals("GVM1171E", parsed.get("key"));
    assertEquals(Arrays.asList("Login \"admin\" failed:\n\tcheck C:\\vc\\sdk", "Überprüfung 失败"),
        parsed.get("messages"));
    assertTrue(parsed.containsKey("messageId"));
    assertNull(parsed.get("messageId"));
    assertEquals(new JSONArray(), parsed.get("inserts"));
  }

  @Test
  void textThatIsNotTheExpectedKindOfJsonIsAnIOException()
  {
    assertThrows(IOException.class, () -> JSONArray.parse("{\"id\":\"orphan\"}"));
    assertThrows(IOException.class, () -> JSONObject.parse("orphan###vm-1"));
  }
}
