// Stand-in for a library task that DispatchRunnable kind 0 (which nothing here builds) executes.
package unnamed;

public interface ServiceTask {
    void execute();
}
