package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The other version's coroutine block that writes a toggle's state to its preference (SwitchedCallback case 22
 * launches it). That version's preference store is not part of this build, so the block has nothing to write to.
 */
public final class LaunchBlock implements Function2<Object, Object, Object> {
    public final ToggleSource source;
    public final Pref pref;
    public final int kind;

    public LaunchBlock(ToggleSource source, Pref pref, Object completion, int kind) {
        this.source = source;
        this.pref = pref;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return Unit.INSTANCE;
    }
}
