/*
 * Ignores both arguments and returns a new DefaultTransition on every create call.
 */
package unnamed;

public final class ProviderFactory3 implements TransitionProvider {
    @Override // unnamed.TransitionProvider
    public final androidx.lifecycle.ViewModel create(kotlin.reflect.KClass viewGroupHost, TransitionArgs transitionArgs) {
        return new DefaultTransition();
    }
}
