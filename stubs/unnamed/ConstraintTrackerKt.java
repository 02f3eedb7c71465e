// Stands in for androidx.work's ConstraintTracker log tag (WorkManager is not served).
package unnamed;

public final class ConstraintTrackerKt {
    public static final String a = WorkLogger.h("ConstraintTracker");

    private ConstraintTrackerKt() {
    }
}
