/*
 * Runs a suspending block in the activity's scope, chosen by variant. Variant 0 prepares the
 * GoogleSignInHelper held in deferredState. Variant 1 collects the account store's events with an
 * ActivityEventHandler of kind 6 and suspends for as long as that collection runs. Variant 2 and
 * any higher variant sign in with Google. They forward a token or an error message key to the home
 * view model as link or relink events.
 */
package unnamed

import com.lanbemex.vpn.MainActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

// The activity's launched block (ReceiverDispatch kinds 1 and 6 launch it as f93(activity, null, variant)).
// Variant 2 is the Google account's deletion (MainActivity.startGoogleAccountDeletion): a Google sign-in
// with the activity's helper (its account linker), whose token the home view model deletes the account with.
class MainActivityStateCollector(
    private val variant: Int,
    private val activity: MainActivity,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The completion argument is dropped; only activity and variant are kept, in swapped order.
     */
    constructor(activity: MainActivity, completion: Continuation<*>?, variant: Int) : this(variant, activity)

    /**
     * Making the class a suspend function of CoroutineScope lets it be passed directly as a launch
     * block.
     */
    override suspend fun invoke(scope: CoroutineScope) = collect()

    suspend fun collect() {
        when (variant) {
            0 -> {
                (activity.deferredState.value as GoogleSignInHelper).prepare()
            }

            1 -> {
                activity.appComponent.accountStore.value.events.collect(
                    ActivityEventHandler(
                        6,
                        activity
                    )
                )
            }

            2 -> {
                // A cancelled sign-in sends no event; only a token or an error reaches the view
                // model.
                when (val result = (activity.deferredState.value as GoogleSignInHelper).signInWithGoogle()) {
                    is TokenResult -> activity.getHomeViewModel().onEvent(
                        LinkCompleted(
                            result.token.idToken,
                            result.token.nonce,
                        )
                    )

                    is ErrorResult -> activity.getHomeViewModel().onEvent(
                        LinkFailed(result.messageKey)
                    )

                    SignInCancelled -> Unit
                }
            }

            else -> {
                // The finally clears progress on every exit, whether by a token, an error, a
                // cancel, a thrown exception or a coroutine cancellation.
                try {
                    val result = (activity.deferredState.value as GoogleSignInHelper).signInWithGoogle()
                    if (result is TokenResult) {
                        activity.getHomeViewModel().onEvent(
                            RelinkCompleted(result.token.idToken, result.token.nonce)
                        )
                    } else if (result is ErrorResult) {
                        activity.getHomeViewModel().onEvent(
                            RelinkFailed(result.messageKey)
                        )
                    } else if (result != SignInCancelled) {
                        // A result of any other type throws, and the finally still clears
                        // progress.
                        throw NoWhenBranchMatchedException()
                    }
                } finally {
                    activity.getHomeViewModel().clearProgress()
                }
            }
        }
    }
}
