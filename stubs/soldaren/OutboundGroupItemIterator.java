// Stand-in for the proxy engine's soldaren.OutboundGroupItemIterator (gomobile binding, not served here).
package soldaren;

/** Walks the members of a group; it is drained once. */
public interface OutboundGroupItemIterator {
    boolean hasNext();

    OutboundGroupItem next();
}
