// Stand-in for androidx.compose.ui.text.input.CommitTextCommand.
package unnamed;

public class nw0 {
}
