/*
 * Packs many small composable bodies and two non-UI callbacks into one SuspendFunction2. Its
 * invoke picks a branch by the variant field and reads its inputs from the three payload fields,
 * which each constructor fills in its own argument order. Most branches treat the two arguments as
 * a Composer and an Integer of change flags, and either emit layout nodes directly or forward to
 * another composable. Variant 7 instead receives a BillingResult and a purchase list, and variant
 * 17 receives two Floats and drives a nested scroll. Variant 28 renders the legal sheet through
 * composeLegalContent, and any variant outside 0 to 28 falls into the connection-screen default
 * branch.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import com.lanbemex.vpn.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * All four fields are final, so an instance runs the same branch with the same captured objects on
 * every call. The payload types are checked only by the casts in each branch, so the constructor
 * and variant a caller picks must match what that branch casts to.
 */
public final class LegalSheetContent implements SuspendFunction2 {
  // Selects which composable body or callback invoke() runs.
  public final int variant;
  /**
   * Its type depends on variant. For example, it is MyWayColors for 0 and 28, a Supplier for 1, a
   * RegionState for 2 and a BillingResult for 7.
   */
  public final Object payload1;
  /**
   * Its type depends on variant. For example, it is a String for 0, 1 and 7 (in 7 it is the
   * product id to match), and the close Supplier for 28.
   */
  public final Object payload3;
  /**
   * Its type depends on variant. For example, it is a ValueHolder3 for 0, the LegalHandler for 28
   * and the BillingPurchaseManager for 7.
   */
  public final Object payload2;

  /**
   * Fixes variant to 28, so invoke always routes this instance to composeLegalContent with these
   * three typed inputs.
   */
  public LegalSheetContent(MyWayColors payload1, Supplier payload3, LegalHandler payload2) {
    this.variant = 28;
    this.payload1 = payload1;
    this.payload3 = payload3;
    this.payload2 = payload2;
  }

