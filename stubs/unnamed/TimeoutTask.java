// TimeoutTask stands in for the load timeout the ad presenter posts; removing it keeps it from firing.
package unnamed;

public class TimeoutTask implements Runnable {
    public final Runnable onTimeout;

    public TimeoutTask(Runnable onTimeout) {
        this.onTimeout = onTimeout;
    }

    @Override
    public void run() {
        onTimeout.run();
    }
}
