/*
 * Adapts an EventListener2 to Invokable by forwarding each event, together with a fixed event
 * name, to the listener.
 */
package unnamed;

public final class ListenerInvoker implements Invokable {
    public final String eventName;
    public final EventListener2 listener;
    public final int kind;

    public ListenerInvoker(EventListener2 listener, String eventName, int kind) {
        this.kind = kind;
        this.listener = listener;
        this.eventName = eventName;
    }

    @Override
    public final Object invoke(Object event) {
        // Every kind takes the same path: the event is cast to EventData, which throws
        // ClassCastException for another non-null type even when listener is null.
        switch (kind) {
            case 0:
                {
                    EventData data = (EventData) event;
                    if (listener != null) {
                        listener.invoke(eventName, data);
                    }
                    // The result is UnitValue.value whether or not a listener ran.
                    return UnitValue.value;
                }
            default:
                {
                    EventData data = (EventData) event;
                    if (listener != null) {
                        listener.invoke(eventName, data);
                    }
                    return UnitValue.value;
                }
        }
    }
}
