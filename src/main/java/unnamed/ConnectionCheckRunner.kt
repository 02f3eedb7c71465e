/*
 * Forwards each run call to the matching view model operation and adds no logic of its own.
 */
package unnamed

internal class ConnectionCheckRunner(private val viewModel: AccountViewModel) {
    suspend fun runUpdate() {
        viewModel.update()
    }

    suspend fun runReload() {
        viewModel.reload()
    }

    suspend fun runFetch() = viewModel.fetch()
}
