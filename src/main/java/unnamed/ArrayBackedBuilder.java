package unnamed;

import java.util.Arrays;
import java.util.Collection;

/**
 * Growable array buffer for collection builders; subclasses decide per element through addElement,
 * while add and addAll write into contents directly.
 */
public abstract class ArrayBackedBuilder {
  /**
   * Expands an array size suitably for a collections builder.
   *
   * <p>Returns {@code oldCapacity} when it already holds {@code minCapacity} elements, otherwise grows
   * by about half, or to the next power of two if that is still too small.
   */
  public static int expandedCapacity(int oldCapacity, int minCapacity) {
    // A negative minimum means size plus the requested extra overflowed int.
    if (minCapacity < 0) {
      Failures.fail("cannot store more than Integer.MAX_VALUE elements");
      return 0;
    }
    if (minCapacity <= oldCapacity) {
      return oldCapacity;
    }
    // careful of overflow!
    int newCapacity = oldCapacity + (oldCapacity >> 1) + 1;
    if (newCapacity < minCapacity) {
      // Example: oldCapacity 10 gives 16; if minCapacity is 40 that is too small, so
      // highestOneBit(39) = 32, shifted to 64.
      newCapacity = Integer.highestOneBit(minCapacity - 1) << 1;
    }
    // Growing a large array by half can wrap past Integer.MAX_VALUE to a negative value; clamp
    // instead.
    if (newCapacity < 0) {
      newCapacity = Integer.MAX_VALUE;
    }
    return newCapacity;
  }

  public abstract ArrayBackedBuilder addElement(Object obj);

  public Object[] contents;
  public int size;
  public boolean forceCopy;

  public ArrayBackedBuilder(int initialCapacity) {
    Checks.checkNonNegative(initialCapacity, "initialCapacity");
    this.contents = new Object[initialCapacity];
    this.size = 0;
  }

  /**
   * Adds {@code element} as the next element in the builder.
   */
  public final void add(Object element) {
    // Rejects null with a NullPointerException before size or capacity change.
    element.getClass();
    ensureCapacity(1);
    contents[size++] = element;
  }

  public final void addAll(Iterable elements) {
    if (elements instanceof Collection<?>) {
      Collection<?> collection = (Collection<?>) elements;
      ensureCapacity(collection.size());
      if (collection instanceof CopyableCollection) {
        CopyableCollection references = (CopyableCollection) collection;
        // copyIntoArray writes from index size and returns the new element count.
        size = references.copyIntoArray(contents, size);
        return;
      }
    }
    for (Object element : elements) {
      addElement(element);
    }
  }

  public final void ensureCapacity(int additionalCapacity) {
    int oldCapacity = contents.length;
    int newCapacity = expandedCapacity(oldCapacity, size + additionalCapacity);
    // forceCopy makes a fresh array even when capacity is unchanged, and is cleared so only one
    // copy is forced.
    if ((newCapacity > oldCapacity) || forceCopy) {
      contents = Arrays.copyOf(contents, newCapacity);
      forceCopy = false;
    }
  }
}
