// Stand-in for a library's observer interface with no members that callers use (BaseEventHandler, an out-of-build
// fragment nothing extends, implements it).
package unnamed;

public interface Observer2 {
}
