package unnamed;

public final class CoroutineScopeHolder implements f41 {
    
    public static final w12 BASE_CONTEXT = new w12(y51.b, 0);
    
    public final DrawScopeContext source;
    public final f41 scope;

    public CoroutineScopeHolder(DrawScopeContext source) {
        this.source = source;
        // Each holder builds its own scope with a fresh xs5(null) element.
        this.scope = ee9.a(BASE_CONTEXT.plus(xk1.a).plus(fs1.b).plus(new xs5(null)));
    }

    // Its users launch in the holder itself, so it is the scope it holds.
    @Override
    public kotlin.coroutines.CoroutineContext getCoroutineContext() {
        return scope.getCoroutineContext();
    }
}
