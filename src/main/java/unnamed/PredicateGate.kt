package unnamed

class PredicateGate {
  @JvmField
  var satisfied = false

  // A false result or a failure clears the flag; nothing here sets it.
  suspend fun awaitPredicate(predicate: PredicateCall) {
    try {
      // A non-Boolean result fails the cast and lands in the catch below.
      if (!(predicate() as Boolean)) {
        satisfied = false
      }
    } catch (e: Throwable) {
      satisfied = false
    }
  }
}
