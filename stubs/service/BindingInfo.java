// Stand-in for GMS' resolve account response parcel (SwitchingParcelCreator type 22).
package service;

import android.os.IBinder;
import com.google.android.gms.common.ConnectionResult;

public final class BindingInfo {
    public final int version;
    public final IBinder binder;
    public final ConnectionResult statusDetail;
    public final boolean firstFlag;
    public final boolean secondFlag;

    public BindingInfo(int version, IBinder binder, ConnectionResult statusDetail, boolean firstFlag, boolean secondFlag) {
        this.version = version;
        this.binder = binder;
        this.statusDetail = statusDetail;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
    }
}
