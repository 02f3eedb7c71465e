/*
 * Base for read-only List implementations. Every mutator throws UnsupportedOperationException.
 * Equality, hashing and searching are built only on size(), iterator() and listIterator(index).
 * The iterators and the sub-list view are created around this list and take it as their source.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public abstract class AbstractReadOnlyList extends AbstractReadOnlyCollection implements List {
   public static final ReadOnlyListCompanion Companion = new ReadOnlyListCompanion();

   public AbstractReadOnlyList() {
   }

   public void add(int index, Object element) {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }

   public boolean addAll(int index, Collection<Object> elements) {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }

   /**
    * Follows the List contract. The result is equal only to another List of the same size whose
    * elements match pairwise in order under Objects2.areEqual. For example, [1, 2] equals another
    * [1, 2] but not [2, 1].
    */
   public boolean equals(Object other) {
      if (other == this) {
         return true;
      } else if (!(other instanceof List)) {
         return false;
      } else {
         ReadOnlyListCompanion companion = Companion;
         Collection otherCollection = (Collection)other;
         companion.getClass();
         // Sizes are compared first, so the loop can advance both iterators in step and never runs
         // the other iterator past its end.
         if (this.size() == otherCollection.size()) {
            Iterator otherIterator = otherCollection.iterator();
            Iterator ownIterator = this.iterator();

            do {
               if (!ownIterator.hasNext()) {
                  return true;
               }
            } while(Objects2.areEqual(ownIterator.next(), otherIterator.next()));
         }

         return false;
      }
   }

   /**
    * Uses the same formula as List.hashCode, so lists that are equal under equals hash alike. It
    * starts at 1, then computes hash*31 plus each element's hash, with null counting as 0. For [1,
    * 2] that gives (1*31+1)*31+2 = 994. Overflow wraps silently.
    */
   public int hashCode() {
      Companion.getClass();
      Iterator iterator = this.iterator();

      int hash;
      int elementHash;
      for(hash = 1; iterator.hasNext(); hash = hash * 31 + elementHash) {
         Object element = iterator.next();
         if (element != null) {
            elementHash = element.hashCode();
         } else {
            elementHash = 0;
         }
      }

      return hash;
   }

   /**
    * Scans linearly from the front and returns the first matching position. If nothing matches,
    * including on an empty list, it returns -1.
    */
   public int indexOf(Object element) {
      int index = 0;
      Iterator iterator = this.iterator();

      while(iterator.hasNext()) {
         if (Objects2.areEqual(iterator.next(), element)) {
            return index;
         }

         ++index;
      }

      return -1;
   }

   public Iterator<Object> iterator() {
      return (Iterator)(new ReadOnlyIterator(0, this));
   }

   /**
    * Walks backwards from the end. After previous() returns the match, nextIndex() is that
    * element's own position, so the last occurrence is the first one found.
    */
   public int lastIndexOf(Object element) {
      ListIterator iterator = this.listIterator(this.size());

      do {
         if (!iterator.hasPrevious()) {
            return -1;
         }
      } while(!Objects2.areEqual(iterator.previous(), element));

      return iterator.nextIndex();
   }

   public ListIterator<Object> listIterator() {
      return (ListIterator)(new ReadOnlyListIterator(this, 0));
   }

   public Object remove(int index) {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }

   public Object set(int index, Object element) {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }

   public List<Object> subList(int fromIndex, int toIndex) {
      return (List)(new SubListView(this, fromIndex, toIndex));
   }

   public ListIterator<Object> listIterator(int index) {
      return (ListIterator)(new ReadOnlyListIterator(this, index));
   }

   /**
    * Takes an int it never reads and otherwise behaves like the no-arg constructor.
    */
   public AbstractReadOnlyList(int marker) {
   }
}
