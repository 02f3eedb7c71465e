package unnamed;

import kotlin.jvm.functions.Function2;

/** A suspend function of one argument in its compiled form: invoke(value, continuation). */
public interface TwoArgHandler extends Function2<Object, Object, Object> {
}
