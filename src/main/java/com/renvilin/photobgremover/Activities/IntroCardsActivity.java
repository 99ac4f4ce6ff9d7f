/*
 * Shows a four-page swipe intro with a row of dot indicators and a button, then hands off to
 * DashboardActivity. onCreate reads the launch extras and goes straight to the dashboard when the
 * stored IsFirstTimeLaunch flag is already false, unless the screen was opened from the dashboard.
 * It then builds the page list, the dots, the pager adapter and the page-change listener.
 * updateDots and selectPage redraw the indicators and the button label for a page. launchDashboard
 * clears the flag so that later launches skip the intro.
 */
package com.renvilin.photobgremover.Activities;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import androidx.appcompat.app.AppCompatActivity;
import app.listeners.IntroCardsPagerAdapter;
import app.listeners.IntroPageChangeListener;
import app.prefs.AppHelper;

import com.applovin.impl.a.a.c_2;
import com.za.backgroundchanger.photoeditor.R;

public class IntroCardsActivity extends AppCompatActivity{
    public static final int START_PAGE = 0;
    public ViewPager viewPager;
    /**
     * Layout resources for the pager pages, in order. The array's length sets how many dots are
     * drawn and which page counts as the last one.
     */
    public int[] layoutIds;
    public TextView[] dots;
    public LinearLayout dotsLayout;
    public AppHelper prefsHelper;
    public boolean isAdShow,isFromDashboard;



    /**
     * Built during field initialisation with this activity, before onCreate runs. It takes effect
     * only once onCreate registers it on the pager.
     */
    public final IntroPageChangeListener pageChangeListener = new IntroPageChangeListener(this);

    /**
     * Rebuilds every dot from scratch on each call. Both colour arrays are indexed by the current
     * page, so each needs at least one entry per page. For page 2 of four, all four dots get
     * inactiveColors[2], and then dot 2 is recoloured to activeColors[2].
     */
    public final void updateDots(int currentPage) {
        int[] activeColors = this.getResources().getIntArray(R.array.array_dot_active);
        int[] inactiveColors = this.getResources().getIntArray(R.array.array_dot_inactive);
        this.dots = new TextView[this.layoutIds.length];
        // Clearing first keeps the row at exactly one dot per page instead of adding a new set of
        // dots on every page change.
        this.dotsLayout.removeAllViews();
        for (int i = 0; i < this.dots.length; ++i) {
            this.dots[i] = new TextView(this);
            this.dots[i].setText(Html.fromHtml("&#8226;"));
            this.dots[i].setTextSize(35.0f);
            this.dots[i].setTextColor(inactiveColors[currentPage]);
            this.dotsLayout.addView(this.dots[i]);
        }
        if (this.dots.length > 0) {
            this.dots[currentPage].setTextColor(activeColors[currentPage]);
        }
    }

    /** Marks the page's dot; the button reads Start on the last page and Next before it. */
    public final void selectPage(int page) {
        updateDots(page);
        ((TextView) ((android.view.ViewGroup) findViewById(R.id.rl_btn)).getChildAt(0)).setText(page == layoutIds.length - 1 ? "Start" : "Next");
    }

    public final void launchDashboard() {
        // commit writes the flag synchronously, so it is stored before the dashboard starts.
        this.prefsHelper.editor.putBoolean("IsFirstTimeLaunch", false);
        this.prefsHelper.editor.commit();
        // isAdShow is passed on, so the dashboard gets the same flag this screen received.
        this.startActivity(new Intent(this, DashboardActivity.class).putExtra("isAdShow", this.isAdShow));
        this.finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.isAdShow=this.getIntent().getBooleanExtra("isAdShow",false);
        this.isFromDashboard = this.getIntent().getBooleanExtra("isFromDashboard",false);

        setContentView(R.layout.activity_intro_cards);
        this.prefsHelper = new AppHelper(this);


        // The default of true means an install with no stored flag shows the intro.
        // isFromDashboard lets the dashboard reopen the intro after the flag has been cleared.
        if (!this.prefsHelper.preferences.getBoolean("IsFirstTimeLaunch", true) && !isFromDashboard) {
            this.launchDashboard();
            this.finish();
        }

        // The pager draws under the status bar.
        this.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        this.setContentView(R.layout.activity_intro_cards);
        viewPager = (ViewPager) findViewById(R.id.view_pager);
        dotsLayout = (LinearLayout) findViewById(R.id.layoutDots);
        // Must be assigned before updateDots, which sizes the dot row from this array.
        this.layoutIds = new int[]{R.layout.layout_intro_slider1, R.layout.layout_intro_slider2, R.layout.layout_intro_slider3, R.layout.layout_intro_slider4};
        this.updateDots(0);
        Window window = this.getWindow();
        // setStatusBarColor needs this flag to take effect.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        IntroCardsPagerAdapter pagerAdapter = new IntroCardsPagerAdapter(this);
        this.viewPager.setAdapter(pagerAdapter);
        this.viewPager.addOnPageChangeListener(pageChangeListener);
        this.findViewById(R.id.rl_btn).setOnClickListener(new c_2(this, 10));

    }



}
