package unnamed

import java.util.concurrent.atomic.AtomicBoolean

/** One unbroken hold of the blocking interface; live until that interface is released. */
class GuardContinuity(@JvmField val token: GuardToken) {
    val live = AtomicBoolean(true)
}
