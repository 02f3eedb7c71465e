package unnamed

import android.os.ParcelFileDescriptor

/** The one tun descriptor the native engine owns, with the generation that owns it. */
class NativeTunSlot {
    val lock = Any()
    var owner: EngineGeneration? = null
    var descriptor: ParcelFileDescriptor? = null

    /** Puts the owner's new descriptor in; returns the one it replaces. Another owner's slot throws. */
    fun swap(owner: EngineGeneration, next: ParcelFileDescriptor): ParcelFileDescriptor? = synchronized(lock) {
        val held = this.owner
        check(held == null || held === owner) { "tun slot belongs to another generation" }
        val previous = descriptor
        this.owner = owner
        descriptor = next
        previous
    }
}
