// Stands in for androidx.work's ConstraintTracker log tag (WorkManager is not served).
package unnamed;

public final class c31 {
    public static final String a = WorkLogger.h("ConstraintTracker");

    private c31() {
    }
}
