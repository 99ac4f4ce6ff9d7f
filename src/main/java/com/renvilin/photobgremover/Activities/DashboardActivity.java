/*
 * Runs the app's dashboard screen. On creation it loads a banner ad, builds two dialogs, wires the
 * screen's buttons and the navigation drawer, and registers an install-state listener with the
 * Play in-app update manager before asking it for update info. The first dialog is a bottom exit
 * dialog that may hold a medium-rectangle ad. The second is a full-screen list of other apps read
 * from a bundled JSON resource. Clicks and drawer items lead to other activities, the more-apps
 * dialog or the purchase dialog, and Back closes an open drawer before it shows the exit dialog.
 * The dialog, drawer and update-manager fields are all set in onCreate, so every other method
 * depends on it having run first.
 */
package com.renvilin.photobgremover.Activities;

import android.app.Dialog;
import android.content.Context;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.listeners.ButtonClickListener;
import app.listeners.DrawerToggleListener;
import app.listeners.InstallStateListener;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;

import com.google.android.gms.tasks.Task;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.snackbar.SnackbarContentLayout;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.renvilin.photobgremover.Ads.AppControllerGgl;
import com.renvilin.photobgremover.MainActivity;
import com.za.backgroundchanger.photoeditor.R;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.StringWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

import photo.filters.MoreAppsAdapter;

import segmentation.SegmentationErrorListener;


import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import models.LinkItem;

