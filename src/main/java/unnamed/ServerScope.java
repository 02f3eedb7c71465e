package unnamed;

/** Which servers the list shows: all, those that answered the latency probe, or the favourites. */
public enum ServerScope {
    ALL,
    GOOD,
    FAVORITES
}
