// Stand-in for the action Preferences kind 19 runs at most once (its flag starts unset).
package unnamed;

public interface OneShotAction {
}
