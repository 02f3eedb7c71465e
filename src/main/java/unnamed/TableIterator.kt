/*
 * Serves as a sequence-builder body over a LinkedTable. Each step yields one value and suspends,
 * saving its position in fields so the next resume picks up at the following entry. Before each
 * yield it writes the entry's index into the shared TableCursor, so the consumer can read which
 * entry the current value came from. Iteration stops when the index reaches Int.MAX_VALUE.
 */
package unnamed

import kotlin.coroutines.Continuation

// Yields the table's values by following the chain of links from its head entry.
class TableIterator(
    val sourceTable: LinkedTable,
    val sourceCursor: TableCursor,
    completion: Continuation<*>?,
) : RestrictedSuspendLambdaBase(2, completion), BinaryFunction {

    /**
     * These fields hold the loop state across each suspension and are set just before every yield.
     */
    lateinit var cursor: TableCursor
    lateinit var table: LinkedTable
    lateinit var links: LongArray
    var nextIndex = 0
    var label = 0
    /**
     * The sequence-builder scope, assigned by create from its value argument.
     */
    var scope: Any? = null

    /**
     * Each new iterator shares the same source table and cursor, so two iterations running at once
     * would overwrite each other's cursor index.
     */
    override fun create(value: Any?, completion: Continuation<*>?): Continuation<*> {
        val iterator = TableIterator(sourceTable, sourceCursor, completion)
        iterator.scope = value
        return iterator
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as SequenceBuilderScope?, p2 as Continuation<*>?) as TableIterator)
            .invokeSuspend(UnitValue.INSTANCE)
    }

    /**
     * Label 0 starts at the table's head entry. Label 1 continues from the saved nextIndex with
     * the links array captured at the start.
     */
    override fun invokeSuspend(result: Any?): Any? {
        val step = label
        val index: Int
        val links: LongArray
        val table: LinkedTable
        val cursor: TableCursor
        val scope: SequenceBuilderScope
        if (step != 0) {
            if (step != 1) {
                StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            index = nextIndex
            links = this.links
            table = this.table
            cursor = this.cursor
            scope = this.scope as SequenceBuilderScope
            ResultSupport.throwOnFailure(result)
        } else {
            ResultSupport.throwOnFailure(result)
            scope = this.scope as SequenceBuilderScope
            table = sourceTable
            val data = table.data
            links = data.links
            index = data.head
            cursor = sourceCursor
        }
        // Int.MAX_VALUE marks the end of the chain. A head equal to it yields nothing, and because
        // the 31-bit mask below can produce 0x7fffffff, a link can also end the chain that way.
        if (index != Int.MAX_VALUE) {
            // The upper bits of each link hold the index of the following entry.
            val next = ((links[index] shr 31) and 0x7fffffffL).toInt()
            cursor.index = index
            val value = table.data.values[index]
            this.scope = scope
            this.cursor = cursor
            this.table = table
            this.links = links
            this.nextIndex = next
            this.label = 1
            // The marker is always returned after a yield. The next resume comes through label 1
            // and reads the saved fields.
            scope.yieldValue(this, value)
            return SuspendMarker.COROUTINE_SUSPENDED
        }
        return UnitValue.INSTANCE
    }
}
