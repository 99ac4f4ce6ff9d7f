/*
 * Reads and writes java.sql.Timestamp by delegating to an adapter for java.util.Date, so the JSON
 * form is whatever that delegate produces.
 */
package db.sqltypes;

import java.io.IOException;
import java.sql.Timestamp;
import java.util.Date;

import com.google.gson.TypeAdapter;
import jsonadapters.AdapterFactory;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

public final class SqlTimestampTypeAdapter extends TypeAdapter {
    public static final AdapterFactory FACTORY = new AdapterFactory(5);

    public final TypeAdapter delegate;

    public SqlTimestampTypeAdapter(TypeAdapter delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Object read(JsonReader in) throws IOException {
        // The delegate decides how null is read. A null result stays null; otherwise only the
        // milliseconds carry over into the new Timestamp.
        Date date = (Date) delegate.read(in);
        if (date != null) {
            return new Timestamp(date.getTime());
        } else {
            return null;
        }
    }

    @Override
    public final void write(JsonWriter out, Object o) throws IOException {
        Timestamp value = (Timestamp) o;
        // A Timestamp is a java.util.Date, so it goes to the delegate unchanged, null included.
        delegate.write(out, value);
    }
}
