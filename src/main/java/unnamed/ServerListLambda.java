/*
 * Renders one of many composable bodies from a single two-argument function object. switchId picks
 * the body, and the four fields captureC to captureF hold whatever values that body needs. Each
 * constructor fixes switchId and stores its arguments into the capture fields. invoke later casts
 * those fields back to the types the chosen branch expects, so a constructor's field assignments
 * must match the reads in its branch. Some branches forward straight to another composable with
 * fresh changed flags. Others build layout nodes inline (create or reuse a node, set its policy,
 * locals, key hash and modifier, emit children, then close it) and keep lambdas in composer slots
 * that are rebuilt only when their inputs change.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import com.lanbemex.vpn.R;

import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import kotlin.Unit;

/**
 * invoke receives the Composer as its first argument and the boxed changed flags as its second,
 * and every branch casts both directly.
 */
public final class ServerListLambda implements TwoArgFunction {
    /**
     * Branch selector read once at the top of invoke. Values 0 to 15 reach their numbered cases.
     * Any other value, such as the 16 set by the subscription constructor, falls to the default
     * branch.
     */
    public final int switchId;
    /**
     * The four capture slots are typed as Object, and their real type depends on switchId. A value
     * of the wrong kind in a slot is only detected as a ClassCastException when invoke runs that
     * branch.
     */
    public final Object captureC;
    public final Object captureD;
    public final Object captureE;
    public final Object captureF;

    /**
     * Builds the server-section variant (switchId 10). title goes into captureE and onClick into
     * captureD because case 10 reads them from those slots. The trailing int is not stored.
     */
    public ServerListLambda(ServerSection section, String title, OneArgFunction onClick, Modifier modifier, int unusedFlags) {
        switchId = 10;
        this.captureC = section;
        this.captureE = title;
        this.captureD = onClick;
        this.captureF = modifier;
    }

