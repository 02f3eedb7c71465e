package unnamed;

public final class CoroutineScopeHolder implements kotlinx.coroutines.CoroutineScope {
    
    public static final ScopeExceptionHandler BASE_CONTEXT = new ScopeExceptionHandler(ExceptionHandlerKey.b, 0);
    
    public final DrawScopeContext source;
    public final kotlinx.coroutines.CoroutineScope scope;

    public CoroutineScopeHolder(DrawScopeContext source) {
        this.source = source;
        // Each holder builds its own scope with a fresh SupervisorJobImpl(null) element.
        this.scope = CoroutineComposeHelpers.a(BASE_CONTEXT.plus(kotlinx.coroutines.Dispatchers.getDefault()).plus(ContextElementHolder.b).plus(new SupervisorJobImpl(null)));
    }

    // Its users launch in the holder itself, so it is the scope it holds.
    @Override
    public kotlin.coroutines.CoroutineContext getCoroutineContext() {
        return scope.getCoroutineContext();
    }
}
