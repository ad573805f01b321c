/*
 * Shows the home screen: a list of 14 chapter rows with two banner ads, an interstitial that can
 * come between a row tap and the reading screen, a rating dialog on the bottom navigation and a
 * dialog on back press. onCreate runs in a fixed order: an installer check, then topic
 * subscriptions, then an optional hand-off of an incoming URL, then list wiring, ad initialization
 * and an update-info query. The interstitialAd field is the shared state. onPause and onDestroy
 * drop it, and onResume and each dismissal of a shown ad request a new one. A row tap shows the ad
 * only while the field is non-null.
 */
package bd.com.appcloud.class4math;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import app.ads.DismissDialogListener;
import app.ads.IntentResolver;
import app.ads.ItemAdapter;
import app.ads.MainAdLoadListener;
import app.ads.MainAdShowListener;
import app.ads.MainBannerShowListener;
import app.ads.NoOpDialogListener;
import app.ads.RateDialogListener;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.tasks.Task;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.firebase.messaging.FirebaseMessaging;

import java.util.Map;
import java.util.Objects;

public class MainActivity extends Activity {
    public static final int DEFAULT_INDEX = 0;
    public ListView bookList;
    public BottomNavigationView bottomNavigation;
    public RelativeLayout topBanner, bottomBanner;
    public InterstitialAd interstitialAd;
    /**
     * Kept as a field so onActivityResult can query update info again after an update returns an
     * unexpected result code.
     */
    public AppUpdateManager manager;


    /**
     * Row titles, passed to ItemAdapter together with chapters and icons; all three arrays hold 14
     * entries.
     */
    public String[] topics = {"\u09ac\u09dc \u09b8\u0982\u0996\u09cd\u09af\u09be \u0993 \u09b8\u09cd\u09a5\u09be\u09a8\u09c0\u09df \u09ae\u09be\u09a8",
            "\u09af\u09cb\u0997 \u0993 \u09ac\u09bf\u09df\u09cb\u0997", "\u0997\u09c1\u09a3", "\u09ad\u09be\u0997",
            "\u09af\u09cb\u0997, \u09ac\u09bf\u09df\u09cb\u0997 , \u0997\u09c1\u09a3 \u0993 \u09ad\u09be\u0997 \u09b8\u0982\u0995\u09cd\u09b0\u09be\u09a8\u09cd\u09a4 \u09b8\u09ae\u09b8\u09cd\u09af\u09be",
            "\u0997\u09be\u09a3\u09bf\u09a4\u09bf\u0995 \u09aa\u09cd\u09b0\u09a4\u09c0\u0995",
            "\u0997\u09c1\u09a3\u09bf\u09a4\u0995 \u0993 \u0997\u09c1\u09a3\u09a8\u09c0\u09df\u0995",
            "\u09b8\u09be\u09a7\u09be\u09b0\u09a3 \u09ad\u0997\u09cd\u09a8\u09be\u0982\u09b6",
            "\u09a6\u09b6\u09ae\u09bf\u0995 \u09ad\u0997\u09cd\u09a8\u09be\u0982\u09b6",
            "\u09aa\u09b0\u09bf\u09ae\u09be\u09aa", "\u09b8\u09ae\u09df",
            "\u0989\u09aa\u09be\u09a4\u09cd\u09a4 \u09b8\u0982\u0997\u09cd\u09b0\u09b9 \u098f\u09ac\u0982 \u09ac\u09bf\u09a8\u09cd\u09af\u09b8\u09cd\u09a4\u0995\u09b0\u09a3",
            "\u09b0\u09c7\u0996\u09be \u0993 \u0995\u09cb\u09a3",
            "\u09a4\u09cd\u09b0\u09bf\u09ad\u09c1\u099c"
    };
    public String[] chapters = {"\u0985\u09a7\u09cd\u09af\u09be\u09df-\u09e7 (\u09b8\u09ae\u09be\u09a7\u09be\u09a8)",
            "\u0985\u09a7\u09cd\u09af\u09be\u09df-\u09e8 (\u09b8\u09ae\u09be\u09a7\u09be\u09a8)", "\u0985\u09a7\u09cd\u09af\u09be\u09df-\u09e9 (\u09b8\u09ae\u09be\u09a7\u09be\u09a8)", "\u0985\u09a7\u09cd\u09af\u09be\u09df-\u09ea (\u09b8\u09ae\u09be\u09a7\u09be\u09a8)", "\u0985\u09a7\u09cd\u09af\u09be\u09df-\u09eb (\u09b8\u09ae\u09be\u09a7\u09be\u09a8)",
            "\u0985\u09a7\u09cd\u09af\u09be\u09df-\u09ec (\u09b8\u09ae\u09be\u09a7\u09be\u09a8)",
            "\u0985\u09a7\u09cd\u09af\u09be\u09df-\u09ed (\u09b8\u09ae\u09be\u09a7\u09be\u09a8)",
            "\u0985\u09a7\u09cd\u09af\u09be\u09df-\u09ee (\u09b8\u09ae\u09be\u09a7\u09be\u09a8)",
            "\u0985\u09a7\u09cd\u09af\u09be\u09df-\u09ef (\u09b8\u09ae\u09be\u09a7\u09be\u09a8)",
            "\u0985\u09a7\u09cd\u09af\u09be\u09df-\u09e7\u09e6 (\u09b8\u09ae\u09be\u09a7\u09be\u09a8)",
            "\u0985\u09a7\u09cd\u09af\u09be\u09df-\u09e7\u09e7 (\u09b8\u09ae\u09be\u09a7\u09be\u09a8)",
            "\u0985\u09a7\u09cd\u09af\u09be\u09df-\u09e7\u09e8 (\u09b8\u09ae\u09be\u09a7\u09be\u09a8)",
            "\u0985\u09a7\u09cd\u09af\u09be\u09df-\u09e7\u09e9 (\u09b8\u09ae\u09be\u09a7\u09be\u09a8)",
            "\u0985\u09a7\u09cd\u09af\u09be\u09df-\u09e7\u09ea (\u09b8\u09ae\u09be\u09a7\u09be\u09a8)",


    };


