// Stand-in for the proxy engine's soldaren.CommandClientOptions (gomobile binding, not served here).
package soldaren;

import java.util.ArrayList;
import java.util.List;

/** The streams a command client subscribes to (1 status, 2 groups) and the status interval. */
public final class CommandClientOptions {
    public static final int COMMAND_STATUS = 1;
    public static final int COMMAND_GROUP = 2;
    // one second, in nanoseconds, unless the caller sets another
    private long statusInterval = 1000000000L;
    private final List<Integer> commands = new ArrayList<>();

    public void addCommand(int command) {
        commands.add(command);
    }

    public void setStatusInterval(long nanos) {
        this.statusInterval = nanos;
    }

    long statusInterval() {
        return statusInterval;
    }

    boolean has(int command) {
        return commands.contains(command);
    }
}
