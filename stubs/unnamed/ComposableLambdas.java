// Stand-in for Compose runtime's ComposableLambdaKt under the descriptive callers' name: rememberLambda is
// rememberComposableLambda (one ComposableLambdaImpl kept per call site, its block brought up to date), markComposition the
// source-information marker that has nothing to record here.
package unnamed;

public final class ComposableLambdas {
    public static ComposableLambdaImpl rememberLambda(int key, Object block, Composer composer) {
        ComposableLambdaImpl lambda = (ComposableLambdaImpl) composer.cache(false, () -> new ComposableLambdaImpl(key, true, block));
        lambda.update(block);
        return lambda;
    }

    public static void markComposition(Composer composer) {
    }

    /** rememberComposableLambda under the merged screens' name. */
    public static ComposableLambdaImpl composableLambda(int key, Object block, Composer composer) {
        return rememberLambda(key, block, composer);
    }

    /** LaunchedEffect(key, block) under the merged screens' name. */
    public static void runEffect(kotlin.jvm.functions.Function2 block, Composer composer, Object key) {
        Effects.launchedEffect(block, composer, key);
    }

    /** rememberComposableLambda under the server list's name. */
    public static ComposableLambdaImpl remember(int key, Object block, Composer composer) {
        return rememberLambda(key, block, composer);
    }
}
