// Stand-in for kotlinx.coroutines' CompletableDeferred(): a job the sheet animations complete.
package unnamed;

import kotlinx.coroutines.CompletableDeferredKt;
import kotlinx.coroutines.Job;

public final class Deferreds {
    private Deferreds() {}

    public static Job create() {
        return CompletableDeferredKt.CompletableDeferred(null);
    }
}
