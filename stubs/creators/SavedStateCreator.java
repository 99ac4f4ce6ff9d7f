// Stand-in for the minifier's merged ClassLoaderCreator of saved states; kind 2 (the only one used) builds CoordinatorLayout's.
package creators;

import android.os.Parcel;
import android.os.Parcelable;

import coordinator.layout.CoordinatorSavedState;

public final class SavedStateCreator implements Parcelable.ClassLoaderCreator {
    public final int kind;

    public SavedStateCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel in, ClassLoader loader) {
        return new CoordinatorSavedState(in, loader);
    }

    @Override
    public Object createFromParcel(Parcel in) {
        return createFromParcel(in, null);
    }

    @Override
    public Object[] newArray(int size) {
        return new CoordinatorSavedState[size];
    }
}
