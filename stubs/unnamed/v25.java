// Stand-in for androidx.compose.foundation.ScrollNode.
package unnamed;

public class v25 {
}
