package unnamed;

/**
 * A consumer of one value. An activity result callback is one: the activity hands its result to
 * accept.
 */
public interface ValueHandler extends ResultCallback {
    void accept(Object value);

    @Override
    default void onResult(Object result) {
        accept(result);
    }
}
