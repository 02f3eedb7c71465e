// Stand-in for Compose UI's WindowInsetsRulersImpl: a window insets type with its two ruler sides (c, d).
package unnamed;

public class WindowInsetsRulersImpl extends WindowInsetsRulers {
    public Object c;
    public Object d;
}
