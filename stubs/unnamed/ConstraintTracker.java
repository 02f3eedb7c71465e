// ConstraintTracker stands in for WorkManager's ConstraintTracker (WorkManager is not served), as the constraint
// observer (SuspendStateMachine kind 17, which nothing here builds) uses it: c is its lock, d its listeners, e the
// last state; a() reads the system state, c() starts tracking. With no system source the state stays as it is.
package unnamed;

import java.util.LinkedHashSet;

public class ConstraintTracker {
    public final Object c = new Object();
    public final LinkedHashSet<Object> d = new LinkedHashSet<>();
    public Object e;

    public Object a() {
        return e;
    }

    public void c() {
    }
}
