package unnamed;

import kotlin.jvm.functions.Function1;

/** A tunnel session's hook on one start id (start, check, stop, release): a Function1. */
public interface ServiceCallback extends Function1<Object, Object> {
}
