// Stand-in for a library surface task that DispatchRunnable kind 24 (which nothing here builds) runs.
package unnamed;

public class SurfaceTask {
    public Runnable body;

    public static void runTask(SurfaceTask task) {
        if (task.body != null) {
            task.body.run();
        }
    }
}
