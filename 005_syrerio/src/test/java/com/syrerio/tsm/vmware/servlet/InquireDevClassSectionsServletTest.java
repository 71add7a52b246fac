/*
 * Checks that InquireDevClassSectionsServlet answers the device classes vmcli reports as a JSON
 * "items" map from class name to its parameters, and answers an empty object once VMCLIPath points
 * nowhere. One logged-in web app in "FCM" mode serves both requests and is closed after the tests.
 */
package com.syrerio.tsm.vmware.servlet;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** InquireDevClassSectionsServlet: the FCM device classes that vmcli inquire_config reports. */
class InquireDevClassSectionsServletTest {
    private static WebAppRunner web;

    @BeforeAll
    static void start() throws Exception {
        web = WebAppRunner.loggedIn("FCM");
    }

    @AfterAll
    static void stop() throws Exception {
        web.close();
    }

    @Test
    void listsTheDeviceClassesWithTheirParametersOrNothingWithoutVmcli() throws Exception {
        assertEquals("{\"items\":{\"STANDARD\":{\"COPYSERVICES_HARDWARE_TYPE\":\"SVC\",\"FLASHCOPY_TYPE\":\"INCR\","
                + "\"TARGET_SETS\":\"1\",\"MAX_VERSIONS\":\"ADAPTIVE\"}}}", web.get("/InquireDevClassSectionsServlet").body().trim());
        // Changing VMCLIPath on the shared runner affects every later request, so this step has to
        // come after the populated check.
        web.set("VMCLIPath", "/nonexistent");
        assertEquals("{}", web.get("/InquireDevClassSectionsServlet").body().trim());
    }
}
