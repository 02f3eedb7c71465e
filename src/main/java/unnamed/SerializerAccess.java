package unnamed;

/**
 * Gives access to the serializer instance.
 */
public final class SerializerAccess {
    /**
     * Returns the same shared instance on every call; nothing is created here.
     */
    public final KSerializer serializer() {
        return ValueSerializer.INSTANCE;
    }
}
