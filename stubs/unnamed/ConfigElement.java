// ConfigElement stands in for the library's configuration element type that ConfigMarker extends; it has no
// members that a caller calls.
package unnamed;

public interface ConfigElement {
}
