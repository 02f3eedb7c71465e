package unnamed

/** A function of one argument (Function1); a suspend function of none takes its continuation here. */
typealias Invokable1 = Function1<Any?, Any?>
