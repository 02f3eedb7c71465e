// Stand-in for Guava's FutureCallback (onSuccess, onFailure) merged with Play services' OnCompleteListener
// (onComplete), as Preferences implements them.
package unnamed;

public interface FutureListener {
    void onSuccess(Object value);

    void onFailure(Throwable error);

    default void onComplete(PlayTask task) {
    }
}
