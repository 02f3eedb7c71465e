/*
 * The static initializer sets STACK_RECOVERY_MODE to 0 and resolves two class names. Each name
 * falls back to a fixed string when the lookup throws.
 */
package unnamed;

public abstract class CoroutineDebug {
    public static final int STACK_RECOVERY_MODE;

    static {
        STACK_RECOVERY_MODE = 0;
        Throwable exception = new Exception();
        String simpleName = ReceiverRegistrar.class.getSimpleName();
        StackTraceElement stackTraceElement = exception.getStackTrace()[0];
        new StackTraceElement("_COROUTINE.".concat(simpleName), "_", stackTraceElement.getFileName(), stackTraceElement.getLineNumber());
        Object baseName;
        // Any throwable from the lookup is wrapped in a FailedResult instead of propagating, so
        // class initialization goes on.
        try {
            baseName = BaseContinuationImplRef.class.getCanonicalName();
        } catch (Throwable e) {
            baseName = new FailedResult(e);
        }
        // A non-null exceptionOrNull means the lookup failed, so the fixed name is used; otherwise
        // the looked-up string is cast back. The same pattern repeats for the second name below.
        String baseContinuationName = (String) (ResultUtils.exceptionOrNull(baseName) != null
                ? "kotlin.coroutines.jvm.internal.BaseContinuationImpl"
                : baseName);
        Object recoveryName;
        try {
            recoveryName = CoroutineDebug.class.getCanonicalName();
        } catch (Throwable e) {
            recoveryName = new FailedResult(e);
        }
        String stackTraceRecoveryName = (String) (ResultUtils.exceptionOrNull(recoveryName) != null
                ? "kotlinx.coroutines.internal.StackTraceRecoveryKt"
                : recoveryName);
    }
}
