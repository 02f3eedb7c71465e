package unnamed;

/**
 * The server rows' actions (LegalSheetContent kind 22): kind 14 a row picked, kind 15 its favourite toggled; each
 * hands the row's server id to the list's callback.
 */
public final class ClickHandlerFactory implements Consumer, OneArgFunction {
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
        if (kind == 14) {
            return callback.invoke(new ServerListAction.Select(((ServerRow) arg).id));
        } else if (kind == 15) {
            return callback.invoke(new ServerListAction.Favourite(((ServerRow) arg).id));
        }
        throw new UnsupportedOperationException("ClickHandlerFactory kind " + kind + " is not built here");
    }
}
