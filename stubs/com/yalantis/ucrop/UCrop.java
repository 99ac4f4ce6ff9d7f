// Stand-in for uCrop's UCrop (com.github.yalantis:ucrop), which no registry here serves: the extra keys and result code its activity uses, and its options.
package com.yalantis.ucrop;

import android.os.Bundle;

/** Keys of the crop request and result; the app writes the same strings itself. */
public final class UCrop {

    public static final int RESULT_ERROR = 96;

    private static final String PREFIX = "com.yalantis.ucrop.";

    public static final String EXTRA_INPUT_URI = PREFIX + "InputUri";
    public static final String EXTRA_OUTPUT_URI = PREFIX + "OutputUri";
    public static final String EXTRA_ERROR = PREFIX + "Error";
    public static final String EXTRA_ASPECT_RATIO_X = PREFIX + "AspectRatioX";
    public static final String EXTRA_ASPECT_RATIO_Y = PREFIX + "AspectRatioY";
    public static final String EXTRA_MAX_SIZE_X = PREFIX + "MaxSizeX";
    public static final String EXTRA_MAX_SIZE_Y = PREFIX + "MaxSizeY";
    public static final String EXTRA_COMPRESSION_FORMAT_NAME = PREFIX + "CompressionFormatName";
    public static final String EXTRA_COMPRESSION_QUALITY = PREFIX + "CompressionQuality";

    private UCrop() {
    }

    /** The crop options, kept as "com.yalantis.ucrop.*" extras that the caller puts into the bundle. */
    public static final class Options {

        private final Bundle optionBundle = new Bundle();

        public Bundle getOptionBundle() {
            return optionBundle;
        }
    }
}
