/*
 * Routes taps from several screens through one View.OnClickListener. The constructor stores an
 * integer kind, a target and a payload. The target is the adapter, activity or Snackbar that the
 * handler acts on, and the payload is a view holder, item, dialog or wrapped listener. onClick
 * switches on kind, casts both objects to the types that case expects, and runs that case. Kinds 0
 * to 10 each have their own case, and any other value takes the exit path in the default branch.
 */
package app.listeners2;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import java.io.File;
import java.util.List;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.Snackbar;
import com.karumi.dexter.Dexter;
import com.renvilin.photobgremover.Activities.EditImageActivity;
import com.renvilin.photobgremover.Activities.ProfileMakerActivity;
import com.renvilin.photobgremover.Ads.AppControllerGgl;
import com.renvilin.photobgremover.MainActivity;
import com.za.backgroundchanger.photoeditor.R;

import app.listeners.SaveImagePermissionListener;
import photo.filters.DualImageHolder;
import photo.filters.FilterAdapter;
import photo.filters.FilterHolder;
import photo.filters.FontsAdapter;
import photo.filters.ImageSliderAdapter;
import photo.filters.MoreAppsAdapter;
import photo.filters.PhotoViewHolder;
import photo.filters.SavedImagesAdapter;
import photo.filters.ShareAdapter;
import photo.filters.ShareOptionHolder;
import photo.filters.StickerHolder;
import photo.filters.StickersAdapter;
import photo.listeners.ItemClickListener;
import models.LinkItem;
import photo.models.FontItem;
import models.SavedImageItem;

