// Stand-in for the delegate a Compose text-input handler hands events to (TaggedInvoker kind 23).
package unnamed;

public interface InputDelegate {
    void dispatch(InputEvent event, InputTarget target);
}
