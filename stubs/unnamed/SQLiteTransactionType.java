// SQLiteTransactionType stands in for androidx.room's Transactor.SQLiteTransactionType.
package unnamed;

public enum SQLiteTransactionType {
    DEFERRED,
    IMMEDIATE,
    EXCLUSIVE
}
