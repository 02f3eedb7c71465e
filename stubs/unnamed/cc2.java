// Stand-in for Compose foundation's Handle kinds.
package unnamed;

public enum cc2 {
    Cursor,
    SelectionStart,
    SelectionEnd,
}
