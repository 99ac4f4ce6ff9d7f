// Stand-in for GMS' connection telemetry configuration parcel (SwitchingParcelCreator type 25).
package service;

import android.os.Parcelable;
import app.parcel.SwitchingParcelCreator;

public final class PermissionInfo {
    public static final Parcelable.Creator<PermissionInfo> CREATOR = new SwitchingParcelCreator(25);

    public final FeatureInfo featureInfo;
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final int[] firstValues;
    public final int number;
    public final int[] secondValues;

    public PermissionInfo(FeatureInfo featureInfo, boolean firstFlag, boolean secondFlag, int[] firstValues, int number, int[] secondValues) {
        this.featureInfo = featureInfo;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.firstValues = firstValues;
        this.number = number;
        this.secondValues = secondValues;
    }
}
