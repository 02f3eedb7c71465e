/*
 * Returns an ElevatedSession for the state's looked-up profile, or null if the lookup finds none.
 */
package unnamed

internal class ProfileLoader(private val source: ProfileSource) {
  suspend fun loadProfile(state: ConnectionState, timeout: Long): ElevatedSession? {
    val profile = source.lookup(state, timeout)
    return profile?.let { ElevatedSession(state, it) }
  }
}
