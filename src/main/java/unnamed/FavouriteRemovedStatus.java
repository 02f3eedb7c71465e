/*
 * A ServerStatus naming a server just removed from the favourites, compared and hashed by that
 * name alone.
 */
package unnamed;

import java.util.Objects;

/** A server was removed from the favourites. */
public final class FavouriteRemovedStatus extends ServerStatus {
    public final String serverName;

    public FavouriteRemovedStatus(String serverName) {
        this.serverName = serverName;
    }

    @Override
    public boolean equals(Object o) {
        // Only another FavouriteRemovedStatus with an equal name matches, so an addition for the
        // same server never does; two null names match.
        return o instanceof FavouriteRemovedStatus && Objects.equals(((FavouriteRemovedStatus) o).serverName, serverName);
    }

    @Override
    public int hashCode() {
        // A null name hashes to 0, as equals requires.
        return Objects.hashCode(serverName);
    }

    @Override
    public String toString() {
        return "FavouriteRemovedStatus(serverName=" + serverName + ")";
    }
}
