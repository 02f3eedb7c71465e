package unnamed;

/** The other version's layout callback (ServerListLambda kind 2); nothing here builds it, so invoking it throws. */
public final class ModifierCallbackLambda implements OneArgFunction {
    public final LayoutStateHolder holder;
    public final int kind;

    public ModifierCallbackLambda(LayoutStateHolder holder, int kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object arg) {
        throw new UnsupportedOperationException("ModifierCallbackLambda of the other version");
    }
}
