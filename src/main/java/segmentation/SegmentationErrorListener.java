package segmentation;

import android.content.IntentSender;
import android.preference.PreferenceManager;
import android.util.Log;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.InstallStatus;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.renvilin.photobgremover.Activities.AutoRemBgActivity;
import com.renvilin.photobgremover.Activities.DashboardActivity;
import com.renvilin.photobgremover.Ads.AppControllerGgl;
import com.renvilin.photobgremover.MainActivity;

import com.huawei.hmf.tasks.OnFailureListener;
import photoeditor.ImageChangeListener;
import reactive.Mapper;
import reactive.Receiver;
import com.renvilin.photobgremover.Editor.FilterImageView;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import com.renvilin.photobgremover.Editor.PhotoEditorView;
import android.graphics.Bitmap;

import java.util.List;

/**
 * One listener class for several callers; the kind picks the role:
 * 1: the remove-background screen's segmentation failed (owner an AutoRemBgActivity);
 * 2: the Dashboard's in-app update check answered (owner a DashboardActivity);
 * 4 and 5: the saturation stream of a FilterImageView; 6: a PhotoEditorView's picture changed;
 * 7: Play Billing reported purchases (owner a MainActivity).
 */
public final class SegmentationErrorListener implements OnFailureListener, OnSuccessListener, PurchasesUpdatedListener, ImageChangeListener, Mapper, Receiver {

    /**
     * The owner's type depends on the kind. Each method casts it, so calling a method meant for
     * another kind throws ClassCastException.
     */
    public final Object owner;
    public final int kind;

    public SegmentationErrorListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    /** Kind 1: hides the loading dialog and tells the user, who can try again. */
    @Override
    public void onFailure(Exception e) {
        AutoRemBgActivity activity = (AutoRemBgActivity) owner;
        Log.e("AutoRemBgActivity", "Segmentation failed", e);
        activity.setLoadingVisible(false);
        activity.showToast("Failed! Please try again");
    }

    /**
     * Kind 2: starts a flexible update when one is available and allowed, or offers to install an
     * update that has already been downloaded.
     */
    @Override
    public void onSuccess(Object result) {
        DashboardActivity activity = (DashboardActivity) owner;
        AppUpdateInfo info = (AppUpdateInfo) result;
        // Only a flexible update is started. An available update that allows only an immediate
        // install does nothing unless one is already downloaded.
        if (info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE && info.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)) {
            try {
                // The flow's result comes back to the Dashboard under request code 123.
                activity.updateManager.startUpdateFlowForResult(info, AppUpdateType.FLEXIBLE, activity, 123);
            } catch (IntentSender.SendIntentException e) {
                Log.e("DashboardActivity", "Update flow failed", e);
            }
        } else if (info.installStatus() == InstallStatus.DOWNLOADED) {
            activity.showInstallSnackbar();
        }
    }

    /**
     * Kind 7: when the remove-ads product was bought and paid, the app turns ad-free now and on every later
     * start (AppControllerGgl reads the default preference "is_in_app_purchased").
     */
    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
        MainActivity activity = (MainActivity) owner;
        // A cancelled or failed purchase, or an OK answer with no list, changes nothing beyond the
        // log line.
        if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK || purchases == null) {
            Log.d("BillingClient", "Purchase not completed: " + billingResult.getResponseCode());
            return;
        }
        // Several matching purchases in one answer each repeat the write and the toast.
        for (Purchase purchase : purchases) {
            // A pending purchase has not been paid yet: only a completed one makes the app ad-free.
            if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED && purchase.getSkus().contains(AppControllerGgl.productId)) {
                // commit writes at once, so the flag is stored before the app switches to ad-free
                // in memory.
                PreferenceManager.getDefaultSharedPreferences(activity.getApplicationContext()).edit()
                        .putBoolean("is_in_app_purchased", true).commit();
                AppControllerGgl.isAdFree = true;
                // The dialog may never have been shown.
                if (activity.purchaseDialog != null) {
                    activity.purchaseDialog.dismiss();
                }
                activity.showToast("You're now a Premium User.");
            }
        }
    }

    /**
     * Kind 6: the editor canvas's picture changed, so its filter preview starts again from the new
     * picture.
     */
    @Override
    public void onImageChanged(Bitmap bitmap) {
        PhotoEditorView editorView = (PhotoEditorView) owner;
        // An editor without a filter view ignores the change.
        if (editorView.filterView != null) {
            editorView.filterView.setSourceBitmap(bitmap);
        }
    }

    /**
     * Kind 4: the image view's own picture at the given saturation (0 grey, 1 unchanged), or null
     * when it holds no bitmap.
     */
    @Override
    public Object apply(Object saturation) {
        FilterImageView view = (FilterImageView) owner;
        // A drawable that is not a BitmapDrawable, including null, gives null, which accept skips.
        if (!(view.originalDrawable instanceof BitmapDrawable)) {
            return null;
        }
        Bitmap source = ((BitmapDrawable) view.originalDrawable).getBitmap();
        // The result is drawn into a new ARGB_8888 bitmap of the source's size, so the source
        // stays untouched.
        Bitmap result = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        ColorMatrix matrix = new ColorMatrix();
        // The value must be a Float. A Double or another Number throws ClassCastException.
        matrix.setSaturation((Float) saturation);
        Paint paint = new Paint();
        paint.setColorFilter(new ColorMatrixColorFilter(matrix));
        new Canvas(result).drawBitmap(source, 0f, 0f, paint);
        return result;
    }

    /** Kind 5: shows the saturated picture in the image view. */
    @Override
    public void accept(Object bitmap) {
        // Null from apply leaves the current picture on show.
        if (bitmap != null) {
            ((FilterImageView) owner).setImageBitmap((Bitmap) bitmap);
        }
    }
}
