// Stand-in for androidx.compose.runtime.DerivedState.
package unnamed;

public class DerivedState {
}
