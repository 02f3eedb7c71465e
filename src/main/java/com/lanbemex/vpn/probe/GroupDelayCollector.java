package com.lanbemex.vpn.probe;

import android.util.Log;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import soldaren.CommandClientHandler;
import soldaren.ConnectionEvents;
import soldaren.LogIterator;
import soldaren.OutboundGroup;
import soldaren.OutboundGroupItem;
import soldaren.OutboundGroupItemIterator;
import soldaren.OutboundGroupIterator;
import soldaren.StatusMessage;
import soldaren.StringIterator;

import unnamed.BetaGate;
import unnamed.ChannelGate;
import unnamed.Clock;
import unnamed.ConfigMarker;
import unnamed.DefaultMarker;
import unnamed.MapFactory;
import unnamed.Checks;
import unnamed.ServiceLogger;
import unnamed.StartMark;
import unnamed.VoidResult;
import kotlin.Unit;

/**
 * A {@link CommandClientHandler} that keeps the URL-test delays of the members of a single outbound
 * group, reported through the group stream of a probe command client.
 */
public final class GroupDelayCollector implements CommandClientHandler {
  private final String groupTag;
  private final ConfigMarker finished;
  private final BetaGate onPartial;
  private final Clock nowMillis;

  /**
   * This is concurrent because measured() and the isEmpty check in collect read it without
   * stateLock.
   */
  private final ConcurrentHashMap<String, Integer> delays = new ConcurrentHashMap<>();

  /**
   * This lock guards members, lastSnapshotMillis and allMembersStarted, which must change
   * together.
   */
  private final Object stateLock = new Object();

  /**
   * This is the item count of the latest snapshot, including items without a tag.
   */
  private int members;

  private Long lastSnapshotMillis;

  /**
   * This is null while more than ten members lack a delay. It is valid only while its memberCount
   * equals members.
   */
  private StartMark allMembersStarted;

  @Override public void connected() {}

  @Override public void disconnected(String message) {
    Log.d("Lumen", "probe group stream disconnected");
  }

  @Override public void clearLogs() {}

  @Override public void writeLogs(LogIterator messages) {
    while (messages != null && messages.hasNext()) {
      messages.next();
    }
  }

  /**
   * The time at which probing settles: 15 s after {@code base} for groups of up to ten members.
   * For larger groups, 15 s after the later of {@code base} and the moment all members had started
   * (or the last snapshot), capped by a ceiling that grows by 15 s per further ten members.
   */
  public final long settleHorizonMillis(long base) {
    synchronized (stateLock) {
      Long grown = lastSnapshotMillis;
      int live = members;
      StartMark closed = allMembersStarted;
      if (live <= 10) {
        return base + 15000L;
      }
      // The ceiling adds 15 s per started ten members beyond the first ten. For live=11 that is
      // base+15000; for live=25 it is (34/10-1)*15000 = base+30000.
      long ceiling = base + (live > 10 ? ((live + 9) / 10 - 1) * 15000L : 0L);
      // A mark recorded for a different member count is stale and falls back to the last snapshot
      // time.
      if (closed == null || closed.memberCount != live) {
        closed = null;
      }
      long settleTicks;
      if (closed != null) {
        settleTicks = closed.startedAt;
      } else {
        settleTicks = grown != null ? grown : base;
      }
      long t = settleTicks >= base ? settleTicks : base;
      // Example: live=25, base=0, mark at 40000. The time is capped at 30000, so the result is
      // 45000.
      return (t <= ceiling ? t : ceiling) + 15000L;
    }
  }

  /** Member latencies in ms measured so far; only positive delays are kept. */
  public final Map<String, Integer> measured() {
    return MapFactory.copyOf(delays);
  }

  @Override
  public void writeOutbounds(OutboundGroupItemIterator items) {
    while (items != null && items.hasNext()) {
      items.next();
    }
  }

