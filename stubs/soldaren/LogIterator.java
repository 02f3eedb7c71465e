// Stand-in for the proxy engine's soldaren.LogIterator (gomobile binding, not served here).
package soldaren;

/** Walks a batch of the engine's log lines; it is drained once. */
public interface LogIterator {
    boolean hasNext();

    String next();
}
