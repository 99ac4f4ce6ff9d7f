// Stand-in for GMS' connection info parcel (SwitchingParcelCreator type 24); the creator fills the fields.
package service;

import android.os.Bundle;

import com.google.android.gms.common.Feature;

public final class ResultSet {
    public Bundle extras;
    public Feature[] features;
    public int code;
    public PermissionInfo permissionInfo;
}
