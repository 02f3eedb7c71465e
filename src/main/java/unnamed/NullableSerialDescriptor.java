/*
 * Wraps another descriptor to mark it nullable. It reports a name with "?" appended and always
 * answers true to isNullable. Size, per-index names, children, annotations, kind, index lookup and
 * the inline and optional checks all forward to the wrapped descriptor. The name and name set are
 * computed once in the constructor. Equality and hashing depend only on the wrapped descriptor.
 */
package unnamed;

import java.util.List;
import java.util.Set;

public final class NullableSerialDescriptor implements Descriptor, ItemSource {

    public final Descriptor delegate;
    public final String name;
    public final Set names;

    public NullableSerialDescriptor(Descriptor original) {
        this.delegate = original;
        // For a wrapped descriptor named "Foo" the name becomes "Foo?". toString instead appends
        // "?" to the wrapped descriptor's own text, which need not be its name.
        this.name = original.name() + "?";
        this.names = SetBuilders.namesOf(original);
    }

    @Override
    public final String name() {
        return this.name;
    }

    @Override
    public final Set names() {
        return this.names;
    }

    @Override
    public final boolean isNullable() {
        return true;
    }

    @Override
    public final int indexOf(String name) {
        return this.delegate.indexOf(name);
    }

    @Override
    public final AccountAuthUtils kind() {
        return this.delegate.kind();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Equality is decided only by comparing the wrapped descriptors, so two wrappers around
        // equal descriptors are equal.
        if (!(other instanceof NullableSerialDescriptor)) {
            return false;
        }
        Descriptor descriptor = ((NullableSerialDescriptor) other).delegate;
        if (!Objects2.equal(this.delegate, descriptor)) {
            return false;
        }
        return true;
    }

    @Override
    public final int size() {
        return this.delegate.size();
    }

    @Override
    public final String nameAt(int index) {
        return this.delegate.nameAt(index);
    }

    @Override
    public final List getAnnotations() {
        return this.delegate.getAnnotations();
    }

    @Override
    public final List annotationsAt(int index) {
        return this.delegate.annotationsAt(index);
    }

    @Override
    public final int hashCode() {
        // Multiplying by 31 gives equal wrappers the same hash. It also usually keeps a wrapper's
        // hash apart from the hash of the descriptor it wraps.
        return this.delegate.hashCode() * 31;
    }

    @Override
    public final Descriptor childAt(int index) {
        return this.delegate.childAt(index);
    }

    @Override
    public final boolean isInline() {
        return this.delegate.isInline();
    }

    @Override
    public final boolean isOptionalAt(int index) {
        return this.delegate.isOptionalAt(index);
    }

    @Override
    public final String toString() {
        return this.delegate + "?";
    }
}
