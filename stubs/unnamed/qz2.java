// Stand-in for Compose foundation's LazyItemScopeImpl: a, the scope a lazy list's item content gets.
package unnamed;

public final class qz2 {
    public static final qz2 a = new qz2();

    private qz2() {}
}
