package unnamed;

public final class SerializationAdapter extends SerializerBase {
    public SerializationAdapter(SerializerDescriptor descriptor) {
        super(descriptor);
    }
}
