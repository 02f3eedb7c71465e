// SaveRequestArgs stands in for the library's save request that EventDispatcher receives; no caller reads a
// member of it.
package unnamed;

public interface SaveRequestArgs {
}
