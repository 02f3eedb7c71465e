// Stand-in for camera-pipe's frame as StateEmitter advances it: its frame state (an atomic reference) and the
// listeners still pending on it.
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public class StateOwner {
    public final AtomicReference<Object> stateRef = new AtomicReference<>();
    public final List<Object> pending = new ArrayList<>();
}
