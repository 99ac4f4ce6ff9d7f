package db.sqltypes;

import java.sql.Date;
import java.text.ParseException;
import java.text.SimpleDateFormat;

import json.JsonFormatException;
import json.ValueAdapter;
import jsonadapters.AdapterFactory;
import jsonio.JsonInput;
import jsonio.JsonOutput;

/**
 * Adapter for java.sql.Date. DateFormat is not thread-safe, so access to it is synchronized.
 */
public final class SqlDateTypeAdapter extends ValueAdapter {
    public static final AdapterFactory FACTORY = new AdapterFactory(3);

    /**
     * This constructor uses the default locale, so month names in both written and accepted text
     * follow that locale.
     */
    public final SimpleDateFormat dateFormat = new SimpleDateFormat("MMM d, yyyy");

    @Override
    public final Object read(JsonInput in) {
        java.util.Date utilDate;
        // 9 is the token of a JSON null
        if (in.peek() == 9) {
            in.consumeNull();
            return null;
        }
        String s = in.readString();
        try {
            synchronized (this) {
                utilDate = dateFormat.parse(s);
            }
            // Conversion goes through epoch milliseconds. The pattern has no time fields, so the
            // result is midnight in the default time zone.
            return new Date(utilDate.getTime());
        } catch (ParseException e) {
            throw new JsonFormatException(
                "Failed parsing '" + s + "' as SQL Date; at path " + in.getPath(true), e);
        }
    }

    @Override
    public final void write(JsonOutput out, Object o) {
        Date value = (Date) o;
        if (value == null) {
            out.writeNull();
            return;
        }
        String dateString;
        synchronized (this) {
            dateString = dateFormat.format(value);
        }
        out.writeString(dateString);
    }
}
