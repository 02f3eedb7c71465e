// Stand-in for the Mobile Ads client's holder (R8 name vg7): g.a is the ads utility (tw8).
package unnamed;

public final class vg7 {
    public static final vg7 g = new vg7();

    public final tw8 a = new tw8();
}
