// Stand-in for the owner of the host view QueryCallback kind 7 is made for.
package unnamed;

public class zj {
    public hk q = new hk();
}
