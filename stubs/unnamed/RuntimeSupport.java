// Stand-in for the merged library statics UiHelpers calls under RuntimeSupport: CameraX's
// CameraXExecutors.directExecutor (runs each task on the calling thread) and kotlin's Throwable.addSuppressed.
package unnamed;

import java.util.concurrent.Executor;

public final class RuntimeSupport {
    private static final Executor DIRECT = Runnable::run;

    private RuntimeSupport() {}

    public static Executor directExecutor() {
        return DIRECT;
    }

    public static void addSuppressed(Throwable target, Throwable suppressed) {
        kotlin.ExceptionsKt.addSuppressed(target, suppressed);
    }
}
