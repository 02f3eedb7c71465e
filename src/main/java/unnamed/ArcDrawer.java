/*
 * Compose draw callback for a circular indicator that splits the ring into two arcs with the same
 * stroke. The progress arc covers the fraction read from angleState. The other arc fills the rest
 * of the ring, leaving a gap on each side. The whole drawing is turned by the offset and length
 * states around the scope's centre, and the canvas state is restored afterwards.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ArcDrawer implements Function1 {
    public final ComposeState angleState;
    public final float gap;
    public final ComposeState lengthState;
    public final ComposeState offsetState;
    public final float sweep;
    public final int startMode;
    public final Stroke strokeStyle;
    public final long trackColor;
    public final long startColor;

    public ArcDrawer(TransitionAnimationState angleState, int startMode, float sweep, float gap, TransitionAnimationState offsetState, TransitionAnimationState lengthState, long startColor, Stroke strokeStyle, long trackColor) {
        this.angleState = angleState;
        this.startMode = startMode;
        this.sweep = sweep;
        this.gap = gap;
        this.offsetState = offsetState;
        this.lengthState = lengthState;
        this.startColor = startColor;
        this.strokeStyle = strokeStyle;
        this.trackColor = trackColor;
    }

    @Override
    public final Object invoke(Object object) {
        DrawScope scope = (DrawScope) object;
        float progressSweep = ((Number) this.angleState.getValue()).floatValue() * 360.0f;
        // The gap is added only when the height does not exceed the width.
        float gapSweep = this.startMode != 0 && !(Float.intBitsToFloat((int) (scope.e() & 0xFFFFFFFFL)) > Float.intBitsToFloat((int) (scope.e() >> 32))) ? this.sweep + this.gap : this.sweep;
        // The width comes from the high 32 bits of e(). Dividing the gap length by T(width)·π and
        // multiplying by 360 turns it into degrees of the ring. If T gives 100, a length of 10
        // becomes about 11.46 degrees.
        gapSweep = gapSweep / (float) ((double) scope.T(Float.intBitsToFloat((int) (scope.e() >> 32))) * 3.141592653589793) * 360.0f;
        float offset = ((Number) this.offsetState.getValue()).floatValue();
        float length = ((Number) this.lengthState.getValue()).floatValue();
        long pivot = scope.u0();
        DrawScopeContext drawContext = scope.i0();
        long savedState = drawContext.t();
        drawContext.m().d();
        try {
            ((CanvasDrawTransform) drawContext.c).r(offset += length, pivot);
            // The gap is capped at the progress sweep. With progress 90 and gap 10, the first arc
            // starts at 100 and spans 250, and the second arc spans 0 to 90. At progress 0 the
            // first arc covers the full 360.
            float overlap = Math.min(progressSweep, gapSweep);
            CircularProgressIndicatorKt.e(scope, progressSweep + overlap, 360.0f - progressSweep - overlap * 2.0f, this.startColor, this.strokeStyle);
            CircularProgressIndicatorKt.e(scope, 0.0f, progressSweep, this.trackColor, this.strokeStyle);
        } finally {
            // Restoring the state saved by t() inside finally keeps the turn from leaking into
            // later drawing, even if an arc call throws.
            OutlinedCallHelpers.y(drawContext, savedState);
        }
        return kotlin.Unit.INSTANCE;
    }
}
