package crop;

/** The shape of the crop frame: the whole image, free, or a fixed width:height ratio. */
public enum CropMode {
    FIT_IMAGE(0, 0),
    FREE(0, 0),
    SQUARE(1, 1),
    RATIO_4_3(4, 3),
    RATIO_3_4(3, 4),
    RATIO_16_9(16, 9),
    RATIO_9_16(9, 16);

    public final int ratioX;
    public final int ratioY;

    CropMode(int ratioX, int ratioY) {
        this.ratioX = ratioX;
        this.ratioY = ratioY;
    }
}
