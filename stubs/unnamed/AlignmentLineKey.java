// Stand-in for Compose UI layout's AlignmentLine: a line a layout can report the position of.
package unnamed;

public class AlignmentLineKey {
}
