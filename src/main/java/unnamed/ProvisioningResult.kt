package unnamed

/** How a provisioning of the other version's service ended: done, or failed with a code (-1 for a thrown cause). */
sealed class ProvisioningResult {
    object Done : ProvisioningResult()

    data class Failed(@JvmField val code: Int, @JvmField val cause: Throwable?) : ProvisioningResult()
}
