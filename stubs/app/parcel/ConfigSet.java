// Stand-in for GMS ads' ad size parcel, with nested supported sizes (SwitchingParcelCreator type 5).
package app.parcel;

import android.os.Parcelable;

public final class ConfigSet {
    public static final Parcelable.Creator<ConfigSet> CREATOR = new SwitchingParcelCreator(5);

    public final String name;
    public final int firstSize;
    public final int secondSize;
    public final boolean firstFlag;
    public final int thirdSize;
    public final int fourthSize;
    public final ConfigSet[] children;
    public final boolean secondFlag;
    public final boolean thirdFlag;
    public final boolean fourthFlag;
    public final boolean fifthFlag;
    public final boolean sixthFlag;
    public final boolean seventhFlag;
    public final boolean eighthFlag;
    public final boolean ninthFlag;

    public ConfigSet(String name, int firstSize, int secondSize, boolean firstFlag, int thirdSize, int fourthSize, ConfigSet[] children, boolean secondFlag, boolean thirdFlag, boolean fourthFlag, boolean fifthFlag, boolean sixthFlag, boolean seventhFlag, boolean eighthFlag, boolean ninthFlag) {
        this.name = name;
        this.firstSize = firstSize;
        this.secondSize = secondSize;
        this.firstFlag = firstFlag;
        this.thirdSize = thirdSize;
        this.fourthSize = fourthSize;
        this.children = children;
        this.secondFlag = secondFlag;
        this.thirdFlag = thirdFlag;
        this.fourthFlag = fourthFlag;
        this.fifthFlag = fifthFlag;
        this.sixthFlag = sixthFlag;
        this.seventhFlag = seventhFlag;
        this.eighthFlag = eighthFlag;
        this.ninthFlag = ninthFlag;
    }
}
