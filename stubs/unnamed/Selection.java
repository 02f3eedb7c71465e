// Stand-in for Compose foundation's Selection: its start and end anchors.
package unnamed;

public class Selection {
    public long start;
    public long end;
}
