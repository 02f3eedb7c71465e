// Stand-in for a window insets type with its two ruler sides (c, d).
package unnamed;

public class WindowInsetsRulersImpl extends WindowInsetsRulers {
    public Object c;
    public Object d;
}
