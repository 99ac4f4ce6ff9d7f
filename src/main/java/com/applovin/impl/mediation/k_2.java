/*
 * Runnable whose run first gathers the colour list on the thread that calls it, then hands that
 * list, with the stored context, button, source, recycler and dialog, to a ListLoaderTask posted
 * on handler. The constructor sets all fields once, and run reads them without changing them.
 */
package com.applovin.impl.mediation;

import android.os.Handler;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.renvilin.photobgremover.MainActivity;

import java.util.ArrayList;

import app.support.ListLoaderTask;
import editor.BitmapSource;

/**
 * Loads the text colours off the main thread for the text colour dialog, then has handler put the
 * list into the dialog and show it.
 */
public final class k_2 implements Runnable {
    public final MainActivity activity;
    public final FragmentActivity context;
    public final Handler handler;
    public final FloatingActionButton moreButton;
    public final BitmapSource source;
    public final RecyclerView recycler;
    public final BottomSheetDialog dialog;

    public k_2(MainActivity activity, FragmentActivity context, Handler handler, FloatingActionButton moreButton,
               BitmapSource source, RecyclerView recycler, BottomSheetDialog dialog) {
        this.activity = activity;
        this.context = context;
        this.handler = handler;
        this.moreButton = moreButton;
        this.source = source;
        this.recycler = recycler;
        this.dialog = dialog;
    }

    @Override
    public void run() {
        // This call runs on the thread executing this Runnable, so any slow loading stays there;
        // the list is passed on as returned.
        ArrayList colors = MainActivity.loadAllColors(context);
        // Only the posted task touches the recycler and dialog, on the handler's own thread, after
        // the list has been loaded.
        handler.post(new ListLoaderTask(context, colors, moreButton, source, recycler, dialog));
    }
}
