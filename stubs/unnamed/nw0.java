// Stand-in for androidx.compose.ui.text.input.CommitTextCommand.
// a = the text, b = the new cursor position.
package unnamed;

public class nw0 extends oq1 {

    public bt a;
    public int b;
}
