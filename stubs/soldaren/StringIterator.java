// Stand-in for the proxy engine's soldaren.StringIterator (gomobile binding, not served here).
package soldaren;

/** Walks a list of strings handed across from the engine; it is drained once. */
public interface StringIterator {
    boolean hasNext();

    String next();
}
