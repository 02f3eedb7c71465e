package unnamed

/**
 * Default is null, so without a provided value the check below lets the session launch.
 */
val TextInputSessionLocal = CompositionLocalKey<Any?> { null }

/**
 * Starts a text input session for [semanticsOwner] through the node's owner.
 *
 * The node must be attached.
 */
suspend fun establishTextInputSession(
    semanticsOwner: InputSessionNode,
    block: TextInputSessionBlock
): Nothing {
    require(semanticsOwner.node.isAttached) {
        "establishTextInputSession called from an unattached node"
    }

    val owner = ownerOf(semanticsOwner)
    val localMap = layoutNodeOf(semanticsOwner).localMap as LocalValueMap
    // Sessions are only started here when no value is provided for the local.
    if (readLocal(localMap, TextInputSessionLocal) != null) {
        interceptedSessionUnsupported()
    }
    launchTextInputSession(owner, block)
}

/**
 * Owner must be an OwnerView; any other owner type fails the cast with ClassCastException.
 */
suspend fun launchTextInputSession(
    owner: NodeOwner,
    block: suspend (Any?) -> Nothing
): Nothing {
    (owner as OwnerView).runTextInputSession(block)
}
