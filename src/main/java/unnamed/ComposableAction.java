/*
 * Adapts a set of captured values to a two-argument composable callback. Each constructor stores
 * up to three arguments, a function holder and flags, and fixes variant. The first two
 * constructors fix variant 1 and 2, and the last two take it from the caller. invoke switches on
 * variant, casts the stored fields to the types that branch's target expects, and calls it with
 * the composer and adjusted flags. No field changes after construction.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import java.util.List;
import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Composable callback that forwards its arguments to one of several composables, chosen by {@link #variant}. */
public final class ComposableAction implements Function2 {

    /**
     * Selects the branch in invoke: 0 through 6 each have a case, and any other value, such as 7
     * or -1, falls to the default branch.
     */
    public final int variant;
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;
    /**
     * Typed as Function so one field serves both shapes: branches 0, 1 and 2 cast it to
     * ComposableLambdaImpl, and branches 3 and up cast it to Function1.
     */
    public final Function holder;
    /**
     * Every branch feeds this to RecomposeScopeHelpers.F; invoke decides whether bit 0 is set
     * before or after that call.
     */
    public final int flags;

    /**
     * Fixes variant 1, and the declared parameter types match every cast in that branch, so values
     * built here always pass them.
     */
    public ComposableAction(TooltipPositionProvider firstArg, ComposableLambdaImpl holder, TooltipState secondArg, ComposableLambdaImpl thirdArg, int flags) {
        this.variant = 1;
        this.firstArg = firstArg;
        this.holder = holder;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.flags = flags;
    }

    /**
     * Fixes variant 2, whose branch casts only holder and hands the three arguments on as Object,
     * so any values are accepted here.
     */
    public ComposableAction(ComposableLambdaImpl holder, Object firstArg, Object secondArg, Object thirdArg, int flags) {
        this.variant = 2;
        this.holder = holder;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.flags = flags;
    }

    /**
     * Suits the variants that cast holder to Function1, which are 3 and above.
     */
    public ComposableAction(Object firstArg, Object thirdArg, Function1 holder, Modifier secondArg, int flags, int variant) {
        this.variant = variant;
        this.firstArg = firstArg;
        this.thirdArg = thirdArg;
        this.holder = holder;
        this.secondArg = secondArg;
        this.flags = flags;
    }

    /**
     * Takes variant from the caller with no range check; arguments that do not fit the chosen
     * branch are rejected only when invoke runs, by a ClassCastException.
     */
    public ComposableAction(Object firstArg, Object secondArg, Object thirdArg, Function holder, int flags, int variant) {
        this.variant = variant;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.holder = holder;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object rev) {
        // Each branch casts before it calls, so a mismatch between variant and the stored types
        // fails before its target runs; a null field passes any of these casts.
        switch (variant) {
            case 0: {
                Function0 first = (Function0) firstArg;
                Modifier modifier = (Modifier) secondArg;
                DialogProperties third = (DialogProperties) thirdArg;
                ComposableLambdaImpl lambda = (ComposableLambdaImpl) holder;
                Composer cc = (Composer) composer;
                // Forcing bit 0 first means flags 6 and 7 both reach F as 7.
                int realRev = RecomposeScopeHelpers.F(flags | 1);
                fh.d(first, modifier, third, lambda, cc, realRev);
                // Every branch returns Unit no matter what the target call does.
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                TooltipPositionProvider first = (TooltipPositionProvider) firstArg;
                ComposableLambdaImpl lambda = (ComposableLambdaImpl) holder;
                TooltipState second = (TooltipState) secondArg;
                ComposableLambdaImpl third = (ComposableLambdaImpl) thirdArg;
                Composer cc = (Composer) composer;
                int realRev = RecomposeScopeHelpers.F(flags | 1);
                wm3.g(first, lambda, second, third, cc, realRev);
                return kotlin.Unit.INSTANCE;
            }
            case 2: {
                ComposableLambdaImpl lambda = (ComposableLambdaImpl) holder;
                Composer cc = (Composer) composer;
                // Unlike the other branches, the low bit is set on the result of RecomposeScopeHelpers.F rather than
                // on flags before the call.
                int realRev = RecomposeScopeHelpers.F(flags) | 1;
                lambda.j(firstArg, secondArg, thirdArg, cc, realRev);
                return kotlin.Unit.INSTANCE;
            }
            case 3: {
                Boolean first = (Boolean) firstArg;
                androidx.lifecycle.LifecycleOwner third = (androidx.lifecycle.LifecycleOwner) thirdArg;
                Function1 callback = (Function1) holder;
                Composer cc = (Composer) composer;
                int realRev = RecomposeScopeHelpers.F(flags | 1);
                // secondArg goes on uncast here, while variants 4 to 6 and the default cast it to
                // Modifier.
                ReceiverRegistrar.k(first, secondArg, third, callback, cc, realRev);
                return kotlin.Unit.INSTANCE;
            }
            case 4: {
                String first = (String) firstArg;
                String third = (String) thirdArg;
                Function1 callback = (Function1) holder;
                Modifier modifier = (Modifier) secondArg;
                Composer cc = (Composer) composer;
                int realRev = RecomposeScopeHelpers.F(flags | 1);
                BorderClickableHelpers.d(first, third, callback, modifier, cc, realRev);
                return kotlin.Unit.INSTANCE;
            }
            case 5: {
                hl5 first = (hl5) firstArg;
                rm5 third = (rm5) thirdArg;
                Function1 callback = (Function1) holder;
                Modifier modifier = (Modifier) secondArg;
                Composer cc = (Composer) composer;
                int realRev = RecomposeScopeHelpers.F(flags | 1);
                BorderClickableHelpers.e(first, third, callback, modifier, cc, realRev);
                return kotlin.Unit.INSTANCE;
            }
            case 6: {
                List first = (List) firstArg;
                String third = (String) thirdArg;
                Function1 callback = (Function1) holder;
                Modifier modifier = (Modifier) secondArg;
                Composer cc = (Composer) composer;
                int realRev = RecomposeScopeHelpers.F(flags | 1);
                BorderClickableHelpers.g(first, third, callback, modifier, cc, realRev);
                return kotlin.Unit.INSTANCE;
            }
            // Handles every variant outside 0 to 6, so a variant passed by one of the last two
            // constructors that has no case lands here.
            default: {
                ScopeHolder first = (ScopeHolder) firstArg;
                SubscriptionItem third = (SubscriptionItem) thirdArg;
                Function1 callback = (Function1) holder;
                Modifier modifier = (Modifier) secondArg;
                Composer cc = (Composer) composer;
                int realRev = RecomposeScopeHelpers.F(flags | 1);
                nr5.e(first, third, callback, modifier, cc, realRev);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
