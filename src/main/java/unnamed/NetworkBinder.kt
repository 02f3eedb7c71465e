package unnamed

/** Binds the network a released lease held; null when there is none. */
fun interface NetworkBinder {
    fun bind(lease: LeaseHandle): ArmedNetwork.Network?
}
