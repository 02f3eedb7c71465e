// Stand-in for WorkManager's OnConstraintsStateChangedListener.
package unnamed;

public interface ConstraintsListener {
}
