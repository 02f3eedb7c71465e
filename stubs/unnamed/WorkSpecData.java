// Stand-in for WorkManager's WorkSpec: the work whose constraints are tracked.
package unnamed;

public class WorkSpecData {
}
