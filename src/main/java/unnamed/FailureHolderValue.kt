package unnamed

/** The value a result event carries (EventCollector kind 2): a SuccessResult or a FailureResult. */
typealias FailureHolderValue = Any
