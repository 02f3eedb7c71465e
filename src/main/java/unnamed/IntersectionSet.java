/*
 * A read-only live view of the elements two sets have in common; nothing is copied. contains tests
 * both sets, and iteration goes through an IntersectionIterator over the two. Every mutator throws
 * UnsupportedOperationException. size walks the first set, while intersectionSize gives a cheap
 * bound, recursing into nested IntersectionSet operands, which equals uses to reject early.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.Set;

public final class IntersectionSet extends AbstractSet {
   public final Set first;
   public final Set second;

   public IntersectionSet(Set first, Set second) {
      super();
      this.first = first;
      this.second = second;
   }

   // Upper bound of the number of elements, without iterating.
   public final int intersectionSize() {
      Set first = this.first;
      // Example: a first set of 5 and a second set of 3 give 3, even if the two share nothing.
      int size = first instanceof IntersectionSet ? ((IntersectionSet) first).intersectionSize() : first.size();
      Set second = this.second;
      return Math.min(size, second instanceof IntersectionSet ? ((IntersectionSet) second).intersectionSize() : second.size());
   }

   @Override
   public final boolean add(Object o) {
      throw new UnsupportedOperationException();
   }

   @Override
   public final boolean addAll(Collection collection) {
      throw new UnsupportedOperationException();
   }

   @Override
   public final void clear() {
      throw new UnsupportedOperationException();
   }

   @Override
   public final boolean contains(Object o) {
      return this.first.contains(o) && this.second.contains(o);
   }

   @Override
   public final boolean containsAll(Collection collection) {
      return this.first.containsAll(collection) && this.second.containsAll(collection);
   }

   @Override
   public final boolean equals(Object o) {
      if (o != this) {
         if (o instanceof Set) {
            Set set = (Set) o;
            boolean isIntersection = set instanceof IntersectionSet;
            int elementsToFind;
            // Only a bound is known for another IntersectionSet, so minSize 0 turns off the
            // size-based rejects. For a plain set, its exact size is both the target count and the
            // lower limit.
            if (isIntersection) {
               elementsToFind = ((IntersectionSet) set).intersectionSize();
            } else {
               elementsToFind = set.size();
            }
            if (elementsToFind >= 0) {
               int minSize;
               if (isIntersection) {
                  minSize = 0;
               } else {
                  minSize = set.size();
               }
               // If this view's bound is below the other set's size, the two cannot be equal.
               if (this.intersectionSize() >= minSize) {
                  IntersectionIterator iterator = new IntersectionIterator(this, this.first, this.second);
                  int matched = 0;
                  while (iterator.hasNext()) {
                     Object element = iterator.next();
                     try {
                        // Every element of this view must be in the other set. A contains call
                        // that throws NullPointerException or ClassCastException counts as not
                        // equal.
                        if (set.contains(element)) {
                           matched++;
                           continue;
                        }
                        return false;
                     } catch (NullPointerException | ClassCastException e) {
                        return false;
                     }
                  }
                  // Example: the other set is a plain set of 3, and all 3 elements of this view
                  // were found in it, so they are equal.
                  if (matched == elementsToFind) {
                     return true;
                  }
                  // Fewer matches than the other set's size means it holds an element this view
                  // lacks.
                  if (matched < minSize) {
                     return false;
                  }
                  // the other set must not hold more elements than were matched
                  Iterator otherIterator = set.iterator();
                  int counted = 0;
                  // Example: with matched 2 and three elements in the other set, counted reaches 3
                  // on the third next, the loop ends and false is returned. With two elements,
                  // hasNext fails first and true is returned.
                  do {
                     if (!otherIterator.hasNext()) {
                        return true;
                     }
                     otherIterator.next();
                  } while (++counted <= matched);
               }
            }
         }
         return false;
      }
      return true;
   }

   @Override
   public final boolean isEmpty() {
      // The view is empty exactly when the two sets share no element, found without counting.
      return Collections.disjoint(this.second, this.first);
   }

   @Override
   public final Iterator iterator() {
      return new IntersectionIterator(this, this.first, this.second);
   }

   @Override
   public final boolean remove(Object o) {
      throw new UnsupportedOperationException();
   }

   @Override
   public final boolean removeAll(Collection collection) {
      throw new UnsupportedOperationException();
   }

   @Override
   public final boolean retainAll(Collection collection) {
      throw new UnsupportedOperationException();
   }

   @Override
   public final int size() {
      // Costs one contains call on the second set per element of the first set.
      int count = 0;
      for (Object element : this.first) {
         if (this.second.contains(element)) {
            ++count;
         }
      }
      return count;
   }
}
