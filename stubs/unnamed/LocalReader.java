// LocalReader stands in for the library interface a node implements to read composition locals; no caller
// calls a member of it.
package unnamed;

public interface LocalReader {
}
