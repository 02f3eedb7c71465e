// Stand-in for the proxy engine's soldaren.OutboundGroupIterator (gomobile binding, not served here).
package soldaren;

/** Walks the groups of one group push; it is drained once. */
public interface OutboundGroupIterator {
    boolean hasNext();

    OutboundGroup next();
}
