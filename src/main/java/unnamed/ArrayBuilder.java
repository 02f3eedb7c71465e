/*
 * Collects elements through the inherited add and hands the current size and contents to
 * ArrayFactory to produce an ImmutableArray.
 */
package unnamed;

public final class ArrayBuilder extends ArrayBackedBuilder {

    @Override
    public final ArrayBackedBuilder addElement(Object element) {
        add(element);
        return this;
    }

    public final ImmutableArray build() {
        forceCopy = true;
        return ArrayFactory.create(size, contents);
    }

    public ArrayBuilder(int size) {
        super(size);
    }
}
