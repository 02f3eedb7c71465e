/*
 * Suspend block that, when invoked, asks owner to apply target's id as the server override.
 */
package unnamed

/** Makes target the selected server. */
class ServerSelectTask(@JvmField val owner: ConnectionManager, @JvmField val target: Server, completion: Any?, @JvmField val kind: Int) :
    suspend () -> Unit {
    override suspend fun invoke() {
        owner.applyServerOverride(target.id)
    }
}
