/*
 * Iterator over views of a map whose values are collections, chosen by kind: map entries wrapped
 * by OwnerMap.createEntryView, keys, or the elements of one value collection. Removal goes through
 * the underlying iterator and also lowers the shared totals.count. Entry and key removal lower it
 * by the whole value collection's size, and element removal lowers it by one. For kinds 0 and 1,
 * remove needs the value or entry saved in current by the last next. For kind 2, current is the
 * collection captured at construction and is compared with the owner's collection before each
 * hasNext and next.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Objects;

public class ViewIterator implements Iterator {

  /** 0 iterates the entries of an OwnerMap, 1 the keys of an OwnerKeys, 2 the values of an OwnerCollection. */
  public final int kind;
  public final Object owner;
  public final Iterator iterator;
  /**
   * For kinds 0 and 1, this is the value collection or entry from the last next, and remove resets
   * it to null. For kind 2, it is the collection captured at construction.
   */
  public Object current;

  @SuppressWarnings("unchecked")
  public ViewIterator(OwnerMap ownerMap) {
    kind = 0;
    owner = Objects.requireNonNull(ownerMap);
    iterator = ownerMap.map.entrySet().iterator();
  }

  @SuppressWarnings("unchecked")
  public ViewIterator(OwnerKeys ownerKeys, Iterator iterator) {
    kind = 1;
    owner = ownerKeys;
    this.iterator = iterator;
  }

  @SuppressWarnings("unchecked")
  public ViewIterator(OwnerCollection ownerCollection) {
    kind = 2;
    owner = ownerCollection;

    // Captures the owner's collection so checkComodification can tell whether the owner has since
    // switched to a different one.
    current = ownerCollection.collection;

    iterator =
        (current instanceof List)
            ? ((List<Object>) current).listIterator()
            : ownerCollection.collection.iterator();
  }

  @SuppressWarnings("unchecked")
  public ViewIterator(OwnerCollection ownerCollection, ListIterator iterator) {
    kind = 2;
    owner = ownerCollection;
    current = ownerCollection.collection;
    this.iterator = iterator;
  }

  /**
   * Calls syncState on the owner first, then calls ProcessRestarter.restart if the owner's
   * collection is no longer the one captured at construction.
   */
  public void checkComodification() {
    OwnerCollection ownerCollection = (OwnerCollection) owner;
    ownerCollection.syncState();

    if (ownerCollection.collection != current) {
      ProcessRestarter.restart();
    }
  }

  @SuppressWarnings("unchecked")
  @Override
  public final Object next() {
    switch (kind) {
      case 0:
        Iterator<? extends Map.Entry<Object, Object>> mapIterator =
            (Iterator<? extends Map.Entry<Object, Object>>) iterator;
        Map.Entry<Object, Object> entry = mapIterator.next();
        // Saves the entry's value collection so remove can subtract its size and clear it.
        current = (Collection) entry.getValue();
        return ((OwnerMap) owner).createEntryView(entry);
      case 1:
        Iterator<? extends Map.Entry<Object, Object>> keyIterator =
            (Iterator<? extends Map.Entry<Object, Object>>) iterator;
        Map.Entry<Object, Object> keyEntry = keyIterator.next();
        // Keeps the whole entry rather than just the key, because remove needs the entry's value
        // collection.
        current = keyEntry;
        return keyEntry.getKey();
      default:
        checkComodification();
        return iterator.next();
    }
  }

  @SuppressWarnings("unchecked")
  @Override
  public final void remove() {
    switch (kind) {
      case 0:
        // Fails when next has not been called since the last remove, because current is null then.
        Checks.checkState(
            "no calls to next() since the last call to remove()", current != null);
        ((Iterator<? extends Map.Entry<Object, Collection<Object>>>) iterator).remove();
        Collection<?> entryCollection = (Collection<?>) current;
        // The size is read before clearing, so the count drops by the collection's full size; a
        // value list of 3 elements lowers totals.count by 3.
        int entryCount = entryCollection.size();
        OwnerMap ownerMap = (OwnerMap) owner;
        ownerMap.totals.count -= entryCount;
        entryCollection.clear();
        current = null;
        break;
      case 1:
        {
          Checks.checkState("no calls to next() since the last call to remove()", current != null);
          Map.Entry<Object, Object> removed = (Map.Entry<Object, Object>) current;
          OwnerKeys keyOwner = (OwnerKeys) owner;
          // The value collection is taken from the entry before the iterator removes it, and is
          // then counted off and cleared.
          Collection<Object> backingCollection = (Collection<Object>) removed.getValue();
          iterator.remove();
          int keyEntryCount = backingCollection.size();
          keyOwner.totals.count -= keyEntryCount;
          backingCollection.clear();
          current = null;
          break;
        }
      default:
        iterator.remove();
        OwnerCollection ownerCollection = (OwnerCollection) owner;
        // Removing one element lowers the total by one; pruneIfEmpty is then called on the owner.
        --ownerCollection.totals.count;
        ownerCollection.pruneIfEmpty();
        break;
    }
  }

  @Override
  public final boolean hasNext() {
    switch (kind) {
      case 0:
      case 1:
        return iterator.hasNext();
      default:
        // Element iteration runs checkComodification before each hasNext as well as before each
        // next.
        checkComodification();
        return iterator.hasNext();
    }
  }
}
