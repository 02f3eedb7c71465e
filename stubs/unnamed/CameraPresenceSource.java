// CameraPresenceSource stands in for CameraX's camera source of the presence flow (SuspendStateMachine kind 22, which nothing here
// builds): c is its CameraManager provider (InjectProvider), d its threads (CameraThreads).
package unnamed;

public final class CameraPresenceSource {
    public final Object c;
    public final Object d;

    public CameraPresenceSource(Object managerProvider, Object threads) {
        this.c = managerProvider;
        this.d = threads;
    }
}
