// Stand-in for Compose UI's content-capture manager as its change checker (DispatchRunnable kind 2, which nothing
// here builds) runs it: the ids seen last time, the events waiting and the signal that sends them.
package unnamed;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import kotlinx.coroutines.channels.Channel;

public class ContentCaptureTask {
    public SemanticsHost owner;
    public ViewIdSet idSet = new ViewIdSet();
    public Object session;
    public final List<AppearEvent> events = new ArrayList<>();
    public SignalChannel signal = new SignalChannel();
    public Object pendingRoot;
    public boolean sending;
    public boolean enabled;
    private Set<Integer> seen = new HashSet<>();

    public boolean isEnabled() {
        return enabled;
    }

    public Set<Integer> snapshot() {
        return seen;
    }

    public void sendAppearEvents(SemanticsNode root, Object pendingRoot) {
    }

    public void commit(Set<Integer> snapshot) {
        seen = new HashSet<>(snapshot);
    }

    public void clear() {
        pendingRoot = null;
    }

    /** The bounded signal the events are sent on (a Channel's trySend). */
    public static class SignalChannel {
        public int pending;

        public void emit(Object value) {
            pending++;
        }
    }
}
