/*
 * Stands in for the kotlinx.serialization contextual provider that hands the lookup on to
 * another provider (f).
 */
package unnamed;

public final class ForwardingContextualProvider extends ContextualProvider {
    public final ContextualProvider target;

    public ForwardingContextualProvider(ContextualProvider target) {
        this.target = target;
    }

    public ContextualProvider f() {
        return target;
    }

    @Override
    public kotlinx.serialization.KSerializer<?> i(TypeArgumentSerializers typeArguments) {
        return target.i(typeArguments);
    }
}
