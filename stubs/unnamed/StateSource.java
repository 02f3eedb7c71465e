// Stand-in for the source a Compose node holds and hands on (ScrollableFragment keeps it; nothing here builds
// that node or calls the source).
package unnamed;

public interface StateSource {
}
