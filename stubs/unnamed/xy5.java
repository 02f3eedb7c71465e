// Stand-in for androidx.compose.runtime.State wrapper.
package unnamed;

public class xy5 {
}
