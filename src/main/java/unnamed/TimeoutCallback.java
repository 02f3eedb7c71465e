package unnamed;

import kotlin.jvm.functions.Function0;

/** Answers (Boolean) whether the VPN proof a socket depends on still holds. */
public interface TimeoutCallback extends Function0 {
}
