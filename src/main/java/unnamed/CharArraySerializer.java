/*
 * Serializes char arrays one element at a time through the char element serializer. Decoding
 * appends each char to a growable CharBuilder, and encoding writes the first i chars of the array.
 */
package unnamed;

public final class CharArraySerializer extends ArraySerializerBase {
    public static final CharArraySerializer CHAR_ARRAY_SERIALIZER = new CharArraySerializer(CharSerializer.INSTANCE);

    @Override
    public final int collectionSize(Object obj) {
        char[] chars = (char[]) obj;
        // The getClass calls here and in the other methods act as null checks: a null argument
        // throws NullPointerException.
        chars.getClass();
        return chars.length;
    }

    @Override
    public final void readElement(kotlinx.serialization.encoding.CompositeDecoder reader, int i, Object obj) {
        CharBuilder builder = (CharBuilder) obj;
        builder.getClass();
        char value = reader.decodeCharElement(descriptor, i);
        // ensureRoom runs before the store because the write goes to the current position, which
        // is then advanced past it.
        BuilderSupport.ensureRoom(builder);
        builder.buffer[builder.position++] = value;
    }

    @Override
    public final Object builderOf(Object obj) {
        char[] chars = (char[]) obj;
        chars.getClass();
        CharBuilder builder = new CharBuilder();
        // The builder takes over the given array with position at its end, so decoded elements are
        // appended after the existing ones.
        builder.buffer = chars;
        builder.position = chars.length;
        builder.ensureCapacity(10);
        return builder;
    }

    @Override
    public final Object emptyArray() {
        return new char[0];
    }

    @Override
    public final void writeArray(Writer writer, Object obj, int i) {
        char[] chars = (char[]) obj;
        writer.getClass();
        chars.getClass();
        // Only indexes 0 to i-1 are written, so i must not exceed chars.length.
        for (int index = 0; index < i; index++) {
            writer.writeChar(descriptor, index, chars[index]);
        }
    }

    public CharArraySerializer(kotlinx.serialization.KSerializer elementSerializer) {
        super(elementSerializer);
    }
}
