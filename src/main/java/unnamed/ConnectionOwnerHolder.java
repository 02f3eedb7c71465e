/*
 * Holds one ConnectionOwner, created when the holder is constructed and never replaced.
 */
package unnamed;

import soldaren.ConnectionOwner;

public final class ConnectionOwnerHolder {
    public final ConnectionOwner connectionOwner = new ConnectionOwner();
}
