/*
 * Wraps a compiled SQLite statement that returns no rows. step executes it and reports no row, the
 * column count is 0, and every column read throws with code 21 and the message "no row". Bind
 * calls, step and reads fail through throwIfClosed once the cursor is closed.
 */
package unnamed;

import java.io.IOException;

public final class StatementCursor extends StatementBase {

    public final CompiledStatement statement;

    public StatementCursor(SqliteConnection db, String str) {
        super(db, str);
        db.getClass();
        str.getClass();
        // Compiled once here; the getClass() calls above reject a null connection or null SQL with
        // NullPointerException.
        this.statement = db.compileStatement(str);
    }

    @Override
    public final String getText(int arg) {
        this.throwIfClosed();
        // throw null is reached only if throwError returns, and then it raises
        // NullPointerException.
        SqliteErrors.throwError(21, "no row");
        throw null;
    }

    @Override
    public final boolean step() {
        this.throwIfClosed();
        // Each step runs the statement again; returning false tells the caller there is no row to
        // read.
        this.statement.delegate.execute();
        return false;
    }

    @Override
    public final void bindLong(int index, long value) {
        this.throwIfClosed();
        this.statement.bindLong(index, value);
    }

    @Override
    public final void bindBlob(int i, byte[] value) {
        this.throwIfClosed();
        this.statement.bindBlob(i, value);
    }

    @Override
    public final void bindNull(int i) {
        this.throwIfClosed();
        this.statement.bindNull(i);
    }

    @Override
    public final void close() throws IOException {
        // closed is set only after the statement closes, so if close throws, the cursor still
        // counts as open.
        this.statement.close();
        this.closed = true;
    }

    @Override
    public final byte[] getBlob(int arg) {
        this.throwIfClosed();
        SqliteErrors.throwError(21, "no row");
        throw null;
    }

    @Override
    public final int getColumnCount() {
        this.throwIfClosed();
        return 0;
    }

    @Override
    public final String getColumnName(int arg) {
        this.throwIfClosed();
        SqliteErrors.throwError(21, "no row");
        throw null;
    }

    @Override
    public final long getLong(int arg) {
        this.throwIfClosed();
        SqliteErrors.throwError(21, "no row");
        throw null;
    }

    @Override
    public final boolean isNull(int i) {
        this.throwIfClosed();
        SqliteErrors.throwError(21, "no row");
        throw null;
    }

    /**
     * Does nothing here; bound values are not cleared by this method.
     */
    @Override
    public final void reset() {
    }

    @Override
    public final void bindText(int i, String str) {
        // A null string throws NullPointerException before the closed check runs.
        str.getClass();
        this.throwIfClosed();
        this.statement.bindString(i, str);
    }
}
