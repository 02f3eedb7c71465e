/*
 * Draws a server list row and its ping badge with Compose, driven by a ServerRow and its
 * PingState. renderServerRow builds the row's remembered click handlers, semantics and four
 * content slots, then passes them with the formatted ping text, a TextMeasurer and the density to
 * ServerRowContent. renderPingLabel colours a rounded, bordered badge by signal quality and shows
 * a spinner, placeholder, value or failure text for the measuring, idle, result and failed states,
 * and throws on any other state. Both composables build change bits per argument, choose between
 * running their body and calling composer.V, and register a restart lambda that holds the same
 * arguments. measureTextWidth and stripLeadingFlag are standalone text helpers.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import com.lanbemex.vpn.R;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class PingRowUi {
    // Code point range of the regional indicator symbols that make up flag emoji.
    public static final SteppedIntRange REGIONAL_INDICATORS = new SteppedIntRange(127462, 127487, 1);
    public static final float indicatorSpacing;
    /**
     * Side length given to SizeKt.k for the spinner shown while a ping is measuring; the static
     * block sets it to 9.
     */
    public static final float indicatorSize;
    /**
     * Stroke width of that spinner; the static block sets it to 1.
     */
    public static final float indicatorStrokeWidth;

    static {
        ComposeUnitHelpers.o(24);
        indicatorSpacing = 9.0F;
        indicatorSize = 9.0F;
        indicatorStrokeWidth = 1.0F;
    }

    /**
     * Ping badge composable: the state picks both the colours and the text, and label feeds both
     * test tags.
     */
    public static final void renderPingLabel(
            PingState state,
            Modifier modifier,
            String label,
            Composer composer,
            int changed) {
        composer.b0(530490097);
        // Bit 4 or 2 records whether composer.g reports the state as changed, 256 or 128 does the
        // same for the label, and 0x30 is always set for the modifier. With changed 0 and both
        // calls false, dirty is 0xB2, and 0xB2 & 0x93 is 146, so the second argument of composer.S
        // is false; if both calls are true, dirty & 0x93 is 16.
        int dirty = changed | (composer.g(state) ? 4 : 2) | 0x30 | (composer.g(label) ? 256 : 128);
        Modifier appliedModifier;
        if (composer.S(dirty & 1, (dirty & 0x93) != 146)) {
            MyWayColors colors = (MyWayColors) composer.k(AppColorsLocal.key);
            // The ordinal of the quality enum chooses the triple passed to PingColors as
            // background, border and content colour.
            int tier = AppHelpers.INSTANCE.signalQualityOf(state).ordinal();
            PingColors pingColors;
            // Tiers 0 to 3 map to good, fair, poor and neutral colours. Any other ordinal calls
            // WhenFallthrough.c and returns without drawing or registering a restart.
            if (tier != 0) {
                if (tier != 1) {
                    if (tier != 2) {
                        if (tier != 3) {
                            WhenFallthrough.c();
                            return;
                        }
                        pingColors = new PingColors(colors.surfaceMuted, colors.borderCard, colors.inkMuted);
                    } else {
                        pingColors = new PingColors(colors.dangerSurface, colors.dangerBorder, colors.danger);
                    }
                } else {
                    pingColors = new PingColors(colors.warningSurface, colors.warningBorder, colors.warning);
                }
            } else {
                pingColors = new PingColors(colors.successSurface, colors.successBorder, colors.success);
            }
            PingMeasuring measuring = PingMeasuring.INSTANCE;
            boolean isMeasuring = state.equals(measuring);
            PingIdle idle = PingIdle.INSTANCE;
            PingFailed failed = PingFailed.INSTANCE;
            int groupKey;
            int descriptionRes;
            String description;
            // Accessibility description; only measuring and failed states have one
            if (isMeasuring) {
                groupKey = -1300117123;
                descriptionRes = R.string.a11y_ping_measuring;
                description = OutlinedCallHelpers.l(composer, groupKey, descriptionRes, composer, false);
            } else if (!state.equals(failed)) {
                if (!state.equals(idle) && !(state instanceof PingResult)) {
                    // Any state that is not measuring, failed, idle or a PingResult throws here,
                    // so a new PingState subtype must be added to this chain and to the content
                    // chain below.
                    throw DataClassHelpers.d(-1300118298, composer, false);
                }
                composer.a0(-1648766676);
                composer.q(false);
                description = null;
            } else {
                groupKey = -1300114886;
                descriptionRes = R.string.a11y_ping_failed;
                description = OutlinedCallHelpers.l(composer, groupKey, descriptionRes, composer, false);
            }
            ProvidableCompositionLocal textLocal = MaterialTextKt.a;
            // Row tag and label tag are both derived from label: the row uses
            // StringsKtFunctions.H0(label, "ping-") between fixed parts, while each text below
            // uses label plus "-label".
            String testTag = "servers.row." + StringsKtFunctions.H0(label, "ping-") + ".ping";
            Modifier.Companion companion = Modifier.Companion;
            Modifier tagged = ComposeUnitHelpers.L(companion, testTag);
            RoundedCornerShape shape = CornerFullShape.a;
            // Background and border share the same rounded shape from CornerFullShape, and both
            // take their colour from the chosen PingColors.
            Modifier withBackground = ComposeStatics.m(tagged, pingColors.background, shape);
            float spacing = ProgressIndicatorDefaults.a;
            Modifier padded = PaddingHelpers.B0(BorderClickableHelpers.l(withBackground, 1.0F, pingColors.border, shape), 8.0F, 3.0F);
            // The DescriptionSemantics object is rebuilt only when the description differs or the
            // slot still holds the ComposerCompanion.a marker; otherwise the object returned by
            // composer.P is reused.
            boolean descriptionChanged = composer.g(description);
            Object remembered = composer.P();
            if (descriptionChanged || remembered == ComposerCompanion.a) {
                remembered = new DescriptionSemantics(description, 1);
                composer.k0(remembered);
            }
            Modifier withSemantics = SemanticsModifierKt.b(padded, true, (Function1) remembered);
            RowMeasurePolicy measurePolicy = RowKt.a(new xw(5.0F, true, new hv(1)), AlignmentCompanion.m, composer, 54);
            int compoundKeyHash = Long.hashCode(composer.T);
            PersistentHashMap localMap = composer.m();
            Modifier materialized = kd.D(composer, withSemantics);
            composer.d0();
            if (composer.S) {
                composer.l(LayoutNodeCompanion.T);
            } else {
                composer.n0();
            }
            ComposeRuntimeHelpers.C(ComposeUiNodeSetters.i, composer, measurePolicy);
            ComposeRuntimeHelpers.C(ComposeUiNodeSetters.h, composer, localMap);
            Integer boxedKeyHash = compoundKeyHash;
            ComposeRuntimeHelpers.C(ComposeUiNodeSetters.j, composer, boxedKeyHash);
            ComposeRuntimeHelpers.z(composer);
            ComposeRuntimeHelpers.C(ComposeUiNodeSetters.g, composer, materialized);
            // Content follows the same state split as the description: measuring shows a spinner
            // followed by the placeholder text, idle shows only the placeholder, and a result
            // formats its value into ping_value.
            if (state.equals(measuring)) {
                composer.a0(-1987417098);
                CircularProgressIndicatorKt.a(SizeKt.k(companion, PingRowUi.indicatorSize), pingColors.content, indicatorStrokeWidth, 0L, 0, 0.0F,
                        composer, 390, 56);
                MaterialTextKt.a(StringResourceHelpers.Z(R.string.value_placeholder, composer), label.concat("-label"), TextStyleDefaults.g, pingColors.content, null,
                        0, composer, 384, 48);
                composer.q(false);
            } else if (state.equals(idle)) {
                composer.a0(1044281258);
                MaterialTextKt.a(StringResourceHelpers.Z(R.string.value_placeholder, composer), label.concat("-label"), TextStyleDefaults.g, pingColors.content, null,
                        0, composer, 384, 48);
                composer.q(false);
            } else if (state instanceof PingResult) {
                composer.a0(1044286128);
                MaterialTextKt.a(StringResourceHelpers.a0(R.string.ping_value, new Object[]{((PingResult) state).value}, composer), label.concat("-label"),
                        TextStyleDefaults.g, pingColors.content, null, 0, composer, 384, 48);
                composer.q(false);
            } else {
                // Reaching this branch with any state other than failed throws, mirroring the
                // check above.
                if (!state.equals(failed)) {
                    throw DataClassHelpers.d(1044267468, composer, false);
                }
                composer.a0(1044291018);
                MaterialTextKt.a(StringResourceHelpers.Z(R.string.ping_failed_short, composer), label.concat("-label"), TextStyleDefaults.g, pingColors.content, null,
                        0, composer, 384, 48);
                composer.q(false);
            }
            composer.q(true);
            // After a full run the restart lambda receives Modifier.Companion; when the body is
            // skipped it gets the caller's modifier unchanged.
            appliedModifier = companion;
        } else {
            composer.V();
            appliedModifier = modifier;
        }
        RestartScope scope = composer.u();
        if (scope != null) {
            // The lambda keeps the caller's original changed bits, not dirty, so a restart
            // recomputes the bits from scratch.
            scope.d = new LegalSheetContent(state, appliedModifier, label, changed, 19);
        }
    }

    /**
     * Server row composable: onToggleFavorite and onSelect feed the remembered click handlers and
     * slots, and connected feeds the selection badge.
     */
    public static final void renderServerRow(
            ServerRow server,
            Function1 onToggleFavorite,
            Function1 onSelect,
            Modifier modifier,
            boolean connected,
            Composer composer,
            int changed) {
        String serverId = server.id;
        composer.b0(1072077181);
        // Server takes 4 or 2, onToggleFavorite 32 or 16 and onSelect 256 or 128, while 0xc00 is
        // always set for the modifier.
        int dirty = (composer.g(server) ? 4 : 2) | changed | (composer.i(onToggleFavorite) ? 32 : 16)
                | (composer.i(onSelect) ? 256 : 128) | 0xc00;
        // The connected bits are computed only when the caller left the 0x6000 bits clear;
        // otherwise the caller's bits are kept.
        int dirtyWithConnected = (changed & 0x6000) == 0 ? dirty | (composer.h(connected) ? 16384 : 8192) : dirty;
        Modifier appliedModifier;
        // With every argument reported unchanged, dirty is 2 | 16 | 128 | 0xc00 | 8192, which
        // masked by 0x2493 gives 9362, so the second argument is false.
        if (composer.S(dirtyWithConnected & 1, (dirtyWithConnected & 0x2493) != 9362)) {
            MyWayColors colors = (MyWayColors) composer.k(AppColorsLocal.key);
            HapticFeedback haptics = (HapticFeedback) composer.k(CompositionLocalsKt.l);
            // Selected takes precedence: a server that is both selected and connected gets
            // ServerSelection.Selected.
            ServerSelection selection = server.selected ? ServerSelection.Selected
                    : connected ? ServerSelection.Connected : ServerSelection.None;
            String connectedDescription = StringResourceHelpers.Z(R.string.a11y_connected_server, composer);
            String favouriteDescription = StringResourceHelpers.Z(
                    server.favourite ? R.string.a11y_remove_favourite : R.string.a11y_add_favourite, composer);
            ProvidableCompositionLocal densityLocal = CompositionLocalsKt.h;
            float density = ((Density) composer.k(densityLocal)).a();
            TextMeasurer textMeasurer = ComposeRuntimeHelpers.A(composer);
            PingState ping = server.ping;
            String pingText;
            // Unlike renderPingLabel, this never throws: a result is formatted, failure gets the
            // short failure text, and every other state falls back to the placeholder.
            if (ping instanceof PingResult) {
                composer.a0(-525955635);
                pingText = StringResourceHelpers.a0(R.string.ping_value, new Object[]{((PingResult) ping).value}, composer);
                composer.q(false);
            } else {
                int groupKey;
                int textRes;
                if (Intrinsics.areEqual(ping, PingFailed.INSTANCE)) {
                    groupKey = -525953273;
                    textRes = R.string.ping_failed_short;
                } else {
                    groupKey = -525951385;
                    textRes = R.string.value_placeholder;
                }
                pingText = OutlinedCallHelpers.l(composer, groupKey, textRes, composer, false);
            }
            ((Density) composer.k(densityLocal)).X();
            // These four slots are passed unrendered into ServerRowContent, which receives them
            // with the ping text.
            ComposableLambdaImpl leadingContent = ComposeEffectHelpers.F(-1844159645, new ServerRowSlot(colors, server), composer);
            ComposableLambdaImpl favouriteContent = ComposeEffectHelpers.F(-279020818,
                    new ServerListLambda(server, onSelect, favouriteDescription, colors, 9), composer);
            ComposableLambdaImpl selectionContent = ComposeEffectHelpers.F(-2053824883,
                    new ServerListLambda(server, selection, connectedDescription, colors, 0), composer);
            ComposableLambdaImpl trailingContent = ComposeEffectHelpers.F(-1635883402, new ServerRowSlot(server, colors), composer);
            Modifier.Companion companion = Modifier.Companion;
            Modifier tagged = ComposeUnitHelpers.L(SizeKt.d(companion, 1.0F), "servers.row." + serverId);
            ProvidableCompositionLocal textLocal = MaterialTextKt.a;
            // The haptic click is rebuilt when haptics changes, when the onSelect bits equal 256
            // or when the server bits equal 4.
            boolean hapticClickChanged = composer.i(haptics) | (dirtyWithConnected & 0x380) == 256;
            int serverBits = dirtyWithConnected & 0xe;
            boolean hapticClickInvalid = hapticClickChanged | serverBits == 4;
            Object rememberedHapticClick = composer.P();
            EmptyMarker empty = ComposerCompanion.a;
            if (hapticClickInvalid || rememberedHapticClick == empty) {
                rememberedHapticClick = new HapticAction(haptics, onSelect, server, 15);
                composer.k0(rememberedHapticClick);
            }
            Function0 hapticClick = (Function0) rememberedHapticClick;
            // The second callback depends only on onToggleFavorite (bits equal to 32) and the
            // server (bits equal to 4).
            int plainClickChanged = ((dirtyWithConnected & 0x70) == 32 ? 1 : 0) | (serverBits == 4 ? 1 : 0);
            Object rememberedPlainClick = composer.P();
            if (plainClickChanged != 0 || rememberedPlainClick == empty) {
                rememberedPlainClick = new ServerCallback(onToggleFavorite, server, 1);
                composer.k0(rememberedPlainClick);
            }
            Modifier clickable = BorderClickableHelpers.t(tagged, hapticClick, (Function0) rememberedPlainClick);
            int serverChanged = serverBits == 4 ? 1 : 0;
            Object rememberedSemantics = composer.P();
            // Semantics depend only on the server, so they are rebuilt just when its bits equal 4
            // or nothing has been stored yet.
            if (serverChanged != 0 || rememberedSemantics == empty) {
                rememberedSemantics = new ServerSemantics(14, server);
                composer.k0(rememberedSemantics);
            }
            CanvasHelpers.a(PaddingHelpers.C0(SemanticsModifierKt.b(clickable, false, (Function1) rememberedSemantics), 0.0F, 12.0F, 1), null,
                    ComposeEffectHelpers.F(-320440877, new ServerRowContent(pingText, server, textMeasurer, density, trailingContent,
                            leadingContent, favouriteContent, selectionContent), composer),
                    composer, 3072, 6);
            appliedModifier = companion;
        } else {
            composer.V();
            appliedModifier = modifier;
        }
        // The ComposeLambda2 restart lambda gets the original changed bits and the applied
        // modifier, mirroring renderPingLabel.
        RestartScope scope = composer.u();
        if (scope != null) {
            scope.d = new ComposeLambda2(server, onToggleFavorite, onSelect, appliedModifier, connected, changed);
        }
    }

    // Width of the measured text, divided by the given density.
    public static final float measureTextWidth(TextMeasurer textMeasurer, float density, String text, TextStyleValue style) {
        // The shift keeps the upper 32 bits of the packed size field c, which are cast to int
        // before the float division. For example, with c equal to (120L << 32) | 40 and a density
        // of 2.0, the result is 60.0.
        return (int) (TextMeasurer.a(textMeasurer, new bt(text), TextStyleDefaults.a(style)).c >> 32) / density;
    }

    // Removes a leading flag emoji (two regional indicator symbols) and the whitespace after it.
    public static final String stripLeadingFlag(String name) {
        // An empty string is returned unchanged.
        if (name.length() != 0) {
            int firstCodePoint = name.codePointAt(0);
            ProgressionRange range = PingRowUi.REGIONAL_INDICATORS;
            int rangeStart = range.b;
            int rangeEnd = range.c;
            // Both bounds are inclusive, so only code points from 127462 to 127487 count as an
            // indicator.
            if (firstCodePoint <= rangeEnd && rangeStart <= firstCodePoint) {
                int firstCharCount = Character.charCount(firstCodePoint);
                // A lone indicator with nothing after it, or one followed by a code point outside
                // the range, leaves the name unchanged.
                if (firstCharCount < name.length()) {
                    int secondCodePoint = name.codePointAt(firstCharCount);
                    int secondRangeStart = range.b;
                    if (secondCodePoint <= rangeEnd && secondRangeStart <= secondCodePoint) {
                        int index;
                        // Each indicator lies above 0xFFFF and takes two chars, so scanning starts
                        // at index 4. Chars accepted by SelectableCharHelpers.A are then skipped.
                        for (index = Character.charCount(secondCodePoint) + firstCharCount;
                                index < name.length() && SelectableCharHelpers.A(name.charAt(index)); index++) {}
                        // If the name is exactly two indicators, index equals the length and the
                        // result is the empty string.
                        name = name.substring(index);
                    }
                }
            }
        }
        return name;
    }
}
