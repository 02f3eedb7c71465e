package com.lanbemex.vpn.probe

/**
 * A running probe's handshake batch as its progress shows it: the masks of probes whose handshake
 * is still pending and of those whose server stayed silent, and how the batch is closed.
 */
class HandshakeBatch(
    val pendingMask: () -> Long,
    val silentMask: () -> Long,
    val close: () -> Unit,
)
