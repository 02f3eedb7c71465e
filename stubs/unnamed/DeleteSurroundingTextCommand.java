// Stand-in for androidx.compose.ui.text.input.DeleteSurroundingTextCommand.
package unnamed;

public class DeleteSurroundingTextCommand extends EditCommandBase {
}
