// Stand-in for the receiver an unidentified library's range resolver is asked for (CachedRangeProvider,
// which nothing here builds); it is passed on, never read.
package unnamed;

public interface Sink {
}
