// Stand-in for Compose UI's window insets rulers: b = the insets types, a = provide a type's rulers to the scope.
package unnamed;

public final class fm6 {
    public static final dm6[] b = new dm6[0];

    private fm6() {}

    public static void a(LayoutNodeDrawScope scope, Object ruler, Object insets, int width, int height) {
        scope.b(ruler, width);
    }
}
