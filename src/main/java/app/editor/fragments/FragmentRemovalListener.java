/*
 * Animation listener that defers a fragment removal until its animation finishes;
 * BaseFragment.slideDownAndRemove uses it.
 */
package app.editor.fragments;

import android.view.animation.Animation;

import androidx.fragment.app.Fragment;

public final class FragmentRemovalListener implements Animation.AnimationListener {


    /**
     * The caller has already begun this transaction, and this listener owns its commit.
     */
    public final androidx.fragment.app.FragmentTransaction transaction;
    public final Fragment fragment;

    public FragmentRemovalListener(androidx.fragment.app.FragmentTransaction transaction, Fragment fragment) {
        this.transaction = transaction;
        this.fragment = fragment;
    }

    @Override
    public void onAnimationStart(Animation animation) {
        // Animation started - no action needed
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // Remove the fragment after animation ends
        this.transaction.remove(this.fragment);
        // A transaction can be committed only once, so each listener instance serves a single
        // animation run.
        this.transaction.commit();
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
        // Animation is repeating - no action needed
    }
}
