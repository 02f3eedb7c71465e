package unnamed;

public final class SerializerHolder {
    /**
     * Always returns the same shared ValueSerializer instance.
     */
    public final TypeSerializer serializer() {
        return ValueSerializer.INSTANCE;
    }
}
