// LambdaBody stands in for composable lambda bodies a library merged into one class (ctor(kind)), as PlatformUtils'
// statics keep them in composable lambdas (kinds 18, 19, 20). Nothing composes those lambdas, so no kind's body is
// written: invoking one fails with its kind.
package unnamed;

import kotlin.jvm.functions.Function2;

public final class LambdaBody implements Function2<Object, Object, Object> {
    public final int kind;

    public LambdaBody(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        throw new IllegalStateException("LambdaBody kind " + kind + " is not built");
    }
}
