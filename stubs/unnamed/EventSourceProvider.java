// Stand-in for an internal interface of the Google Mobile Ads SDK (not served here): gives the event source of a component (none may be given).
package unnamed;

public interface EventSourceProvider {
    EventSource getEventSource();
}
