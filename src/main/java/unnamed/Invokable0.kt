package unnamed

/** A function of no argument (kotlin.jvm.functions.Function0) as the speed-test model names it. */
typealias Invokable0 = Function0<Any?>
