package unnamed;

/** A row of two parts, the start's and the end's (the subscription card's rows, ServerListLambda's default body). */
public final class SplitRows {
    public static void splitRow(ComposableLambdaImpl start, ComposableLambdaImpl end, Composer composer, int changed) {
        composer.startContainer("Row", androidx.compose.ui.Modifier.Companion);
        start.invoke(null, composer, 0);
        end.invoke(null, composer, 0);
        composer.endContainer();
    }

    private SplitRows() {}
}
