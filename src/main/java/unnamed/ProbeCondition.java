package unnamed;

import kotlin.jvm.functions.Function0;

/** Whether a proof probe may still go on (answers a Boolean): the caller's condition, checked with the deadline. */
public interface ProbeCondition extends Function0 {
}
