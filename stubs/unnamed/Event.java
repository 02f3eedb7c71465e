// Stand-in for a library event value the out fragments pass on without reading it (Preferences' event
// consumer, NoOpListener).
package unnamed;

public interface Event {
}
