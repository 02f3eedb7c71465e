// Stand-in for Room's runBlocking transaction lambda (DBUtil.performBlocking's block): what runInTransaction hands to
// runBlocking. Nothing here opens a Room database, so the block only keeps its arguments.
package unnamed

class TransactionBlock(
    @JvmField val completion: Any?,
    @JvmField val block: Function1<Any?, Any?>,
    @JvmField val database: ss4,
    @JvmField val isReadOnly: Boolean,
    @JvmField val inTransaction: Boolean,
)
