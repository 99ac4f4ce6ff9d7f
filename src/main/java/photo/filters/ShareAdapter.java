package photo.filters;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.za.backgroundchanger.photoeditor.R;

import app.listeners2.ClickDispatcher;

import java.io.File;

/**
 * The saved preview's share strip: one row per target (names, icons and backgrounds are parallel
 * arrays). A tap goes through ClickDispatcher kind 10, which calls back into shareImage,
 * isInstalled and showMessage.
 */
public final class ShareAdapter extends RecyclerView.Adapter<ShareOptionHolder> {
    public final Activity activity;
    /**
     * Names, icons and backgrounds are parallel and indexed by position. icons and backgrounds
     * must be at least as long as names, which sets the item count.
     */
    public final String[] names;
    public final int[] icons;
    public final int[] backgrounds;
    /**
     * A file Uri whose path is the saved image; may be null.
     */
    public final Uri uri;

    public ShareAdapter(Activity activity, String[] names, int[] icons, int[] backgrounds, Uri uri) {
        this.activity = activity;
        this.names = names;
        this.icons = icons;
        this.backgrounds = backgrounds;
        this.uri = uri;
    }

    /** The saved file (uri holds its path) as a content Uri of the app's FileProvider, which other apps can open; null without a file. */
    public final Uri shareUri() {
        // The authority is the package name plus ".provider". It must match the app's declared
        // FileProvider, or getUriForFile throws IllegalArgumentException.
        return uri == null ? null : FileProvider.getUriForFile(activity, activity.getPackageName() + ".provider", new File(uri.getPath()));
    }

    /** Sends the image to the given app, or through the chooser when the package is null. */
    public final void shareImage(String packageName) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_STREAM, shareUri());
        if (packageName == null) {
            activity.startActivity(Intent.createChooser(intent, "Share via"));
        } else {
            // setPackage limits the intent to that one app. If no activity there matches,
            // startActivity throws ActivityNotFoundException, so callers can check isInstalled
            // first.
            intent.setPackage(packageName);
            activity.startActivity(intent);
        }
    }

    public final boolean isInstalled(String packageName) {
        try {
            // getPackageInfo throws NameNotFoundException for a package it can't find; that case
            // returns false.
            activity.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public final void showMessage(String message) {
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public final ShareOptionHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.rv_row_share_options, parent, false);
        ShareOptionHolder holder = new ShareOptionHolder(view);
        holder.icon = view.findViewById(R.id.iv_share_icon);
        holder.background = view.findViewById(R.id.rl_share_bg);
        holder.name = view.findViewById(R.id.tv_share_name);
        return holder;
    }

    @Override
    public final void onBindViewHolder(ShareOptionHolder holder, int position) {
        holder.icon.setImageResource(icons[position]);
        holder.background.setBackgroundResource(backgrounds[position]);
        holder.name.setText(names[position]);
        // A new listener holding this holder is made on each bind.
        holder.itemView.setOnClickListener(new ClickDispatcher(this, 10, holder));
    }

    @Override
    public final int getItemCount() {
        return names.length;
    }
}