  /**
   * Builds the legal sheet as an outer column no wider than 640. The column holds a header row
   * with the title and a close action, then a padded column listing each entry of LegalLinks.ITEMS
   * as a clickable title and detail pair. Node openings and endGroup calls must stay paired in
   * nesting order, or children attach to the wrong parent.
   */
  private final Object composeLegalContent(Object composerArg, Object flagsArg) {
    // The four updater specs are read once and reused for every node this method emits. Each node
    // sets its measure policy, locals, composite key and modifier through them, in the roles the
    // local names give.
    final EventHandler setModifier = DeviceLoginHelper.SPEC_ONE;
    final EventHandler setKey = DeviceLoginHelper.SPEC_FOUR;
    final EventHandler setLocals = DeviceLoginHelper.SPEC_TWO;
    final EventHandler setMeasure = DeviceLoginHelper.SPEC_THREE;
    MyWayColors colors = (MyWayColors) this.payload1;
    Supplier onClose = (Supplier) this.payload3;
    LegalHandler handler = (LegalHandler) this.payload2;
    Composer composer = (Composer) composerArg;
    int flagValue = (Integer) flagsArg;
    // Read again on every pass, so the number of items decides how many link rows and dividers are
    // emitted this time.
    List links = LegalLinks.ITEMS;
    HorizontalAlignment centerStart = Alignments.START;
    // The low two flag bits decide whether the body runs. With flags 2, (2 & 3) != 2 is false and
    // 2 & 1 is 0, so the composer may skip to the group end and keep the previous output. With
    // flags 3 the second argument is true.
    if (composer.shouldExecute(flagValue & 1, (flagValue & 3) != 2)) {
      Modifier.Companion modifierCompanion = Modifier.Companion;
      // Fills the width but caps it at 640, so on a wide window the sheet stays 640 wide instead
      // of stretching.
      Modifier sized = DimensionTokens.widthIn(DimensionTokens.fillMaxWidth(modifierCompanion, 1.0F), 0.0F, 640.0F, 1);
      Shape shape = PainterUtils.rectangleShape;
      // Modifiers wrap in call order: size, clip to the rectangle, pageBackground border, then the
      // borderCard surface call. Reordering them changes which layer sits outside which.
      Modifier bordered = Borders.border(CollectionChecks.clipToShape(sized, shape), colors.pageBackground, shape);
      float unusedSpacing = Dimensions.UNSPECIFIED;
      Modifier backgroundModifier = SurfaceStyles.surface(bordered, 1.0F, colors.borderCard, shape);
      // Top arrangement with start alignment stacks the header row and the content column with no
      // extra spacing between them.
      LayoutPolicy measurePolicy = LayoutPolicies.measurePolicy(Arrangements.TOP, centerStart, composer, 0);
      int keyHash = Long.hashCode(composer.compositeKeyHash);
      PersistentHashMap locals = composer.currentCompositionLocalMap();
      Modifier measuredModifier = ComposeWidgets.materialize(composer, backgroundModifier);
      // Emits the outer node. The first composition creates a layout node, while later passes
      // reuse the existing one with useNode; doing otherwise would duplicate or lose the node.
      composer.startReusableNode();
      boolean inserting = composer.inserting;
      NodeFactory setNode = NodeFactories.LAYOUT_NODE;
      if (inserting) {
        composer.createNode(setNode);
      } else {
        composer.useNode();
      }

      // The measure policy, locals, key and modifier must be applied after the node is opened and
      // before any child is emitted, because children attach to the node opened last.
      Updaters.set(setMeasure, composer, measurePolicy);
      Updaters.set(setLocals, composer, locals);
      Builders.updateCompositionKey(keyHash, composer, setKey, composer);
      Updaters.set(setModifier, composer, measuredModifier);
      // Header row: full width, subtle border, 16 horizontal and 8 vertical padding. Its children
      // are centred vertically by the row policy below.
      Modifier paddedModifier1 = SharedUtils.paddingSymmetric(Borders.border(DimensionTokens.fillMaxWidth(modifierCompanion, 1.0F), colors.surfaceSubtle, PainterUtils.DEFAULT_SHAPE), 16.0F, 8.0F);
      VerticalAlignment verticalAlignment = Alignments.CENTER_VERTICALLY;
      RowPolicy rowLayout = RowLayouts.rowLayout(Arrangements.START, verticalAlignment, composer, 48);
      int keyHash1 = Long.hashCode(composer.compositeKeyHash);
      PersistentHashMap locals2 = composer.currentCompositionLocalMap();
      Modifier measuredModifier2 = ComposeWidgets.materialize(composer, paddedModifier1);
      composer.startReusableNode();
      if (composer.inserting) {
        composer.createNode(setNode);
      } else {
        composer.useNode();
      }

      Updaters.set(setMeasure, composer, rowLayout);
      Updaters.set(setLocals, composer, locals2);
      Builders.updateCompositionKey(keyHash1, composer, setKey, composer);
      Updaters.set(setModifier, composer, measuredModifier2);
      String title = ResourceUtils.stringResource(R.string.settings_legal_title, composer);
      TextStyleSpec titleStyle = AppTypography.screenTitleStyle;
      long inkStrong = colors.inkStrong;
      // WeightModifier(1, true) lets the title take all width the row has left, pushing the spacer
      // and close label to the end.
      TextComposables.text(title, new WeightModifier(1.0F, true), inkStrong, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 12582912, 131064);
      AppHelpers.EmptyStateBox(composer, DimensionTokens.height(12.0F));
      String closeLabel = ResourceUtils.stringResource(R.string.settings_close, composer);
      TextStyleSpec sectionStyle = AppTypography.sectionTitleStyle;
      // The close label sits in a 48 by 48 clickable area that calls onClose as given. It needs no
      // remember because no new lambda is built here.
      TextComposables.text(closeLabel, SharedUtils.paddingSymmetric(SurfaceStyles.clickable(DimensionTokens.size(modifierCompanion, 48.0F, 48.0F), false, null, new Role(0), onClose, 11), 8.0F, 12.0F), colors.accent, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, sectionStyle, composer, 0, 12582912, 131064);
      // Closes the header row, so the next node becomes the outer column's second child.
      composer.endGroup(true);
      // The content column is padded by the remembered window insets first and then by 16 on every
      // side, with 16 between its children.
      Modifier paddedModifier2 = SharedUtils.paddingAll(InsetsModifiers.windowInsetsPadding(modifierCompanion, InsetsModifiers.rememberInsets(composer), true), 16.0F);
      LayoutPolicy measurePolicy2 = LayoutPolicies.measurePolicy(new SpacedArrangement(16.0F, true, new AlignHelper(1)), centerStart, composer, 6);
      int keyHash2 = Long.hashCode(composer.compositeKeyHash);
      PersistentHashMap locals3 = composer.currentCompositionLocalMap();
      Modifier measuredModifier3 = ComposeWidgets.materialize(composer, paddedModifier2);
      composer.startReusableNode();
      if (composer.inserting) {
        composer.createNode(setNode);
      } else {
        composer.useNode();
      }

      Updaters.set(setMeasure, composer, measurePolicy2);
      Updaters.set(setLocals, composer, locals3);
      Builders.updateCompositionKey(keyHash2, composer, setKey, composer);
      Updaters.set(setModifier, composer, measuredModifier3);
      String introText = ResourceUtils.stringResource(R.string.settings_legal_intro, composer);
      TextStyleSpec secondaryStyle = AppTypography.secondaryStyle;
      TextComposables.text(introText, null, colors.inkSecondary, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, secondaryStyle, composer, 0, 12582912, 131066);
      TextComposables.text(ResourceUtils.stringResource(R.string.settings_legal_warranty, composer), null, colors.inkStrong, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, sectionStyle, composer, 0, 12582912, 131066);
      // The loop runs inside one replaceable group with a fixed key, so rows added or removed
      // between passes are handled as a block under that key.
      composer.startReplaceableGroup(-1369807657);
      int index = 0;
      for (Object item : links) {
        int nextIndex = index + 1;
        // index can only go negative after wrapping past Integer.MAX_VALUE items. That case goes
        // to throwIndexOverflow before the item is cast.
        if (index < 0) {
          ResourceUtils.throwIndexOverflow();
          throw null;
        }
        LegalLink link = (LegalLink) item;
        String title1 = link.title;
        String detail = link.detail;
        // The joined string is built from the title, the separator ", " and the detail. It becomes
        // the row's semantics label, so accessibility services read the pair as one item.
        String joinedText = Builders.joinText(title1, ", ", detail);
        Modifier rowModifier = DimensionTokens.fillMaxWidth(modifierCompanion, 1.0F);
        Role interaction = new Role(0);
        // The click action is rebuilt when handler is a different instance or the link reports a
        // change. The non-short-circuit | makes both changed checks run on every pass, which keeps
        // the composer's comparison slots in the same order.
        boolean changedHandler = composer.changedInstance(handler) | composer.changed(link);
        Object clickAction = composer.rememberedValue();
        EmptyMarker empty = EmptyStack.EMPTY;
        // EmptyStack.EMPTY is the marker for a slot that has never been written, so the first pass
        // always builds the TaskAction.
        if (changedHandler || clickAction == empty) {
          clickAction = new TaskAction(21, handler, link);
          composer.updateRememberedValue(clickAction);
        }
        // The whole full-width row is the click target. Semantics are added on top of it, with
        // merging turned on by the true argument.
        Modifier clickableModifier = SurfaceStyles.clickable(rowModifier, false, null, interaction, (Supplier) clickAction, 11);
        boolean labelChanged = composer.changed(joinedText);
        Object labelSetter = composer.rememberedValue();
        // The label setter is cached per row and rebuilt only when the joined text changes.
        if (labelChanged || labelSetter == empty) {
          labelSetter = new SemanticsLabelSetter(joinedText, 16);
          composer.updateRememberedValue(labelSetter);
        }
        Modifier semanticsModifier = SemanticsModifiers.semantics(clickableModifier, true, (Consumer) labelSetter);
        float unusedSpacing2 = Dimensions.UNSPECIFIED;
        // Adds 8 vertical padding and no horizontal padding around each clickable row.
        Modifier paddedModifier3 = SharedUtils.paddingSymmetricOrZero(semanticsModifier, 0.0F, 8.0F, 1);
        // Each row is its own column, with 8 between the title and the detail lines.
        LayoutPolicy measurePolicy3 = LayoutPolicies.measurePolicy(new SpacedArrangement(8.0F, true, new AlignHelper(1)), centerStart, composer, 6);
        int keyHash3 = Long.hashCode(composer.compositeKeyHash);
        PersistentHashMap locals4 = composer.currentCompositionLocalMap();
        Modifier measuredModifier4 = ComposeWidgets.materialize(composer, paddedModifier3);
        composer.startReusableNode();
        if (composer.inserting) {
          composer.createNode(setNode);
        } else {
          composer.useNode();
        }

        Updaters.set(setMeasure, composer, measurePolicy3);
        Updaters.set(setLocals, composer, locals4);
        Builders.updateCompositionKey(keyHash3, composer, setKey, composer);
        Updaters.set(setModifier, composer, measuredModifier4);
        String linkTitle = link.title;
        TextStyleSpec sectionStyle2 = AppTypography.sectionTitleStyle;
        // The title uses strong ink and the section style, and the detail below uses the accent
        // colour and the label style.
        TextComposables.text(linkTitle, null, colors.inkStrong, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, sectionStyle2, composer, 0, 12582912, 131066);
        TextStyleSpec labelStyle = AppTypography.labelStyle;
        TextComposables.text(detail, null, colors.accent, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, labelStyle, composer, 0, 12582912, 131066);
        // Closes this row's column before the divider decision, so the divider becomes a sibling
        // rather than a child.
        composer.endGroup(true);
        // No divider follows the item whose index equals ResourceUtils.lastIndex(links). Both
        // branches still open a group with a distinct key, so switching between them is seen as a
        // structural change rather than a mismatch.
        if (index != ResourceUtils.lastIndex(links)) {
          composer.startReplaceableGroup(21585293);
          DialogBlocks.divider(null, 1.0F, colors.borderCard, composer, 48, 1);
          composer.endGroup(false);
        } else {
          composer.startReplaceableGroup(21700613);
          composer.endGroup(false);
        }
        index = nextIndex;
      }
      // These three calls close, in order, the replaceable group around the loop, the content
      // column and the outer column.
      composer.endGroup(false);
      composer.endGroup(true);
      composer.endGroup(true);
    } else {
      // Skipping keeps the previously emitted sheet unchanged; nothing in the body is re-read.
      composer.skipToGroupEnd();
    }

    return UnitValue.INSTANCE;
  }

