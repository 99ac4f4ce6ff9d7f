// Stand-in for GMS ads' error parcel (read by SwitchingParcelCreator type 0).
package app.parcel;

import android.os.IBinder;
import android.os.Parcelable;

public final class ServiceInfo {
    public static final Parcelable.Creator<ServiceInfo> CREATOR = new SwitchingParcelCreator(0);

    public final int code;
    public final String firstText;
    public final String secondText;
    public final ServiceInfo nested;
    public final IBinder binder;

    public ServiceInfo(int code, String firstText, String secondText, ServiceInfo nested, IBinder binder) {
        this.code = code;
        this.firstText = firstText;
        this.secondText = secondText;
        this.nested = nested;
        this.binder = binder;
    }
}
