// Stand-in for Compose UI's FocusOwnerImpl as a focus search (SwitchLambda kind 10, which nothing builds) reads it:
// the root focus target.
package unnamed;

public class FocusRootOwner {
    public FocusTarget rootTarget;
}
