package com.lanbemex.vpn.probe;

import java.util.Map;

import unnamed.BetaGate;

/** Default partial-result callback of {@link GroupDelayCollector}: ignores the snapshot. */
@SuppressWarnings({"ConstantConditions", "ResultOfMethodCallIgnored"})
public final class DelayMapAdapter implements BetaGate {
  // Returns the unit result and discards the map.
  @Override public final Object invoke(Object p1) {
    return GroupDelayCollector.defaultOnPartial((Map) p1);
  }
}
