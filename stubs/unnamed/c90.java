// c90 stands in for WorkManager's ConstraintController (WorkManager is not served): a is its ConstraintTracker,
// typed Object until the tracker has a class.
package unnamed;

public final class c90 {
    public Object a;
}
