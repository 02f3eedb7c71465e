package unnamed;

public interface CompositeSerializer extends ow2 {
    ow2[] childSerializers();

    default ow2[] typeParametersSerializers() {
        return Lists.EMPTY;
    }
}
