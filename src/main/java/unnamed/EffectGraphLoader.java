/*
 * Builds the media3 single-input video graph factory by reflection, passing the shared registry,
 * then calls initGraph on the result. Any failure goes to ProcessRestarter.handle.
 */
package unnamed;

public final class EffectGraphLoader {
    public final FactoryRegistry factoryHolder = new FactoryRegistry();

    public final void initGraph() {
        EffectGraphLoader loader;
        try {
            loader = (EffectGraphLoader) Class.forName("androidx.media3.effect.SingleInputVideoGraph$Factory").getConstructor(FactoryRegistry.class).newInstance(this.factoryHolder);
        } catch (Exception e) {
            ProcessRestarter.handle(e);
            return;
        }
        loader.initGraph();
    }
}
