package unnamed

/** A `when` over a closed set met a value outside it. */
object WhenBranches {
    @JvmStatic
    fun noMatch(): Nothing = throw NoWhenBranchMatchedException()
}
