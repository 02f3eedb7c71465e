package unnamed;

import kotlin.jvm.functions.Function0;

/** A tunnel session's no-argument hook (its policy, session factory, retry policy, cancelled check): a Function0. */
public interface ServiceBinding extends Function0<Object> {
}
