package com.lanbemex.vpn.probe

import kotlinx.coroutines.withTimeoutOrNull
import unnamed.ChannelGate

/**
 * Waits until [gate] opens (every member measured, or the probe cancelled) or the group's settle
 * horizon passes, then answers the delays measured so far. The horizon moves as snapshots arrive,
 * so it is read again after each wait.
 */
suspend fun GroupDelayCollector.await(gate: ChannelGate): Map<String, Int> {
    val base = (nowMillis.invoke() as Number).toLong()
    while (true) {
        val remaining = settleHorizonMillis(base) - (nowMillis.invoke() as Number).toLong()
        if (remaining <= 0L || withTimeoutOrNull(remaining) { gate.await() } != null) {
            return measured()
        }
    }
}
