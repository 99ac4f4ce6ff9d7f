// Stand-in for Gson's factories of the java.sql type adapters (one class, the kind picks the type: 3 Date, 4 Time, 5 Timestamp).
package jsonadapters;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;

import db.sqltypes.SqlDateTypeAdapter;
import db.sqltypes.SqlTimeTypeAdapter;
import db.sqltypes.SqlTimestampTypeAdapter;

public final class AdapterFactory implements TypeAdapterFactory {
    public final int kind;

    public AdapterFactory(int kind) {
        this.kind = kind;
    }

    /** Gives the adapter of this kind for its own type, and null for any other type. */
    @Override
    @SuppressWarnings("unchecked")
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        Class<? super T> raw = type.getRawType();
        switch (kind) {
            case 3:
                return raw == java.sql.Date.class ? new SqlDateTypeAdapter() : null;
            case 4:
                return raw == java.sql.Time.class ? new SqlTimeTypeAdapter() : null;
            default:
                return raw == java.sql.Timestamp.class
                        ? new SqlTimestampTypeAdapter(gson.getAdapter(java.util.Date.class)) : null;
        }
    }
}
