// Stand-in for androidx.compose.foundation.layout.RowScope (RowScopeInstance).
package unnamed;

public class kz4 {
}
