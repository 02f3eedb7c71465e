package unnamed

/** Checks the token a route was issued with before a connect uses it. */
fun interface RouteVerifier {
    fun check(token: String?): Boolean
}
