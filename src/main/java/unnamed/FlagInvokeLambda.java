/*
 * Ignores kind and the changed argument; each invoke passes spreadBits(1) and the stored flag to
 * Delays.apply, returning Unit.
 */
package unnamed;

public final class FlagInvokeLambda implements TwoArgFunction {
    public final boolean flag;

    public FlagInvokeLambda(int kind, boolean flag) {
        this.flag = flag;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Delays.apply(AppHelpers.spreadBits(1), (Composer) composer, this.flag);
        return UnitResult.INSTANCE;
    }
}
