// Stand-in for the swipe state SwitchLambda kind 18 (nothing builds it) animates.
package unnamed;

public class SwipeState {
}
