// ValueSource stands in for the library's value source: getValue is its current value.
package unnamed;

public interface ValueSource {
    Object getValue();

    /** The current value under the name ReferenceInvoker's bound references call. */
    default Object current() {
        return getValue();
    }
}
