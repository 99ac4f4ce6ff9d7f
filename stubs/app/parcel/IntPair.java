// Stand-in for an unidentified GMS ads parcel of two ints (SwitchingParcelCreator type 1).
package app.parcel;

public final class IntPair {
    public final int first;
    public final int second;

    public IntPair(int first, int second) {
        this.first = first;
        this.second = second;
    }
}
