// Stand-in for androidx.compose.foundation.BorderModifierNode.
package unnamed;

public class oc0 {
}
