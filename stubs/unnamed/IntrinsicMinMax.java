// Stand-in for Compose UI layout's IntrinsicMinMax (R8's name).
package unnamed;

public enum IntrinsicMinMax {
    Min,
    Max
}
