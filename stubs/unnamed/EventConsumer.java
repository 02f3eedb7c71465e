// Stand-in for a library event consumer as Preferences implements it: accept(event) hands each event to its
// handler. The event type is the library's own, so the interface leaves the method to the implementer.
package unnamed;

public interface EventConsumer {
}
