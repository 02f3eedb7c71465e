/*
 * Runs one session call as a suspend lambda over an AppScope: kind 0 calls fetch on the session's
 * ApiService, and kind 1 calls refresh on the session itself. Both take the session from the
 * container at run time. invoke builds a fresh coroutine through create and starts it.
 * invokeSuspend issues the call at step 0 and only checks the resumed result at step 1, returning
 * either the suspended marker or the call's value unchanged.
 */
package unnamed

import kotlin.coroutines.Continuation

class FetchCoroutine(
    private val container	: AppContainer,
    completion				: Continuation<*>?,
    private val kind		: Int,
) : BaseContinuation(2, completion), Function2<Any?, Any?, Any?>
{
    override fun create
            (
        value : Any?,
        completion : Continuation<*>
    ) : Continuation<*>
    {
        return when (kind) {
            // The scope value is not kept, because neither branch reads it; only container and
            // kind carry over.
            0 -> FetchCoroutine(container, completion, 0)
            else -> FetchCoroutine(container, completion, 1)
        }
    }

    override fun invoke(
        first : Any?,
        second : Any?
    ) : Any?
    {
        return (create(first as AppScope, second as Continuation<*>) as FetchCoroutine).invokeSuspend(Unit)
    }

    override fun invokeSuspend
            (
        value : Any?
    ) : Any?
    {
        val e = SuspendState.COROUTINE_SUSPENDED
        var result : Any? = value

        when (kind)
        {
            0 ->
            {
                when (step)
                {
                    0 ->
                    {
                        Coroutines.throwOnFailure(result)
                        val session = container.session()

                        // step becomes 1 before the call, so a resume after suspension lands in
                        // the check-only branch and returns the delivered result.
                        step = 1

                        result = (session.api as ApiService).fetch(this)

                        if(result === e)
                        {
                            result = e
                        }
                    }
                    1 -> Coroutines.throwOnFailure(result)
                    else ->
                    {
                        ErrorUtils.illegalState("call to 'resume' before 'invoke' with coroutine")
                        result = null
                    }
                }
            }
            else ->
            {
                when (step)
                {
                    0 ->
                    {
                        Coroutines.throwOnFailure(result)

                        val session = container.session()

                        step = 1

                        result = session.refresh(this)

                        if(result === e)
                        {
                            result = e
                        }
                    }
                    1 -> Coroutines.throwOnFailure(result)
                    else ->
                    {
                        ErrorUtils.illegalState("call to 'resume' before 'invoke' with coroutine")
                        result = null
                    }
                }
            }
        }

        return result
    }

    /**
     * Resume position: 0 before the call, 1 after it; any other value means resume was called
     * before invoke.
     */
    private var	step		: Int = 0
}
