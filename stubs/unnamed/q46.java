// q46 stands in for androidx.room's Transactor.SQLiteTransactionType (R8's name).
package unnamed;

public enum q46 {
    DEFERRED,
    IMMEDIATE,
    EXCLUSIVE
}
