/*
 * ViewModelBase subclass that only passes a DefaultMessage up to its superclass constructor.
 */
package unnamed;

public final class WrappedException extends ViewModelBase {
    public WrappedException(DefaultMessage message) {
        super(message);
    }
}
