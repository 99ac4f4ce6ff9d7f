/*
 * Builds the filter picker. onCreateView reads the raw filters_data resource as UTF-8 text and
 * parses its "all_filters" JSON array into tab names. When filterItems were given, it shows them
 * in a horizontal FilterAdapter, previewed against the bitmap currently in previewView. The tabs
 * come from the JSON file, while the list rows come from the filterItems passed to the
 * three-argument constructor. The no-argument constructor leaves filterItems and previewView null,
 * so only the tabs appear.
 */
package app.editor.fragments;

import android.content.Context;
import android.content.SharedPreferences;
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
import com.renvilin.photobgremover.Ads.AppControllerGgl;
import com.za.backgroundchanger.photoeditor.R;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.StringWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import photo.filters.FilterAdapter;
import photo.filters.FilterItemClickListener;
import app.prefs.PrefsEditorHolder;
import app.processing.FilterProcessor;
import tabs.TabSelectedListener;

public class FiltersFragment extends BaseFragment {
    /**
     * previewSource is the bitmap taken from previewView and handed to the adapter, and
     * previewCopy is an immutable copy of it (copy flag false). Both stay null when previewView or
     * its drawable is missing.
     */
    public Bitmap previewCopy, previewSource;
    public List filterItems;
    public ArrayList filterNames;
    public RecyclerView recyclerView;
    public static final int DEFAULT_TAB = 0;
    public TabLayout tabLayout;
    public ImageView previewView;
    public FilterProcessor loader;

    public FiltersFragment() {
    }

    public FiltersFragment(FilterProcessor filterProcessor, ImageView previewView, ArrayList filterList) {
       this.loader = filterProcessor;
       this.previewView = previewView;
       this.filterItems = filterList;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_filters, container, false);

        if (getActivity() != null) {
            FragmentActivity hostActivity = getActivity();
            ((SharedPreferences) new PrefsEditorHolder(hostActivity, "count2").preferences).getInt("pr2", 0);
            String adUnitId = AppControllerGgl.productId;
            requireActivity();
            requireContext();
            tabLayout=(TabLayout)view.findViewById(R.id.tabLayout);
            recyclerView = (RecyclerView) view.findViewById(R.id.rv_navbar);
            Context context = view.getContext();
            this.filterNames = new ArrayList<>();
            ArrayList fileFilters = new ArrayList<>();
            InputStream is = context.getResources().openRawResource(R.raw.filters_data);
            Writer writer = new StringWriter();
            // The stream is copied in 1024-char chunks until read returns -1. A read failure is
            // only printed, and parsing then runs on whatever text was collected.
            char[] buffer = new char[1024];
            try {
                try {
                    Reader reader = new BufferedReader(new InputStreamReader(is, StandardCharsets.UTF_8));
                    while (true) {
                        int n = reader.read(buffer);
                        if (n == -1)
                            break;

                        writer.write(buffer, 0, n);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    try {
                        // Closing happens in finally so the raw resource stream is released even
                        // when reading fails.
                        is.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                String  jsonString = writer.toString();
                // A parse failure is caught below. If the object or array cannot be read, no tab
                // is created. If a later getString fails, the names already added are kept: a
                // failure at the fourth entry still yields three tabs.
                JSONObject jsonObject = new JSONObject(jsonString);
                JSONArray filtersAr = jsonObject.getJSONArray("all_filters");
                for (int i = 0; i < filtersAr.length(); i++) {
                    fileFilters.add(filtersAr.getString(i));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            this.filterNames = fileFilters;
            tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
            tabLayout.removeAllTabs();
            tabLayout.clearOnTabSelectedListeners();
            for(int i = 0; i < filterNames.size(); i++){
                TabLayout.Tab tab = tabLayout.newTab();
                tab.setText((CharSequence)filterNames.get(i));
                // getTabCount() is 0 only for the first name, so only the first tab is selected on
                // creation.
                tabLayout.addTab(tab,tabLayout.getTabCount() == 0);
            }
            tabLayout.addOnTabSelectedListener(new TabSelectedListener(this, 2));
            if (previewView != null && previewView.getDrawable() != null) {
                // Assumes a BitmapDrawable; any other drawable type makes this cast throw.
                previewSource = ((BitmapDrawable) previewView.getDrawable()).getBitmap();
                previewCopy = previewSource.copy(previewSource.getConfig(), false);
            }
            LinearLayoutManager layoutManager = new LinearLayoutManager(view.getContext());
            layoutManager.setOrientation(RecyclerView.HORIZONTAL);
            recyclerView.setLayoutManager(layoutManager);

            // With no filterItems the RecyclerView keeps its layout manager but gets no adapter,
            // so the row stays empty.
            if (filterItems != null && filterItems.size() > 0) {
                FilterAdapter filterAdapter = new FilterAdapter(getActivity(), filterItems, previewSource, new FilterItemClickListener(this, 2, layoutManager), 1);
                recyclerView.setAdapter(filterAdapter);
            }
        }
        return view;
    }
}
