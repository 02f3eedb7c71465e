package unnamed;

/** What holds a registration that SuspendStateMachine kind 7 (which nothing here builds) keeps while it runs: c. */
public final class RegistrationHost {
    public final RegistrationHolder c;

    public RegistrationHost(RegistrationHolder holder) {
        this.c = holder;
    }
}
