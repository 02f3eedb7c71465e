// Stand-in for Compose UI's ComposeUiNode under its R8 name: B1 = its Companion (the screens touch it before
// emitting a layout node; the stand-in's composer makes the nodes itself).
package unnamed;

public final class az0 {
    private az0() {}

    public static final Object B1 = vy2.T;
}
