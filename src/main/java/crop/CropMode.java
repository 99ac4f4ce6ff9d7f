package crop;

/**
 * The shape of the crop frame: the image's own ratio, free, or a fixed width:height ratio. The
 * label is what the crop screen's ratio strip shows.
 */
public enum CropMode {
    /**
     * A 0:0 ratio marks the two modes without a fixed ratio, FIT_IMAGE and FREE.
     */
    FIT_IMAGE(0, 0, "Original"),
    FREE(0, 0, "Free"),
    SQUARE(1, 1, "1:1"),
    RATIO_4_3(4, 3, "4:3"),
    RATIO_3_4(3, 4, "3:4"),
    RATIO_16_9(16, 9, "16:9"),
    RATIO_9_16(9, 16, "9:16");

    public final int ratioX;
    public final int ratioY;
    public final String label;

    CropMode(int ratioX, int ratioY, String label) {
        this.ratioX = ratioX;
        this.ratioY = ratioY;
        this.label = label;
    }

    /**
     * Lets a mode be shown directly as its label.
     */
    @Override
    public String toString() {
        return label;
    }
}
