/*
 * Stage whose process only calls finish on the sink, ignoring the context, request, next stage and
 * observer; INSTANCE is a shared one.
 */
package unnamed;

public final class NoOpStage extends StageBase {

    public static final NoOpStage INSTANCE =
            new NoOpStage(0, 0, 3);

    public NoOpStage(int arg0, int arg1, int arg2) {
        super(arg0, arg1, arg2);
    }

    @Override
    public final void process(StageContext ctx, StageRequest request, StageSink sink, NextStage next, StageObserver obs) {

        sink.finish();
    }
}
