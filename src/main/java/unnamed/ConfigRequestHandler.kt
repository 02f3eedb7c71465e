/*
 * Handles a config request by variant. Variant 0 hands an ApplyConfigAction's value to the runtime
 * when its state is ready, or else saves it to the store. Other variants import an
 * ImportConfigAction's value.
 */
package unnamed

class ConfigRequestHandler(
    private val variant: Int,
    private val owner: ConfigRepository,
    private val request: Any,
) {
    suspend fun run() {
        when (variant) {
            0 -> {
                val runtime = owner.runtime
                val host = runtime?.state
                val currentState = host?.source?.value
                // If the runtime, its state or its current value is null, the request counts as
                // not ready and the value is saved instead.
                if (currentState?.ready == true) {
                    runtime?.submit((request as ApplyConfigAction).value)
                } else {
                    owner.store.save((request as ApplyConfigAction).value)
                }
            }

            else -> {
                owner.importConfig((request as ImportConfigAction).value)
            }
        }
    }
}
