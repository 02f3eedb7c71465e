package unnamed;

/** A server row's selection mark semantics (ServerListLambda kind 0, kind 8 here): the connected server is described as such. */
public final class RowStateLambda implements OneArgFunction {
    public final int kind;
    public final ServerSelection selection;
    public final String description;

    public RowStateLambda(int kind, ServerSelection selection, String description) {
        this.kind = kind;
        this.selection = selection;
        this.description = description;
    }

    @Override
    public Object invoke(Object arg) {
        if (selection == ServerSelection.Connected) {
            ((SemanticsReceiver) arg).set(SemanticsKeys.contentDescription, java.util.Collections.singletonList(description));
        }
        return UnitValue.INSTANCE;
    }
}
