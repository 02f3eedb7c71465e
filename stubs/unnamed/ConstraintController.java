// ConstraintController stands in for WorkManager's ConstraintController (WorkManager is not served): a is its
// ConstraintTracker.
package unnamed;

public final class ConstraintController {
    public ConstraintTracker a;
}
