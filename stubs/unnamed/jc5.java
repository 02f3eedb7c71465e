// Stand-in for androidx.compose.ui.text.input.SetSelectionCommand.
package unnamed;

public class jc5 extends EditCommandBase {
}
