// Stand-in for androidx.compose.runtime.State (InfiniteTransition.TransitionAnimationState).
package unnamed;

public class no2 {
}
