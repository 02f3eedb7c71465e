package unnamed;

import java.util.function.BooleanSupplier;

/**
 * A probe's "may it still go on" check (R8 merged several such lambdas into one class built with a kind).
 * Kind 2, the one the VPN DNS resolver builds: the probe's clock is still before the deadline and the
 * caller's condition holds. Kinds 0 and 1, which the proof probe builds for its tunnel and its sockets
 * (DeadlineCheck there), are the same check. The probe's clock is always ElapsedClock.
 */
public final class ProbeCheck implements ProbeCondition, TimeoutCallback {
    public final int kind;
    public final Object owner;
    public final long deadline;
    public final Object condition;

    public ProbeCheck(Object owner, long deadline, Object condition, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.deadline = deadline;
        this.condition = condition;
    }

    @Override
    public Object invoke() {
        if (kind >= 0 && kind <= 2) {
            long now = ((Number) ElapsedClock.INSTANCE.invoke()).longValue();
            return now < deadline && holds(condition);
        }
        throw new UnsupportedOperationException("ProbeCheck kind " + kind);
    }

    private static boolean holds(Object condition) {
        if (condition == null) return true;
        if (condition instanceof BooleanSupplier) return ((BooleanSupplier) condition).getAsBoolean();
        return (Boolean) ((kotlin.jvm.functions.Function0<?>) condition).invoke();
    }
}
