// Stand-in for androidx.compose.ui.text.input.SetComposingTextCommand.
package unnamed;

public class kc5 {
}
