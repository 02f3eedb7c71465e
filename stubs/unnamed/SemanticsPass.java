// Stand-in for Compose UI's accessibility delegate as its semantics check (DispatchRunnable kind 1, which nothing
// here builds) runs it.
package unnamed;

public class SemanticsPass {
    public SemanticsHost owner;
    public boolean pendingCheck;

    public void checkChanges() {
    }
}