    /**
     * One drawable per row, and every entry is the same book image.
     */
    public Integer[] icons = {
            R.drawable.book,
            R.drawable.book,
            R.drawable.book,
            R.drawable.book,
            R.drawable.book,
            R.drawable.book,
            R.drawable.book,
            R.drawable.book,
            R.drawable.book,
            R.drawable.book,
            R.drawable.book,
            R.drawable.book,
            R.drawable.book,
            R.drawable.book

    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate. If the installer package is not the Play Store's, it opens
        // this app's store page, shows a long toast and calls finish(). finish() does not return,
        // so the rest of onCreate still executes afterwards.
        final PackageManager packageManager = getPackageManager();
        ApplicationInfo ai = null;
        try {
            ai = packageManager.getApplicationInfo(getPackageName(), 0);
            String installSource = packageManager.getInstallerPackageName(ai.packageName);
            if (!Objects.equals("com.android.vending", installSource)) {
                startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=" + getString(R.string.package_name))));
                Toast.makeText(this, "\u0985\u09cd\u09af\u09be\u09aa\u099f\u09bf Google Play \u09b8\u09cd\u099f\u09cb\u09b0 \u09a5\u09c7\u0995\u09c7 \u09a1\u09be\u0989\u09a8\u09b2\u09cb\u09a1 \u0995\u09b0\u09be \u09a8\u09df!\n" +
                        "\u09a6\u09df\u09be \u0995\u09b0\u09c7 \u0985\u09cd\u09af\u09be\u09aa\u099f\u09bf Uninstall \u0995\u09b0\u09c7 Google Play \u09b8\u09cd\u099f\u09cb\u09b0 \u09a5\u09c7\u0995\u09c7 \u09a1\u09be\u0989\u09a8\u09b2\u09cb\u09a1 \u0995\u09b0\u09c1\u09a3\u0964", Toast.LENGTH_LONG).show();
                finish();
            }
        } catch (PackageManager.NameNotFoundException e) {
            // A failed lookup of this app's own package is only logged, and the screen loads as
            // usual.
            e.printStackTrace();
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        /************* firebase **********/
        FirebaseMessaging.getInstance().subscribeToTopic("books");
        FirebaseMessaging.getInstance().subscribeToTopic("books2021");
        FirebaseMessaging.getInstance().subscribeToTopic("class4");
        FirebaseMessaging.getInstance().subscribeToTopic("app_cloud");

        /******* open book ********/
        String bookURL = getIntent().getStringExtra("u");
        // A non-null "u" extra is opened with ACTION_VIEW in whichever app handles that URL, and
        // this activity is then finished.
        if (bookURL != null) {
            Intent i = new Intent(Intent.ACTION_VIEW);
            i.setData(Uri.parse(bookURL));
            startActivity(i);
            finish();
        }


        // The adapter receives the three parallel arrays, and the row layout it fills supplies the
        // R.id.title view read in ChapterClickListener.
        ItemAdapter adapter = new ItemAdapter(MainActivity.this, topics, chapters, icons);

        bookList = findViewById(R.id.list);
        bookList.setAdapter(adapter);
        // Row taps go through ChapterClickListener, which may show the interstitial before opening
        // the reading screen.
        bookList.setOnItemClickListener(new ChapterClickListener());

        /******* Banner ********/
        topBanner = findViewById(R.id.top_banner);
        bottomBanner = findViewById(R.id.bottom_banner);
        // Both banner containers start hidden, and nothing in this method makes them visible.
        topBanner.setVisibility(View.GONE);
        bottomBanner.setVisibility(View.GONE);

        bottomNavigation = findViewById(R.id.bottom_navigation);

        // The banners and the first interstitial are requested only inside this callback, so no ad
        // load starts before the SDK reports initialization complete.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
                Map<String, AdapterStatus> statusMap = initializationStatus.getAdapterStatusMap();
                for (String adapterClass : statusMap.keySet()) {
                    AdapterStatus status = statusMap.get(adapterClass);
                }

                AdView firstBanner = new AdView(MainActivity.this);
                AdSize adSize = AdSize.BANNER;
                firstBanner.setAdSize(adSize);
                firstBanner.setAdUnitId(getString(R.string.admob_banner_1));
                // The ad is loaded into the AdView declared in the layout and found by id, and
                // MainBannerShowListener receives its events.
                AdView firstBannerView = findViewById(R.id.am_banner_1);
                firstBannerView.loadAd(new AdRequest.Builder().build());
                firstBannerView.setAdListener(new MainBannerShowListener(MainActivity.this));

                AdView secondBanner = new AdView(MainActivity.this);
                secondBanner.setAdSize(adSize);
                secondBanner.setAdUnitId(getString(R.string.admob_banner_1));
                // The second layout banner uses the same ad unit id, with MainAdShowListener
                // attached instead.
                AdView secondBannerView = findViewById(R.id.am_banner_2);
                secondBannerView.loadAd(new AdRequest.Builder().build());
                secondBannerView.setAdListener(new MainAdShowListener(MainActivity.this));

                loadInterstitial(MainActivity.this);
            }
        });

        /******** App update *********/
        Context applicationContext = getApplicationContext();
        // The update query is asynchronous and IntentResolver is attached only as a success
        // listener, so a failed query produces no callback here.
        manager = AppUpdateManagerFactory.create(applicationContext);
        Task<AppUpdateInfo> appUpdateInfoTask = manager.getAppUpdateInfo();
        appUpdateInfoTask.addOnSuccessListener(new IntentResolver(this));

        // Every bottom navigation item opens the same three-button rating dialog; returning true
        // marks the tapped item as selected.
        bottomNavigation.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(MenuItem item) {
                new AlertDialog.Builder(MainActivity.this).setTitle(R.string.rate)
                        .setPositiveButton(R.string.rate, new RateDialogListener(MainActivity.this))
                        .setNegativeButton("Later", new DismissDialogListener(MainActivity.this))
                        .setNeutralButton("Cancel", new NoOpDialogListener(MainActivity.this)).show();
                return true;
            }
        });
    }

    @Override
    public void onDestroy() {
        // Drops the ad reference before the activity is destroyed.
        clearInterstitialAd();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        // Because the reference is dropped on every pause, each following onResume finds it null
        // and requests a fresh interstitial.
        clearInterstitialAd();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (interstitialAd == null) {
            loadInterstitial(this);
        }
    }


    public final void clearInterstitialAd() {
        // Only the field is cleared; no method is called on the ad object itself.
        if (interstitialAd != null) {
            interstitialAd = null;
        }
    }

    @Override
    public void onBackPressed() {
        // Back never closes the activity directly. It shows a dialog whose positive button opens a
        // prefilled chat and whose negative button ends the process.
        AlertDialog.Builder builder = new AlertDialog.Builder(MainActivity.this);
        builder.setTitle("\u09ac\u09bf\u099c\u09cd\u099e\u09be\u09aa\u09a8 \u09a6\u09c7\u0996\u09c7 \u09ac\u09bf\u09b0\u0995\u09cd\u09a4?");
        builder.setMessage("\u09a4\u09be\u09b9\u09b2\u09c7 \u09ae\u09be\u09a4\u09cd\u09b0 \u09e8\u09eb \u099f\u09be\u0995\u09be \u09a6\u09bf\u09df\u09c7 \u0997\u09a3\u09bf\u09a4 \u0997\u09be\u0987\u09a1\u099f\u09bf\u09b0 PDF \u0995\u09bf\u09a8\u09c1\u09a8 \u098f\u09ac\u0982 \u09ac\u09bf\u099c\u09cd\u099e\u09be\u09aa\u09a8 \u099b\u09be\u09dc\u09be\u0987 \u09aa\u09dc\u09c1\u09a8");

        builder.setPositiveButton("\u0995\u09bf\u09a8\u09a4\u09c7 \u099a\u09be\u0987", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                try {
                    // The message is the app name followed by fixed lines, appended as-is to the
                    // link's text query parameter.
                    String text = getString(R.string.app_name) +
                            "\n\u0986\u09aa\u09a8\u09bf \u09ac\u09bf\u0995\u09be\u09b6/\u09b0\u0995\u09c7\u099f/\u09a8\u0997\u09a6 \u0995\u09cb\u09a8\u099f\u09bf\u09b0 \u09ae\u09be\u09a7\u09cd\u09af\u09ae\u09c7 \u09e8\u09eb \u099f\u09be\u0995\u09be \u09aa\u09c7\u09ae\u09c7\u09a8\u09cd\u099f \u0995\u09b0\u09ac\u09c7\u09a8 \u09b8\u09c7\u099f\u09be \u099c\u09be\u09a8\u09bf\u09df\u09c7 \u09ae\u09c7\u09b8\u09c7\u099c \u0995\u09b0\u09c1\u09a8\u0964 \u09ab\u09bf\u09b0\u09a4\u09bf \u09ae\u09c7\u09b8\u09c7\u099c\u09c7 \u09b8\u09c7\u09a8\u09cd\u09a1 \u09ae\u09be\u09a8\u09bf \u0995\u09b0\u09be\u09b0 \u09a8\u09be\u09ae\u09cd\u09ac\u09be\u09b0 \u09a6\u09c7\u0993\u09df\u09be \u09b9\u09ac\u09c7\u0964 \u09a4\u09be\u09b0\u09aa\u09b0 \u09b8\u09c7\u09a8\u09cd\u09a1 \u09ae\u09be\u09a8\u09bf \u0995\u09b0\u09c7 \u09b8\u09cd\u0995\u09cd\u09b0\u09bf\u09a8\u09b6\u09b0\u09cd\u099f \u09a8\u09bf\u09df\u09c7 \u09ae\u09c7\u09b8\u09c7\u099c\u09c7 \u09aa\u09be\u09a0\u09be\u09b2\u09c7 PDF \u0997\u09be\u0987\u09a1\u099f\u09bf \u09b8\u09c7\u09a8\u09cd\u09a1 \u0995\u09b0\u09be \u09b9\u09ac\u09c7\u0964 " +
                            "\n" + "\u09b8\u09c7\u09a8\u09cd\u09a1 \u09ae\u09be\u09a8\u09bf \u0995\u09b0\u09a4\u09c7 \u099a\u09be\u09a8 \u0995\u09cb\u09a8 \u09ae\u09be\u09a7\u09cd\u09af\u09ae\u09c7 ?" +
                            "\n" + "\u0989\u09a4\u09cd\u09a4\u09b0\u0983 ";
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    // Pins the intent to one messaging app package. If no activity matches,
                    // startActivity throws and the catch opens a fallback web link instead.
                    intent.setPackage("com.whatsapp");
                    intent.setData(Uri.parse("https://wa.me/+15550100000/?text=" + text));
                    startActivity(intent);
                } catch (Exception e) {
                    // Any exception from the block above lands here, not only a missing app.
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("https://m.me/examplepage")));
                }


            }
        });
        builder.setNegativeButton("EXIT", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The reference is cleared first, because after System.exit(0) ends the process,
                // onDestroy cannot be relied on to run.
                clearInterstitialAd();
                MainActivity.this.finish();
                System.exit(0);
            }
        });

        AlertDialog alert = builder.create();
        alert.show();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 124) {  // in-app update request code
            // RESULT_CANCELED and RESULT_OK only show a toast. Any other code, for example 1,
            // shows a toast and also fetches update info again into a new IntentResolver.
            if (resultCode == RESULT_CANCELED) {
                Toast.makeText(getApplicationContext(), "Update canceled by user! Result Code: " + resultCode, Toast.LENGTH_LONG).show();
            } else if (resultCode == RESULT_OK) {
                Toast.makeText(getApplicationContext(), "Update success! Result Code: " + resultCode, Toast.LENGTH_LONG).show();
            } else {
                Toast.makeText(getApplicationContext(), "Update Failed! Result Code: " + resultCode, Toast.LENGTH_LONG).show();
                Task<AppUpdateInfo> appUpdateInfoTask = manager.getAppUpdateInfo();
                appUpdateInfoTask.addOnSuccessListener(new IntentResolver(this));

            }
        }
    }

    // loads the next interstitial ad
    public static void loadInterstitial(final MainActivity act) {
        // Takes the activity explicitly. The ad unit id comes from its resources, and
        // MainAdLoadListener receives the activity together with the load result.
        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(act, act.getString(R.string.admob_int_1), adRequest, new MainAdLoadListener(act));
    }

    /**
     * Starts ReadingOption with the row title and a 1-based id passed as a String: list position 0
     * becomes "1" and position 13 becomes "14".
     */
    public static void openReading(MainActivity act, String text, int id) {
        Intent intent = new Intent(act, ReadingOption.class);
        intent.putExtra("text", text);
        intent.putExtra("id", String.valueOf(id + 1));
        act.startActivity(intent);
    }

    /**
     * Handles taps on list rows and decides whether the interstitial runs before the reading
     * screen opens.
     */
    public class ChapterClickListener implements AdapterView.OnItemClickListener {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // The title is read from the tapped row's view, not from the topics array, so it is
            // whatever the adapter placed in R.id.title.
            final String text = ((TextView) view.findViewById(R.id.title)).getText().toString();
            // With an ad ready, opening is deferred until the ad is dismissed. The dismiss
            // callback also requests the next interstitial before navigating.
            if (interstitialAd != null) {
                interstitialAd.show(MainActivity.this);
                interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        loadInterstitial(MainActivity.this);
                        openReading(MainActivity.this, text, position);
                    }
                });
            } else {
                // With no ad loaded, the reading screen opens at once.
                openReading(MainActivity.this, text, position);
            }
        }
    }
}
