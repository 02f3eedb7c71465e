// Stand-in for Compose UI layout's HorizontalAlignmentLine: a horizontal line (its position is a y offset).
package unnamed;

public final class HorizontalAlignmentKey extends AlignmentLineKey {
}
