// Stand-in for WorkManager's WorkSpecDao as the foreground block reads it: the work record of an id, or null.
package unnamed;

public interface WorkVerifier {
    WorkRecord getRecord(String id);
}
