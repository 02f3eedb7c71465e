// Stand-in for kotlin.jvm.internal.DefaultConstructorMarker: the extra parameter of a constructor
// with default arguments; never read.
package unnamed;

public final class DefaultMarker {
    private DefaultMarker() {}
}
