// Stand-in for androidx.concurrent's ResolvableFuture: an AbstractCompleter anyone may complete.
package unnamed;

public final class ResolvableResult extends AbstractCompleter {
}
