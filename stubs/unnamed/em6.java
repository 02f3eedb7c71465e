// Stand-in for a window insets type with its two ruler sides (c, d).
package unnamed;

public class em6 extends dm6 {
    public Object c;
    public Object d;
}
