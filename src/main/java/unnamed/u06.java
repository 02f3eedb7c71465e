package unnamed;

/** The entry a RegistrationHolder publishes while its registration is in place. */
public final class u06 {
    public final RegistrationHolder holder;
    public final Registration registration;

    public u06(RegistrationHolder holder, Registration registration) {
        this.holder = holder;
        this.registration = registration;
    }
}
