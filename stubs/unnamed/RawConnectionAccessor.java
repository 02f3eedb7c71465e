// fj4 stands in for androidx.room's RawConnectionAccessor (R8's name): c is the raw connection.
package unnamed;

public interface RawConnectionAccessor {
    Object c();
}