  @Override
  public final Object invoke(Object composerArg, Object flagsArg) {
    switch (this.variant) {
      // A single text whose colour follows a boolean state holder.
      case 0:{
          MyWayColors colors = (MyWayColors) this.payload1;
          ValueHolder3 holder = (ValueHolder3) this.payload2;
          String s = (String) this.payload3;
          Composer composer = (Composer) composerArg;
          int flagValue = (Integer) flagsArg;
          if (composer.shouldExecute(flagValue & 1, (flagValue & 3) != 2)) {
            // holder.getValue() is read on each execution. True picks accent, false picks
            // inkTertiary, and a non-Boolean value fails the cast.
            TextComposables.text(s, null, ((Boolean) holder.getValue()).booleanValue() ? colors.accent : colors.inkTertiary, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262138);
          } else {
            composer.skipToGroupEnd();
          }

          return UnitValue.INSTANCE;
        }
      case 1:{
          Supplier onClick = (Supplier) this.payload1;
          RegionState region = (RegionState) this.payload2;
          String s = (String) this.payload3;
          Composer composer = (Composer) composerArg;
          int flagValue = (Integer) flagsArg;
          if (composer.shouldExecute(flagValue & 1, (flagValue & 3) != 2)) {
            // The dismiss action is rebuilt only when onClick changes. The region captured at the
            // last rebuild stays in use until then.
            boolean changed = composer.changed(onClick);
            Object lambda = composer.rememberedValue();
            if (changed || lambda == EmptyStack.EMPTY) {
              lambda = new ActionFactory(onClick, region, 0);
              composer.updateRememberedValue(lambda);
            }

            // The string is wrapped in TextLabelBlock and passed as a composable lambda under a
            // fixed key, so it keeps its identity across passes.
            ComposeWidgets.alertDialog((Supplier) lambda, null, false, null, null, null, ComposableLambdas.composableLambda(-529336215, new TextLabelBlock(s, 3), composer), composer, 805306368, 510);
          } else {
            composer.skipToGroupEnd();
          }

          return UnitValue.INSTANCE;
        }
      case 2:{
          Modifier modifierArg = (Modifier) this.payload3;
          RegionState region = (RegionState) this.payload1;
          ComposableLambdaImpl content = (ComposableLambdaImpl) this.payload2;
          Composer composer = (Composer) composerArg;
          int flagValue = (Integer) flagsArg;
          if (composer.shouldExecute(flagValue & 1, (flagValue & 3) != 2)) {
            // Remembered with no keys: built from region on the first pass and reused on every
            // later pass.
            Object lambda = composer.rememberedValue();
            if (lambda == EmptyStack.EMPTY) {
              lambda = new SelectorFactory(region, 1);
              composer.updateRememberedValue(lambda);
            }

            Modifier clickable = AppHelpers.withOnClick(modifierArg, (Consumer) lambda);
            // A box that centres its content, sized by the caller's modifier with the click
            // handler attached.
            LayoutPolicy boxPolicy = BoxLayouts.boxWithAlignment(Alignments.CENTER, true);
            int keyHash = Long.hashCode(composer.compositeKeyHash);
            PersistentHashMap locals = composer.currentCompositionLocalMap();
            Modifier measuredModifier = ComposeWidgets.materialize(composer, clickable);
            composer.startReusableNode();
            if (composer.inserting) {
              composer.createNode(NodeFactories.LAYOUT_NODE);
            } else {
              composer.useNode();
            }

            Updaters.set(DeviceLoginHelper.SPEC_THREE, composer, boxPolicy);
            Updaters.set(DeviceLoginHelper.SPEC_TWO, composer, locals);
            Integer integer = keyHash;
            Updaters.set(DeviceLoginHelper.SPEC_FOUR, composer, integer);
            Updaters.markReused(composer);
            Updaters.set(DeviceLoginHelper.SPEC_ONE, composer, measuredModifier);
            // Runs the captured content with flags 0 inside the open box, so whatever it emits
            // becomes the box's children.
            content.invoke(composer, Integer.valueOf(0));
            composer.endGroup(true);
          } else {
            composer.skipToGroupEnd();
          }

          return UnitValue.INSTANCE;
        }
      case 3:{
          FormModel form = (FormModel) this.payload3;
          LegalHandler handler = (LegalHandler) this.payload1;
          ComposableLambdaImpl content = (ComposableLambdaImpl) this.payload2;
          Composer composer = (Composer) composerArg;
          ((Integer) flagsArg).getClass();
          FormRows.formSection(form, handler, content, composer, AppHelpers.spreadBits(1));
          return UnitValue.INSTANCE;
        }
      case 4:{
          Modifier modifierArg = (Modifier) this.payload3;
          StatusModel status = (StatusModel) this.payload1;
          ComposableLambdaImpl content = (ComposableLambdaImpl) this.payload2;
          Composer composer = (Composer) composerArg;
          ((Integer) flagsArg).getClass();
          // Same forwarding pattern, but the flags argument is AppHelpers.spreadBits(385).
          ReceiverRegistrar.statusRow(modifierArg, status, content, composer, AppHelpers.spreadBits(385));
          return UnitValue.INSTANCE;
        }
      case 5:{
          ApprovalAccount account = (ApprovalAccount) this.payload3;
          MyWayColors colors = (MyWayColors) this.payload1;
          ApprovalDetails details = (ApprovalDetails) this.payload2;
          Composer composer = (Composer) composerArg;
          int flagValue = (Integer) flagsArg;
          // An approval summary: a full-width column with 16 padding and 12 between children,
          // holding up to three texts.
          if (composer.shouldExecute(flagValue & 1, (flagValue & 3) != 2)) {
            Modifier modifierArg = SharedUtils.paddingAll(DimensionTokens.fillMaxWidth(Modifier.Companion, 1.0F), 16.0F);
            LayoutPolicy measurePolicy = LayoutPolicies.measurePolicy(new SpacedArrangement(12.0F, true, new AlignHelper(1)), Alignments.START, composer, 6);
            int keyHash = Long.hashCode(composer.compositeKeyHash);
            PersistentHashMap locals = composer.currentCompositionLocalMap();
            Modifier measured = ComposeWidgets.materialize(composer, modifierArg);
            composer.startReusableNode();
            if (composer.inserting) {
              composer.createNode(NodeFactories.LAYOUT_NODE);
            } else {
              composer.useNode();
            }

            Updaters.set(DeviceLoginHelper.SPEC_THREE, composer, measurePolicy);
            Updaters.set(DeviceLoginHelper.SPEC_TWO, composer, locals);
            Integer integer = keyHash;
            Updaters.set(DeviceLoginHelper.SPEC_FOUR, composer, integer);
            Updaters.markReused(composer);
            Updaters.set(DeviceLoginHelper.SPEC_ONE, composer, measured);
            String accountName = account.accountName;
            // A null accountName goes to Checks.fail after the column node is opened but before
            // any text is emitted.
            if (accountName == null) {
              Checks.fail("Required value was null.");
              return null;
            }

            // The own-account line formats accountName into its resource. The target line below
            // formats the details' account and target names, in that order.
            String s = ResourceUtils.stringResourceWithArgs(R.string.account_device_approval_own_account, new Object[]{accountName}, composer);
            TextStyleSpec secondary = TypographyDefaults.secondaryStyle;
            long p = colors.inkTertiary;
            // Tagged with a test tag so UI tests can find this text; the target line has its own
            // tag.
            TextComposables.text(s, PainterUtils.testTag(Modifier.Companion, "account.device-approval.account"), p, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, secondary, composer, 48, 0, 131064);
            String s1 = ResourceUtils.stringResourceWithArgs(R.string.account_device_approval_target, new Object[]{details.accountName, details.targetName}, composer);
            TextStyleSpec bodyStyle = TypographyDefaults.cardTitleStyle;
            long l1 = colors.inkStrong;
            TextComposables.text(s1, PainterUtils.testTag(Modifier.Companion, "account.device-approval.target"), l1, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 48, 0, 131064);
            // The free-text message reuses the secondary style and tertiary ink but carries no
            // test tag.
            TextComposables.text(details.message, null, colors.inkTertiary, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, secondary, composer, 0, 0, 131066);
            composer.endGroup(true);
          } else {
            composer.skipToGroupEnd();
          }

          return UnitValue.INSTANCE;
        }
      case 6:{
          ApprovalSheetState sheetState = (ApprovalSheetState) this.payload3;
          Supplier onClose = (Supplier) this.payload1;
          Consumer onAction = (Consumer) this.payload2;
          Composer composer = (Composer) composerArg;
          int flagValue = (Integer) flagsArg;
          if (composer.shouldExecute(flagValue & 1, (flagValue & 3) != 2)) {
            // Full width, then window insets, then safe drawing padding, then 24 horizontal
            // padding, then 24 as paddingEachOrZero's fourth value, and finally a test tag on the
            // whole sheet.
            Modifier modifierArg = PainterUtils.testTag(SharedUtils.paddingEachOrZero(SharedUtils.paddingSymmetricOrZero(SafeScaffold.safeDrawing(InsetsModifiers.windowInsetsPadding(DimensionTokens.fillMaxWidth(Modifier.Companion, 1.0F), InsetsModifiers.rememberInsets(composer), true)), 24.0F, 0.0F, 2), 0.0F, 0.0F, 0.0F, 24.0F, 7), "account.device-approval.sheet");
            LayoutPolicy measurePolicy = LayoutPolicies.measurePolicy(new SpacedArrangement(12.0F, true, new AlignHelper(1)), Alignments.START, composer, 6);
            int keyHash = Long.hashCode(composer.compositeKeyHash);
            PersistentHashMap locals = composer.currentCompositionLocalMap();
            Modifier measured = ComposeWidgets.materialize(composer, modifierArg);
            composer.startReusableNode();
            if (composer.inserting) {
              composer.createNode(NodeFactories.LAYOUT_NODE);
            } else {
              composer.useNode();
            }

            Updaters.set(DeviceLoginHelper.SPEC_THREE, composer, measurePolicy);
            Updaters.set(DeviceLoginHelper.SPEC_TWO, composer, locals);
            Integer integer = keyHash;
            Updaters.set(DeviceLoginHelper.SPEC_FOUR, composer, integer);
            Updaters.markReused(composer);
            Updaters.set(DeviceLoginHelper.SPEC_ONE, composer, measured);
            // Keyed on both callbacks with the non-short-circuit |, so either callback changing
            // rebuilds the ApprovalActions passed to the sheet actions.
            boolean changed = composer.changed(onClose) | composer.changed(onAction);
            Object lambda = composer.rememberedValue();
            if (changed || lambda == EmptyStack.EMPTY) {
              lambda = new ApprovalActions(24, onClose, onAction);
              composer.updateRememberedValue(lambda);
            }

            ReceiverRegistrar.approvalSheetActions(sheetState, (Consumer) lambda, composer, 0);
            // The close button reuses onClose directly, alongside the actions built above.
            ActionButtons.primaryButton(ResourceUtils.stringResource(R.string.settings_close, composer), "account.device-approval.close", false, false, onClose, composer, 3120, 4);
            composer.endGroup(true);
          } else {
            composer.skipToGroupEnd();
          }

          return UnitValue.INSTANCE;
        }
      case 7:{
          BillingResult result = (BillingResult) this.payload1;
          BillingPurchaseManager manager = (BillingPurchaseManager) this.payload2;
          String s = (String) this.payload3;
          // Here the first argument is the purchase query result and the second is the purchase
          // list, not a Composer and flags.
          BillingResult purchaseResult = (BillingResult) composerArg;
          List list = (List) flagsArg;
          purchaseResult.getClass();
          list.getClass();
          boolean activated = false;
          // activated turns true only when the query succeeded (responseCode 0) and the list holds
          // a record whose productId equals payload3 and that is acknowledged.
          activated:
          if (purchaseResult.responseCode == 0) {
            Iterable iterable = (Iterable) list;
            // An empty collection skips the scan entirely, so activated stays false. A
            // non-Collection Iterable is always scanned.
            if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
              Iterator iterator = iterable.iterator();
              PurchaseRecord record;
              do {
                if (!iterator.hasNext()) {
                  break activated;
                }

                record = (PurchaseRecord) iterator.next();
              } while (!record.productId.equals(s) || !record.acknowledged);

              activated = true;
            }
          }

          int code = result.responseCode;
          Set productIds = ProductIdSets.PREMIUM;
          // Either signal is enough. For example, a payload1 code of 7 with an acknowledged
          // matching record in a successful query still shows activation. A payload1 code of 7
          // with no such record reports payload1 as the error.
          if (code == 0 || activated) {
            manager.showActivated();
          } else {
            manager.reportBillingError(result);
          }

          return UnitValue.INSTANCE;
        }
      case 8:{
          ChoiceModel choice = (ChoiceModel) this.payload3;
          Supplier onFirst = (Supplier) this.payload1;
          Supplier onSecond = (Supplier) this.payload2;
          Composer composer = (Composer) composerArg;
          ((Integer) flagsArg).getClass();
          int i = AppHelpers.spreadBits(1);
          // Flags are replaced by spreadBits(1), and the modifier is fixed to the empty
          // Modifier.Companion.
          ChoiceRows.choiceDialog(choice, onFirst, onSecond, Modifier.Companion, composer, i);
          return UnitValue.INSTANCE;
        }
      case 9:{
          LifecycleEvent event = (LifecycleEvent) this.payload3;
          LifecycleStore store = (LifecycleStore) this.payload1;
          Supplier onDone = (Supplier) this.payload2;
          Composer composer = (Composer) composerArg;
          ((Integer) flagsArg).getClass();
          // Flags become spreadBits(7) for this settings row.
          ReceiverRegistrar.settingsRow(event, store, onDone, composer, AppHelpers.spreadBits(7));
          return UnitValue.INSTANCE;
        }
      case 10:{
          List list = (List) this.payload3;
          MyWayColors colors = (MyWayColors) this.payload1;
          LinkKind kind = (LinkKind) this.payload2;
          Composer composer = (Composer) composerArg;
          int flagValue = (Integer) flagsArg;
          if (composer.shouldExecute(flagValue & 1, (flagValue & 3) != 2)) {
            // Picks the label by the enum's ordinal. The list must hold at least ordinal + 1
            // entries, or get throws.
            String s = (String) list.get(kind.ordinal());
            TextStyleSpec bodyStyle = TypographyDefaults.bodyStyle;
            TextComposables.text(s, null, colors.inkStrong, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 0, 0, 131066);
          } else {
            composer.skipToGroupEnd();
          }

          return UnitValue.INSTANCE;
        }
      case 11:{
          LinkKind kind = (LinkKind) this.payload3;
          LinkKind kind1 = (LinkKind) this.payload2;
          MyWayColors colors = (MyWayColors) this.payload1;
          Composer composer = (Composer) composerArg;
          int flagValue = (Integer) flagsArg;
          if (composer.shouldExecute(flagValue & 1, (flagValue & 3) != 2)) {
            boolean z = false;
            // The switch shows as checked only when both payloads are the same LinkKind constant,
            // compared by identity.
            if (kind == kind1) {
              z = true;
            }

            long accent = colors.accent;
            long inkTertiary = colors.inkTertiary;
            long unspecified = LongUtils.UNSPECIFIED;
            ColorScheme themeColors = (ColorScheme) composer.consume(ColorSchemeKt.a);
            ToggleColors toggleColors = themeColors.toggleColors;
            ToggleColors preferred = toggleColors;
            // Lazily build and cache the theme's default toggle colours.
            if (toggleColors == null) {
              // Once stored on themeColors, later switches under the same colour scheme reuse this
              // object. Its disabled entries are primary and secondary at 38% alpha.
              toggleColors = new ToggleColors(ColorSchemeKt.colorOf(themeColors, ColorRole.OnSurface), ColorSchemeKt.colorOf(themeColors, ColorRole.OnSurfaceVariant), LongUtils.withAlpha(0.38F, ColorSchemeKt.colorOf(themeColors, ColorRole.Primary)), LongUtils.withAlpha(0.38F, ColorSchemeKt.colorOf(themeColors, ColorRole.Secondary)));
              preferred = toggleColors;
              themeColors.toggleColors = toggleColors;
            }

            // Each slot takes the theme's colour when the given value equals 16L and the given
            // value otherwise. accent and inkTertiary usually pass through, while the two disabled
            // slots depend on LongUtils.UNSPECIFIED.
            long l1 = accent == 16L ? preferred.selectedColor : accent;
            long l2 = inkTertiary == 16L ? preferred.unselectedColor : inkTertiary;
            long l3 = unspecified == 16L ? preferred.disabledSelectedColor : unspecified;
            long l4 = unspecified == 16L ? preferred.disabledUnselectedColor : unspecified;
            // A new ToggleColors is built on every execution. The switch receives the checked
            // state and these colours.
            ComposeWidgets.switchControl(z, null, false, new ToggleColors(l1, l2, l3, l4), composer, 48, 44);
          } else {
            composer.skipToGroupEnd();
          }

          return UnitValue.INSTANCE;
        }
      case 12:{
          Consumer onChange = (Consumer) this.payload3;
          Supplier onBack = (Supplier) this.payload1;
          Supplier onSave = (Supplier) this.payload2;
          Composer composer = (Composer) composerArg;
          ((Integer) flagsArg).getClass();
          // Flags become spreadBits(433), and the three callbacks pass through unchanged.
          DialogBlocks.dialogButtons(onChange, onBack, onSave, composer, AppHelpers.spreadBits(433));
          return UnitValue.INSTANCE;
        }
      case 13:{
          FilterViewModel filter = (FilterViewModel) this.payload3;
          FilterState state = (FilterState) this.payload1;
          Supplier onClick = (Supplier) this.payload2;
          Composer composer = (Composer) composerArg;
          ((Integer) flagsArg).getClass();
          // Same forwarding, with spreadBits(1) as flags, for the filter list.
          DialogBlocks.filterList(filter, state, onClick, composer, AppHelpers.spreadBits(1));
          return UnitValue.INSTANCE;
        }
      case 14:{
          FilterViewModel filter = (FilterViewModel) this.payload3;
          FilterState state = (FilterState) this.payload1;
          ValueHolder3 holder = (RegionState) this.payload2;
          Composer composer = (Composer) composerArg;
          int flagValue = (Integer) flagsArg;
          if (composer.shouldExecute(flagValue & 1, (flagValue & 3) != 2)) {
            // The dialog state is read from the holder on each execution, so the detail follows
            // the holder's current value. Flags passed on are 0.
            DialogBlocks.filterDetail((DialogState) holder.getValue(), filter, state, composer, 0);
          } else {
            composer.skipToGroupEnd();
          }

          return UnitValue.INSTANCE;
        }
      case 15:{
          DialogState dialog = (DialogState) this.payload3;
          FilterViewModel filter = (FilterViewModel) this.payload1;
          FilterState state = (FilterState) this.payload2;
          Composer composer = (Composer) composerArg;
          ((Integer) flagsArg).getClass();
          // The same target as variant 14, but the dialog state is fixed at construction instead
          // of read from a holder.
          DialogBlocks.filterDetail(dialog, filter, state, composer, AppHelpers.spreadBits(1));
          return UnitValue.INSTANCE;
        }
      case 16:{
          DialogState dialog = (DialogState) this.payload3;
          FilterViewModel filter = (FilterViewModel) this.payload1;
          Supplier onClick = (Supplier) this.payload2;
          Composer composer = (Composer) composerArg;
          ((Integer) flagsArg).getClass();
          // Forwards to the filter actions with spreadBits(1) as flags.
          DialogBlocks.filterActions(dialog, filter, onClick, composer, AppHelpers.spreadBits(1));
          return UnitValue.INSTANCE;
        }
      case 17:{
          FlingState flingState = (FlingState) this.payload3;
          FlingScroller scroller = (FlingScroller) this.payload1;
          NestedFlingHelper helper = (NestedFlingHelper) this.payload2;
          float value = (Float) composerArg;
          ((Float) flagsArg).getClass();
          // The distance from the stored offset to the new value is given a direction and turned
          // into an axis vector, then dispatched through the helper's scroller.
          long vScrolled = scroller.fromAxisFloat(scroller.applyDirection(value - flingState.offset));
          FlingScroller preFlingScroller = helper.scroller;
          float vRemaining = scroller.applyDirection(scroller.toAxisFloat(preFlingScroller.dispatchScroll(preFlingScroller.getScrollSource(), vScrolled, 1)));
          // offset grows only by what dispatchScroll returned, mapped back to a float. For
          // example, offset 10 and value 25 send 15. If the result maps back to 12, offset becomes
          // 22 and the next call with 30 sends 8.
          flingState.offset += vRemaining;
          return UnitValue.INSTANCE;
        }
      case 18:{
          MenuState scope = (MenuState) this.payload3;
          Consumer callback = (Consumer) this.payload2;
          MyWayColors colors = (MyWayColors) this.payload1;
          Composer composer = (Composer) composerArg;
          int flagValue = (Integer) flagsArg;
          if (composer.shouldExecute(flagValue & 1, (flagValue & 3) != 2)) {
            float unusedSpacing = Dimensions.UNSPECIFIED;
            // Padding comes from PaddingSpec(16, 8, 16, 16). The column below stacks the header, a
            // spacer and the server selector with no added spacing.
            Modifier paddedModifier = SharedUtils.paddingValues(Modifier.Companion, new PaddingSpec(16.0F, 8.0F, 16.0F, 16.0F));
            LayoutPolicy columnPolicy = LayoutPolicies.measurePolicy(Arrangements.TOP, Alignments.START, composer, 0);
            int key = Long.hashCode(composer.compositeKeyHash);
            PersistentHashMap locals = composer.currentCompositionLocalMap();
            Modifier measured = ComposeWidgets.materialize(composer, paddedModifier);
            composer.startReusableNode();
            if (composer.inserting) {
              composer.createNode(NodeFactories.LAYOUT_NODE);
            } else {
              composer.useNode();
            }

            Updaters.set(DeviceLoginHelper.SPEC_THREE, composer, columnPolicy);
            Updaters.set(DeviceLoginHelper.SPEC_TWO, composer, locals);
            Integer integer = key;
            Updaters.set(DeviceLoginHelper.SPEC_FOUR, composer, integer);
            Updaters.markReused(composer);
            Updaters.set(DeviceLoginHelper.SPEC_ONE, composer, measured);
            // Both scaffold slots are composable lambdas with fixed keys, so their identity
            // survives recomposition.
            SafeScaffold.scaffold(ComposableLambdas.composableLambda(1872970028, new SectionLabel(colors, 3), composer), ComposableLambdas.composableLambda(-606509779, new ServiceHandlerTask(26, callback), composer), composer, 54);
            AppHelpers.EmptyStateBox(composer, DimensionTokens.padding(Modifier.Companion, 12.0F));
            ServerStatus serverStatus = scope.status;
            // A null status shows the plain selector, and any status shows the selector with that
            // status. The two distinct group keys make a switch tear down one subtree and build
            // the other.
            if (serverStatus == null) {
              composer.startReplaceableGroup(-557426558);
              Modifier fillModifier = DimensionTokens.fillWidth(Modifier.Companion, 0.0F, 1);
              Role interaction = new Role(0);
              boolean changed = composer.changed(callback);
              Object clickLambda = composer.rememberedValue();
              if (changed || clickLambda == EmptyStack.EMPTY) {
                // The action kind differs between the branches (1 here, 2 below), while both are
                // keyed on callback.
                clickLambda = new ServerClickAction(1, callback);
                composer.updateRememberedValue(clickLambda);
              }

              Modifier selectorModifier = PainterUtils.testTag(SurfaceStyles.clickable(fillModifier, false, null, interaction, (Supplier) clickLambda, 11), "home.server.selector");
              ServerSelectorViews.serverSelector(selectorModifier, composer, 0);
              composer.endGroup(false);
            } else {
              composer.startReplaceableGroup(-557101182);
              Modifier fillModifier = DimensionTokens.fillWidth(Modifier.Companion, 0.0F, 1);
              Role interaction = new Role(0);
              boolean changed = composer.changed(callback);
              Object clickLambda = composer.rememberedValue();
              if (changed || clickLambda == EmptyStack.EMPTY) {
                clickLambda = new ServerClickAction(2, callback);
                composer.updateRememberedValue(clickLambda);
              }

              Modifier selectorModifier = PainterUtils.testTag(SurfaceStyles.clickable(fillModifier, false, null, interaction, (Supplier) clickLambda, 11), "home.server.selector");
              ServerSelectorViews.serverSelectorWithStatus(serverStatus, selectorModifier, composer, 0);
              composer.endGroup(false);
            }

            composer.endGroup(true);
          } else {
            composer.skipToGroupEnd();
          }

          return UnitValue.INSTANCE;
        }
      case 19:{
          PingState label = (PingState) this.payload1;
          Modifier modifierArg = (Modifier) this.payload2;
          String s = (String) this.payload3;
          Composer composer = (Composer) composerArg;
          ((Integer) flagsArg).getClass();
          // Forwards the ping label with spreadBits(1) as flags.
          PingRowUi.renderPingLabel(label, modifierArg, s, composer, AppHelpers.spreadBits(1));
          return UnitValue.INSTANCE;
        }
      case 20:{
          ServerBadge badge = (ServerBadge) this.payload1;
          Modifier modifierArg = (Modifier) this.payload2;
          String s = (String) this.payload3;
          Composer composer = (Composer) composerArg;
          ((Integer) flagsArg).getClass();
          // Forwards the server badge with spreadBits(1) as flags.
          ServerBadgeUi.renderServerBadge(badge, modifierArg, s, composer, AppHelpers.spreadBits(1));
          return UnitValue.INSTANCE;
        }
      case 21:{
          ServerStatus statusState = (ServerStatus) this.payload3;
          Consumer callback = (Consumer) this.payload1;
          Modifier modifierArg = (Modifier) this.payload2;
          Composer composer = (Composer) composerArg;
          ((Integer) flagsArg).getClass();
          // Forwards the status message with spreadBits(1) as flags.
          PlatformUtils.ServerStatusMessage(statusState, callback, modifierArg, composer, AppHelpers.spreadBits(1));
          return UnitValue.INSTANCE;
        }
      case 22:{
          // The server list is read from the ServerItem on each execution, and payload3 holds the
          // id of the row to mark as selected.
          ArrayList servers = ((ServerItem) this.payload1).servers;
          Consumer callback = (Consumer) this.payload2;
          String s = (String) this.payload3;
          Composer composer = (Composer) composerArg;
          int flagValue = (Integer) flagsArg;
          if (composer.shouldExecute(flagValue & 1, (flagValue & 3) != 2)) {
            Modifier paddedModifier = SharedUtils.paddingSymmetricOrZero(Modifier.Companion, 16.0F, 0.0F, 2);
            LayoutPolicy columnPolicy = LayoutPolicies.measurePolicy(Arrangements.TOP, Alignments.START, composer, 0);
            int key = Long.hashCode(composer.compositeKeyHash);
            PersistentHashMap locals = composer.currentCompositionLocalMap();
            Modifier measured = ComposeWidgets.materialize(composer, paddedModifier);
            composer.startReusableNode();
            if (composer.inserting) {
              composer.createNode(NodeFactories.LAYOUT_NODE);
            } else {
              composer.useNode();
            }

            Updaters.set(DeviceLoginHelper.SPEC_THREE, composer, columnPolicy);
            Updaters.set(DeviceLoginHelper.SPEC_TWO, composer, locals);
            Integer integer = key;
            Updaters.set(DeviceLoginHelper.SPEC_FOUR, composer, integer);
            Updaters.markReused(composer);
            Updaters.set(DeviceLoginHelper.SPEC_ONE, composer, measured);
            composer.startReplaceableGroup(-1380188939);
            // The size is read once before the loop, while position walks the list. index tracks
            // the same count for the overflow guard and the divider check.
            int size = servers.size();
            int index = 0;
            int position = 0;
            while (position < size) {
              Object item = servers.get(position);
              position++;
              int nextIndex = index + 1;
              if (index < 0) {
                ResourceUtils.throwIndexOverflow();
                throw null;
              }

              ServerRow row = (ServerRow) item;
              // Two consumers are remembered per row, both built from callback and keyed on it
              // separately. Kind 14 serves selection and kind 15 serves the second row action.
              boolean changedAction = composer.changed(callback);
              Object clickAction = composer.rememberedValue();
              if (changedAction || clickAction == EmptyStack.EMPTY) {
                clickAction = new ClickHandlerFactory(14, callback);
                composer.updateRememberedValue(clickAction);
              }

              Consumer onSelect = (Consumer) clickAction;
              boolean changedAction1 = composer.changed(callback);
              Object favoriteAction = composer.rememberedValue();
              if (changedAction1 || favoriteAction == EmptyStack.EMPTY) {
                favoriteAction = new ClickHandlerFactory(15, callback);
                composer.updateRememberedValue(favoriteAction);
              }

              // A row is marked selected when CollectionChecks.areEqual finds its id equal to
              // payload3.
              PingRowUi.renderServerRow(row, onSelect, (Consumer) favoriteAction, null, CollectionChecks.areEqual(row.id, s), composer, 0);
              // Dividers go between rows only. Their colour comes from the MyWayColors composition
              // local, not from a payload.
              if (index != servers.size() - 1) {
                composer.startReplaceableGroup(-461311624);
                DialogBlocks.divider(null, 1.0F, ((MyWayColors) composer.consume(ThemeLocals.localColors)).borderCard, composer, 48, 1);
                composer.endGroup(false);
              } else {
                composer.startReplaceableGroup(-461192460);
                composer.endGroup(false);
              }

              index = nextIndex;
            }

            composer.endGroup(false);
            composer.endGroup(true);
          } else {
            composer.skipToGroupEnd();
          }

          return UnitValue.INSTANCE;
        }
      case 23:{
          DialogAction action = (DialogAction) this.payload3;
          Consumer callback = (Consumer) this.payload1;
          Consumer secondCallback = (Consumer) this.payload2;
          Composer composer = (Composer) composerArg;
          ((Integer) flagsArg).getClass();
          // Forwards the action with both callbacks, using spreadBits(1) as flags.
          Coroutines.renderAction(action, callback, secondCallback, composer, AppHelpers.spreadBits(1));
          return UnitValue.INSTANCE;
        }
      case 24:{
          ArrayList list = (ArrayList) this.payload3;
          AppLanguage search = (AppLanguage) this.payload1;
          Consumer callback = (Consumer) this.payload2;
          Composer composer = (Composer) composerArg;
          ((Integer) flagsArg).getClass();
          // Forwards the list with spreadBits(385) as flags.
          AppUtils.renderDeviceList(list, search, callback, composer, AppHelpers.spreadBits(385));
          return UnitValue.INSTANCE;
        }
      case 25:{
          SplashState splash = (SplashState) this.payload3;
          Consumer callback = (Consumer) this.payload1;
          Modifier modifierArg = (Modifier) this.payload2;
          Composer composer = (Composer) composerArg;
          ((Integer) flagsArg).getClass();
          // Forwards the splash state with spreadBits(1) as flags.
          Launcher.splashScreen(splash, callback, modifierArg, composer, AppHelpers.spreadBits(1));
          return UnitValue.INSTANCE;
        }
      case 26:{
          String s = (String) this.payload3;
          String s1 = (String) this.payload1;
          Consumer callback = (Consumer) this.payload2;
          Composer composer = (Composer) composerArg;
          int flagValue = (Integer) flagsArg;
          if (composer.shouldExecute(flagValue & 1, (flagValue & 3) != 2)) {
            // Remembered with no keys, so one LinkHandler(17) is built on the first pass and
            // reused afterwards.
            Object lambda = composer.rememberedValue();
            if (lambda == EmptyStack.EMPTY) {
              lambda = new LinkHandler(17);
              composer.updateRememberedValue(lambda);
            }

            CollectionChecks.labeledValue(s, s1, callback, (Supplier) lambda, composer, 3072);
          } else {
            composer.skipToGroupEnd();
          }

          return UnitValue.INSTANCE;
        }
      case 27:{
          SubscriptionItem subscription = (SubscriptionItem) this.payload3;
          MenuState scope = (MenuState) this.payload1;
          Consumer callback = (Consumer) this.payload2;
          Composer composer = (Composer) composerArg;
          int flagValue = (Integer) flagsArg;
          if (composer.shouldExecute(flagValue & 1, (flagValue & 3) != 2)) {
            float unusedSpacing = Dimensions.UNSPECIFIED;
            // A row with 6 between children, centred vertically, with no size modifier of its own.
            RowPolicy content = RowLayouts.rowLayout(new SpacedArrangement(6.0F, true, new AlignHelper(1)), Alignments.CENTER_VERTICALLY, composer, 54);
            int keyHash = Long.hashCode(composer.compositeKeyHash);
            PersistentHashMap locals = composer.currentCompositionLocalMap();
            Modifier measured = ComposeWidgets.materialize(composer, Modifier.Companion);
            composer.startReusableNode();
            if (composer.inserting) {
              composer.createNode(NodeFactories.LAYOUT_NODE);
            } else {
              composer.useNode();
            }

            Updaters.set(DeviceLoginHelper.SPEC_THREE, composer, content);
            Updaters.set(DeviceLoginHelper.SPEC_TWO, composer, locals);
            Integer integer = keyHash;
            Updaters.set(DeviceLoginHelper.SPEC_FOUR, composer, integer);
            Updaters.markReused(composer);
            Updaters.set(DeviceLoginHelper.SPEC_ONE, composer, measured);
            // An inactive subscription shows the expand toggle, driven by scope.expanded, plus the
            // more-actions button. An active one shows a single labelled action instead, and each
            // branch has its own group key.
            if (!subscription.active) {
              composer.startReplaceableGroup(525156261);
              boolean isExpanded = scope.expanded;
              boolean changed = composer.changed(callback);
              Object clickLambda = composer.rememberedValue();
              if (changed || clickLambda == EmptyStack.EMPTY) {
                clickLambda = new ServerClickAction(16, callback);
                composer.updateRememberedValue(clickLambda);
              }

              ToggleRows.toggleRow(0, (Supplier) clickLambda, composer, null, isExpanded);
              SubscriptionMenuKt.MoreActionsButton(scope, callback, null, composer, 0);
              composer.endGroup(false);
            } else {
              composer.startReplaceableGroup(525486659);
              String s = ResourceUtils.stringResource(R.string.home_account_open, composer);
              boolean changed = composer.changed(callback);
              Object clickLambda = composer.rememberedValue();
              if (changed || clickLambda == EmptyStack.EMPTY) {
                // This action kind is 17, while the inactive branch uses 16. Both are rebuilt when
                // callback changes.
                clickLambda = new ServerClickAction(17, callback);
                composer.updateRememberedValue(clickLambda);
              }

              Modifier labelModifier = PainterUtils.testTag(DimensionTokens.fillWidth(Modifier.Companion, 0.0F, 1), "home.account.open");
              // Receives the open label, a full-width tagged modifier and the remembered click
              // action.
              is2.f(s, labelModifier, false, true, (Supplier) clickLambda, composer, 384, 0);
              composer.endGroup(false);
            }

            composer.endGroup(true);
          } else {
            composer.skipToGroupEnd();
          }

          return UnitValue.INSTANCE;
        }
      case 28:
        // Variant 28 keeps its body in a separate method; it receives the same two arguments.
        return this.composeLegalContent(composerArg, flagsArg);
      // Every variant not matched above lands here, including negative values and those above 28.
      default:{
          ConnectionScreenState state = (ConnectionScreenState) this.payload3;
          ConnectionManager mgr = (ConnectionManager) this.payload1;
          ComposableLambdaImpl content = (ComposableLambdaImpl) this.payload2;
          Composer composer = (Composer) composerArg;
          int flagValue = (Integer) flagsArg;
          if (composer.shouldExecute(flagValue & 1, (flagValue & 3) != 2)) {
            ConnectionKey vpnViewModel = state.key;
            // Two effects are built from the same state with last arguments 0 and 1. Each is
            // rebuilt when state is a different instance, and each runs keyed on state.key.
            boolean changed = composer.changedInstance(state);
            Object fetchLambda = composer.rememberedValue();
            if (changed || fetchLambda == EmptyStack.EMPTY) {
              fetchLambda = new FlowEffect(state, null, 0);
              composer.updateRememberedValue(fetchLambda);
            }

            ComposableLambdas.runEffect((SuspendFunction2) fetchLambda, composer, vpnViewModel);
            boolean changed2 = composer.changedInstance(state);
            Object peerDefaultsLambda = composer.rememberedValue();
            if (changed2 || peerDefaultsLambda == EmptyStack.EMPTY) {
              peerDefaultsLambda = new FlowEffect(state, null, 1);
              composer.updateRememberedValue(peerDefaultsLambda);
            }

            ComposableLambdas.runEffect((SuspendFunction2) peerDefaultsLambda, composer, vpnViewModel);
            // Rendering happens after both effects are registered, with the same key and flags 0.
            mgr.renderFlow(vpnViewModel, content, composer, 0);
          } else {
            composer.skipToGroupEnd();
          }

          return UnitValue.INSTANCE;
        }
    }
  }

  /**
   * This form matches branches whose payload3 is a String, such as 0, 1 and 7.
   */
  public LegalSheetContent(int variant, Object payload1, Object payload2, String payload3) {
    this.variant = variant;
    this.payload1 = payload1;
    this.payload2 = payload2;
    this.payload3 = payload3;
  }

  /**
   * This form suits branches that read a Modifier from payload2 and a String from payload3, such
   * as 19 and 20. The mask argument is not stored.
   */
  public LegalSheetContent(Object payload1, Modifier payload2, String payload3, int mask, int variant) {
    this.variant = variant;
    this.payload1 = payload1;
    this.payload2 = payload2;
    this.payload3 = payload3;
  }

  /**
   * This form takes the colours last, for branches that read MyWayColors from payload1, such as
   * 10, 11 and 18.
   */
  public LegalSheetContent(Object payload3, Object payload2, MyWayColors payload1, int variant) {
    this.variant = variant;
    this.payload3 = payload3;
    this.payload2 = payload2;
    this.payload1 = payload1;
  }

  /**
   * The argument order is payload3, payload1, payload2, which differs from the field order;
   * callers must follow it.
   */
  public LegalSheetContent(Object payload3, Object payload1, Object payload2, int variant) {
    this.variant = variant;
    this.payload3 = payload3;
    this.payload1 = payload1;
    this.payload2 = payload2;
  }

  /**
   * Same order as the four-argument form, and mask is not stored.
   */
  public LegalSheetContent(Object payload3, Object payload1, Object payload2, int mask, int variant) {
    this.variant = variant;
    this.payload3 = payload3;
    this.payload1 = payload1;
    this.payload2 = payload2;
  }
}
