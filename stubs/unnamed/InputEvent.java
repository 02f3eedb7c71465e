// Stand-in for a Compose platform text-input event (TaggedInvoker kind 23, which nothing here builds).
package unnamed;

public class InputEvent {
}
