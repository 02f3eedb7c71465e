/*
 * Stands in for the kotlinx.serialization contextual provider that hands the lookup on to
 * another provider (f).
 */
package unnamed;

public final class ll0 extends il0 {
    public final il0 target;

    public ll0(il0 target) {
        this.target = target;
    }

    public il0 f() {
        return target;
    }

    @Override
    public kotlinx.serialization.KSerializer<?> i(TypeArgumentSerializers typeArguments) {
        return target.i(typeArguments);
    }
}
