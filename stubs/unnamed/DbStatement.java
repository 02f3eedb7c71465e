// Stand-in for androidx.sqlite's SQLiteStatement: step to the next row, read a text column, close.
package unnamed;

public interface DbStatement {
    boolean step();

    String getText(int index);

    void close();
}
