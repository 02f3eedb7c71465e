package unnamed

import java.lang.ref.WeakReference

/** A weak hold on a running session and the configuration it was started for; config.owner names its service owner. */
class SessionRef(@JvmField val ref: WeakReference<Any>, @JvmField val config: Config) {
    class Config(@JvmField val owner: Any?)
}
