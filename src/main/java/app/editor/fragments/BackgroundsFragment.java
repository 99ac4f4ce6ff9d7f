/*
 * Fills a horizontal background picker. onCreateView loads either background assets or colour
 * resources from the host MainActivity, depending on mode, and builds one scrollable tab per name
 * returned by loadEditOptions for "Backgrounds". It hands the items to a BackgroundAdapter shown
 * in the navbar RecyclerView. PreviewBitmapCallback sets loaded bitmaps on backgroundView when
 * that view is present.
 */
package app.editor.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.renvilin.photobgremover.MainActivity;
import com.za.backgroundchanger.photoeditor.R;

import java.util.ArrayList;

import photo.filters.BackgroundAdapter;
import editor.BitmapSource;
import tabs.TabSelectedListener;

public class BackgroundsFragment extends BaseFragment {

    public static final int DEFAULT_POSITION = 0;
    public FragmentActivity activity;
    public Context context;
    public BitmapSource bitmapSource;
    public BackgroundAdapter backgroundAdapter;
    public TabLayout tabLayout;
    public ArrayList backgroundNames;
    public ArrayList items;
    public ImageView backgroundView;
    /**
     * Neither constructor sets mode, so it stays 0 unless assigned elsewhere. A value of 2 selects
     * colour resources instead of background assets, and mode is also passed to the adapter.
     */
    public int mode;

    public BackgroundsFragment() {
    }

    // Leaves every field at its default value.
    public BackgroundsFragment(int ignored) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_backgrounds, container, false);
        if (getActivity() != null) {
            activity = requireActivity();
            context = requireContext();
            RecyclerView rvNavbar = (RecyclerView) view.findViewById(R.id.rv_navbar);
            tabLayout = (TabLayout) view.findViewById(R.id.tabLayout);
            if (mode != 2) {
                items = ((MainActivity) activity).loadBackgroundAssets(activity, 0);
            } else {
                items = ((MainActivity) requireActivity()).loadColorResources(activity);
            }
            backgroundNames = new ArrayList();
            backgroundNames = ((MainActivity) activity).loadEditOptions(activity, "Backgrounds");
            tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
            this.tabLayout.removeAllTabs();
            this.tabLayout.clearOnTabSelectedListeners();
            for (int i = 0; i < backgroundNames.size(); i++) {
                TabLayout.Tab tab = this.tabLayout.newTab();
                tab.setText((CharSequence) backgroundNames.get(i));
                // Only the first tab added is selected, because getTabCount() is 0 just then. For
                // three names, the first is selected and the other two are added unselected.
                this.tabLayout.addTab(tab, this.tabLayout.getTabCount() == 0);
            }
            this.tabLayout.addOnTabSelectedListener(new TabSelectedListener(this, 1));
            LinearLayoutManager backgroundLayoutManager = new LinearLayoutManager(context);
            backgroundLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
            // The adapter is built before the null check on rvNavbar, so without that view the
            // adapter exists but is shown nowhere.
            this.backgroundAdapter = new BackgroundAdapter(context, items, mode, new com.applovin.exoplayer2.a.c_2(this, rvNavbar, backgroundLayoutManager, 12));
            if (rvNavbar != null) {
                rvNavbar.setLayoutManager(backgroundLayoutManager);
                rvNavbar.setAdapter(this.backgroundAdapter);
            }
        }
        return view;
    }
}
