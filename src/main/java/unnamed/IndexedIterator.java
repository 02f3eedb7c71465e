/*
 * Read-only list iterator over positions 0 to size, where subclasses supply get. The cursor index
 * moves forward in next and backward in previous, and add and set always throw.
 */
package unnamed;

import java.util.ListIterator;

public abstract class IndexedIterator extends IteratorBase implements ListIterator {
  public final int size;
  public int index;

  public IndexedIterator(int i, int i2) {
    super(3);
    // The start position is checked against size before it is stored.
    IndexChecks.checkPositionIndex(i2, i);
    this.size = i;
    this.index = i2;
  }

  @Override // java.util.ListIterator
  public final void add(Object obj) {
    throw new UnsupportedOperationException();
  }

  public abstract Object get(int i);

  @Override // java.util.ListIterator, java.util.Iterator
  public final boolean hasNext() {
    return this.index < this.size;
  }

  @Override // java.util.ListIterator
  public final boolean hasPrevious() {
    return this.index > 0;
  }

  @Override // java.util.ListIterator, java.util.Iterator
  public final Object next() {
    // Returns the element at the current cursor and then advances it. With size 3 and index 2,
    // next returns get(2) and leaves index 3, after which hasNext is false.
    if (hasNext()) {
      int i = this.index;
      this.index = i + 1;
      return get(i);
    }
    Failures.noSuchElement();
    return null;
  }

  @Override // java.util.ListIterator
  public final int nextIndex() {
    return this.index;
  }

  @Override // java.util.ListIterator
  public final Object previous() {
    if (hasPrevious()) {
      // Moves the cursor back first and returns the element at the new position, so next followed
      // by previous returns the same element.
      int i = this.index - 1;
      this.index = i;
      return get(i);
    }
    Failures.noSuchElement();
    return null;
  }

  @Override // java.util.ListIterator
  public final int previousIndex() {
    return this.index - 1;
  }

  @Override // java.util.ListIterator
  public final void set(Object obj) {
    throw new UnsupportedOperationException();
  }
}
