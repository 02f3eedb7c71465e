// Stand-in for Compose UI state's ToggleableState.
package unnamed;

public enum ToggleState {
    On,
    Off,
    Indeterminate
}
