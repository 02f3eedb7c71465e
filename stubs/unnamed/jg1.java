// Stand-in for androidx.compose.runtime.DerivedState.
package unnamed;

public class jg1 {
}
