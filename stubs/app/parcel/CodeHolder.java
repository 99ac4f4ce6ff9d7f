// Stand-in for an unidentified GMS parcel holding one code (SwitchingParcelCreator type 8).
package app.parcel;

public final class CodeHolder {
    public final int code;

    public CodeHolder(int code) {
        this.code = code;
    }
}
