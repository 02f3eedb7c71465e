/*
 * A ServerStatus naming a server just added to the favourites, compared and hashed by that name
 * alone.
 */
package unnamed;

import java.util.Objects;

/** A server was added to the favourites. */
public final class FavouriteAddedStatus extends ServerStatus {
    public final String serverName;

    public FavouriteAddedStatus(String serverName) {
        this.serverName = serverName;
    }

    @Override
    public boolean equals(Object o) {
        // Only another FavouriteAddedStatus with an equal name matches, so a removal for the same
        // server never does; two null names match.
        return o instanceof FavouriteAddedStatus && Objects.equals(((FavouriteAddedStatus) o).serverName, serverName);
    }

    @Override
    public int hashCode() {
        // A null name hashes to 0, as equals requires.
        return Objects.hashCode(serverName);
    }

    @Override
    public String toString() {
        return "FavouriteAddedStatus(serverName=" + serverName + ")";
    }
}
