package unnamed;

/** Where one of the filter screen's lists (the routing catalog's services, the launcher apps) stands. */
public enum LoadStatus {
    NOT_REQUESTED,
    LOADING,
    READY,
    FAILED
}
