/*
 * Converts java.sql.Date values to and from JSON strings for Gson using the pattern "MMM d, yyyy",
 * mapping a JSON null to null and back. Reading parses into a java.util.Date and keeps only its
 * milliseconds. The one shared formatter is locked on the adapter instance for each parse and each
 * format.
 */
package db.sqltypes;

import java.sql.Date;
import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;

import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import jsonadapters.AdapterFactory;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

/**
 * Adapter for java.sql.Date. DateFormat is not thread-safe, so access to it is synchronized.
 */
public final class SqlDateTypeAdapter extends TypeAdapter {
    public static final AdapterFactory FACTORY = new AdapterFactory(3);

    /**
     * Built with the default locale and time zone, so the month names and the resulting
     * millisecond values depend on platform settings.
     */
    public final SimpleDateFormat dateFormat = new SimpleDateFormat("MMM d, yyyy");

    @Override
    public final Object read(JsonReader in) throws IOException {
        java.util.Date utilDate;
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        String s = in.nextString();
        try {
            synchronized (this) {
                utilDate = dateFormat.parse(s);
            }
            // The Date is created outside the lock, since only the formatter is shared between
            // threads.
            return new Date(utilDate.getTime());
        } catch (ParseException e) {
            throw new JsonSyntaxException(
                "Failed parsing '" + s + "' as SQL Date; at path " + in.getPath(), e);
        }
    }

    @Override
    public final void write(JsonWriter out, Object o) throws IOException {
        Date value = (Date) o;
        if (value == null) {
            out.nullValue();
            return;
        }
        String dateString;
        synchronized (this) {
            dateString = dateFormat.format(value);
        }
        out.value(dateString);
    }
}
