/*
 * Tracks per-view-holder animation records for a RecyclerView. preInfos maps each holder to a
 * pooled ViewInfo whose flag bits mark which pre and post records it holds. popInfo hands out one
 * record and returns the ViewInfo to the pool once neither record remains. postInfos maps long
 * keys to holders, and removeViewHolder deletes a holder from both maps.
 */
package unnamed;

public final class ViewInfoStore {
  public final SimpleArrayMap preInfos;
  public final LongObjectMap postInfos;

  public ViewInfoStore() {
    this.preInfos = new SimpleArrayMap(0);
    this.postInfos = new LongObjectMap((Object) null);
  }

  public final void setPostInfo(androidx.recyclerview.widget.q holder, ItemInfo postInfo) {
    SimpleArrayMap infos = this.preInfos;
    ViewInfo info = (ViewInfo) infos.get(holder);
    if (info == null) {
      // ViewInfo objects come from a pool, and one is obtained only the first time a holder is
      // seen.
      info = ViewInfo.obtain();
      infos.put(holder, info);
    }
    info.postInfo = postInfo;
    // Bit 8 marks a stored post record; popInfo retrieves it when called with flag 8.
    info.flags |= 8;
  }

  public final ItemInfo popInfo(androidx.recyclerview.widget.q holder, int i) {
    SimpleArrayMap infos = this.preInfos;
    int index = infos.indexOfKey(holder);
    if (index < 0) {
      return null;
    }

    ViewInfo info = (ViewInfo) infos.valueAt(index);
    if (info != null) {
      int flags = info.flags;
      if ((flags & i) != 0) {
        // Only the requested bit is cleared; for example flags 12 popped with 4 leaves 8, so the
        // post record is still available.
        int remaining = flags & (i ^ -1);
        info.flags = remaining;

        ItemInfo result;
        if (i == 4) {
          result = info.preInfo;
        } else if (i == 8) {
          result = info.postInfo;
        } else {
          Preconditions.fail("Must provide flag PRE or POST");
          return null;
        }

        // Once neither bit 4 nor bit 8 remains, the entry is removed, reset and returned to the
        // pool. For example, flags 9 popped with 8 leaves 1, so the entry is released even though
        // bit 1 is still set.
        if ((remaining & 12) == 0) {
          infos.removeAt(index);
          info.flags = 0;
          info.preInfo = null;
          info.postInfo = null;
          ViewInfo.POOL.release(info);
        }
        return result;
      }
    }
    return null;
  }

  public final void clearPreFlag(androidx.recyclerview.widget.q holder) {
    ViewInfo info = (ViewInfo) this.preInfos.get(holder);
    if (info == null) {
      return;
    }
    // Clears bit 1 only and leaves any pre or post record in place.
    info.flags &= -2;
  }

  public final void removeViewHolder(androidx.recyclerview.widget.q holder) {
    LongObjectMap postInfos = this.postInfos;
    // Scans from the end and stops at the first slot holding this holder. It marks that slot with
    // the UNINITIALIZED sentinel and sets needsCompaction instead of shifting the arrays.
    for (int index = postInfos.size2() - 1; index >= 0; index--) {
      if (holder == postInfos.valueAt(index)) {
        Object[] values = postInfos.values;
        Object current = values[index];
        Object removed = RuntimeHelpers.UNINITIALIZED;
        if (current != removed) {
          values[index] = removed;
          postInfos.needsCompaction = true;
        }
        break;
      }
    }

    ViewInfo info = (ViewInfo) this.preInfos.remove(holder);
    if (info != null) {
      info.flags = 0;
      info.preInfo = null;
      info.postInfo = null;
      ViewInfo.POOL.release(info);
    }
  }
}
