// Stand-in for androidx.sqlite's SQLiteConnection (WorkManager's database; not served): prepares a statement.
package unnamed;

public interface DbConnection {
    DbStatement prepare(String sql);
}
