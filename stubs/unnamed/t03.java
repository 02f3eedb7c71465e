// Stand-in for androidx.compose.runtime.DerivedSnapshotState / animateColorAsState state.
package unnamed;

public class t03 {
}
