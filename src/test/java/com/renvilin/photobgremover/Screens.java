package com.renvilin.photobgremover;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowContentResolver;

/** Drives the app under Robolectric as a user and the system would: launches, follows the screens it opens. */
public final class Screens {
    /**
     * Screens in the order opened; the last is on top.
     */
    public final List<Activity> opened = new ArrayList<>();
    /**
     * Controllers drive each screen's lifecycle.
     */
    private final Map<Activity, ActivityController<? extends Activity>> controllers = new HashMap<>();

    /** Starts the launcher activity from the manifest, as the launcher does, and follows it. */
    public Activity launch() {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        return follow(open(intent));
    }

    /**
     * The system's step when the app's process starts, which Robolectric leaves out: it creates
     * each provider that the manifest declares (a process creates each once).
     */
    public static void startProcess() {
        Context context = RuntimeEnvironment.getApplication();
        try {
            for (ProviderInfo provider : context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), PackageManager.GET_PROVIDERS).providers)
                ShadowContentResolver.getProvider(Uri.parse("content://" + provider.authority));
        } catch (PackageManager.NameNotFoundException e) {
            // The app's own package is always installed, so this only turns the checked exception
            // into a failure.
            throw new AssertionError(e);
        }
    }

    /** Opens a screen over the last one, which pauses, then stops, and goes if it finished. */
    public Activity open(Intent intent) {
        startProcess();
        ActivityController<? extends Activity> below = opened.isEmpty() ? null : controllers.get(opened.get(opened.size() - 1));
        // As on a device, the screen below pauses before the new one is created. It stops only
        // after the new one is resumed.
        if (below != null && !below.get().isDestroyed()) below.pause();
        try {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            // setup() takes the new screen through create, start, resume and visible.
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
            opened.add(controller.get());
            controllers.put(controller.get(), controller);
            if (below != null && !below.get().isDestroyed()) {
                below.stop();
                // A screen that finished itself is destroyed once stopped.
                if (below.get().isFinishing()) below.destroy();
            }
            return controller.get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Lets time pass on the main looper and opens each screen that the last one starts. */
    public Activity follow(Activity activity) {
        while (true) {
            // Five seconds of looper time let timed starts fire before checking.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
            Intent next = shadowOf(activity).getNextStartedActivity();
            // Intents without a component, like shares, are not opened.
            if (next == null || next.getComponent() == null) return activity;
            activity = open(next);
        }
    }

    /** The user leaves the app from this screen (home) and, a while later, comes back to it. */
    public void leaveAndReturn(Activity activity) {
        ActivityController<? extends Activity> controller = controllers.get(activity);
        // Going home pauses then stops. Coming back restarts then resumes.
        controller.pause().stop();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        controller.restart().resume();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
    }

    /** The texts that a screen shows whole on screen (their first line uncut), in view order. */
    public static List<String> texts(Activity activity) {
        List<String> out = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        Rect seen = new Rect();
        // Hidden or off-screen views, and all their children, are skipped.
        if (view.getVisibility() != View.VISIBLE || !view.getGlobalVisibleRect(seen)) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            TextView text = (TextView) view;
            // Counts a text only if no part of its height is clipped and its first line fits
            // inside the padding.
            if (seen.height() == text.getHeight() && text.getLayout().getLineBottom(0) <= text.getHeight() - text.getTotalPaddingTop() - text.getTotalPaddingBottom())
                out.add(text.getText().toString());
        }
        // Children are walked in order, giving view order.
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), out);
    }
}
