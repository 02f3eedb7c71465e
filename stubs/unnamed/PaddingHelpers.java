// Stand-in for helpers that R8 merged into one class: Compose foundation's Modifier.padding(all) (A0),
// PaddingValues(horizontal) (E), padding(h, v) (B0; C0 with its defaults mask), padding(start, top, end, bottom) (E0),
// CheckboxDefaults.colors (R), kotlin.coroutines' startCoroutineUndispatched step (P0) and intercepted (p0). Only the
// members its callers in the build call.
package unnamed;

import androidx.compose.ui.Modifier;

public final class PaddingHelpers {
    private PaddingHelpers() {}

    public static Modifier A0(Modifier modifier, float all) {
        return SharedUtils.paddingAll(modifier, all);
    }

    public static PaddingValuesImpl E(int defaults, float horizontal) {
        return SharedUtils.paddingValues(defaults, horizontal);
    }

    /** Modifier.padding(horizontal, vertical). */
    public static Modifier B0(Modifier modifier, float horizontal, float vertical) {
        return SharedUtils.paddingSymmetric(modifier, horizontal, vertical);
    }

    /** Modifier.padding(horizontal, vertical) with the defaults mask (bit 1: vertical left at 0). */
    public static Modifier C0(Modifier modifier, float horizontal, float vertical, int defaults) {
        return SharedUtils.paddingSymmetricDefault(modifier, horizontal, vertical, defaults);
    }

    /** Modifier.padding(start, top, end, bottom) with its defaults mask. */
    public static Modifier E0(Modifier modifier, float start, float top, float end, float bottom, int defaults) {
        return SharedUtils.paddingEdges(modifier, start, top, end, bottom, defaults);
    }

    /** CheckboxDefaults.colors(checkedColor, uncheckedColor, checkmarkColor): the colours are carried, not drawn. */
    public static long[] R(long checkedColor, long uncheckedColor, long checkmarkColor, Composer composer, int defaults) {
        return new long[]{checkedColor, uncheckedColor, checkmarkColor};
    }

    /** startCoroutineUndispatched's step: runs the block with its receiver and completion. */
    public static Object P0(kotlin.jvm.functions.Function2 block, Object receiver, kotlin.coroutines.Continuation completion) {
        return block.invoke(receiver, completion);
    }

    /** intercepted(): the continuation as its dispatcher would resume it; resumed with a value as compiled code does
     *  (the boxed Result is the value itself). */
    public static Resumer p0(kotlin.coroutines.Continuation continuation) {
        return new Resumer(kotlin.coroutines.intrinsics.IntrinsicsKt.intercepted(continuation));
    }

    public static final class Resumer {
        public final kotlin.coroutines.Continuation continuation;

        Resumer(kotlin.coroutines.Continuation continuation) {
            this.continuation = continuation;
        }

        public void resumeWith(Object result) {
            continuation.resumeWith(result);
        }
    }

    /** collectIsPressedAsState (interaction source): the stand-in renderer sends no presses, so it stays false. */
    public static androidx.compose.runtime.State<Object> Q(MutableInteractionSource source, Composer composer, int changed) {
        return new androidx.compose.runtime.SnapshotMutableStateImpl(Boolean.FALSE);
    }
}
