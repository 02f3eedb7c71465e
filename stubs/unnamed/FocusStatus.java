// Stand-in for Compose UI focus's FocusStateImpl: the four states a focus target can be in.
package unnamed;

public enum FocusStatus {
    Active,
    ActiveParent,
    Captured,
    Inactive
}
