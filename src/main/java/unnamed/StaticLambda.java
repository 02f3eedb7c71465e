package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * The plan card's capture-free lambdas (by kind): kind 14 draws the progress bar's stop indicator, which the card
 * leaves out (it draws nothing); kind 15 is the compact card's click, which has nothing to do.
 */
public final class StaticLambda implements Function1 {
    public final int kind;

    public StaticLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object argument) {
        return kotlin.Unit.INSTANCE;
    }
}
