package unnamed

/** The value a result event carries (EventCollector kind 2): a Success or a FailureResult. */
typealias FailureHolderValue = Any
