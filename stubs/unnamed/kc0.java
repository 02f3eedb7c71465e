// Stand-in for androidx.compose.foundation.BorderCache.
package unnamed;

public class kc0 {
}
