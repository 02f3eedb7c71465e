package unnamed;

public final class CoroutineScopeHolder implements kotlinx.coroutines.CoroutineScope {
    
    public static final w12 BASE_CONTEXT = new w12(y51.b, 0);
    
    public final n7a source;
    public final kotlinx.coroutines.CoroutineScope scope;

    public CoroutineScopeHolder(n7a source) {
        this.source = source;
        // Each holder builds its own scope with a fresh xs5(null) element.
        this.scope = ee9.a(BASE_CONTEXT.plus(kotlinx.coroutines.Dispatchers.getDefault()).plus(fs1.b).plus(new xs5(null)));
    }

    // Its users launch in the holder itself, so it is the scope it holds.
    @Override
    public kotlin.coroutines.CoroutineContext getCoroutineContext() {
        return scope.getCoroutineContext();
    }
}
