// Stand-in for GMS' root telemetry configuration parcel (SwitchingParcelCreator type 23).
package service;

import android.os.Parcelable;
import app.parcel.SwitchingParcelCreator;

public final class FeatureInfo {
    public static final Parcelable.Creator<FeatureInfo> CREATOR = new SwitchingParcelCreator(23);

    public final int firstNumber;
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final int secondNumber;
    public final int thirdNumber;

    public FeatureInfo(int firstNumber, boolean firstFlag, boolean secondFlag, int secondNumber, int thirdNumber) {
        this.firstNumber = firstNumber;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.secondNumber = secondNumber;
        this.thirdNumber = thirdNumber;
    }
}
