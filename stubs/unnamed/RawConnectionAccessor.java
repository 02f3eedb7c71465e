// RawConnectionAccessor stands in for androidx.room's RawConnectionAccessor: c is the raw connection.
package unnamed;

public interface RawConnectionAccessor {
    Object c();
}
