// RouteRunner stands in for Compose's scroll-axis range provider as DispatchTask kind 10 reads it: read answers
// the current value.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class RouteRunner {
    public final Function0 read;

    public RouteRunner(Function0 read) {
        this.read = read;
    }
}
