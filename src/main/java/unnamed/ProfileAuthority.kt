package unnamed

import android.content.Context
import android.os.Process
import android.os.UserManager

/**
 * Answers for the Android user profile this process runs in while the owner that asks is still valid: the
 * profile's principal ("profile:<serial>") and the uid an installed package has in it.
 */
class ProfileAuthority(private val context: Context, private val valid: () -> Boolean) {
    /** A package's uid in this profile, or the error that kept it from being resolved (uid -1 then). */
    class Resolution(@JvmField val uid: Int, @JvmField val error: Throwable?)

    fun currentPrincipal(): String? {
        if (!valid()) return null
        val userManager = context.getSystemService(UserManager::class.java) ?: return null
        val serial = userManager.getSerialNumberForUser(Process.myUserHandle())
        return if (serial >= 0) "profile:$serial" else null
    }

    fun resolve(packageName: String): Resolution =
        try {
            check(valid()) { "routing owner no longer valid" }
            Resolution(context.packageManager.getPackageUid(packageName, 0), null)
        } catch (e: Exception) {
            Resolution(-1, e)
        }
}
