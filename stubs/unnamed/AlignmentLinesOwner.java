// Stand-in for the owner of an AlignmentLines (its f() = the coordinator lines are collected up to).
package unnamed;

public class AlignmentLinesOwner {
    public tr3 coordinator = new tr3();

    public tr3 f() {
        return coordinator;
    }
}
