// Stand-in for WorkManager's WorkConstraintsTracker (its constraint controllers) as WorkConstraintsTrackerHelper.track
// takes it; CapabilitiesHolder names a network capabilities holder elsewhere.
package unnamed;

public class ConstraintsTracker {
}
