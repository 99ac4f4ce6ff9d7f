package androidx.fragment.app;

import android.util.Log;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import app.support.MultiRoleHolder;
import billing.StoreResult;

/**
 * Two small app callbacks under one name:
 * - with an AutoRemBgActivity: the listener of the last hint ("Cut Bg") of the remove-background
 *   tour; dismissing it ends the tour;
 * - with a MultiRoleHolder (billing set-up, kind 0): receives the SKU details of the remove-ads
 *   product and adds them to the purchase dialog's list (the holder's owner), which the dialog's
 *   Continue button buys from.
 */
public final class n_2 implements lc.OverlayListener {
    /**
     * r casts owner to MultiRoleHolder and that holder's owner to ArrayList. With any other owner
     * r throws ClassCastException, while onDismiss never reads it.
     */
    public final Object owner;

    public n_2(Object owner) {
        this.owner = owner;
    }

    @Override
    public final void onDismiss(View view) {
        // Only logs. The view argument is not read.
        Log.d("AutoRemBgActivity", "Hint tour finished");
    }

    /** SKU details answer: a null list means the query failed, and the list stays as it was. */
    public final void r(StoreResult result, List skuDetails) {
        // Details are added only when the code is 0 and the list is non-null. A zero code with a
        // null list takes the logging branch.
        if (result.responseCode == 0 && skuDetails != null) {
            ((ArrayList) ((MultiRoleHolder) owner).owner).addAll(skuDetails);
        } else {
            Log.d("BillingClient", "SKU details not available: " + result.responseCode);
        }
    }
}
