// Stand-in for Huawei ML Kit's MLFrame (com.huawei.hms:ml-computer-vision-segmentation), which no registry here serves.
package com.huawei.hms.mlsdk.common;

import android.graphics.Bitmap;

/** The image an analyzer works on; built with {@link Creator}. */
public final class MLFrame {

    private final Bitmap bitmap;

    private MLFrame(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public Bitmap getPreviewBitmap() {
        return bitmap;
    }

    public static final class Creator {

        private Bitmap bitmap;

        public Creator setBitmap(Bitmap bitmap) {
            this.bitmap = bitmap;
            return this;
        }

        public MLFrame create() {
            return new MLFrame(bitmap);
        }
    }
}
