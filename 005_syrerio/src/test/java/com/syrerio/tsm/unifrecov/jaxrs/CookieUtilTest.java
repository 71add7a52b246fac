/*
 * Backdates entries in CookieUtil's private static cookieStamp map by reflection, to test expiry
 * without waiting. The map is static, so entries persist across tests in the same JVM.
 */
package com.syrerio.tsm.unifrecov.jaxrs;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Field;
import java.util.Map;

import org.junit.jupiter.api.Test;

/** CookieUtil keeps a REST caller's vCenter session cookie valid for 30 minutes after its last use. */
class CookieUtilTest {
    private static final long MINUTE = 60_000L;

    /**
     * The map goes from cookie to its last use, in milliseconds since the epoch.
     */
    @SuppressWarnings("unchecked")
    private static Map<String, Long> lastUse() throws Exception {
        Field stamps = CookieUtil.class.getDeclaredField("cookieStamp");
        stamps.setAccessible(true);
        return (Map<String, Long>) stamps.get(null);
    }

    @Test
    void aCookieExpiresThirtyMinutesAfterItsLastUse() throws Exception {
        assertFalse(CookieUtil.verifyCookie("never-issued"));
        CookieUtil.newCookie("session-a");
        assertTrue(CookieUtil.verifyCookie("session-a"));

        long before = System.currentTimeMillis();
        // 29 minutes ago is inside the window; verifyCookie accepts it and stamps the entry with
        // the current time.
        lastUse().put("session-a", before - 29 * MINUTE);
        assertTrue(CookieUtil.verifyCookie("session-a"));
        assertTrue(lastUse().get("session-a") >= before, "a use starts the 30 minutes again");

        // 31 minutes ago is past the window; the cookie is refused and its entry removed.
        lastUse().put("session-a", System.currentTimeMillis() - 31 * MINUTE);
        assertFalse(CookieUtil.verifyCookie("session-a"));
        assertFalse(lastUse().containsKey("session-a"));
    }

    @Test
    void aNewCookieDropsTheExpiredOnes() throws Exception {
        // newCookie sweeps the map: the 31-minute entry goes and the 29-minute one stays.
        lastUse().put("session-old", System.currentTimeMillis() - 31 * MINUTE);
        lastUse().put("session-recent", System.currentTimeMillis() - 29 * MINUTE);
        CookieUtil.newCookie("session-b");
        assertFalse(lastUse().containsKey("session-old"));
        assertTrue(lastUse().containsKey("session-recent"));
    }
}
