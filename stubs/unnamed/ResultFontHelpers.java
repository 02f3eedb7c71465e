// Stand-in for library statics that R8 merged into one class: d0 = kotlin.ResultKt.throwOnFailure,
// F = ResultKt.createFailure, P = kotlinx.coroutines.delay, e = Compose's Font(resId, weight).
package unnamed;

import kotlin.coroutines.Continuation;

public final class ResultFontHelpers {
    /** throwOnFailure: a failed result value rethrows its exception. */
    public static void d0(Object result) {
        Throwable failure = Results.exceptionOf(result instanceof BoxedResult ? ((BoxedResult) result).b : result);
        if (failure != null) {
            sneakyThrow(failure);
        }
    }

    /** createFailure(exception) */
    public static Object F(Object exception) {
        return new RunCatchingFailure((Throwable) exception);
    }

    /** delay(millis) */
    @SuppressWarnings("unchecked")
    public static Object P(long millis, Continuation<?> continuation) {
        return kotlinx.coroutines.DelayKt.delay(millis, (Continuation<? super kotlin.Unit>) continuation);
    }

    /** Font(resId, weight) */
    public static ResourceFontSpec e(int resId, FontWeightSpec weight) {
        return new ResourceFontSpec(resId, weight, 0);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> void sneakyThrow(Throwable failure) throws T {
        throw (T) failure;
    }

    /** The text's width at a font size in pixels (measured with a Paint). */
    public static int R(String text, int fontSize) {
        android.graphics.Paint paint = new android.graphics.Paint();
        paint.setTextSize(fontSize);
        return (int) Math.ceil(paint.measureText(text));
    }

    /** The text's line height at a font size in pixels (measured with a Paint). */
    public static int Q(String text, int fontSize) {
        android.graphics.Paint paint = new android.graphics.Paint();
        paint.setTextSize(fontSize);
        return paint.getFontMetricsInt(null);
    }
}
