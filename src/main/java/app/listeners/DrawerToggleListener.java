package app.listeners;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;

import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.gms.internal.measurement.q4_2;
import com.za.backgroundchanger.photoeditor.R;

import compat.CompatActivity;
import compat.CompatDelegateImpl;
import compat.DelegateProvider;
import compat.DelegateToggle;
import compat.ToggleDelegate;
import drawable.ArrowDrawable;
import drawer.DrawerListener;

/**
 * Drawer toggle where, when the slider is moved, the content is moved and scaled together with the navigation drawer.
 */
public final class DrawerToggleListener implements DrawerListener {
    public final ToggleDelegate delegate;
    public final DrawerLayout drawerLayout;
    public final LinearLayout contentView;

    public final ArrowDrawable arrowDrawable;
    public final boolean scaleOnSlide;
    public final boolean showTitleOnClose;
    public final int closeResId;
    public final int openResId;

    public boolean indicatorFlipped = false;

    /**
     * The content view is moved and scaled on every slide, so it must be the view the drawer
     * slides over.
     */
    public DrawerToggleListener(Activity activity, DrawerLayout drawerLayout, LinearLayout contentView) {
        this.contentView = contentView;
        this.scaleOnSlide = true;
        this.showTitleOnClose = true;
        // The check is against DelegateProvider but the casts are to CompatActivity and
        // CompatDelegateImpl, so a provider that is not a CompatActivity throws ClassCastException
        // here.
        if (activity instanceof DelegateProvider) {
            this.delegate = new DelegateToggle((CompatDelegateImpl) ((CompatActivity) activity).getDelegate(), 0);
        } else {
            this.delegate = new q4_2(activity);
        }

        this.drawerLayout = drawerLayout;
        this.openResId = R.string.navigation_drawer_open;
        this.closeResId = R.string.navigation_drawer_close;
        this.arrowDrawable = new ArrowDrawable(this.delegate.getThemedContext());
        this.delegate.getThemeUpIndicator();
    }

    @Override
    public final void onStateChanged() {
    }

    @Override
    public final void onDrawerOpened(View drawerView) {
        this.setArrowProgress(1.0F);
        if (this.showTitleOnClose) {
            this.delegate.setActionBarDescription(this.closeResId);
        }

    }

    @Override
    public final void onDrawerClosed(View drawerView) {
        this.setArrowProgress(0.0F);
        if (this.showTitleOnClose) {
            this.delegate.setActionBarDescription(this.openResId);
        }

    }

    @Override
    public final void onDrawerSlide(View drawerView, float slideOffset) {
        // The content moves by the drawer's own width times the offset. At offset 0.5 with a 280
        // px drawer it is shifted 140 px.
        float moveFactor = (float) drawerView.getWidth() * slideOffset;

        this.contentView.setTranslationX(moveFactor);
        // The scale shrinks linearly to 6/7 (about 0.857) at full open. At offset 0.5 it is about
        // 0.929.
        this.contentView.setScaleX(1.0f - (slideOffset / (float) 7));
        this.contentView.setScaleY(1.0f - (slideOffset / (float) 7));
        if (this.scaleOnSlide) {
            // The offset is clamped to 0..1 before it drives the arrow, so the arrow never
            // overshoots even if the offset does.
            this.setArrowProgress(Math.min(1.0F, Math.max(0.0F, slideOffset)));
        } else {
            this.setArrowProgress(0.0F);
        }

    }

    /**
     * Only the exact ends 0 and 1 change verticalMirror. Values in between keep whatever mirror
     * state was last set, so the arrow flips only once it is fully open or fully closed.
     */
    public final void setArrowProgress(float progress) {
        if (progress == 1.0F) {
            ArrowDrawable arrow = this.arrowDrawable;
            if (!arrow.verticalMirror) {
                arrow.verticalMirror = true;
                arrow.invalidateSelf();
            }
        } else if (progress == 0.0F) {
            ArrowDrawable arrow = this.arrowDrawable;
            if (arrow.verticalMirror) {
                arrow.verticalMirror = false;
                arrow.invalidateSelf();
            }
        }

        ArrowDrawable arrow = this.arrowDrawable;
        // invalidateSelf is called only when progress actually changes, which avoids redraws on
        // repeated equal offsets.
        if (arrow.progress != progress) {
            arrow.progress = progress;
            arrow.invalidateSelf();
        }

    }
}
