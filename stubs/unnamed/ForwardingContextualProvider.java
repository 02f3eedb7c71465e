/*
 * Stands in for the kotlinx.serialization contextual provider that hands the lookup on to
 * another provider (f).
 */
package unnamed;

public final class ForwardingContextualProvider extends il0 {
    public final il0 target;

    public ForwardingContextualProvider(il0 target) {
        this.target = target;
    }

    public il0 f() {
        return target;
    }

    @Override
    public kotlinx.serialization.KSerializer<?> i(ft0 typeArguments) {
        return target.i(typeArguments);
    }
}
