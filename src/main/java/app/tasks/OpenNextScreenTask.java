package app.tasks;

import com.renvilin.photobgremover.Activities.SplashActivity;

/**
 * Posted by the splash screen with a delay (ad-free or offline start): opens the next screen. The
 * kind is the one the splash passes (7) and does not change what is done.
 */
public final class OpenNextScreenTask implements Runnable {
    public final SplashActivity activity;
    public final int kind;

    public OpenNextScreenTask(SplashActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void run() {
        // The kind is kept but never read, so every run opens the next screen.
        activity.openNextScreen();
    }
}
