// Stand-in for the library registry a merged DisposableEffect body (DelegatedLambda kind 1) registers with: its engine
// and the current subscription.
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class EffectRegistry {
    public final Engine engine;
    public final AtomicReference<Object> current = new AtomicReference<>();

    public EffectRegistry(Engine engine) {
        this.engine = engine;
    }
}
