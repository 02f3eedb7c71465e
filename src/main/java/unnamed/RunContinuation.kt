package unnamed

import kotlin.coroutines.Continuation

/**
 * The frame of SpeedTestViewModel.runTest while it waits for the run's flow: [label] is where it
 * resumes and [result] what it resumed with. A resumption calls runTest again with the sign bit of
 * the label set; the run's arguments are read only before the first suspension, so none are kept.
 */
class RunContinuation(private val viewModel: SpeedTestViewModel, completion: Continuation<*>?) :
    ForwardingSuspendLambda(0, completion) {
    @JvmField var label: Int = 0
    @JvmField var result: Any? = null

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        label = label or Int.MIN_VALUE
        return SpeedTestViewModel.runTest(viewModel, null, null, 0L, this)
    }
}
