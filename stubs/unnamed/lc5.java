// Stand-in for androidx.compose.ui.text.input.SetComposingRegionCommand.
package unnamed;

public class lc5 extends oq1 {
}
