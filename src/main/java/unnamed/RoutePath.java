package unnamed;

/**
 * The other version's routing path as its checks (TaskDispatcher kinds 7, 8) read it: whether it is
 * still the active one. Nothing builds those checks in this version.
 */
public final class RoutePath {
    public final Supplier isActive;

    public RoutePath(Supplier isActive) {
        this.isActive = isActive;
    }
}
