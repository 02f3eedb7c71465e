package unnamed;

/** The terms checkbox's change callback (kind 0): either way it toggles the terms through onTermsClick. */
public final class TermsCheckedChange implements d52 {
    public final int kind;
    public final b52 onTermsClick;

    public TermsCheckedChange(int kind, b52 onTermsClick) {
        this.kind = kind;
        this.onTermsClick = onTermsClick;
    }

    @Override
    public Object invoke(Object checked) {
        onTermsClick.invoke();
        return kotlin.Unit.INSTANCE;
    }
}
