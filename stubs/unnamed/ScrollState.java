// Stand-in for androidx.compose.foundation ScrollState / position.
package unnamed;

public class ScrollState {
}
