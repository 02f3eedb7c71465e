package unnamed;

/**
 * Which servers the server list shows: all of them, those that answered the latency probe, or the
 * favourites.
 */
public enum ServerScope {
    ALL,
    GOOD,
    FAVOURITES
}
