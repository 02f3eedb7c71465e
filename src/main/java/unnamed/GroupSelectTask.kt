package unnamed

/** Records the profile group the user asked for as the selection's profile kind. */
class GroupSelectTask(@JvmField val owner: ConnectionManager, @JvmField val groupId: String?, completion: Any?, @JvmField val kind: Int) :
    suspend () -> Unit {
    override suspend fun invoke() {
        if (groupId != null) {
            owner.syncRepository.selectProfile(null, groupId)
        }
    }
}
