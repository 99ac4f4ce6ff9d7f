// Stand-in for Huawei ML Kit's MLImageSegmentationSetting (com.huawei.hms:ml-computer-vision-segmentation), which no registry here serves.
package com.huawei.hms.mlsdk.imgseg;

/** Options of a segmentation analyzer; built with {@link Factory}. */
public final class MLImageSegmentationSetting {

    private final int analyzerType;
    private final boolean exact;

    private MLImageSegmentationSetting(int analyzerType, boolean exact) {
        this.analyzerType = analyzerType;
        this.exact = exact;
    }

    public int getAnalyzerType() {
        return analyzerType;
    }

    /** An exact setting gives the mask a narrower soft edge. */
    public boolean isExact() {
        return exact;
    }

    public static final class Factory {

        private int analyzerType;
        private boolean exact;

        public Factory setAnalyzerType(int analyzerType) {
            this.analyzerType = analyzerType;
            return this;
        }

        public Factory setExact(boolean exact) {
            this.exact = exact;
            return this;
        }

        public MLImageSegmentationSetting create() {
            return new MLImageSegmentationSetting(analyzerType, exact);
        }
    }
}
