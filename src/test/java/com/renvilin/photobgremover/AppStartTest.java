/*
 * Launches the app twice on the same stored data: the first launch must pass through the splash to
 * the intro cards, and after the cards hand over to the Dashboard, the second must open the
 * Dashboard directly. A counter kept in shared preferences must read 1 after the first launch and
 * 2 after the second.
 */
package com.renvilin.photobgremover;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Context;

import com.renvilin.photobgremover.Activities.DashboardActivity;
import com.renvilin.photobgremover.Activities.IntroCardsActivity;
import com.renvilin.photobgremover.Activities.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    /**
     * Reads 0 when the key has never been written.
     */
    private static int launches() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("mpPref", Context.MODE_PRIVATE)
                .getInt("ratingDialogFirstTimeCounter", 0);
    }

    @Test
    public void firstLaunchReachesIntroCardsAndLaterLaunchesTheDashboard() {
        Screens first = new Screens();
        Activity last = first.launch();
        assertEquals(SplashActivity.class, first.opened.get(0).getClass());
        assertEquals(IntroCardsActivity.class, last.getClass());
        assertEquals(1, launches());

        // Leaving the intro cards for the Dashboard marks the first launch done.
        ((IntroCardsActivity) last).launchDashboard();

        Screens second = new Screens();
        assertEquals(DashboardActivity.class, second.launch().getClass());
        assertEquals(2, launches());
    }
}
