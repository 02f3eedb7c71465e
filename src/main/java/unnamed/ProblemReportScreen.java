/*
 * Emits the problem-report screen in one invoke pass by building nested layout nodes by hand, each
 * opened with d0 and closed with q(true). The final fields hold plain values and callbacks, and
 * the SnapshotMutableState holders supply the current flags on each pass. User input leaves only
 * through action objects that wrap those callbacks and holders. Those objects sit in composer
 * slots, read with P and stored with k0, and are rebuilt only when a checked input changes. So
 * adding a captured plain value means adding a matching change check.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import android.view.View;

import com.lanbemex.vpn.R;

import java.util.List;
import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Draws the problem-report screen from the values captured in its constructor. When isSuccess
 * holds true it shows the sent confirmation and a done button. Otherwise it shows the form:
 * category dropdown, description field with count and hint, app-info checkbox, privacy text, an
 * optional error and the send button. The SnapshotMutableState fields are read with getValue() while composing.
 */
public final class ProblemReportScreen implements Function2 {
    /**
     * When true, suppresses every invalid-input styling even while isValid holds true.
     * ReportSendClick also captures it.
     */
    public final boolean isPro;

    /**
     * Checked value of both the app-info row toggle and its checkbox. It is also passed to
     * ReportSendClick.
     */
    public final boolean showAppInfo;

    /**
     * Passed together with reportType to both the dropdown button label and the dropdown menu
     * items.
     */
    public final List categories;

    public final MyWayColors uiState;

    /**
     * Wrapped by both the close control's action and the done button's action on the success view.
     */
    public final Function1 onDismiss;

    /**
     * Wrapped in ReportFieldChange with kind 2, together with consent, as the app-info row's
     * toggle handler.
     */
    public final Function1 onToggleAppInfo;

    public final Function1 onSend;

    public final String contactEmail;

    /**
     * Captured by the dropdown-open action and the send action. A change to it rebuilds both.
     */
    public final CategoryOption category;

    /**
     * Passed only to ReportSendClick. Nothing in this class launches work on it.
     */
    public final CoroutineScope inputState;

    public final ReportType reportType;

    /**
     * While true, disables the close control, dropdown button, description field, app-info row,
     * checkbox and send button, and the send label switches to the sending string.
     */
    public final SnapshotMutableState isSending;

    /**
     * Selects the branch: true draws the sent confirmation, false draws the form.
     */
    public final SnapshotMutableState isSuccess;

    /**
     * Read in the form branch as the flag that shows the error line. It is also handed to both
     * field handlers, the dropdown items and the send action.
     */
    public final SnapshotMutableState consent;

    /**
     * True marks the description as invalid unless isPro is true. That turns the count and hint
     * danger-coloured and swaps the hint text.
     */
    public final SnapshotMutableState isValid;

    /**
     * Read only while consent is true. True picks the rate-limited message, false the generic
     * failure message.
     */
    public final SnapshotMutableState hasError;

    /**
     * Handed to the success view's dc content and to the send action. This class never reads it.
     */
    public final SnapshotMutableState submitted;

    /**
     * Read each pass as the menu's expanded flag. It is also captured by the dropdown's open,
     * close and item actions.
     */
    public final SnapshotMutableState categoryExpanded;

    public final String subject;

    /**
     * Displayed as the label above the description field and captured by the field's
     * LabelSemantics.
     */
    public final String summary;

    /**
     * Text shown in the description field. Its code-point count feeds the count line, and the send
     * action captures it.
     */
    public final String description;

    /**
     * Passed only to CategoryDropdownItems.
     */
    public final Function1 onCategorySelected;

    /**
     * Wrapped in ReportFieldChange with kind 1, together with consent, as the description field's
     * value-change handler.
     */
    public final Function1 onConsentChange;

    /**
     * Passed only to ReportSendClick.
     */
    public final Function2 content;

