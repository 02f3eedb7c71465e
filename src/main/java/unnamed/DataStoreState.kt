package unnamed

/**
 * What the speed-test view model itself holds: whether a run is going and in which step, the last
 * result, the notice shown, and the open sheet. The screen state is built from it and the catalog.
 */
data class DataStoreState(
    @JvmField val running: Boolean,
    @JvmField val phase: SpeedTestPhase?,
    @JvmField val result: SpeedResult?,
    @JvmField val error: SpeedError?,
    @JvmField val sheet: SpeedSheet?,
) {
    companion object {
        /**
         * A copy in the compiled form: bit i of [mask] keeps field i (0 running, 1 phase, 2 result,
         * 3 error, 4 sheet); a cleared bit takes the given value, and for running that is false.
         */
        @JvmStatic
        fun copy(state: DataStoreState, phase: SpeedTestPhase?, result: SpeedResult?, error: SpeedError?, sheet: SpeedSheet?, mask: Int): DataStoreState =
            DataStoreState(
                if (mask and 1 != 0) state.running else false,
                if (mask and 2 != 0) state.phase else phase,
                if (mask and 4 != 0) state.result else result,
                if (mask and 8 != 0) state.error else error,
                if (mask and 16 != 0) state.sheet else sheet,
            )
    }
}
