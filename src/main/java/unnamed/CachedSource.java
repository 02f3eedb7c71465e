package unnamed;

/**
 * The second input SessionStateCombiner combines: the source a connection's state was read from, kept per
 * connection in a CachedEntry. The combiner only stores and hands it on, so it declares no members.
 */
public interface CachedSource {
}
