package com.renvilin.photobgremover;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app in Robolectric as a launcher does (README: `mvn -q test -Dtest=AppLauncher`):
 * the Application and the launcher activity from the manifest, lets the splash run its course,
 * and prints each screen that a launch opens and the texts on the last one. With -Dlaunches=2 it starts
 * the app again afterwards: the intro cards on the first launch, the Dashboard on the next.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppLauncher {
    @Test
    public void launch() {
        // -Dlaunches=N starts the app N times in a row on the same data, as a user reopening it.
        for (int n = Integer.getInteger("launches", 1); n > 0; n--) {
            // A new Screens per launch keeps each run's list of screens separate, while the app
            // data carries over.
            Screens screens = new Screens();
            Activity last = screens.launch();
            for (Activity a : screens.opened) System.out.println("SCREEN " + a.getClass().getSimpleName());
            for (String text : Screens.texts(last)) System.out.println("TEXT " + text);
            // Going on to the Dashboard matters only when another launch follows.
            if (n > 1 && last instanceof com.renvilin.photobgremover.Activities.IntroCardsActivity) {
                // The user goes through the cards to the Dashboard, which marks the first launch done.
                ((com.renvilin.photobgremover.Activities.IntroCardsActivity) last).launchDashboard();
                screens.follow(last);
            }
        }
    }
}
