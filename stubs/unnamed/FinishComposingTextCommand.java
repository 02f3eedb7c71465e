// Stand-in for androidx.compose.ui.text.input.FinishComposingTextCommand.
package unnamed;

public class FinishComposingTextCommand extends EditCommandBase {
}
