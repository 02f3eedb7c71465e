// Stand-in for Compose UI layout's IntrinsicWidthHeight.
package unnamed;

public enum IntrinsicWidthHeight {
    Width,
    Height
}
