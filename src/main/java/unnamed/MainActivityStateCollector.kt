package unnamed

import com.lanbemex.vpn.MainActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

// The activity's launched block (ReceiverDispatch kinds 1 and 6 launch it as f93(activity, null, variant)).
class MainActivityStateCollector(
    private val variant: Int,
    private val activity: MainActivity,
) : suspend (CoroutineScope) -> Unit {
    constructor(activity: MainActivity, completion: Continuation<*>?, variant: Int) : this(variant, activity)

    override suspend fun invoke(scope: CoroutineScope) = collect()

    /**
     * Variants above 2 all take the relink branch.
     */
    suspend fun collect() {
        when (variant) {
            0 -> {
                activity.accountLinker.value.prepare()
            }

            1 -> {
                activity.mainState.value.events.collect(
                    ActivityEventCollector(
                        6,
                        activity
                    )
                )
            }

            2 -> {
                when (val result = activity.accountLinker.value.link()) {
                    is LinkSuccess -> activity.viewModel().dispatch(
                        LinkCompleted(
                            result.payload.primary,
                            result.payload.secondary,
                        )
                    )

                    is LinkFailure -> activity.viewModel().dispatch(
                        LinkFailed(result.error)
                    )

                    // Cancellation dispatches nothing.
                    LinkCancelled -> Unit
                }
            }

            else -> {
                // The finally block clears progress whether linking succeeds, fails, is cancelled
                // or throws.
                try {
                    val result = activity.accountLinker.value.link()
                    if (result is LinkSuccess) {
                        activity.viewModel().dispatch(
                            RelinkCompleted(result.payload.primary, result.payload.secondary)
                        )
                    } else if (result is LinkFailure) {
                        activity.viewModel().dispatch(
                            RelinkFailed(result.error)
                        )
                    } else if (result != LinkCancelled) {
                        // Any other result throws, after progress is cleared by the finally block.
                        throw UnexpectedLinkResultException(0, 0)
                    }
                } finally {
                    activity.viewModel().clearProgress()
                }
            }
        }
    }
}
