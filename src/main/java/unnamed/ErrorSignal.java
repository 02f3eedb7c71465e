package unnamed;

/** The signal TaskDispatcher kind 12 emits after storing an error (not DispatchCollector's Signal). */
public final class ErrorSignal {
    public static final ErrorSignal INSTANCE = new ErrorSignal();
}
