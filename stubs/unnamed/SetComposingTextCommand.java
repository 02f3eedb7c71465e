// Stand-in for androidx.compose.ui.text.input.SetComposingTextCommand.
// a = the text, b = the new cursor position.
package unnamed;

public class SetComposingTextCommand extends EditCommandBase {

    public bt a;
    public int b;
}
