// Stand-in for androidx.compose.runtime.CompositionImpl.
package unnamed;

public class tz0 {
}
