package unnamed

/** A function of two arguments (Function2); a suspend function of one takes its continuation last. */
typealias Invokable2 = Function2<Any?, Any?, Any?>
