package unnamed;

/** A kotlinx.serialization.serializer() accessor class */
public final class SerializerAccessor1 {

    /**
     * Always returns the shared yg1.a instead of building a serializer per call.
     */
    public final KSerializerBase serializer() {
        return yg1.a;
    }
}
