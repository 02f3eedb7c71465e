// Stand-in for WorkManager's WorkSpec as the foreground block reads it: its id, generation and state.
package unnamed;

public final class WorkRecord {
    public final String id;
    public final int generation;
    public final WorkRecordState state;

    public WorkRecord(String id, int generation, WorkRecordState state) {
        this.id = id;
        this.generation = generation;
        this.state = state;
    }
}
