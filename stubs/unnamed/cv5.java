// Stand-in for androidx.compose.ui.input.pointer.AwaitPointerEventScope.
package unnamed;

public class cv5 {
}
