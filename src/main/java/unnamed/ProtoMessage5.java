package unnamed;

import java.io.IOException;

public abstract class ProtoMessage5 {

    protected transient int serializedSize;

    /** Serializes the message and writes it to a {@link CodedOutput} instance. */
    public abstract void writeTo(CodedOutput output) throws CborException;

    public abstract int computeSize(SizeVisitor visitor);

    /** Returns the size of the serialized message in bytes. */
    public abstract int getSerializedSize();

    /** Serializes the message to a byte array. */
    public final byte[] toByteArray() {
        try {
            int size = getSerializedSize();
            // The buffer is exactly getSerializedSize bytes, so writeTo must write exactly that
            // many.
            byte[] result = new byte[size];
            CodedOutput output = new CodedOutput(result, size);
            writeTo(output);
            output.checkNoSpaceLeft();
            return result;
        } catch (IOException e) {
            // This really shouldn't ever happen.
            Log2.error("Serializing " + getClass().getName() + " to a byte array threw an " +
                        "IOException (should never happen).", e);
            // This failure path returns null instead of throwing, so callers must handle null.
            return null;
        }
    }
}