    @Override
    public final Object invoke(Object arg, Object changedFlags) {
        int id = this.switchId;
        // Only the default branch assigns this. It stays 0 unless a subscription has a positive
        // total.
        float progress = 0.0F;
        NodeFactory nodeFactory = LayoutNodeFactory.CONSTRUCTOR;
        Modifier2Impl emptyModifier = Modifier2Impl.INSTANCE;
        // Sentinel that rememberedValue returns for a slot never written yet. Each branch compares
        // against it to decide whether to build and store a fresh remembered object.
        EmptyMarker empty = ComposerConstants.EMPTY;
        boolean falseFlag = false;
        Unit unit = UnitResult.INSTANCE;
        Object valueE = this.captureE;
        Object valueD = this.captureD;
        Object valueF = this.captureF;
        Object valueC = this.captureC;
        // Each switchId selects one composable body.
        switch (id) {
            // Draws the round selection indicator of a server row: a 22-unit box with a filled
            // circle and icon only when the row's selection is not None. For row id 7 the test tag
            // is "servers.row.7.indicator".
            case 0:
                {
                    ServerRow row = (ServerRow) valueC;
                    ServerSelection selection = (ServerSelection) valueD;
                    String description = (String) valueE;
                    MyWayColors colors = (MyWayColors) valueF;
                    Composer composer = (Composer) arg;
                    int flags = (Integer) changedFlags;
                    // Bit 0 of the flags, and whether the low two bits differ from 2, go to
                    // shouldExecute. When it returns false, nothing is emitted and skipToGroupEnd
                    // keeps what was emitted on the previous pass.
                    if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                        Modifier tagged = BitUtil.testTag(SizeModifiers.size(emptyModifier, 22.0F), "servers.row." + row.id + ".indicator");
                        CompositionLocalKey labelKey = LabelComposables.LOCAL_KEY;
                        // A null check on the tagged modifier, so a null result throws before any
                        // node is started.
                        tagged.getClass();
                        // The non-short-circuit | runs both changed checks on every pass, so the
                        // composer performs the same number of comparisons whatever the first one
                        // returns.
                        boolean changed = composer.changedInt(selection.ordinal()) | composer.changed(description);
                        Object remembered = composer.rememberedValue();
                        // The semantics lambda is rebuilt when the selection ordinal or the
                        // description changes. It is also built on first composition, while the
                        // slot still holds the empty sentinel.
                        if (changed || remembered == empty) {
                            remembered = new RowStateLambda(8, selection, description);
                            composer.updateRememberedValue(remembered);
                        }
                        Modifier described = SemanticsModifiers.semantics(tagged, false, (OneArgFunction) remembered);
                        BoxAlignment alignment = Alignments.CENTER_START;
                        LayoutPolicy policy = BoxLayouts.boxMeasurePolicy(alignment, false);
                        // The composer's long key hash is folded to an int here and stored on the
                        // node through the key-hash setter below.
                        int hashCode = Long.hashCode(composer.compositeKeyHash);
                        LocalValueMap locals = composer.currentLocals();
                        Modifier materialized = Widgets.materializeModifier(composer, described);
                        UiNodeCallbacks.COMPANION.getClass();
                        // While the composer is inserting, a new node comes from nodeFactory.
                        // Otherwise the existing node is reused and only the setters below update
                        // it.
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        // The setters run in a fixed order: measure policy, then locals, then key
                        // hash with applyKeyHash, then the materialized modifier last.
                        NodeSetter setPolicy = NodeSetters.SET_MEASURE_POLICY;
                        NodeUpdater.set(setPolicy, composer, policy);
                        NodeSetter setLocals = NodeSetters.SET_LOCALS;
                        NodeUpdater.set(setLocals, composer, locals);
                        Integer boxedHash = hashCode;
                        NodeSetter setKeyHash = NodeSetters.SET_KEY_HASH;
                        NodeUpdater.set(setKeyHash, composer, boxedHash);
                        NodeUpdater.applyKeyHash(composer);
                        NodeSetter setModifier = NodeSetters.SET_MODIFIER;
                        NodeUpdater.set(setModifier, composer, materialized);
                        // Each state opens its own replace group with a distinct key and closes
                        // it. Switching between None and another state therefore swaps whole
                        // groups instead of mismatching children.
                        if (selection != ServerSelection.None) {
                            composer.startReplaceGroup(1110616087);
                            // Selected rows get the accent fill, and any other non-None state gets
                            // the subtle surface color. Both are drawn as a circle filling the
                            // 22-unit box.
                            Modifier background = BackgroundModifiers.background(SizeModifiers.FILL_MAX_SIZE, selection == ServerSelection.Selected ? colors.accent : colors.surfaceSubtle, Shapes.CIRCLE);
                            LayoutPolicy innerPolicy = BoxLayouts.boxMeasurePolicy(alignment, false);
                            int innerHashCode = Long.hashCode(composer.compositeKeyHash);
                            LocalValueMap innerLocals = composer.currentLocals();
                            Modifier innerMaterialized = Widgets.materializeModifier(composer, background);
                            composer.startReusableNode();
                            if (composer.inserting) {
                                composer.createNode(nodeFactory);
                            } else {
                                composer.useNode();
                            }
                            NodeUpdater.set(setPolicy, composer, innerPolicy);
                            NodeUpdater.set(setLocals, composer, innerLocals);
                            // Stores the inner box's hash through the same setKeyHash setter used
                            // for the outer box.
                            KeyHashes.set(innerHashCode, composer, setKeyHash, composer);
                            NodeUpdater.set(setModifier, composer, innerMaterialized);
                            // The indicator icon is tinted with surfaceWhite so it stays visible
                            // on either fill color.
                            IconComposables.vectorIcon(IndicatorIcons.indicatorIcon(), null, SizeModifiers.size(emptyModifier, ServerRowDimensions.INDICATOR_ICON_SIZE), colors.surfaceWhite, composer, 432, 0);
                            // end(true) closes the inner node and end(false) the replace group.
                            // The outer node is closed after the if.
                            composer.end(true);
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(69671695);
                            composer.end(false);
                        }
                        // Closes the outer box node opened by the first startReusableNode.
                        composer.end(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Forwards to the panel composable. The getClass call only checks that the flags are
            // not null, and updateChangedFlags(1) is passed in place of the incoming value.
            case 1:
                {
                    PanelModel panel = (PanelModel) valueC;
                    OneArgFunction callback = (OneArgFunction) valueD;
                    Modifier modifier = (Modifier) valueE;
                    NoArgFunction action = (NoArgFunction) valueF;
                    Composer composer = (Composer) arg;
                    ((Integer) changedFlags).getClass();
                    PanelComposables.panel(panel, callback, modifier, action, composer, ComposeUtils.updateChangedFlags(1));
                    return unit;
                }
            // Wraps content in a centered box whose modifier carries a callback tied to holder,
            // then shows an overlay through host. Both remembered lambdas are built only while
            // their slot is empty, so they keep the holder captured on first composition.
            case 2:
                {
                    Modifier modifier = (Modifier) valueC;
                    LayoutStateHolder holder = (LayoutStateHolder) valueD;
                    ContentLambda content = (ContentLambda) valueE;
                    OverlayHost host = (OverlayHost) valueF;
                    Composer composer = (Composer) arg;
                    int flags = (Integer) changedFlags;
                    if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                        Object callback = composer.rememberedValue();
                        if (callback == empty) {
                            callback = new ModifierCallbackLambda(holder, 4);
                            composer.updateRememberedValue(callback);
                        }
                        Modifier withCallback = ComposeUtils.withCallback(modifier, (OneArgFunction) callback);
                        LayoutPolicy policy = BoxLayouts.boxMeasurePolicy(Alignments.CENTER, true);
                        int hashCode = Long.hashCode(composer.compositeKeyHash);
                        LocalValueMap locals = composer.currentLocals();
                        Modifier materialized = Widgets.materializeModifier(composer, withCallback);
                        UiNodeCallbacks.COMPANION.getClass();
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(NodeSetters.SET_MEASURE_POLICY, composer, policy);
                        NodeUpdater.set(NodeSetters.SET_LOCALS, composer, locals);
                        Integer boxedHash = hashCode;
                        NodeUpdater.set(NodeSetters.SET_KEY_HASH, composer, boxedHash);
                        NodeUpdater.applyKeyHash(composer);
                        NodeUpdater.set(NodeSetters.SET_MODIFIER, composer, materialized);
                        // Content is emitted first and the overlay second, both inside the box
                        // before end(true) closes it.
                        content.invoke(composer, Integer.valueOf(0));
                        Object action = composer.rememberedValue();
                        if (action == empty) {
                            action = new LayoutActionLambda(holder, 17);
                            composer.updateRememberedValue(action);
                        }
                        host.show((NoArgFunction) action, composer, 6);
                        composer.end(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Forwards to the entry composable, with the flags replaced by updateChangedFlags(1)
            // after a null check.
            case 3:
                {
                    EntryState entry = (EntryState) valueC;
                    NoArgFunction firstAction = (NoArgFunction) valueD;
                    NoArgFunction secondAction = (NoArgFunction) valueE;
                    Modifier modifier = (Modifier) valueF;
                    Composer composer = (Composer) arg;
                    ((Integer) changedFlags).getClass();
                    EntryComposables.entry(entry, firstAction, secondAction, modifier, composer, ComposeUtils.updateChangedFlags(1));
                    return unit;
                }
            // Forwards to the control composable in the same way as the other forwarding branches.
            case 4:
                {
                    NoArgFunction action = (NoArgFunction) valueC;
                    Modifier modifier = (Modifier) valueD;
                    ControlStyle style = (ControlStyle) valueE;
                    ControlColors controlColors = (ControlColors) valueF;
                    Composer composer = (Composer) arg;
                    ((Integer) changedFlags).getClass();
                    ControlComposables.control(action, modifier, style, controlColors, composer, ComposeUtils.updateChangedFlags(1));
                    return unit;
                }
            // Forwards to the theme composable with the captured colors, shapes, typography and
            // content.
            case 5:
                {
                    ThemeColorScheme colorScheme = (ThemeColorScheme) valueC;
                    ShapeScheme shapes = (ShapeScheme) valueD;
                    AppTypography typography = (AppTypography) valueE;
                    ContentLambda content = (ContentLambda) valueF;
                    Composer composer = (Composer) arg;
                    ((Integer) changedFlags).getClass();
                    ThemeComposables.theme(colorScheme, shapes, typography, content, composer, ComposeUtils.updateChangedFlags(1));
                    return unit;
                }
            // Forwards to the template screen, passing the dialog state and view model captured at
            // construction.
            case 6:
                {
                    TemplateSource source = (TemplateSource) valueC;
                    DialogState dialogState = (DialogState) valueD;
                    TemplateOptions options = (TemplateOptions) valueE;
                    FilterViewModel viewModel = (FilterViewModel) valueF;
                    Composer composer = (Composer) arg;
                    ((Integer) changedFlags).getClass();
                    TemplateScreens.templateScreen(source, dialogState, options, viewModel, composer, ComposeUtils.updateChangedFlags(1));
                    return unit;
                }
            // Confirm button for a template dialog, whose click is bound to the view model's
            // confirmTemplate method.
            case 7:
                {
                    FilterViewModel viewModel = (FilterViewModel) valueC;
                    SyncGroupRef group = (SyncGroupRef) valueD;
                    DialogState dialogState = (DialogState) valueF;
                    String label = (String) valueE;
                    Composer composer = (Composer) arg;
                    int flags = (Integer) changedFlags;
                    if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                        // The bound confirmTemplate reference depends on viewModel alone. It is
                        // rebuilt only when the composer reports a different view model instance.
                        boolean changed = composer.changedInstance(viewModel);
                        Object remembered = composer.rememberedValue();
                        if (changed || remembered == empty) {
                            ReceiverDispatch reference = new ReceiverDispatch(0, viewModel, FilterViewModel.class, "confirmTemplate", "confirmTemplate()V", 0, 22);
                            composer.updateRememberedValue(reference);
                            remembered = reference;
                        }
                        // The button is enabled only when the group has at least one item, is not
                        // invalid, and the dialog is neither saving nor loading. For example, an
                        // empty group keeps it disabled whatever the dialog state.
                        Widgets.button((kotlin.jvm.functions.Function0) (kotlin.jvm.internal.FunctionReference) remembered, null, !group.items.isEmpty() && !group.isInvalid() && !dialogState.saving && !dialogState.loading, null, null, null,
                                ComposableLambdas.remember(-1706545148, new TextContentLambda(label, 13), composer), composer, 805306368, 506);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Sort chips for the server list followed by a ping action row.
            case 8:
                {
                    PingListState state = (PingListState) valueC;
                    // pinging and canPing are read once here. The chips, the ping click, the
                    // spinner choice and the label color all use this same snapshot.
                    boolean pinging = state.pinging;
                    boolean canPing = state.canPing;
                    OneArgFunction onAction = (OneArgFunction) valueD;
                    List labels = (List) valueE;
                    MyWayColors colors = (MyWayColors) valueF;
                    Composer composer = (Composer) arg;
                    int flags = (Integer) changedFlags;
                    if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                        composer.startReplaceGroup(389148011);
                        // Each option in SortOrder.OPTIONS takes its label from labels at the same
                        // index. labels therefore needs at least as many entries as there are
                        // options, and index 2 is read again below for the ping label.
                        Iterator<Object> iterator = SortOrder.OPTIONS.iterator();
                        int index = 0;
                        while (iterator.hasNext()) {
                            Object next = iterator.next();
                            int nextIndex = index + 1;
                            // index only goes negative if the counter overflows past
                            // Integer.MAX_VALUE. throwIndexOverflow reports that case before the
                            // throw null line is reached.
                            if (index < 0) {
                                RuntimeHelpers.throwIndexOverflow();
                                throw null;
                            }
                            SortOrder option = (SortOrder) next;
                            String label = (String) labels.get(index);
                            String name = option.name();
                            // Locale.ROOT keeps the lowercase form independent of the device
                            // locale. An option named PING yields chipId "sort-ping" and tag
                            // "servers.sort.ping".
                            Locale locale = Locale.ROOT;
                            String lowerName = name.toLowerCase(locale);
                            lowerName.getClass();
                            String chipId = "sort-".concat(lowerName);
                            String lowerTagName = option.name().toLowerCase(locale);
                            lowerTagName.getClass();
                            String chipTag = "servers.sort.".concat(lowerTagName);
                            boolean selected = option == state.sortOrder;
                            // The chip's click lambda is rebuilt when onAction or the option's
                            // ordinal changes, and both checks run on every pass.
                            boolean changed = composer.changed(onAction) | composer.changedInt(option.ordinal());
                            Object remembered = composer.rememberedValue();
                            if (changed || remembered == empty) {
                                remembered = new SortSelectLambda(1, onAction, option);
                                composer.updateRememberedValue(remembered);
                            }
                            // The PING option gets the signal drawable and every other option gets
                            // ic_public. selected is true only for the option equal to
                            // state.sortOrder.
                            OptionChips.optionChip(label, chipId, chipTag, selected, (NoArgFunction) remembered, null,
                                    option == SortOrder.PING ? R.drawable.ic_signal_cellular_alt : R.drawable.ic_public, true, composer,
                                    12582912, 32);
                            index = nextIndex;
                        }
                        composer.end(false);
                        // Gives the ping row a minimum height of 48 units so it stays a usable tap
                        // target.
                        Modifier minHeight = SizeModifiers.heightIn(emptyModifier, 48.0F, 0.0F, 2);
                        // The ping row accepts taps only when pinging is allowed and no ping is
                        // running. While pinging, the row is still drawn but ignores clicks.
                        boolean pingEnabled = canPing && !pinging;
                        Role role = new Role(0);
                        boolean changedAction = composer.changed(onAction);
                        Object pingClick = composer.rememberedValue();
                        // The ping click lambda is rebuilt only when onAction changes. Its Role
                        // and test tag are fixed.
                        if (changedAction || pingClick == empty) {
                            pingClick = new PingClickLambda(29, onAction);
                            composer.updateRememberedValue(pingClick);
                        }
                        Modifier pingModifier = BitUtil.testTag(ComposeExt.clickable(minHeight, pingEnabled, null, role, (NoArgFunction) pingClick, 10), "servers.ping");
                        CompositionLocalKey labelKey = LabelComposables.LOCAL_KEY;
                        pingModifier.getClass();
                        Modifier padded = SharedUtils.paddingSymmetric(pingModifier, 12.0F, 8.0F);
                        // The row spaces its children 5 units apart and centers them vertically.
                        RowPolicy rowPolicy = RowLayouts.rowMeasurePolicy(new SpacedArrangement(5.0F, true, new ArrangementSide(1)), Alignments.CENTER_VERTICALLY, composer, 54);
                        int hashCode = Long.hashCode(composer.compositeKeyHash);
                        LocalValueMap locals = composer.currentLocals();
                        Modifier materialized = Widgets.materializeModifier(composer, padded);
                        UiNodeCallbacks.COMPANION.getClass();
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(NodeSetters.SET_MEASURE_POLICY, composer, rowPolicy);
                        NodeUpdater.set(NodeSetters.SET_LOCALS, composer, locals);
                        Integer boxedHash = hashCode;
                        NodeUpdater.set(NodeSetters.SET_KEY_HASH, composer, boxedHash);
                        NodeUpdater.applyKeyHash(composer);
                        NodeUpdater.set(NodeSetters.SET_MODIFIER, composer, materialized);
                        // While pinging, a 12-unit spinner replaces the speed icon. Each variant
                        // sits in its own replace group so toggling between them swaps groups
                        // cleanly.
                        if (pinging) {
                            composer.startReplaceGroup(41781098);
                            ProgressIndicators.circular(SizeModifiers.size(emptyModifier, 12.0F), colors.accent, 1.5F, 0L, 0, 0.0F, composer, 390, 56);
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(41784746);
                            IconComposables.painterIcon(BitUtil.painterResource(R.drawable.ic_speed, 0, composer), null, SizeModifiers.size(emptyModifier, 12.0F), colors.accent, composer, 440, 0);
                            composer.end(false);
                        }
                        // The label color follows canPing only, not pinging, so during a ping the
                        // label keeps the accent color while the row is not clickable.
                        LabelComposables.label((String) labels.get(2), "ping-action-label", LabelStyle.SMALL, canPing ? colors.accent : colors.inkDisabled, null, 0, composer, 432, 48);
                        // Closes the ping row node opened above.
                        composer.end(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Favourite toggle for a server row, drawn as a star.
            case 9:
                {
                    ServerRow row = (ServerRow) valueC;
                    OneArgFunction onToggle = (OneArgFunction) valueD;
                    String description = (String) valueE;
                    MyWayColors colors = (MyWayColors) valueF;
                    Composer composer = (Composer) arg;
                    int flags = (Integer) changedFlags;
                    if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                        // A 48-unit box gives the 13-unit star a larger tap area. Row id 7 gets
                        // the tag "servers.row.7.favourite".
                        Modifier tagged = BitUtil.testTag(SizeModifiers.size(emptyModifier, 48.0F), "servers.row." + row.id + ".favourite");
                        CompositionLocalKey labelKey = LabelComposables.LOCAL_KEY;
                        tagged.getClass();
                        Role role = new Role(0);
                        // The toggle lambda captures both onToggle and row, so it is rebuilt when
                        // either changes.
                        boolean changed = composer.changed(onToggle) | composer.changed(row);
                        Object toggle = composer.rememberedValue();
                        if (changed || toggle == empty) {
                            toggle = new FavouriteToggleLambda(onToggle, row, 0);
                            composer.updateRememberedValue(toggle);
                        }
                        Modifier clickableModifier = ComposeExt.clickable(tagged, false, null, role, (NoArgFunction) toggle, 11);
                        boolean changedDescription = composer.changed(description);
                        Object semanticsBlock = composer.rememberedValue();
                        // The content description block is rebuilt when the description text
                        // changes, independently of the toggle lambda.
                        if (changedDescription || semanticsBlock == empty) {
                            semanticsBlock = new ContentDescriptionLambda(description, 28);
                            composer.updateRememberedValue(semanticsBlock);
                        }
                        Modifier described = SemanticsModifiers.semantics(clickableModifier, false, (OneArgFunction) semanticsBlock);
                        LayoutPolicy policy = BoxLayouts.boxMeasurePolicy(Alignments.CENTER_START, false);
                        int hashCode = Long.hashCode(composer.compositeKeyHash);
                        LocalValueMap locals = composer.currentLocals();
                        Modifier materialized = Widgets.materializeModifier(composer, described);
                        UiNodeCallbacks.COMPANION.getClass();
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(NodeSetters.SET_MEASURE_POLICY, composer, policy);
                        NodeUpdater.set(NodeSetters.SET_LOCALS, composer, locals);
                        Integer boxedHash = hashCode;
                        NodeUpdater.set(NodeSetters.SET_KEY_HASH, composer, boxedHash);
                        NodeUpdater.applyKeyHash(composer);
                        NodeUpdater.set(NodeSetters.SET_MODIFIER, composer, materialized);
                        // Favourite rows show a filled star in the warning color and others an
                        // outlined star in secondary ink. Each icon sits in its own replace group.
                        if (row.favourite) {
                            composer.startReplaceGroup(-679560804);
                            IconComposables.vectorIcon(ServerListComposables.filledStar(), null, SizeModifiers.size(emptyModifier, 13.0F), colors.warning, composer, 432, 0);
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(-679557893);
                            IconComposables.painterIcon(BitUtil.painterResource(R.drawable.ic_star_border, 0, composer), null, SizeModifiers.size(emptyModifier, 13.0F), colors.inkSecondary, composer, 440, 0);
                            composer.end(false);
                        }
                        composer.end(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Forwards to the server-section composable, reading title from captureE and onClick
            // from captureD as the switchId 10 constructor stored them.
            case 10:
                {
                    ServerSection section = (ServerSection) valueC;
                    String title = (String) valueE;
                    OneArgFunction onClick = (OneArgFunction) valueD;
                    Modifier modifier = (Modifier) valueF;
                    Composer composer = (Composer) arg;
                    ((Integer) changedFlags).getClass();
                    ServerListComposables.serverSection(section, title, onClick, modifier, composer, ComposeUtils.updateChangedFlags(1));
                    return unit;
                }
            // Forwards to the server-list header with the list state, action callback, modifier
            // and ping picker state.
            case 11:
                {
                    ServerListState state = (ServerListState) valueC;
                    OneArgFunction onAction = (OneArgFunction) valueD;
                    Modifier modifier = (Modifier) valueE;
                    PingPickerState pingPickerState = (PingPickerState) valueF;
                    Composer composer = (Composer) arg;
                    ((Integer) changedFlags).getClass();
                    ServerListComposables.serverListHeader(state, onAction, modifier, pingPickerState, composer, ComposeUtils.updateChangedFlags(1));
                    return unit;
                }
            // Trailing element of a search field, whose content depends on whether the query is
            // empty.
            case 12:
                {
                    String query = (String) valueE;
                    Palette palette = (Palette) valueC;
                    OneArgFunction onValueChange = (OneArgFunction) valueD;
                    SearchBarStyle style = (SearchBarStyle) valueF;
                    Composer composer = (Composer) arg;
                    int flags = (Integer) changedFlags;
                    if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                        // An empty query shows only the muted search icon. Typing any character
                        // swaps in a clear button in a separate replace group.
                        if (query.length() == 0) {
                            composer.startReplaceGroup(-1011649051);
                            VectorImage searchIcon = SearchIcons.searchIcon();
                            // ColorKt.c turns the stored palette value into the long color the
                            // icon tint expects.
                            long tint = ColorKt.c(palette.mutedText);
                            IconComposables.vectorIcon(searchIcon, null, SizeModifiers.size(emptyModifier, 18.0F), tint, composer, 432, 0);
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(1491390762);
                            // The clear button's action is built from onValueChange alone and is
                            // rebuilt when that callback changes.
                            boolean changed = composer.changed(onValueChange);
                            Object clear = composer.rememberedValue();
                            if (changed || clear == empty) {
                                clear = new ClearSearchLambda(6, onValueChange);
                                composer.updateRememberedValue(clear);
                            }
                            ControlComposables.iconButton((NoArgFunction) clear, BitUtil.testTag(emptyModifier, "signal-country-search-clear"), false, null, null,
                                    ComposableLambdas.remember(-785064645, new ClearIconLambda(28, style, palette), composer), composer, 1572912, 60);
                            composer.end(false);
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Applies a theme whose color scheme mixes palette colors with a base scheme.
            case 13:
                {
                    Palette palette = (Palette) valueC;
                    ColorScheme baseScheme = (ColorScheme) valueD;
                    MaterialTypography typography = (MaterialTypography) valueE;
                    ComposableLambdaImpl content = (ComposableLambdaImpl) valueF;
                    Composer composer = (Composer) arg;
                    int flags = (Integer) changedFlags;
                    if (composer.shouldExecute(flags & 1, (flags & 3) != 2 ? true : falseFlag)) {
                        // Palette colors replace the main roles; all other roles come from the base scheme.
                        long accentValue = palette.accent;
                        long textValue = palette.text;
                        // Both onBackground and onSurface come from palette.text, so changing that
                        // one value recolors text on both backgrounds.
                        long primary = ColorKt.c(accentValue);
                        long onPrimary = ColorKt.c(palette.onAccent);
                        long background = ColorKt.c(palette.background);
                        long onBackground = ColorKt.c(textValue);
                        long surface = ColorKt.c(palette.surface);
                        long onSurface = ColorKt.c(textValue);
                        long surfaceVariant = ColorKt.c(palette.surfaceVariant);
                        long onSurfaceVariant = ColorKt.c(palette.mutedText);
                        long outline = ColorKt.c(palette.outline);
                        long error = ColorKt.c(palette.error);
                        long primaryContainer = baseScheme.primaryContainer;
                        long onPrimaryContainer = baseScheme.onPrimaryContainer;
                        long inversePrimary = baseScheme.inversePrimary;
                        long secondary = baseScheme.secondary;
                        long onSecondary = baseScheme.onSecondary;
                        long secondaryContainer = baseScheme.secondaryContainer;
                        long onSecondaryContainer = baseScheme.onSecondaryContainer;
                        long tertiary = baseScheme.tertiary;
                        long onTertiary = baseScheme.onTertiary;
                        long tertiaryContainer = baseScheme.tertiaryContainer;
                        long onTertiaryContainer = baseScheme.onTertiaryContainer;
                        long surfaceTint = baseScheme.surfaceTint;
                        long inverseSurface = baseScheme.inverseSurface;
                        long inverseOnSurface = baseScheme.inverseOnSurface;
                        long onError = baseScheme.onError;
                        long errorContainer = baseScheme.errorContainer;
                        long onErrorContainer = baseScheme.onErrorContainer;
                        long outlineVariant = baseScheme.outlineVariant;
                        long scrim = baseScheme.scrim;
                        long surfaceBright = baseScheme.surfaceBright;
                        long surfaceContainer = baseScheme.surfaceContainer;
                        long surfaceContainerHigh = baseScheme.surfaceContainerHigh;
                        long surfaceContainerHighest = baseScheme.surfaceContainerHighest;
                        long surfaceContainerLow = baseScheme.surfaceContainerLow;
                        long surfaceContainerLowest = baseScheme.surfaceContainerLowest;
                        long surfaceDim = baseScheme.surfaceDim;
                        long primaryFixed = baseScheme.primaryFixed;
                        long primaryFixedDim = baseScheme.primaryFixedDim;
                        long onPrimaryFixed = baseScheme.onPrimaryFixed;
                        long onPrimaryFixedVariant = baseScheme.onPrimaryFixedVariant;
                        long secondaryFixed = baseScheme.secondaryFixed;
                        long secondaryFixedDim = baseScheme.secondaryFixedDim;
                        long onSecondaryFixed = baseScheme.onSecondaryFixed;
                        long onSecondaryFixedVariant = baseScheme.onSecondaryFixedVariant;
                        long tertiaryFixed = baseScheme.tertiaryFixed;
                        long tertiaryFixedDim = baseScheme.tertiaryFixedDim;
                        long onTertiaryFixed = baseScheme.onTertiaryFixed;
                        long onTertiaryFixedVariant = baseScheme.onTertiaryFixedVariant;
                        // ColorScheme takes every role positionally, so this argument order must
                        // match its constructor exactly. Swapping two longs still compiles but
                        // silently recolors the UI. Shapes are passed as null.
                        ThemeComposables.theme(new ColorScheme(primary, onPrimary, primaryContainer, onPrimaryContainer, inversePrimary,
                                secondary, onSecondary, secondaryContainer, onSecondaryContainer, tertiary, onTertiary, tertiaryContainer,
                                onTertiaryContainer, background, onBackground, surface, onSurface, surfaceVariant, onSurfaceVariant,
                                surfaceTint, inverseSurface, inverseOnSurface, error, onError, errorContainer, onErrorContainer, outline,
                                outlineVariant, scrim, surfaceBright, surfaceContainer, surfaceContainerHigh, surfaceContainerHighest,
                                surfaceContainerLow, surfaceContainerLowest, surfaceDim, primaryFixed, primaryFixedDim, onPrimaryFixed,
                                onPrimaryFixedVariant, secondaryFixed, secondaryFixedDim, onSecondaryFixed, onSecondaryFixedVariant,
                                tertiaryFixed, tertiaryFixedDim, onTertiaryFixed, onTertiaryFixedVariant), null, typography, content, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Forwards to the section composable. Here the flags are replaced by
            // updateChangedFlags(3073) instead of 1.
            case 14:
                {
                    String title = (String) valueE;
                    NoArgFunction onClick = (NoArgFunction) valueC;
                    Modifier modifier = (Modifier) valueD;
                    ContentLambda content = (ContentLambda) valueF;
                    Composer composer = (Composer) arg;
                    ((Integer) changedFlags).getClass();
                    SectionComposables.section(title, onClick, modifier, content, composer, ComposeUtils.updateChangedFlags(3073));
                    return unit;
                }
            // Forwards to the text input. text comes from captureE and hint from captureC,
            // matching the last constructor's slot order.
            case 15:
                {
                    String text = (String) valueE;
                    String hint = (String) valueC;
                    OneArgFunction onValueChange = (OneArgFunction) valueD;
                    NoArgFunction onDone = (NoArgFunction) valueF;
                    Composer composer = (Composer) arg;
                    ((Integer) changedFlags).getClass();
                    ControlComposables.textInput(text, hint, onValueChange, onDone, composer, ComposeUtils.updateChangedFlags(3073));
                    return unit;
                }
            // Subscription progress card, reached by switchId 16 and by any id without its own
            // case.
            default:
                {
                    SubscriptionItem subscription = (SubscriptionItem) valueC;
                    MyWayColors colors = (MyWayColors) valueF;
                    MenuState result = (MenuState) valueD;
                    // The skipped count is read before the skip check, so a null result throws
                    // even when the body would be skipped.
                    int skipped = result.skippedCount;
                    OneArgFunction onAction = (OneArgFunction) valueE;
                    Composer composer = (Composer) arg;
                    int flags = (Integer) changedFlags;
                    if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                        float basePadding = Dimens.BASE_PADDING;
                        Modifier padded = SharedUtils.paddingEdges(emptyModifier, 16.0F, 8.0F, 16.0F, 16.0F, 0);
                        // A top-aligned, start-aligned column holds every part of the card in
                        // order.
                        ColumnPolicy columnPolicy = ColumnLayouts.columnMeasurePolicy(Arrangements.TOP, Alignments.START, composer, 0);
                        int hashCode = Long.hashCode(composer.compositeKeyHash);
                        LocalValueMap locals = composer.currentLocals();
                        Modifier materialized = Widgets.materializeModifier(composer, padded);
                        UiNodeCallbacks.COMPANION.getClass();
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(NodeSetters.SET_MEASURE_POLICY, composer, columnPolicy);
                        NodeUpdater.set(NodeSetters.SET_LOCALS, composer, locals);
                        Integer boxedHash = hashCode;
                        NodeUpdater.set(NodeSetters.SET_KEY_HASH, composer, boxedHash);
                        NodeUpdater.applyKeyHash(composer);
                        NodeUpdater.set(NodeSetters.SET_MODIFIER, composer, materialized);
                        // Header split row. Its left side is built from colors and subscription,
                        // and its right side holds actions that get the subscription, result and
                        // onAction.
                        SplitRows.splitRow(ComposableLambdas.remember(1904608252, new SubscriptionRowLambda(colors, subscription), composer), ComposableLambdas.remember(1768580955, new SubscriptionActionsLambda(subscription, result, onAction, 27), composer), composer,
                                54);
                        // A title line appears only for a non-null, non-empty title. Otherwise an
                        // empty replace group keeps the group structure the same.
                        if (subscription.title != null && !subscription.title.isEmpty()) {
                            composer.startReplaceGroup(403618159);
                            ComposeUtils.spacer(composer, SizeModifiers.height(emptyModifier, 8.0F));
                            String title = subscription.title;
                            TextStyleValue titleStyle = AppTypography.captionStyle;
                            TextComposables.text(title, null, colors.inkSecondary, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 12582912,
                                    131066);
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(403781529);
                            composer.end(false);
                        }
                        ComposeUtils.spacer(composer, SizeModifiers.height(emptyModifier, 10.0F));
                        Long total = subscription.total;
                        // Progress is computed only when total is non-null and positive. For
                        // example, processed 30 of total 120 gives 0.25, and processed 150 of
                        // total 100 is clamped to 1.0. A null or zero total leaves 0.
                        if (total != null) {
                            long totalValue = total;
                            if (totalValue > 0L) {
                                // The float cast makes the division floating point. Whole-number
                                // division would turn 30 / 120 into 0.
                                progress = RangeMath.coerceIn((float) subscription.processed / totalValue, 0.0F, 1.0F);
                            }
                        }
                        Indicators.linear(progress, false, null, null, composer, 0, 0);
                        ComposeUtils.spacer(composer, SizeModifiers.height(emptyModifier, 8.0F));
                        // This argument order selects a different SubscriptionRowLambda
                        // constructor than the header row, paired with a status lambda built from
                        // the subscription.
                        SplitRows.splitRow(ComposableLambdas.remember(1830015973, new SubscriptionRowLambda(subscription, colors), composer), ComposableLambdas.remember(-43197564, new SubscriptionStatusLambda(0, subscription), composer), composer, 54);
                        // The skipped note appears only for a positive count. A count of 3 is
                        // passed both as the plural quantity and as the format argument.
                        if (skipped > 0) {
                            composer.startReplaceGroup(406675069);
                            ComposeUtils.spacer(composer, SizeModifiers.height(emptyModifier, 8.0F));
                            String skippedText = RuntimeHelpers.pluralString(R.plurals.home_subscription_skipped_count, skipped, new Object[]{skipped}, composer);
                            TextStyleValue skippedStyle = AppTypography.captionStyle;
                            TextComposables.text(skippedText, null, colors.warning, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, skippedStyle, composer, 0, 12582912,
                                    131066);
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(407101753);
                            composer.end(false);
                        }
                        // Closes the column node, ending the card.
                        composer.end(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }

    /**
     * Builds the confirm-button variant (switchId 7). dialogState goes into captureF and label
     * into captureE, matching where case 7 reads them.
     */
    public ServerListLambda(FilterViewModel viewModel, SyncGroupRef group, DialogState dialogState, String label) {
        switchId = 7;
        this.captureC = viewModel;
        this.captureD = group;
        this.captureF = dialogState;
        this.captureE = label;
    }

    /**
     * Builds the subscription card variant. switchId 16 has no case of its own and so runs the
     * default branch.
     */
    public ServerListLambda(SubscriptionItem subscription, MyWayColors colors, MenuState result, OneArgFunction onAction) {
        switchId = 16;
        this.captureC = subscription;
        this.captureF = colors;
        this.captureD = result;
        this.captureE = onAction;
    }

    /**
     * Generic constructor that stores its four arguments positionally into captureC to captureF.
     * The caller's id chooses the branch, so argument order must follow that branch's reads.
     */
    public ServerListLambda(Object first, Object second, Object third, Object fourth, int id) {
        switchId = id;
        captureC = first;
        captureD = second;
        captureE = third;
        captureF = fourth;
    }

    /**
     * Same positional storage as the previous constructor. The extra int before id is not stored.
     */
    public ServerListLambda(Object first, Object second, Object third, Object fourth, int unusedFlags, int id) {
        switchId = id;
        captureC = first;
        captureD = second;
        captureE = third;
        captureF = fourth;
    }

    /**
     * Builds the search-trailing variant (switchId 12). query goes into captureE and palette into
     * captureC, as case 12 reads them.
     */
    public ServerListLambda(String query, Palette palette, OneArgFunction onValueChange, SearchBarStyle style) {
        switchId = 12;
        this.captureE = query;
        this.captureC = palette;
        this.captureD = onValueChange;
        this.captureF = style;
    }

    /**
     * Stores text in captureE and the other three arguments in captureC, captureD and captureF.
     * This suits branches such as 15 that read their string from captureE.
     */
    public ServerListLambda(String text, Object first, Object second, kotlin.Function fourth, int unusedFlags, int id) {
        switchId = id;
        captureE = text;
        captureC = first;
        captureD = second;
        captureF = fourth;
    }
}
