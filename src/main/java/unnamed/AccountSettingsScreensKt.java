/*
 * Builds the account settings screen as composable functions that write layout nodes and
 * remembered values straight through a Composer. AccountSettingsScreen derives a plan-button state
 * and a section list from the loaded account overview, and keeps four remembered dialog flags. It
 * lays out a full-size box holding an outer column, and inside that a scrolling content column.
 * Dialogs, the plan sheet, the error banner and DeleteAccountSection are drawn over that column
 * only when their flags or state ask for them. ExpandableSection wraps a group of rows either in a
 * plain column or in a bordered card. Each function opens a restart group, works out dirty bits
 * per parameter to decide whether it can skip, and registers a restart block that recomposes it
 * with the same arguments.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import android.content.res.Configuration;

import com.lanbemex.vpn.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * Static holder for the composables; NoFlags is a zero flag constant.
 */
public abstract class AccountSettingsScreensKt {
    public static final int NoFlags;

    static {
        NoFlags = 0;
        ColorModifiers.color(4280640491L);
        ColorModifiers.color(4280166715L);
        ColorModifiers.color(4284510086L);
        ColorModifiers.color(4293060848L);
    }

    /**
     * Draws one full-width settings row as a flat button whose content lambda renders the text and
     * the highlight styling. Three bits of `changed`/`dirty` are kept per parameter: text sits in
     * bits 1-3, highlighted in 4-6, testTag in 7-9 and onClick in 10-12. In each slot, 4 marks the
     * value as different and 2 marks it as the same.
     */
    public static final void SettingsItem(String text, boolean highlighted, String testTag, Supplier2 onClick, Composer composer, int changed) {
        composer.startRestartGroup(-2087400356);
        // text is always compared against the stored value and its slot ORed over the caller's
        // bits. highlighted and testTag are never compared here, so their slots come only from the
        // caller.
        int dirty = (composer.changed(text) ? 4 : 2) | changed;
        // onClick is compared by instance only when the caller left its slot (0xc00) empty.
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onClick) ? 2048 : 1024;
        }
        // 0x493 masks bit 0 and the low bit of each of the four slots, and 1170 is that mask
        // without bit 0. The body is skipped only when no force bit is set and all four slots read
        // "same". For example, a changed text puts 4 in slot 0, which clears bit 1 and forces
        // execution.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            MyWayColors colors = (MyWayColors) composer.consume(AppThemeLocals.LOCAL_COLORS);
            Modifier modifier = Modifier.Companion;
            // The row is at least 52 dp tall and fills the width. The test tag modifier is
            // appended only when testTag is non-null. `dirty >> 9 & 0xe` moves onClick's slot
            // (bits 10-12) into slot 0, because onClick is the button's first parameter.
            SerializationExceptions.flatButton(onClick, SizeModifiers.heightAtLeast(SizeModifiers.fillMaxWidth(modifier, 1.0F), 52.0F, 0.0F, 2).then(testTag != null ? UiHelpers.testTag(modifier, testTag) : modifier), false, CornerShapes.rounded(0.0F), null,
                    LayoutHelpers.paddingValues(2, 0.0F), EffectHelpers.composableLambda(-438641089, new SettingsItemContent(highlighted, colors, text, 0), composer), composer, dirty >> 9 & 0xe | 0x30c00000, 372);
        } else {
            // On skip, the composer jumps past this group and keeps the nodes it already has.
            composer.skipToGroupEnd();
        }
        // endRestartGroup returns null when nothing in the body read observable state. In that
        // case no restart block is needed.
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new RestartLambda(text, highlighted, testTag, onClick, changed);
        }
    }

    /**
     * Renders a section body, either as a plain full-width column (wide) or inside a 16 dp rounded
     * card with a 1 dp border. wide uses slot 0 (bits 1-3) and content uses slot 1 (bits 4-6).
     * Each is compared only when the caller left its slot empty.
     */
    public static final void ExpandableSection(boolean wide, ComposableContent content, Composer composer, int changed) {
        composer.startRestartGroup(-1079013534);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedBoolean(wide) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(content) ? 32 : 16;
        }
        // 0x13 covers bit 0 plus the low bits of both slots. The body is skipped only when wide
        // and content both read "same" and no force bit is set.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            if (wide) {
                // Wide layout: plain column without a card around the content
                composer.startReplaceGroup(-1844884945);
                Modifier modifier = SizeModifiers.fillMaxWidth(Modifier.Companion, 1.0F);
                ColumnPolicy columnPolicy = ColumnLayouts.measurePolicy(Arrangements.TOP, Alignments.START, composer, 0);
                // Node emission follows a fixed order: open a reusable node, create it only on
                // first insertion or otherwise reuse the existing one, then set measure policy,
                // composition locals, key hash and modifier. Content is emitted only after that.
                int keyHash = Long.hashCode(composer.compoundKeyHash);
                PersistentHashMap localValues = composer.currentLocalValues();
                Modifier materialized = SerializationExceptions.materializeModifier(composer, modifier);
                UiNodeFactory.COMPANION.getClass();
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(NodeConstructors.LAYOUT_NODE);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(NodeSetters.MEASURE_POLICY, composer, columnPolicy);
                NodeUpdater.set(NodeSetters.LOCAL_VALUES, composer, localValues);
                Integer boxedHash = keyHash;
                NodeUpdater.set(NodeSetters.KEY_HASH, composer, boxedHash);
                NodeUpdater.validate(composer);
                NodeUpdater.set(NodeSetters.MODIFIER, composer, materialized);
                // `dirty >> 3 & 0xe` moves content's own slot down to slot 0 for the lambda's
                // changed argument.
                content.invoke(composer, Integer.valueOf(dirty >> 3 & 0xe));
                // endGroup(true) closes the layout node opened above, and endGroup(false) closes
                // the replace group.
                composer.endGroup(true);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-1356797685);
                ProvidableCompositionLocal colorsKey = AppThemeLocals.LOCAL_COLORS;
                // Card background and border colour both come from the theme colours provided
                // through LOCAL_COLORS.
                CardColors cardColors = CoroutineLauncher.cardColors(((MyWayColors) composer.consume(colorsKey)).cardBackground, composer);
                MeasureResolver.card(null, CornerShapes.rounded(16.0F), cardColors, null, Borders.stroke(1.0F, ((MyWayColors) composer.consume(colorsKey)).cardBorder), EffectHelpers.composableLambda(509449740, new GroupBodyLambda(content, 0), composer),
                        composer, 196608, 9);
                composer.endGroup(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block receives the caller's original `changed`, not `dirty`, so a later
            // recomposition recomputes the comparisons itself.
            scope.block = new SettingsGroupRestart(wide, content, changed, 2);
        }
    }

    /**
     * Top-level account settings composable. dirty carries ten parameter slots (loaded through
     * onRestore, in order from bits 1-3 up to bits 28-30). dirty1 carries eight more
     * (onManageSubscription through onBetaClick).
     */
    public static final void AccountSettingsScreen(AccountValueCached loaded, AccountUiState state, ActionHandler onAction, ActionHandler onNavigate, boolean deletionMode, boolean purchasesAvailable, Supplier2 onDeleteClose, GooglePlayBillingState billingState, ActionHandler onPurchase, Supplier2 onRestore, Supplier2 onManageSubscription,
            boolean wideLayout, boolean tabletMode, Supplier2 onBack, boolean diagnosticsVisible, Supplier2 onSupport, Supplier2 onDiagnosticsConfirm, Supplier2 onBetaClick, Composer composer, int changed) {
        // Each getClass() call throws NullPointerException at once for a null argument, before any
        // composer group is opened. loaded, onBack and the last four callbacks are not checked
        // this way.
        state.getClass();
        AccountFlags accountFlags = state.flags;
        onAction.getClass();
        onNavigate.getClass();
        onDeleteClose.getClass();
        billingState.getClass();
        onPurchase.getClass();
        onRestore.getClass();
        onManageSubscription.getClass();
        composer.startRestartGroup(408054957);
        // Only loaded and state are compared by instance in the first word. The booleans use
        // changedBoolean, so equal values read "same" even when the boxed values differ.
        int dirty = changed | (composer.changedInstance(loaded) ? 4 : 2) | (composer.changedInstance(state) ? 32 : 16)
                | (composer.changedInstance(onAction) ? 256 : 128)
                | (composer.changedInstance(onNavigate) ? 2048 : 1024)
                | (composer.changedBoolean(deletionMode) ? 16384 : 8192)
                | (composer.changedBoolean(purchasesAvailable) ? 131072 : 65536)
                | (composer.changedInstance(onDeleteClose) ? 1048576 : 524288)
                | (composer.changedInstance(billingState) ? 8388608 : 4194304) | (composer.changedInstance(onPurchase) ? 67108864 : 33554432)
                | (composer.changedInstance(onRestore) ? 536870912 : 268435456);
        int dirty1 = (composer.changedInstance(onManageSubscription) ? 4 : 2) | (composer.changedBoolean(wideLayout) ? 32 : 16) | (composer.changedBoolean(tabletMode) ? 256 : 128) | (composer.changedInstance(onBack) ? 2048 : 1024)
                | (composer.changedBoolean(diagnosticsVisible) ? 16384 : 8192) | (composer.changedInstance(onSupport) ? 131072 : 65536) | (composer.changedInstance(onDiagnosticsConfirm) ? 1048576 : 524288)
                | (composer.changedInstance(onBetaClick) ? 8388608 : 4194304);
        // Each mask selects bit 0 plus the low bit of every slot, and each constant is that mask
        // without bit 0. The body is skipped only when all eighteen slots read "same".
        if (composer.shouldExecute(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirty1 & 0x492493) != 4793490)) {
            AccountOverview overview = loaded.overview;
            MyWayColors colors = (MyWayColors) composer.consume(AppThemeLocals.LOCAL_COLORS);
            StringLookup.string(R.string.account_storage_unit, composer);
            Entitlement entitlement = overview.entitlement;
            String deletionScheduledAt = overview.deletionScheduledAt;
            String planName = entitlement.planName;
            // A pending deletion is signalled only by a non-null scheduled date; its text is not
            // inspected here.
            int deletionPending = deletionScheduledAt != null ? 1 : 0;
            List providers = entitlement.providers;
            int settingsDefault = AccountSettingsDefaults.DEFAULT;
            planName.getClass();
            providers.getClass();
            boolean premium = planName.equals("premium");
            PlanButtonState unavailable = PlanButtonState.UNAVAILABLE;
            // Only a Google-only premium plan can be managed from the app
            PlanButtonState planButtonState = premium && providers.equals(ListFactory.listOfOne("google")) ? PlanButtonState.MANAGE
                    : planName.equals("premium") ? PlanButtonState.DETAILS : purchasesAvailable ? PlanButtonState.UPGRADE : unavailable;
            // The list is rebuilt on every execution and always has six sections, or seven when a
            // deletion is scheduled, in which case SCHEDULED_DELETION sits after PLAN.
            List sections = ListFactory.newListBuilder();
            sections.add(SettingsSection.SUMMARY);
            sections.add(SettingsSection.DEVICES);
            sections.add(SettingsSection.PLAN);
            if (deletionPending != 0) {
                sections.add(SettingsSection.SCHEDULED_DELETION);
            }
            sections.add(SettingsSection.LOCAL_SIGN_OUT);
            sections.add(SettingsSection.GLOBAL_SIGN_OUT);
            sections.add(SettingsSection.DELETE_ACCOUNT);
            List sectionList = ListFactory.build(sections);
            AccountSettingsPresentation settingsState = new AccountSettingsPresentation(planButtonState, sectionList);
            // Remembered values are read by position, so these four flags must be read in this
            // fixed order on every execution. Moving one of them, or reading it conditionally,
            // would hand each read another flag's stored value. Each flag starts as false only on
            // first composition.
            Object remembered = composer.rememberedValue();
            EmptyMarker empty = ComposerDefaults.EMPTY;
            if (remembered == empty) {
                remembered = UiHelpers.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(remembered);
            }
            StateHolder planSheetVisible = (StateHolder) remembered;
            Object remembered1 = composer.rememberedValue();
            if (remembered1 == empty) {
                remembered1 = UiHelpers.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(remembered1);
            }
            StateHolder premiumDetailsVisible = (StateHolder) remembered1;
            nr linkOpener = (nr) composer.consume(PlatformLocals.LINK_OPENER);
            Object remembered2 = composer.rememberedValue();
            if (remembered2 == empty) {
                remembered2 = UiHelpers.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(remembered2);
            }
            StateHolder diagnosticsDialogVisible = (StateHolder) remembered2;
            Object remembered3 = composer.rememberedValue();
            if (remembered3 == empty) {
                remembered3 = UiHelpers.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(remembered3);
            }
            StateHolder signOutAllVisible = (StateHolder) remembered3;
            Boolean limited = accountFlags.limited;
            Boolean wideKey = wideLayout;
            // `(dirty & 0x380) == 256` means onAction's slot reads "different", and `(dirty1 &
            // 0x70) == 32` means wideLayout changed. Either of these, or a new state instance,
            // rebuilds the effect block.
            boolean effectChanged = (dirty & 0x380) == 256 | (composer.changedInstance(state) | (dirty1 & 0x70) == 32);
            Object effect = composer.rememberedValue();
            if (effectChanged || effect == empty) {
                effect = new SettingsEffect(state, wideLayout, onAction, null);
                composer.updateRememberedValue(effect);
            }
            // The effect is keyed on the limited flag and wideLayout. It restarts when either
            // value changes; a rebuilt block alone does not restart it.
            EffectHelpers.launchedEffect(limited, wideKey, (SuspendBlock) effect, composer);
            FillModifier fillSize = SizeModifiers.FILL_MAX_SIZE;
            // Root box: fills the screen and aligns children top-start, so the dialogs, banner and
            // delete section emitted later are stacked over the column.
            BoxPolicy boxPolicy = BoxLayouts.measurePolicy(Alignments.TOP_START, false);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            PersistentHashMap localValues = composer.currentLocalValues();
            Modifier boxModifier = SerializationExceptions.materializeModifier(composer, fillSize);
            UiNodeFactory.COMPANION.getClass();
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeFactory nodeFactory = NodeConstructors.LAYOUT_NODE;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = NodeSetters.MEASURE_POLICY;
            NodeUpdater.set(setMeasurePolicy, composer, boxPolicy);
            NodeSetter setLocalValues = NodeSetters.LOCAL_VALUES;
            NodeUpdater.set(setLocalValues, composer, localValues);
            Integer boxedHash = keyHash;
            NodeSetter setKeyHash = NodeSetters.KEY_HASH;
            NodeUpdater.set(setKeyHash, composer, boxedHash);
            NodeUpdater.validate(composer);
            NodeSetter setModifier = NodeSetters.MODIFIER;
            NodeUpdater.set(setModifier, composer, boxModifier);
            Modifier screenModifier = UiHelpers.testTag(ColorModifiers.background(fillSize, colors.background, UiHelpers.RECTANGLE), "account.settings.screen");
            if (tabletMode) {
                ProvidableCompositionLocal overlayLocal = ExtraLocals.DEFAULT_LOCAL;
            }
            Modifier.Companion base = Modifier.Companion;
            // Insets padding is applied only in the wide layout.
            Modifier columnModifier = screenModifier.then(base).then(wideLayout ? InsetModifiers.insetsPadding(base) : base);
            HorizontalAlignment start = Alignments.START;
            ColumnPolicy columnPolicy = ColumnLayouts.measurePolicy(Arrangements.TOP, start, composer, 0);
            int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
            PersistentHashMap columnLocals = composer.currentLocalValues();
            Modifier columnMaterialized = SerializationExceptions.materializeModifier(composer, columnModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, columnPolicy);
            NodeUpdater.set(setLocalValues, composer, columnLocals);
            NodeHelpers.setKeyHash(columnKeyHash, composer, setKeyHash, composer);
            NodeUpdater.set(setModifier, composer, columnMaterialized);
            // The content column takes all remaining height (weight 1) and scrolls vertically. Its
            // padding is 24 dp in the wide layout and 16 dp otherwise, and its children are spaced
            // 16 dp apart.
            Modifier scrollModifier = LayoutHelpers.padding(ContainerHelpers.verticalScroll(new WeightModifier(1.0F, true), ContainerHelpers.rememberScroll(composer), true), wideLayout ? 24.0F : 16.0F);
            ColumnPolicy contentPolicy = ColumnLayouts.measurePolicy(new SpacedArrangement(16.0F, true, new hv(1)), start, composer, 6);
            int contentKeyHash = Long.hashCode(composer.compoundKeyHash);
            PersistentHashMap contentLocals = composer.currentLocalValues();
            Modifier contentMaterialized = SerializationExceptions.materializeModifier(composer, scrollModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, contentPolicy);
            NodeUpdater.set(setLocalValues, composer, contentLocals);
            NodeHelpers.setKeyHash(contentKeyHash, composer, setKeyHash, composer);
            NodeUpdater.set(setModifier, composer, contentMaterialized);
            if (wideLayout) {
                composer.startReplaceGroup(1184536871);
                // `dirty1 >> 9 & 0xe` moves onBack's slot (bits 10-12) into slot 0. The wide
                // layout shows a header with back navigation, and the narrow layout shows a plain
                // title text.
                AccountSettingsParts.WideHeader(onBack, composer, dirty1 >> 9 & 0xe);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(1184621811);
                String title = StringLookup.string(R.string.account_settings_title, composer);
                TextStyleValue titleStyle = AccountTypography.TITLE;
                TextViews.text(title, null, colors.titleText, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 131066);
                composer.endGroup(false);
            }
            ComposableContent summaryContent = EffectHelpers.composableLambda(-212786276, new SectionLambda(wideLayout, overview, colors, state, loaded), composer);
            // wideLayout's slot is moved into slot 0. 0x30 fills the content slot so that
            // ExpandableSection does not compare the freshly built lambda. The same flags are
            // reused for the security section further down.
            int sectionFlags = dirty1 >> 3 & 0xe | 0x30;
            ExpandableSection(wideLayout, summaryContent, composer, sectionFlags);
            BuildFlags buildInfo = BuildFlags.INSTANCE;
            // The beta button appears only when the build flags contain "beta". The else branch
            // opens an empty group with a different key so that the single endGroup below closes
            // either branch. `dirty1 >> 21 & 0xe` moves onBetaClick into slot 0.
            if (BuildFlags.flags.contains("beta")) {
                composer.startReplaceGroup(315397302);
                Modifier betaModifier = SizeModifiers.fillMaxWidth(base, 1.0F);
                ProvidableCompositionLocal overlayLocal = ExtraLocals.DEFAULT_LOCAL;
                betaModifier.getClass();
                ProvidableCompositionLocal overlayLocal2 = ExtraLocals.DEFAULT_LOCAL;
                SerializationExceptions.button(onBetaClick, betaModifier, false, null, null, null, null, ScreenContainers.BETA_LABEL, composer, dirty1 >> 21 & 0xe | 0x30000000, 508);
            } else {
                composer.startReplaceGroup(1187557635);
            }
            composer.endGroup(false);
            // stateFlags is state's slot moved to slot 0. stateActionFlags carries both the state
            // and onAction slots down two places, matching SummaryCard's (state, onAction) order.
            int shifted = dirty >> 3;
            int stateFlags = shifted & 0xe;
            int stateActionFlags = shifted & 0x7e;
            AccountSettingsParts.SummaryCard(state, onAction, composer, stateActionFlags);
            LayoutHelpers.verticalGap(0, composer);
            // A divider follows the summary only in the narrow layout.
            if (!wideLayout) {
                composer.startReplaceGroup(315408307);
                Dividers.divider(null, composer, 0, 1);
            } else {
                composer.startReplaceGroup(1187742147);
            }
            composer.endGroup(false);
            // The device row with its count and actions shows only when the account is not limited
            // and the layout is narrow. Otherwise only a connections note may appear, and only for
            // a limited account.
            if (!accountFlags.limited && !wideLayout) {
                composer.startReplaceGroup(1188040770);
                Modifier rowModifier = SizeModifiers.fillMaxWidth(base, 1.0F);
                // The label and the count are pushed to opposite ends of the row and centred
                // vertically.
                RowPolicy rowPolicy = RowLayouts.measurePolicy(Arrangements.SPACE_BETWEEN, Alignments.CENTER_VERTICALLY, composer, 54);
                int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
                PersistentHashMap rowLocals = composer.currentLocalValues();
                Modifier rowMaterialized = SerializationExceptions.materializeModifier(composer, rowModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(setMeasurePolicy, composer, rowPolicy);
                NodeUpdater.set(setLocalValues, composer, rowLocals);
                NodeHelpers.setKeyHash(rowKeyHash, composer, setKeyHash, composer);
                NodeUpdater.set(setModifier, composer, rowMaterialized);
                String devicesLabel = StringLookup.string(R.string.account_settings_devices, composer);
                TextStyleValue labelStyle = AccountTypography.LABEL;
                TextViews.text(devicesLabel, null, colors.titleText, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, labelStyle, composer, 0, 0, 131066);
                DeviceSource devicesState = state.devices;
                DeviceList loadedDevices;
                // A devices state that is not a loaded DeviceList, or whose list is null or empty,
                // counts as 0 devices.
                if (devicesState instanceof DeviceList) {
                    loadedDevices = (DeviceList) devicesState;
                } else {
                    loadedDevices = null;
                }
                // Counts the devices that are not revoked
                int activeDevices;
                if (loadedDevices != null) {
                    List deviceList = loadedDevices.devices;
                    if (deviceList != null) {
                        Iterable iterable = (Iterable) deviceList;
                        if (iterable instanceof Collection && ((Collection) iterable).isEmpty()) {
                            activeDevices = 0;
                        } else {
                            activeDevices = 0;
                            for (DeviceInfo device : (Iterable<DeviceInfo>) iterable) {
                                // Worked example: statuses ["active","revoked","active"] give 2.
                                // The increment is checked for wrapping below zero, which throws
                                // instead of showing a negative count.
                                if (!ObjectUtils.equal(device.status, "revoked") && ++activeDevices < 0) {
                                    ListFactory.countOverflow();
                                    throw null;
                                }
                            }
                        }
                    } else {
                        activeDevices = 0;
                    }
                } else {
                    activeDevices = 0;
                }
                String devicesCount = StringLookup.format(R.string.account_settings_devices_count, new Object[]{activeDevices}, composer);
                TextStyleValue captionStyle = AccountTypography.CAPTION;
                TextViews.text(devicesCount, null, colors.sectionText, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, captionStyle, composer, 0, 0, 131066);
                // Closes the row node. The device actions and the optional error text that follow
                // sit in the content column below the row.
                composer.endNode();
                StringLookup.DeviceActions(state, onAction, composer, stateActionFlags);
                String devicesError = state.devicesError;
                if (devicesError == null) {
                    composer.startReplaceGroup(1188681322);
                } else {
                    composer.startReplaceGroup(1188681323);
                    TextViews.text(ErrorMessages.resolve(devicesError, composer), null, colors.errorText, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, AccountTypography.body(), composer, 0, 0,
                            131066);
                }
                // The first call closes the error/no-error group and the second closes the
                // device-section group opened for the non-limited case.
                composer.endReplaceGroup();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1187822623);
                if (state.currentFlags().limited) {
                    composer.startReplaceGroup(1187878888);
                    String connectionsDetail = StringLookup.string(R.string.account_settings_connections_detail, composer);
                    TextStyleValue bodyStyle = AccountTypography.body();
                    TextViews.text(connectionsDetail, null, colors.detailText, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 0, 0, 131066);
                } else {
                    composer.startReplaceGroup(1187997091);
                }
                composer.endReplaceGroup();
                composer.endReplaceGroup();
            }
            // The plan button is at least 54 dp tall, fills the width and has a 28 dp corner
            // radius. It is disabled only when the plan state is UNAVAILABLE.
            Modifier planModifier = UiHelpers.testTag(SizeModifiers.heightAtLeast(SizeModifiers.fillWidth(base), 54.0F, 0.0F, 2), "account.settings.plan");
            boolean planEnabled = settingsState.planButtonState != unavailable;
            PaddingValuesImpl buttonDefaults = ButtonColorSets.DEFAULTS;
            ButtonColors planColors = ButtonColorSets.colors(colors.accent, colors.onAccent, composer);
            BorderStrokeSpec planBorder = Borders.stroke(1.0F, colors.accentBorder);
            RoundedShape planShape = CornerShapes.rounded(28.0F);
            // `(dirty1 & 0xe) == 4` means onManageSubscription changed. settingsState is a new
            // object on every execution, so an instance comparison on it also decides whether the
            // click lambda is rebuilt.
            boolean planChanged = composer.changedInstance(settingsState) | (dirty1 & 0xe) == 4;
            Object planClick = composer.rememberedValue();
            if (planChanged || planClick == empty) {
                planClick = new PlanClickLambda(settingsState, onManageSubscription, premiumDetailsVisible, planSheetVisible, 1);
                composer.updateRememberedValue(planClick);
            }
            SerializationExceptions.button((Supplier2) planClick, planModifier, planEnabled, planShape, planColors, planBorder, null, EffectHelpers.composableLambda(-792162415, new PlanLambda(0, settingsState), composer), composer, 805306416, 416);
            // The bordered notice card with the scheduled date and its action appears only when a
            // deletion date is present.
            if (deletionScheduledAt == null) {
                composer.startReplaceGroup(1190431830);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1190431831);
                CardColors noticeColors = CoroutineLauncher.cardColors(colors.noticeBackground, composer);
                RoundedShape noticeShape = CornerShapes.rounded(16.0F);
                MeasureResolver.card(ModifierExtras.border(base, 1.0F, colors.noticeBorder, CornerShapes.rounded(16.0F)), noticeShape, noticeColors, null, null,
                        EffectHelpers.composableLambda(1082358767, new DeletionNoticeLambda(deletionScheduledAt, colors, onAction, 1), composer), composer, 196608, 24);
                composer.endReplaceGroup();
            }
            // The wide layout adds a support card, and a diagnostics card when diagnosticsVisible
            // is set. `dirty1 >> 15 & 0xe` moves onSupport's slot into slot 0. That card receives
            // the diagnostics dialog flag so it can open the dialog.
            if (wideLayout) {
                composer.startReplaceGroup(1191466797);
                AccountSettingsParts.SupportCard(onSupport, composer, dirty1 >> 15 & 0xe);
                if (diagnosticsVisible) {
                    composer.startReplaceGroup(1191582086);
                    CardColors diagnosticsColors = CoroutineLauncher.cardColors(colors.cardBackground, composer);
                    MeasureResolver.card(null, CornerShapes.rounded(16.0F), diagnosticsColors, null, Borders.stroke(1.0F, colors.cardBorder),
                            EffectHelpers.composableLambda(-983552127, new QuickActionsLambda(1, colors, diagnosticsDialogVisible), composer), composer, 196608, 9);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(1192519619);
                    composer.endReplaceGroup();
                }
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1192533507);
                composer.endReplaceGroup();
            }
            String securityTitle = StringLookup.string(R.string.account_settings_security, composer);
            // Security heading uses a 10 sp font with 1.5 em letter spacing.
            long fontSize = ModifierExtras.sp(10);
            long letterSpacing = ModifierExtras.em(1.5);
            TextViews.text(securityTitle, null, colors.sectionText, fontSize, null, letterSpacing, null, 0L, 0, false, 0, 0, null, null, composer, 100687872, 0, 261866);
            // The security section's content gets onAction and the sign-out-all flag, so a row
            // inside it can open the confirmation dialog drawn further down.
            ExpandableSection(wideLayout, EffectHelpers.composableLambda(-762744941, new SectionLambda(false, onAction, colors, null, signOutAllVisible, 1), composer), composer, sectionFlags);
            // Closes the scrolling content column. The bottom bar that follows belongs to the
            // outer column and stays below the scrolled area.
            composer.endNode();
            if (!wideLayout) {
                composer.startReplaceGroup(1124516333);
                // Narrow layout only. `dirty >> 6 & 0x70` moves onNavigate's slot (bits 10-12)
                // into slot 1, matching bottomBar's second parameter. `| 6` marks the constant
                // destination in slot 0.
                NavigationBars.bottomBar(NavDestination.Settings, onNavigate, null, null, composer, dirty >> 6 & 0x70 | 6, 12);
            } else {
                composer.startReplaceGroup(500333305);
            }
            composer.endReplaceGroup();
            // Closes the outer column; everything emitted from here on is drawn over it inside the
            // root box.
            composer.endNode();
            // The diagnostics confirmation dialog is shown while its flag is true. Its dismiss
            // lambda is remembered once without keys because it only captures the flag holder.
            if ((Boolean) diagnosticsDialogVisible.getValue()) {
                composer.startReplaceGroup(2095561151);
                String title = StringLookup.string(R.string.diagnostics_title, composer);
                String notice = StringLookup.string(R.string.diagnostics_entry_notice, composer);
                String confirm = StringLookup.string(R.string.diagnostics_confirm_entry, composer);
                String cancel = StringLookup.string(R.string.action_cancel, composer);
                Object dismiss = composer.rememberedValue();
                if (dismiss == empty) {
                    dismiss = new DismissLambda(diagnosticsDialogVisible, 4);
                    composer.updateRememberedValue(dismiss);
                }
                Dialogs.alert((Supplier2) dismiss, EffectHelpers.composableLambda(2031575110, new DiagnosticsLambda(2, onDiagnosticsConfirm, diagnosticsDialogVisible, confirm), composer), null,
                        EffectHelpers.composableLambda(1391605892, new DismissLambda(diagnosticsDialogVisible, cancel, 1), composer), EffectHelpers.composableLambda(751636674, new TitleLambda(title, 4), composer),
                        EffectHelpers.composableLambda(-1715831583, new TitleLambda(notice, 5), composer), null, 0L, 0L, 0L, 0L, null, composer, 1772598, 16276);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(2096345327);
                composer.endReplaceGroup();
            }
            // Sign-out-all confirmation. Confirming goes through onAction, and both the cancel and
            // dismiss paths clear signOutAllVisible.
            if ((Boolean) signOutAllVisible.getValue()) {
                composer.startReplaceGroup(2096408939);
                String title = StringLookup.string(R.string.account_settings_signout_all_title, composer);
                String detail = StringLookup.string(R.string.account_settings_signout_all_detail, composer);
                String confirm = StringLookup.string(R.string.account_settings_signout_all_confirm, composer);
                String cancel = StringLookup.string(R.string.account_ui_cancel, composer);
                Object dismiss = composer.rememberedValue();
                if (dismiss == empty) {
                    dismiss = new DismissLambda(signOutAllVisible, 11);
                    composer.updateRememberedValue(dismiss);
                }
                Dialogs.alert((Supplier2) dismiss, EffectHelpers.composableLambda(1820088765, new SignOutLambda(onAction, signOutAllVisible, confirm, 0), composer), null,
                        EffectHelpers.composableLambda(989993595, new DismissLambda(signOutAllVisible, cancel, 2), composer), EffectHelpers.composableLambda(159898425, new TitleLambda(title, 6), composer),
                        EffectHelpers.composableLambda(-255149160, new TitleLambda(detail, 3), composer), null, 0L, 0L, 0L, 0L, null, composer, 1772598, 16276);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(2097335343);
                composer.endReplaceGroup();
            }
            if ((Boolean) premiumDetailsVisible.getValue()) {
                composer.startReplaceGroup(2097465977);
                String title = StringLookup.string(R.string.account_premium_details_title, composer);
                String close = StringLookup.string(R.string.account_premium_close, composer);
                String support = StringLookup.string(R.string.account_premium_details_support, composer);
                String store = StringLookup.string(R.string.account_premium_details_store, composer);
                composer.startReplaceGroup(344770875);
                Collection providerList = (Collection) overview.entitlement.providers;
                // An empty provider list is replaced by ["unknown"], and duplicates are dropped.
                // For example, ["google","google","apple"] yields two labels.
                Iterable distinctProviders = (Iterable) IterableHelpers.distinct((Iterable) (providerList.isEmpty() ? ListFactory.listOfOne("unknown") : providerList));
                // Initial capacity is the collection size, or 10 when the iterable is not a
                // collection.
                ArrayList providerLabels = new ArrayList<>(CollectionSizes.sizeOrDefault(distinctProviders, 10));
                for (String provider : (Iterable<String>) distinctProviders) {
                    int labelId;
                    // Each known provider key has its own label, and any other value falls back to
                    // the unknown label, so every provider produces exactly one line.
                    switch (provider) {
                        case "google":
                            labelId = R.string.account_premium_details_google;
                            break;
                        case "operator":
                            labelId = R.string.account_premium_details_operator;
                            break;
                        case "platega":
                            labelId = R.string.account_premium_details_website;
                            break;
                        case "apple":
                            labelId = R.string.account_premium_details_apple;
                            break;
                        default:
                            labelId = R.string.account_premium_details_unknown;
                            break;
                    }
                    providerLabels.add(StringLookup.string(labelId, composer));
                }
                composer.endReplaceGroup();
                ScreenDensity density = (ScreenDensity) composer.consume(PlatformLocals.DENSITY);
                // Worked example: a 360 dp wide screen gives 360, and an 800 dp screen is capped
                // at 430.
                float dialogWidth = Math.min(430, ((Configuration) composer.consume(ConfigurationLocals.CONFIGURATION)).screenWidthDp);
                Object dismiss = composer.rememberedValue();
                if (dismiss == empty) {
                    dismiss = new DismissLambda(premiumDetailsVisible, 2);
                    composer.updateRememberedValue(dismiss);
                }
                ContainerHelpers.dialog((Supplier2) dismiss, new DialogOptions(231, false, false),
                        EffectHelpers.composableLambda(238255453, new PremiumLambda(density, colors, dialogWidth, title, providerLabels, support, linkOpener, overview, store, onManageSubscription, premiumDetailsVisible, close), composer), composer, 438,
                        0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(2100562319);
                composer.endReplaceGroup();
            }
            if ((Boolean) planSheetVisible.getValue()) {
                composer.startReplaceGroup(2100595954);
                // When purchases are not available, the sheet gets a copy of the billing state
                // with two booleans set to false, an empty list and a null. The original
                // billingState is passed unchanged otherwise.
                GooglePlayBillingState sheetBilling = purchasesAvailable ? billingState : GooglePlayBillingState.copy(billingState, false, false, ErrorHandler.EMPTY_LIST, null, 11);
                ExpiryInfo expiresAt = overview.expiresAt;
                // A missing expiry is passed as null rather than as a zero timestamp.
                Long expiresAtValue = expiresAt != null ? Long.valueOf(expiresAt.timestamp) : null;
                Object dismiss = composer.rememberedValue();
                if (dismiss == empty) {
                    dismiss = new DismissLambda(planSheetVisible, 3);
                    composer.updateRememberedValue(dismiss);
                }
                Supplier2 onSheetDismiss = (Supplier2) dismiss;
                // After shifting by 15, `& 0x1c00` picks onPurchase's slot (bits 25-27 moved to
                // slot 3) and `& 0xe000` picks onRestore's slot (bits 28-30 moved to slot 4).
                // 0x180 marks the remembered dismiss lambda in slot 2.
                int sheetFlags = dirty >> 15;
                PurchaseSheets.planSheet(sheetBilling, expiresAtValue, onSheetDismiss, onPurchase, onRestore, composer, sheetFlags & 0x1c00 | 0x180 | sheetFlags & 0xe000);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(2100900591);
                composer.endReplaceGroup();
            }
            // The error banner shows only while the delete screen is closed, so an error is not
            // shown both here and on the delete screen.
            if (!state.deleteScreenOpen && state.error != null) {
                composer.startReplaceGroup(344867659);
                Banners.errorBanner(ErrorMessages.resolve(state.error, composer), false, null, null, composer, 0, 14);
            } else {
                composer.startReplaceGroup(2101016655);
            }
            composer.endReplaceGroup();
            if (state.deleteScreenOpen) {
                composer.startReplaceGroup(2101052119);
                // The bits are remapped to the callee's slot order (state, deletionMode, onClose,
                // onAction). state moves from slot 1 to 0, deletionMode from 4 to 1, onDeleteClose
                // from 6 to 2, and onAction from 2 to 3.
                DeleteAccountSection(stateFlags | dirty >> 9 & 0x70 | dirty >> 12 & 0x380 | dirty << 3 & 0x1c00, state, onDeleteClose, onAction, composer, deletionMode);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(2101259695);
                composer.endReplaceGroup();
            }
            // Closes the root box node opened at the top of the body.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block re-invokes the screen with every original argument and the
            // caller's `changed` value.
            scope.update(new AccountSettingsScreenRestart(loaded, state, onAction, onNavigate, deletionMode, purchasesAvailable, onDeleteClose, billingState, onPurchase, onRestore, onManageSubscription, wideLayout, tabletMode, onBack, diagnosticsVisible, onSupport, onDiagnosticsConfirm, onBetaClick, changed));
        }
    }

    /**
     * Full-screen account deletion view, drawn inside the settings box when the state says it is
     * open. `changed` holds slots for state (bits 1-3), deletionMode (4-6), onClose (7-9) and
     * onAction (10-12).
     */
    public static final void DeleteAccountSection(int changed, AccountUiState state, Supplier2 onClose, ActionHandler onAction, Composer composer, boolean deletionMode) {
        composer.startRestartGroup(1662647859);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(state) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onAction) ? 2048 : 1024;
        }
        // Only bit 0 and the state and onAction slots are tested. The body is skipped when both
        // read "same" and no force bit is set.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x403) != 1026)) {
            MyWayColors colors = (MyWayColors) composer.consume(AppThemeLocals.LOCAL_COLORS);
            // Font scales above 1.3 count as large, for example 1.5, while 1.3 itself does not.
            boolean largeFont = ((ScreenDensity) composer.consume(PlatformLocals.DENSITY)).fontScale() > 1.3F;
            nr linkOpener = (nr) composer.consume(PlatformLocals.LINK_OPENER);
            FocusManager inputHelper = (FocusManager) composer.consume(PlatformLocals.INPUT_HELPER);
            // Worked example: a first locale language of "en" gives "en", and any other language,
            // such as "de", gives "ru".
            String language = !ObjectUtils.equal(((Configuration) composer.consume(ConfigurationLocals.CONFIGURATION)).getLocales().get(0).getLanguage(), "en") ? "ru" : "en";
            AccountStatus account = state.account;
            AccountValueCached loaded;
            if (account instanceof AccountValueCached) {
                loaded = (AccountValueCached) account;
            } else {
                loaded = null;
            }
            AccountOverview overview;
            List identities;
            // Identities are read only from a cached account value with a non-null overview.
            // Otherwise an empty list is used, and both flags below stay false.
            if (loaded != null && (overview = loaded.overview) != null) {
                identities = overview.identities;
            } else {
                identities = null;
            }
            Iterable identityList = (Iterable) (identities == null ? ErrorHandler.EMPTY_LIST : identities);
            boolean isCollection = identityList instanceof Collection;
            boolean hasPassword = false;
            // hasPassword becomes true at the first identity whose type is "password".
            // Verification is not checked for it.
            if (!isCollection || !((Collection) identityList).isEmpty()) {
                Iterator iterator = identityList.iterator();
                while (iterator.hasNext()) {
                    if (ObjectUtils.equal(((AuthProvider) iterator.next()).type, "password")) {
                        hasPassword = true;
                        break;
                    }
                }
            }
            boolean hasLinkedLogin = false;
            // hasLinkedLogin needs a verified identity whose type is one of the four listed login
            // types. An unverified identity of a listed type does not count.
            if (!isCollection || !((Collection) identityList).isEmpty()) {
                Iterator iterator = identityList.iterator();
                while (iterator.hasNext()) {
                    AuthProvider identity = (AuthProvider) iterator.next();
                    if (identity.verified && ListFactory.listOf(new String[]{"email", "google", "telegram", "apple"}).contains(identity.type)) {
                        hasLinkedLogin = true;
                        break;
                    }
                }
            }
            String deletionEvent = state.deletionEvent;
            boolean effectChanged = composer.changedInstance(state) | composer.changedInstance(linkOpener);
            int actionBits = dirty & 0x1c00;
            // `actionBits == 2048` means onAction's slot reads "different". A new state, link
            // opener or handler rebuilds the effect block.
            boolean effectKeysChanged = effectChanged | actionBits == 2048;
            Object effect = composer.rememberedValue();
            EmptyMarker empty = ComposerDefaults.EMPTY;
            if (effectKeysChanged || effect == empty) {
                DeleteAccountEffect deleteEffect = new DeleteAccountEffect(state, onAction, linkOpener, null, 0);
                composer.updateRememberedValue(deleteEffect);
                effect = deleteEffect;
            }
            // The effect is keyed on the deletion event string, so it reruns only when that value
            // changes.
            EffectHelpers.keyedEffect((SuspendBlock) effect, composer, deletionEvent);
            // Back presses are handled only while the state is not busy, and are sent through
            // onAction.
            boolean backEnabled = !state.busy;
            int actionChanged = actionBits != 2048 ? 0 : 1;
            Object onBackPressed = composer.rememberedValue();
            if (actionChanged != 0 || onBackPressed == empty) {
                onBackPressed = new BackLambda(7, onAction);
                composer.updateRememberedValue(onBackPressed);
            }
            BackHandling.backHandler(backEnabled, (Supplier2) onBackPressed, composer, 0);
            // The screen fills the available space with the theme background and insets padding,
            // and puts its content at the top centre. The content lambda receives the derived
            // flags and the language code computed above.
            ScreenContainers.box(UiHelpers.testTag(InsetModifiers.insetsPadding(ColorModifiers.background(SizeModifiers.FILL_MAX_SIZE, colors.background, UiHelpers.RECTANGLE)), "account.delete.screen"), Alignments.TOP_CENTER,
                    EffectHelpers.composableLambda(814100509, new DeleteLambda(largeFont, colors, state, onAction, hasPassword, inputHelper, hasLinkedLogin, language), composer), composer, 3120, 4);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block stores the arguments in the order (state, deletionMode, onClose,
            // onAction) together with the caller's original `changed`.
            scope.block = new RestartLambda(state, deletionMode, onClose, onAction, changed, 0);
        }
    }
}
