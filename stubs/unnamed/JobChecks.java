// JobChecks stands in for kotlinx.coroutines.JobKt: ensureActive(context) is the real one.
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.JobKt;

public final class JobChecks {
    private JobChecks() {}

    public static void ensureActive(CoroutineContext context) {
        JobKt.ensureActive(context);
    }
}
