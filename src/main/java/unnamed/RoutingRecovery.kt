/*
 * Holds an integer kind and a failed flag, set from explicit values, from a quirk lookup, or by
 * parsing the opening bits of a frame header against a SequenceConfig. runWithRecovery guards a
 * body: it runs recover first when checkFailed reports a problem, demands proof afterwards, and
 * re-checks after the body, setting failed on any positive or throwing check. onResult forwards
 * failed to one of two listener callbacks chosen by kind.
 */
package unnamed

import androidx.camera.core.internal.compat.quirk.SurfaceOrderQuirk

internal class RoutingRecovery : RecoveryGate, RoutingPolicy {
    val kind: Int
    var failed: Boolean = false

    // Reads the start of a frame header; frame types 0 and 3 always count, other
    // frames only when their 8-bit refresh mask is non-zero.
    @Throws(UnsupportedFrameException::class)
    constructor(sequence: SequenceConfig, packet: FramePacket) {
        kind = 8
        val type = packet.type
        val data = packet.data
        var result = false
        // Any packet type other than 6 or 3 is rejected before reading.
        Checks.checkArgument(type == 6 || type == 3)
        // At most four bytes are copied, from a read-only view whose position is independent, so
        // the packet buffer is left unmoved.
        val size = minOf(4, data.remaining())
        val bytes = ByteArray(size)
        data.asReadOnlyBuffer().get(bytes)
        val reader = BitReader(bytes, size)
        // Each unsupported sequence or header feature throws instead of being parsed, so only one
        // narrow header layout is read to the end.
        if (sequence.stillPictureOnly) {
            throw UnsupportedFrameException()
        }
        if (!reader.readBit()) {
            val frameType = reader.readBits(2)
            val shown = reader.readBit()
            if (sequence.decoderModelInfoPresent) {
                throw UnsupportedFrameException()
            }
            if (shown) {
                // Types 0 and 3 read no bit here and count as error resilient, so the later
                // three-bit skip applies only to other types with this bit clear.
                val errorResilient = if (frameType != 3 && frameType != 0) reader.readBit() else true
                reader.skipBit()
                if (!sequence.screenContentToolsForced) {
                    throw UnsupportedFrameException()
                }
                if (reader.readBit()) {
                    if (!sequence.integerMvForced) {
                        throw UnsupportedFrameException()
                    }
                    reader.skipBit()
                }
                if (sequence.frameIdNumbersPresent) {
                    throw UnsupportedFrameException()
                }
                if (frameType != 3) {
                    reader.skipBit()
                }
                reader.skipBits(sequence.orderHintBits)
                if (frameType != 2 && frameType != 0 && !errorResilient) {
                    reader.skipBits(3)
                }
                // Short-circuiting means the eight mask bits are read only for types 1 and 2.
                if (frameType == 3 || frameType == 0 || reader.readBits(8) != 0) {
                    result = true
                }
            } else {
                result = true
            }
        }
        failed = result
    }

    constructor(kind: Int, failed: Boolean) {
        this.kind = kind
        this.failed = failed
    }

    constructor(kind: Int) {
        this.kind = kind
    }

    constructor() {
        kind = 2
        // failed is true exactly when the registry reports SurfaceOrderQuirk present.
        failed = QuirkRegistry.instance.get(SurfaceOrderQuirk::class.java) != null
    }

    suspend fun runWithRecovery(
        hasProtectedRoute: () -> Boolean,
        retainLiveRoute: () -> Boolean,
        recoveryRequired: () -> Boolean,
        recover: suspend () -> Unit,
        body: suspend () -> Unit,
        reportRecovery: (Boolean) -> Unit,
        stopAfterRecovery: () -> Boolean
    ) {
        // A protected route without a retained live route marks failure up front, forcing
        // recovery.
        if (hasProtectedRoute() && !retainLiveRoute()) failed = true
        if (checkFailed(recoveryRequired)) {
            try {
                recover()
                // Recovery counts only if the check clears and the live route is retained;
                // otherwise the thrown error reaches the catch, which sets failed and reports
                // false.
                if (recoveryRequired() || !retainLiveRoute()) {
                    throw IllegalStateException("routing recovery proof unavailable")
                }
                failed = false
                reportRecovery(true)
            } catch (error: Throwable) {
                failed = true
                reportRecovery(false)
                throw error
            }
            // Recovery succeeded; the caller may skip the body.
            if (stopAfterRecovery()) return
        }
        try {
            body()
            // A check that turns true after a successful body still throws; the finally re-runs
            // the check on every exit, so failed is set for later calls even when the body threw.
            if (checkFailed(recoveryRequired)) {
                throw IllegalStateException("routing recovery required")
            }
        } finally {
            checkFailed(recoveryRequired)
        }
    }

    /**
     * Marks recovery as needed when the check says so or throws, and returns the current state.
     */
    fun checkFailed(recoveryRequired: () -> Boolean): Boolean {
        val required = try {
            recoveryRequired()
        } catch (error: Throwable) {
            failed = true
            throw error
        }
        if (required) failed = true
        return failed
    }

    // A check that throws counts as unsafe.
    fun evaluateProof(hasProtectedRoute: () -> Boolean, retainLiveRoute: () -> Boolean) {
        // This overwrites failed outright, so it can clear a failure that checkFailed set.
        failed = runCatching { hasProtectedRoute() || !retainLiveRoute() }.getOrDefault(true)
    }

    override fun onResult(listener: Any?) {
        val target = listener as BooleanStateListener
        // Only kind 4 uses the primary callback; every other kind, including the companion
        // instances' kind 0, uses the secondary one.
        when (kind) {
            4 -> target.onPrimaryStateChanged(failed)
            else -> target.onSecondaryStateChanged(failed)
        }
    }

    override fun toString(): String =
        when (kind) {
            // expected is the negation of failed, so withRecovery prints expected=false.
            0 -> "IncorrectFragmentation{expected=${!failed}}"
            else -> super.toString()
        }

    internal companion object {
        @JvmField
        val withRecovery = RoutingRecovery(0, true)

        @JvmField
        val withoutRecovery = RoutingRecovery(0, false)
    }
}
