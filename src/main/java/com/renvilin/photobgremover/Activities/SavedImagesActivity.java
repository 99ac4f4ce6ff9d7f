/*
 * Lists the images saved in the app's folder under the shared Pictures directory, or shows an
 * empty-state text when there are none. onCreate loads a banner, may show an interstitial, and
 * looks up the delete bar, its cancel and delete buttons and the select-all box. onStart then
 * rebuilds the item list from disk each time the screen becomes visible. It hands those views to
 * the adapter with the items, so it relies on onCreate having already filled them, which the
 * Android lifecycle guarantees.
 */
package com.renvilin.photobgremover.Activities;

import android.app.Activity;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.renvilin.photobgremover.Ads.AppControllerGgl;
import com.renvilin.photobgremover.MainActivity;
import com.za.backgroundchanger.photoeditor.R;

import photo.filters.SavedImagesAdapter2;

import java.io.File;
import java.util.ArrayList;

import models.SavedImageItem;

public class SavedImagesActivity extends MainActivity {

    public ArrayList<SavedImageItem> imageItems;
    public RecyclerView savedImagesList;
    public TextView emptyText;
    public RelativeLayout deleteLayout;
    public Button cancelButton;
    public Button deleteButton;
    public CheckBox selectAllCheckBox;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_saved_images);

        final Activity activity = SavedImagesActivity.this;
        FrameLayout adContainer = findViewById(R.id.ad_view_container);
        AppControllerGgl.loadBanner(activity, adContainer, AppControllerGgl.createBannerRequest(2));

        // The interstitial shows only when appState is positive and a multiple of 4: values 4 and
        // 8 show it, while 0 and 6 do not.
        if (AppControllerGgl.appState > 0 && AppControllerGgl.appState % 4 == 0) {
            AppControllerGgl.showInterstitialAd(this, null);
        }

        deleteLayout = findViewById(R.id.layout_del_saved);
        cancelButton = findViewById(R.id.btn_cancel_saved);
        deleteButton = findViewById(R.id.btn_del_saved);
        selectAllCheckBox = findViewById(R.id.checkbox_saved);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(v -> finish());
    }

    /**
     * Looks up the list and the empty text through the given activity and forces the empty state,
     * with the text shown and the list hidden, whatever the folder holds.
     */
    public final void bindViews(Activity activity) {
        savedImagesList = activity.findViewById(R.id.rv_savedImages);
        emptyText = activity.findViewById(R.id.empty_ty);
        emptyText.setVisibility(View.VISIBLE);
        savedImagesList.setVisibility(View.GONE);
    }

    @Override
    public final void onStart() {
        super.onStart();
        savedImagesList = findViewById(R.id.rv_savedImages);
        emptyText = findViewById(R.id.empty_ty);
        // A fresh list on every onStart means files added or removed while the screen was away are
        // read again from disk instead of being appended to stale items.
        imageItems = new ArrayList<>();

        // The folder is Pictures/<app_folder_name>, and each item path below is built by appending
        // "/" and the entry name to this string.
        String path1 = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).toString() + "/" + getResources().getString(R.string.app_folder_name);
        File directory = new File(path1);
        if (directory.exists()) {
            File[] files = directory.listFiles();
            // listFiles returns null when the path is not a directory or cannot be read; that case
            // falls to the empty state below.
            if (files != null) {
                Log.d("Files", "Size: " + files.length);
                imageItems.clear();
                int count = 0;
                for (File file : files) {
                    count++;
                    Log.d("Files", "FileName:" + file.getName());
                    Log.d("Files", "FilePath:=" + path1 + "/" + file.getName());
                    String filePath = path1 + "/" + file.getName();
                    // Entries named "uploads" are skipped, and every other entry, subfolders
                    // included, becomes an unselected item; entries a.png, uploads and b.png give
                    // two items.
                    if (!file.getName().equals("uploads")) {
                        String activityCounter = String.valueOf(count);
                        SavedImageItem item = new SavedImageItem();
                        item.path = filePath;
                        item.selected = false;
                        imageItems.add(item);
                    }
                }
                // The list can be empty even when the folder is not, for example when it holds
                // only "uploads".
                if (imageItems.isEmpty()) {
                    emptyText.setVisibility(View.VISIBLE);
                    savedImagesList.setVisibility(View.GONE);
                } else {
                    emptyText.setVisibility(View.GONE);
                    savedImagesList.setVisibility(View.VISIBLE);
                    // The adapter receives the item list together with the delete bar, both
                    // buttons and the select-all box found in onCreate.
                    SavedImagesAdapter2 imgAdapter = new SavedImagesAdapter2(this, imageItems, deleteLayout, cancelButton, deleteButton, selectAllCheckBox);
                    savedImagesList.setAdapter(imgAdapter);
                }
            } else {
                emptyText.setVisibility(View.VISIBLE);
                savedImagesList.setVisibility(View.GONE);
            }
        } else {
            emptyText.setVisibility(View.VISIBLE);
            savedImagesList.setVisibility(View.GONE);
        }
    }
}
