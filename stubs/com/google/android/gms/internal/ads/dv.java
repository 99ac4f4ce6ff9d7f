// Stand-in for a Google Mobile Ads parcel record (minified name dv) that AdOverlayInfoParcel carries; it is read only through its own CREATOR.
package com.google.android.gms.internal.ads;

import android.os.Parcel;
import android.os.Parcelable;

public class dv implements Parcelable {
    public static final Parcelable.Creator<dv> CREATOR = new Parcelable.Creator<dv>() {
        @Override
        public dv createFromParcel(Parcel parcel) {
            return new dv();
        }

        @Override
        public dv[] newArray(int size) {
            return new dv[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
    }
}
