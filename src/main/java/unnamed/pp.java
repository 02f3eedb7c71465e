package unnamed;

/** The target of hq.a (SuspendStateMachine kind 10). */
public final class pp {
}
