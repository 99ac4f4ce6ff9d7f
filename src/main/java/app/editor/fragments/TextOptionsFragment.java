/*
 * Builds the text tool menu. It reads the raw edit_options_data JSON, turns each entry of its
 * "Text" array into an EditOption with a title and icon, and shows them in a TextToolsAdapter. The
 * adapter is given a FilterItemClickListener built from this fragment, the value 4 and the font
 * names from MainActivity.loadFontNames. Read or parse failures are printed rather than thrown,
 * leaving the option list empty or partly filled, so the menu view is still returned.
 */
package app.editor.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.renvilin.photobgremover.MainActivity;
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

import editor.BitmapSource;

import photo.filters.FilterItemClickListener;

import models.EditOption;

import texttools.TextToolsAdapter;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TextOptionsFragment extends BaseFragment {

    public RecyclerView optionsView;

    public FragmentActivity activity;
    public Context context;
    public BitmapSource editorHolder;


    /**
     * Stores the bitmap holder; the no-argument constructor leaves it null.
     */
    public TextOptionsFragment(BitmapSource editorHolder) {

        this.editorHolder = editorHolder;
    }
    public TextOptionsFragment(){

    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {



        super.onCreate(savedInstanceState);

    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_text_options, container, false);

        if (getActivity() != null) {

            this.activity = requireActivity();
            this.context = requireContext();

            optionsView = view.findViewById(R.id.recyclerView);


            ArrayList options = new ArrayList();

            // The whole raw resource is copied into a StringWriter in 1024-char chunks, decoded as
            // UTF-8, until read returns -1 at end of stream.
            InputStream is = this.context.getResources().openRawResource(R.raw.edit_options_data);
            Writer writer = new StringWriter();
            char[] buffer = new char[1024];
            try {
                Reader reader = new BufferedReader(
                        new InputStreamReader(is, StandardCharsets.UTF_8));
                int n;
                while ((n = reader.read(buffer)) != -1) {
                    writer.write(buffer, 0, n);
                }
            } catch (Exception e) {

                e.printStackTrace();

            } finally {
                try {
                    // The stream is closed in the finally block even when reading fails partway.
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            String jsonString = writer.toString();


            try {

                // A missing "Text" key or a field of the wrong type throws JSONException, but
                // options already added are kept. For example, a failure at index 2 of 5 leaves
                // two options.
                JSONObject rootObject = new JSONObject(jsonString);

                JSONArray normalArray = rootObject.getJSONArray("Text");

                for (int i = 0; i < normalArray.length(); i++) {

                    EditOption item = new EditOption();

                    JSONObject jsonObject = normalArray.getJSONObject(i);
                    // Retrieve key-value pairs
                    String title = jsonObject.getString("title");
                    String icon = jsonObject.getString("icon");
                    // isSelected is read only to require it: a missing or non-boolean value throws
                    // and ends the loop at this entry.
                    jsonObject.getBoolean("isSelected");

                    item.title = title;
                    item.icon = icon;

                    options.add(item);

                }

            } catch (JSONException e) {

                e.printStackTrace();

            }


            ArrayList fonts = ((MainActivity) this.activity).loadFontNames(this.activity);
            TextToolsAdapter adapter = new TextToolsAdapter(this.activity,options, new FilterItemClickListener(this,4,fonts));
            optionsView.setAdapter(adapter);


        }


        return view;





    }




}
