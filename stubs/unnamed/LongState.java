// Stand-in for Compose runtime's MutableLongState.
package unnamed;

public interface LongState {
    long getLongValue();

    void setLongValue(long value);
}
