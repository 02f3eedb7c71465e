package unnamed

import android.os.ParcelFileDescriptor

/**
 * Closes the engine's tun descriptors. A close that throws leaves it uncertain whether the
 * interface is gone; that descriptor is kept so no new tun is opened over it.
 */
class NativeCloses(private val closer: (ParcelFileDescriptor) -> Unit) {
    val lock = Any()
    var uncertain: ParcelFileDescriptor? = null

    fun close(descriptor: ParcelFileDescriptor): Boolean {
        return try {
            closer(descriptor)
            true
        } catch (e: Exception) {
            synchronized(lock) {
                uncertain = descriptor
            }
            false
        }
    }
}
