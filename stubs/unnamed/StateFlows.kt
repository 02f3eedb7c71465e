// Stand-in for kotlinx.coroutines.flow.StateFlowKt as the Java and Kotlin callers name it: create/of
// make a real MutableStateFlow that the callers may also write through MutableState.updateState.
package unnamed

object StateFlows {
    @JvmStatic
    fun create(initial: Any?): SettableStateFlow = SettableStateFlow(initial)

    @JvmStatic
    fun of(initial: Any?): SettableStateFlow = SettableStateFlow(initial)
}
