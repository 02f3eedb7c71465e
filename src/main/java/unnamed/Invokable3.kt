package unnamed

/** A function of three arguments (Function3); a suspend function of two takes its continuation last. */
typealias Invokable3 = Function3<Any?, Any?, Any?, Any?>
