// Stand-in for Compose UI layout's IntrinsicWidthHeight (R8's name).
package unnamed;

public enum IntrinsicWidthHeight {
    Width,
    Height
}
