// Stand-in for androidx.compose.ui.text.input.FinishComposingTextCommand.
package unnamed;

public class ix1 extends EditCommandBase {
}
