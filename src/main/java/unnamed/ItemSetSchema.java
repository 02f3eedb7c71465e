/*
 * An i1a schema for b0a messages whose state is read from the unknown-field store zzt. a, d, e and
 * f end by throwing what DataClassHelpers.f returns, and b ends with a ClassCastException. g
 * produces an instance from messageInfo, while h, i and j compute size, equality and hash from zzt
 * alone. sink and messageInfo are set once in the constructor and never change.
 */
package unnamed;

public final class ItemSetSchema implements i1a {

    public final Api29BoundsCalculator sink;
    public final yy9 messageInfo;

    public ItemSetSchema(Api29BoundsCalculator sink, yy9 messageInfo) {
        rw9 extensions = sz9.a;
        this.sink = sink;
        this.messageInfo = messageInfo;
    }

    @Override
    public final void a(Object message) {
        sink.getClass();
        o1a unknownFields = ((b0a) message).zzt;
        // Clears the e flag on the unknown fields before the throw.
        if (unknownFields.e) {
            unknownFields.e = false;
        }
        rw9 extensions = sz9.a;
        throw DataClassHelpers.f(message);
    }

    @Override
    public final void b(Object message, ct0 reader, rz9 registry) {
        sink.getClass();
        Api29BoundsCalculator.s(message);
        message.getClass();
        throw new ClassCastException();
    }

    @Override
    public final void c(Object to, Object from) {
        j1a.d(to, from);
    }

    @Override
    public final boolean d(Object message) {
        throw DataClassHelpers.f(message);
    }

    @Override
    public final void e(Object message, byte[] data, int position, int limit, vx8 registers) {
        b0a target = (b0a) message;
        // When zzt is still the o1a.f instance, it is swapped for a new one from o1a.a() before
        // the throw.
        if (target.zzt == o1a.f) {
            target.zzt = o1a.a();
        }
        throw DataClassHelpers.f(message);
    }

    @Override
    public final void f(Object message, zo8 writer) {
        throw DataClassHelpers.f(message);
    }

    @Override
    public final b0a g() {
        yy9 defaultInstance = this.messageInfo;
        if (defaultInstance instanceof b0a) {
            return ((b0a) defaultInstance).p();
        }
        xz9 builder = (xz9) ((b0a) defaultInstance).v(5, null);
        // If builder.c reports h() as false, its instance is returned directly. Otherwise the
        // instance first goes through the schema looked up in b1a.c for its class, then through
        // i(), and builder.c is returned.
        boolean needsBuild = builder.c.h();
        b0a instance = builder.c;
        if (!needsBuild) {
            return instance;
        }
        instance.getClass();
        b1a.c.a(instance.getClass()).a(instance);
        instance.i();
        return builder.c;
    }

    @Override
    public final int h(b0a message) {
        o1a unknownFields = message.zzt;
        int cachedSize = unknownFields.d;
        // -1 means the size has not been computed yet. The computed total is stored back into d,
        // so later calls return it without looping.
        if (cachedSize != -1) {
            return cachedSize;
        }
        int size = 0;
        for (int index = 0; index < unknownFields.a; index++) {
            // Shifting right by 3 drops the low three bits of the stored tag. For example, a tag
            // of 26 gives 3.
            int fieldNumber = unknownFields.b[index] >>> 3;
            jz9 value = (jz9) unknownFields.c[index];
            int itemTagSize = pz9.a(8);
            int numberTagSize = pz9.a(16);
            int numberSize = pz9.a(fieldNumber) + numberTagSize;
            int valueTagSize = pz9.a(24);
            int length = value.f();
            size += itemTagSize + itemTagSize + numberSize + OutlinedHelpers.x(length, length, valueTagSize);
        }
        unknownFields.d = size;
        return size;
    }

    @Override
    public final boolean i(b0a first, b0a second) {
        // Only zzt is compared, so two messages with equal unknown fields count as equal. This
        // matches j, which hashes zzt alone.
        if (!first.zzt.equals(second.zzt)) {
            return false;
        }
        return true;
    }

    @Override
    public final int j(b0a message) {
        return message.zzt.hashCode();
    }
}
