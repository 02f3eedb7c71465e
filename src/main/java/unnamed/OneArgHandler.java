package unnamed;

import kotlin.jvm.functions.Function1;

/** A suspend function of no argument in its compiled form: invoke(continuation). */
public interface OneArgHandler extends Function1<Object, Object> {
}
