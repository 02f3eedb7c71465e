/*
 * Handles one press gesture started through invoke with a PressScope and a packed offset. It
 * launches a first coroutine carrying that offset, waits for awaitRelease, then launches a second
 * coroutine with the Boolean the wait returned. Both launches use the same scope, config and
 * subscriber. invokeSuspend can suspend only on awaitRelease, and step 1 just checks the resumed
 * result before the second launch.
 */
package unnamed

import kotlin.coroutines.Continuation

class LaunchCoroutine(
    private val scope		: AppScope,
    private val config		: BoxConfig,
    private val subscriber	: StateSubscriber,
    completion				: Continuation<*>?
) : BaseContinuation(3, completion), Function3<Any?, Any?, Any?, Any?>
{
    override fun invokeSuspend(result : Any?) : Any?
    {
        var outcome = result

        when (step) {
            0 -> {
                Coroutines.throwOnFailure(outcome)

                val press = pressScope
                val offset = position

                // The first launch starts before the wait begins, so it does not depend on how the
                // press ends.
                CoroutineLauncher.launch(scope, null, null, IndexedSuspendLambda(config, offset, subscriber, null, 9), 3)

                step = 1

                outcome = press.awaitRelease(this)

                if (outcome === SuspendState.COROUTINE_SUSPENDED) {
                    return outcome
                }
            }
            1 -> {
                Coroutines.throwOnFailure(outcome)
            }
            else -> {
                ErrorUtils.illegalState("call to 'resume' before 'invoke' with coroutine")

                return null
            }
        }

        // A resumed value reaches this cast through step 1, so it must be the Boolean from
        // awaitRelease.
        val released = outcome as Boolean

        CoroutineLauncher.launch(scope, null, null, PressResultLambda(config, released, subscriber, null), 3)

        return Unit
    }

    override fun invoke(
        first : Any?,
        second : Any?,
        third : Any?
    ) : Any?
    {
        // A new coroutine is made for every press, so pressScope and position never carry over
        // from an earlier one.
        val press = first as PressScope
        val offset = (second as DelayValue).packedValue
        val completion = third as Continuation<*>

        val coroutine = LaunchCoroutine(scope, config, subscriber, completion)
        coroutine.pressScope = press
        coroutine.position = offset

        return coroutine.invokeSuspend(Unit)
    }

    private var step		: Int = 0
    private lateinit var pressScope	: PressScope
    private var position	: Long = 0L
}
