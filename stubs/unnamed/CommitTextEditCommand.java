// Stand-in for androidx.compose.ui.text.input.CommitTextCommand.
// a = the text, b = the new cursor position.
package unnamed;

public class CommitTextEditCommand extends EditCommandBase {

    public bt a;
    public int b;
}
