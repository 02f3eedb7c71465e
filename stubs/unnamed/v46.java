// Stand-in for androidx.compose.ui.text.input.TransformedText.
package unnamed;

public class v46 {
    /** The text as shown. */
    public bt a;

    public v46() {
    }

    public v46(bt text) {
        this.a = text;
    }
}
