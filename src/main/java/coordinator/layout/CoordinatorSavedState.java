/*
 * Saves and restores a CoordinatorLayout's per-child states, keyed by integer id, in a Parcel. The
 * Parcel constructor reads exactly what writeToParcel writes, in the same order.
 */
package coordinator.layout;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.SparseArray;

import creators.SavedStateCreator;

import androidx.customview.view.AbsSavedState;

public final class CoordinatorSavedState extends AbsSavedState
{
    public static final Parcelable.Creator<CoordinatorSavedState> CREATOR;
    public SparseArray childStates;
    
    static {
        CREATOR = new SavedStateCreator(2);
    }
    
    public CoordinatorSavedState(final Parcel parcel, final ClassLoader classLoader) {
        super(parcel, classLoader);
        final int children = parcel.readInt();
        final int[] intArray = new int[children];
        parcel.readIntArray(intArray);
        final Parcelable[] parcelableArray = parcel.readParcelableArray(classLoader);
        this.childStates = new SparseArray<>(children);
        for (int i = 0; i < children; i++) {
            this.childStates.append(intArray[i], parcelableArray[i]);
        }
    }
    
    public CoordinatorSavedState(final Parcelable parcelable) {
        super(parcelable);
    }
    
    @Override
    public final void writeToParcel(final Parcel parcel, final int n) {
        // The order is super state, count, key array, state array. The count is 0 when childStates
        // is null, and the Parcel constructor relies on this order to pair each key with its
        // state.
        parcel.writeParcelable(getSuperState(), n);
        final int children = (this.childStates != null) ? this.childStates.size() : 0;
        parcel.writeInt(children);
        final int[] array = new int[children];
        final Parcelable[] array2 = new Parcelable[children];
        for (int i = 0; i < children; i++) {
            array[i] = this.childStates.keyAt(i);
            array2[i] = (Parcelable)this.childStates.valueAt(i);
        }
        parcel.writeIntArray(array);
        parcel.writeParcelableArray(array2, n);
    }
}
