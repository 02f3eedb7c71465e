package unnamed

import java.util.function.Consumer

/** The other version's observer of ActionCoroutine kind 2, by kind (3): it passes changes on to the callback, which was first given the current value. */
class ChangePresenter(@JvmField val callback: Consumer<Any?>, @JvmField val kind: Int)
