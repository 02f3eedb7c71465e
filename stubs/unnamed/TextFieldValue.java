// Stand-in for androidx.compose.ui.text.input.TextFieldValue: the text (a) and the selection (b, a
// TextRange packed as TextRange reads it).
package unnamed;

public class TextFieldValue {
    public final bt a;
    public final long b;

    public TextFieldValue(bt text, long selection) {
        this.a = text;
        this.b = selection;
    }
}
