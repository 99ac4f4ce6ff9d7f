/*
 * Supplies the intro ViewPager with one inflated page per layout id in
 * IntroCardsActivity.layoutIds. instantiateItem creates each page on demand, adds it to the
 * container and returns the view itself as its key. isViewFromObject then matches that key by
 * identity, and destroyItem removes the same view.
 */
package app.listeners;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.renvilin.photobgremover.Activities.IntroCardsActivity;

public final class IntroCardsPagerAdapter extends PagerAdapter {

    public final IntroCardsActivity activity;

    public IntroCardsPagerAdapter(IntroCardsActivity activity) {
        this.activity = activity;
    }

    public final int getCount() {
        return this.activity.layoutIds.length;
    }

    public final boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    public final Object instantiateItem(ViewGroup container, int position) {
        IntroCardsActivity introActivity = this.activity;
        LayoutInflater inflater = (LayoutInflater) introActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // attachToRoot is false because the next line adds the view explicitly. position must lie
        // within layoutIds.
        View view = inflater.inflate(introActivity.layoutIds[position], container, false);
        container.addView(view);
        return view;
    }

    public final void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
