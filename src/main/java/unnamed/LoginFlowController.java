package unnamed;

/** A controller of the other version's login flow (jd.j, jd.i): h, its state's read-only holder. The plain type ReceiverDispatch kind 6 needs. */
public final class LoginFlowController {
    public Object h;

    // Runs a suspend step of the controller (SuspendStateMachine kind 4: i the login requests', d the loader's).
    public Object i(Object block, kotlin.coroutines.Continuation<?> continuation) {
        return ((kotlin.jvm.functions.Function1) block).invoke(continuation);
    }

    public Object d(Object block, kotlin.coroutines.Continuation<?> continuation) {
        return ((kotlin.jvm.functions.Function1) block).invoke(continuation);
    }
}
