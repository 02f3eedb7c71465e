package unnamed

/** Why the other version's connection engine is asked to recover its tunnel. */
enum class RecoveryReason {
    /** The physical network under the tunnel changed to another handle. */
    RecoveryPhysicalNetworkChanged
}
