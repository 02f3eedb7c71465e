/*
 * Presents an ol3 hash set as a java.util.Set; set and mutableSet are the same object. Most calls
 * forward to ol3, but addAll and removeAll work on its arrays directly. b holds elements, a holds
 * metadata bytes read eight at a time, c holds insertion-order links ending at slot d, f is the
 * capacity mask, and g is the size, compared before and after to report a change.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

public final class ScatterSetWrapper implements kw2, Set, ew2 {
   public final ol3 mutableSet;
   public final ol3 set;

   public ScatterSetWrapper(ol3 set) {
      this.set = set;
      this.mutableSet = set;
   }

   @Override
   public boolean add(Object element) {
      return this.mutableSet.a(element);
   }

   @Override
   public boolean addAll(Collection elements) {
      Iterable iterable = (Iterable)elements;
      ol3 target = this.mutableSet;
      int sizeBefore = target.g;

      for (Object element : iterable) {
         int index = target.d(element);
         target.b[index] = element;
         // Each link word keeps a 31-bit previous slot in bits 0 to 30 and a 31-bit next slot in
         // bits 31 to 61. All ones (Integer.MAX_VALUE) means none, which is what
         // 0x3fffffff80000000 writes as next.
         long[] links = target.c;
         int tail = target.d;
         // Link the new slot after the current tail of the insertion order.
         links[index] = tail & 0x7fffffffL | 0x3fffffff80000000L;
         if (tail != Integer.MAX_VALUE) {
            // The old tail keeps its previous field and top two bits (mask 0xc00000007fffffff) and
            // gets index as its next.
            links[tail] = (index & 0x7fffffffL) << 31 | links[tail] & 0xc00000007fffffffL;
         }

         target.d = index;
         if (target.e == Integer.MAX_VALUE) {
            target.e = index;
         }
      }

      return sizeBefore != target.g;
   }

   @Override
   public void clear() {
      this.mutableSet.b();
   }

   @Override
   public boolean contains(Object element) {
      return this.set.c(element);
   }

   @Override
   public boolean containsAll(Collection elements) {
      for (Object element : elements) {
         if (!this.set.c(element)) {
            return false;
         }
      }

      return true;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other != null && ScatterSetWrapper.class == other.getClass()) {
         ScatterSetWrapper that = (ScatterSetWrapper)other;
         return Intrinsics.areEqual(this.set, that.set);
      } else {
         return false;
      }
   }

   @Override
   public int hashCode() {
      return this.set.hashCode();
   }

   @Override
   public boolean isEmpty() {
      return this.set.g == 0;
   }

   @Override
   public Iterator iterator() {
      return new h72(this);
   }

   @Override
   public boolean remove(Object element) {
      return this.mutableSet.g(element);
   }

   @Override
   public boolean removeAll(Collection elements) {
      Iterable iterable = (Iterable)elements;
      ol3 target = this.mutableSet;
      int sizeBefore = target.g;
      Iterator iterator = iterable.iterator();

      outer:
      while (true) {
         boolean hasNext = iterator.hasNext();
         int probeOffset = 0;
         if (!hasNext) {
            break;
         }

         Object element = iterator.next();
         // Null hashes as 0. After multiplying and XOR-folding, the low 7 bits become the tag h2
         // matched against metadata bytes, and the bits above them, masked by f, pick the first
         // group.
         int hash = (element != null ? element.hashCode() : 0) * -862048943;
         int spread = hash ^ hash << 16;
         int h2 = spread & 0x7f;
         int mask = target.f;
         int group = spread >>> 7 & mask;

         // Probe the metadata groups for a slot holding an equal element.
         while (true) {
            long[] metadata = target.a;
            int wordIndex = group >> 3;
            int shift = (group & 7) << 3;
            long low = metadata[wordIndex] >>> shift;
            // The eight bytes starting at byte group may straddle two longs. When shift is 0, the
            // -(long)shift >> 63 mask drops the second word, since Java treats a shift by 64 as a
            // shift by 0.
            long word = metadata[wordIndex + 1] << 64 - shift & -(long)shift >> 63 | low;
            long matches = h2 * 72340172838076673L ^ word;
            // XOR with h2 in every byte zeroes the matching bytes, and the zero-byte test flags
            // each one with 0x80; extra hits are filtered by the equals check below.
            long candidates = ~matches & matches - 72340172838076673L & 0x8080808080808080L;

            while (true) {
               int slot;
               if (candidates != 0L) {
                  // Trailing zeros divided by 8 give the byte offset, so 15 gives offset 1 and
                  // slot group + 1 masked by f.
                  slot = (Long.numberOfTrailingZeros(candidates) >> 3) + group & mask;
                  if (!Intrinsics.areEqual(target.b[slot], element)) {
                     candidates &= candidates - 1L;
                     continue;
                  }
               } else {
                  // No empty slot in this group: continue probing in the next one.
                  if ((word & ~word << 6 & 0x8080808080808080L) == 0L) {
                     // The step grows by 8 each time, so groups start 8, 24 and 48 bytes past the
                     // first.
                     probeOffset += 8;
                     group = group + probeOffset & mask;
                     break;
                  }

                  // An empty marker in the group ends the search: the element is absent and
                  // nothing is removed.
                  slot = -1;
               }

               if (slot >= 0) {
                  target.h(slot);
               }

               continue outer;
            }
         }
      }

      return sizeBefore != target.g;
   }

   @Override
   public boolean retainAll(Collection elements) {
      return this.mutableSet.i(elements);
   }

   @Override
   public int size() {
      return this.set.g;
   }

   @Override
   public Object[] toArray(Object[] array) {
      return AlphaBorderHelpers.Y(this, array);
   }

   @Override
   public String toString() {
      return this.set.toString();
   }

   @Override
   public Object[] toArray() {
      return AlphaBorderHelpers.X(this);
   }
}
