// Stand-in for androidx.compose.ui.node.AlignmentLines.
// a = the owner, a(line, value, node) = add a line, b(node) = a node's lines, c(node, line) = its value.
package unnamed;

public class AlignmentLines {

    public final AlignmentLinesOwner a = new AlignmentLinesOwner();
    public final java.util.Map<ih, Integer> lines = new java.util.HashMap<>();

    public void a(ih line, int value, LinkedModifierNode node) {
        lines.put(line, value);
    }

    public java.util.Map b(LinkedModifierNode node) {
        return new java.util.HashMap<ih, Integer>();
    }

    public int c(LinkedModifierNode node, ih line) {
        Integer value = lines.get(line);
        return value == null ? 0 : value;
    }
}
