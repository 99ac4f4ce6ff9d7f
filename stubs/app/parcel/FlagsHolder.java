// Stand-in for GMS ads' video options parcel, three flags (SwitchingParcelCreator type 3).
package app.parcel;

public final class FlagsHolder {
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final boolean thirdFlag;

    public FlagsHolder(boolean firstFlag, boolean secondFlag, boolean thirdFlag) {
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.thirdFlag = thirdFlag;
    }
}
