/*
 * Adapts several composable calls to a two-argument function of a composer and a changed mask. The
 * kind fixed at construction picks which helper receives the captured state and action. Only kind
 * 2 can skip its work, and every branch returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ActionLambda implements Function2 {
    public final int kind;

    public final Function1 action;

    public final rc state;

    /**
     * Fixes kind to 2, so this constructor always yields the branch that checks the changed mask
     * and may skip its body.
     */
    public ActionLambda(rc state, Function1 action) {
        this.kind = 2;
        this.state = state;
        this.action = action;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        Function1 action = this.action;
        rc state = this.state;
        Unit unit = Unit.INSTANCE;
        // Only kind 2 reads the changed mask and can skip its body. The others just unbox it,
        // throwing if it is not an Integer, and always pass RecomposeScopeHelpers.F(1). Kind 3 and any value other
        // than 0 to 2 both call ColorKt.g.
        switch (kind) {
            case 0: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                mc.e(state, action, composer, RecomposeScopeHelpers.F(1));
                return unit;
            }
            case 1: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                mc.c(state, action, composer, RecomposeScopeHelpers.F(1));
                return unit;
            }
            case 2: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                // S gets bit 0 of changed and whether bits 0 and 1 differ from 2. For example,
                // changed 2 gives (0, false), and 3 gives (1, true). When S returns false, only V
                // runs.
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    // Forwards the state and action with true and the constants 384 and 0, not the
                    // incoming changed mask.
                    AlphaBorderHelpers.b(this.state, this.action, true, composer, 384, 0);
                } else {
                    composer.V();
                }
                return unit;
            }
            case 3: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                ColorKt.g(state, action, composer, RecomposeScopeHelpers.F(1));
                return unit;
            }
            default: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                ColorKt.g(state, action, composer, RecomposeScopeHelpers.F(1));
                return unit;
            }
        }
    }

    /**
     * Lets the caller choose the branch directly, unlike the two-argument constructor.
     */
    public ActionLambda(rc state, Function1 action, int mask, int kind) {
        this.kind = kind;
        this.state = state;
        this.action = action;
    }
}
