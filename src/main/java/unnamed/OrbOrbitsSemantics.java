package unnamed;

import kotlin.jvm.functions.Function1;

/** Semantics blocks with no inputs; 7: the orb's orbit drawing is hidden from accessibility (sets nothing). */
public final class OrbOrbitsSemantics implements Function1 {
    public final int kind;

    public OrbOrbitsSemantics(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object receiver) {
        return kotlin.Unit.INSTANCE;
    }
}
