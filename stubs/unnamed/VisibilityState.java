// Stand-in for Compose UI's NodeCoordinator as autofill asks it whether the node is hidden.
package unnamed;

public interface VisibilityState {
    boolean isHidden();
}
