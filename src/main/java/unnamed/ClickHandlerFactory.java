package unnamed;

/** The server row's select and favourite actions (LegalSheetContent kind 22, which nothing here builds). */
public final class ClickHandlerFactory implements Consumer {
    public final int kind;
    public final Consumer callback;

    public ClickHandlerFactory(int kind, Consumer callback) {
        this.kind = kind;
        this.callback = callback;
    }

    /** The kinds without a callback (UiHelpers' composable keys 23 to 29, which nothing here runs). */
    public ClickHandlerFactory(int kind) {
        this(kind, null);
    }

    @Override
    public Object invoke(Object arg) {
        throw new UnsupportedOperationException("ClickHandlerFactory kind " + kind + " is not built here");
    }
}
