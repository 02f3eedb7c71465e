package unnamed;

import java.util.AbstractMap;
import java.util.Objects;

public final class EntryListView extends EntryList {
  public final PairStorage source;

  public EntryListView(PairStorage storage) {
    this.source = storage;
  }

  @Override
  public final Object get(int i) {
    PairStorage storage = this.source;
    Checks.checkIndex(i, storage.size);
    Object[] entries = storage.entries;
    int keyIndex = i + i;
    Object key = entries[keyIndex];
    Objects.requireNonNull(key);
    Object value = entries[keyIndex + 1];
    Objects.requireNonNull(value);
    return new AbstractMap.SimpleImmutableEntry(key, value);
  }

  @Override
  public final boolean isImmutable() {
    return true;
  }

  @Override
  public final int size() {
    return this.source.size;
  }
}
