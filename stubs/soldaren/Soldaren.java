// Stand-in for the proxy engine's gomobile package class soldaren.Soldaren (not served here).
package soldaren;

public abstract class Soldaren {
    private Soldaren() {}

    // touch is called from other bound packages so this one is set up first
    public static void touch() {}
}
