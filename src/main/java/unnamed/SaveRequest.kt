/*
 * Sends one SaveItem through a RepoClient as a resumable two-argument suspend block with a single
 * suspension point. Variant 0 wraps the item in a SaveItemEvent first, while variants 1 and 2 send
 * the item itself. create copies the item, client and variant into a new instance, and invoke
 * calls create and runs that instance from label 0. A resume at label 1 only rethrows a failure
 * from the send.
 */
package unnamed

import kotlin.coroutines.Continuation

class SaveRequest : SuspendLambdaBase, BinaryFunction {

    var label = 0
    val variant: Int
    val client: RepoClient
    val item: SaveItem

    /**
     * Always builds variant 0. Its parameter order (item first) differs from the other
     * constructor, which takes the variant explicitly.
     */
    constructor(item: SaveItem, client: RepoClient, completion: Continuation<*>?) : super(2, completion) {
        this.variant = 0
        this.item = item
        this.client = client
    }

    constructor(client: RepoClient, item: SaveItem, completion: Continuation<*>?, variant: Int) : super(2, completion) {
        this.variant = variant
        this.client = client
        this.item = item
    }

    /**
     * value is not stored, so the scope does not affect the copy. Any variant other than 0 or 1 is
     * copied as 2; for example, a variant of 5 becomes 2.
     */
    override fun create(value: Any?, completion: Continuation<*>?): Continuation<*> {
        val variant = this.variant
        val item = this.item
        val client = this.client
        return when (variant) {
            0 -> SaveRequest(item, client, completion)
            1 -> SaveRequest(client, item, completion, 1)
            else -> SaveRequest(client, item, completion, 2)
        }
    }

    /**
     * p1 is cast to TaskScope but only handed to create, which ignores it.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val variant = this.variant
        val unit = UnitValue.INSTANCE
        val scope = p1 as TaskScope?
        val completion = p2 as Continuation<*>?
        return when (variant) {
            0 -> (create(scope, completion) as SaveRequest).invokeSuspend(unit)
            1 -> (create(scope, completion) as SaveRequest).invokeSuspend(unit)
            else -> (create(scope, completion) as SaveRequest).invokeSuspend(unit)
        }
    }

    /**
     * outcome starts as Unit. It becomes the suspend marker if send suspends and null after a
     * rejected label, so callers see one of those three.
     */
    override fun invokeSuspend(result: Any?): Any? {
        val variant = this.variant
        var outcome: Any? = UnitValue.INSTANCE
        val item = this.item
        val client = this.client
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        when (variant) {
            0 -> {
                val step = label
                if (step != 0) {
                    if (step == 1) {
                        ResultSupport.throwOnFailure(result)
                    } else {
                        StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultSupport.throwOnFailure(result)
                    val event = SaveItemEvent(item)
                    // Set before send, so a resume after a suspended send lands in the label-1
                    // branch instead of sending again.
                    label = 1
                    if (client.send(event, this) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            1 -> {
                val step = label
                if (step != 0) {
                    if (step == 1) {
                        ResultSupport.throwOnFailure(result)
                    } else {
                        StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultSupport.throwOnFailure(result)
                    label = 1
                    // Same single send as variant 2, with the unwrapped item.
                    if (client.send(item, this) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            else -> {
                val step = label
                if (step != 0) {
                    if (step == 1) {
                        ResultSupport.throwOnFailure(result)
                    } else {
                        StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultSupport.throwOnFailure(result)
                    label = 1
                    if (client.send(item, this) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
        }
    }
}
