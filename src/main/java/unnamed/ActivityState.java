package unnamed;

/**
 * Where an activity's lifecycle stands, as ActivityProbe asks it: a presentation needs all three.
 */
public final class ActivityState {
    public final boolean created;
    public final boolean started;
    public final boolean resumed;

    public ActivityState(boolean created, boolean started, boolean resumed) {
        this.created = created;
        this.started = started;
        this.resumed = resumed;
    }
}
