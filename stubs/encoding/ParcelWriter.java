// Stand-in for GMS' SafeParcelWriter under the names SwitchingParcelCreator uses; it hands each write to the served SafeParcelWriter.
package encoding;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class ParcelWriter {
    /** Starts an object (the caller passes the object header id 20293) and gives the position endObject needs. */
    public static int beginObject(int objectHeader, Parcel out) {
        return SafeParcelWriter.beginObjectHeader(out);
    }

    public static void endObject(int start, Parcel out) {
        SafeParcelWriter.finishObjectHeader(out, start);
    }

    /** A field header: the id in the low 16 bits and the size in the high 16, or a marker and the size in its own int when it does not fit. */
    public static void writeHeader(Parcel out, int id, int size) {
        if (size >= 0xFFFF) {
            out.writeInt(0xFFFF0000 | id);
            out.writeInt(size);
        } else {
            out.writeInt((size << 16) | id);
        }
    }

    public static void writeString(Parcel out, int id, String value) {
        SafeParcelWriter.writeString(out, id, value, false);
    }

    public static void writeBinder(Parcel out, int id, IBinder value) {
        SafeParcelWriter.writeIBinder(out, id, value, false);
    }

    public static void writeBundle(Parcel out, int id, Bundle value) {
        SafeParcelWriter.writeBundle(out, id, value, false);
    }

    public static void writeParcelable(Parcel out, int id, Parcelable value, int flags) {
        SafeParcelWriter.writeParcelable(out, id, value, flags, false);
    }

    public static <T extends Parcelable> void writeTypedArray(Parcel out, int id, T[] value, int flags) {
        SafeParcelWriter.writeTypedArray(out, id, value, flags, false);
    }
}
