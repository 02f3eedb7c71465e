package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The other version's coroutine block run for an enabled toggle (SwitchedCallback case 13 launches it). That
 * version's toggle actions are not part of this build, so the block has nothing to run.
 */
public final class ToggleJob implements Function2<Object, Object, Object> {
    public final Object toggle;
    public final int kind;

    public ToggleJob(Object toggle, Object completion, int kind) {
        this.toggle = toggle;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return Unit.INSTANCE;
    }
}
