package unnamed;

import java.util.function.BiFunction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Merged-lambda class: kind 15 makes the bootstrap's profile list serializer, kind 20 is the cancel of a claim nothing can cancel (it does nothing), kind
 * 21 the remapping that drops a map entry (compute with it removes the key).
 */
public final class ColorSource implements Function0<Object>, BiFunction<Object, Object, Object> {
    public final int kind;

    public ColorSource(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 15:
                return new SerializerAdapter(kotlinx.serialization.builtins.BuiltinSerializersKt.ListSerializer(Profile.serializer()));
            case 20:
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("ColorSource kind " + kind + " takes no call without arguments");
        }
    }

    @Override
    public Object apply(Object key, Object value) {
        switch (kind) {
            case 21:
                return null;
            default:
                throw new IllegalStateException("ColorSource kind " + kind + " is no remapping");
        }
    }
}
