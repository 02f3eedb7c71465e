package unnamed;

import kotlin.jvm.functions.Function0;

/** A time source: invoke() answers the current time in milliseconds, as a boxed Long. */
public interface Clock extends Function0<Object> {
}
