package db.sqltypes;

import jsonadapters.AdapterFactory;

/**
 * Type adapter factories for date/time types defined by {@code java.sql}.
 */
public abstract class SqlTypeAdapters {
    public static final boolean SQL_AVAILABLE;

    static {
        boolean sqlTypesSupported = false;
        try {
            Class.forName("java.sql.Date");
            sqlTypesSupported = true;
        } catch (ClassNotFoundException e) {
            // java.sql is not available on this platform
        }
        SQL_AVAILABLE = sqlTypesSupported;
    }

    // Date Factory
    public static AdapterFactory DATE_FACTORY;

    // Time Factory
    public static AdapterFactory TIME_FACTORY;

    // Timestamp Factory
    public static AdapterFactory TIMESTAMP_FACTORY;

    static {
        // Without java.sql all three factories stay null, so callers must check SQL_AVAILABLE or
        // null before using them.
        if (SQL_AVAILABLE) {
            DATE_FACTORY = SqlDateTypeAdapter.FACTORY;
            TIME_FACTORY = SqlTimeTypeAdapter.FACTORY;
            TIMESTAMP_FACTORY = SqlTimestampTypeAdapter.FACTORY;
        } else {
            DATE_FACTORY = null;
            TIME_FACTORY = null;
            TIMESTAMP_FACTORY = null;
        }
    }
}
