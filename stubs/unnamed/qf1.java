// Stand-in for androidx.compose.ui.text.input.DeleteSurroundingTextCommand.
package unnamed;

public class qf1 extends EditCommandBase {
}
