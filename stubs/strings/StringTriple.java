// Stand-in for an unidentified GMS parcel of three strings (SwitchingParcelCreator type 9).
package strings;

public final class StringTriple {
    public final String first;
    public final String second;
    public final String third;

    public StringTriple(String first, String second, String third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
