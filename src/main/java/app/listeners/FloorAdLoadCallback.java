package app.listeners;

import android.util.Log;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.internal.ads.ud_2;
import com.google.android.gms.internal.ads.vd_2;
import com.renvilin.photobgremover.Activities.SplashActivity;
import com.za.backgroundchanger.photoeditor.R;

import app.ads.AppOpenAdManager;

import java.util.Date;

/**
 * Kind 1 handles the first splash request, and its target is the SplashAdLoadCallback holding the
 * activity, request
 * and callback. Kind 0 handles the retry, and its target is that kind 1 instance. Other kinds
 * serve AppOpenAdManager.
 */
public final class FloorAdLoadCallback extends e5.a_2
{

    public final int kind;
    public final Object target;

    public FloorAdLoadCallback(Object target, int kind)
    {
        this.kind = kind;
        this.target = target;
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
                // target is the kind-1 callback that holds the splash state
                SplashAdLoadCallback f1 = (SplashAdLoadCallback) ((FloorAdLoadCallback) target).target;
                ((SplashActivity) f1.activity).showToast("Failed to load Ads");
                ((SplashActivity) f1.activity).openNextScreen();
                break;

            case 1:  //Splash, retry with the normal ad unit
                // The retry reuses the first request object and passes this kind 1 instance as the
                // new target.
                ud_2.b((SplashActivity) ((SplashAdLoadCallback) target).activity,
                        ((SplashActivity) ((SplashAdLoadCallback) target).activity).getString(R.string.admob_startup),
                        (AdRequest) ((SplashAdLoadCallback) target).request, new FloorAdLoadCallback(this, 0));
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
                // Kind 0 reaches the splash state through the kind 1 callback it was created with.
                SplashAdLoadCallback f0 = (SplashAdLoadCallback) ((FloorAdLoadCallback) target).target;
                // The splash state's callback is attached before the ad is shown on the splash activity.
                holder.a = (qb.c_2) f0.callback;
                loaded.c((SplashActivity) f0.activity);
                break;

            case 1: //SplashActivity normal
                holder.a = (qb.c_2) ((SplashAdLoadCallback) target).callback;
                loaded.c((SplashActivity) ((SplashAdLoadCallback) target).activity);
                break;

             default: //AppOpenAdManager

                    ((AppOpenAdManager) target).appOpenAd = loaded;
                    ((AppOpenAdManager) target).loadTime = (new Date()).getTime();

                 Log.d("771_fetchAdNormalFloor", "Succeed Normal ad loaded");
        }
    }

}
