// Subscriber stands in for a library subscriber DispatchTask kind 27 removes from its publisher.
package unnamed;

public interface Subscriber {
}
