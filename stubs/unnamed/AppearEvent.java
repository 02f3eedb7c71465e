// Stand-in for Compose UI's ContentCaptureEvent: the view id, its session, the event type and the structure.
package unnamed;

public final class AppearEvent {
    public final int id;
    public final Object session;
    public final EventType type;
    public final Object structure;

    public AppearEvent(int id, Object session, EventType type, Object structure) {
        this.id = id;
        this.session = session;
        this.type = type;
        this.structure = structure;
    }
}
