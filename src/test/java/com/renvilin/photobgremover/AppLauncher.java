package com.renvilin.photobgremover;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app in Robolectric as a launcher does (README: `mvn -q test -Dtest=AppLauncher`):
 * the Application and the launcher activity from the manifest, lets the splash run its course,
 * and prints each screen that opens and the texts of the last one.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppLauncher {
    @Test
    public void launch() {
        Screens screens = new Screens();
        Activity last = screens.launch();
        for (Activity a : screens.opened) System.out.println("SCREEN " + a.getClass().getSimpleName());
        for (String text : Screens.texts(last)) System.out.println("TEXT " + text);
    }
}
