// Transactor stands in for androidx.room's Transactor as ProbeRetryCoroutine kind 0 uses it: a runs a block
// in a transaction of the given type, d tells whether a transaction is open; both take the caller's continuation.
package unnamed;

public interface Transactor {
    Object a(SQLiteTransactionType type, InTransactionBlock block, Object continuation);

    Object d(Object continuation);
}
