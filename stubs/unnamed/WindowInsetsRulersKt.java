// Stand-in for Compose UI's window insets rulers: b = the insets types, a = provide a type's rulers to the scope.
package unnamed;

public final class WindowInsetsRulersKt {
    public static final WindowInsetsRulers[] b = new WindowInsetsRulers[0];

    private WindowInsetsRulersKt() {}

    public static void a(LayoutNodeDrawScope scope, Object ruler, Object insets, int width, int height) {
        scope.b(ruler, width);
    }
}
