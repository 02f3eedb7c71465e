// Stand-in for Compose UI text input's EditCommand: one edit to the text field's buffer, carried as a value (the
// stand-in keeps no editing buffer).
package unnamed;

public interface EditCommand {
}
