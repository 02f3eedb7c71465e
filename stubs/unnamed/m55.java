// Stand-in for androidx.compose.foundation.text.selection.SelectionHandleInfo.
package unnamed;

public class m55 {
}
