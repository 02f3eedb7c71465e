// Stand-in for androidx.compose.ui.text.input.SetComposingRegionCommand.
package unnamed;

public class SetComposingRegionEditCommand extends EditCommandBase {
}
