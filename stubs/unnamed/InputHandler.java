// Stand-in for a Compose platform text-input handler (TaggedInvoker kind 23, which nothing here builds).
package unnamed;

public class InputHandler {
    public InputDelegate delegate;
}
