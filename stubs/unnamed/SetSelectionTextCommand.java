// Stand-in for androidx.compose.ui.text.input.SetSelectionCommand.
package unnamed;

public class SetSelectionTextCommand extends EditCommandBase {
}
