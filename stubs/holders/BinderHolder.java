// Stand-in for GMS' binder wrapper parcel (SwitchingParcelCreator type 16).
package holders;

import android.os.IBinder;

public final class BinderHolder {
    public final IBinder binder;

    public BinderHolder(IBinder binder) {
        this.binder = binder;
    }
}
