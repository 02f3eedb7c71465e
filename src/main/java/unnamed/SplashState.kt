package unnamed

/**
 * What the splash shows: where the start stands, the splash step on screen (its text, null once the last
 * one has been shown) and how many steps have been shown, whether the splash is over, how many times the
 * start was retried and why it stopped.
 */
data class SplashState(
    @JvmField val phase: StartupPhase = StartupPhase.CORE,
    @JvmField val index: Int = 0,
    @JvmField val content: Int? = null,
    @JvmField val finished: Boolean = false,
    @JvmField val attempt: Int = 0,
    @JvmField val error: StartupError? = null,
) {
    companion object {
        /**
         * copy$default as DispatchFunction2 kind 0 calls it: bit i of mask keeps the state's field i (phase,
         * index, content, finished, attempt, error); finished and error, having no argument, are reset.
         */
        @JvmStatic
        fun copy(state: SplashState, phase: StartupPhase?, index: Int, content: Int?, attempt: Int, mask: Int) = SplashState(
            if (mask and 1 != 0) state.phase else phase ?: StartupPhase.CORE,
            if (mask and 2 != 0) state.index else index,
            if (mask and 4 != 0) state.content else content,
            mask and 8 != 0 && state.finished,
            if (mask and 16 != 0) state.attempt else attempt,
            if (mask and 32 != 0) state.error else null,
        )
    }
}
