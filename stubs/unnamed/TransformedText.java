// Stand-in for androidx.compose.ui.text.input.TransformedText.
package unnamed;

public class TransformedText {
    /** The text as shown. */
    public bt a;

    public TransformedText() {
    }

    public TransformedText(bt text) {
        this.a = text;
    }
}
