/*
 * Builds the overlay picker: a scrollable row of category tabs and a horizontal list of overlay
 * assets. Category names come from MainActivity.loadEditOptions under "Overlays". Tab changes go
 * to a TabSelectedListener tagged 3. Before the adapter is created, the fragment captures the
 * bitmap to work on, either from the editor session's source view or, when mode is 2, from
 * sourceImage, and stores it in both bitmap and originalBitmap.
 */
package app.editor.fragments;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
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

import editor.BitmapSource;
import app.editor.EditorSession;

import photo.filters.FilterItemClickListener;
import photo.filters.StickersAdapter;

import tabs.TabSelectedListener;

import java.util.ArrayList;

public class BlendLayer extends BaseFragment {
    /**
     * Asset folder names used as category keys; only the no-argument constructor sets them.
     */
    public String bokehCategory;
    public String leaksCategory;
    public String gradientsCategory;
    public String particlesCategory;


    public RecyclerView navbarView ;
    public FragmentActivity activity;
    public StickersAdapter adapter;
    public TabLayout tabLayout;
    public ArrayList overlayCategories;
    public ArrayList overlayItems;
    /**
     * Chooses the bitmap source in onCreateView: 2 reads sourceImage, and any other value,
     * including the default 0, reads the editor session.
     */
    public int mode;
    public BitmapSource editorHolder;
    public ImageView sourceImage;
    public ImageView sourceView;
    /**
     * bitmap and originalBitmap start as the same Bitmap object, taken from the source view's
     * drawable.
     */
    public Bitmap bitmap;
    public Bitmap originalBitmap;

    public static final int defaultIndex = 0;


    public BlendLayer() {
        leaksCategory = "leaks";
        bokehCategory = "bokeh";
        gradientsCategory = "gradients";
        particlesCategory = "particles";
    }

    public BlendLayer(int i) {}



    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {


        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_overlays, container, false);

        // All setup is skipped when the fragment is not attached, and the inflated layout is then
        // returned with no tabs or adapter.
        if (getActivity() != null) {
            this.activity = requireActivity();
            requireContext();

            tabLayout = view.findViewById(R.id.tabLayout);

            navbarView = view.findViewById(R.id.rv_navbar);

            // The initial item list always comes from the leaks folder, whichever category tab
            // ends up selected first.
            overlayItems = ((MainActivity) this.activity).listAssetFiles(this.activity,this.leaksCategory);

            LinearLayoutManager layoutManager = new LinearLayoutManager(view.getContext(), RecyclerView.HORIZONTAL, false);

            navbarView.setLayoutManager(layoutManager);

            overlayCategories = new ArrayList();

            overlayCategories = ((MainActivity) this.activity).loadEditOptions(this.activity,"Overlays");

            tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
            tabLayout.removeAllTabs();
            tabLayout.clearOnTabSelectedListeners();

            // Each category string becomes one tab, so the cast requires every entry to be a
            // CharSequence.
            for (int i = 0; i < overlayCategories.size() ; i++) {

                TabLayout.Tab item = tabLayout.newTab();
                item.setText((CharSequence) overlayCategories.get(i));

                // The flag passed is true only while the tab layout has no tabs when this tab is
                // added.
                tabLayout.addTab(item,tabLayout.getTabCount() == 0);

            }

            tabLayout.addOnTabSelectedListener(new TabSelectedListener(this, 3));


            // mode 2 takes the bitmap from sourceImage instead of the editor view
            if(mode != 2 ){
                if (editorHolder != null) {
                    // editorHolder must be an EditorSession here, or the cast throws
                    // ClassCastException.
                    EditorSession session = (EditorSession) editorHolder;

                    if (session.editorView != null) {
                        if (session.editorView.getSource() != null) {

                            sourceView = session.editorView.getSource();

                            if (sourceView != null && sourceView.getDrawable() != null) {

                                // The cast assumes the source drawable is a BitmapDrawable; any
                                // other drawable type throws ClassCastException.
                                bitmap = ((BitmapDrawable) sourceView.getDrawable()).getBitmap();
                                originalBitmap = ((BitmapDrawable) sourceView.getDrawable()).getBitmap();

                            }
                        }
                    }
                }
            }else {

                if (sourceImage != null) {

                    sourceView = sourceImage;

                    if (sourceView != null && sourceView.getDrawable() != null) {

                        bitmap = ((BitmapDrawable) sourceView.getDrawable()).getBitmap();
                        originalBitmap = ((BitmapDrawable) sourceView.getDrawable()).getBitmap();

                    }
                }
            }


             // The adapter is created last, after bitmap and originalBitmap are set. Its listener
             // receives this fragment, the tag 3 and the layout manager.
             adapter = new StickersAdapter(this.activity, overlayItems, new FilterItemClickListener(this,3,layoutManager));

            navbarView.setAdapter(adapter);


        }


        return view;

    }
}
