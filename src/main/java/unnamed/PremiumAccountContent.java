/*
 * Renders the premium-subscription account screen as a Compose content lambda that receives the
 * layout constraints, the composer and change flags. Inside a scrollable column capped in width,
 * it emits a close-button header, a crown badge, a title and detail text, an account card, loading
 * and availability notices, one option row per store product, a status message, and buy and
 * restore buttons. Product selection is read from the shared RegionState: each row's remembered
 * action is built from its product and that state, and the buy button's enabled flag and action
 * both come from the selected id. The busy and loading flags in PremiumState gate the close,
 * buy-progress and restore controls.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import android.content.Context;
import android.content.res.Configuration;

import com.lanbemex.vpn.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class PremiumAccountContent implements ThreeArgFunction {
    /**
     * Separate from PremiumState.busy: when true it forces the stacked header layout whatever the
     * available width.
     */
    public final boolean isBusy;
    public final MyWayColors theme;
    public final PremiumState state;
    public final RegionState selectedRegion;
    /**
     * Wrapped together with the selection state into the remembered buy action.
     */
    public final Function1 onBuy;
    public final Function0 onRestore;
    public final Function0 onClose;
    /**
     * Passed with the email and colors into the account card's content lambda.
     */
    public final Long accountId;
    public final String accountEmail;

    public PremiumAccountContent(boolean z, MyWayColors appColors, PremiumState premiumState, RegionState regionState, Function1 betaGate, Function0 clock, Function0 clock2, Long l, String str) {
        this.isBusy = z;
        this.theme = appColors;
        this.state = premiumState;
        this.selectedRegion = regionState;
        this.onBuy = betaGate;
        this.onRestore = clock;
        this.onClose = clock2;
        this.accountId = l;
        this.accountEmail = str;
    }

    /**
     * obj is the constraints scope, obj2 the composer and obj3 the changed-flags bitmask; the
     * result is always the Unit singleton.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        MyWayColors colors = this.theme;
        long accent = colors.accent;
        PremiumState premiumState = this.state;
        boolean busy = premiumState.busy;
        ConstraintsScope scope = (ConstraintsScope) obj;
        Composer composer = (Composer) obj2;
        int flags = (Integer) obj3;
        // If the caller recorded nothing about the scope (bits 2 and 4 both clear), this works it
        // out here: 4 means changed and 2 means unchanged.
        if ((flags & 6) == 0) {
            flags |= composer.changed(scope) ? 4 : 2;
        }
        // When the masked flags equal 18 (bits 2 and 16 set, bit 1 clear), the composer may skip
        // this content and jump to skipToGroupEnd instead.
        if (composer.shouldRender(flags & 1, (flags & 19) != 18)) {
            // Stack the close button above the content unless the layout is wide enough
            int stacked = !this.isBusy && Float.compare(scope.maxWidth(), 360.0f) >= 0 ? 0 : 1;
            Modifier base = Modifier.Companion;
            // The column fills the width but never grows past 430 dp, scrolls vertically with a
            // remembered scroll state, and has 16 dp padding on every side.
            Modifier columnModifier = SharedUtils.paddingAll(SharedFunctions.verticalScroll(DimensionTokens.widthIn(DimensionTokens.fillMaxWidth(base, 1.0f), 0.0f, 430.0f, 1), SharedFunctions.rememberScrollState(composer), true), 16.0f);
            HorizontalAlignment centerHorizontally = Alignments.centerHorizontally;
            // Children are spaced 16 dp apart and centered horizontally.
            ColumnPolicy columnPolicy = Columns.measurePolicy(new SpacedArrangement(16.0f, true, new ArrangementAlignment(1)), centerHorizontally, composer, 54);
            // The key hash, current locals and materialized modifier are read before the node is
            // started, then written onto the node below.
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            PersistentHashMap locals = composer.currentLocals();
            Modifier columnMaterialized = ComposeWidgets.materialize(composer, columnModifier);
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeConstructor constructor = LayoutNodeFactory.CONSTRUCTOR;
            // A new layout node is created only on first composition; on recomposition the
            // existing node is reused and only its properties are reapplied.
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = NodeSetters.setMeasurePolicy;
            NodeUpdater.set(setMeasurePolicy, composer, columnPolicy);
            NodeSetter setLocals = NodeSetters.setLocals;
            NodeUpdater.set(setLocals, composer, locals);
            Integer keyHashValue = keyHash;
            NodeSetter setKeyHash = NodeSetters.setCompositeKeyHash;
            NodeUpdater.set(setKeyHash, composer, keyHashValue);
            NodeUpdater.commitKeyHash(composer);
            NodeSetter setModifier = NodeSetters.setModifier;
            NodeUpdater.set(setModifier, composer, columnMaterialized);
            Function0 onClose = this.onClose;
            // Stacked header: a full-width column whose only child is the close button aligned to
            // the end.
            if (stacked != 0) {
                composer.startReplaceGroup(942600937);
                Modifier headerModifier = DimensionTokens.fillMaxWidth(base, 1.0f);
                ColumnPolicy headerPolicy = Columns.measurePolicy(Arrangements.top, Alignments.start, composer, 0);
                int headerKeyHash = Long.hashCode(composer.compoundKeyHash);
                PersistentHashMap headerLocals = composer.currentLocals();
                Modifier headerMaterialized = ComposeWidgets.materialize(composer, headerModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(setMeasurePolicy, composer, headerPolicy);
                NodeUpdater.set(setLocals, composer, headerLocals);
                NodeUpdates.applyKeyHash(headerKeyHash, composer, setKeyHash, composer);
                NodeUpdater.set(setModifier, composer, headerMaterialized);
                ScopeMarkers.mark(0, 1, composer, false);
                HorizontalAlignment end = Alignments.end;
                // Close is disabled while the premium state is busy.
                IconButtons.iconButton(onClose, new AlignElement(end), !busy, null, null, null, PremiumSingletons.closeTop, composer, 805306368, 504);
                // endGroup(true) closes the header node and endGroup(false) closes the replace
                // group; both must match the starts above or the composer's group stack goes out
                // of balance.
                composer.endGroup(true);
                composer.endGroup(false);
            } else {
                // Row header: a distinct replace-group key lets the composer tell this branch
                // apart from the stacked one.
                composer.startReplaceGroup(943122977);
                Modifier headerModifier = DimensionTokens.fillMaxWidth(base, 1.0f);
                Object centerVertically = Alignments.centerVertically;
                RowPolicy headerPolicy = Rows.measurePolicy(Arrangements.start, centerVertically, composer, 48);
                int headerKeyHash = Long.hashCode(composer.compoundKeyHash);
                PersistentHashMap headerLocals = composer.currentLocals();
                Modifier headerMaterialized = ComposeWidgets.materialize(composer, headerModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(setMeasurePolicy, composer, headerPolicy);
                NodeUpdater.set(setLocals, composer, headerLocals);
                NodeUpdates.applyKeyHash(headerKeyHash, composer, setKeyHash, composer);
                NodeUpdater.set(setModifier, composer, headerMaterialized);
                ScopeMarkers.mark(0, 1, composer, false);
                // An empty spacer with weight 1 takes up the free width, which pushes the close
                // button to the right end of the row.
                AppHelpers.INSTANCE.emptyLayout(composer, new WeightModifier(1.0f, true));
                IconButtons.iconButton(onClose, null, !busy, null, null, null, PremiumSingletons.closeRow, composer, 805306368, 506);
                composer.endGroup(true);
                composer.endGroup(false);
            }
            // The crown badge is a 64 dp box with 20 dp rounded corners; both gradient stops are
            // the accent color, so the fill is one uniform color.
            Modifier crownSize = DimensionTokens.size(base, 64.0f);
            List gradientColors = CollectionUtils.listOf(new Color[]{new Color(accent), new Color(accent)});
            Modifier crownModifier = Backgrounds.background(crownSize, new LinearGradientBrush(gradientColors, null, 0L, 9187343241974906880L), Shapes.roundedCorner(20.0f));
            LayoutPolicy boxPolicy = BoxLayouts.boxPolicy(Alignments.center, false);
            int crownKeyHash = Long.hashCode(composer.compoundKeyHash);
            PersistentHashMap crownLocals = composer.currentLocals();
            Modifier crownMaterialized = ComposeWidgets.materialize(composer, crownModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, boxPolicy);
            NodeUpdater.set(setLocals, composer, crownLocals);
            NodeUpdates.applyKeyHash(crownKeyHash, composer, setKeyHash, composer);
            NodeUpdater.set(setModifier, composer, crownMaterialized);
            // The crown icon is 32 dp, tinted surfaceWhite and centered by the box policy;
            // endGroup(true) then closes the badge node.
            ImagePainter crown = PainterUtils.painterResource(R.drawable.ic_crown, 0, composer);
            Icons.icon(crown, null, DimensionTokens.size(base, 32.0f), colors.surfaceWhite, composer, 440, 0);
            composer.endGroup(true);
            TextComposables.text(CollectionUtils.stringRes(R.string.account_premium_title, composer), null, colors.inkStrong, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, TypographyDefaults.screenTitleStyle, composer, 0, 0, 131066);
            String detail = CollectionUtils.stringRes(R.string.account_premium_detail, composer);
            long secondary = colors.inkSecondary;
            TextStyleValue bodyStyle = TypographyDefaults.bodyStyle;
            TextComposables.text(detail, null, secondary, 0L, null, 0L, new TextAlign(3), 0L, 0, false, 0, 0, null, bodyStyle, composer, 0, 0, 130042);
            CardColors accountCardColors = CoroutineComposeHelpers.l(colors.surfaceWhite, composer);
            // The card's content lambda is remembered under a fixed key and built from the account
            // id, colors and email.
            CardDividerHelpers.a(null, Shapes.roundedCorner(16.0f), accountCardColors, null, null, ComposableLambdas.rememberLambda(2038650945, new ScreenContentLambda(this.accountId, colors, this.accountEmail, 2), composer), composer, 196608, 25);
            boolean loading = premiumState.loading;
            List products = premiumState.products;
            // The progress bar shows only while loading with an empty product list; if products
            // are already present during a reload, no bar appears here.
            if (loading && products.isEmpty()) {
                composer.startReplaceGroup(945359131);
                ProgressIndicators.linear(null, colors.accent, 0.0f, 0L, 0, 0.0f, composer, 0, 61);
                composer.endGroup(false);
            } else {
                // The empty group keeps the group structure the same in both branches.
                composer.startReplaceGroup(945443699);
                composer.endGroup(false);
            }
            // The region notice takes priority; the store-unavailable text appears only once
            // loading has finished with no products.
            if (premiumState.regionUnavailable) {
                composer.startReplaceGroup(945523958);
                String regionText = CollectionUtils.stringRes(R.string.account_premium_region_unavailable, composer);
                long regionColor = colors.inkSecondary;
                TextComposables.text(regionText, TestTags.testTag(base, "account.premium.region"), regionColor, 0L, null, 0L, new TextAlign(3), 0L, 0, false, 0, 0, null, bodyStyle, composer, 48, 0, 130040);
                composer.endGroup(false);
            } else if (!loading && products.isEmpty()) {
                composer.startReplaceGroup(945935855);
                TextComposables.text(CollectionUtils.stringRes(R.string.account_premium_store_unavailable, composer), null, colors.inkSecondary, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262138);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(946062707);
                composer.endGroup(false);
            }
            composer.startReplaceGroup(-800764710);
            RegionState selected = this.selectedRegion;
            EmptyMarker empty = ComposerConstants.EMPTY;
            // One option row per product, in list order; an empty list emits nothing inside the
            // group.
            Iterator iterator = products.iterator();
            while (iterator.hasNext()) {
                PlayProduct product = (PlayProduct) iterator.next();
                // A null selection matches no product, since equals is called on product.productId.
                boolean isSelected = product.productId.equals((String) selected.getValue());
                // The select action is rebuilt only when the selection state or the product
                // changes, or on first composition when the remembered slot still holds the EMPTY
                // marker.
                boolean productChanged = composer.changed(selected) | composer.changed(product);
                Object selectAction = composer.rememberedValue();
                if (productChanged || selectAction == empty) {
                    selectAction = new DispatchTask(1, product, selected);
                    composer.updateRememberedValue(selectAction);
                }
                AppHelpers.INSTANCE.planOptionRow(product, isSelected, (Function0) selectAction, composer, 0);
            }
            composer.endGroup(false);
            CardColors contentCardColors = CoroutineComposeHelpers.l(colors.surfaceMuted, composer);
            // A muted card with fixed content, after the product rows.
            CardDividerHelpers.a(null, Shapes.roundedCorner(18.0f), contentCardColors, null, null, PremiumSingletons.cardContent, composer, 196608, 25);
            String message = premiumState.message;
            // The message is a raw string that may be in either Russian or English, so it is
            // matched back to a known resource id and then read again in the current locale.
            if (message != null) {
                composer.startReplaceGroup(947010005);
                Context context = (Context) composer.consume(CompositionLocals.localContext);
                // Candidate resource ids, tried in this order; the first id whose text matches in
                // any language wins.
                List messageIds = CollectionUtils.listOf(new Integer[]{R.string.account_premium_activated,
                        R.string.account_premium_already_owned, R.string.account_premium_billing_unavailable,
                        R.string.account_premium_checking, R.string.account_premium_network_failed,
                        R.string.account_premium_not_found, R.string.account_premium_pending,
                        R.string.account_premium_purchase_failed, R.string.account_premium_refresh_account,
                        R.string.account_premium_store_unavailable, R.string.account_premium_verify_failed,
                        R.string.account_premium_wrong_account, R.string.account_premium_not_linked,
                        R.string.account_premium_test_purchase});
                Configuration configuration = (Configuration) composer.consume(ConfigurationLocals.configuration);
                // The per-language contexts are rebuilt only when the context or configuration
                // changes; each one copies the current configuration and replaces only its locale.
                boolean localesChanged = composer.changed(context) | composer.changed(configuration);
                Object remembered = composer.rememberedValue();
                if (localesChanged || remembered == empty) {
                    Iterable languages = (Iterable) CollectionUtils.listOf(new String[]{"ru", "en"});
                    // The initial capacity is the list's size, here 2.
                    ArrayList localizedContexts = new ArrayList<>(CollectionUtils.sizeOrDefault(languages, 10));
                    for (String language : (Iterable<String>) languages) {
                        Configuration localizedConfiguration = new Configuration(configuration);
                        localizedConfiguration.setLocale(Locale.forLanguageTag(language));
                        localizedContexts.add(context.createConfigurationContext(localizedConfiguration));
                    }
                    composer.updateRememberedValue(localizedContexts);
                    remembered = localizedContexts;
                }
                List contexts = (List) remembered;
                // Find the string resource whose text in any of the languages equals the message
                Iterator idIterator = messageIds.iterator();
                Object found;
                // continue search moves on to the next id once every context has missed; break
                // leaves found holding the matched id, or null when the ids run out.
                search:
                while (true) {
                    if (!idIterator.hasNext()) {
                        found = null;
                        break;
                    }
                    found = idIterator.next();
                    int id = ((Number) found).intValue();
                    Iterable contextIterable = (Iterable) contexts;
                    // An empty context list matches nothing, so every id is skipped and the result
                    // is null.
                    if (contextIterable instanceof Collection && ((Collection) contextIterable).isEmpty()) {
                        continue;
                    }
                    Iterator contextIterator = contextIterable.iterator();
                    do {
                        if (!contextIterator.hasNext()) {
                            continue search;
                        }
                    } while (!message.equals(((Context) contextIterator.next()).getString(id)));
                    break;
                }
                Number matchedId = (Integer) found;
                String localized;
                // Distinct group keys for the matched and unmatched paths keep the slot table
                // consistent when the match result changes between compositions.
                if (matchedId == null) {
                    composer.startReplaceGroup(750136148);
                    composer.endGroup(false);
                    localized = null;
                } else {
                    composer.startReplaceGroup(750136149);
                    localized = CollectionUtils.stringRes(matchedId.intValue(), composer);
                    composer.endGroup(false);
                }
                // Example: with the device in Russian, a message equal to the English text of a
                // listed string resolves to that id and is shown in Russian; a message that
                // matches nothing is shown as it is.
                String shown = localized == null ? message : localized;
                // The success color is used only when the raw message equals the activated text in
                // the current locale; a message that matched in the other language still gets
                // inkSecondary.
                TextComposables.text(shown, null, message.equals(CollectionUtils.stringRes(R.string.account_premium_activated, composer)) ? colors.success : colors.inkSecondary, PainterUtils.sp(13), null, 0L, new TextAlign(3), 0L, 0, false, 0, 0, null, null, composer, 24576, 0, 261098);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(947010004);
                composer.endGroup(false);
            }
            ComposeUiHelpers.AccountDataNotice(null, true, composer, 48, 1);
            String buyText = CollectionUtils.stringRes(R.string.account_premium_buy, composer);
            String selectedId = (String) selected.getValue();
            // A null selection disables buy without calling the purchasable check; otherwise
            // PremiumChecks decides for this state and id.
            boolean canBuy = selectedId != null && PremiumChecks.isPurchasable(premiumState, selectedId);
            Modifier buyModifier = TestTags.testTag(base, "account.premium.buy");
            boolean selectedChanged = composer.changed(selected);
            Function1 onBuy = this.onBuy;
            boolean buyChanged = selectedChanged | composer.changed(onBuy);
            Object buyAction = composer.rememberedValue();
            // The buy action is rebuilt only when the selection state or the onBuy callback
            // changes.
            if (buyChanged || buyAction == empty) {
                buyAction = new SelectionAction(onBuy, selected, 2);
                composer.updateRememberedValue(buyAction);
            }
            AccountButtons.button(buyText, buyModifier, false, canBuy, (Function0) buyAction, composer, 48, 4);
            // Both branches share the endGroup below; the progress bar appears only while the
            // premium state is busy.
            if (busy) {
                composer.startReplaceGroup(-800706465);
                ProgressIndicators.linear(null, colors.accent, 0.0f, 0L, 0, 0.0f, composer, 0, 61);
            } else {
                composer.startReplaceGroup(947949491);
            }
            composer.endGroup(false);
            String restoreText = CollectionUtils.stringRes(R.string.account_premium_restore, composer);
            // Restore is disabled while busy or loading, unlike buy, which does not look at
            // loading.
            boolean canRestore = !busy && !loading;
            AccountButtons.button(restoreText, TestTags.testTag(base, "account.premium.restore"), true, canRestore, this.onRestore, composer, 432, 0);
            AppHelpers.INSTANCE.privacyPolicyButton(0, composer);
            TextComposables.text(CollectionUtils.stringRes(R.string.account_premium_renewal_google, composer), null, colors.inkSecondary, PainterUtils.sp(10), null, 0L, new TextAlign(3), 0L, 0, false, 0, 0, null, null, composer, 24576, 0, 261098);
            // Closes the outer column node opened at the top.
            composer.endGroup(true);
        } else {
            // Nothing relevant changed, so the previous output is kept as it is.
            composer.skipToGroupEnd();
        }
        return UnitResult.INSTANCE;
    }
}
