/*
 * Robolectric tests of the app's ads when no ad loads. They drive real screens through the Screens
 * helper and advance the main looper. What happened is judged by log lines per tag, the
 * NativeAdSink request count and the non-cancelable dialogs shown. Each test starts with appState
 * 0 and ends with isAdFree false, so static state is not carried from one test to the next.
 */
package com.renvilin.photobgremover;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.FrameLayout;
import app.adclient.NativeAdSink;
import com.renvilin.photobgremover.Activities.*;
import com.renvilin.photobgremover.Ads.AppControllerGgl;
import com.za.backgroundchanger.photoeditor.R;
import java.io.*;
import java.time.Duration;
import java.util.*;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

/** Ads through the stand-in, which never fills: each request ends in its failure path, harmlessly. */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    /**
     * The Robolectric application, cast so a test can rerun onCreate on it.
     */
    private final AppControllerGgl app = (AppControllerGgl) RuntimeEnvironment.getApplication();

    @Before
    public void freshProcess() { AppControllerGgl.appState = 0; }

    @After
    public void paidStateIsTheTestsOwn() { AppControllerGgl.isAdFree = false; }

    /**
     * Runs main-looper tasks due within ten seconds of fake time, so delayed callbacks and
     * timeouts fire at once.
     */
    private static void idle() { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10)); }

    private static int logs(String tag) { return ShadowLog.getLogsForTag(tag).size(); }

    /** The interstitial's loading dialogs shown so far (the app's only non-cancelable dialog). */
    private static List<Dialog> loading() {
        List<Dialog> out = new ArrayList<>(ShadowDialog.getShownDialogs());
        // Keeps only non-cancelable dialogs. getShownDialogs also holds dismissed ones, so callers
        // check isShowing themselves.
        out.removeIf(d -> shadowOf(d).isCancelable());
        return out;
    }

    private SavedPreviewActivity preview(File file) throws Exception {
        // Three arbitrary bytes; the tests later check only whether the file still exists.
        try (FileOutputStream out = new FileOutputStream(file)) { out.write(new byte[]{1, 2, 3}); }
        Intent intent = new Intent(app, SavedPreviewActivity.class).putExtra("imagePath", file.getPath());
        SavedPreviewActivity screen = Robolectric.buildActivity(SavedPreviewActivity.class, intent).setup().get();
        idle();
        return screen;
    }

    @Test
    public void dashboardBannersFailQuietlyAndTheFourthEntryStillOpensItsScreen() {
        Screens screens = new Screens();
        IntroCardsActivity intro = (IntroCardsActivity) screens.launch();
        intro.launchDashboard();
        Activity dashboard = screens.follow(intro);
        assertEquals(DashboardActivity.class, dashboard.getClass());
        // The screen's banner and the exit dialog's each went through all three floors; nothing added.
        assertEquals(6, logs("775_bannerAd"));
        assertEquals(0, ((FrameLayout) dashboard.findViewById(R.id.ad_view_container)).getChildCount());

        int natives = NativeAdSink.requests;
        for (int entry = 1; entry <= 4; entry++) {
            dashboard.findViewById(R.id.button1).performClick();
            Activity screen = screens.open(shadowOf(dashboard).getNextStartedActivity());
            idle();
            assertEquals(SelectImageActivity.class, screen.getClass());
            // Of the four openings only the fourth shows a loading dialog; the other three open
            // the screen with none.
            assertEquals(entry == 4 ? 1 : 0, loading().size());
            assertFalse(screen.isFinishing());
            // The small native template stays hidden since nothing filled.
            assertEquals(View.GONE, screen.findViewById(R.id.ad_template_sm).getVisibility());
            screen.finish();
        }
        // One native request per opening.
        assertEquals(natives + 4, NativeAdSink.requests);
        assertEquals(1, logs("779_interNormal_"));
        // The fourth opening's dialog was dismissed once its load failed, leaving the screen
        // usable.
        assertFalse(loading().get(0).isShowing());
    }

    @Test
    public void actionsGuardedByAnInterstitialGoOnWhenNoAdFills() throws Exception {
        File file = new File(app.getFilesDir(), "saved.png");
        SavedPreviewActivity screen = preview(file);
        screen.findViewById(R.id.btn_finish).performClick();
        // Nothing starts on the tap itself; the dashboard starts only once the looper has run the
        // failure path.
        assertNull(shadowOf(screen).getNextStartedActivity());
        idle();
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(DashboardActivity.class.getName(), next.getComponent().getClassName());

        for (int button : new int[]{R.id.keepBtn, R.id.removeBtn}) {
            screen = preview(file);
            screen.findViewById(R.id.btn_edit).performClick();
            screen.confirmDialog.findViewById(button).performClick();
            idle();
            assertTrue(screen.isFinishing());
            // Keep leaves the file and remove deletes it; both finish the screen.
            assertEquals(button == R.id.keepBtn, file.exists());
        }
        // One loading dialog per guarded action (finish, keep and remove), and all of them are
        // closed.
        assertEquals(3, loading().size());
        for (Dialog d : loading()) assertFalse(d.isShowing());
    }

    @Test
    public void appOpenAdIsAskedForOnReturnToTheAppAndNeverOverTheSplash() {
        Screens screens = new Screens();
        IntroCardsActivity intro = (IntroCardsActivity) screens.launch();
        intro.launchDashboard();
        Activity dashboard = screens.follow(intro);
        // Reaching the dashboard through the intro asks for no app-open ad.
        assertEquals(0, logs("771_AppOpenManager__") + logs("771_fetchAdHighFloor"));

        screens.leaveAndReturn(dashboard);
        // Coming back asks once at each of the three floors, and the dashboard still navigates
        // afterwards.
        assertEquals(1, logs("771_fetchAdHighFloor"));
        assertEquals(1, logs("771_fetchAMediumFloor"));
        assertEquals(1, logs("771_fetchAdNormalFloor"));
        dashboard.findViewById(R.id.button4).performClick();
        assertEquals(SavedImagesActivity.class, screens.follow(dashboard).getClass());
    }

    @Test
    public void adFreeUserGetsNoAdRequest() throws Exception {
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("is_in_app_purchased", true).commit();
        // Rerunning onCreate makes the app read the stored purchase flag.
        app.onCreate();
        assertTrue(AppControllerGgl.isAdFree);
        int natives = NativeAdSink.requests;
        AppControllerGgl.appState = 3;

        Screens screens = new Screens();
        Activity dashboard = screens.open(new Intent(app, DashboardActivity.class));
        dashboard.findViewById(R.id.button3).performClick();
        screens.open(shadowOf(dashboard).getNextStartedActivity());
        dashboard.findViewById(R.id.button1).performClick();
        Activity select = screens.open(shadowOf(dashboard).getNextStartedActivity());
        screens.leaveAndReturn(select);
        SavedPreviewActivity preview = preview(new File(app.getFilesDir(), "kept.png"));
        preview.findViewById(R.id.btn_finish).performClick();
        assertEquals(DashboardActivity.class.getName(), shadowOf(preview).getNextStartedActivity().getComponent().getClassName());
        idle();

        // Across the dashboard, two screens, a return and a finish, no ad tag is logged and no
        // native request is made.
        assertEquals(0, logs("775_bannerAd") + logs("779_interHighFloor_") + logs("771_fetchAdHighFloor") + logs("NativeAds_Dashboard"));
        assertEquals(natives, NativeAdSink.requests);
        assertTrue(loading().isEmpty());
        assertEquals(View.GONE, select.findViewById(R.id.ad_template_sm).getVisibility());
    }
}
