/*
 * Reacts to three calls from its base class, q, s and r, choosing its work by kind. Kind 0 only
 * sends a SplashActivity on to its next screen. Any other kind updates an AppOpenAdManager's
 * cached ad and the static isShowingAd flag. The target is cast for each kind, so kind 0 needs a
 * SplashActivity and every other kind needs an AppOpenAdManager.
 */
package app.listeners;

import android.util.Log;

import com.renvilin.photobgremover.Activities.SplashActivity;

import app.ads.AppOpenAdManager;

public final class AppOpenAdCallback extends qb.c_2
{
    public final int kind;
    //ForSplashActivity            AppOpenAdManager
    public final Object target;

    public AppOpenAdCallback(Object object, int flag)
    {
        super(0);
        kind = flag;
        target = object;
    }

    @Override
    public final void q()
    {
        switch (kind)
        {

            case 0:
                ((SplashActivity) target).openNextScreen();
                break;

            // The cached ad and the static flag are cleared before loadAd runs, so the manager
            // starts a fresh load with no ad marked as showing.
            default:
                ((AppOpenAdManager) target).appOpenAd = null;
                AppOpenAdManager.isShowingAd = false;
                ((AppOpenAdManager) target).loadAd();
        }
    }

    @Override
    public final void s()
    {
        switch (kind)
        {
            // Only kind 1 acts here; kind 0 and any other value fall through and do nothing.
            case 1: //AppOpenAdManager
                AppOpenAdManager.isShowingAd = true;
                ((AppOpenAdManager) target).appOpenAd = null;

                // nothing in SplashActivity

        }
    }

    @Override
    public final void r(c5.a_2 adError)
    {
        switch (kind)
        {
           case 0:  //ForSplashActivity
                ((SplashActivity) target).openNextScreen();
                break;

            // Unlike q, no new load starts after the error. The ad is only cleared and the error's
            // b field is logged.
            default:  //AppOpenAdManager
                AppOpenAdManager.isShowingAd = false;
                ((AppOpenAdManager) target).appOpenAd = null;
                Log.d("771_AppOpenManager__", "Failed : " + adError.b);
                break;
        }
    }
}
