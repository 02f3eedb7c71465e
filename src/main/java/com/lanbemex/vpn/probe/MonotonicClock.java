package com.lanbemex.vpn.probe;

import unnamed.Clock;

/** Monotonic clock in milliseconds, derived from {@link System#nanoTime()}. */
@SuppressWarnings("ConstantConditions")
public final class MonotonicClock implements Clock {
  /**
   * Boxed Long in milliseconds; only differences carry meaning.
   */
  @Override public final Object invoke() {
    return GroupDelayCollector.defaultNowMillis();
  }
}
