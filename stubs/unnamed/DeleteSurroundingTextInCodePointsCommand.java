// Stand-in for androidx.compose.ui.text.input.DeleteSurroundingTextInCodePointsCommand.
package unnamed;

/**
 * Empty, unlike Compose's class, which holds both lengths.
 */
public class DeleteSurroundingTextInCodePointsCommand extends EditCommandBase {
}
