package unnamed;

/** Which servers the server list shows: all of them or the favourites. */
public enum ServerScope {
    ALL,
    FAVOURITES
}
