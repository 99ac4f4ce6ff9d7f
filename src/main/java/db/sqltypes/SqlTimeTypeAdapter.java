package db.sqltypes;

import java.sql.Time;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import json.JsonFormatException;
import json.ValueAdapter;
import jsonadapters.AdapterFactory;
import jsonio.JsonInput;
import jsonio.JsonOutput;

/**
 * Adapter for java.sql.Time. DateFormat is not thread-safe, so access to it is synchronized.
 */
public final class SqlTimeTypeAdapter extends ValueAdapter {
    public static final AdapterFactory FACTORY = new AdapterFactory(4);

    /**
     * Uses a 12-hour clock with an AM/PM marker and the default locale. No date is written, so a
     * round trip keeps only the time of day.
     */
    public final SimpleDateFormat timeFormat = new SimpleDateFormat("hh:mm:ss a");

    @Override
    public final Object read(JsonInput in) {
        // 9 is the token of a JSON null
        if (in.peek() == 9) {
            in.consumeNull();
            return null;
        }
        String s = in.readString();
        try {
            synchronized (this) {
                // Fields the pattern lacks take the formatter's defaults, so only hours, minutes,
                // seconds and the marker come from the input.
                Date date = timeFormat.parse(s);
                return new Time(date.getTime());
            }
        } catch (ParseException e) {
            throw new JsonFormatException(
                "Failed parsing '" + s + "' as SQL Time; at path " + in.getPath(true), e);
        }
    }

    @Override
    public final void write(JsonOutput out, Object o) {
        Time value = (Time) o;
        if (value == null) {
            out.writeNull();
            return;
        }
        String timeString;
        synchronized (this) {
            timeString = timeFormat.format(value);
        }
        out.writeString(timeString);
    }
}
