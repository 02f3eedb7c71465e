// Stand-in for the Compose UI node the scrolling logic is attached to: whether it is attached, and the view that
// owns it (requireOwnerView).
package unnamed

interface HostViewHolder {
    val isAttached: Boolean

    val ownerView: HostView
}

/** requireView(): the view that owns the attached node. */
fun requireOwnerView(holder: HostViewHolder): HostView = holder.ownerView
