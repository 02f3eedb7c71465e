package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * One of the merged no-argument lambdas the app hands to its controllers; kind picks the body.
 * Only the kinds whose callers are in the build are written.
 */
public final class FlowDependencies implements Function0<Unit> {
    public final int kind;

    public FlowDependencies(int kind) {
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        switch (kind) {
            case 6:
                // The quick sign-in coordinator's change listener: the coordinator publishes its
                // state through its own flow, which the account view model collects.
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("FlowDependencies kind " + kind);
        }
    }
}
