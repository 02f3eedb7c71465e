package unnamed;

/** A sort chip's click on the server list (ServerListLambda kind 8): its order goes to the list's onAction. */
public final class SortSelectLambda implements NoArgFunction {
    public final int kind;
    public final OneArgFunction onAction;
    public final SortOrder option;

    public SortSelectLambda(int kind, OneArgFunction onAction, SortOrder option) {
        this.kind = kind;
        this.onAction = onAction;
        this.option = option;
    }

    @Override
    public Object invoke() {
        return onAction.invoke(new SortEvent(option));
    }
}
