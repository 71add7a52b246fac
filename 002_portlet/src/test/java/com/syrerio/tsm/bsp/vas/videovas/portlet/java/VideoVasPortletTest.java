/*
 * Drives the video portlet over HTTP as a user would: it signs in with the user parameter, follows
 * links by their text from page to page, and checks the rendered HTML. The order tests also read
 * and update CUSTOMER_ORDER rows through the transaction layer in this JVM, against the same named
 * in-memory database the web application uses. This lets a test see what an order wrote and set
 * its auth status while the order page is still waiting. Tests take new browsers, so sessions do
 * not carry over between them.
 */
package com.syrerio.tsm.bsp.vas.videovas.portlet.java;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.concurrent.CompletableFuture;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.syrerio.tsm.tx.CustomerOrder;
import com.syrerio.tsm.tx.TransactionFactory;
import com.syrerio.tsm.tx.TxCursor;

/**
 * The portlet as the portal stand-in of web.xml runs it, on a fresh seeded database: jdoe may order, guest may not;
 * "Product Training" is deal 2 and "Corporate News" deal 1, both with the service name, URL prefix and
 * network-settings URL properties. The test's VideoVasSettings waits 4 seconds for an order's auth status.
 */
class VideoVasPortletTest {
    /**
     * One server for the class, started only after the transaction configuration file is in place.
     */
    private static WebAppRunner webApp;

    @BeforeAll
    static void start(@TempDir Path dir) throws Exception {
        Path config = dir.resolve("TransactionConfig.properties");
        // A named in-memory H2 database in DB2 mode; DB_CLOSE_DELAY=-1 keeps it alive while no
        // connection is open, so its rows last for the whole run.
        Files.writeString(config, "jdbc.driver=org.h2.Driver\n"
                + "jdbc.url=jdbc:h2:mem:videovas;MODE=DB2;DB_CLOSE_DELAY=-1\njdbc.user=tsm\njdbc.password=tsm\n");
        // Set before the web application starts in this JVM, so the path is in place when the web
        // application and the helpers below first use the transaction layer.
        System.setProperty("tsm.tx.config", config.toString());
        webApp = new WebAppRunner();
    }

    @AfterAll
    static void stop() throws Exception {
        webApp.close();
    }

    /** The href of the link with the given text on the page. */
    private static String link(String page, String text) {
        // The text is quoted so its characters match literally; the first anchor whose whole
        // content is that text wins, and its href is group 1.
        Matcher m = Pattern.compile("<a href=\"([^\"]*)\">" + Pattern.quote(text) + "</a>").matcher(page);
        assertTrue(m.find(), "no link " + text + " in\n" + page);
        return m.group(1);
    }

    /** Signs the user in and opens the summary of one video. */
    private static String summary(WebAppRunner.Browser browser, String user, String category, String title)
            throws Exception {
        // All three requests go through the same browser, so the sign-in from the first request
        // carries to the category and video pages through its cookies.
        String page = browser.get("/?user=" + user);
        page = browser.get(link(page, category));
        return browser.get(link(page, title));
    }

    /** The order of the user for the deal with that URL and auth group, or null while there is none. */
    private static CustomerOrder order(long userId, long dealId, String url, String authGroup) throws Exception {
        CustomerOrder template = new CustomerOrder();
        template.setUserId(userId);
        template.setDealId(dealId);
        template.setURL(url);
        template.setAuthGroupName(authGroup);
        // The cursor is closed right after the first fetch, whose null when nothing matches is
        // what the polling loop below waits on.
        TxCursor cursor = TransactionFactory.getTransaction().read(template);
        CustomerOrder order = (CustomerOrder) cursor.fetch();
        cursor.close();
        return order;
    }

    @Test
    void categoryViewListsTheCategories() throws Exception {
        String page = webApp.browser().get("/?user=jdoe");
        assertTrue(page.contains(">Company News</a>") && page.contains(">Training</a>"), page);
    }

    @Test
    void listingShowsTheVideosOfOneCategory() throws Exception {
        WebAppRunner.Browser browser = webApp.browser();
        String page = browser.get(link(browser.get("/?user=jdoe"), "Training"));
        assertTrue(page.contains(">New Product Tour</a>") && page.contains(">Customer Day Highlights</a>"), page);
        assertFalse(page.contains("Quarterly Results"), page);
    }

