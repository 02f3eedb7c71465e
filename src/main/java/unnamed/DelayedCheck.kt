/*
 * Holds standalone suspend lambdas: a three-second pause, sign and zero tests on an Int, and an
 * endless collection of the store's flow into a StoreCollector.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

object DelayedCheck {

    val waitThreeSeconds: suspend CoroutineScope.() -> Unit = {
        delay(3_000L)
    }

    val isPositive: suspend (Int) -> Boolean = { it > 0 }

    // Collecting a state flow never completes normally.
    val collectStore: suspend CoroutineScope.() -> Nothing = {
        ObserverHub.store.flow.collect(StoreCollector())
    }

    val isZero: suspend (Int) -> Boolean = { it == 0 }
}
