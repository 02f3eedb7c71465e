/*
 * Index-based iterator over an EntryList: it passes the list's size and i to IndexedIterator, and
 * get forwards each index to the list.
 */
package unnamed;

public final class IndexedEntryList extends IndexedIterator {
  public final EntryList items;

  public IndexedEntryList(EntryList entryList, int i) {
    super(entryList.size(), i);
    this.items = entryList;
  }

  @Override
  public final Object get(int i) {
    return this.items.get(i);
  }
}
