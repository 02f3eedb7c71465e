package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * The other version's login screens (R8's name) as ActionLambda kinds 0 and 1 call them with its login state rc;
 * nothing here builds those kinds, so they throw.
 */
public final class mc {
    public static void e(rc state, Function1 onAction, Composer composer, int changed) {
        throw new UnsupportedOperationException("the other version's login screen");
    }

    public static void c(rc state, Function1 onAction, Composer composer, int changed) {
        throw new UnsupportedOperationException("the other version's login screen");
    }

    private mc() {}
}
