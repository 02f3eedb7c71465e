package unnamed;

import kotlin.jvm.functions.Function3;

/** A suspend function of two arguments in its compiled form: invoke(first, second, continuation). */
public interface ThreeArgHandler extends Function3<Object, Object, Object, Object> {
}
