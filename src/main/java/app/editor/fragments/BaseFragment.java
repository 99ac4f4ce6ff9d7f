/*
 * Shared base for the editor's tool fragments. It resolves theme colors once in onCreate, so
 * subclasses that call super.onCreate have the color fields set before they build their views. It
 * also offers a static helper that animates a fragment's view off screen. That helper hands its
 * open transaction to FragmentRemovalListener, which removes the fragment and commits only when
 * the slide-down animation ends.
 */
package app.editor.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.renvilin.photobgremover.MainActivity;
import com.za.backgroundchanger.photoeditor.R;

public class BaseFragment extends Fragment {

    public int primaryColor;
    public int whiteColor;
    public int activeColor, inactiveColor;

    public BaseFragment() {
        // Required empty public constructor
    }

    /**
     * The transaction is opened now but committed by the listener when the animation ends. If the
     * fragment has no view, no animation starts and the fragment is never removed.
     */
    public static void slideDownAndRemove(MainActivity activity, FragmentManager fragmentManager, Fragment fragment) {
        // Remove fragment with slide-down animation
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        Animation animation = AnimationUtils.loadAnimation(activity, R.anim.slide_down_anim);
        animation.setAnimationListener(new FragmentRemovalListener(transaction, fragment));

        if (fragment.getView() != null) {
            fragment.getView().startAnimation(animation);
        }
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // activeColor starts equal to primaryColor, while inactiveColor below takes a separate
        // dark color. The fields are set here, so they hold no resolved color before onCreate
        // runs.
        activeColor = primaryColor = requireActivity().getResources().getColor(R.color.primaryColor);
        whiteColor = requireActivity().getResources().getColor(R.color.white);

        inactiveColor = requireActivity().getResources().getColor(R.color.black_pr);

        if (getArguments() != null) {

            getArguments().getString("param1");
            getArguments().getString("param2");
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_parent, container, false);

        return view;
    }
}
