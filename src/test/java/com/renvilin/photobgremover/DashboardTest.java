/*
 * Covers the path from launch to the Dashboard and what the Dashboard offers. That includes the
 * splash with each consent outcome, the offline and ad-free starts that wait a fixed delay, and
 * the four intro cards. It also covers the drawer's menu items, the purchase, more-apps and exit
 * dialogs, and the in-app update flow. The consent fields and the AppControllerGgl statics outlive
 * a single test, so restore() puts them back after each one, and the consent test also calls it
 * between its outcomes. Started screens are read with getNextStartedActivity, which hands out each
 * started intent once.
 */
package com.renvilin.photobgremover;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import android.app.*;
import android.content.*;
import android.net.*;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.*;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.android.billingclient.api.Purchase;
import com.google.android.material.navigation.NavigationView;
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager;
import com.google.android.ump.*;
import com.renvilin.photobgremover.Activities.*;
import com.renvilin.photobgremover.Ads.AppControllerGgl;
import com.za.backgroundchanger.photoeditor.R;
import java.time.Duration;
import org.json.*;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

/** Start (consent, offline, ad-free), the intro cards and the Dashboard with its drawer and dialogs. */
@RunWith(RobolectricTestRunner.class)
public class DashboardTest {
    private final Context app = RuntimeEnvironment.getApplication();
    private final ConsentInformation consent = UserMessagingPlatform.getConsentInformation(app);

    /**
     * Restores the defaults the other tests rely on: consent not required, no form, ads allowed,
     * no update error, no forms shown, ads on and the entry counter at 0.
     */
    @After
    public void restore() {
        consent.consentStatus = ConsentInformation.ConsentStatus.NOT_REQUIRED;
        consent.formAvailable = false;
        consent.adsAllowed = true;
        consent.updateError = null;
        UserMessagingPlatform.formsShown = 0;
        AppControllerGgl.isAdFree = false;
        AppControllerGgl.appState = 0;
    }

