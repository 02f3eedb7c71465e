// Stand-in for the per-view helper QueryCallback kind 21 builds once for its host view and caches there.
package unnamed;

public class sq {
    public final Object owner;

    public sq(Object owner) {
        this.owner = owner;
    }
}