public class DashboardActivity extends MainActivity implements NavigationView.OnNavigationItemSelectedListener, View.OnClickListener {
    public static final int NONE = 0;
    /**
     * onActivityResult matches results against this code; results with any other code go no
     * further than the superclass call.
     */
    public static final int updateRequestCode = 123;
    public DrawerLayout drawerLayout;
    /**
     * Built once in onCreate and shown by onBackPressed whenever the drawer is closed.
     */
    public Dialog exitDialog2;
    /**
     * Registered in onCreate and unregistered in onDestroy; both calls must use this same instance
     * for the removal to take effect.
     */
    public InstallStateListener installListener;
    /**
     * Full-screen list of other apps, opened from the more button and from the drawer's more-apps
     * item.
     */
    public Dialog moreAppsDialog;
    public AppUpdateManager updateManager;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_dashboard);
        // Must come after setContentView, because before it findViewById returns null and the
        // banner would have no container.
        AppControllerGgl.loadBanner(this, (FrameLayout) findViewById(R.id.ad_view_container), AppControllerGgl.createBannerRequest(2));
        showPurchaseDialog(this, startBillingConnection());
        this.exitDialog2 = new Dialog(this);
        this.exitDialog2.setContentView(R.layout.layout_app_exit_dialog);
        this.exitDialog2.setCancelable(true);
        // The dialog window can be null, so it is styled only when present: full width, content
        // height, transparent background and pinned to the bottom of the screen.
        if (this.exitDialog2.getWindow() != null) {
            this.exitDialog2.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            this.exitDialog2.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            this.exitDialog2.getWindow().setGravity(Gravity.BOTTOM);
        }
        if (this.exitDialog2 != null) {
            ((TextView) this.exitDialog2.findViewById(R.id.btn_exit)).setOnClickListener(new com.applovin.impl.a.a.c_2(this, 8));
            FrameLayout frameLayout = (FrameLayout) this.exitDialog2.findViewById(R.id.ad_view_medium);
            // The medium-rectangle ad is requested only for users who are not ad-free, and its
            // HTTP request gives up after 5000 ms (5 s).
            if (!AppControllerGgl.isAdFree) {
                AdSize adSize = AdSize.MEDIUM_RECTANGLE;
                AdRequest.Builder requestBuilder = new AdRequest.Builder();
                requestBuilder.setHttpTimeoutMillis(5000);
                AppControllerGgl.showBannerAd(frameLayout, requestBuilder.build(), adSize);
            }
        }
        this.moreAppsDialog = new Dialog(this, R.style.DialogTheme2);
        this.moreAppsDialog.setContentView(R.layout.layout_dialog_more_apps);
        this.moreAppsDialog.setCancelable(true);
        if (this.moreAppsDialog.getWindow() != null) {
            this.moreAppsDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            this.moreAppsDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.WHITE));
            this.moreAppsDialog.getWindow().getAttributes().windowAnimations = R.style.MyAnimation_Window2;
        }
        ImageView imageView = (ImageView) this.moreAppsDialog.findViewById(R.id.closeBtn);
        RecyclerView recyclerView = (RecyclerView) this.moreAppsDialog.findViewById(R.id.rv_more_apps);
        // Filled with LinkItem entries parsed below; it stays empty if the resource cannot be read
        // or parsed.
        ArrayList moreApps = new ArrayList();
        // Read the bundled list of other apps
        InputStream inputStream = this.getResources().openRawResource(R.raw.all_dashboard_data);
        Writer stringWriter = new StringWriter();
        char[] buffer = new char[1024];
        // Copies the raw resource into the writer up to 1024 chars at a time until read returns
        // -1. On an Exception the text copied so far stays in the writer, so the parse below may
        // then fail. Errors are rethrown after the stream is closed.
        try {
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8));
            while (true) {
                int read = bufferedReader.read(buffer);
                if (read == -1) {
                    break;
                }
                stringWriter.write(buffer, 0, read);
            }
            try {
                inputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        } catch (Exception e2) {
            e2.printStackTrace();
            try {
                inputStream.close();
            } catch (IOException e3) {
                e3.printStackTrace();
            }
        } catch (Throwable th) {
            try {
                inputStream.close();
            } catch (IOException e4) {
                e4.printStackTrace();
            }
            throw th;
        }
        try {
            // Expects an object whose "moreApps" array holds entries with appTitle, appIconPath,
            // appUrl and appRating strings. getString throws on a missing key, which ends the loop
            // and keeps only the earlier entries: if the third entry lacks appUrl, the list holds
            // two items. Only the icon path and URL are stored, but a missing title or rating
            // still stops the loop.
            JSONArray appsArray = new JSONObject(stringWriter.toString()).getJSONArray("moreApps");
            for (int i = 0; i < appsArray.length(); i++) {
                LinkItem linkItem = new LinkItem();
                JSONObject appObject = appsArray.getJSONObject(i);
                appObject.getString("appTitle");
                linkItem.iconPath = appObject.getString("appIconPath");
                linkItem.url = appObject.getString("appUrl");
                appObject.getString("appRating");
                moreApps.add(linkItem);
            }
        } catch (JSONException e5) {
            e5.printStackTrace();
        }
        // The adapter receives the list even when it is empty, so a bad resource gives an empty
        // dialog rather than a crash.
        recyclerView.setAdapter(new MoreAppsAdapter(this, moreApps));
        imageView.setOnClickListener(new ButtonClickListener(this, 1));
        if (!AppControllerGgl.isAdFree) {
            showPurchaseDialogIfReady();
        }
        findViewById(R.id.button1).setOnClickListener(this);
        findViewById(R.id.button2).setOnClickListener(this);
        findViewById(R.id.button3).setOnClickListener(this);
        findViewById(R.id.button4).setOnClickListener(this);
        findViewById(R.id.menuBtn).setOnClickListener(this);
        findViewById(R.id.btn_more).setOnClickListener(this);
        findViewById(R.id.btn_buy).setOnClickListener(this);
        this.drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
        NavigationView navigationView = (NavigationView) findViewById(R.id.nav_view);
        LinearLayout holder = (LinearLayout) findViewById(R.id.holder);
        DrawerToggleListener actionBarDrawerToggle = new DrawerToggleListener(this, drawerLayout, holder);
        drawerLayout.addDrawerListener(actionBarDrawerToggle);
        // A transparent scrim and zero elevation leave the content behind the open drawer neither
        // darkened nor shadowed.
        drawerLayout.setScrimColor(getResources().getColor(android.R.color.transparent));
        drawerLayout.setDrawerElevation(0.0f);
        actionBarDrawerToggle.syncState();
        navigationView.setNavigationItemSelectedListener(this);
        this.updateManager = AppUpdateManagerFactory.create(getApplicationContext());
        this.installListener = new InstallStateListener(this);
        // The listener is registered before the update check so that install progress from that
        // check can reach it.
        updateManager.registerListener(installListener);
        checkForAppUpdate();
    }

    @Override
    public final void onStop() {
        super.onStop();
    }

    /** The update manager is shared by the whole app, so the install listener leaves it with this screen. */
    @Override
    public final void onDestroy() {
        // Removes the same listener instance that onCreate registered; this relies on onCreate
        // having set both fields.
        this.updateManager.unregisterListener(this.installListener);
        super.onDestroy();
    }

    public final void checkForAppUpdate() {
        // getAppUpdateInfo runs asynchronously and only success is handled here, so a failed task
        // triggers no callback.
        Task task = this.updateManager.getAppUpdateInfo();
        task.addOnSuccessListener(new SegmentationErrorListener(this, 2));
    }

    public final void showInstallSnackbar() {
        // LENGTH_INDEFINITE keeps the snackbar visible until the user taps Install or it is
        // dismissed.
        Snackbar snackbar = Snackbar.make(findViewById(android.R.id.content).getRootView(), "New app is ready!", Snackbar.LENGTH_INDEFINITE);
        snackbar.setAction("Install", new ButtonClickListener(this, 0));
        int color = getResources().getColor(R.color.purple_500);
        ((SnackbarContentLayout) ((ViewGroup) snackbar.getView()).getChildAt(0)).getActionView().setTextColor(color);
        snackbar.show();
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results for the update request are handled here.
        if (requestCode != updateRequestCode) {
            return;
        }
        // RESULT_CANCELED is 0 and RESULT_OK is -1. Any other code, for example 1
        // (RESULT_FIRST_USER), counts as a failure and starts a fresh update check.
        if (resultCode == RESULT_CANCELED) {
            Toast.makeText(getApplicationContext(), "Update canceled by user! Result Code: " + resultCode, Toast.LENGTH_LONG).show();
        } else if (resultCode == RESULT_OK) {
            Toast.makeText(getApplicationContext(), "Update success! Result Code: " + resultCode, Toast.LENGTH_LONG).show();
        } else {
            Toast.makeText(getApplicationContext(), "Update Failed! Result Code: " + resultCode, Toast.LENGTH_LONG).show();
            checkForAppUpdate();
        }
    }

    @Override
    public void onClick(View view) {
        // Each of the four feature buttons increments the shared appState counter before it starts
        // its activity. The menu button toggles the drawer.
        int id = view.getId();
        if (id == R.id.button1) {
            AppControllerGgl.appState++;
            startActivity(new Intent(this, SelectImageActivity.class));
        } else if (id == R.id.button2) {
            AppControllerGgl.appState++;
            startActivity(new Intent(this, SelectImg4ProfileActivity.class));
        } else if (id == R.id.button3) {
            AppControllerGgl.appState++;
            startActivity(new Intent(this, SelectImg4EditActivity.class).putExtra("intentFor", 2));
        } else if (id == R.id.button4) {
            AppControllerGgl.appState++;
            startActivity(new Intent(this, SavedImagesActivity.class));
        } else if (id == R.id.menuBtn) {
            if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
                drawerLayout.closeDrawer(GravityCompat.START);
            } else {
                drawerLayout.openDrawer(GravityCompat.START);
            }
        } else if (id == R.id.btn_more) {
            Dialog dialog = this.moreAppsDialog;
            if (dialog != null) {
                dialog.show();
            }
        } else if (id == R.id.btn_buy && !AppControllerGgl.isAdFree) {
            showPurchaseDialogIfReady();
        }
    }

    /**
     * Drawer menu: saved images, the intro cards again, rate and share the app, more apps, privacy
     * policy and remove ads.
     * The drawer closes after any item.
     */
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        int id = item.getItemId();
        // An ActivityNotFoundException, raised when no installed app can handle a view or share
        // intent, is only logged, and the drawer still closes afterwards.
        try {
            if (id == R.id.nav_saved) {
                startActivity(new Intent(this, SavedImagesActivity.class));
            } else if (id == R.id.nav_intro) {
                startActivity(new Intent(this, IntroCardsActivity.class).putExtra("isFromDashboard", true));
            } else if (id == R.id.nav_rate) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.app_url))));
            } else if (id == R.id.nav_share) {
                Intent share = new Intent(Intent.ACTION_SEND);
                share.setType("text/plain");
                share.putExtra(Intent.EXTRA_TEXT, getString(R.string.app_url));
                startActivity(Intent.createChooser(share, item.getTitle()));
            } else if (id == R.id.nav_more_apps) {
                this.moreAppsDialog.show();
            } else if (id == R.id.nav_privacy) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.account_privacy_policy_url))));
            } else if (id == R.id.nav_remove_ads) {
                if (AppControllerGgl.isAdFree) {
                    showToast("You're already a Premium User.");
                } else {
                    showPurchaseDialogIfReady();
                }
            }
        } catch (ActivityNotFoundException e) {
            Log.e("Dashboard_Nav_Click", e.toString());
        }
        this.drawerLayout.closeDrawer(GravityCompat.START);
        // Returning true tells NavigationView the item was handled and should be shown as
        // selected.
        return true;
    }

    @Override
    public final void onBackPressed() {
        // Back never reaches the superclass here, so this method never finishes the activity
        // directly. It either closes the drawer or shows the exit dialog.
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawer(GravityCompat.START);
        } else {
            Dialog dialog = this.exitDialog2;
            if (dialog != null) {
                dialog.show();
            }
        }
    }
}
