// Stand-in for androidx.compose.runtime (MutableIntList / Stack).
package unnamed;

public class il3 {
}
