// Stand-in for Compose text's measure scope as the font-size measure reads it: f.a.a.c is the text.
package unnamed;

public class FontSizeMeasureScope {
    public Layout f = new Layout();

    public static class Layout {
        public Input a = new Input();
    }

    public static class Input {
        public bt a = new bt("");
    }
}
