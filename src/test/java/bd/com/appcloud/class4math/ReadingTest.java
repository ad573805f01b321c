/*
 * Drives ReadingOption, Online and Offline under Robolectric. A local HttpServer bound to the host
 * and port of the pdf_url string answers the download, and a paused executor holds Online's
 * background fetch until the test runs it. The reader view counts pages from the served bytes, so
 * TWO_PAGES must give exactly 2. Tests cover the interstitial gate before each reader, keeping the
 * book for offline reading, a failed fetch, and an offline read with no kept copy.
 */
package bd.com.appcloud.class4math;

import static bd.com.appcloud.class4math.App.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.ads.MobileAds;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

@RunWith(RobolectricTestRunner.class)
public class ReadingTest {
    /**
     * ISO_8859_1 maps each character to one byte, the same charset the page count is read with.
     * Object 4 writes "/Type/Page" with no space and object 2 is "/Type /Pages", so only a counter
     * that accepts both spacings and skips /Pages gets 2.
     */
    private static final byte[] TWO_PAGES = ("%PDF-1.4\n1 0 obj << /Type /Catalog /Pages 2 0 R >> endobj\n"
            + "2 0 obj << /Type /Pages /Kids [3 0 R 4 0 R] /Count 2 >> endobj\n"
            + "3 0 obj << /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] >> endobj\n"
            + "4 0 obj << /Type/Page /Parent 2 0 R /MediaBox [0 0 595 842] >> endobj\n"
            + "trailer << /Root 1 0 R >>\n%%EOF\n").getBytes(StandardCharsets.ISO_8859_1);

    /**
     * Holds AsyncTask background work until runAll, so the download runs only while the server is
     * up.
     */
    private final PausedExecutorService executor = new PausedExecutorService();

    @After
    public void answerAds() {
        MobileAds.setNoFill(false);
    }

    /** The book server at the pdf_url setting's address, serving 5.pdf when given a book. */
    private static HttpServer bookServer(byte[] book) throws Exception {
        Uri url = Uri.parse(RuntimeEnvironment.getApplication().getString(R.string.pdf_url));
        // A backlog of 0 uses the system default. If pdf_url names no port, getPort gives -1 and
        // InetSocketAddress throws.
        HttpServer server = HttpServer.create(new InetSocketAddress(url.getHost(), url.getPort()), 0);
        if (book != null) {
            // The path matches Online's address for id "5". With no book there is no context, so
            // the server answers 404, openStream throws an IOException, and the task takes its
            // failure path.
            server.createContext(url.getPath() + "5.pdf", exchange -> {
                // Sends the exact length so the client reads the whole body and then sees the end.
                exchange.sendResponseHeaders(200, book.length);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(book);
                }
            });
        }
        server.start();
        return server;
    }

    private static <T extends Activity> T start(Class<T> screen, String id) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("text", "Chapter").putExtra("id", id);
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Reads book 5 online while the book server serves the given book (none: nothing served). */
    private Online readOnline(byte[] book) throws Exception {
        HttpServer server = bookServer(book);
        try {
            // Must come before the activity starts, because onCreate executes the task right away.
            ShadowPausedAsyncTask.overrideExecutor(executor);
            Online online = start(Online.class, "5");
            // runAll runs the fetch to its end; idle then delivers onPostExecute on the main
            // looper.
            executor.runAll();
            idle();
            return online;
        } finally {
            // stop(0) closes at once, and doing it in finally frees the port even if the read
            // fails, so the next test can bind it again.
            server.stop(0);
        }
    }

    @Test
    public void onlineOpensAfterItsInterstitialIsDismissed() {
        // The id "5" and the title "Chapter" come from start's extras.
        ReadingOption option = start(ReadingOption.class, "5");
        idle();
        assertEquals("Chapter", ((TextView) option.findViewById(R.id.title)).getText().toString());
        assertEquals(View.VISIBLE, option.findViewById(R.id.bottom_banner).getVisibility());

        option.findViewById(R.id.online).performClick();
        // The click only shows the interstitial; Online starts once idle delivers the dismissal.
        assertNull(shadowOf(option).getNextStartedActivity());
        idle();
        Intent online = shadowOf(option).getNextStartedActivity();
        assertEquals(Online.class.getName(), online.getComponent().getClassName());
        assertEquals("5", online.getStringExtra("id"));
    }

    @Test
    public void offlineOpensAtOnceWithNoInterstitial() {
        // With no fill the banner stays GONE and no interstitial is held, so Offline starts
        // without idling.
        MobileAds.setNoFill(true);
        ReadingOption option = start(ReadingOption.class, "5");
        idle();
        assertEquals(View.GONE, option.findViewById(R.id.bottom_banner).getVisibility());
        option.findViewById(R.id.offline).performClick();
        Intent offline = shadowOf(option).getNextStartedActivity();
        assertEquals(Offline.class.getName(), offline.getComponent().getClassName());
        assertEquals("5", offline.getStringExtra("id"));
    }

    @Test
    public void onlineReadKeepsTheBookForOfflineReading() throws Exception {
        // Trace: 2 pages give 2 child views and a kept 5.pdf. Back does not finish until idle
        // delivers the dismissal. Offline then opens the same file from the same files directory
        // and finds 2 pages.
        Online online = readOnline(TWO_PAGES);
        assertEquals(2, online.pdfView.getPageCount());
        assertEquals(2, online.pdfView.getChildCount());
        assertTrue(new File(online.getFilesDir(), "5.pdf").exists());
        assertEquals(View.VISIBLE, online.nativeAdView.getVisibility());
        online.onBackPressed();
        assertFalse(online.isFinishing());
        idle();
        assertTrue(online.isFinishing());

        Offline offline = start(Offline.class, "5");
        idle();
        assertEquals(2, offline.pdfView.getPageCount());
        assertEquals(View.VISIBLE, offline.bottomBanner.getVisibility());
        offline.onBackPressed();
        idle();
        assertTrue(offline.isFinishing());
    }

    @Test
    public void failedFetchToastsAndKeepsNoFile() throws Exception {
        // With nothing served, the toast appears, no file is left, and the page count stays 0
        // because the view never loads.
        Online online = readOnline(null);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Download failed"));
        assertFalse(new File(online.getFilesDir(), "5.pdf").exists());
        assertEquals(0, online.pdfView.getPageCount());
    }

    @Test
    public void offlineWithoutKeptBookToastsToReadOnlineFirst() {
        start(Offline.class, "5");
        assertTrue(ShadowToast.getTextOfLatestToast().contains("read it online first"));
    }
}
