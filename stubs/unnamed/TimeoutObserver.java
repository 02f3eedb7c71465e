// TimeoutObserver stands in for the listener of a timed wait that R8 left in PlatformUtils (awaitWithTimeout): told
// nothing by the code here, it is kept by the wait's tracker.
package unnamed;

public interface TimeoutObserver {
}
