package app.listeners;

import android.util.Log;

import com.google.android.gms.internal.ads.fg0;
import com.google.android.gms.internal.ads.ud_2;
import com.google.android.gms.internal.ads.vd_2;
import com.renvilin.photobgremover.Activities.SplashActivity;
import com.za.backgroundchanger.photoeditor.R;

import app.ads.AppOpenAdManager;

import java.util.Date;

/**
 * Kind 1 handles the first splash request, and its target is the fg0 holding the activity, request
 * and callback. Kind 0 handles the retry, and its target is that kind 1 instance. Other kinds
 * serve AppOpenAdManager.
 */
public final class FloorAdLoadCallback extends e5.a_2
{

    public final int kind;
    public final Object target;

    public FloorAdLoadCallback(Object xyz, int flag)
    {
        kind = flag;
        target = xyz;
    }

    @Override
    public final void T(Object o) //ud_2
    {
        switch (kind)
        {
            case 0:
            // Every kind hands off to onAdLoaded, which branches on kind again.
            case 1: onAdLoaded((ud_2) o);
                break;

            default:  //AppOpenAdManager
                onAdLoaded((ud_2) o);
        }
    }

    @Override
    public final void S(c5.l_2 loadAdError)
    {
        switch (kind)
        {
            // This is the second failure on the splash screen. There is no further retry; the
            // screen just moves on.
            case 0: //SplashActivity
                // target is the kind-1 callback that holds the fg0 state
                fg0 f1 = (fg0) ((FloorAdLoadCallback) target).target;
                ((SplashActivity) f1.j).showToast("Failed to load Ads");
                ((SplashActivity) f1.j).openNextScreen();
                break;

            case 1:  //Splash, retry with the normal ad unit
                // The retry reuses the first request object and passes this kind 1 instance as the
                // new target.
                ud_2.b((SplashActivity) ((fg0) target).j,
                        ((SplashActivity) ((fg0) target).j).getString(R.string.admob_startup),
                        (c5.g_2) ((fg0) target).h, new FloorAdLoadCallback(this, 0));
                break;

            default:  //AppOpenAdManager
                ((AppOpenAdManager) target).appOpenAd = null;
                Log.e("771_fetchAdNormalFloor", "Failed: " + loadAdError.b);
        }
    }

    public final void onAdLoaded(ud_2 loaded)
    {
        vd_2 holder = loaded.b; //got the holder

        switch (kind)
        {
            case 0: //SplashActivity
                // Kind 0 reaches the fg0 through the kind 1 callback it was created with.
                fg0 f0 = (fg0) ((FloorAdLoadCallback) target).target;
                // The callback from fg0 is attached before the ad is shown on the splash activity.
                holder.a = (qb.c_2) f0.i;
                loaded.c((SplashActivity) f0.j);
                break;

            case 1: //SplashActivity normal
                holder.a = (qb.c_2) ((fg0) target).i;
                loaded.c((SplashActivity) ((fg0) target).j);
                break;

             default: //AppOpenAdManager

                    ((AppOpenAdManager) target).appOpenAd = loaded;
                    ((AppOpenAdManager) target).loadTime = (new Date()).getTime();

                 Log.d("771_fetchAdNormalFloor", "Succeed Normal ad loaded");
        }
    }

}
