// Stand-in for the UI state value Preferences kind 12 exposes as Compose state (getState answers the current one).
package unnamed;

public class UiSnapshot {
}
