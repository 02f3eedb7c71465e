/*
 * A resolver that returns null for every request and index.
 */
package unnamed;

public final class NoOpProvider
implements ResourceResolver {
    @Override
    public final Resource resolve(ResolveRequest resolveRequest, int n) {
        return null;
    }
}
