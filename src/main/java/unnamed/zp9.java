package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * The other version's ad callbacks merged by kind; kind 24 (SuspendStateMachine kind 5, which nothing here builds)
 * takes an interstitial load's outcome for its request. Its body is not in the sources.
 */
public final class zp9 implements Function1 {
    public final int kind;
    public final Object first;
    public final Object second;

    public zp9(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object invoke(Object outcome) {
        throw new IllegalStateException("no body for zp9 kind " + kind);
    }
}
