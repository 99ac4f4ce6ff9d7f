// Stand-in for GMS' telemetry data parcel, a code and method invocations (SwitchingParcelCreator type 19).
package service;

import java.util.ArrayList;

public final class ListHolder {
    public final int code;
    public final ArrayList<TimingInfo> entries;

    public ListHolder(int code, ArrayList<TimingInfo> entries) {
        this.code = code;
        this.entries = entries;
    }
}
