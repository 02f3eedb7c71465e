// Stand-in for Compose UI's SoftwareKeyboardController (TaggedInvoker kind 8, which nothing here builds).
package unnamed;

public interface KeyboardController {
}
