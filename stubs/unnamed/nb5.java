// nb5 stands in for CameraX's camera source of the presence flow (SuspendStateMachine kind 22, which nothing here
// builds): c is its CameraManager provider (InjectProvider), d its threads (o26).
package unnamed;

public final class nb5 {
    public final Object c;
    public final Object d;

    public nb5(Object managerProvider, Object threads) {
        this.c = managerProvider;
        this.d = threads;
    }
}
