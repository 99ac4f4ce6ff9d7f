/*
 * Handles a finished image segmentation for AutoRemBgActivity and also dispatches listener events.
 * onSuccess takes the foreground, fits it to the screen area left between toolbar and bottom bar,
 * crops it to its non-transparent bounds, then either hands it to the existing MaskEditorView (c
 * true) or builds and attaches a new one. After that it dismisses the loading dialog and shows a
 * one-time guide. invoke instead uses a to choose among four a_2 calls.
 */
package com.applovin.exoplayer2.a;

import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.view.View;
import android.view.ViewGroup;

import com.huawei.hms.mlsdk.imgseg.MLImageSegmentation;
import com.renvilin.photobgremover.Activities.AutoRemBgActivity;
import com.za.backgroundchanger.photoeditor.R;
import app.prefs.AppHelper;
import app.listeners.HintClickListener;
import app.editor.views.MaskEditorView;

import java.util.ArrayList;

public final class q_2 implements com.applovin.exoplayer2.l.p_2.a_2, com.huawei.hmf.tasks.OnSuccessListener {
  public final int a;
  public final Object b;
  public final boolean c;

  public q_2(int a, Object b, boolean c) {
    this.a = a;
    this.b = b;
    this.c = c;
  }

  public final void onSuccess(Object response) {
    com.renvilin.photobgremover.Activities.AutoRemBgActivity activity = (com.renvilin.photobgremover.Activities.AutoRemBgActivity) this.b;
    MLImageSegmentation segmentation = (MLImageSegmentation) response;

    if (segmentation != null) {
      Bitmap foreground = segmentation.getForeground();
      activity.editedBitmap = foreground;

      if (foreground != null) {
        // Bar heights convert dp to pixels: at density 2.0 the bottom bar is 120 px and the
        // toolbar 220 px.
        activity.bottomBarHeight = (int) (60.0d * activity.getResources().getDisplayMetrics().density);
        activity.toolbarHeight = (int) (110.0d * activity.getResources().getDisplayMetrics().density);

        activity.imageWidth = activity.getResources().getDisplayMetrics().widthPixels;
        activity.imageHeight = (activity.getResources().getDisplayMetrics().heightPixels - activity.toolbarHeight) - activity.bottomBarHeight;

        // Fits the bitmap inside the free area keeping its aspect ratio: on a 1080×2400 screen at
        // density 2.0 the area is 1080×2060, ratio about 1.907; a 1000×1500 foreground (ratio 1.5)
        // fills the width as 1080×1620, while a 1000×3000 one (ratio 3) fills the height as
        // 686×2060.
        activity.scaleFactor = (double) activity.imageHeight / activity.imageWidth;
        if ((double) activity.editedBitmap.getHeight() / activity.editedBitmap.getWidth() < activity.scaleFactor) {
          activity.viewWidth = activity.imageWidth;
          activity.viewHeight = (int) (((double) activity.editedBitmap.getHeight() / activity.editedBitmap.getWidth()) * activity.imageWidth);
        } else {
          activity.viewHeight = activity.imageHeight;
          activity.viewWidth = (int) (((double) activity.editedBitmap.getWidth() / activity.editedBitmap.getHeight()) * activity.imageHeight);
        }

        activity.editedBitmap = Bitmap.createScaledBitmap(activity.editedBitmap, activity.viewWidth, activity.viewHeight, false);

		Bitmap bmp = activity.editedBitmap;
		if (bmp != null) {
			int widthBmp = bmp.getWidth();
			int heightBmp = bmp.getHeight();
			// Bounds start inverted so the first pixel with alpha above zero sets all four;
			// reading every pixel makes this a full scan of the scaled image.
			int minX = widthBmp, minY = heightBmp, maxX = -1, maxY = -1;
			for (int y = 0; y < heightBmp; y++) {
				for (int x = 0; x < widthBmp; x++) {
					if (((bmp.getPixel(x, y) >> 24) & 0xFF) > 0) {
						if (x < minX) minX = x;
						if (x > maxX) maxX = x;
						if (y < minY) minY = y;
						if (y > maxY) maxY = y;
					}
				}
			}

			Bitmap resultBitmap = null;
			// If every pixel is fully transparent the maxima stay -1, no crop is made and
			// editedBitmap becomes null, which skips both branches below; opaque pixels spanning x
			// 10..59 and y 5..24 give a 50×20 crop at (10, 5).
			if ((maxX >= minX) && (maxY >= minY)) {
				resultBitmap = Bitmap.createBitmap(bmp, minX, minY, maxX - minX + 1, maxY - minY + 1);
			}

			activity.editedBitmap = resultBitmap;
		}

        // With c set, an existing editor only has its source swapped and redrawn; if no editor
        // exists yet, nothing is shown.
        if (c) {
          if (activity.editedBitmap != null) {
            if (activity.maskEditorView != null) {
              activity.maskEditorView.sourceBitmap = activity.editedBitmap;
              activity.maskEditorView.invalidate();
			}
          }
        } else {
          if (activity.editedBitmap != null) {
            Bitmap source = activity.editedBitmap;
            int viewWidth = activity.viewWidth;
            int viewHeight = activity.viewHeight;
            int screenWidth = activity.imageWidth;
            int screenHeight = activity.imageHeight;
            // The view is configured field by field; the paths, paints and canvas below are
            // static, so every MaskEditorView shares them and each run of this branch replaces
            // them for all.
            MaskEditorView touchView = new MaskEditorView(activity);
            touchView.radius = 200;
            touchView.threshold = 15;
            touchView.strokeWidth = 40;
            touchView.mode = 0;
            touchView.logTag = "HoverView";
            touchView.touchPoint = new PointF();
            touchView.midPoint = new PointF();
            touchView.lastPoint = new PointF();
            touchView.scale = 1.0F;
            Matrix drawMatrix = touchView.drawMatrix = new Matrix();
            touchView.savedMatrix = new Matrix();
            touchView.lastScale = 1.0F;
            touchView.activity = activity;
            touchView.bitmapWidth = viewWidth;
            touchView.bitmapHeight = viewHeight;
            touchView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            MaskEditorView.erasePath = new Path();
            MaskEditorView.restorePath = new Path();
            Paint erasePaint = MaskEditorView.erasePaint = new Paint();
            // CLEAR strokes erase what they cover; the SRC_ATOP strokes below paint only where the
            // destination already has pixels.
            erasePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
            MaskEditorView.erasePaint.setAntiAlias(true);
            MaskEditorView.erasePaint.setStyle(Paint.Style.STROKE);
            MaskEditorView.erasePaint.setStrokeJoin(Paint.Join.ROUND);
            MaskEditorView.erasePaint.setStrokeCap(Paint.Cap.ROUND);
            MaskEditorView.erasePaint.setStrokeWidth(touchView.strokeWidth);
            Paint restorePaint = MaskEditorView.restorePaint = new Paint();
            restorePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_ATOP));
            MaskEditorView.restorePaint.setAntiAlias(true);
            MaskEditorView.restorePaint.setStyle(Paint.Style.STROKE);
            MaskEditorView.restorePaint.setStrokeJoin(Paint.Join.ROUND);
            MaskEditorView.restorePaint.setStrokeCap(Paint.Cap.ROUND);
            MaskEditorView.restorePaint.setStrokeWidth(touchView.strokeWidth);
            // Center the scaled image inside the available area
            drawMatrix.postTranslate((screenWidth - viewWidth) / 2.0F, (screenHeight - viewHeight) / 2.0F);
            Paint maskPaint = touchView.maskPaint = new Paint();
            // DST_IN keeps the destination only where the mask is opaque, so the mask bitmap
            // decides which parts of the image stay visible.
            maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
            touchView.maskPaint.setAntiAlias(true);
            (touchView.bitmapPaint = new Paint()).setAntiAlias(true);
            touchView.sourceBitmap = source;
            // Replaces the assignment above with a mutable ARGB_8888 copy, so the view does not
            // hold the cropped editedBitmap itself.
            touchView.sourceBitmap = source.copy(Bitmap.Config.ARGB_8888, true);
            touchView.maskBitmap = Bitmap.createBitmap(viewWidth, viewHeight, Bitmap.Config.ARGB_8888);
            (MaskEditorView.maskCanvas = new Canvas(touchView.maskBitmap)).save();
            // The mask starts fully opaque white, so the whole image shows until something is
            // erased; it is sized to viewWidth × viewHeight, the pre-crop size.
            MaskEditorView.maskCanvas.drawARGB(255, 255, 255, 255);
            // Radius becomes half the shorter side, e.g. 540 for 1080×1620, replacing the 200 set
            // above.
            touchView.radius = viewWidth > viewHeight ? viewHeight / 2 : viewWidth / 2;
            int pixelCount = viewWidth * viewHeight;
            int[] pixels = touchView.sourcePixels = new int[pixelCount];
            Bitmap copy = touchView.sourceBitmap;
            // Uses the bitmap's own width as stride, filling a buffer sized for the pre-crop view,
            // which the cropped bitmap never exceeds.
            copy.getPixels(pixels, 0, copy.getWidth(), 0, 0, touchView.sourceBitmap.getWidth(), touchView.sourceBitmap.getHeight());
            touchView.workPixels = new int[pixelCount];
            touchView.pickerIcon = BitmapFactory.decodeResource(touchView.getResources(), R.drawable.color_select);
            float centerX = viewWidth / 2.0F;
            float centerY = viewHeight / 2.0F;
            touchView.pickerPoint = new PointF(centerX, centerY);
            touchView.lastPickerPoint = new PointF(centerX, centerY);
            touchView.initialize();
            // History lists are recreated before the first entry is added, so the blank mask
            // becomes the initial undo state.
            MaskEditorView.undoList = new ArrayList<>();
            MaskEditorView.redoList = new ArrayList<>();
            MaskEditorView.addHistory(touchView.maskBitmap);
            MaskEditorView.pickerOffset = (int) (activity.getResources().getDisplayMetrics().density * 50.0F);
            activity.maskEditorView = touchView;
            // The view spans the whole free area rather than just the image, matching the
            // centering offsets set earlier.
            touchView.setLayoutParams(new ViewGroup.LayoutParams(activity.imageWidth, activity.imageHeight));
            activity.rootView.addView(activity.maskEditorView);
          }
        }

        if (activity.loadingDialog != null) {
          activity.loadingDialog.dismiss();
        }

		
		// The flag defaults to false and is committed synchronously after the overlay is shown, so
		// the guide appears on the first successful run only.
		if (!((SharedPreferences) activity.appHelper.preferences).getBoolean("is_guided_view_showed", false)) {
			com.renvilin.photobgremover.Activities.AutoRemBgActivity.showOverlay(activity, "Magic Effect", "Use Magic tool to auto remove a color from your image.\nTouch on a specific color & use seekbar to remove it.", activity.magicWandTab, new HintClickListener(activity));
			AppHelper helper = activity.appHelper;
			((SharedPreferences.Editor) helper.editor).putBoolean("is_guided_view_showed", true);
			((SharedPreferences.Editor) helper.editor).commit();
		}
		
      }
    } else {
      // A null result only hides loading; a null foreground skips everything above, including
      // dismissing the dialog.
      activity.setLoadingVisible(false);
    }
  }

  @Override
  public final void invoke(Object listener) {
    // Values 0, 1 and 2 pick their own call; any other value, negative included, falls to Z.
    switch (this.a) {
      case 0:
        a_2.i((b_2.a_2) this.b, c, (b_2) listener);
        break;
      case 1:
        a_2.P((b_2.a_2) this.b, c, (b_2) listener);
        break;
      case 2:
        a_2.B((b_2.a_2) this.b, c, (b_2) listener);
        break;
      default:
        a_2.Z((b_2.a_2) this.b, c, (b_2) listener);
        break;
    }
  }
}
