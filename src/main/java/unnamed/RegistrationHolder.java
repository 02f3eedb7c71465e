package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/** A registration (a) and the entry published while it is in place (b), as SuspendStateMachine kind 7 keeps them. */
public final class RegistrationHolder {
    public final Registration a;
    public final AtomicReference<Object> b = new AtomicReference<>();

    public RegistrationHolder(Registration registration) {
        this.a = registration;
    }
}
