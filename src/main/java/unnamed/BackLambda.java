package unnamed;

/** Back on the delete-account section: closes it without deleting. */
public final class BackLambda implements b52 {
    public final int kind;
    public final d52 onEvent;

    public BackLambda(int kind, d52 onEvent) {
        this.kind = kind;
        this.onEvent = onEvent;
    }

    @Override
    public Object invoke() {
        onEvent.invoke(CancelAccountDeletion.INSTANCE);
        return ca6.a;
    }
}
