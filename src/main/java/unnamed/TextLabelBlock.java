package unnamed;

/** The dialog text block of LegalSheetContent kind 1, which nothing here builds. */
public final class TextLabelBlock implements kotlin.jvm.functions.Function2 {
    public final String text;
    public final int kind;

    public TextLabelBlock(String text, int kind) {
        this.text = text;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        throw new UnsupportedOperationException("TextLabelBlock kind " + kind + " is not built here");
    }
}
