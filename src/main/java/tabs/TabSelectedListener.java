/*
 * Each selection turns the tab's trimmed text into a lower-case folder name and casts the owner to
 * the panel type its kind names. It returns early when that panel's activity, context, list or
 * adapter is not ready. New items replace the panel's list in place through refill. Unselect and
 * reselect do nothing, so tapping the current tab again does not reload.
 */
package tabs;

import android.content.Context;
import android.util.Log;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.renvilin.photobgremover.MainActivity;
import com.za.backgroundchanger.photoeditor.R;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.editor.fragments.BackgroundsFragment;
import app.editor.fragments.BlendLayer;
import app.editor.fragments.FiltersFragment;
import app.editor.fragments.StickerLayer;
import model.FilterItem;
import models.BackgroundItem;

/**
 * Category tabs of the editor panels: a selected tab refills the panel's strip. Kind 1 is the
 * backgrounds panel (first tab: the panel's own list, others: the asset folder named like the
 * tab), 2 the filters panel (the filters_data array named like the tab), 3 the overlays panel
 * (the leaks, bokeh, gradients and particles folders in tab order), 4 the stickers panel (first
 * tab: all stickers, others: the asset folder named like the tab).
 */
public final class TabSelectedListener implements TabLayout.OnTabSelectedListener {
    public final Object owner;
    public final int kind;

    public TabSelectedListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        int position = tab.getPosition();
        // A tab without text gives an empty name, and Locale.ROOT keeps lower-casing independent
        // of the device language: a tab "Nature " maps to "nature".
        String folder = tab.getText() == null ? "" : tab.getText().toString().trim().toLowerCase(Locale.ROOT);
        switch (kind) {
            case 1: {
                BackgroundsFragment fragment = (BackgroundsFragment) owner;
                if (fragment.activity == null || fragment.items == null) {
                    return;
                }
                ArrayList list;
                if (position == 0) {
                    // Mode 2 fills the first tab from colour resources; any other mode fills it
                    // from loadBackgroundAssets with argument 0.
                    list = fragment.mode != 2 ? MainActivity.loadBackgroundAssets(fragment.activity, 0) : MainActivity.loadColorResources(fragment.activity);
                } else {
                    list = new ArrayList();
                    for (Object url : MainActivity.listAssetFiles(fragment.activity, folder)) {
                        list.add(new BackgroundItem(-1, (String) url));
                    }
                }
                refill(fragment.items, list, fragment.backgroundAdapter);
                if (fragment.backgroundAdapter != null) {
                    // The old selection index referred to the previous list, so it is cleared to
                    // -1.
                    fragment.backgroundAdapter.selectedPosition = -1;
                }
                return;
            }
            case 2: {
                FiltersFragment fragment = (FiltersFragment) owner;
                if (fragment.filterItems == null || fragment.getContext() == null || fragment.recyclerView == null) {
                    return;
                }
                // Filters use the tab's text as written, not the lower-cased folder name, because
                // optJSONArray matches keys exactly.
                refill(fragment.filterItems, loadFilters(fragment.getContext(), tab.getText() == null ? "" : tab.getText().toString()), fragment.recyclerView.getAdapter());
                return;
            }
            case 3: {
                BlendLayer layer = (BlendLayer) owner;
                if (layer.activity == null || layer.overlayItems == null) {
                    return;
                }
                String[] folders = {layer.leaksCategory, layer.bokehCategory, layer.gradientsCategory, layer.particlesCategory};
                // Positions 0 to 3 take the panel's category fields. A later position, or a null
                // field, falls back to the tab's folder name; position 2, for example, reads
                // gradientsCategory.
                String name = position < folders.length && folders[position] != null ? folders[position] : folder;
                refill(layer.overlayItems, MainActivity.listAssetFiles(layer.activity, name), layer.adapter);
                return;
            }
            default: {
                StickerLayer layer = (StickerLayer) owner;
                if (layer.activity == null || layer.adapter == null) {
                    return;
                }
                // Stickers refill the adapter's own items, so the adapter is what must be present
                // here.
                ArrayList list = position == 0 ? MainActivity.loadStickers(layer.activity) : MainActivity.listAssetFiles(layer.activity, folder);
                refill(layer.adapter.items, list, layer.adapter);
            }
        }
    }

    /**
     * Changes the list in place, so an adapter holding this same list object sees the new items; a
     * null adapter only skips the redraw.
     */
    public static void refill(List target, List source, RecyclerView.Adapter adapter) {
        target.clear();
        target.addAll(source);
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * The filters of one category: the array of that name in raw/filters_data.
     */
    public static ArrayList loadFilters(Context context, String category) {
        ArrayList filters = new ArrayList();
        try (InputStream in = context.getResources().openRawResource(R.raw.filters_data)) {
            // available() sizes the buffer. The loop reads until the buffer is full or the stream
            // ends, and the string is built only from the bytes actually read.
            byte[] bytes = new byte[in.available()];
            int read = 0;
            while (read < bytes.length) {
                int n = in.read(bytes, read, bytes.length - read);
                if (n < 0) {
                    break;
                }
                read += n;
            }
            JSONArray array = new JSONObject(new String(bytes, 0, read, StandardCharsets.UTF_8)).optJSONArray(category);
            // A category missing from the JSON gives a null array and an empty result; only each
            // entry's name is copied.
            for (int i = 0; array != null && i < array.length(); i++) {
                FilterItem item = new FilterItem();
                item.name = array.getJSONObject(i).getString("name");
                filters.add(item);
            }
        } catch (Exception e) {
            // On a read or JSON error the filters parsed before it are still returned, so a bad
            // entry shortens the list instead of failing.
            Log.e("TabSelectedListener", "Cannot read filters of " + category, e);
        }
        return filters;
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
