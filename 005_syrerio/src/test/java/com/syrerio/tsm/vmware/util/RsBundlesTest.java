/*
 * Checks how strings resolve per locale. German message and general texts come back as given, and
 * Japanese falls back to the English text. An unknown key comes back wrapped in exclamation marks,
 * and a formatted message keeps its apostrophes while its insert is filled.
 */
package com.syrerio.tsm.vmware.util;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Locale;

import org.junit.jupiter.api.Test;

class RsBundlesTest
{
  @Test
  void messagesComeOutInGerman()
  {
    assertEquals("GVM1171E Eine an den VMware vCenter-Server übergebene Anforderung ist fehlgeschlagen.\n\nFehler: {0}",
        RsBundles.getMessageString("GVM1171E", Locale.GERMAN));
    assertEquals("Nicht gefunden", RsBundles.getGeneralString("T_NOT_FOUND", Locale.GERMAN));
  }

  @Test
  void japaneseMessagesFallBackToEnglishAndAnUnknownKeyIsMarked()
  {
    // The English result is the expectation, not a literal, so the test holds whatever the English
    // wording is.
    assertEquals(RsBundles.getMessageString("GVM1171E", Locale.ENGLISH),
        RsBundles.getMessageString("GVM1171E", Locale.JAPANESE));
    assertEquals("!NO_SUCH_KEY!", RsBundles.getMessageString("NO_SUCH_KEY", Locale.GERMAN));
  }

  @Test
  void insertsAreFilledAndApostrophesKept()
  {
    // The apostrophe in d'une must survive formatting while {0} becomes timeout.
    assertEquals("GVM1171E Echec d'une demande soumise au serveur VMware vCenter.\n\nErreur : timeout",
        MessageFormatter.formatRBPattern(RsBundles.MESSAGES_BUNDLE, "GVM1171E", Locale.FRENCH, "timeout"));
  }
}
