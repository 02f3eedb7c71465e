package unnamed;

public final class ProviderFactory3 implements TransitionProvider {
    @Override // unnamed.TransitionProvider
    public final BaseViewModel create(ViewGroupHost viewGroupHost, TransitionArgs transitionArgs) {
        return new DefaultTransition();
    }
}
