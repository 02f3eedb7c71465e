// Stand-in for kotlinx.coroutines statics R8 merged as rx7: ExecutorsKt.from (j) and SupervisorJob() (e).
package unnamed;

import java.util.concurrent.Executor;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.ExecutorsKt;
import kotlinx.coroutines.SupervisorKt;

public final class rx7 {
    private rx7() {}

    public static CoroutineDispatcher j(Executor executor) {
        return ExecutorsKt.from(executor);
    }

    public static CompletableJob e() {
        return SupervisorKt.SupervisorJob(null);
    }
}
