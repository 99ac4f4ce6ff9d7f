/*
 * Builds the sticker picker: category tabs from MainActivity.loadEditOptions under "StickerCats",
 * a horizontal sticker list from loadStickers, and a list of font asset URLs. Tab changes go to a
 * TabSelectedListener tagged 4. The sticker adapter receives a c_2 built from this fragment, the
 * layout manager, the same sticker list and the value 14. The two-argument constructor stores a
 * bitmap holder and an EditorCallback, and the no-argument one leaves both null.
 */
package app.editor.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.renvilin.photobgremover.MainActivity;
import com.za.backgroundchanger.photoeditor.R;

import editor.BitmapSource;
import app.editor.EditorCallback;

import photo.filters.StickersAdapter;

import tabs.TabSelectedListener;

import java.util.ArrayList;

public class StickerLayer extends BaseFragment {
    public RecyclerView adapterView ;
    public FragmentActivity activity;
    public ArrayList stickerCategories;
    public ArrayList stickers;
    public ArrayList fontFiles;
    public StickersAdapter adapter;
    public TabLayout tabLayout;
    public BitmapSource editorHolder;
    public EditorCallback callback;
    public static final int defaultIndex = 0;

    public StickerLayer() {}

    public StickerLayer(BitmapSource sourceHolder, EditorCallback listener) {
        this.editorHolder = sourceHolder;
        this.callback = listener;
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_stickers, container, false);

        // All setup, including the font scan, happens only when the fragment is attached.
        if (getActivity() != null) {
            this.activity = requireActivity();
            requireContext();

            tabLayout = view.findViewById(R.id.tabLayout);

            adapterView = view.findViewById(R.id.rv_navbar);

            // This list is stored in stickers, while the adapter below uses the list from a second
            // loadStickers call.
            this.stickers =  ((MainActivity) requireActivity()).loadStickers(this.activity);


            // Asset URLs of the bundled typography files
            ArrayList fonts = new ArrayList();
            try {
                String[] fontNames = this.activity.getResources().getAssets().list("typography");
                if (fontNames != null) {
                    for (String fontName : fontNames) {
                        fonts.add("file:///android_asset/typography/" + fontName);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            this.fontFiles = fonts;


            this.stickerCategories = ((MainActivity) this.activity).loadEditOptions(this.activity,"StickerCats");

            tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
            tabLayout.removeAllTabs();
            tabLayout.clearOnTabSelectedListeners();

            for (int i = 0; i < stickerCategories.size() ; i++) {

                TabLayout.Tab item = tabLayout.newTab();
                // The cast requires every category entry to be a CharSequence.
                item.setText((CharSequence) stickerCategories.get(i));

                // The flag passed is true only while the tab layout has no tabs when this tab is
                // added.
                tabLayout.addTab(item,tabLayout.getTabCount() == 0);
            }

            tabLayout.addOnTabSelectedListener(new TabSelectedListener(this, 4));

            LinearLayoutManager layoutManager = new LinearLayoutManager(view.getContext(), RecyclerView.HORIZONTAL, false);

            adapterView.setLayoutManager(layoutManager);

            ArrayList arrayList = ((MainActivity) requireActivity()).loadStickers(this.activity);

            // The adapter and its c_2 share arrayList, not the stickers field.
            adapter = new StickersAdapter(this.activity,arrayList, new com.applovin.exoplayer2.a.c_2(this,layoutManager,arrayList,14));

            adapterView.setAdapter(adapter);




        }


        return view;

    }

}
