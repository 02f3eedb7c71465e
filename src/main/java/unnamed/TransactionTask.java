/*
 * Runs one of two database operations on an EventDatabase, chosen by mode. Mode 0 looks up a
 * context id for the params inside a transaction and reports whether any event row references it.
 * Every other mode runs a ReadBlock through eventDatabase.execute and returns its result as an
 * Iterable.
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public final class TransactionTask
implements CriticalTask {
    public final int mode;
    public final TransactionSource source;
    public final TransactionParams params;

    public TransactionTask(TransactionSource transactionSource, TransactionParams transactionParams, int n) {
        this.mode = n;
        this.source = transactionSource;
        this.params = transactionParams;
    }

    @Override
    public final Object execute() {
        switch (this.mode) {
            case 0: {
                EventDatabase eventDatabase = (EventDatabase)this.source.store;
                SQLiteDatabase sQLiteDatabase = eventDatabase.getDatabase();
                // The transaction ends in finally and commits only if setTransactionSuccessful was
                // reached, so an exception rolls it back.
                sQLiteDatabase.beginTransaction();
                Boolean result;
                try {
                    Long contextId = EventDatabase.findContextId(sQLiteDatabase, this.params);
                    // When no context matches, the result is false and the events table is not
                    // queried.
                    if (contextId == null) {
                        result = Boolean.FALSE;
                    } else {
                        // LIMIT 1 stops at the first match, since only existence matters.
                        Cursor cursor = eventDatabase.getDatabase().rawQuery("SELECT 1 FROM events WHERE context_id = ? LIMIT 1", new String[]{contextId.toString()});
                        try {
                            result = cursor.moveToNext();
                        }
                        finally {
                            // The cursor is closed even if moveToNext throws.
                            cursor.close();
                        }
                    }
                    sQLiteDatabase.setTransactionSuccessful();
                }
                finally {
                    sQLiteDatabase.endTransaction();
                }
                return result;
            }
        }
        EventDatabase eventDatabase = (EventDatabase)this.source.store;
        eventDatabase.getClass();
        return (Iterable)eventDatabase.execute(new ReadBlock(11, eventDatabase, this.params));
    }
}
