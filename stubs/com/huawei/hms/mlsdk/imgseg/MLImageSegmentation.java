// Stand-in for Huawei ML Kit's MLImageSegmentation result (com.huawei.hms:ml-computer-vision-segmentation), which no registry here serves.
package com.huawei.hms.mlsdk.imgseg;

import android.graphics.Bitmap;

/** Result of a segmentation: the input with the background made transparent. */
public final class MLImageSegmentation {

    private final Bitmap foreground;

    public MLImageSegmentation(Bitmap foreground) {
        this.foreground = foreground;
    }

    public Bitmap getForeground() {
        return foreground;
    }
}
