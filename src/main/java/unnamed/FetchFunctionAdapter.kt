/*
 * Adapts a Fetcher to the FetchFunction interface.
 */
package unnamed

fun interface FetchFunction {
    suspend fun fetch(target: String): Result<ProfileLink>
}

/**
 * The bound reference forwards every target to this one fetcher instance.
 */
fun FetchFunctionAdapter(fetcher: Fetcher): FetchFunction = FetchFunction(fetcher::fetch)
