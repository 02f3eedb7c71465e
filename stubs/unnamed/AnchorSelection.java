// Stand-in for Compose foundation's Selection: its start and end anchors (Selection names the app's account
// selection elsewhere).
package unnamed;

public class AnchorSelection {
    public long start;
    public long end;
}
