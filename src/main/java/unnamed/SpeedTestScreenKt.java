/*
 * Builds the speed-test screen as a tree of composable functions, all driven by one
 * SpeedTestUiState and one onEvent callback. SpeedTestScreen stacks a title bar, the route card, a
 * weighted area and the start/cancel action section, then the bottom navigation bar. The weighted
 * area holds the gauge card with an optional error notification over it, and an optional sheet is
 * laid over the whole screen. Buttons build click lambdas from onEvent plus an event object and
 * never change state themselves, so the caller has to pass a new state back in before anything on
 * screen changes. Every function follows the same composer protocol: open a restart group, merge
 * the caller's change bits with its own comparisons into a dirty mask, then either emit layout
 * nodes or skip. Finally it closes the group and registers a restarter that holds the same
 * arguments.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import android.content.res.Configuration;
import android.text.format.DateUtils;

import com.lanbemex.vpn.R;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public abstract class SpeedTestScreenKt {
    /**
     * Text size of 22 sp that SpeedRouteCard copies into the body style for the route's flag text
     * in its 28-wide slot.
     */
    public static final long LabelSpacing = BitUtil.sp(22);
    /**
     * Text size of 18 sp that SpeedHistoryItem copies into the body style for each entry's flag
     * text in its 24-wide slot.
     */
    public static final long SectionSpacing = BitUtil.sp(18);
    /**
     * Set to 22 in the static block. SpeedWaveBars uses it as the fixed height of the bar row and
     * as the tallest a bar can grow, not as the width of a bar, which is fixed at 3.
     */
    public static final float BarWidth;
    /**
     * Style of the large value line in SpeedResultCard: 20 sp in the app font family with the
     * theme's value weight.
     */
    public static final TextStyle DefaultTextStyle;

    static {
        BarWidth = 22.0F;
        FontListFontFamily fontFamily = AppTypography.fontFamily;
        TextWeight fontWeight = TextWeight.valueWeight;
        // Packs the 20-unit font size into the long form that the TextStyle constructor takes.
        long fontSize = BitUtil.packTextUnit(20.0F, 4294967296L);
        DefaultTextStyle = new TextStyle(0L, fontSize, fontWeight, fontFamily, 0L, 0, 0L, 0, 16777177);
        new SpeedRoute("vless|preview|443", "🇩🇪", "Frankfurt · VLESS Reality", "VLESS · TCP · Reality", 142);
    }

    /**
     * Draws a small pill naming the measuring context. Direct gets the warning text, surface and
     * border colors, and VPN gets the success set. Only the context is compared when deciding to
     * skip, because the modifier slot is forced to "same" and the pill is always built on the bare
     * modifier.
     */
    public static final void SpeedContextLabel(SpeedTestContext context, Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(1477676781);
        // The dirty mask puts the context's change state in bits 1 to 3 (4 means changed, 2 means
        // unchanged). OR-ing 0x30 marks the modifier slot as unchanged, so only the context can
        // trigger a rerun.
        int dirty = changed | (composer.changed(context) ? 4 : 2) | 0x30;
        Modifier usedModifier;
        // Mask 0x13 keeps the force bit and one bit from each of the two slots. With an unchanged
        // context and no force the value is 2 | 0x30, and masking it gives 0x12 = 18, so the body
        // may be skipped. Any changed context sets bit 2 instead, and the body runs.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            MyWayColors colors = (MyWayColors) composer.consume(AppColorsLocal.key);
            DirectContext direct = DirectContext.INSTANCE;
            boolean isDirect = Intrinsics.areEqual(context, direct);
            VpnContext vpn = VpnContext.INSTANCE;
            int groupKey;
            int labelRes;
            // Only the two context singletons are expected here. Any other value falls into the
            // throwing branch, so a new context type has to be added to all four checks in this
            // function.
            if (isDirect) {
                groupKey = -1586782950;
                labelRes = R.string.speed_context_direct;
            } else {
                if (!Intrinsics.areEqual(context, vpn)) {
                    throw ReplaceGroupErrors.noWhenBranch(-1586784361, composer, false);
                }
                groupKey = -1586780585;
                labelRes = R.string.speed_context_vpn;
            }
            // Reads the string resource inside a replace group keyed by the branch, so switching
            // between the direct and VPN labels replaces the group instead of reusing the other
            // label's slot.
            String label = Hashing.groupString(composer, groupKey, labelRes, composer, false);
            long textColor;
            // Text, surface and border colors are chosen by three separate checks on the same
            // context. Each check returns early on an unknown value, which also skips
            // endRestartGroup.
            if (Intrinsics.areEqual(context, direct)) {
                textColor = colors.warning;
            } else {
                if (!Intrinsics.areEqual(context, vpn)) {
                    WhenErrors.noWhenBranch();
                    return;
                }
                textColor = colors.success;
            }
            long surfaceColor;
            if (Intrinsics.areEqual(context, direct)) {
                surfaceColor = colors.warningSurface;
            } else {
                if (!Intrinsics.areEqual(context, vpn)) {
                    WhenErrors.noWhenBranch();
                    return;
                }
                surfaceColor = colors.successSurfaceAlt;
            }
            long borderColor;
            if (Intrinsics.areEqual(context, direct)) {
                borderColor = colors.warningBorder;
            } else {
                if (!Intrinsics.areEqual(context, vpn)) {
                    WhenErrors.noWhenBranch();
                    return;
                }
                borderColor = colors.successBorder;
            }
            RoundedShape shape = Shapes.labelShape;
            Modifier2Impl companion = Modifier2Impl.INSTANCE;
            // The order of the modifiers matters: background and border are drawn at the full pill
            // size, and the 12 and 6 padding comes last so the label sits inside the border
            // instead of on it.
            Modifier background = DrawUtils.background(companion, surfaceColor, shape);
            Modifier padding = SharedUtils.paddingSymmetric(ComposeExt.border(background, 1.0F, borderColor, shape), 12.0F, 6.0F);
            LayoutPolicy boxPolicy = Boxes.measurePolicy(Alignments.topStart, false);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValueMap localMap = composer.currentCompositionLocalMap();
            Modifier materialized = Materializer.materialize(composer, padding);
            // Standard node emission: a reusable node is created on first insertion and reused on
            // recomposition. Its measure policy, composition locals, key hash and materialized
            // modifier are then written in that order, and end(true) closes it after the children.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(LayoutNodeFactory.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(LayoutNodeScope.setMeasurePolicy, composer, boxPolicy);
            NodeUpdater.set(LayoutNodeScope.setLocalMap, composer, localMap);
            NodeUpdater.set(LayoutNodeScope.setKeyHash, composer, keyHash);
            NodeUpdater.commitKeyHash(composer);
            NodeUpdater.set(LayoutNodeScope.setModifier, composer, materialized);
            // Caption-bold text in the context color is the only child of the box.
            TextComposables.text(label, null, textColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, AppTypography.captionBoldStyle, composer, 0, 12582912, 131066);
            composer.end(true);
            // The bare modifier, not the caller's, is what the restarter gets back, matching what
            // was actually used to build the pill.
            usedModifier = companion;
        } else {
            // When skipping, the caller's modifier is kept as is so a later restart gets the same
            // argument it was first called with.
            composer.skipToGroupEnd();
            usedModifier = modifier;
        }
        // endRestartGroup returns null when nothing read here can invalidate the function;
        // otherwise the restarter lets the composer rerun it with the same context and modifier.
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ComposableRestarter(changed, 2, context, usedModifier);
        }
    }

    /**
     * Shows a "history" heading followed by one SpeedHistoryItem per entry, in list order, with 8
     * units between rows. An empty list emits nothing at all. The list is compared by instance, so
     * a new list object with equal contents still counts as a change.
     */
    public static final void SpeedHistoryList(List list, Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(2090942704);
        int dirty = (composer.changedInstance(list) ? 4 : 2) | changed | 0x30;
        Modifier usedModifier;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            // The empty case still has to close the restart group and register a restarter before
            // returning; otherwise the composer's group stack would be left unbalanced. The
            // restarter here gets null in place of the modifier.
            if (list.isEmpty()) {
                RestartScope scope = composer.endRestartGroup();
                if (scope != null) {
                    scope.block = new ComposableRestarter(changed, 3, list, null);
                    return;
                }
                return;
            }
            MyWayColors colors = (MyWayColors) composer.consume(AppColorsLocal.key);
            Modifier2Impl companion = Modifier2Impl.INSTANCE;
            // The column fills the width so the history rows, which fill their own width too,
            // stretch edge to edge.
            Modifier fillWidth = DimensionTokens.fillMaxWidth(companion, 1.0F);
            ColumnPolicy columnPolicy = Columns.measurePolicy(new SpacedArrangement(8.0F, true, new ArrangementSide(1)), Alignments.start, composer, 6);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValueMap localMap = composer.currentCompositionLocalMap();
            Modifier materialized = Materializer.materialize(composer, fillWidth);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(LayoutNodeFactory.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(LayoutNodeScope.setMeasurePolicy, composer, columnPolicy);
            NodeUpdater.set(LayoutNodeScope.setLocalMap, composer, localMap);
            NodeUpdater.set(LayoutNodeScope.setKeyHash, composer, keyHash);
            NodeUpdater.commitKeyHash(composer);
            NodeUpdater.set(LayoutNodeScope.setModifier, composer, materialized);
            // Upper-casing with Locale.ROOT keeps the heading independent of the device language
            // rules, for example the Turkish dotted and dotless i.
            String title = Res2.stringResource(R.string.speed_history_title, composer).toUpperCase(Locale.ROOT);
            TextStyleValue titleStyle = AppTypography.captionStyle;
            TextComposables.text(title, null, colors.inkTertiary, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 12582912, 131066);
            // The loop sits in its own replace group, so a change in the number of entries only
            // changes the items inside that group.
            composer.startReplaceGroup(913657165);
            for (SpeedHistoryEntry entry : (List<SpeedHistoryEntry>) list) {
                SpeedHistoryItem(entry, null, composer, 0);
            }
            composer.end(false);
            composer.end(true);
            usedModifier = companion;
        } else {
            composer.skipToGroupEnd();
            usedModifier = modifier;
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ComposableRestarter(changed, 3, list, usedModifier);
        }
    }

    /**
     * Renders one result tile as a column: a 32-unit tinted circle with a 15-unit icon, the value
     * in the large default style with a test tag and at most one line, the upper-cased label, and
     * a one-line caption. All nine inputs are compared, so the tile is skipped only when every one
     * of them is reported unchanged.
     */
    public static final void SpeedResultCard(int iconRes, long iconTint, long iconBackground, String label, String value, String caption, long valueColor, String tag, Modifier modifier,
            Composer composer, int changed) {
        composer.startRestartGroup(-920380624);
        int dirty;
        // Each argument gets a 3-bit slot: iconRes in bits 1 to 3, iconTint in 4 to 6, and so on
        // up to modifier in 25 to 27. A slot is compared here only when the caller left it empty
        // (0). The "changed" and "same" constants double with each slot: 4/2, 32/16, 256/128, and
        // so on.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(iconRes) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(iconTint) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(iconBackground) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(label) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(value) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changed(caption) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.changed(valueColor) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= composer.changed(tag) ? 8388608 : 4194304;
        }
        if ((0x6000000 & changed) == 0) {
            dirty |= composer.changed(modifier) ? 67108864 : 33554432;
        }
        // Mask 0x2492493 keeps the force bit and the middle bit of each of the nine slots, and
        // 38347922 (0x2492492) is what the mask leaves when every slot says "same". A single
        // changed argument sets that slot's high bit instead, so the comparison fails and the body
        // runs.
        if (composer.shouldExecute(dirty & 1, (0x2492493 & dirty) != 38347922)) {
            MyWayColors colors = (MyWayColors) composer.consume(AppColorsLocal.key);
            long surface = colors.surfaceWhite;
            RoundedShape cardShape = Shapes.cardShape;
            Modifier background = DrawUtils.background(modifier, surface, cardShape);
            Modifier padding = SharedUtils.paddingSymmetric(ComposeExt.border(background, 1.0F, colors.borderCard, cardShape), 6.0F, 12.0F);
            // The semantics block has no inputs, so it is created once on first composition and
            // then read back from the slot table on every later pass.
            Object semanticsBlock = composer.rememberedValue();
            if (semanticsBlock == ComposerConstants.EMPTY) {
                semanticsBlock = new SemanticsBlock(15);
                composer.updateRememberedValue(semanticsBlock);
            }
            // Passing true merges the children's semantics into this node, so accessibility
            // services treat the whole tile as one element.
            Modifier merged = SemanticsModifiers.semantics(padding, true, (Function1) semanticsBlock);
            HorizontalAlignment centerHorizontally = Alignments.centerHorizontally;
            // Children are centered horizontally with 5 units between the circle, value, label and
            // caption.
            ColumnPolicy columnPolicy = Columns.measurePolicy(new SpacedArrangement(5.0F, true, new ArrangementSide(1)), centerHorizontally, composer, 54);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValueMap localMap = composer.currentCompositionLocalMap();
            Modifier materialized = Materializer.materialize(composer, merged);
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeFactory factory = LayoutNodeFactory.CONSTRUCTOR;
            if (inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeSetter setPolicy = LayoutNodeScope.setMeasurePolicy;
            NodeUpdater.set(setPolicy, composer, columnPolicy);
            NodeSetter setLocalMap = LayoutNodeScope.setLocalMap;
            NodeUpdater.set(setLocalMap, composer, localMap);
            NodeSetter setKeyHash = LayoutNodeScope.setKeyHash;
            NodeUpdater.set(setKeyHash, composer, keyHash);
            NodeUpdater.commitKeyHash(composer);
            NodeSetter setModifier = LayoutNodeScope.setModifier;
            NodeUpdater.set(setModifier, composer, materialized);
            Modifier2Impl companion = Modifier2Impl.INSTANCE;
            // A fixed 32-unit circle filled with iconBackground, with the icon centered inside it
            // by a center-aligned box.
            Modifier iconCircle = DrawUtils.background(DimensionTokens.size(companion, 32.0F), iconBackground, Shapes.iconShape);
            LayoutPolicy boxPolicy = Boxes.measurePolicy(Alignments.center, false);
            int iconKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValueMap iconLocalMap = composer.currentCompositionLocalMap();
            Modifier iconMaterialized = Materializer.materialize(composer, iconCircle);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setPolicy, composer, boxPolicy);
            NodeUpdater.set(setLocalMap, composer, iconLocalMap);
            KeyHashes.set(iconKeyHash, composer, setKeyHash, composer);
            NodeUpdater.set(setModifier, composer, iconMaterialized);
            // The icon receives iconRes's slot (dirty & 0xe) for the painter, and iconTint's slot
            // is shifted up six bits, from bits 4 to 6 to bits 10 to 12. That is the slot of the
            // icon's fourth argument, the tint, so the icon can reuse the comparison already made
            // here.
            IconComposables.icon(BitUtil.painterResource(iconRes, dirty & 0xe, composer), null, DimensionTokens.size(companion, 15.0F), iconTint, composer, 0x1b8 | dirty << 6 & 0x1c00, 0);
            composer.end(true);
            // dirty >> 12 moves the value slot (bits 13 to 15) down to bits 1 to 3 and the
            // valueColor slot (bits 19 to 21) down to bits 7 to 9. Masking with 0x38e keeps
            // exactly those two, which are the text's first and third arguments. The test tag lets
            // UI tests find the value by the caller-given tag.
            TextComposables.text(value, BitUtil.testTag(companion, tag), valueColor, 0L, null, 0L, null, 0L, 0, false, 1, 0, null, DefaultTextStyle, composer, dirty >> 12 & 0x38e, 12607488,
                    114680);
            // The label is upper-cased with Locale.ROOT and centered, so every tile's label
            // follows the same casing rules whatever the device locale.
            String upperLabel = label.toUpperCase(Locale.ROOT);
            TextStyleValue labelStyle = AppTypography.captionStrongStyle;
            TextComposables.text(upperLabel, null, colors.inkTertiary, 0L, null, 0L, new TextAlign(3), 0L, 0, false, 0, 0, null, labelStyle, composer, 0, 12582912, 130042);
            TextStyleValue captionStyle = AppTypography.captionSecondaryStyle;
            // caption's slot (bits 16 to 18) is shifted down 15 bits into the text's first slot,
            // so an unchanged caption can be skipped inside the text call.
            TextComposables.text(caption, null, colors.inkTertiary, 0L, null, 0L, null, 0L, 0, false, 1, 0, null, captionStyle, composer, dirty >> 15 & 0xe, 12607488, 114682);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ResultCardRestarter(iconRes, iconTint, iconBackground, label, value, caption, valueColor, tag, modifier, changed);
        }
    }

    /**
     * Lays out three result tiles for the current state, either side by side in equal widths or
     * stacked when the font scale is large. The tiles come from three remembered lambdas that
     * differ only in their index. Only the state is compared; the modifier slot is forced to
     * "same".
     */
    public static final void SpeedStatusSteps(SpeedTestUiState state, Modifier modifier, Composer composer, int changed) {
        NodeSetter setModifier = LayoutNodeScope.setModifier;
        NodeSetter setKeyHash = LayoutNodeScope.setKeyHash;
        NodeSetter setLocalMap = LayoutNodeScope.setLocalMap;
        NodeSetter setPolicy = LayoutNodeScope.setMeasurePolicy;
        composer.startRestartGroup(-35233123);
        int dirty = ((changed & 6) == 0 ? (composer.changed(state) ? 4 : 2) | changed : changed) | 0x30;
        Modifier usedModifier;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            MyWayColors colors = (MyWayColors) composer.consume(AppColorsLocal.key);
            // Large font scales stack the steps vertically instead of in a row
            int largeFont = ((Configuration) composer.consume(CompositionLocals.localConfiguration)).fontScale >= 1.5F ? 1 : 0;
            // Each lambda is remembered under its own key and captures the colors and state, with
            // index 0, 1 or 2. The same list then serves both layouts below.
            List steps = Res2.listOf(new ComposableLambdaImpl[]{ComposableLambdas.rememberLambda(-698054749, new SpeedResultCardLambda(colors, state, 0), composer),
                    ComposableLambdas.rememberLambda(-1172080732, new SpeedResultCardLambda(colors, state, 1), composer),
                    ComposableLambdas.rememberLambda(-1646106715, new SpeedResultCardLambda(colors, state, 2), composer)});
            usedModifier = Modifier2Impl.INSTANCE;
            NodeFactory factory = LayoutNodeFactory.CONSTRUCTOR;
            // The two layouts use different replace-group keys. A change in font scale that
            // crosses 1.5 therefore discards one layout's nodes and builds the other, instead of
            // trying to reuse a column as a row.
            if (largeFont != 0) {
                composer.startReplaceGroup(-1655615805);
                Modifier fillWidth = DimensionTokens.fillMaxWidth(usedModifier, 1.0F);
                ColumnPolicy columnPolicy = Columns.measurePolicy(new SpacedArrangement(10.0F, true, new ArrangementSide(1)), Alignments.start, composer, 6);
                int keyHash = Long.hashCode(composer.compoundKeyHash);
                LocalValueMap localMap = composer.currentCompositionLocalMap();
                Modifier materialized = Materializer.materialize(composer, fillWidth);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(setPolicy, composer, columnPolicy);
                NodeUpdater.set(setLocalMap, composer, localMap);
                NodeUpdater.set(setKeyHash, composer, keyHash);
                NodeUpdater.commitKeyHash(composer);
                NodeUpdater.set(setModifier, composer, materialized);
                composer.startReplaceGroup(1787279325);
                // In the stacked layout each tile fills the width and the column puts 10 units
                // between tiles.
                for (ComposableLambdaImpl step : (List<ComposableLambdaImpl>) steps) {
                    step.invoke(DimensionTokens.fillMaxWidth(usedModifier, 1.0F), composer, 6);
                }
                composer.end(false);
                composer.end(true);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1655385816);
                Modifier fillWidth = DimensionTokens.fillMaxWidth(usedModifier, 1.0F);
                RowPolicy rowPolicy = Rows.measurePolicy(new SpacedArrangement(10.0F, true, new ArrangementSide(1)), Alignments.top, composer, 6);
                int keyHash = Long.hashCode(composer.compoundKeyHash);
                LocalValueMap localMap = composer.currentCompositionLocalMap();
                Modifier materialized = Materializer.materialize(composer, fillWidth);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(setPolicy, composer, rowPolicy);
                NodeUpdater.set(setLocalMap, composer, localMap);
                NodeUpdater.set(setKeyHash, composer, keyHash);
                NodeUpdater.commitKeyHash(composer);
                NodeUpdater.set(setModifier, composer, materialized);
                composer.startReplaceGroup(-1430822910);
                // In the row each tile gets weight 1, so the three share the row equally after the
                // 10-unit gaps; a 330-unit row gives each tile 103.3 units.
                for (ComposableLambdaImpl step : (List<ComposableLambdaImpl>) steps) {
                    step.invoke(new WeightModifier(1.0F, true), composer, 0);
                }
                composer.end(false);
                composer.end(true);
                composer.end(false);
            }
        } else {
            composer.skipToGroupEnd();
            usedModifier = modifier;
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The trailing 0 selects which function the shared restarter class calls back.
            // SpeedHistoryIdleHint uses 1 and SpeedGaugeCard uses 2.
            scope.block = new StateRestarter(state, usedModifier, changed, 0);
        }
    }

    /**
     * Bottom action area: a white full-width column with a top divider and a box, padded 16 and
     * 12, that holds the start/cancel button. state and onEvent are compared; the modifier slot is
     * forced to "same" by OR-ing 0x180.
     */
    public static final void SpeedActionSection(SpeedTestUiState state, Function1 onEvent, Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(-185890722);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (composer.changed(state) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // onEvent is compared by instance (changedInstance) in the 0x30 slot. A new lambda from
        // the caller counts as a change even when it behaves the same.
        int flags = ((changed & 0x30) == 0 ? dirty | (composer.changedInstance(onEvent) ? 32 : 16) : dirty) | 0x180;
        Modifier usedModifier;
        // 0x93 keeps the force bit and one bit from each of the three slots, and 146 (0x92) is the
        // all-"same" value. A changed state or a new onEvent instance therefore runs the body.
        if (composer.shouldExecute(flags & 1, (flags & 0x93) != 146)) {
            MyWayColors colors = (MyWayColors) composer.consume(AppColorsLocal.key);
            long surface = colors.surfaceWhite;
            RectShape rectShape = BitUtil.rectangleShape;
            Modifier2Impl companion = Modifier2Impl.INSTANCE;
            Modifier background = DrawUtils.background(companion, surface, rectShape);
            ColumnPolicy columnPolicy = Columns.measurePolicy(Arrangements.top, Alignments.start, composer, 0);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValueMap localMap = composer.currentCompositionLocalMap();
            Modifier materialized = Materializer.materialize(composer, background);
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeFactory factory = LayoutNodeFactory.CONSTRUCTOR;
            if (inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeSetter setPolicy = LayoutNodeScope.setMeasurePolicy;
            NodeUpdater.set(setPolicy, composer, columnPolicy);
            NodeSetter setLocalMap = LayoutNodeScope.setLocalMap;
            NodeUpdater.set(setLocalMap, composer, localMap);
            NodeSetter setKeyHash = LayoutNodeScope.setKeyHash;
            NodeUpdater.set(setKeyHash, composer, keyHash);
            NodeUpdater.commitKeyHash(composer);
            NodeSetter setModifier = LayoutNodeScope.setModifier;
            NodeUpdater.set(setModifier, composer, materialized);
            // A one-unit divider in the card border color separates this section from the content
            // above it.
            Dividers.horizontal(null, 1.0F, colors.borderCard, composer, 48, 1);
            Modifier padding = SharedUtils.paddingSymmetric(DimensionTokens.fillMaxWidth(companion, 1.0F), 16.0F, 12.0F);
            LayoutPolicy boxPolicy = Boxes.measurePolicy(Alignments.topStart, false);
            int boxKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValueMap boxLocalMap = composer.currentCompositionLocalMap();
            Modifier boxMaterialized = Materializer.materialize(composer, padding);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setPolicy, composer, boxPolicy);
            NodeUpdater.set(setLocalMap, composer, boxLocalMap);
            KeyHashes.set(boxKeyHash, composer, setKeyHash, composer);
            NodeUpdater.set(setModifier, composer, boxMaterialized);
            // flags & 0x7e passes on the state and onEvent slots (bits 1 to 6) unchanged, since
            // the button takes the same two leading arguments, so it need not compare them again.
            SpeedActionButton(state, onEvent, null, composer, flags & 0x7e);
            composer.end(true);
            composer.end(true);
            usedModifier = companion;
        } else {
            composer.skipToGroupEnd();
            usedModifier = modifier;
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new StateActionRestarter(state, onEvent, usedModifier, changed, 3);
        }
    }

    /**
     * Full-width pill button whose label, event, colors and test tag all depend on state.running.
     * While a test runs it cancels; otherwise it starts a new test, labelled "again" once a result
     * exists. Clicking hands the chosen event to onEvent through a remembered lambda.
     */
    public static final void SpeedActionButton(SpeedTestUiState state, Function1 onEvent, Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(-2036807327);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (composer.changed(state) ? 4 : 2);
        } else {
            dirty = changed;
        }
        int flags = ((changed & 0x30) == 0 ? dirty | (composer.changedInstance(onEvent) ? 32 : 16) : dirty) | 0x180;
        if (composer.shouldExecute(flags & 1, (flags & 0x93) != 146)) {
            MyWayColors colors = (MyWayColors) composer.consume(AppColorsLocal.key);
            boolean running = state.running;
            int groupKey;
            int labelRes;
            // Label priority: running always wins, then an existing result; only with neither does
            // it show the start label.
            if (running) {
                groupKey = 1133251911;
                labelRes = R.string.action_cancel;
            } else if (state.result != null) {
                groupKey = 1133254188;
                labelRes = R.string.speed_action_again;
            } else {
                groupKey = 1133256108;
                labelRes = R.string.speed_action_start;
            }
            String label = Hashing.groupString(composer, groupKey, labelRes, composer, false);
            Object event;
            // The event only distinguishes running from not running; "again" and "start" both send
            // StartTest.
            if (running) {
                event = StopTest.INSTANCE;
            } else {
                event = StartTest.INSTANCE;
            }
            Palette theme = (Palette) composer.consume(AppThemeKt.LocalThemeColors);
            // While running the content uses the body ink on a subtle surface; otherwise it uses
            // the theme's on-accent color over the accent.
            long contentColor = running ? colors.inkBody : ColorKt.c(theme.onAccent);
            LinearGradientBrush brush;
            // Both branches build a gradient whose two stops are the same color, so the fill is
            // flat. The running branch uses the helper, and the idle branch builds the brush
            // object directly with its own constant.
            if (running) {
                Color[] stops = new Color[2];
                long first = colors.surfaceSubtle;
                stops[0] = new Color(first);
                long second = colors.surfaceSubtle;
                stops[1] = new Color(second);
                brush = Brushes.gradient(Res2.listOf(stops));
            } else {
                Color[] stops = new Color[2];
                long first = ColorKt.c(theme.accent);
                stops[0] = new Color(first);
                long second = ColorKt.c(theme.accent);
                stops[1] = new Color(second);
                List stopList = Res2.listOf(stops);
                brush = new LinearGradientBrush(stopList, null, 0L, 9187343241974906880L);
            }
            Modifier2Impl companion = Modifier2Impl.INSTANCE;
            Modifier background = DrawUtils.backgroundBrush(DimensionTokens.minHeight(DimensionTokens.fillMaxWidth(companion, 1.0F), 0.0F, 1), brush, Shapes.buttonShape);
            Role role = new Role(0);
            // The click lambda is rebuilt when the onEvent slot says changed (32) or when the
            // event instance differs from last time. The second test is what switches the lambda
            // from StartTest to StopTest when running flips, even though onEvent stays the same.
            boolean eventChanged = (flags & 0x70) == 32 | composer.changedInstance(event);
            Object click = composer.rememberedValue();
            EmptyMarker empty = ComposerConstants.EMPTY;
            if (eventChanged || click == empty) {
                click = new ClickEventLambda(15, onEvent, event);
                composer.updateRememberedValue(click);
            }
            // The test tag follows the same running flag, so UI tests see "speed.cancel" during a
            // run and "speed.start" otherwise.
            Modifier clickable = BitUtil.testTag(ComposeExt.clickable(background, false, null, role, (Function0) click, 11), running ? "speed.cancel" : "speed.start");
            boolean labelChanged = composer.changed(label);
            Object labelBlock = composer.rememberedValue();
            // The semantics block is keyed on the label text, so the accessibility label is
            // rebuilt only when the visible label changes.
            if (labelChanged || labelBlock == empty) {
                labelBlock = new LabelSemantics(label, 8);
                composer.updateRememberedValue(labelBlock);
            }
            Modifier merged = SemanticsModifiers.semantics(clickable, true, (Function1) labelBlock);
            // Padding of 0 and 14 around the merged node gives the pill its height; the row inside
            // centers the bolt icon and label with 8 units between them.
            Modifier padding = SharedUtils.paddingSymmetricOrZero(merged, 0.0F, 14.0F, 1);
            RowPolicy rowPolicy = Rows.measurePolicy(new SpacedArrangement(8.0F, true, new ArrangementSide(3)), Alignments.centerVertically, composer, 54);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValueMap localMap = composer.currentCompositionLocalMap();
            Modifier materialized = Materializer.materialize(composer, padding);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(LayoutNodeFactory.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(LayoutNodeScope.setMeasurePolicy, composer, rowPolicy);
            NodeUpdater.set(LayoutNodeScope.setLocalMap, composer, localMap);
            NodeUpdater.set(LayoutNodeScope.setKeyHash, composer, keyHash);
            NodeUpdater.commitKeyHash(composer);
            NodeUpdater.set(LayoutNodeScope.setModifier, composer, materialized);
            // The 16-unit bolt icon uses the same content color as the label so both invert
            // together when running.
            IconComposables.icon(BitUtil.painterResource(R.drawable.ic_bolt, 0, composer), null, DimensionTokens.size(companion, 16.0F), contentColor, composer, 440, 0);
            TextStyleValue labelStyle = AppTypography.bodyLabelStyle;
            // The bare modifier is stored back into the parameter so the restarter after the
            // branch gets it; on the skip path the caller's modifier is left in place.
            modifier = companion;
            TextComposables.text(label, null, contentColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, labelStyle, composer, 0, 12582912, 131066);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        Modifier usedModifier = modifier;
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new StateActionRestarter(state, onEvent, usedModifier, changed, 0);
        }
    }

    /**
     * Small accent pill that asks to change the server when a route exists, or to connect the VPN
     * when none does. It always sends ShowServers on click. When disabled it is drawn at 0.4 alpha
     * and the clickable is turned off, but it still takes the same space.
     */
    public static final void SpeedChangeButton(boolean enabled, boolean hasRoute, Function1 onEvent, Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(1276421147);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(enabled) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(hasRoute) ? 32 : 16;
        }
        // Three slots are compared: enabled (bits 1 to 3), hasRoute (4 to 6) and onEvent by
        // instance (7 to 9). 0xc00 forces the modifier slot to "same".
        int flags = ((changed & 0x180) == 0 ? dirty | (composer.changedInstance(onEvent) ? 256 : 128) : dirty) | 0xc00;
        Modifier usedModifier;
        // 0x493 keeps the force bit plus one bit from each of four slots, and 1170 (0x492) is the
        // all-"same" value.
        if (composer.shouldExecute(flags & 1, (flags & 0x493) != 1170)) {
            MyWayColors colors = (MyWayColors) composer.consume(AppColorsLocal.key);
            // The label depends only on hasRoute, not on enabled, so a disabled pill still shows
            // which action it would perform.
            String label = Res2.stringResource(hasRoute ? R.string.speed_action_change : R.string.speed_action_connect_vpn, composer);
            Modifier2Impl companion = Modifier2Impl.INSTANCE;
            Modifier background = DrawUtils.background(GraphicsModifiers.alpha(DimensionTokens.minHeight(companion, 0.0F, 1), enabled ? 1.0F : 0.4F), colors.accentSurface, Shapes.pillShape);
            Role role = new Role(0);
            // Only the onEvent slot decides whether to rebuild the click lambda, because
            // ShowServers is a fixed singleton; 256 in bits 7 to 9 means the caller's onEvent
            // changed.
            int eventChanged = (flags & 0x380) == 256 ? 1 : 0;
            Object click = composer.rememberedValue();
            EmptyMarker empty = ComposerConstants.EMPTY;
            if (eventChanged != 0 || click == empty) {
                click = new ClickEventLambda(11, onEvent, ShowServers.INSTANCE);
                composer.updateRememberedValue(click);
            }
            // The clickable receives enabled directly, so a pill drawn at 0.4 alpha also ignores
            // taps.
            Modifier clickable = ComposeExt.clickable(background, enabled, null, role, (Function0) click, 10);
            boolean labelChanged = composer.changed(label);
            Object labelBlock = composer.rememberedValue();
            if (labelChanged || labelBlock == empty) {
                labelBlock = new LabelSemantics(label, 9);
                composer.updateRememberedValue(labelBlock);
            }
            Modifier merged = SemanticsModifiers.semantics(clickable, true, (Function1) labelBlock);
            // Padding of 12 and 6 sits outside the row and inside the semantics node, so the whole
            // padded pill is one accessibility element.
            Modifier padding = SharedUtils.paddingSymmetric(merged, 12.0F, 6.0F);
            RowPolicy rowPolicy = Rows.measurePolicy(new SpacedArrangement(5.0F, true, new ArrangementSide(1)), Alignments.centerVertically, composer, 54);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValueMap localMap = composer.currentCompositionLocalMap();
            Modifier materialized = Materializer.materialize(composer, padding);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(LayoutNodeFactory.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(LayoutNodeScope.setMeasurePolicy, composer, rowPolicy);
            NodeUpdater.set(LayoutNodeScope.setLocalMap, composer, localMap);
            NodeUpdater.set(LayoutNodeScope.setKeyHash, composer, keyHash);
            NodeUpdater.commitKeyHash(composer);
            NodeUpdater.set(LayoutNodeScope.setModifier, composer, materialized);
            // The shuffle icon appears only with a route. The empty branch still opens and closes
            // a group under its own key, so toggling hasRoute replaces that group cleanly.
            if (hasRoute) {
                composer.startReplaceGroup(-1284944985);
                Painter shuffleIcon = BitUtil.painterResource(R.drawable.ic_shuffle, 0, composer);
                long accent = colors.accent;
                Modifier iconSize = DimensionTokens.size(companion, 10.0F);
                usedModifier = companion;
                IconComposables.icon(shuffleIcon, null, iconSize, accent, composer, 440, 0);
                composer.end(false);
            } else {
                usedModifier = companion;
                composer.startReplaceGroup(-1284723645);
                composer.end(false);
            }
            TextStyleValue labelStyle = AppTypography.secondaryBoldStyle;
            // maxLines is 1 here, so long translations of the label are cut instead of growing the
            // pill.
            TextComposables.text(label, null, colors.accent, 0L, null, 0L, null, 0L, 0, false, 1, 0, null, labelStyle, composer, 0, 12607488, 114682);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
            usedModifier = modifier;
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ChangeButtonRestarter(enabled, hasRoute, onEvent, usedModifier, changed);
        }
    }

    /**
     * Scrollable content column for the measurement area, in this order: the idle or phase hint,
     * the gauge, the wave bars, the three result tiles, the context pill when a result exists, and
     * the newest three history entries. All gauge values are derived from state.result's download
     * rate; without a result the gauge shows a placeholder and zero progress.
     */
    public static final void SpeedGaugeCard(SpeedTestUiState state, Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(-1154999915);
        int dirty = ((changed & 6) == 0 ? changed | (composer.changed(state) ? 4 : 2) : changed) | 0x30;
        Modifier usedModifier;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            // Vertical scrolling keeps the gauge and lists reachable on short screens or at large
            // font sizes; the scroll state is remembered so the position survives recomposition.
            Modifier scrolled = Scrolling.verticalScroll(DimensionTokens.fillMaxSize, Scrolling.rememberScrollState(composer), true);
            Modifier padding = SharedUtils.paddingSymmetric(scrolled, 16.0F, 16.0F);
            ColumnPolicy columnPolicy = Columns.measurePolicy(new SpacedArrangement(12.0F, true, new ArrangementSide(1)), Alignments.centerHorizontally, composer, 54);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValueMap localMap = composer.currentCompositionLocalMap();
            Modifier materialized = Materializer.materialize(composer, padding);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(LayoutNodeFactory.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(LayoutNodeScope.setMeasurePolicy, composer, columnPolicy);
            NodeUpdater.set(LayoutNodeScope.setLocalMap, composer, localMap);
            NodeUpdater.set(LayoutNodeScope.setKeyHash, composer, keyHash);
            NodeUpdater.commitKeyHash(composer);
            NodeUpdater.set(LayoutNodeScope.setModifier, composer, materialized);
            // stateFlags keeps only the state slot so child functions that take the state first
            // can reuse this function's comparison.
            int stateFlags = dirty & 0xe;
            SpeedIdleHint(state, null, composer, stateFlags);
            SpeedResult result = state.result;
            boolean running = state.running;
            // formatSpeed gets null when there is no result and then shows the placeholder instead
            // of a number.
            String speedText = formatSpeed(result != null ? Double.valueOf(result.downloadBitsPerSecond) : null, composer);
            int groupKey;
            int captionRes;
            // Caption priority: running first, then over-scale, then a plain download caption when
            // a result exists, and the ready caption otherwise. During a run the other cases are
            // never considered, even if an older result is present.
            if (running) {
                groupKey = -77520654;
                captionRes = R.string.speed_gauge_measuring;
            } else {
                Double measured;
                if (result != null) {
                    measured = result.downloadBitsPerSecond;
                } else {
                    measured = null;
                }
                // The reading counts as off scale when it exceeds the scale that niceStep derives
                // from it; the same test feeds the gauge's over-scale flag below.
                if (measured != null && measured > GaugeUtils.niceStep(measured)) {
                    groupKey = -77508686;
                    captionRes = R.string.speed_gauge_off_scale;
                } else if (result != null) {
                    groupKey = -77506261;
                    captionRes = R.string.speed_download;
                } else {
                    groupKey = -77504594;
                    captionRes = R.string.speed_gauge_ready;
                }
            }
            String caption = Hashing.groupString(composer, groupKey, captionRes, composer, false);
            Double download;
            if (result != null) {
                download = result.downloadBitsPerSecond;
            } else {
                download = null;
            }
            // Progress is download divided by niceStep of the same value, clamped to 1, and forced
            // to 0 for null, zero or negative rates, so the division never runs on those. For a
            // download of 50,000,000 against a scale of 100,000,000 the progress is 0.5.
            float progress = download != null && !(download.doubleValue() <= 0.0) ? (float) Math.min(1.0, download.doubleValue() / GaugeUtils.niceStep(download)) : 0.0F;
            boolean measuring = state.running;
            // The scale passed to the gauge comes from the same result value, so progress, scale
            // and over-scale flag stay consistent with each other.
            double scaleMax = GaugeUtils.niceStep(result != null ? Double.valueOf(result.downloadBitsPerSecond) : null);
            Double current;
            if (result != null) {
                current = result.downloadBitsPerSecond;
            } else {
                current = null;
            }
            GaugeUtils.GaugeComposable(speedText, caption, progress, measuring, scaleMax, null, current != null && current > GaugeUtils.niceStep(current), composer, 0);
            // The wave bars run while state.running is true and, in the bars' own logic, also
            // animate only when the theme allows it.
            SpeedWaveBars(running, null, composer, 0);
            SpeedStatusSteps(state, null, composer, stateFlags);
            // The two keys differ by one, so showing or hiding the context pill replaces that
            // group instead of shifting later siblings in the slot table.
            if (result == null) {
                composer.startReplaceGroup(-2034078305);
            } else {
                composer.startReplaceGroup(-2034078304);
                SpeedContextLabel(result.context, null, composer, 0);
            }
            composer.end(false);
            // Only the first three history entries are shown here; take builds a new list on each
            // pass, and the history list compares by instance, so it cannot skip.
            SpeedHistoryList(CollectionUtils.take((Iterable) state.history, 3), null, composer, 0);
            composer.end(true);
            usedModifier = Modifier2Impl.INSTANCE;
        } else {
            composer.skipToGroupEnd();
            usedModifier = modifier;
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new StateRestarter(state, usedModifier, changed, 2);
        }
    }

    /**
     * One history row: the flag in a 24-wide slot, a weighted column with route title and relative
     * time, and an end-aligned column with download and upload speeds above the ping text. Arrow
     * icons mark download in the accent color and upload in the success color. The ping color
     * comes from phaseColor.
     */
    public static final void SpeedHistoryItem(SpeedHistoryEntry entry, Modifier modifier, Composer composer, int changed) {
        Integer ping = entry.ping;
        composer.startRestartGroup(949391891);
        int dirty = changed | (composer.changed(entry) ? 4 : 2) | 0x30;
        Modifier usedModifier;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            MyWayColors colors = (MyWayColors) composer.consume(AppColorsLocal.key);
            String contextName = entry.context;
            // The stored context is plain text. Exactly "vpn" maps to the VPN singleton, and any
            // other string, including an empty one, is treated as direct.
            boolean isVpn = contextName.equals("vpn");
            DirectContext direct = DirectContext.INSTANCE;
            VpnContext vpn = VpnContext.INSTANCE;
            Object entryContext;
            if (isVpn) {
                entryContext = vpn;
            } else {
                entryContext = direct;
            }
            int groupKey;
            int labelRes;
            // This reuses the same context string resources as SpeedContextLabel, so the history
            // and the live pill name a context the same way.
            if (entryContext.equals(direct)) {
                groupKey = 1832547200;
                labelRes = R.string.speed_context_direct;
            } else {
                if (!entryContext.equals(vpn)) {
                    throw ReplaceGroupErrors.noWhenBranch(1832545107, composer, false);
                }
                groupKey = 1832549565;
                labelRes = R.string.speed_context_vpn;
            }
            String contextLabel = Hashing.groupString(composer, groupKey, labelRes, composer, false);
            Modifier2Impl companion = Modifier2Impl.INSTANCE;
            Modifier fillWidth = DimensionTokens.fillMaxWidth(companion, 1.0F);
            long surface = colors.surfaceWhite;
            RoundedShape shape = Shapes.iconShape;
            Modifier background = DrawUtils.background(fillWidth, surface, shape);
            Modifier padding = SharedUtils.paddingSymmetric(ComposeExt.border(background, 1.0F, colors.borderCard, shape), 14.0F, 10.0F);
            // The row semantics block has no inputs, so it is created on first composition and
            // then reused; merging makes the row one accessibility element.
            Object semanticsBlock = composer.rememberedValue();
            if (semanticsBlock == ComposerConstants.EMPTY) {
                semanticsBlock = new SemanticsBlock(16);
                composer.updateRememberedValue(semanticsBlock);
            }
            Modifier merged = SemanticsModifiers.semantics(padding, true, (Function1) semanticsBlock);
            SpacedArrangement rowArrangement = new SpacedArrangement(10.0F, true, new ArrangementSide(1));
            VerticalAlignment centerVertically = Alignments.CENTER_VERTICALLY;
            RowPolicy rowPolicy = Rows.measurePolicy(rowArrangement, centerVertically, composer, 54);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValueMap localMap = composer.currentCompositionLocalMap();
            Modifier materialized = Materializer.materialize(composer, merged);
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeFactory factory = LayoutNodeFactory.CONSTRUCTOR;
            if (inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeSetter setPolicy = LayoutNodeScope.setMeasurePolicy;
            NodeUpdater.set(setPolicy, composer, rowPolicy);
            NodeSetter setLocalMap = LayoutNodeScope.setLocalMap;
            NodeUpdater.set(setLocalMap, composer, localMap);
            NodeSetter setKeyHash = LayoutNodeScope.setKeyHash;
            NodeUpdater.set(setKeyHash, composer, keyHash);
            NodeUpdater.commitKeyHash(composer);
            NodeSetter setModifier = LayoutNodeScope.setModifier;
            NodeUpdater.set(setModifier, composer, materialized);
            String flag = entry.flag;
            // The flag is a copy of the body style with the 18 sp size in place; 16777213 is the
            // copy's mask of which arguments to keep as they are.
            TextStyle flagStyle = TextStyle.copy(AppTypography.bodySecondaryStyle, 0L, SectionSpacing, null, null, 0L, null, 0L, null, null, 16777213);
            TextComposables.text(flag, DimensionTokens.width(24.0F), 0L, 0L, null, 0L, new TextAlign(3), 0L, 0, false, 1, 0, null, flagStyle, composer, 48, 24576, 113660);
            WeightModifier weight = new WeightModifier(1.0F, true);
            ColumnPolicy infoPolicy = Columns.measurePolicy(new SpacedArrangement(2.0F, true, new ArrangementSide(1)), Alignments.start, composer, 6);
            int infoKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValueMap infoLocalMap = composer.currentCompositionLocalMap();
            Modifier infoMaterialized = Materializer.materialize(composer, weight);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setPolicy, composer, infoPolicy);
            NodeUpdater.set(setLocalMap, composer, infoLocalMap);
            KeyHashes.set(infoKeyHash, composer, setKeyHash, composer);
            NodeUpdater.set(setModifier, composer, infoMaterialized);
            String route = entry.route;
            // An empty route falls back to the context label, so a direct test with no route still
            // shows a readable title.
            String title = route.length() != 0 ? route : contextLabel;
            TextStyleValue mutedStyle = AppTypography.captionMutedStyle;
            TextComposables.text(title, null, colors.inkBody, 0L, null, 0L, null, 0L, 2, false, 1, 0, null, mutedStyle, composer, 0, 12607872, 110586);
            // The stored timestamp is multiplied by 1000, so it is taken to be seconds. Using a
            // one-minute resolution and the abbreviated relative format, an entry from 90 seconds
            // ago reads as about one minute ago, not in seconds.
            String relativeTime = DateUtils.getRelativeTimeSpanString(entry.timestamp * 1000L, System.currentTimeMillis(), 60000L, 262144)
                    .toString();
            TextStyleValue secondaryStyle = AppTypography.secondaryBodyStyle;
            TextComposables.text(relativeTime, null, colors.inkTertiary, 0L, null, 0L, null, 0L, 0, false, 1, 0, null, secondaryStyle, composer, 0, 12607488, 114682);
            composer.end(true);
            HorizontalAlignment end = Alignments.end;
            ColumnPolicy speedsPolicy = Columns.measurePolicy(new SpacedArrangement(2.0F, true, new ArrangementSide(1)), end, composer, 54);
            int speedsKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValueMap speedsLocalMap = composer.currentCompositionLocalMap();
            // The speeds column aligns to the end, so the numbers line up on the right edge across
            // rows of different width.
            Modifier speedsMaterialized = Materializer.materialize(composer, companion);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setPolicy, composer, speedsPolicy);
            NodeUpdater.set(setLocalMap, composer, speedsLocalMap);
            KeyHashes.set(speedsKeyHash, composer, setKeyHash, composer);
            NodeUpdater.set(setModifier, composer, speedsMaterialized);
            RowPolicy speedRowPolicy = Rows.measurePolicy(new SpacedArrangement(3.0F, true, new ArrangementSide(1)), centerVertically, composer, 54);
            int speedRowKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValueMap speedRowLocalMap = composer.currentCompositionLocalMap();
            Modifier speedRowMaterialized = Materializer.materialize(composer, companion);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setPolicy, composer, speedRowPolicy);
            NodeUpdater.set(setLocalMap, composer, speedRowLocalMap);
            KeyHashes.set(speedRowKeyHash, composer, setKeyHash, composer);
            NodeUpdater.set(setModifier, composer, speedRowMaterialized);
            Painter downloadIcon = BitUtil.painterResource(R.drawable.ic_arrow_downward, 0, composer);
            long accent = colors.accent;
            IconComposables.icon(downloadIcon, null, DimensionTokens.size(companion, 10.0F), accent, composer, 440, 0);
            // Both speeds use formatSpeed, so a null download or upload shows the placeholder in
            // the same spot as a number would.
            TextComposables.text(formatSpeed(entry.download, composer), null, colors.inkStrong, 0L, null, 0L, null, 0L, 0, false, 1, 0, null, mutedStyle, composer, 0, 12607488, 114682);
            Painter uploadIcon = BitUtil.painterResource(R.drawable.ic_arrow_upward, 0, composer);
            long success = colors.success;
            IconComposables.icon(uploadIcon, null, DimensionTokens.size(companion, 10.0F), success, composer, 440, 0);
            TextComposables.text(formatSpeed(entry.upload, composer), null, colors.inkStrong, 0L, null, 0L, null, 0L, 0, false, 1, 0, null, mutedStyle, composer, 0, 12607488, 114682);
            composer.end(true);
            String pingText;
            // Only a positive ping is shown as a value; null, zero and negative pings all show the
            // placeholder. Each branch sits in its own keyed group.
            if (ping != null && ping.intValue() > 0) {
                composer.startReplaceGroup(1605250956);
                pingText = Res2.stringResourceArgs(R.string.ping_value, new Object[]{ping}, composer);
                composer.end(false);
            } else {
                pingText = Hashing.groupString(composer, 1605187437, R.string.value_placeholder, composer, false);
            }
            // The ping text is colored from the raw ping, including null, so the placeholder still
            // gets whatever color the quality of null maps to.
            TextComposables.text(pingText, null, phaseColor(ping, colors), 0L, null, 0L, null, 0L, 0, false, 1, 0, null, secondaryStyle, composer, 0, 12607488, 114682);
            composer.end(true);
            composer.end(true);
            usedModifier = companion;
        } else {
            composer.skipToGroupEnd();
            usedModifier = modifier;
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ComposableRestarter(changed, 4, entry, usedModifier);
        }
    }

    /**
     * Circular 48-unit tap target with a 36-unit subtle circle in the middle, into which the
     * caller's content is drawn with the tertiary ink color. Clicks go straight to onClick, and
     * the label only feeds the accessibility semantics.
     */
    public static final void SpeedChip(String label, Function0 onClick, Modifier modifier, Function3 content, Composer composer, int changed) {
        composer.startRestartGroup(1118694648);
        // label and onClick are compared here and the modifier is forced to "same". The content
        // lambda's slot (bits 10 to 12) is left as the caller gives it, and it is still part of
        // the 0x493 skip mask.
        int dirty = changed | (composer.changed(label) ? 4 : 2) | (composer.changedInstance(onClick) ? 32 : 16) | 0x180;
        Modifier usedModifier;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            MyWayColors colors = (MyWayColors) composer.consume(AppColorsLocal.key);
            usedModifier = Modifier2Impl.INSTANCE;
            // The 48-unit outer size keeps the tap area large while the visible circle stays at
            // 36.
            Modifier clickable = ComposeExt.clickable(DimensionTokens.size(usedModifier, 48.0F), false, null, new Role(0), onClick, 11);
            // The semantics block is rebuilt only when the label slot reports changed (4), so an
            // unchanged label reuses the remembered block.
            int labelChanged = (dirty & 0xe) == 4 ? 1 : 0;
            Object labelBlock = composer.rememberedValue();
            if (labelChanged != 0 || labelBlock == ComposerConstants.EMPTY) {
                labelBlock = new LabelSemantics(label, 10);
                composer.updateRememberedValue(labelBlock);
            }
            Modifier merged = SemanticsModifiers.semantics(clickable, true, (Function1) labelBlock);
            BiasAlignment center = Alignments.center;
            LayoutPolicy boxPolicy = Boxes.measurePolicy(center, false);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValueMap localMap = composer.currentCompositionLocalMap();
            Modifier materialized = Materializer.materialize(composer, merged);
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeFactory factory = LayoutNodeFactory.CONSTRUCTOR;
            if (inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeSetter setPolicy = LayoutNodeScope.setMeasurePolicy;
            NodeUpdater.set(setPolicy, composer, boxPolicy);
            NodeSetter setLocalMap = LayoutNodeScope.setLocalMap;
            NodeUpdater.set(setLocalMap, composer, localMap);
            NodeSetter setKeyHash = LayoutNodeScope.setKeyHash;
            NodeUpdater.set(setKeyHash, composer, keyHash);
            NodeUpdater.commitKeyHash(composer);
            NodeSetter setModifier = LayoutNodeScope.setModifier;
            NodeUpdater.set(setModifier, composer, materialized);
            Modifier circle = DrawUtils.background(DimensionTokens.size(usedModifier, 36.0F), colors.surfaceSubtle, Shapes.pillShape);
            LayoutPolicy circlePolicy = Boxes.measurePolicy(center, false);
            int circleKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValueMap circleLocalMap = composer.currentCompositionLocalMap();
            Modifier circleMaterialized = Materializer.materialize(composer, circle);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setPolicy, composer, circlePolicy);
            NodeUpdater.set(setLocalMap, composer, circleLocalMap);
            KeyHashes.set(circleKeyHash, composer, setKeyHash, composer);
            NodeUpdater.set(setModifier, composer, circleMaterialized);
            long tint = colors.inkTertiary;
            // The content gets the tint as a Color value and 48 as its change flags, so it does
            // not have to look up the theme itself.
            content.invoke(new Color(tint), composer, Integer.valueOf(48));
            composer.end(true);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
            usedModifier = modifier;
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new SpeedChipRestarter(label, onClick, usedModifier, content, changed);
        }
    }

    /**
     * Shows the error as a dismissible notification: SpeedFailed appears as a danger message, and
     * CoreUnavailable as a warning. Dismissing sends DismissError through onEvent. Unlike most
     * functions here, the caller's modifier is really passed through, so SpeedTestScreen can place
     * the notification.
     */
    public static final void SpeedErrorNotification(SpeedError error, Function1 onEvent, Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(-986036554);
        int dirty;
        if ((changed & 6) == 0) {
            // When the caller sets 8 in the error's slot, the error is compared by instance with
            // changedInstance; otherwise changed with equality is used.
            dirty = (((changed & 8) == 0 ? composer.changed(error) : composer.changedInstance(error)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onEvent) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            // The modifier is compared here because it is forwarded to the notification; in most
            // other functions here it is ignored.
            dirty |= composer.changed(modifier) ? 256 : 128;
        }
        int changedFlag = 1;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            SpeedFailed failed = SpeedFailed.INSTANCE;
            boolean isFailed = Intrinsics.areEqual(error, failed);
            CoreUnavailable unavailable = CoreUnavailable.INSTANCE;
            int groupKey;
            int messageRes;
            // Message and level are picked by two separate checks on the same error. An unknown
            // error throws in the first and returns early in the second.
            if (isFailed) {
                groupKey = 1606650107;
                messageRes = R.string.speed_failed;
            } else {
                if (!Intrinsics.areEqual(error, unavailable)) {
                    throw ReplaceGroupErrors.noWhenBranch(1606649044, composer, false);
                }
                groupKey = 1606655783;
                messageRes = R.string.core_unavailable_message;
            }
            String message = Hashing.groupString(composer, groupKey, messageRes, composer, false);
            NotificationAccent level;
            if (Intrinsics.areEqual(error, failed)) {
                level = NotificationAccent.Danger;
            } else {
                if (!Intrinsics.areEqual(error, unavailable)) {
                    WhenErrors.noWhenBranch();
                    return;
                }
                level = NotificationAccent.Warning;
            }
            // The dismiss lambda is rebuilt only when the onEvent slot reports changed (32);
            // DismissError is a fixed singleton, so no other key is needed.
            int eventChanged = (dirty & 0x70) != 32 ? 0 : changedFlag;
            Object dismiss = composer.rememberedValue();
            if (eventChanged != 0 || dismiss == ComposerConstants.EMPTY) {
                dismiss = new ClickEventLambda(12, onEvent, DismissError.INSTANCE);
                composer.updateRememberedValue(dismiss);
            }
            // dirty << 3 & 0x1c00 moves the modifier slot (bits 7 to 9) to bits 10 to 12, the slot
            // of the notification's fourth argument. 0x30000 fills the slot of the constant
            // "speed.notification" tag.
            PlatformUtils.ServerNotification(message, level, (Function0) dismiss, modifier, null, "speed.notification", false, false, null, composer, dirty << 3 & 0x1c00 | 0x30000,
                    464);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restarter keeps the caller's modifier, since this function really used it.
            scope.block = new NotificationRestarter(error, onEvent, modifier, changed, 18);
        }
    }

    /**
     * Top strip naming the route in use: the flag, a green dot and the route title over its
     * caption, then the change or connect pill, with a divider below. When no route is shown the
     * title and caption fall back to string resources, and the pill switches to connect mode.
     */
    public static final void SpeedRouteCard(SpeedTestUiState state, Function1 onEvent, Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(561822968);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (composer.changed(state) ? 4 : 2);
        } else {
            dirty = changed;
        }
        int flags = ((changed & 0x30) == 0 ? dirty | (composer.changedInstance(onEvent) ? 32 : 16) : dirty) | 0x180;
        Modifier usedModifier;
        if (composer.shouldExecute(flags & 1, (flags & 0x93) != 146)) {
            MyWayColors colors = (MyWayColors) composer.consume(AppColorsLocal.key);
            SpeedRoute route = state.route;
            boolean routeActive = state.routeActive;
            String caption = null;
            // The route is only shown while it is active over the VPN
            if (!routeActive || !Intrinsics.areEqual(state.context, VpnContext.INSTANCE)) {
                // Clearing the local route drives every later branch: flag, dot, title, caption
                // and the pill's hasRoute all follow this one null.
                route = null;
            }
            long surface = colors.surfaceWhite;
            RectShape rectShape = BitUtil.rectangleShape;
            Modifier2Impl companion = Modifier2Impl.INSTANCE;
            Modifier background = DrawUtils.background(companion, surface, rectShape);
            HorizontalAlignment start = Alignments.START;
            ColumnPolicy columnPolicy = Columns.measurePolicy(Arrangements.top, start, composer, 0);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValueMap localMap = composer.currentCompositionLocalMap();
            Modifier materialized = Materializer.materialize(composer, background);
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeFactory factory = LayoutNodeFactory.CONSTRUCTOR;
            if (inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeSetter setPolicy = LayoutNodeScope.setMeasurePolicy;
            NodeUpdater.set(setPolicy, composer, columnPolicy);
            NodeSetter setLocalMap = LayoutNodeScope.setLocalMap;
            NodeUpdater.set(setLocalMap, composer, localMap);
            NodeSetter setKeyHash = LayoutNodeScope.setKeyHash;
            NodeUpdater.set(setKeyHash, composer, keyHash);
            NodeUpdater.commitKeyHash(composer);
            NodeSetter setModifier = LayoutNodeScope.setModifier;
            NodeUpdater.set(setModifier, composer, materialized);
            Modifier fillWidth = DimensionTokens.fillMaxWidth(companion, 1.0F);
            Modifier padding = SharedUtils.paddingSymmetric(fillWidth, 16.0F, 8.0F);
            SpacedArrangement rowArrangement = new SpacedArrangement(10.0F, true, new ArrangementSide(1));
            VerticalAlignment centerVertically = Alignments.CENTER_VERTICALLY;
            RowPolicy rowPolicy = Rows.measurePolicy(rowArrangement, centerVertically, composer, 54);
            int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValueMap rowLocalMap = composer.currentCompositionLocalMap();
            Modifier rowMaterialized = Materializer.materialize(composer, padding);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setPolicy, composer, rowPolicy);
            NodeUpdater.set(setLocalMap, composer, rowLocalMap);
            KeyHashes.set(rowKeyHash, composer, setKeyHash, composer);
            NodeUpdater.set(setModifier, composer, rowMaterialized);
            // The flag group is opened even when empty, under a key one lower than the filled one,
            // so hiding the flag replaces only this group.
            if (route == null) {
                composer.startReplaceGroup(-1846060203);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1846060202);
                String flag = route.flag;
                TextStyle flagStyle = TextStyle.copy(AppTypography.bodySecondaryStyle, 0L, SpeedTestScreenKt.LabelSpacing, null, null, 0L, null, 0L, null, null, 16777213);
                TextComposables.text(flag, DimensionTokens.width(28.0F), 0L, 0L, null, 0L, new TextAlign(3), 0L, 0, false, 1, 0, null, flagStyle, composer, 48, 24576, 113660);
                composer.end(false);
            }
            WeightModifier weight = new WeightModifier(1.0F, true);
            // The semantics block is created once and applied to the weighted info column, merging
            // title and caption into one accessibility element.
            Object semanticsBlock = composer.rememberedValue();
            if (semanticsBlock == ComposerConstants.EMPTY) {
                semanticsBlock = new SemanticsBlock(17);
                composer.updateRememberedValue(semanticsBlock);
            }
            Modifier merged = SemanticsModifiers.semantics(weight, true, (Function1) semanticsBlock);
            ColumnPolicy infoPolicy = Columns.measurePolicy(new SpacedArrangement(2.0F, true, new ArrangementSide(1)), start, composer, 6);
            int infoKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValueMap infoLocalMap = composer.currentCompositionLocalMap();
            Modifier infoMaterialized = Materializer.materialize(composer, merged);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setPolicy, composer, infoPolicy);
            NodeUpdater.set(setLocalMap, composer, infoLocalMap);
            KeyHashes.set(infoKeyHash, composer, setKeyHash, composer);
            NodeUpdater.set(setModifier, composer, infoMaterialized);
            RowPolicy titleRowPolicy = Rows.measurePolicy(new SpacedArrangement(6.0F, true, new ArrangementSide(1)), centerVertically, composer, 54);
            int titleKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValueMap titleLocalMap = composer.currentCompositionLocalMap();
            Modifier titleMaterialized = Materializer.materialize(composer, companion);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setPolicy, composer, titleRowPolicy);
            NodeUpdater.set(setLocalMap, composer, titleLocalMap);
            KeyHashes.set(titleKeyHash, composer, setKeyHash, composer);
            NodeUpdater.set(setModifier, composer, titleMaterialized);
            // The 7-unit dot in the success color appears only next to an active route.
            if (route != null) {
                composer.startReplaceGroup(1400529748);
                Boxes.box(DrawUtils.background(DimensionTokens.size(companion, 7.0F), colors.success, Shapes.dotShape), composer, 0);
                composer.end(false);
            } else {
                composer.startReplaceGroup(1400785374);
                composer.end(false);
            }
            String title;
            if (route != null) {
                title = route.title;
            } else {
                title = null;
            }
            // A route without a title also falls back to the "no route" text, which is the same as
            // having no route at all.
            if (title == null) {
                title = Hashing.groupString(composer, -924642323, R.string.speed_route_none, composer, false);
            } else {
                composer.startReplaceGroup(-924642788);
                composer.end(false);
            }
            TextStyleValue titleStyle = AppTypography.bodySecondaryStyle;
            TextComposables.text(title, null, colors.inkStrong, 0L, null, 0L, null, 0L, 2, false, 1, 0, null, titleStyle, composer, 0, 12607872, 110586);
            composer.end(true);
            if (route != null) {
                caption = route.caption;
            }
            // The same fallback applies to the caption: a null route or a null route caption both
            // show the generic caption resource.
            if (caption == null) {
                caption = Hashing.groupString(composer, 1498547604, R.string.speed_route_caption, composer, false);
            } else {
                composer.startReplaceGroup(1498547139);
                composer.end(false);
            }
            TextStyleValue captionStyle = AppTypography.secondaryTextStyle;
            TextComposables.text(caption, null, colors.inkTertiary, 0L, null, 0L, null, 0L, 2, false, 1, 0, null, captionStyle, composer, 0, 12607872, 110586);
            composer.end(true);
            // canChange controls only whether the pill is enabled. flags << 3 & 0x380 moves the
            // onEvent slot (bits 4 to 6) into bits 7 to 9, the third argument of
            // SpeedChangeButton.
            SpeedChangeButton(state.canChange, route != null, onEvent, null, composer, flags << 3 & 0x380);
            composer.end(true);
            // The divider follows the row inside the same column, so it runs under the route strip
            // at full width.
            Dividers.horizontal(null, 1.0F, colors.borderCard, composer, 48, 1);
            composer.end(true);
            usedModifier = companion;
        } else {
            composer.skipToGroupEnd();
            usedModifier = modifier;
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new StateActionRestarter(state, onEvent, usedModifier, changed, 2);
        }
    }

    /**
     * Root of the screen. A full-size box holds a full-size column: title bar, route card, a
     * weighted content box, the action section and the bottom navigation bar. The sheet, when
     * present, is emitted after the column inside the same box, so it draws above everything else.
     * state and onEvent are passed to each child along with the part of the change mask that
     * belongs to them.
     */
    public static final void SpeedTestScreen(SpeedTestUiState state, Function1 onEvent, Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(973185725);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (composer.changed(state) ? 4 : 2);
        } else {
            dirty = changed;
        }
        int flags = ((changed & 0x30) == 0 ? dirty | (composer.changedInstance(onEvent) ? 32 : 16) : dirty) | 0x180;
        Modifier usedModifier;
        if (composer.shouldExecute(flags & 1, (flags & 0x93) != 146)) {
            FillModifier fillSize = DimensionTokens.fillMaxSize;
            BiasAlignment topStart = Alignments.topStart;
            LayoutPolicy boxPolicy = Boxes.measurePolicy(topStart, false);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValueMap localMap = composer.currentCompositionLocalMap();
            Modifier materialized = Materializer.materialize(composer, fillSize);
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeFactory factory = LayoutNodeFactory.CONSTRUCTOR;
            if (inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeSetter setPolicy = LayoutNodeScope.setMeasurePolicy;
            NodeUpdater.set(setPolicy, composer, boxPolicy);
            NodeSetter setLocalMap = LayoutNodeScope.setLocalMap;
            NodeUpdater.set(setLocalMap, composer, localMap);
            NodeSetter setKeyHash = LayoutNodeScope.setKeyHash;
            NodeUpdater.set(setKeyHash, composer, keyHash);
            NodeUpdater.commitKeyHash(composer);
            NodeSetter setModifier = LayoutNodeScope.setModifier;
            NodeUpdater.set(setModifier, composer, materialized);
            // The box scope is kept for later, so that children of the inner content box can align
            // to the bottom.
            LayoutNodeScope boxScope = LayoutNodeScope.boxScope;
            ColumnPolicy columnPolicy = Columns.measurePolicy(Arrangements.top, Alignments.start, composer, 0);
            int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValueMap columnLocalMap = composer.currentCompositionLocalMap();
            Modifier columnMaterialized = Materializer.materialize(composer, fillSize);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setPolicy, composer, columnPolicy);
            NodeUpdater.set(setLocalMap, composer, columnLocalMap);
            KeyHashes.set(columnKeyHash, composer, setKeyHash, composer);
            NodeUpdater.set(setModifier, composer, columnMaterialized);
            // flags >> 3 & 0xe moves the onEvent slot (bits 4 to 6) into bits 1 to 3, which is
            // where SpeedTitleBar compares onEvent.
            SpeedTitleBar(flags >> 3 & 0xe, onEvent, composer, null);
            int stateFlags = flags & 0xe;
            // callbackFlags keeps the state and onEvent slots for the children whose first two
            // arguments are state and onEvent; stateFlags keeps only the state slot.
            int callbackFlags = flags & 0x7e;
            SpeedRouteCard(state, onEvent, null, composer, callbackFlags);
            // The content box takes weight 1, so it fills whatever height the title bar, route
            // card and action section leave.
            WeightModifier weight = new WeightModifier(1.0F, true);
            LayoutPolicy contentPolicy = Boxes.measurePolicy(topStart, false);
            int eventFlags = flags & 0x70;
            int contentKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValueMap contentLocalMap = composer.currentCompositionLocalMap();
            Modifier contentMaterialized = Materializer.materialize(composer, weight);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setPolicy, composer, contentPolicy);
            NodeUpdater.set(setLocalMap, composer, contentLocalMap);
            KeyHashes.set(contentKeyHash, composer, setKeyHash, composer);
            NodeUpdater.set(setModifier, composer, contentMaterialized);
            // The gauge card is drawn first inside the content box, so the error notification
            // emitted after it appears on top.
            SpeedGaugeCard(state, null, composer, stateFlags);
            SpeedError error = state.error;
            Modifier2Impl companion = Modifier2Impl.INSTANCE;
            if (error == null) {
                composer.startReplaceGroup(891128316);
                composer.end(false);
            } else {
                composer.startReplaceGroup(891128317);
                // The notification is aligned to the bottom center of the content box with 16
                // units of padding all round, floating over the lower part of the gauge card
                // rather than pushing it up.
                Modifier aligned = boxScope.align(companion, Alignments.bottomCenter);
                SpeedErrorNotification(error, onEvent, SharedUtils.paddingAll(aligned, 16.0F), composer, eventFlags);
                composer.end(false);
            }
            composer.end(true);
            // The action section sits outside the weighted box, so it stays pinned above the
            // navigation bar while the gauge content scrolls.
            SpeedActionSection(state, onEvent, null, composer, callbackFlags);
            // eventFlags equal to 32 means the caller reported a new onEvent. Only then, or on
            // first composition, is the navigation lambda rebuilt.
            int eventChanged = eventFlags == 32 ? 1 : 0;
            Object navigate = composer.rememberedValue();
            if (eventChanged != 0 || navigate == ComposerConstants.EMPTY) {
                navigate = new NavigationLambda(20, onEvent);
                composer.updateRememberedValue(navigate);
            }
            Function1 onNavigate = (Function1) navigate;
            // The bar is told the current screen is the speed test, and tapping another
            // destination goes through the remembered lambda built from onEvent.
            NavigationBars.bottomBar(Screen.SpeedTest, (Function1) onNavigate, null, null, composer, 6, 12);
            composer.end(true);
            SpeedSheet sheet = state.sheet;
            // The sheet group keys differ by one, so opening or closing the sheet replaces that
            // group without touching the column before it.
            if (sheet == null) {
                composer.startReplaceGroup(1881751226);
            } else {
                composer.startReplaceGroup(1881751227);
                // flags << 3 & 0x3f0 moves the state and onEvent slots (bits 1 to 6) up to bits 4
                // to 9, because the sheet takes state and onEvent as its second and third
                // arguments.
                SpeedSheets.speedSheet(sheet, state, onEvent, null, composer, flags << 3 & 0x3f0);
            }
            composer.end(false);
            composer.end(true);
            usedModifier = companion;
        } else {
            composer.skipToGroupEnd();
            usedModifier = modifier;
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new StateActionRestarter(state, onEvent, usedModifier, changed, 1);
        }
    }

    /**
     * Title strip on a white surface that hands its content to the shared top bar through a
     * remembered lambda capturing onEvent and the colors. The change flags are its first parameter
     * here, and onEvent is compared by instance in bits 1 to 3.
     */
    public static final void SpeedTitleBar(int changed, Function1 onEvent, Composer composer, Modifier modifier) {
        composer.startRestartGroup(-225671521);
        int dirty = ((changed & 6) == 0 ? (composer.changedInstance(onEvent) ? 4 : 2) | changed : changed) | 0x30;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            MyWayColors colors = (MyWayColors) composer.consume(AppColorsLocal.key);
            long surface = colors.surfaceWhite;
            RectShape rectShape = BitUtil.rectangleShape;
            Modifier2Impl companion = Modifier2Impl.INSTANCE;
            Modifier background = DrawUtils.background(companion, surface, rectShape);
            ColumnPolicy columnPolicy = Columns.measurePolicy(Arrangements.top, Alignments.start, composer, 0);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValueMap localMap = composer.currentCompositionLocalMap();
            Modifier materialized = Materializer.materialize(composer, background);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(LayoutNodeFactory.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(LayoutNodeScope.setMeasurePolicy, composer, columnPolicy);
            NodeUpdater.set(LayoutNodeScope.setLocalMap, composer, localMap);
            NodeUpdater.set(LayoutNodeScope.setKeyHash, composer, keyHash);
            NodeUpdater.commitKeyHash(composer);
            NodeUpdater.set(LayoutNodeScope.setModifier, composer, materialized);
            // The lambda is remembered under a fixed key, so the top bar gets the same lambda
            // object across passes and can skip its content when nothing else changes.
            TitleBars.topBar(0.0F, ComposableLambdas.rememberLambda(-1798745244, new TitleBarContent(onEvent, colors), composer), composer, 48);
            composer.end(true);
            modifier = companion;
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new TitleBarRestarter(onEvent, modifier, changed);
        }
    }

    /**
     * One centered line above the gauge, with a 14-unit spinner in front while a test runs. During
     * a run the text names the current phase. Without a phase it explains what will be measured,
     * based on whether the context is direct or VPN.
     */
    public static final void SpeedIdleHint(SpeedTestUiState state, Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(-1344806463);
        int dirty = ((changed & 6) == 0 ? changed | (composer.changed(state) ? 4 : 2) : changed) | 0x30;
        Modifier usedModifier;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            MyWayColors colors = (MyWayColors) composer.consume(AppColorsLocal.key);
            Modifier2Impl companion = Modifier2Impl.INSTANCE;
            Modifier fillWidth = DimensionTokens.fillMaxWidth(companion, 1.0F);
            Object semanticsBlock = composer.rememberedValue();
            if (semanticsBlock == ComposerConstants.EMPTY) {
                semanticsBlock = new SemanticsBlock(13);
                composer.updateRememberedValue(semanticsBlock);
            }
            Modifier merged = SemanticsModifiers.semantics(fillWidth, true, (Function1) semanticsBlock);
            RowPolicy rowPolicy = Rows.measurePolicy(new SpacedArrangement(8.0F, true, new ArrangementSide(3)), Alignments.centerVertically, composer, 54);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValueMap localMap = composer.currentCompositionLocalMap();
            Modifier materialized = Materializer.materialize(composer, merged);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(LayoutNodeFactory.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(LayoutNodeScope.setMeasurePolicy, composer, rowPolicy);
            NodeUpdater.set(LayoutNodeScope.setLocalMap, composer, localMap);
            NodeUpdater.set(LayoutNodeScope.setKeyHash, composer, keyHash);
            NodeUpdater.commitKeyHash(composer);
            NodeUpdater.set(LayoutNodeScope.setModifier, composer, materialized);
            boolean running = state.running;
            SpeedTestPhase phase = state.phase;
            // The spinner depends on running, and the text on whether a phase is set. A phase left
            // set after a run ends therefore still shows the phase text, just without the spinner.
            if (running) {
                composer.startReplaceGroup(1840805539);
                ProgressIndicators.circular(DimensionTokens.size(companion, 14.0F), colors.accent, 1.5F, 0L, 0, 0.0F, composer, 390, 56);
                composer.end(false);
            } else {
                composer.startReplaceGroup(1841168797);
                composer.end(false);
            }
            String hint;
            if (phase != null) {
                composer.startReplaceGroup(-463058691);
                // Phase ordinals map in declaration order: 0 to warm-up, 1 to download and 2 to
                // upload. Any new phase must be added here, or it reaches the throwing branch.
                int ordinal = phase.ordinal();
                int groupKey;
                int hintRes;
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            throw ReplaceGroupErrors.noWhenBranch(-1954600027, composer, false);
                        }
                        groupKey = -1954593771;
                        hintRes = R.string.speed_phase_upload;
                    } else {
                        groupKey = -1954596169;
                        hintRes = R.string.speed_phase_download;
                    }
                } else {
                    groupKey = -1954598602;
                    hintRes = R.string.speed_phase_warm_up;
                }
                hint = Hashing.groupString(composer, groupKey, hintRes, composer, false);
                composer.end(false);
            } else {
                // With no phase the hint follows the context. A context other than the two
                // singletons throws, just as in SpeedContextLabel.
                composer.startReplaceGroup(-462797888);
                SpeedTestContext context = state.context;
                int groupKey;
                int hintRes;
                if (Intrinsics.areEqual(context, DirectContext.INSTANCE)) {
                    groupKey = -1954589895;
                    hintRes = R.string.speed_idle_hint_direct;
                } else {
                    if (!Intrinsics.areEqual(context, VpnContext.INSTANCE)) {
                        throw ReplaceGroupErrors.noWhenBranch(-1954591614, composer, false);
                    }
                    groupKey = -1954587466;
                    hintRes = R.string.speed_idle_hint_vpn;
                }
                hint = Hashing.groupString(composer, groupKey, hintRes, composer, false);
                composer.end(false);
            }
            TextStyleValue hintStyle = AppTypography.captionMutedStyle;
            TextComposables.text(hint, null, colors.inkSecondary, 0L, null, 0L, new TextAlign(3), 0L, 0, false, 0, 0, null, hintStyle, composer, 0, 12582912, 130042);
            composer.end(true);
            usedModifier = companion;
        } else {
            composer.skipToGroupEnd();
            usedModifier = modifier;
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new StateRestarter(state, usedModifier, changed, 1);
        }
    }

    /**
     * Draws eight thin bars, 3 units wide with 3 units between them, bottom-aligned in a row 22
     * units high. When active and animations are enabled, each bar swings between its base height
     * and halfway to 22 following a shared repeating phase. When inactive the row stays 22 high
     * but is empty, so the layout below it does not jump when a test starts or stops.
     */
    public static final void SpeedWaveBars(boolean active, Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(249283326);
        int dirty = (composer.changed(active) ? 4 : 2) | changed | 0x30;
        Modifier usedModifier;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            MyWayColors colors = (MyWayColors) composer.consume(AppColorsLocal.key);
            ComposableLambdas.markComposition(composer);
            boolean animate;
            // The animation setting is read only when active, inside its own group, so an inactive
            // screen never subscribes to it.
            if (active) {
                composer.startReplaceGroup(-956886541);
                animate = AppThemeKt.isAnimationEnabled(composer);
                composer.end(false);
            } else {
                composer.startReplaceGroup(401289538);
                composer.end(false);
                animate = false;
            }
            float wavePhase;
            if (animate) {
                composer.startReplaceGroup(401345126);
                // The phase runs from 0 to 1 over 700 ms and back, forever, under the label
                // "wave-swing". It is created only in the animated branch, so turning the bars off
                // drops the animation with the group.
                wavePhase = ((Number) AccountAuthUtils.rememberLayoutState(AccountAuthUtils.rememberStateHolder("wave", composer, 0), 0.0F, 1.0F,
                        DrawUtils.infiniteRepeatable(DrawUtils.tween(700, null, 6), RepeatMode.Reverse, 4), "wave-swing", composer, 29112, 0).state.getValue())
                        .floatValue();
                composer.end(false);
            } else {
                composer.startReplaceGroup(401595232);
                composer.end(false);
                wavePhase = 0.0F;
            }
            // The color pattern has eight entries to match the eight heights; it repeats accent,
            // gradient end and upload without a strict cycle.
            Color[] barColors = new Color[8];
            long accent = colors.accent;
            long upload = colors.upload;
            long gradientEnd = colors.accentGradientEnd;
            barColors[0] = new Color(accent);
            barColors[1] = new Color(gradientEnd);
            barColors[2] = new Color(upload);
            barColors[3] = new Color(accent);
            barColors[4] = new Color(upload);
            barColors[5] = new Color(gradientEnd);
            barColors[6] = new Color(accent);
            barColors[7] = new Color(gradientEnd);
            List colorList = Res2.listOf(barColors);
            // The heights form a symmetric hump, 6, 12, 18, 20, 20, 18, 12, 6, so at rest the bars
            // look like a wave peaking in the middle.
            Dp[] barHeights = new Dp[8];
            barHeights[0] = new Dp(6.0F);
            barHeights[1] = new Dp(12.0F);
            barHeights[2] = new Dp(18.0F);
            barHeights[3] = new Dp(20.0F);
            barHeights[4] = new Dp(20.0F);
            barHeights[5] = new Dp(18.0F);
            barHeights[6] = new Dp(12.0F);
            barHeights[7] = new Dp(6.0F);
            List heightList = Res2.listOf(barHeights);
            usedModifier = Modifier2Impl.INSTANCE;
            float maxHeight = SpeedTestScreenKt.BarWidth;
            // The row height is fixed to BarWidth (22), and bottom alignment makes shorter bars
            // grow upward from a common baseline.
            Modifier sized = DimensionTokens.height(usedModifier, maxHeight);
            RowPolicy rowPolicy = Rows.measurePolicy(new SpacedArrangement(3.0F, true, new ArrangementSide(3)), Alignments.bottom, composer, 54);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValueMap localMap = composer.currentCompositionLocalMap();
            Modifier materialized = Materializer.materialize(composer, sized);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(LayoutNodeFactory.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(LayoutNodeScope.setMeasurePolicy, composer, rowPolicy);
            NodeUpdater.set(LayoutNodeScope.setLocalMap, composer, localMap);
            NodeUpdater.set(LayoutNodeScope.setKeyHash, composer, keyHash);
            NodeUpdater.commitKeyHash(composer);
            NodeUpdater.set(LayoutNodeScope.setModifier, composer, materialized);
            composer.startReplaceGroup(103915891);
            // When inactive, the outer group is closed at once and no bars are emitted; the nested
            // group exists only on the active path.
            if (!active) {
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1520667257);
                int index = 0;
                for (Object item : colorList) {
                    int next = index + 1;
                    // The index is increased by one per color, so a negative value would mean the
                    // int counter wrapped around; the helper throws in that case.
                    if (index < 0) {
                        Res2.throwIndexOverflow();
                        throw null;
                    }
                    long color = ((Color) item).value;
                    // Heights are picked by index modulo the list size; with eight colors and
                    // eight heights each bar gets its own height.
                    float height = ((Dp) heightList.get(index % heightList.size())).value;
                    if (animate) {
                        // Each bar swings toward full height, offset by its position in the group of four
                        float range = maxHeight - height;
                        // Adding 0.15 per step within each group of four staggers neighbouring
                        // bars by 15% of a cycle. Bars 0 and 4, 1 and 5, and so on share the same
                        // offset.
                        float offset = (index % 4 * 0.15F + wavePhase) % 1.0F;
                        // Folding values above 0.5 back to 1 minus the value keeps the offset
                        // between 0 and 0.5 and makes it rise and fall smoothly. With a phase of
                        // 0.5 and index 5 the raw value is 0.65, which folds to 0.35.
                        if (offset > 0.5F) {
                            offset = 1.0F - offset;
                        }
                        // Continuing that example, bar 5 has base 18 and range 4, so it is drawn
                        // at 18 + 4 × 0.35 = 19.4. The 6-unit end bars can reach at most 6 + 16 ×
                        // 0.5 = 14.
                        height += range * offset;
                    }
                    // Each bar is a 3-wide box with the label pill's rounded shape, so the bars
                    // have rounded ends.
                    Boxes.box(DrawUtils.background(DimensionTokens.height(DimensionTokens.width(3.0F), height), color, Shapes.labelShape), composer, 0);
                    index = next;
                }
                composer.end(false);
                composer.end(false);
            }
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
            usedModifier = modifier;
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new WaveBarsRestarter(active, usedModifier, changed);
        }
    }

    // Formats a bits-per-second value as megabits with one decimal in the current locale
    public static final String formatSpeed(Double speed, Composer composer) {
        // Null means no measurement and gives the placeholder string instead of a number.
        if (speed == null) {
            return Hashing.groupString(composer, 830036942, R.string.value_placeholder, composer, false);
        }
        composer.startReplaceGroup(830101143);
        Object[] args = new Object[1];
        double value = speed;
        // The first locale in the current configuration decides the decimal separator, so a value
        // can read "12.3" in one locale and "12,3" in another.
        Locale locale = ((Configuration) composer.consume(CompositionLocals.localConfiguration)).getLocales().get(0);
        // Dividing by 10^6 turns bits per second into megabits per second; 12,345,678 becomes
        // 12.345678 and prints as "12.3".
        args[0] = value / 1E06;
        String text = String.format(locale, "%.1f", Arrays.copyOf(args, 1));
        composer.end(false);
        return text;
    }

    /**
     * Maps a ping to a text color through the four quality grades in declaration order: success
     * for the first, warning for the second, danger for the third and strong ink for the fourth.
     * Null is passed straight to the quality helper, so the color of a missing ping depends on how
     * that helper grades null.
     */
    public static final long phaseColor(Integer ping, MyWayColors colors) {
        int ordinal = PingUtils.quality(ping).ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal == 3) {
                        return colors.inkStrong;
                    }
                    // An ordinal outside 0 to 3 is reported as an unmatched case; 0 is the value
                    // returned after that call.
                    WhenErrors.noWhenBranch();
                    return 0L;
                }
                return colors.danger;
            }
            return colors.warning;
        }
        return colors.success;
    }
}
