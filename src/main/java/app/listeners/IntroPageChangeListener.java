package app.listeners;

import androidx.viewpager.widget.ViewPager;

import com.renvilin.photobgremover.Activities.IntroCardsActivity;

/**
 * Page change listener for the IntroCardsActivity pager; forwards the selected page to the activity.
 */
public final class IntroPageChangeListener implements ViewPager.OnPageChangeListener {

    public final IntroCardsActivity activity;

    public IntroPageChangeListener(IntroCardsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int i, float v, int i1) {
    }

    @Override
    public void onPageSelected(int page) {
        activity.selectPage(page);
    }

    @Override
    public void onPageScrollStateChanged(int i) {
    }
}
