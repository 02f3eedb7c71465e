package unnamed;

/** The entry a RegistrationHolder publishes while its registration is in place. */
public final class RegistrationEntry {
    public final RegistrationHolder holder;
    public final Registration registration;

    public RegistrationEntry(RegistrationHolder holder, Registration registration) {
        this.holder = holder;
        this.registration = registration;
    }
}
