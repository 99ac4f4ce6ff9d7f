/*
 * Shows a horizontal list of profile frame images loaded through MainActivity.loadProfiles. The
 * frames are wrapped in a BackgroundAdapter given the value 2. The adapter's last argument is a
 * c_2 built from this fragment, the RecyclerView, its layout manager and the value 13. Setup
 * happens in onCreateView, and onCreate adds nothing beyond the base colors.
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

import com.renvilin.photobgremover.MainActivity;
import com.za.backgroundchanger.photoeditor.R;

import editor.BitmapSource;

import photo.filters.BackgroundAdapter;

import java.util.ArrayList;

public class OverlayLayer extends BaseFragment {


    public static final int defaultIndex = 0;
    public ArrayList frames;
    public BitmapSource editorHolder;
    public ImageView previewImage;
    public ImageView thumbnailImage;
    public BackgroundAdapter frameAdapter;
    public FragmentActivity activity;
    public Context context;
    public OverlayLayer(){
    }

    public OverlayLayer(int i) {}



    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_profile_frames, container, false);



        // Setup runs only when the fragment is attached; otherwise the inflated layout is returned
        // without an adapter.
        if (getActivity() != null) {

            this.activity = requireActivity();
            this.context = requireContext();



            RecyclerView recyclerView = view.findViewById(R.id.recyclerView);

            // The cast requires the host activity to be MainActivity, or ClassCastException is
            // thrown.
            this.frames = ((MainActivity) requireActivity()).loadProfiles(this.activity);
            LinearLayoutManager layoutManager =
                    new LinearLayoutManager(this.context, RecyclerView.HORIZONTAL, false);

            this.frameAdapter = new BackgroundAdapter(this.context, this.frames, 2, new com.applovin.exoplayer2.a.c_2(this,recyclerView,layoutManager,13));
            // The adapter is created even when the layout has no recyclerView, but it is attached
            // only when that view exists.
            if (recyclerView != null) {
                recyclerView.setLayoutManager(layoutManager);
                recyclerView.setAdapter(this.frameAdapter);
            }

        }


        return view;

    }


}
