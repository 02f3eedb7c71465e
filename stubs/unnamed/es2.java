// Stand-in for Compose UI layout's IntrinsicWidthHeight (R8's name).
package unnamed;

public enum es2 {
    Width,
    Height
}
