// Stand-in for the library subscription a session registration (DelegatedLambda kind 1) keeps: the registry and engine.
package unnamed;

public final class EngineSubscription {
    public final EffectRegistry registry;
    public final Engine engine;

    public EngineSubscription(EffectRegistry registry, Engine engine) {
        this.registry = registry;
        this.engine = engine;
    }
}
