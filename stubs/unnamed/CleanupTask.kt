// Stand-in for the clean-up block DataStore queues for a migration that ran (SuspendStateTask kind 4): it removes
// the migrated keys.
package unnamed

class CleanupTask(
    private val migration: PreferencesMigration,
    private val completion: Any?,
    private val kind: Int,
) : suspend () -> Unit {
    override suspend fun invoke() {
        migration.cleanUp()
    }
}
