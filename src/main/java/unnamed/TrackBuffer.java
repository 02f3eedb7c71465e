package unnamed;

import android.util.SparseArray;

// Per-track state: a sink, two sparse lookup tables, timestamps, a counter and flags.
public final class TrackBuffer {

  public long offset;
  public long lastTime;
  public long duration;
  public int sequence;
  public final SparseArray pending;
  public boolean ready;
  public final Source sink;
  public final SparseArray tracks;
  public boolean ended;
  public boolean active;
  public long baseTime;

  /**
   * tracks and pending start empty and ready starts false. The other counters, times and flags
   * start at Java's zero or false defaults.
   */
  public TrackBuffer(Source sink) {
    this.sink = sink;
    this.tracks = new SparseArray();
    this.pending = new SparseArray();
    new ByteCursor(new byte[128], 0, 0);
    this.ready = false;
  }
}
