package db.sqltypes;

import java.sql.Timestamp;
import java.util.Date;

import json.ValueAdapter;
import jsonadapters.AdapterFactory;
import jsonio.JsonInput;
import jsonio.JsonOutput;

/**
 * Wraps a java.util.Date adapter. Reads go through it and are rebuilt as Timestamp, and a null
 * read stays null.
 */
public final class SqlTimestampTypeAdapter extends ValueAdapter {
    public static final AdapterFactory FACTORY = new AdapterFactory(5);

    public final ValueAdapter delegate;

    public SqlTimestampTypeAdapter(ValueAdapter delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Object read(JsonInput in) {
        Date date = (Date) delegate.read(in);
        if (date != null) {
            // Only epoch milliseconds carry over, so no finer precision exists after reading.
            return new Timestamp(date.getTime());
        } else {
            return null;
        }
    }

    @Override
    public final void write(JsonOutput out, Object o) {
        Timestamp value = (Timestamp) o;
        delegate.write(out, value);
    }
}
