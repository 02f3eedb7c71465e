package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * The initializers of lazy values, one class for several owners; kind picks the body. Kinds 0-7 are
 * CameraCharacteristicsCache's lazily read characteristics, which nothing here builds (camera-pipe is
 * not served), so no body comes with them.
 */
public final class LazyInitializer implements Function0<Object> {
    public final Object owner;
    public final int kind;

    public LazyInitializer(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        throw new UnsupportedOperationException("no body for kind " + kind);
    }
}
