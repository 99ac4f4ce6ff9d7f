/*
 * Packs two untyped references and two ints so one object can serve as a rescheduling job, a
 * listener dispatch and an image-save callback. Each method casts c and d to the types its role
 * needs, so the pairing chosen at construction must match the role in use, or the cast throws
 * ClassCastException when that method runs.
 */
package com.applovin.exoplayer2.a;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.Toast;

import com.applovin.exoplayer2.ab_2;
import com.renvilin.photobgremover.Activities.SavedPreviewActivity;
import com.za.backgroundchanger.photoeditor.R;

import scheduling.RetryScheduler;
import scheduling.UploadRunner;
import sync.CriticalSection;
import tasks.Job;
import transport.Destination;

public final class l_2 implements com.applovin.exoplayer2.l.p_2.a_2, CriticalSection, Job {
  public final int a;
  public final Object c;
  public final Object d;
  public final int b;

  /**
   * Argument order differs from field order: the last argument fills a and the third fills b.
   */
  public l_2(Object c, Object d, int b, int a) {
    this.a = a;
    this.c = c;
    this.d = d;
    this.b = b;
  }

  @Override
  public final Object execute() {
    UploadRunner visitor = (UploadRunner) this.c;
    Destination type = (Destination) this.d;
    RetryScheduler action = (RetryScheduler) visitor.scheduler;
    // Schedules with b + 1 and a fixed false flag, so a job built with b = 2 passes 3; execute
    // always returns null.
    action.schedule(type, b + 1, false);
    return null;
  }

  @Override
  public final void invoke(Object listener) {
    // Forwards c, d and b unchanged to a_2.e0, with the listener cast to b_2.
    a_2.e0((b_2.a_2) this.c, (ab_2) this.d, b, (b_2) listener);
  }

  /**
   * Save listener for kind 2 (EditImageActivity) and kind 3 (ProfileMakerActivity): c is the
   * activity, d the format and b the quality to write with.
   */
  @Override
  public final Bitmap.CompressFormat getCompressFormat() {
    return (Bitmap.CompressFormat) this.d;
  }

  @Override
  public final int getQuality() {
    return b;
  }

  // The watermark raised for the render is hidden again and the saved file opens in
  // SavedPreviewActivity.
  @Override
  public final void onSaved(String imagePath) {
    Activity activity = (Activity) this.c;
    activity.findViewById(R.id.rel_water_mark).setVisibility(View.GONE);
    Intent intent = new Intent(activity, SavedPreviewActivity.class);
    intent.putExtra("imagePath", imagePath);
    intent.putExtra("iaShowAd", true);
    activity.startActivity(intent);
  }

  @Override
  public final void onSaveFailed(Exception exception) {
    Activity activity = (Activity) this.c;
    activity.findViewById(R.id.rel_water_mark).setVisibility(View.GONE);
    Toast.makeText(activity, "Failed to save image", Toast.LENGTH_SHORT).show();
  }
}
