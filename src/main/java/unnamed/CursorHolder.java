/*
 * Holds one public, mutable Cursor reference for code sharing it.
 */
package unnamed;

import android.database.Cursor;

public final class CursorHolder {
    public Cursor mCursor;
}
