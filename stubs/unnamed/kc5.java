// Stand-in for androidx.compose.ui.text.input.SetComposingTextCommand.
// a = the text, b = the new cursor position.
package unnamed;

public class kc5 extends oq1 {

    public bt a;
    public int b;
}
