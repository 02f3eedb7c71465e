package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * The location picker's load (its LaunchedEffect block, restarted by the refresh counter): the latest load action is
 * called with the latest requested codes, and its list of CountryAvailability replaces the loaded countries.
 * loading (the first flag) is set while it runs; failed (the second flag) tells whether the last load threw.
 * A cancelled load (the picker closed or the load restarted) changes nothing.
 */
class CountryLoadEffect(
    @JvmField val loading: StateBox,
    @JvmField val failed: StateBox,
    @JvmField val loadAction: StateBox,
    @JvmField val loadedCountries: StateBox,
    @JvmField val codes: StateBox,
    @JvmField val completion: Continuation<*>?,
) : Function2<Any?, Any?, Any?> {
    private val block: suspend (CoroutineScope) -> Unit = { load() }

    private suspend fun load() {
        loading.value = true
        failed.value = false
        try {
            val action = loadAction.value as Function2<Any?, Any?, Any?>
            val requested = codes.value
            val result = suspendCoroutineUninterceptedOrReturn<Any?> { cont -> action.invoke(requested, cont) }
            loadedCountries.value = result as List<CountryAvailability>
        } catch (e: kotlin.coroutines.cancellation.CancellationException) {
            throw e
        } catch (e: Exception) {
            failed.value = true
        } finally {
            loading.value = false
        }
    }

    override fun invoke(scope: Any?, continuation: Any?): Any? =
        (block as Function2<Any?, Any?, Any?>).invoke(scope, continuation)
}