    @Test
    void summaryShowsOneVideoAndOrderingOnlyToAUserWhoMayOrder() throws Exception {
        String page = summary(webApp.browser(), "jdoe", "Training", "New Product Tour");
        assertTrue(page.contains("A guided tour of the new product line"), page);
        assertTrue(page.contains("Order this video"), page);

        page = summary(webApp.browser(), "guest", "Training", "New Product Tour");
        assertTrue(page.contains("You are not allowed to order videos."), page);
    }

    @Test
    void orderWritesTheCustomerOrderAndShowsTheCredentialsOnceItsAuthStatusIsC() throws Exception {
        WebAppRunner.Browser browser = webApp.browser();
        String summary = summary(browser, "jdoe", "Training", "New Product Tour");
        // open does not wait. The order page answers only after the auth status is set or the
        // portlet's wait runs out, and the loop below sets that status.
        CompletableFuture<String> orderPage = browser.open(link(summary, "Order this video"));

        // The order view waits; meanwhile set the auth status as the LDAP gateway does once it has provisioned it.
        String url = "http://localhost:8082/video/training/product-tour.mpg";
        CustomerOrder order;
        // Polls every 100 ms for the row the order wrote for deal 2. The loop also stops once the
        // page has answered, so a page that ends without writing a row ends the loop and
        // assertNotNull reports it.
        while ((order = order(1, 2, url, "TrainingViewers")) == null && !orderPage.isDone()) {
            Thread.sleep(100);
        }
        assertNotNull(order, "no CUSTOMER_ORDER row");
        // A new object carrying only the found id and status 'C' is passed to update for that row.
        CustomerOrder authorized = new CustomerOrder();
        authorized.setCustomerOrderId(order.getCustomerOrderId());
        authorized.setAuthStatus('C');
        TransactionFactory.getTransaction().update(authorized);

        // Blocks until the portlet's wait ends; with status C set, the page shows the credentials.
        String page = orderPage.get();
        assertTrue(page.contains("<td>CorporateVideo</td>"), page);
        // The expected value is built from the order's id: an order with id 5 must show _ORDER5.
        assertTrue(page.contains("<td>_ORDER" + order.getCustomerOrderId() + "</td>"), page);
        assertTrue(page.contains("<td>jdoe123</td>"), page);
        assertTrue(page.contains(">" + url + "</a>"), page);
        assertTrue(page.contains(">http://localhost:8082/video/settings.html</a>"), page);
    }

    @Test
    void orderNotAuthorizedInTimeShowsTheError() throws Exception {
        WebAppRunner.Browser browser = webApp.browser();
        String summary = summary(browser, "jdoe", "Company News", "Quarterly Results");
        // Nobody sets the auth status here, so this synchronous request returns only after the
        // portlet's wait runs out.
        String page = browser.get(link(summary, "Order this video"));
        assertTrue(page.contains("Order not authorized"), page);
        // The order row is still written even though it was never authorized.
        assertNotNull(order(1, 1, "http://localhost:8082/video/news/quarterly-results.mpg", "NewsViewers"));
    }

    @Test
    void doneThanksTheUser() throws Exception {
        WebAppRunner.Browser browser = webApp.browser();
        browser.get("/?user=jdoe");
        // Uses the browser that signed in, so done runs in a signed-in session.
        assertTrue(browser.get("/?action=done").contains("Thank you for using Corporate Video."));
    }

    @Test
    void errorViewWithoutAPortalUserOrForAnUnknownAction() throws Exception {
        // A browser that never signed in gets the error page without the category menu.
        String page = webApp.browser().get("/");
        assertTrue(page.contains("Corporate Video is not available"), page);
        assertFalse(page.contains("All categories"), page);

        // A signed-in user with an unknown action gets the same error, but the page still has the
        // All categories menu.
        page = webApp.browser().get("/?user=jdoe&action=play");
        assertTrue(page.contains("Corporate Video is not available"), page);
        assertTrue(page.contains("All categories"), page);
    }
}
