package unnamed;

public interface CompositeSerializer extends ow2, kotlinx.serialization.internal.GeneratedSerializer<Object> {
    ow2[] childSerializers();

    default ow2[] typeParametersSerializers() {
        return Lists.EMPTY;
    }
}
