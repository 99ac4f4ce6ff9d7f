package app.listeners;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.drawerlayout.widget.DrawerLayout;

import com.za.backgroundchanger.photoeditor.R;

/**
 * Drawer toggle where, when the slider is moved, the content is moved and scaled together with the navigation drawer.
 */
public final class DrawerToggleListener extends ActionBarDrawerToggle {
    public final LinearLayout contentView;

    /**
     * The content view is moved and scaled on every slide, so it must be the view the drawer
     * slides over.
     */
    public DrawerToggleListener(Activity activity, DrawerLayout drawerLayout, LinearLayout contentView) {
        super(activity, drawerLayout, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        this.contentView = contentView;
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
        // The toggle clamps the offset to 0..1 before it drives the arrow.
        super.onDrawerSlide(drawerView, slideOffset);

    }
}
