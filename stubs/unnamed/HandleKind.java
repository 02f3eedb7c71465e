// Stand-in for Compose foundation's Handle kinds.
package unnamed;

public enum HandleKind {
    Cursor,
    SelectionStart,
    SelectionEnd,
}
