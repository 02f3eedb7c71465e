/*
 * Draws a circular gauge in Jetpack Compose. GaugeComposable reads theme colors and motion
 * settings and picks either animated ring angles from an infinite transition or fixed values. It
 * also animates the reading, then emits a 220-unit box holding a canvas drawn by GaugeDialDrawer,
 * a ScaleLine and font-scale-limited labels. ScaleLine shows its content through ScaleLineContent.
 * drawDashedLine strokes a dashed circle centered in the draw area, and niceStep rounds a value up
 * to a readable step of at least 1e8. Both composables register a restart lambda that repeats
 * their call with the same arguments.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import android.graphics.DashPathEffect;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

public abstract class GaugeUtils {
    /**
     * Shared label style, built once in the static block from the app typography font family and
     * weight k.
     */
    public static final TextStyleValue defaultStyle;

    static {
        FontListFontFamily fontFamily = AppTypography.fontFamily;
        FontWeightSpec weight = FontWeightSpec.k;
        defaultStyle = new TextStyleValue(0L, ComposeUnitHelpers.o(44), weight, fontFamily, 0L, 0, ComposeUnitHelpers.o(48), 0, 16646105);
    }

    /**
     * Each argument gets a 3-bit slot in flags. composer.g/d/h/c compare it with the previous
     * pass, and the result sets the slot's upper or lower bit: title 4 or 2, subtitle 32 or 16,
     * and so on. The modifier slot is filled with the constant 196608 instead of being compared.
     */
    public static final void GaugeComposable(String title, String subtitle, float value, boolean isLive, double scaleValue, Modifier modifier, boolean showTicks, Composer composer, int changed) {
        ValueTriple ringValues;
        title.getClass();
        subtitle.getClass();
        composer.b0(-1025012575);
        int flags = changed | (composer.g(title) ? 4 : 2) | (composer.g(subtitle) ? 32 : 16) | (composer.d(value) ? 256 : 128) | (composer.h(isLive) ? 2048 : 1024) | (composer.c(scaleValue) ? 16384 : 8192) | 196608 | (composer.h(showTicks) ? 1048576 : 524288);
        Modifier updatedModifier;
        // The body runs unless bit 0 is clear and every slot has its lower bit set, which is the
        // pattern when no comparison reports a change; otherwise composer.V() is called and
        // updatedModifier keeps the passed modifier.
        if (composer.S(flags & 1, (flags & 0x92493) != 599186)) {
            MyWayColors colors = (MyWayColors) composer.k(AppColorsLocal.key);
            boolean reduceMotion = ComposeEffectHelpers.G(composer);
            boolean animationsEnabled;
            // Ring animation is considered only for live gauges; each branch opens and closes its
            // own group with a0/q, so both paths leave the group calls balanced.
            if (isLive) {
                composer.a0(-1489553258);
                animationsEnabled = AppThemeKt.isAnimationEnabled(composer);
                composer.q(false);
            } else {
                composer.a0(1068490495);
                composer.q(false);
                animationsEnabled = false;
            }
            if (animationsEnabled) {
                composer.a0(1068610966);
                InfiniteTransition transition = InfiniteTransitionKt.B("gauge-rings", composer, 0);
                hv easing = EasingKt.b;
                // Three repeating tweens share one transition: the outer ring runs 0 to 360 every
                // 3000 ms, the inner ring 0 to -360 every 4000 ms, and the live sweep goes between
                // 0.1 and 0.86 every 1400 ms, reversing instead of restarting.
                TransitionAnimationState outerRing = InfiniteTransitionKt.n(transition, 0.0f, 360.0f, ComposeStatics.G(ComposeStatics.W(3000, easing, 2), AnimationRepeatMode.Restart, 4), "outer-ring", composer, 29112, 0);
                TransitionAnimationState innerRing = InfiniteTransitionKt.n(transition, 0.0f, -360.0f, ComposeStatics.G(ComposeStatics.W(4000, easing, 2), AnimationRepeatMode.Restart, 4), "inner-ring", composer, 28728, 0);
                TransitionAnimationState liveSweep = InfiniteTransitionKt.n(transition, 0.1f, 0.86f, ComposeStatics.G(ComposeStatics.W(1400, easing, 2), AnimationRepeatMode.Reverse, 4), "live-speed-sweep", composer, 29112, 0);
                ringValues = new ValueTriple(Float.valueOf(((Number) outerRing.d.getValue()).floatValue()), Float.valueOf(((Number) innerRing.d.getValue()).floatValue()), Float.valueOf(((Number) liveSweep.d.getValue()).floatValue()));
                composer.q(false);
            } else {
                composer.a0(-1489501162);
                composer.q(false);
                // Without animation both rings stay at 0 and the sweep is pinned at 0.18, the same
                // value the reduced-motion case uses below.
                ringValues = new ValueTriple(Float.valueOf(0.0f), Float.valueOf(0.0f), Float.valueOf(0.18f));
            }
            float outerAngle = ((Number) ringValues.b).floatValue();
            float innerAngle = ((Number) ringValues.c).floatValue();
            float sweepValue = ((Number) ringValues.d).floatValue();
            // The reading animates toward value over 900 ms, or over 0 ms when reduced motion is
            // on, so it jumps straight there; (flags >> 6) & 14 passes on value's slot bits.
            ComposeState reading = is.b(value, ComposeStatics.W(reduceMotion ? 0 : 900, null, 6), "gauge-reading", composer, ((flags >> 6) & 14) | 3072, 20);
            // When not live, the sweep is the animated reading: a value of 0.5 settles at a sweep
            // of 0.5. When live with reduced motion off, it is sweepValue, which oscillates from
            // 0.1 to 0.86 when animations run and is otherwise 0.18. When live with reduced motion
            // on, it is 0.18.
            float sweep = !isLive ? ((Number) reading.getValue()).floatValue() : !reduceMotion ? sweepValue : 0.18f;
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier sized = SizeKt.k(modifierCompanion, 220.0f);
            // Cached in a composer slot: a new SwitchFunction(9) is made only when the slot still
            // holds the empty marker, and later passes reuse the stored instance.
            Object semanticsBlock = composer.P();
            EmptyMarker empty = ComposerCompanion.a;
            if (semanticsBlock == empty) {
                semanticsBlock = new SwitchFunction(9);
                composer.k0(semanticsBlock);
            }
            Modifier semanticsModifier = SemanticsModifierKt.b(sized, true, (Function1) semanticsBlock);
            BoxMeasurePolicy measurePolicy = BoxKt.d(AlignmentCompanion.g, false);
            // Box node emission: the composite key hash, local map and materialized modifier are
            // read before d0 opens the node. They are applied through the setters below after
            // either LayoutNodeCompanion.T or n0 runs.
            int hashCode = Long.hashCode(composer.T);
            PersistentHashMap localMap = composer.m();
            Modifier materialized = kd.D(composer, semanticsModifier);
            ComposeUiNode.B1.getClass();
            composer.d0();
            if (composer.S) {
                composer.l(LayoutNodeCompanion.T);
            } else {
                composer.n0();
            }
            ComposeRuntimeHelpers.C(ComposeUiNodeSetters.i, composer, measurePolicy);
            ComposeRuntimeHelpers.C(ComposeUiNodeSetters.h, composer, localMap);
            Integer compositeKey = Integer.valueOf(hashCode);
            ComposeRuntimeHelpers.C(ComposeUiNodeSetters.j, composer, compositeKey);
            ComposeRuntimeHelpers.z(composer);
            ComposeRuntimeHelpers.C(ComposeUiNodeSetters.g, composer, materialized);
            Modifier canvasModifier = SizeKt.k(modifierCompanion, 220.0f);
            // Uses | rather than || so that every composer comparison runs on each pass. The draw
            // lambda is rebuilt when isLive or showTicks changed (upper slot bits 2048 and
            // 1048576), or when colors, animationsEnabled, either angle or sweep differ.
            boolean inputsChanged = (flags & 0x1c00) == 2048 | composer.g(colors) | composer.h(animationsEnabled) | composer.d(outerAngle) | composer.d(innerAngle) | composer.d(sweep) | (flags & 0x380000) == 1048576;
            Object drawBlock = composer.P();
            if (inputsChanged || drawBlock == empty) {
                drawBlock = new GaugeDialDrawer(isLive, colors, animationsEnabled, outerAngle, innerAngle, sweep, showTicks);
                composer.k0(drawBlock);
            }
            CanvasHelpers.b(6, (Function1) drawBlock, composer, canvasModifier);
            MyWayColors labelColors = colors;
            // scaleValue's slot bits 13-14 are shifted down to ScaleLine's bits 1-2, and
            // showTicks's bits 19-20 to its bits 4-5.
            ScaleLine(scaleValue, showTicks, null, composer, ((flags >> 12) & 14) | ((flags >> 15) & 112));
            ComposeAppUtilsKt.limitedFontScale(0.0f, ComposeEffectHelpers.F(58569324, new GaugeLabelsContent(labelColors, title, subtitle), composer), composer, 48);
            updatedModifier = modifierCompanion;
            composer.q(true);
        } else {
            composer.V();
            updatedModifier = modifier;
        }
        // The stored lambda repeats this call with the same arguments and the caller's original
        // changed value, not the computed flags.
        RestartScope scope = composer.u();
        if (scope != null) {
            scope.d = new SpeedCardContent(title, subtitle, value, isLive, scaleValue, updatedModifier, showTicks, changed);
        }
    }

    /**
     * Uses the same slot scheme as GaugeComposable, but compares an argument only when the caller
     * left its slot at 0: value when changed & 6 is 0, showTicks when changed & 48 is 0. 384 fixes
     * the modifier slot, and the body is skipped when bit 0 is clear and the masked bits equal
     * 146.
     */
    public static final void ScaleLine(double value, boolean showTicks, Modifier modifier, Composer composer, int changed) {
        int flags;
        composer.b0(776625148);
        int valueBits = changed & 6;
        int valueFlag = 4;
        if (valueBits == 0) {
            if (!composer.c(value)) {
                valueFlag = 2;
            }
            flags = changed | valueFlag;
        } else {
            flags = changed;
        }
        int allFlags = ((changed & 48) == 0 ? flags | (composer.h(showTicks) ? 32 : 16) : flags) | 384;
        if (composer.S(allFlags & 1, (allFlags & 147) != 146)) {
            MyWayColors colors = (MyWayColors) composer.k(AppColorsLocal.key);
            ComposeAppUtilsKt.limitedFontScale(0.0f, ComposeEffectHelpers.F(1939904525, new ScaleLineContent(value, showTicks, colors), composer), composer, 48);
            modifier = Modifier.Companion;
        } else {
            composer.V();
        }
        Modifier resolvedModifier = modifier;
        RestartScope scope = composer.u();
        if (scope != null) {
            scope.d = new ScaleLineRestart(value, showTicks, resolvedModifier, changed);
        }
    }

    /**
     * e() packs the width as float bits in the high 32 bits and the height in the low 32 bits, and
     * center is packed the same way from their halves. The stroke width is 1 converted through d0
     * but never below 1. Every interval is doubled, so {4, 2} becomes {8, 4}.
     */
    public static final void drawDashedLine(DrawScope drawScope, float diameter, long color, float[] intervals) {
        float halfWidth = Float.intBitsToFloat((int) (drawScope.e() >> 32)) / 2.0f;
        float halfHeight = Float.intBitsToFloat((int) (drawScope.e() & 4294967295L)) / 2.0f;
        long center = (long) Float.floatToRawIntBits(halfWidth) << 32 | Float.floatToRawIntBits(halfHeight) & 4294967295L;
        float radius = diameter / 2.0f;
        float defaultStrokeWidth = ProgressIndicatorDefaults.a;
        float strokeWidth = Math.max(1.0f, drawScope.d0(1.0f));
        ArrayList arrayList = new ArrayList(intervals.length);
        int length = intervals.length;
        for (int index = 0; index < length; index++) {
            arrayList.add(Float.valueOf(intervals[index] * 2.0f));
        }
        float[] scaledIntervals = CollectionFunctions.c1(arrayList);
        DrawScope.j0(drawScope, color, radius, center, new Stroke(strokeWidth, 0.0f, 0, 0, new yn(new DashPathEffect(scaledIntervals, 0.0f)), 14), 104);
    }

    /**
     * Returns 1e8 for null or any value up to 1e8. Larger values are taken in millions, split into
     * a power of ten and a mantissa in [1, 10), and rounded up to 1, 2.5, 5 or 10 times that
     * power. Example: 3.2e8 gives millions 320, power 100, mantissa 3.2, step 5, result 5e8.
     */
    public static final double niceStep(Double d) {
        double step;
        double result = 1.0E8d;
        if (d != null) {
            double value = d;
            if (!(value <= 1.0E8d)) {
                double millions = value / 1000000;
                double pow = Math.pow(10.0d, Math.floor(Math.log10(millions)));
                double mantissa = millions / pow;
                // Step 1 is kept only for a mantissa of exactly 1; a NaN mantissa fails every test
                // and takes step 10.
                if (mantissa <= 1.0d) {
                    step = 1.0d;
                } else if (mantissa <= 2.5d) {
                    step = 2.5d;
                } else if (mantissa <= 5.0d) {
                    step = 5.0d;
                } else {
                    step = 10.0d;
                }
                double rounded = step * pow * 1000000;
                // a non-finite step falls back to the given value
                if (!(Math.abs(rounded) <= Double.MAX_VALUE)) {
                    result = value;
                } else {
                    result = Math.max(1.0E8d, rounded);
                }
            }
        }
        return result;
    }
}
