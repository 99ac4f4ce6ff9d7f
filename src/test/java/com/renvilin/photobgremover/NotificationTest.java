/*
 * Drives the app's Firebase messaging service with built remote messages and checks the
 * notifications it posts. Picture links point at a local HTTP server that serves a small PNG, a
 * body that is not an image, and a 404. serve starts the server before each test and records its
 * base URL, and stop shuts it down afterwards. receive creates the service, hands it one message
 * from the all topic and returns every notification the shadow manager holds, so each call also
 * sees what earlier calls posted.
 */
package com.renvilin.photobgremover;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.*;
import android.graphics.*;
import com.renvilin.photobgremover.Activities.*;
import com.renvilin.photobgremover.Notifications.MyFirebaseMessagingService;
import com.sun.net.httpserver.*;
import java.io.*;
import java.net.InetSocketAddress;
import java.util.List;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.GraphicsMode;
import remote.RemoteMessage;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class NotificationTest {
    /**
     * Bound to port 0 in serve, so the system picks a free port; base is then built from the port
     * actually bound.
     */
    private HttpServer server;
    private String base;

    @Before
    public void serve() throws Exception {
        // A 40 x 20 solid blue bitmap encoded once as PNG; the picture test checks width 40 and
        // blue at (5, 5) to show this image came through the download.
        Bitmap png = Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888);
        png.eraseColor(Color.BLUE);
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        png.compress(Bitmap.CompressFormat.PNG, 100, bytes);
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // Three paths cover the picture outcomes: a decodable PNG, a 200 response whose body is
        // not an image, and a 404.
        server.createContext("/pic.png", ex -> send(ex, 200, bytes.toByteArray()));
        server.createContext("/text", ex -> send(ex, 200, "not a picture".getBytes()));
        server.createContext("/missing", ex -> send(ex, 404, "gone".getBytes()));
        server.start();
        base = "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /**
     * Headers go out with the exact body length before the body; closing the response stream in
     * try-with-resources completes the exchange.
     */
    private static void send(HttpExchange ex, int code, byte[] body) throws IOException {
        ex.sendResponseHeaders(code, body.length);
        try (OutputStream out = ex.getResponseBody()) { out.write(body); }
    }

    @After
    public void stop() { server.stop(0); }

    /**
     * All calls post into the same application's manager, and getAllNotifications returns
     * everything so far, which is why the loop test reads the last element.
     */
    private static List<Notification> receive(RemoteMessage.Builder message) {
        MyFirebaseMessagingService service = Robolectric.buildService(MyFirebaseMessagingService.class).create().get();
        service.onMessageReceived(message.setFrom("/topics/all").build());
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        return shadowOf(manager).getAllNotifications();
    }

    /**
     * Builder with a notification part; the data-only test builds its message without this.
     */
    private static RemoteMessage.Builder message(String title, String body) { return new RemoteMessage.Builder("app").setNotification(title, body); }

    /** A message with a picture link becomes a notification on its channel; a tap opens the app. */
    @Test
    public void pictureMessageIsShownAndATapOpensTheApp() throws Exception {
        List<Notification> posted = receive(message("New frames", "Try them now").addData("picture", base + "/pic.png"));
        assertEquals(1, posted.size());
        Notification n = posted.get(0);
        assertEquals("default", n.getChannelId());
        // The channel must exist on the manager, not only be named on the notification.
        assertNotNull(((NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE)).getNotificationChannel("default"));
        assertEquals("New frames", n.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Try them now", n.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // Reading EXTRA_PICTURE as a Bitmap shows the downloaded PNG was decoded and attached.
        Bitmap picture = n.extras.getParcelable(Notification.EXTRA_PICTURE, Bitmap.class);
        assertEquals(40, picture.getWidth());
        assertEquals(Color.BLUE, picture.getPixel(5, 5));

        // Sending the content intent records the started activity on the application's shadow; the
        // picture link rides along as an extra.
        n.contentIntent.send();
        Intent tap = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), tap.getComponent().getClassName());
        assertEquals(base + "/pic.png", tap.getStringExtra("picture"));
        Screens screens = new Screens();
        // From the splash screen opened with the tap intent, following the screens ends on the
        // intro cards.
        Activity last = screens.follow(screens.open(tap));
        assertEquals(IntroCardsActivity.class, last.getClass());
    }

    /** Without a picture, or when the link fails or is no picture, the text notification still shows. */
    @Test
    public void messageWithoutAUsablePictureStillShowsItsText() {
        // null sends no picture field at all; the other two reach the server but yield no bitmap.
        // Titles carry the link, so reading a stale notification from an earlier round would fail.
        for (String link : new String[]{null, base + "/missing", base + "/text"}) {
            RemoteMessage.Builder m = message("Hi " + link, "Body");
            if (link != null) m.addData("picture", link);
            List<Notification> posted = receive(m);
            Notification n = posted.get(posted.size() - 1);
            assertEquals("Hi " + link, n.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
            assertEquals("Body", n.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
            assertNull(n.extras.get(Notification.EXTRA_PICTURE));
            // getSavedIntent reads the PendingIntent's intent without sending it, so no activity
            // starts.
            Intent tap = shadowOf(n.contentIntent).getSavedIntent();
            assertEquals(SplashActivity.class.getName(), tap.getComponent().getClassName());
        }
    }

    /** A data-only message (no notification part) posts nothing. */
    @Test
    public void dataOnlyMessagePostsNothing() {
        // The manager starts each test empty, so isEmpty means this message posted nothing.
        assertTrue(receive(new RemoteMessage.Builder("app").addData("picture", base + "/pic.png")).isEmpty());
    }
}
