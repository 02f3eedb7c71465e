package unnamed;

/** A registration SuspendStateMachine kind 7 keeps in place while its coroutine runs: a() makes it, b() undoes it. */
public interface Registration {
    void a();

    void b();
}
