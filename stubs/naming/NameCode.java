// Stand-in for an unidentified GMS parcel of a name and a code (SwitchingParcelCreator type 12).
package naming;

public final class NameCode {
    public final String name;
    public final int code;

    public NameCode(String name, int code) {
        this.name = name;
        this.code = code;
    }
}
