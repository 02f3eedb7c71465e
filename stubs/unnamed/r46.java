// r46 stands in for androidx.room's Transactor (R8's name) as ProbeRetryCoroutine kind 0 uses it: a runs a block
// in a transaction of the given type, d tells whether a transaction is open; both take the caller's continuation.
package unnamed;

public interface r46 {
    Object a(SQLiteTransactionType type, InTransactionBlock block, Object continuation);

    Object d(Object continuation);
}
