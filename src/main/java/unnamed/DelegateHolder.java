/*
 * Passes a MessageBase to ViewModelBase and adds no behavior of its own.
 */
package unnamed;

public final class DelegateHolder
extends ViewModelBase {
    public DelegateHolder(MessageBase messageBase) {
        super(messageBase);
    }
}