  /** Feeds the items of the configured group to {@link #collect}. */
  @Override
  public void writeGroups(OutboundGroupIterator groups) {
    try {
      while (groups != null && groups.hasNext()) {
        OutboundGroup g = groups.next();
        if (g == null) {
          continue;
        }
        if (!Checks.areEqual(g.getTag(), groupTag)) {
          continue;
        }
        collect(g.getItems());
      }
    } catch (Exception e) {
      // A bad update is logged and not thrown back into the command client's callback.
      ServiceLogger.log(5, "reading a probe group update failed", e);
    }
  }

  @Override
  public void initializeClashMode(StringIterator modes, String current) {
    while (modes != null && modes.hasNext()) {
      modes.next();
    }
  }

  @Override
  public void updateClashMode(String mode) {}

  @Override public void writeConnectionEvents(ConnectionEvents events) {}

  @Override public void setDefaultLogLevel(int level) {}

  @Override public void writeStatus(StatusMessage status) {}

  public GroupDelayCollector(String groupTag, ConfigMarker finished, BetaGate onPartial, Clock nowMillis) {
    this.groupTag = groupTag;
    this.finished = finished;
    this.onPartial = onPartial;
    this.nowMillis = nowMillis;
  }

  public GroupDelayCollector(String groupTag, ConfigMarker finished, BetaGate onPartial, Clock nowMillis, int mask, DefaultMarker marker) {
    // Bit 4 replaces the callback with DelayMapAdapter and bit 8 replaces the clock with
    // MonotonicClock. The marker is not read.
    this(groupTag, finished, (mask & 4) != 0 ? new DelayMapAdapter() : onPartial, (mask & 8) != 0 ? new MonotonicClock() : nowMillis);
  }

  public final Clock getNowMillis() {
    return nowMillis;
  }

  /**
   * Merges one group snapshot's positive delays, tracks when all members had started, signals
   * completion once every member has a delay and publishes the partial result.
   */
  private final void collect(OutboundGroupItemIterator items) {
    Map<String, Integer> out = new HashMap<>();
    int seen = 0;
    while (items != null && items.hasNext()) {
      OutboundGroupItem item = items.next();
      if (item == null) {
        continue;
      }
      seen++;
      String uuid = item.getTag();
      if (uuid == null) {
        continue;
      }
      int delay = item.getURLTestDelay();
      if (delay > 0) {
        out.put(uuid, delay);
      }
    }
    // This is true only when every non-null item of this snapshot had a tag and a positive delay.
    // An empty snapshot never completes.
    boolean incomplete = seen > 0 && out.size() == seen;
    synchronized (stateLock) {
      delays.putAll(out);
      // The clock is read under the lock, so lastSnapshotMillis follows the order of merged
      // snapshots.
      long now = ((Number) nowMillis.invoke()).longValue();
      members = seen;
      lastSnapshotMillis = now;
      StartMark mark = allMembersStarted;
      int arrived = delays.size();
      if (seen > 0) {
        // arrived counts every delay merged so far, across snapshots. Example: seen=30 with
        // arrived=19 clears the mark, while arrived=20 keeps or sets it.
        if (arrived + 10 < seen) {
          mark = null;
        } else if (mark == null || mark.memberCount != seen) {
          mark = new StartMark(now, seen);
        }
        allMembersStarted = mark;
      } else {
        // An empty snapshot clears the mark, so the horizon falls back to the snapshot time.
        mark = null;
        allMembersStarted = mark;
      }
    }
    // Completion is signalled outside the lock and again on every fully measured snapshot.
    if (incomplete) {
      ((ChannelGate) finished).complete(VoidResult.INSTANCE);
    }
    if (!delays.isEmpty()) {
      try {
        // A copy is published so the callback never sees later merges. A failing callback is
        // logged and collection goes on.
        onPartial.invoke(MapFactory.copyOf(delays));
      } catch (Throwable e) {
        ServiceLogger.log(5, "publishing a partial probe result failed", e);
      }
    }
  }

  private static final Unit unitFromMap(Map it) {
    return VoidResult.INSTANCE;
  }

  private static final long monotonicMillis() {
    // Only differences between readings are meaningful; this is not wall-clock time.
    return System.nanoTime() / 1000000L;
  }

  public static Unit defaultOnPartial(Map map) {
    return unitFromMap(map);
  }

  public static long defaultNowMillis() {
    return monotonicMillis();
  }
}
