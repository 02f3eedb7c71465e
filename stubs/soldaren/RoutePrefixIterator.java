// Stand-in for the proxy engine's soldaren.RoutePrefixIterator (gomobile binding, not served here).
package soldaren;

/** Walks a list of route prefixes handed across from the engine; it is drained once. */
public interface RoutePrefixIterator {
    boolean hasNext();

    RoutePrefix next();
}
