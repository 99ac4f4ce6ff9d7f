/*
 * Converts java.sql.Time values to and from JSON strings for Gson using a 12-hour "hh:mm:ss a"
 * pattern with an AM/PM marker, and JSON null maps to null both ways. Parsing and formatting each
 * hold the adapter's lock because the one SimpleDateFormat is shared.
 */
package db.sqltypes;

import java.sql.Time;
import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import jsonadapters.AdapterFactory;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

/**
 * Adapter for java.sql.Time. DateFormat is not thread-safe, so access to it is synchronized.
 */
public final class SqlTimeTypeAdapter extends TypeAdapter {
    public static final AdapterFactory FACTORY = new AdapterFactory(4);

    /**
     * Only time-of-day fields are parsed, so the date part comes from the formatter's defaults,
     * and the AM/PM text follows the default locale.
     */
    public final SimpleDateFormat timeFormat = new SimpleDateFormat("hh:mm:ss a");

    @Override
    public final Object read(JsonReader in) throws IOException {
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        String s = in.nextString();
        try {
            synchronized (this) {
                Date date = timeFormat.parse(s);
                return new Time(date.getTime());
            }
        } catch (ParseException e) {
            // A string the pattern rejects surfaces as a JsonSyntaxException carrying the raw text
            // and the reader's JSON path.
            throw new JsonSyntaxException(
                "Failed parsing '" + s + "' as SQL Time; at path " + in.getPath(), e);
        }
    }

    @Override
    public final void write(JsonWriter out, Object o) throws IOException {
        Time value = (Time) o;
        if (value == null) {
            out.nullValue();
            return;
        }
        String timeString;
        synchronized (this) {
            timeString = timeFormat.format(value);
        }
        out.value(timeString);
    }
}
