/*
 * Sends each event to every listener in array order, with the same scope for all. The array is
 * stored as given, not copied, and an exception from one listener stops delivery to the listeners
 * after it.
 */
package unnamed;

public final class CompositeEventListener implements EventListener3 {
    public final EventListener3[] listeners;

    public CompositeEventListener(EventListener3[] listeners) {
        this.listeners = listeners;
    }

    @Override
    public final void onEvent(EventScope scope) {
        for (EventListener3 listener : listeners) {
            listener.onEvent(scope);
        }
    }
}
