// Stand-in for GMS ads' interstitial parameter parcel (SwitchingParcelCreator type 13).
package video;

import android.os.Parcelable;
import app.parcel.SwitchingParcelCreator;

public final class VideoOptions {
    public static final Parcelable.Creator<VideoOptions> CREATOR = new SwitchingParcelCreator(13);

    public final boolean firstFlag;
    public final boolean secondFlag;
    public final String text;
    public final boolean thirdFlag;
    public final float ratio;
    public final int number;
    public final boolean fourthFlag;
    public final boolean fifthFlag;
    public final boolean sixthFlag;

    public VideoOptions(boolean firstFlag, boolean secondFlag, String text, boolean thirdFlag, float ratio, int number, boolean fourthFlag, boolean fifthFlag, boolean sixthFlag) {
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.text = text;
        this.thirdFlag = thirdFlag;
        this.ratio = ratio;
        this.number = number;
        this.fourthFlag = fourthFlag;
        this.fifthFlag = fifthFlag;
        this.sixthFlag = sixthFlag;
    }
}
