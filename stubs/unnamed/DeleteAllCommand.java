// Stand-in for androidx.compose.ui.text.input.DeleteAllCommand / yads type.
package unnamed;

public class DeleteAllCommand extends EditCommandBase {
}