public final class ClickDispatcher
  implements View.OnClickListener
{
  public final int kind;
  public final Object target;
  public final Object payload;

  /**
   * The argument order is target, kind, payload. Nothing is checked here, so a target or payload
   * of the wrong type for its kind only shows up as a ClassCastException when the view is tapped.
   */
  public ClickDispatcher(Object target, int kind, Object payload) {
    this.kind = kind;
    this.target = target;
    this.payload = payload;
  }

  // One listener class serves several click handlers; kind selects the handler,
  // target and payload carry the values that handler works on.
  @Override
  public final void onClick(View it) {
    switch (this.kind) {
        case 10:
          ShareAdapter shareAdapter = (ShareAdapter) this.target;
          RecyclerView.ViewHolder shareOptionHolder = (ShareOptionHolder) this.payload;
          // The holder's current adapter position picks the share route. Position 0 shares with a
          // null package, positions 1 to 5 each require one package to be installed before sharing
          // to it, and 6 builds an email intent. Any other position, including RecyclerView's
          // NO_POSITION of -1, does nothing.
          switch (shareOptionHolder.getAdapterPosition()) {
          case 0:
            shareAdapter.shareImage(null);
            break;
          case 1:
            // When the package is missing, shareImage is skipped and only the failure message is
            // shown.
            if (shareAdapter.isInstalled("com.instagram.android")) {
              shareAdapter.shareImage("com.instagram.android");
            } else {
              shareAdapter.showMessage("Failed! Instagram app not installed");
            }
            break;
          case 2:
            if (shareAdapter.isInstalled("com.whatsapp")) {
              shareAdapter.shareImage("com.whatsapp");
            } else {
              shareAdapter.showMessage("Failed! Whatsapp app not installed");
            }
            break;
          case 3:
            if (shareAdapter.isInstalled("com.facebook.android")) {
              shareAdapter.shareImage("com.facebook.android");
            } else {
              shareAdapter.showMessage("Failed! Facebook app not installed");
            }
            break;
          case 4:
            if (shareAdapter.isInstalled("com.facebook.orca")) {
              shareAdapter.shareImage("com.facebook.orca");
            } else {
              shareAdapter.showMessage("Failed! Messenger app not installed");
            }
            break;
          case 5:
            if (shareAdapter.isInstalled("com.twitter.android")) {
              shareAdapter.shareImage("com.twitter.android");
            } else {
              shareAdapter.showMessage("Failed! Twitter app not installed");
            }
            break;
          case 6:
            // Only this package's presence is checked; the chooser started below still offers
            // every app that accepts a SEND intent of type image/jpeg.
            if (shareAdapter.isInstalled("com.google.android.gm")) {
              String[] toEmail = new String[] {""};
              Intent emailIntent = new Intent("android.intent.action.SEND");
              emailIntent.setType("image/jpeg");
              emailIntent.putExtra("android.intent.extra.EMAIL", toEmail);
              emailIntent.putExtra("android.intent.extra.SUBJECT", "Invitation for TextOnPhoto App");
              emailIntent.putExtra("android.intent.extra.TEXT", "Hey i have installed this app for adding styled text on photos. It contains alot of other editing features too. You must try this app");
              // The attached image is whatever shareUri returns, and the chooser is launched from
              // the adapter's activity.
              emailIntent.putExtra("android.intent.extra.STREAM", shareAdapter.shareUri());
              Intent chooser = Intent.createChooser(emailIntent, "Sharing Options");
              shareAdapter.activity.startActivity(chooser);
            } else {
              shareAdapter.showMessage("Failed! Gmail app not installed");
            }
            break;
          default:
          }
          break;
      case 0:
         // This case forwards the tap unchanged to another listener, then dismisses the bar passed
         // as target.
         Snackbar bottomBar = (Snackbar) this.target;
         View.OnClickListener onClick = (View.OnClickListener) this.payload;
         // The wrapped listener runs first. If it throws, dismiss is never reached and the
         // bar stays up.
         onClick.onClick(it);
         bottomBar.dismiss();
         return;
      case 2:
         ProfileMakerActivity profileMakerActivity = (ProfileMakerActivity) this.target;
         Dialog bgDialog = (Dialog) this.payload;
         // An exception from reading settings, saving, requesting permission or dismissing is only
         // printed. If it is thrown before dismiss runs, the dialog stays open.
         try {
            // Format and quality are read from the activity at click time, so changes made after
            // this listener was created still apply.
            Bitmap.CompressFormat compressFormat = profileMakerActivity.compressFormat;
            int quality = profileMakerActivity.qualityPercent;
            // From API 29 the image is saved without asking for storage permission
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
               profileMakerActivity.saveImage(compressFormat, quality);
            } else {
               // Below API 29 the save goes through SaveImagePermissionListener with the same
               // format and quality. Its last argument is 1 here and 0 in case 1.
               SaveImagePermissionListener saveImagePermissionListener = new SaveImagePermissionListener(profileMakerActivity, compressFormat, quality, 1);
               // Dexter requests WRITE_EXTERNAL_STORAGE and reports the result to that listener.
               // The dialog is dismissed right after the request is issued, without waiting for
               // the user's answer.
               Dexter.withContext(profileMakerActivity).withPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}).withListener(saveImagePermissionListener).check();
            }

            bgDialog.dismiss();
         } catch (Exception e) {
            e.printStackTrace();
         }
         return;
      case 6:
         MoreAppsAdapter moreAppsAdapter = (MoreAppsAdapter) this.target;
         LinkItem linkItem = (LinkItem) this.payload;
         // The item's url is parsed unchanged into the data of a VIEW intent, which is started
         // from the adapter's context.
         String link = linkItem.url;
         Intent intent = new Intent("android.intent.action.VIEW");
         intent.setData(Uri.parse(link));
         moreAppsAdapter.context.startActivity(intent);
         return;
      case 8:
         StickersAdapter stickersAdapter = (StickersAdapter) this.target;
         RecyclerView.ViewHolder stickerHolder = (StickerHolder) this.payload;
         // Only the holder's position is passed on; the adapter's listener decides what choosing
         // that sticker does.
         stickersAdapter.listener.onItemClick(stickerHolder.getAdapterPosition());
         return;
      case 7:
         FontsAdapter fontsAdapter = (FontsAdapter) this.target;
         FontItem fontItem = (FontItem) this.payload;
         try {
            // The font is looked up under the assets fonts folder by the item's fileName. If the
            // file is missing, createFromAsset throws, the error is printed, and the text view
            // keeps its current typeface.
            Typeface typFace = Typeface.createFromAsset(fontsAdapter.context.getAssets(), "fonts/" + fontItem.fileName);
            fontsAdapter.textView.setTypeface(typFace);
         } catch (Exception e) {
            e.printStackTrace();
         }
         return;
      case 3:
         SavedImagesAdapter savedImagesAdapter = (SavedImagesAdapter) this.target;
         RecyclerView.ViewHolder dualImageHolder = (DualImageHolder) this.payload;
         // Rows past an inserted ad are one further on than their item in the list.
         ((ItemClickListener) savedImagesAdapter.floatingButton).onItemClick(savedImagesAdapter.items.indexOf(((List) savedImagesAdapter.data).get(dualImageHolder.getAdapterPosition())));
         return;
      case 5:
         ImageSliderAdapter imageSliderAdapter = (ImageSliderAdapter) this.target;
         SavedImageItem item = (SavedImageItem) this.payload;
         // The FileProvider authority is the package name plus ".provider". getUriForFile throws
         // IllegalArgumentException if no provider with that authority covers the file's path.
         Uri uri = FileProvider.getUriForFile(imageSliderAdapter.activity, imageSliderAdapter.activity.getPackageName() + ".provider", new File(item.path));
         String textShare = imageSliderAdapter.activity.getResources().getString(R.string.app_url);
         String prjName = imageSliderAdapter.activity.getResources().getString(R.string.app_name);
         intent = new Intent("android.intent.action.SEND");
         // The app link text is added only when the ad-free flag is off. The image is shared in
         // both cases, under a chooser titled with the app name.
         if (!AppControllerGgl.isAdFree) {
            intent.putExtra("android.intent.extra.TEXT", textShare);
         }
         intent.setType("image/png");
         intent.putExtra("android.intent.extra.STREAM", uri);
         imageSliderAdapter.activity.startActivity(Intent.createChooser(intent, prjName));
         return;
      case 4:
         imageSliderAdapter = (ImageSliderAdapter) this.target;
         PhotoViewHolder photoViewHolder = (PhotoViewHolder) this.payload;
         // showOverlay toggles the holder's container. A tap while the overlay is hidden records
         // the position and fades the container in, and the next tap fades it out.
         // selectedPosition is set only when showing, so it keeps the last shown page after the
         // overlay is hidden.
         if (!imageSliderAdapter.showOverlay) {
            imageSliderAdapter.showOverlay = true;
            imageSliderAdapter.selectedPosition = photoViewHolder.getAdapterPosition();
            photoViewHolder.container.setVisibility(View.VISIBLE);
            Animation animation = AnimationUtils.loadAnimation(imageSliderAdapter.activity, R.anim.fade_in_anim);
            photoViewHolder.container.startAnimation(animation);
         } else {
            Animation animation2 = AnimationUtils.loadAnimation(imageSliderAdapter.activity, R.anim.fade_out_anim);
            photoViewHolder.container.startAnimation(animation2);
            // Hidden right after the fade-out starts.
            photoViewHolder.container.setVisibility(View.INVISIBLE);
            imageSliderAdapter.showOverlay = false;
         }

         return;
      case 9:
         FilterAdapter filterAdapter = (FilterAdapter) this.target;
         RecyclerView.ViewHolder filterHolder = (FilterHolder) this.payload;
         ((ItemClickListener) filterAdapter.listener).onItemClick(filterHolder.getAdapterPosition());
         filterAdapter.selectedPosition = filterHolder.getAdapterPosition();
         filterAdapter.notifyDataSetChanged();
         return;
      case 1:
         // Same save flow as case 2, but it reads saveFormat and saveQuality from
         // EditImageActivity and passes 0 to the permission listener.
         EditImageActivity editImageActivity = (EditImageActivity) this.target;
         bgDialog = (Dialog) this.payload;
         try {
            Bitmap.CompressFormat compressFormat = editImageActivity.saveFormat;
            int quality = editImageActivity.saveQuality;
            // From API 29 the image is saved without asking for storage permission
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
               editImageActivity.saveImage(compressFormat, quality);
            } else {
               SaveImagePermissionListener saveImagePermissionListener = new SaveImagePermissionListener(editImageActivity, compressFormat, quality, 0);
               Dexter.withContext(editImageActivity).withPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}).withListener(saveImagePermissionListener).check();
            }

            bgDialog.dismiss();
         } catch (Exception e) {
            e.printStackTrace();
         }
         return;
      default:
         // Any kind not matched above lands here. The main activity's exit dialog is dismissed if
         // one exists, and then the activity passed as payload is finished, which need not be the
         // same object as target.
         MainActivity mainActivity = (MainActivity) this.target;
         Activity activity = (Activity) this.payload;
         Dialog exitDialog = mainActivity.exitDialog;
         if (exitDialog != null) {
            exitDialog.dismiss();
         }

         activity.finish();
      }

  }
}
