package unnamed;

/**
 * An auto-test run as the steps that must stop with it check it (SwitchedCallback kinds 8 and 9,
 * SwitchSupplier opcode 1): a step runs under lock only while the run's phase allows it. Nothing in
 * this version makes one: the plain type those lines need.
 */
public final class RunHandle {
    public final Object lock = new Object();
    public volatile RunPhase phase = RunPhase.Active;

    public final RunPhase phase() {
        return this.phase;
    }
}