    /**
     * Advances the main looper's clock by ms, running every task due in that time.
     */
    private static void idle(long ms) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms)); }

    /**
     * Removes and returns the oldest intent the activity has started, or null when none is
     * waiting, so a null shows nothing new was started.
     */
    private static Intent next(Activity a) { return shadowOf(a).getNextStartedActivity(); }

    private static String target(Intent i) { return i.getComponent().getClassName(); }

    /**
     * Searches the view tree depth-first for the first TextView whose text equals the given one
     * exactly; returns null if there is none.
     */
    private static View withText(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = withText(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        return null;
    }

    private DashboardActivity dashboard(Screens s) {
        return (DashboardActivity) s.open(new Intent(app, DashboardActivity.class));
    }

    @Test
    public void firstLaunchGoesThroughTheCardsToTheDashboardAndItsEntries() {
        Screens s = new Screens();
        IntroCardsActivity intro = (IntroCardsActivity) s.launch();
        assertTrue(Screens.texts(intro).contains("Remove Background"));
        // One colour per page, which the page's dot must carry while that page shows.
        int[] active = app.getResources().getIntArray(R.array.array_dot_active);
        for (int page = 0; page < 4; page++) {
            assertEquals(page, intro.viewPager.getCurrentItem());
            assertEquals(4, intro.dotsLayout.getChildCount());
            assertEquals(active[page], intro.dots[page].getCurrentTextColor());
                assertTrue(Screens.texts(intro).contains(page == 3 ? "Start" : "Next"));
            assertNull(next(intro));
            // The same button moves to the next card on the first three pages and leaves the cards
            // on the fourth.
            intro.findViewById(R.id.rl_btn).performClick();
            idle(500);
        }
        // After the fourth tap the first-launch flag is stored as false and the cards close.
        assertFalse(app.getSharedPreferences("app_helper", 0).getBoolean("IsFirstTimeLaunch", true));
        assertTrue(intro.isFinishing());
        DashboardActivity d = (DashboardActivity) s.open(next(intro));
        // The four Dashboard buttons, in order, must each start the screen at the same index here.
        String[] opens = {"SelectImageActivity", "SelectImg4ProfileActivity", "SelectImg4EditActivity", "SavedImagesActivity"};
        int[] buttons = {R.id.button1, R.id.button2, R.id.button3, R.id.button4};
        for (int i = 0; i < 4; i++) {
            d.findViewById(buttons[i]).performClick();
            assertTrue(target(next(d)).endsWith("." + opens[i]));
        }
        // The fourth counted entry asks for an interstitial: no fill, and the screen opens all the same.
        assertEquals(4, AppControllerGgl.appState);
        // The saved-images screen is opened and followed; afterwards no dialog may be both showing
        // and not cancelable, so none can trap the user.
        s.follow(s.open(new Intent(d, SavedImagesActivity.class)));
        for (Dialog shown : ShadowDialog.getShownDialogs()) assertFalse(shown.isShowing() && !shadowOf(shown).isCancelable());
    }

    @Test
    public void everyConsentOutcomeOpensTheNextScreen() {
        // Each outcome starts from restore(), then changes the one consent setting that yields it.
        String[] outcomes = {"not required", "form", "error", "ads not allowed"};
        for (String outcome : outcomes) {
            restore();
            if (outcome.equals("form")) { consent.consentStatus = ConsentInformation.ConsentStatus.REQUIRED; consent.formAvailable = true; }
            if (outcome.equals("error")) consent.updateError = new FormError(FormError.ErrorCode.INTERNET_ERROR, "offline");
            if (outcome.equals("ads not allowed")) consent.adsAllowed = false;
            Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
            shadowOf(Looper.getMainLooper()).idle(); // online: no fixed delay
            Intent i = next(splash);
            assertNotNull(outcome, i);
            assertTrue(outcome, target(i).endsWith(".IntroCardsActivity"));
            assertTrue(outcome, splash.isFinishing());
            // Only the form case may show the consent form, and only once.
            assertEquals(outcome, outcome.equals("form") ? 1 : 0, UserMessagingPlatform.formsShown);
        }
    }

    @Test
    public void offlineAndAdFreeStartsWaitTheirDelayAndSkipConsent() {
        consent.updateError = new FormError(FormError.ErrorCode.INTERNAL_ERROR, "asked"); // would move on at once
        // A null active network makes the device offline.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        // This is not a first launch, so the splash heads for the Dashboard instead of the cards.
        app.getSharedPreferences("app_helper", 0).edit().putBoolean("IsFirstTimeLaunch", false).commit();
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // At 2900 ms nothing has started yet, and by 3100 ms the Dashboard has, so the delay lies
        // between the two.
        idle(2900);
        assertNull(next(splash));
        idle(200);
        assertTrue(target(next(splash)).endsWith(".DashboardActivity"));

        // The purchase flag is stored, then the Application's onCreate is run again so it reads
        // the flag into isAdFree.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("is_in_app_purchased", true).commit();
        ((AppControllerGgl) app).onCreate();
        assertTrue(AppControllerGgl.isAdFree);
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        // Back online, the ad-free start still waits the same delay instead of asking for consent.
        splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        idle(2900);
        assertNull(next(splash));
        idle(200);
        assertTrue(target(next(splash)).endsWith(".DashboardActivity"));
        // Ad-free: the Dashboard does not offer the purchase, and its menu says so.
        DashboardActivity d = dashboard(new Screens());
        assertFalse(d.purchaseDialog.isShowing());
        ((NavigationView) d.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.nav_remove_ads, 0);
        assertEquals("You're already a Premium User.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void drawerItemsDoWhatTheyName() {
        Screens s = new Screens();
        DashboardActivity d = dashboard(s);
        // The purchase dialog shows on entry, so it is closed before the menu button is used.
        d.purchaseDialog.findViewById(R.id.closeBtn).performClick();
        d.findViewById(R.id.menuBtn).performClick();
        for (int i = 0; i < 40; i++) { idle(16); d.drawerLayout.computeScroll(); } // the frames a screen would draw
        // The drawer must be open and the content holder moved right by the drawer's full width,
        // within 1 px.
        assertTrue(d.drawerLayout.isDrawerOpen(8388611));
        assertEquals(d.findViewById(R.id.nav_view).getWidth(), d.findViewById(R.id.holder).getTranslationX(), 1f);
        Menu menu = ((NavigationView) d.findViewById(R.id.nav_view)).getMenu();

        // Each item is fired straight on the menu; next(d) then holds the intent that item
        // started.
        menu.performIdentifierAction(R.id.nav_saved, 0);
        assertTrue(target(next(d)).endsWith(".SavedImagesActivity"));
        menu.performIdentifierAction(R.id.nav_rate, 0);
        assertEquals(app.getString(R.string.app_url), next(d).getDataString());
        menu.performIdentifierAction(R.id.nav_share, 0);
        // Share goes through a chooser, so the shared text sits in the wrapped intent.
        Intent share = next(d).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(app.getString(R.string.app_url), share.getStringExtra(Intent.EXTRA_TEXT));
        menu.performIdentifierAction(R.id.nav_privacy, 0);
        assertEquals(app.getString(R.string.account_privacy_policy_url), next(d).getDataString());
        menu.performIdentifierAction(R.id.nav_more_apps, 0);
        assertTrue(d.moreAppsDialog.isShowing());
        d.moreAppsDialog.dismiss();
        menu.performIdentifierAction(R.id.nav_remove_ads, 0);
        assertTrue(d.purchaseDialog.isShowing());
        d.purchaseDialog.dismiss();
        // After the items have run, the drawer closes within the frames that follow.
        idle(500);
        for (int i = 0; i < 40; i++) { idle(16); d.drawerLayout.computeScroll(); }
        assertFalse(d.drawerLayout.isDrawerOpen(8388611));

        // The intro cards again: they go through to the Dashboard.
        menu.performIdentifierAction(R.id.nav_intro, 0);
        // Opened from the menu, the cards start nothing until their own button is tapped four
        // times.
        IntroCardsActivity intro = (IntroCardsActivity) s.open(next(d));
        assertNull(next(intro));
        for (int page = 0; page < 4; page++) { intro.findViewById(R.id.rl_btn).performClick(); idle(500); }
        assertTrue(target(next(intro)).endsWith(".DashboardActivity"));
    }

    @Test
    public void moreAppsExitAndRemoveAds() throws Exception {
        DashboardActivity d = dashboard(new Screens());
        Dialog buy = d.purchaseDialog;
        assertTrue(buy.isShowing()); // offered on entry
        // The privacy link in the purchase dialog opens the policy URL.
        buy.findViewById(R.id.tv_privacy).performClick();
        assertEquals(app.getString(R.string.account_privacy_policy_url), next(d).getDataString());
        // A second of looper time lets the purchase request and its reply run.
        buy.findViewById(R.id.continueBtn).performClick();
        idle(1000);
        assertFalse(AppControllerGgl.isAdFree); // billing answers unpaid
        assertFalse(PreferenceManager.getDefaultSharedPreferences(app).getBoolean("is_in_app_purchased", false));
        // Play reports a payment that has not gone through as pending: still unpaid; then it completes.
        for (int state : new int[] {Purchase.PurchaseState.PENDING, Purchase.PurchaseState.PURCHASED}) {
            // A purchase for the app's product id in the given state is fed to the client; only
            // PURCHASED may turn on isAdFree, and the stored flag must follow it.
            d.billingClient.deliverTestPurchases(java.util.List.of(new Purchase(
                    "{\"productId\":\"" + AppControllerGgl.productId + "\",\"purchaseState\":" + state + "}", "")));
            assertEquals(state == Purchase.PurchaseState.PURCHASED, AppControllerGgl.isAdFree);
            assertEquals(AppControllerGgl.isAdFree, PreferenceManager.getDefaultSharedPreferences(app).getBoolean("is_in_app_purchased", false));
        }
        assertFalse(buy.isShowing());

        // The \A delimiter makes next() return the whole raw resource, the JSON the more-apps list
        // is built from.
        java.util.Scanner in = new java.util.Scanner(app.getResources().openRawResource(R.raw.all_dashboard_data)).useDelimiter("\\A");
        JSONArray apps = new JSONObject(in.next()).getJSONArray("moreApps");
        d.findViewById(R.id.btn_more).performClick();
        idle(100);
        RecyclerView list = d.moreAppsDialog.findViewById(R.id.rv_more_apps);
        // The list must show one row per entry in moreApps, and row 1 must open that entry's
        // appUrl.
        assertEquals(apps.length(), list.getAdapter().getItemCount());
        list.getChildAt(1).performClick();
        assertEquals(apps.getJSONObject(1).getString("appUrl"), next(d).getDataString());
        d.moreAppsDialog.findViewById(R.id.closeBtn).performClick();
        assertFalse(d.moreAppsDialog.isShowing());

        // Back opens the exit dialog instead of leaving, and its exit button finishes the
        // Dashboard.
        d.onBackPressed();
        assertTrue(d.exitDialog2.isShowing());
        d.exitDialog2.findViewById(R.id.btn_exit).performClick();
        assertTrue(d.isFinishing());
    }

    @Test
    public void updateCheckStartsAFlexibleUpdateAndOffersInstallWhenDownloaded() {
        Screens screens = new Screens();
        DashboardActivity d = dashboard(screens); // the real manager fails here: nothing is offered
        idle(1000);
        assertNull(withText(d.getWindow().getDecorView(), "Install"));
        // A fake manager replaces the real one and gets the Dashboard's install listener, so the
        // test can play each stage of a flexible update.
        FakeAppUpdateManager fake = new FakeAppUpdateManager(d);
        d.updateManager = fake;
        fake.registerListener(d.installListener);
        // Version code 2 is offered; the check must then show the confirmation dialog.
        fake.setUpdateAvailable(2);
        d.checkForAppUpdate();
        idle(100);
        assertTrue(fake.isConfirmationDialogVisible());
        fake.userAcceptsUpdate();
        fake.downloadStarts();
        fake.downloadCompletes();
        idle(100);
        // Once the download completes, the Dashboard offers Install beside its ready message, and
        // tapping it starts the install.
        View install = withText(d.getWindow().getDecorView(), "Install");
        assertNotNull(withText(d.getWindow().getDecorView(), "New app is ready!"));
        install.performClick();
        idle(100);
        assertTrue(fake.isInstallSplashScreenVisible());

        // Once the Dashboard is gone, the app-wide manager no longer tells it of install states.
        d.finish();
        screens.open(new Intent(app, SavedImagesActivity.class));
        assertTrue(d.isDestroyed());
        // Toasts are counted from here, so only one caused by the failure below would show.
        ShadowToast.reset();
        fake.installFails();
        idle(100);
        assertEquals(0, ShadowToast.shownToastCount());
    }
}
