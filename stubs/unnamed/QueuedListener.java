// Stand-in for a listener waiting in a task's queue (Preferences kind 25 removes it once the task completes).
package unnamed;

public interface QueuedListener {
}
