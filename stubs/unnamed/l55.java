// Stand-in for Compose foundation's SelectionHandleAnchor.
package unnamed;

public enum l55 {
    Left,
    Middle,
    Right,
}
