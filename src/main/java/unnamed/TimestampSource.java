package unnamed;

import kotlin.jvm.functions.Function0;

/** The wall clock a speed-test run is stamped with: invoke() answers epoch milliseconds (a Long). */
public interface TimestampSource extends Function0<Object> {
}
