/*
 * Runs a stored composable content inside a three-argument composable slot, passing the composer
 * through and ignoring the scope.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

/** A settings group's body inside its card: the card's column runs the group's content. */
public final class GroupBodyLambda implements Function3 {
    public final ComposableLambdaImpl content;
    public final int kind;

    public GroupBodyLambda(ComposableLambdaImpl content, int kind) {
        this.content = content;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // The second argument is false only when bit 16 is set and bit 0 is clear: changed 16
        // gives false, while 17 or 0 give true.
        if (composer.S(changed & 1, (changed & 17) != 16)) {
            // content gets changed 0, so no change bits from this caller are passed on.
            content.invoke(composer, 0);
        } else {
            composer.V();
        }
        return kotlin.Unit.INSTANCE;
    }
}
