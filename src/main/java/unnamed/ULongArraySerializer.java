/*
 * Encodes and decodes e96 values, whose field b is a long[], one element at a time through the
 * element serializer b, building decoded arrays in an f96 that holds an array a and a count b.
 */
package unnamed;

// Primitive-array serializer whose values are backed by a long[].
public final class ULongArraySerializer extends o94 {
    public static final ULongArraySerializer c = new ULongArraySerializer(h96.a);

    @Override
    public final int d(Object value) {
        // The size is the full length of the backing array.
        return ((e96) value).b.length;
    }

    @Override
    public final void f(CompositeDecoderBase decoder, int index, Object builderObject) {
        f96 builder = (f96) builderObject;
        long element = decoder.d(b, index).t();
        m94.c(builder);
        builder.a[builder.b++] = element;
    }

    @Override
    public final Object g(Object value) {
        long[] storage = ((e96) value).b;
        f96 builder = new f96();
        builder.a = storage;
        builder.b = storage.length;
        builder.b(10);
        return builder;
    }

    @Override
    public final Object j() {
        // j yields an e96 wrapped around an empty array.
        long[] storage = new long[0];
        return new e96(storage);
    }

    @Override
    public final void k(CompositeEncoderBase encoder, Object value, int size) {
        long[] content = ((e96) value).b;
        // Only the first size elements are written, so size must not exceed the array length.
        for (int i = 0; i < size; i++) {
            encoder.A(this.b, i).z(content[i]);
        }
    }

    public ULongArraySerializer(KSerializerBase elementSerializer) {
        super(elementSerializer);
    }
}