    /**
     * The parameter order differs from the field order, and many parameters share a type (seven
     * SnapshotMutableState, five Function1, four String), so swapped arguments still compile.
     */
    public ProblemReportScreen(MyWayColors uiState, Function1 onDismiss, SnapshotMutableState isSending, SnapshotMutableState isSuccess, boolean showAppInfo, Function1 onToggleAppInfo, boolean isPro, CategoryOption category, Function1 onSend, String contactEmail, ReportType reportType, String description, String subject, CoroutineScope inputState, Function2 content, SnapshotMutableState submitted, SnapshotMutableState categoryExpanded, List categories, Function1 onCategorySelected, SnapshotMutableState consent, String summary, Function1 onConsentChange, SnapshotMutableState isValid, SnapshotMutableState hasError) {
        this.uiState = uiState;
        this.onDismiss = onDismiss;
        this.isSending = isSending;
        this.isSuccess = isSuccess;
        this.showAppInfo = showAppInfo;
        this.onToggleAppInfo = onToggleAppInfo;
        this.isPro = isPro;
        this.category = category;
        this.onSend = onSend;
        this.contactEmail = contactEmail;
        this.reportType = reportType;
        this.description = description;
        this.subject = subject;
        this.inputState = inputState;
        this.content = content;
        this.submitted = submitted;
        this.categoryExpanded = categoryExpanded;
        this.categories = categories;
        this.onCategorySelected = onCategorySelected;
        this.consent = consent;
        this.summary = summary;
        this.onConsentChange = onConsentChange;
        this.isValid = isValid;
        this.hasError = hasError;
    }

