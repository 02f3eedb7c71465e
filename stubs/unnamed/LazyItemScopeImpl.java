// Stand-in for Compose foundation's LazyItemScopeImpl: a, the scope a lazy list's item content gets.
package unnamed;

public final class LazyItemScopeImpl {
    public static final LazyItemScopeImpl a = new LazyItemScopeImpl();

    private LazyItemScopeImpl() {}
}
