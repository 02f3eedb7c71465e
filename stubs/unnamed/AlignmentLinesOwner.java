// Stand-in for the owner of an AlignmentLines (its f() = the coordinator lines are collected up to).
package unnamed;

public class AlignmentLinesOwner {
    public LinkedModifierNode coordinator = new LinkedModifierNode();

    public LinkedModifierNode f() {
        return coordinator;
    }
}