    /**
     * Builds the whole screen when the skip check allows: S gets bit 0 of changed and whether bits
     * 0 and 1 differ from 2. For example, changed 2 gives (0, false). When S returns false, only V
     * runs and nothing is emitted.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.S(changed & 1, (changed & 3) != 2)) {
            // View read through the composer with xk.f. It is one input of the system-bar effect.
            View view = (View) composer.k(xk.f);
            MyWayColors colors = this.uiState;
            long pageBackground = colors.pageBackground;
            long inkMuted = colors.inkMuted;
            long danger = colors.danger;
            boolean darkIcons;
            // darkIcons is true only when ColorKt.K(pageBackground) is strictly above 0.5; exactly 0.5
            // gives false.
            if (ColorKt.K(pageBackground) > 0.5F) {
                darkIcons = true;
            } else {
                darkIcons = false;
            }
            Boolean darkIconsKey = darkIcons;
            // The non-short-circuit | runs both change checks on every pass, even when the first
            // already reports a change.
            boolean systemBarChanged = composer.i(view) | composer.h(darkIcons);
            Object systemBarEffect = composer.P();
            EmptyMarker empty = ComposerCompanion.a;
            // Cached-object pattern used throughout: the value from P() is reused unless a checked
            // input changed or the slot still holds the ComposerCompanion.a sentinel. In that case a new object
            // is built and stored with k0.
            if (systemBarChanged || systemBarEffect == empty) {
                systemBarEffect = new SystemBarEffect(view, darkIcons, 3);
                composer.k0(systemBarEffect);
            }
            // Runs the cached SystemBarEffect keyed by view and darkIconsKey, so a new darkIcons
            // value gives a new key and a new effect object.
            ComposeEffectHelpers.b(view, darkIconsKey, (Function1) systemBarEffect, composer);
            // Root fills the available size on pageBackground, passes through two LazyInsetHelpers
            // wrappers and is tagged "problem-report.screen".
            Modifier rootModifier = ComposeUnitHelpers.L(LazyInsetHelpers.c0(LazyInsetHelpers.n0(ComposeStatics.m(SizeKt.c, colors.pageBackground, ComposeUnitHelpers.z))), "problem-report.screen");
            BiasAlignmentHorizontal start = AlignmentCompanion.o;
            // Every layout node below follows this order: measure policy, key from composer.T,
            // current locals, materialized modifier, then d0. Next, l(nodeFactory) runs when
            // inserting, or n0 when reusing, before the policy, locals, key and modifier are set.
            // The matching q(true) ends the node, so calls emitted before it become its children.
            ColumnMeasurePolicy rootColumn = ColumnKt.a(zw.c, start, composer, 0);
            int rootKey = Long.hashCode(composer.T);
            PersistentHashMap rootLocals = composer.m();
            Modifier rootMaterialized = kd.D(composer, rootModifier);
            ComposeUiNode.B1.getClass();
            composer.d0();
            boolean inserting = composer.S;
            Function0 nodeFactory = LayoutNodeCompanion.T;
            // S is true while nodes are being inserted: l creates a node from nodeFactory, while
            // n0 reuses the existing one.
            if (inserting) {
                composer.l(nodeFactory);
            } else {
                composer.n0();
            }
            Function2 setMeasurePolicy = ComposeUiNodeSetters.i;
            ComposeRuntimeHelpers.C(setMeasurePolicy, composer, rootColumn);
            Function2 setLocals = ComposeUiNodeSetters.h;
            ComposeRuntimeHelpers.C(setLocals, composer, rootLocals);
            Integer rootKeyBoxed = rootKey;
            Function2 setKey = ComposeUiNodeSetters.j;
            ComposeRuntimeHelpers.C(setKey, composer, rootKeyBoxed);
            ComposeRuntimeHelpers.z(composer);
            Function2 setModifier = ComposeUiNodeSetters.g;
            ComposeRuntimeHelpers.C(setModifier, composer, rootMaterialized);
            Modifier.Companion modifier = Modifier.Companion;
            Modifier closePadding = PaddingHelpers.C0(modifier, 24.0F, 0.0F, 2);
            BiasAlignment topStart = AlignmentCompanion.c;
            BoxMeasurePolicy closeBox = BoxKt.d(topStart, false);
            int closeKey = Long.hashCode(composer.T);
            PersistentHashMap closeLocals = composer.m();
            Modifier closeMaterialized = kd.D(composer, closePadding);
            composer.d0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.n0();
            }
            ComposeRuntimeHelpers.C(setMeasurePolicy, composer, closeBox);
            ComposeRuntimeHelpers.C(setLocals, composer, closeLocals);
            // Sets the compound key through setKey, the step written out inline for the root node.
            OutlinedBuilderHelpers.x(closeKey, composer, setKey, composer);
            ComposeRuntimeHelpers.C(setModifier, composer, closeMaterialized);
            SnapshotMutableState isSending = this.isSending;
            // The close control is enabled only while BooleanStateReader.c(isSending) is false.
            boolean closeEnabled = !BooleanStateReader.c(isSending);
            Function1 onDismiss = this.onDismiss;
            boolean dismissChanged = composer.g(onDismiss);
            Object closeAction = composer.P();
            SnapshotMutableState isSuccess = this.isSuccess;
            // Only onDismiss is checked, because isSending and isSuccess are final holder
            // references that never change between passes.
            if (dismissChanged || closeAction == empty) {
                closeAction = new ReportCloseClick(onDismiss, isSending, isSuccess, 1);
                composer.k0(closeAction);
            }
            CanvasHelpers.j(closeEnabled, (Function0) closeAction, composer, 0);
            // Ends the close box, so the content column that follows is a sibling of it inside the
            // root column.
            composer.q(true);
            // Weight 1 with fill lets the content column take the height left in the root column
            // after the close box. A qx scroll modifier is built from the composer, and 24 padding
            // is applied.
            Modifier contentModifier = PaddingHelpers.A0(qx.d0(new LayoutWeightElement(1.0F, true), qx.c0(composer), true), 24.0F);
            ColumnMeasurePolicy contentColumn = ColumnKt.a(zw.c(20.0F), start, composer, 6);
            int contentKey = Long.hashCode(composer.T);
            PersistentHashMap contentLocals = composer.m();
            Modifier contentMaterialized = kd.D(composer, contentModifier);
            composer.d0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.n0();
            }
            ComposeRuntimeHelpers.C(setMeasurePolicy, composer, contentColumn);
            ComposeRuntimeHelpers.C(setLocals, composer, contentLocals);
            OutlinedBuilderHelpers.x(contentKey, composer, setKey, composer);
            ComposeRuntimeHelpers.C(setModifier, composer, contentMaterialized);
            // The title sits outside the success and form branches, so both views show it.
            String title = StringResourceHelpers.Z(R.string.problem_report_title, composer);
            TextStyleValue titleStyle = qc.a;
            long ink = colors.inkStrong;
            // Slot read in the same position on every pass, whichever branch follows, so the
            // cached semantics object stays in place.
            Object titleSemantics = composer.P();
            // Built once: ProblemReportSemantics(3) takes no inputs, so the sentinel check alone is enough; the other
            // ProblemReportSemantics objects below follow the same rule.
            if (titleSemantics == empty) {
                titleSemantics = new ProblemReportSemantics(3);
                composer.k0(titleSemantics);
            }
            TextKt.b(title, ComposeUnitHelpers.L(SemanticsModifierKt.b(modifier, false, (Function1) titleSemantics), "problem-report.title"), ink, 0L, null, 0L, null, 0L, 0, false, 0,
                    0, null, titleStyle, composer, 0, 0, 131064);
            // Read fresh on every pass. Flipping isSuccess swaps the whole block below between the
            // two branches.
            boolean success = (Boolean) isSuccess.getValue();
            SnapshotMutableState submitted = this.submitted;
            if (success) {
                // Opens a group with its own constant key, distinct from the form branch's key,
                // and the q(false) at the end of the branch closes it.
                composer.a0(1405489793);
                xw successSpacing = zw.c(20.0F);
                Modifier successWidth = SizeKt.d(modifier, 1.0F);
                Object successSemantics = composer.P();
                if (successSemantics == empty) {
                    successSemantics = new ProblemReportSemantics(4);
                    composer.k0(successSemantics);
                }
                Modifier successModifier = ComposeUnitHelpers.L(SemanticsModifierKt.b(successWidth, false, (Function1) successSemantics), "problem-report.success");
                ColumnMeasurePolicy successColumn = ColumnKt.a(successSpacing, start, composer, 6);
                int successKey = Long.hashCode(composer.T);
                PersistentHashMap successLocals = composer.m();
                Modifier successMaterialized = kd.D(composer, successModifier);
                composer.d0();
                if (composer.S) {
                    composer.l(nodeFactory);
                } else {
                    composer.n0();
                }
                ComposeRuntimeHelpers.C(setMeasurePolicy, composer, successColumn);
                ComposeRuntimeHelpers.C(setLocals, composer, successLocals);
                OutlinedBuilderHelpers.x(successKey, composer, setKey, composer);
                ComposeRuntimeHelpers.C(setModifier, composer, successMaterialized);
                Modifier iconSize = SizeKt.k(modifier, 44.0F);
                // Rebuilds the icon drawer whenever colors changes, because r12 captures colors.
                boolean colorsChanged = composer.g(colors);
                Object successIcon = composer.P();
                if (colorsChanged || successIcon == empty) {
                    successIcon = new r12(23, colors);
                    composer.k0(successIcon);
                }
                // Draws the 44-sized icon through the cached r12 drawer.
                CanvasHelpers.b(6, (Function1) successIcon, composer, iconSize);
                String sentTitle = StringResourceHelpers.Z(R.string.problem_report_sent, composer);
                // Copy of qc.c with two size values set to 22 and 28 and the other fields left as
                // in qc.c.
                TextStyleValue sentStyle = TextStyleValue.a(qc.c, 0L, ComposeUnitHelpers.o(22), null, null, 0L, null, ComposeUnitHelpers.o(28), null, null, 16646141);
                TextKt.b(sentTitle, null, colors.inkStrong, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, sentStyle, composer, 0, 0, 131066);
                String sentDetail = StringResourceHelpers.Z(R.string.problem_report_sent_detail, composer);
                TextStyleValue bodyStyle = qc.e;
                TextKt.b(sentDetail, null, colors.inkMuted, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 0, 0, 131066);
                String reportNumber = StringResourceHelpers.Z(R.string.problem_report_number, composer);
                TextStyleValue captionStyle = qc.f;
                TextKt.b(reportNumber, null, colors.inkMuted, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, captionStyle, composer, 0, 0, 131066);
                // Composable content built from dc, capturing colors and submitted, under the
                // fixed key 927133806 and passed to ColorKt.m.
                ColorKt.m(null, ComposeEffectHelpers.F(927133806, new dc(21, colors, submitted), composer), composer, 48);
                // Ends the success column, so the done button below lands in the content column
                // beneath it rather than inside it.
                composer.q(true);
                String done = StringResourceHelpers.Z(R.string.problem_report_done, composer);
                boolean doneChanged = composer.g(onDismiss);
                Object doneAction = composer.P();
                // Only onDismiss is checked, because ReportDoneClick captures nothing else here.
                if (doneChanged || doneAction == empty) {
                    doneAction = new ReportDoneClick(13, onDismiss);
                    composer.k0(doneAction);
                }
                // Done button drawn with the cached ReportDoneClick as its click action.
                is2.f(done, null, false, false, (Function0) doneAction, composer, 0, 14);
                composer.q(false);
            } else {
                // Form branch, opened with a group key different from the success branch.
                composer.a0(1407310919);
                String intro = StringResourceHelpers.Z(R.string.problem_report_intro, composer);
                TextStyleValue bodyStyle = qc.e;
                TextKt.b(intro, null, colors.inkMuted, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 0, 0, 131066);
                // Category block with 8 spacing between the label and the dropdown box.
                ColumnMeasurePolicy categoryColumn = ColumnKt.a(zw.c(8.0F), start, composer, 6);
                int categoryKey = Long.hashCode(composer.T);
                PersistentHashMap categoryLocals = composer.m();
                Modifier categoryMaterialized = kd.D(composer, modifier);
                composer.d0();
                if (composer.S) {
                    composer.l(nodeFactory);
                } else {
                    composer.n0();
                }
                ComposeRuntimeHelpers.C(setMeasurePolicy, composer, categoryColumn);
                ComposeRuntimeHelpers.C(setLocals, composer, categoryLocals);
                OutlinedBuilderHelpers.x(categoryKey, composer, setKey, composer);
                ComposeRuntimeHelpers.C(setModifier, composer, categoryMaterialized);
                TextKt.b(StringResourceHelpers.Z(R.string.problem_report_category, composer), null, colors.inkStrong, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                        null, bodyStyle, composer, 0, 0, 131066);
                BoxMeasurePolicy dropdownBox = BoxKt.d(topStart, false);
                int dropdownKey = Long.hashCode(composer.T);
                PersistentHashMap dropdownLocals = composer.m();
                Modifier dropdownMaterialized = kd.D(composer, modifier);
                composer.d0();
                if (composer.S) {
                    composer.l(nodeFactory);
                } else {
                    composer.n0();
                }
                ComposeRuntimeHelpers.C(setMeasurePolicy, composer, dropdownBox);
                ComposeRuntimeHelpers.C(setLocals, composer, dropdownLocals);
                OutlinedBuilderHelpers.x(dropdownKey, composer, setKey, composer);
                ComposeRuntimeHelpers.C(setModifier, composer, dropdownMaterialized);
                // Reads isSending with getValue(), as the other form controls do.
                boolean dropdownEnabled = !(Boolean) isSending.getValue();
                RoundedCornerShape dropdownShape = RoundedCornerShapeKt.b(12.0F);
                PaddingValuesImpl buttonDefaults = ButtonDefaults.a;
                ButtonColors buttonColors = ButtonDefaults.d(colors.surfaceWhite, colors.inkStrong, composer);
                BorderStrokeSpec dropdownBorder = AlphaBorderHelpers.a(1.0F, colors.borderInput);
                // Full width, 54 for the height bound, tagged "problem-report.category".
                Modifier dropdownModifier = ComposeUnitHelpers.L(SizeKt.h(SizeKt.d(modifier, 1.0F), 54.0F, 0.0F, 2), "problem-report.category");
                CategoryOption category = this.category;
                boolean categoryChanged = composer.i(category);
                Object openDropdown = composer.P();
                SnapshotMutableState categoryExpanded = this.categoryExpanded;
                // categoryExpanded needs no check because it is a final holder, so only category
                // can make the open action stale.
                if (categoryChanged || openDropdown == empty) {
                    openDropdown = new CategoryDropdownOpen(category, categoryExpanded, 1);
                    composer.k0(openDropdown);
                }
                List categories;
                ReportType reportType;
                // Assigns categories and reportType to locals inline so the menu items below reuse
                // the same references. The button label is composable content under the fixed key
                // 1864900172.
                kd.j((Function0) openDropdown, dropdownModifier, dropdownEnabled, dropdownShape, buttonColors, dropdownBorder, null, ComposeEffectHelpers.F(1864900172, new ButtonLabels(6, categories = this.categories, reportType = this.reportType), composer), composer,
                        805306416, 416);
                // Read on every pass, so the menu's visibility follows the holder's current value.
                boolean expanded = (Boolean) categoryExpanded.getValue();
                Object closeDropdown = composer.P();
                // Built once, with no change check, because the only thing it captures is the
                // final categoryExpanded holder.
                if (closeDropdown == empty) {
                    closeDropdown = new CategoryDropdownClose(categoryExpanded, 4);
                    composer.k0(closeDropdown);
                }
                SnapshotMutableState consent;
                // Menu on surfaceWhite whose items capture the selection callback, categories,
                // colors, the expanded holder, consent and reportType.
                kn.a(expanded, (Function0) closeDropdown, null, 0L, null, null, null, colors.surfaceWhite, 0.0F,
                        ComposeEffectHelpers.F(-82521729, new CategoryDropdownItems(this.onCategorySelected, categories, colors, categoryExpanded, consent = this.consent, reportType), composer), composer, 48, 1916);
                // The first q(true) ends the dropdown box, the second the category column.
                composer.q(true);
                composer.q(true);
                ColumnMeasurePolicy descriptionColumn = ColumnKt.a(zw.c(8.0F), start, composer, 6);
                int descriptionKey = Long.hashCode(composer.T);
                PersistentHashMap descriptionLocals = composer.m();
                Modifier descriptionMaterialized = kd.D(composer, modifier);
                composer.d0();
                if (composer.S) {
                    composer.l(nodeFactory);
                } else {
                    composer.n0();
                }
                ComposeRuntimeHelpers.C(setMeasurePolicy, composer, descriptionColumn);
                ComposeRuntimeHelpers.C(setLocals, composer, descriptionLocals);
                OutlinedBuilderHelpers.x(descriptionKey, composer, setKey, composer);
                ComposeRuntimeHelpers.C(setModifier, composer, descriptionMaterialized);
                long labelColor = colors.inkStrong;
                String summary = this.summary;
                // summary serves as the visible label for the description field.
                TextKt.b(summary, null, labelColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 0, 0, 131066);
                boolean fieldEnabled = !(Boolean) isSending.getValue();
                TextStyleValue fieldTextStyle = TextStyleValue.a(qc.h, colors.inkStrong, 0L, null, null, 0L, null, 0L, null, null, 16777214);
                RoundedCornerShape fieldShape = RoundedCornerShapeKt.b(12.0F);
                SnapshotMutableState isValid = this.isValid;
                boolean invalid = (Boolean) isValid.getValue();
                boolean isPro = this.isPro;
                // Example: isValid true with isPro false gives true, and isValid true with isPro
                // true gives false.
                boolean showInvalid = invalid && !isPro;
                long surface = colors.surfaceWhite;
                long accent = colors.accent;
                long outline = colors.borderInput;
                long mutedInk = colors.inkMuted;
                long errorColor = colors.danger;
                // Field colours use surfaceWhite for both containers, accent for focus and cursor,
                // borderInput for the outline, inkMuted for the placeholder and danger for the
                // error.
                ComponentColors fieldColors = AlignmentCompanion.k(0L, 0L, surface, surface, accent, accent, outline, errorColor, accent, mutedInk, errorColor, composer, 2055186127);
                // Full width, 176 for the height bound.
                Modifier fieldSize = SizeKt.h(SizeKt.d(modifier, 1.0F), 176.0F, 0.0F, 2);
                boolean summaryChanged = composer.g(summary);
                Object fieldSemantics = composer.P();
                // Rebuilt when summary changes, since LabelSemantics captures it.
                if (summaryChanged || fieldSemantics == empty) {
                    fieldSemantics = new LabelSemantics(summary, 19);
                    composer.k0(fieldSemantics);
                }
                Modifier fieldModifier = ComposeUnitHelpers.L(SemanticsModifierKt.b(fieldSize, false, (Function1) fieldSemantics), "problem-report.description");
                Function1 onConsentChange = this.onConsentChange;
                boolean valueChangeChanged = composer.g(onConsentChange);
                Object valueChangeAction = composer.P();
                // Only the callback is checked, because consent is a final holder reference.
                if (valueChangeChanged || valueChangeAction == empty) {
                    valueChangeAction = new ReportFieldChange(onConsentChange, consent, 1);
                    composer.k0(valueChangeAction);
                }
                Function1 onValueChange = (Function1) valueChangeAction;
                ComposableLambdaImpl placeholder = ComposeEffectHelpers.F(-335931900, new DescriptionPlaceholder(colors, 2), composer);
                // Filled only after the field is emitted, from the same description value the
                // field shows.
                Object[] countArgs = new Object[1];
                String description = this.description;
                BorderClickableHelpers.a(description, onValueChange, fieldModifier, fieldEnabled, fieldTextStyle, null, placeholder, null, showInvalid, null, null, null, false, 0, 5, null, fieldShape, fieldColors, composer,
                        12582912, 805306368, 0, 1564496);
                // Counts code points of StringsKtFunctions.U0(description), not chars. For example, "a" followed
                // by one emoji has length 3 but counts as 2, and an empty description counts as 0.
                String trimmed = StringsKtFunctions.U0(description).toString();
                trimmed.getClass();
                countArgs[0] = trimmed.codePointCount(0, trimmed.length());
                String count = StringResourceHelpers.a0(R.string.problem_report_count, countArgs, composer);
                TextStyleValue captionStyle = qc.f;
                // Same rule as showInvalid, recomputed from a fresh getValue() read. For example,
                // isValid true with isPro true still gives inkMuted.
                long countColor = ((Boolean) isValid.getValue()).booleanValue() && !isPro ? danger : inkMuted;
                TextKt.b(count, SizeKt.d(modifier, 1.0F), countColor, 0L, null, 0L, new TextAlign(6), 0L, 0, false, 0, 0, null, captionStyle, composer, 48, 0, 130040);
                // Shows the invalid message under the same condition. Otherwise it shows the
                // length guidance.
                String hint = StringResourceHelpers.Z(((Boolean) isValid.getValue()).booleanValue() && !isPro ? R.string.problem_report_invalid
                        : R.string.problem_report_length, composer);
                long hintColor = ((Boolean) isValid.getValue()).booleanValue() && !isPro ? danger : inkMuted;
                Object hintSemantics = composer.P();
                if (hintSemantics == empty) {
                    hintSemantics = new ProblemReportSemantics(1);
                    composer.k0(hintSemantics);
                }
                TextKt.b(hint, SemanticsModifierKt.b(modifier, false, (Function1) hintSemantics), hintColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, captionStyle, composer, 0, 0,
                        131064);
                // Ends the description column, so the app-info row becomes the next child of the
                // content column.
                composer.q(true);
                // Full width, 48 for the height bound.
                Modifier appInfoSize = SizeKt.h(SizeKt.d(modifier, 1.0F), 48.0F, 0.0F, 2);
                boolean appInfoEnabled = !(Boolean) isSending.getValue();
                SemanticsRole checkboxRole = new SemanticsRole(1);
                Function1 onToggleAppInfo = this.onToggleAppInfo;
                boolean toggleChanged = composer.g(onToggleAppInfo);
                Object toggleAction = composer.P();
                if (toggleChanged || toggleAction == empty) {
                    toggleAction = new ReportFieldChange(onToggleAppInfo, consent, 2);
                    composer.k0(toggleAction);
                }
                Function1 onToggle = (Function1) toggleAction;
                boolean showAppInfo = this.showAppInfo;
                // pf.G gets the checked value, enabled flag, role and toggle handler for the whole
                // row, which is tagged "problem-report.app-info".
                Modifier appInfoModifier = ComposeUnitHelpers.L(pf.G(appInfoSize, showAppInfo, appInfoEnabled, checkboxRole, onToggle), "problem-report.app-info");
                // Row with 12 spacing and the vertical alignment AlignmentCompanion.l.
                RowMeasurePolicy appInfoRow = RowKt.a(zw.c(12.0F), AlignmentCompanion.l, composer, 54);
                int appInfoKey = Long.hashCode(composer.T);
                PersistentHashMap appInfoLocals = composer.m();
                Modifier appInfoMaterialized = kd.D(composer, appInfoModifier);
                composer.d0();
                if (composer.S) {
                    composer.l(nodeFactory);
                } else {
                    composer.n0();
                }
                ComposeRuntimeHelpers.C(setMeasurePolicy, composer, appInfoRow);
                ComposeRuntimeHelpers.C(setLocals, composer, appInfoLocals);
                OutlinedBuilderHelpers.x(appInfoKey, composer, setKey, composer);
                ComposeRuntimeHelpers.C(setModifier, composer, appInfoMaterialized);
                boolean checkboxEnabled = !(Boolean) isSending.getValue();
                Modifier checkboxSize = SizeKt.k(modifier, 24.0F);
                long checkedColor = colors.accent;
                long checkmarkColor = colors.pageBackground;
                // Checkbox of size 24 showing showAppInfo, coloured accent when checked,
                // borderInput otherwise and pageBackground for the mark.
                CheckboxAnimatableHelpers.b(showAppInfo, null, checkboxSize, checkboxEnabled, PaddingHelpers.R(checkedColor, colors.borderInput, checkmarkColor, composer, 56), composer, 432, 32);
                // Weight 1 lets the text column take the row width left after the checkbox.
                LayoutWeightElement textWeight = new LayoutWeightElement(1.0F, true);
                ColumnMeasurePolicy appInfoColumn = ColumnKt.a(zw.c(4.0F), start, composer, 6);
                int appInfoTextKey = Long.hashCode(composer.T);
                PersistentHashMap appInfoTextLocals = composer.m();
                Modifier appInfoTextMaterialized = kd.D(composer, textWeight);
                composer.d0();
                if (composer.S) {
                    composer.l(nodeFactory);
                } else {
                    composer.n0();
                }
                ComposeRuntimeHelpers.C(setMeasurePolicy, composer, appInfoColumn);
                ComposeRuntimeHelpers.C(setLocals, composer, appInfoTextLocals);
                OutlinedBuilderHelpers.x(appInfoTextKey, composer, setKey, composer);
                ComposeRuntimeHelpers.C(setModifier, composer, appInfoTextMaterialized);
                TextKt.b(StringResourceHelpers.Z(R.string.problem_report_info, composer), null, colors.inkStrong, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                        bodyStyle, composer, 0, 0, 131066);
                TextKt.b(StringResourceHelpers.Z(R.string.problem_report_info_detail, composer), null, colors.inkMuted, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                        null, captionStyle, composer, 0, 0, 131066);
                // The first q(true) ends the text column, the second ends the app-info row.
                composer.q(true);
                composer.q(true);
                TextKt.b(StringResourceHelpers.Z(R.string.problem_report_privacy, composer), null, colors.inkMuted, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                        null, captionStyle, composer, 0, 0, 131066);
                // consent drives the error line. Its value here decides whether any error text
                // appears.
                boolean failed = (Boolean) consent.getValue();
                SnapshotMutableState hasError = this.hasError;
                // Each path opens its own keyed group and closes it with q(false), so toggling the
                // error replaces one group with the other.
                if (failed) {
                    composer.a0(1412620103);
                    String error = StringResourceHelpers.Z(((Boolean) hasError.getValue()).booleanValue() ? R.string.problem_report_rate_limited
                            : R.string.problem_report_failed, composer);
                    long errorTextColor = colors.danger;
                    Object errorSemantics = composer.P();
                    if (errorSemantics == empty) {
                        errorSemantics = new ProblemReportSemantics(2);
                        composer.k0(errorSemantics);
                    }
                    TextKt.b(error, ComposeUnitHelpers.L(SemanticsModifierKt.b(modifier, false, (Function1) errorSemantics), "problem-report.error"), errorTextColor, 0L, null, 0L, null, 0L, 0,
                            false, 0, 0, null, bodyStyle, composer, 0, 0, 131064);
                    composer.q(false);
                } else {
                    // Empty group, so the no-error path still occupies a group slot at this
                    // position.
                    composer.a0(1412897832);
                    composer.q(false);
                }
                String sendLabel = StringResourceHelpers.Z(((Boolean) isSending.getValue()).booleanValue() ? R.string.problem_report_sending
                        : R.string.problem_report_send, composer);
                boolean sendEnabled = !(Boolean) isSending.getValue();
                Modifier sendModifier = ComposeUnitHelpers.L(modifier, "problem-report.send");
                // Each check runs on every pass because | does not short-circuit. Dropping one
                // means a change to that value leaves a stale send action.
                boolean proOrCategoryChanged = composer.h(isPro) | composer.i(category);
                Function1 onSend = this.onSend;
                boolean sendHandlerChanged = proOrCategoryChanged | composer.g(onSend);
                String contactEmail = this.contactEmail;
                // reportType is checked by its ordinal through e, while strings and callbacks go
                // through g.
                boolean fieldsChanged = sendHandlerChanged | composer.g(contactEmail) | composer.e(reportType.ordinal()) | composer.g(description) | composer.h(showAppInfo);
                String subject = this.subject;
                boolean subjectChanged = fieldsChanged | composer.g(subject);
                CoroutineScope inputState = this.inputState;
                boolean scopeChanged = subjectChanged | composer.i(inputState);
                Function2 content = this.content;
                boolean anyChanged = scopeChanged | composer.i(content);
                Object sendAction = composer.P();
                // ReportSendClick captures ten plain values, all checked above, plus six SnapshotMutableState holders (isValid,
                // isSending, consent, hasError, submitted, isSuccess) that are not checked. Any
                // new plain value passed to ReportSendClick needs its own check here, or the cached action
                // keeps the old one.
                if (anyChanged || sendAction == empty) {
                    sendAction = new ReportSendClick(isPro, category, onSend, contactEmail, reportType, description, showAppInfo, subject, inputState, isValid, isSending, consent, hasError, content, submitted, isSuccess);
                    composer.k0(sendAction);
                }
                // Send button that is disabled while sending and runs the cached ReportSendClick.
                is2.f(sendLabel, sendModifier, false, sendEnabled, (Function0) sendAction, composer, 48, 4);
                // Ends the form group opened by a0.
                composer.q(false);
            }
            // The first q(true) ends the content column, the second ends the root column.
            composer.q(true);
            composer.q(true);
        } else {
            composer.V();
        }
        return kotlin.Unit.INSTANCE;
    }
}
