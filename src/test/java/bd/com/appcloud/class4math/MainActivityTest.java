/*
 * Drives MainActivity and the application's AppOpenManager under Robolectric through App.launch
 * and App.launchFromPlay. MobileAds.setNoFill(true) makes ad requests return no ad. Each test
 * watches the app through shadows: the next started intent, the latest toast and dialog, view
 * visibility, and fields the activity exposes. Ad loads and dismissals are delivered on the main
 * looper, so a test checks state before and after idle() to show which steps wait for an ad.
 */
package bd.com.appcloud.class4math;

import static bd.com.appcloud.class4math.App.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import app.ads.AppOpenAdListener;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager;
import com.google.android.play.core.install.model.AppUpdateType;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @After
    public void answerAds() {
        // The no-fill switch is static, so it is reset after each test to keep one test's setting
        // from carrying into the next.
        MobileAds.setNoFill(false);
    }

    private static Intent nextStarted(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    private static AppOpenManager appOpenManager() {
        // Reads Application's private list of registered lifecycle callbacks by reflection;
        // findFirst().get() throws if no AppOpenManager was registered.
        List<?> callbacks = ReflectionHelpers.getField(RuntimeEnvironment.getApplication(), "mActivityLifecycleCallbacks");
        return (AppOpenManager) callbacks.stream().filter(c -> c instanceof AppOpenManager).findFirst().get();
    }

    @Test
    public void appOpenAdShowsOnStartAndIsReloadedAfterDismissal() {
        AppOpenManager manager = appOpenManager();
        // Idles so that the load started in the manager's constructor delivers its ad before the
        // test reads the field.
        idle();
        AppOpenAd first = manager.appOpenAd;
        assertNotNull(first);
        // The launch starts the first activity (count 0 to 1), so the held ad is shown. Afterwards
        // the flag is false again and the field holds a different ad, which shows it was reloaded.
        App.launchFromPlay(null);
        assertFalse(AppOpenManager.isShowing);
        assertNotNull(manager.appOpenAd);
        assertNotSame(first, manager.appOpenAd);
    }

    @Test
    public void appOpenAdIsNotShownWhileOneIsShowing() {
        AppOpenManager manager = appOpenManager();
        idle();
        AppOpenAd first = manager.appOpenAd;
        // Reports an ad as on screen through the listener; the finally block resets the static
        // flag so later tests are not blocked.
        new AppOpenAdListener(manager).onAdShowedFullScreenContent();
        try {
            App.launchFromPlay(null);
            // The same ad is still held, so the start neither showed it nor replaced it.
            assertSame(first, manager.appOpenAd);
        } finally {
            AppOpenManager.isShowing = false;
        }
    }

    @Test
    public void notInstalledFromPlayOpensPlayPageToastsAndFinishes() {
        // Without the Play installer set, the app opens its Play page, shows a toast and finishes.
        MainActivity activity = App.launch(null);
        assertEquals("market://details?id=bd.com.appcloud.class4math", nextStarted(activity).getDataString());
        assertTrue(ShadowToast.getTextOfLatestToast().contains("Google Play"));
        assertTrue(activity.isFinishing());

        MainActivity fromPlay = App.launchFromPlay(null);
        assertNull(nextStarted(fromPlay));
        assertFalse(fromPlay.isFinishing());
    }

    @Test
    public void chapterListShowsFourteenRows() {
        MainActivity activity = App.launchFromPlay(null);
        ListView list = activity.bookList;
        assertEquals(14, list.getAdapter().getCount());
        // Checks the last row, index 13, against the activity's own arrays and the book icon.
        View row = list.getAdapter().getView(13, null, list);
        assertEquals(activity.topics[13], ((TextView) row.findViewById(R.id.title)).getText().toString());
        assertEquals(activity.chapters[13], ((TextView) row.findViewById(R.id.subtitle)).getText().toString());
        assertEquals(R.drawable.book, shadowOf(((ImageView) row.findViewById(R.id.icon)).getDrawable()).getCreatedFromResId());
    }

    @Test
    public void tapShowsInterstitialThenOpensChapterAndLoadsNext() {
        MainActivity activity = App.launchFromPlay(null);
        idle();
        InterstitialAd shown = activity.interstitialAd;
        assertNotNull(shown);
        assertEquals(View.VISIBLE, activity.topBanner.getVisibility());
        assertEquals(View.VISIBLE, activity.bottomBanner.getVisibility());

        // Tapping row 2 only shows the interstitial, so nothing starts until idle delivers the
        // dismissal.
        shadowOf(activity.bookList).performItemClick(2);
        assertNull(nextStarted(activity));
        idle();
        Intent reading = nextStarted(activity);
        assertEquals(ReadingOption.class.getName(), reading.getComponent().getClassName());
        assertEquals(activity.topics[2], reading.getStringExtra("text"));
        // The id is the row position plus one, as text: position 2 gives "3".
        assertEquals("3", reading.getStringExtra("id"));
        assertNotNull(activity.interstitialAd);
        assertNotSame(shown, activity.interstitialAd);

        // A pause and resume cycle still leaves an interstitial loaded once the looper is idle.
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(activity);
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(activity);
        idle();
        assertNotNull(activity.interstitialAd);
    }

    @Test
    public void withNoFillBannersStayHiddenAndTapOpensChapterAtOnce() {
        // With no fill, the banners stay GONE both before and after idling, no interstitial is
        // held, and tapping row 0 opens its chapter at once with id "1".
        MobileAds.setNoFill(true);
        MainActivity activity = App.launchFromPlay(null);
        assertEquals(View.GONE, activity.topBanner.getVisibility());
        idle();
        assertEquals(View.GONE, activity.topBanner.getVisibility());
        assertEquals(View.GONE, activity.bottomBanner.getVisibility());
        assertNull(activity.interstitialAd);

        shadowOf(activity.bookList).performItemClick(0);
        assertEquals("1", nextStarted(activity).getStringExtra("id"));
    }

    @Test
    public void bookLinkOpensUrlAndFinishes() {
        // A "u" extra is opened as an ACTION_VIEW intent, and the activity finishes.
        MainActivity activity = App.launchFromPlay("https://example.com/book.pdf");
        Intent view = nextStarted(activity);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("https://example.com/book.pdf", view.getDataString());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void subscribesToTheFourTopics() throws Exception {
        // Clears Firebase messaging's static TopicsStore reference so a store built for an earlier
        // test's context is not reused.
        ReflectionHelpers.setStaticField(Class.forName("com.google.firebase.messaging.TopicsStore"), "topicsStoreWeakReference", null);
        MainActivity activity = App.launchFromPlay(null);
        SharedPreferences prefs = activity.getSharedPreferences("com.google.android.gms.appid", Context.MODE_PRIVATE);
        String queue = "";
        // Polls the comma-separated topic_operation_queue preference until it has four entries, or
        // for 200 tries of 50 ms, about 10 s, since subscriptions are queued off the main thread.
        for (int i = 0; i < 200 && queue.split(",").length < 4; i++) {
            Thread.sleep(50);
            queue = prefs.getString("topic_operation_queue", "");
        }
        assertEquals(new HashSet<>(Arrays.asList("S!books", "S!books2021", "S!class4", "S!app_cloud")),
                new HashSet<>(Arrays.asList(queue.split(","))));
    }

    @Test
    public void inAppUpdateAsksAgainAfterFailureAndToastsEachResult() {
        MainActivity activity = App.launchFromPlay(null);
        idle();
        // Idling after start confirms that the update check made at launch starts no activity.
        assertNull(nextStarted(activity));

        FakeAppUpdateManager fake = new FakeAppUpdateManager(activity);
        // The fake manager replaces the activity's update manager, so each result with request
        // code 124 re-checks against what the fake offers.
        activity.manager = fake;
        fake.setUpdateAvailable(2, AppUpdateType.FLEXIBLE);
        // RESULT_FIRST_USER counts as a failure. With only a flexible update offered, the activity
        // toasts "Update Failed!" and does not open the immediate flow.
        activity.onActivityResult(124, Activity.RESULT_FIRST_USER, null);
        idle();
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Update Failed!"));
        assertFalse(fake.isImmediateFlowVisible());

        // Offering the update without naming a type lets the same failure result start the
        // immediate flow.
        fake.setUpdateAvailable(2);
        activity.onActivityResult(124, Activity.RESULT_FIRST_USER, null);
        idle();
        assertTrue(fake.isImmediateFlowVisible());

        activity.onActivityResult(124, Activity.RESULT_CANCELED, null);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Update canceled"));
        activity.onActivityResult(124, Activity.RESULT_OK, null);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Update success!"));
    }

    private static void press(int button) {
        // Clicks a button on the latest dialog, then idles so the work that the click posts, such
        // as starting an activity, takes place.
        ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
        idle();
    }

    @Test
    public void backOffersPdfThroughWhatsAppOrElseMessenger() {
        MainActivity activity = App.launchFromPlay(null);
        activity.onBackPressed();
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        press(DialogInterface.BUTTON_POSITIVE);
        Intent whatsApp = nextStarted(activity);
        assertEquals("com.whatsapp", whatsApp.getPackage());
        assertTrue(whatsApp.getDataString().startsWith("https://wa.me/+15550100000/?text=Class 4 Math Guide"));

        // With activity checks on, an intent that nothing resolves fails to start. Only the m.me
        // link is made resolvable, so the back dialog has to fall back from WhatsApp to Messenger.
        shadowOf(activity.getApplication()).checkActivities(true);
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_VIEW, Uri.parse("https://m.me/examplepage")), browser);
        activity.onBackPressed();
        press(DialogInterface.BUTTON_POSITIVE);
        assertEquals("https://m.me/examplepage", nextStarted(activity).getDataString());
    }

    @Test
    public void rateItemOpensDialogWhoseRateButtonOpensPlayPage() {
        MainActivity activity = App.launchFromPlay(null);
        activity.bottomNavigation.getMenu().performIdentifierAction(R.id.rate, 0);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        // The negative button only closes the dialog and starts nothing; the positive one opens
        // the Play page.
        press(DialogInterface.BUTTON_NEGATIVE);
        assertNull(nextStarted(activity));

        activity.bottomNavigation.getMenu().performIdentifierAction(R.id.rate, 0);
        press(DialogInterface.BUTTON_POSITIVE);
        assertEquals("market://details?id=bd.com.appcloud.class4math", nextStarted(activity).getDataString());
    }
}
