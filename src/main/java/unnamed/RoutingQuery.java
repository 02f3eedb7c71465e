package unnamed;

/** The other version's routing query (DispatchFunction2 kind 7, which nothing builds here). */
public final class RoutingQuery {
}
