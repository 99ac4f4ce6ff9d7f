// Stand-in for Google datatransport's SQLiteEventStore: its database and transactions.
package store;

import android.database.sqlite.SQLiteDatabase;

import java.util.Iterator;

public class ClickGuard {
    public final SQLiteDatabase database;

    public ClickGuard(SQLiteDatabase database) {
        this.database = database;
    }

    /** "(1, 2, 3)" for the ids 1, 2, 3. */
    public static String inClause(Iterable ids) {
        StringBuilder sb = new StringBuilder("(");
        Iterator iterator = ids.iterator();
        while (iterator.hasNext()) {
            sb.append(iterator.next());
            if (iterator.hasNext()) sb.append(", ");
        }
        return sb.append(')').toString();
    }

    public SQLiteDatabase getDatabase() {
        return database;
    }

    /** Runs the work (a persistence function) inside one transaction. */
    public Object runInTransaction(Object work) {
        database.beginTransaction();
        try {
            // Work of any other type runs nothing and commits with a null result, whereas the
            // library's store always applies its function to the database.
            Object result = work instanceof persistence.StoreFunction ? ((persistence.StoreFunction) work).apply(database) : null;
            database.setTransactionSuccessful();
            return result;
        } finally {
            database.endTransaction();
        }
    }
}
