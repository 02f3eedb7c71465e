// Stand-in for the R8-merged lambdas (a (xy2) -> Unit callback as QueryCallback kind 18 runs it);
// kind 15 is the switch thumb's indicator, drawn in the animated colour (the stand-in canvas is a list of what is drawn).
package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class IndicatorDrawLambda implements Function1<Object, Object> {
    public final int kind;
    public final Object first;
    public final Object second;

    public IndicatorDrawLambda(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @SuppressWarnings("unchecked")
    @Override
    public Object invoke(Object canvas) {
        if (canvas instanceof List) {
            ((List<Object>) canvas).add("indicator " + ((StateDelegate) second).property);
        }
        return Unit.INSTANCE;
    }
}
