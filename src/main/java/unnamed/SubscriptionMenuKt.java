/*
 * Compose UI for a subscription's action menu. MoreActionsButton draws a 28-size circular button
 * with a 12-size icon and, while its MenuState is expanded, opens a popup anchored at the top end.
 * SubscriptionMenu shows a dropdown, and SubscriptionActions builds a bordered column of refresh,
 * copy-URL and delete rows. Each row calls onAction through a remembered ServerClickAction, and
 * MenuItem and CompactMenuItem each render one clickable text row. Every function follows the
 * Compose runtime protocol: a restart group, per-parameter change bits in a dirty mask, a skip
 * when nothing relevant changed, and a restart block that reruns it with the same arguments.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import com.lanbemex.vpn.R;

import java.time.format.DateTimeFormatter;

public abstract class SubscriptionMenuKt {
    public static final long dividerColor;
    public static final float menuTextPadding;
    public static final float menuIconPadding;

    public static final void SubscriptionActions(final Consumer onAction, final boolean isFirst, Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(1865750148);
        // The change bits work like this: onAction adds 4 if it changed and 2 otherwise, isFirst
        // adds 32 or 16, and 0x180 fixes the modifier slot, which is not compared.
        int dirty = changed | (composer.changedInstance(onAction) ? 4 : 2) | (composer.changedBoolean(isFirst) ? 32 : 16) | 0x180;
        Modifier usedModifier;
        // Mask 147 keeps bit 0 and the low bits of the three parameter slots. The result equals
        // 146 only when onAction and isFirst are unchanged and bit 0 is clear. For example,
        // 2|16|0x180 gives 146 and may skip, while a changed isFirst gives 2|32|384, which masks
        // to 130, so the body runs.
        if (composer.shouldExecute(dirty & 1, (dirty & 147) != 146)) {
            MyWayColors appColors = (MyWayColors) composer.consume(AppColorsLocal.LOCAL);
            Modifier.Companion emptyModifier = Modifier.Companion;
            // The menu is at least 200 wide.
            Modifier menuModifier = SizeModifiers.widthIn(emptyModifier, 200.0f, 0.0f, 2);
            ShapeSpec menuShape = Shapes.ROUNDED;
            long j = dividerColor;
            // A shadow of elevation 8 uses dividerColor for both shadow colours, and the content
            // is then clipped to the same rounded shape.
            Modifier k = Objects2.clip(DrawModifiers.shadow(menuModifier, 8.0f, menuShape, false, j, j), menuShape);
            Modifier menuModifier2 = BackgroundModifiers.background(k, appColors.background, menuShape);
            float baseDp = DpValues.base;
            Modifier l = ClickableModifiers.border(menuModifier2, 1.0f, appColors.border, menuShape);
            ColumnPolicy columnPolicy = ColumnLayouts.columnPolicy(Arrangements.TOP, Alignments.START, composer, 0);
            // These steps emit one layout node. The key hash, the local map and the materialized
            // modifier are read first. A node is then created on first insertion or reused, and
            // the measure policy, locals, key hash and modifier are set in that order before the
            // children are emitted.
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            PersistentHashMap localMap = composer.currentLocalMap();
            Modifier it = ComposedModifiers.materialize(composer, l);
            UiNodeCompanion.INSTANCE.getClass();
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(UiNodeFactories.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(NodeSetters.SET_MEASURE_POLICY, composer, columnPolicy);
            NodeUpdater.set(NodeSetters.SET_LOCAL_MAP, composer, localMap);
            Integer keyHash = hashCode;
            NodeUpdater.set(NodeSetters.SET_KEY_HASH, composer, keyHash);
            NodeUpdater.markUpdated(composer);
            NodeUpdater.set(NodeSetters.SET_MODIFIER, composer, it);

            String stringResource = CommonUtils.stringResource(R.string.subscription_menu_refresh, composer);
            long j2 = appColors.text;
            // The refresh row is disabled while isFirst is true.
            boolean z = !isFirst;
            // actionBits equal to 4 means onAction changed, which rebuilds each remembered click
            // action below. Otherwise the stored action is reused, unless the slot is still empty
            // on first composition.
            int actionBits = dirty & 14;
            boolean changedInstance = actionBits == 4;
            Object it2 = composer.rememberedValue();
            EmptyMarker empty = ComposerEmpty.EMPTY;
            if (changedInstance || it2 == empty) {
                it2 = new ServerClickAction(19, onAction);
                composer.updateRememberedValue(it2);
            }
            // A changed1 of 8 leaves bit 16 clear, so MenuItem uses the enabled value passed here.
            MenuItem(stringResource, j2, (Supplier) it2, null, z, composer, 0, 8);
            Dividers.horizontalDivider(null, 1.0f, appColors.border, composer, 48, 1);
            String stringResource2 = CommonUtils.stringResource(R.string.subscription_menu_copy_url, composer);
            long j3 = appColors.text;
            boolean changedInstance2 = actionBits == 4;
            Object it3 = composer.rememberedValue();
            if (changedInstance2 || it3 == empty) {
                it3 = new ServerClickAction(20, onAction);
                composer.updateRememberedValue(it3);
            }
            // A changed1 of 24 includes bit 16, so MenuItem ignores the false argument and treats
            // enabled as true.
            MenuItem(stringResource2, j3, (Supplier) it3, null, false, composer, 0, 24);
            Dividers.horizontalDivider(null, 1.0f, appColors.border, composer, 48, 1);
            String stringResource3 = CommonUtils.stringResource(R.string.subscription_menu_delete, composer);
            // The delete row uses the danger colour instead of the text colour.
            long dealTypeColor = appColors.danger;
            boolean changedInstance3 = actionBits == 4;
            Object it4 = composer.rememberedValue();
            if (changedInstance3 || it4 == empty) {
                it4 = new ServerClickAction(21, onAction);
                composer.updateRememberedValue(it4);
            }
            MenuItem(stringResource3, dealTypeColor, (Supplier) it4, null, false, composer, 0, 24);

            // Closes the column node opened above.
            composer.end(true);
            // After the body runs, the restart block receives Modifier.Companion; when the body is
            // skipped, it keeps the caller's modifier.
            usedModifier = emptyModifier;
        } else {
            composer.skipToGroupEnd();
            usedModifier = modifier;
        }

        // When a restart scope exists, its block reruns this function with the captured arguments
        // and the original changed bits.
        RestartScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new FlagRestarter(changed, 3, onAction, usedModifier, isFirst);
        }
    }

    static {
        // Black at 0.12 alpha, used for both shadow colours of the actions menu.
        dividerColor = ColorUtils.withAlpha(0.12f, ColorUtils.BLACK);
        menuTextPadding = 16.0f;
        menuIconPadding = 16.0f;
    }

    public static final void SubscriptionMenu(final Consumer onAction, Composer composer, int changed) {
        int dirty;
        onAction.getClass();

        composer.startRestartGroup(-1760480915);
        // onAction is compared here only when the caller passed no bits for it (bits 1 and 2 are
        // zero); otherwise the caller's bits are trusted.
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(onAction) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // With mask 3, skipping is possible only when onAction is unchanged (value 2) and bit 0 is
        // clear. For example, dirty 2 may skip and dirty 4 runs.
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            MyWayColors appColors = (MyWayColors) composer.consume(AppColorsLocal.LOCAL);
            boolean changedInstance = (dirty & 14) == 4;
            Object it = composer.rememberedValue();
            if (changedInstance || it == ComposerEmpty.EMPTY) {
                // Remembered action for the dropdown's first argument, rebuilt only when onAction
                // changes.
                it = new ServerClickAction(18, onAction);
                composer.updateRememberedValue(it);
            }
            // The content lambda is keyed -63327882 and captures the colours and onAction.
            DropdownContainer.show((Supplier) it, null, ComposableLambdas.composableLambda(-63327882, new MenuContentLambda(appColors, onAction), composer), composer, 384, 2);
        } else {
            composer.skipToGroupEnd();
        }

        RestartScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new CallbackRestarter(onAction, changed, 2);
        }
    }

    public static final void MenuItem(final String label, final long textColor, final Supplier onClick, Modifier modifier, boolean enabled, Composer composer, int changed, int changed1) {
        composer.startRestartGroup(691802640);
        // dirty5 holds the bits for label (4 or 2), textColor (32 or 16) and onClick (256 or 128);
        // 0xc00 then fixes the modifier slot.
        int dirty5 = changed | (composer.changed(label) ? 4 : 2) | (composer.changedLong(textColor) ? 32 : 16) | (composer.changedInstance(onClick) ? 256 : 128);
        int dirty6 = dirty5 | 0xc00;
        // bit 16 of changed1 means "enabled" was not passed
        int defaultEnabled = changed1 & 16;
        int dirty;
        // When enabled is defaulted, 0x6c00 sets both enabled bits (8192 and 16384) and the
        // modifier bits, so enabled never counts as changed.
        if (defaultEnabled != 0) {
            dirty = dirty5 | 0x6c00;
        } else {
            dirty = dirty6 | (composer.changedBoolean(enabled) ? 16384 : 8192);
        }
        Modifier usedModifier;
        // Mask 9363 is 9362 plus bit 0. Skipping needs label, colour and onClick unchanged, bits
        // 1024 and 8192 set, and bit 0 clear. For example, everything unchanged with enabled
        // defaulted gives 2+16+128+1024+8192 = 9362, so the body may skip. A passed enabled that
        // changed adds 16384 without 8192, so the body runs.
        if (composer.shouldExecute(dirty & 1, (dirty & 9363) != 9362)) {
            // The default is resolved only when the body runs; on a skip, enabled keeps the passed
            // value.
            if (defaultEnabled != 0) {
                enabled = true;
            }
            TextStyleSpec itemStyle = AppTypography.secondaryLightStyle;
            Modifier.Companion emptyModifier = Modifier.Companion;
            Modifier fullWidth = SizeModifiers.fillMaxWidth(emptyModifier, 1.0f);
            DateTimeFormatter formatter = DateFormats.DEFAULT;
            // The row fills the width with a 48 by 48 minimum touch size; whether it is clickable
            // follows enabled, and a click runs onClick.
            Modifier itemModifier = ClickableModifiers.clickable(SizeModifiers.defaultMinSize(fullWidth, 48.0f, 48.0f), enabled, null, new Role(0), onClick, 10);
            float baseDp = DpValues.base;
            // dirty & 14 passes label's bits to text's first slot. dirty << 3 & 896 moves
            // textColor's 16 or 32 to 128 or 256, which is text's third slot. For example, a
            // changed colour (32) becomes 256.
            TextComposable.text(label, DrawModifiers.padding(itemModifier, 16.0f, menuTextPadding), textColor, 0L, null, 0L, null, 0L, 0, false, 1, 0, null, itemStyle, composer, (dirty & 14) | (dirty << 3 & 896), 12607488, 114680);
            usedModifier = emptyModifier;
        } else {
            composer.skipToGroupEnd();
            usedModifier = modifier;
        }

        RestartScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // changed1 is kept so that a restart resolves the enabled default again.
            endRestartGroup.block = new MenuItemRestarter(label, textColor, onClick, usedModifier, enabled, changed, changed1);
        }
    }

    public static final void MoreActionsButton(final MenuState scopeHolder, final Consumer onAction, Modifier modifier, Composer composer, int changed) {
        // getClass() rejects a null onAction with NullPointerException.
        onAction.getClass();

        composer.startRestartGroup(-196900180);
        // scopeHolder is compared by equality and adds 4 or 2, onAction is compared by instance
        // and adds 32 or 16, and 0x180 fixes the modifier slot.
        int dirty2 = changed | (composer.changed(scopeHolder) ? 4 : 2) | (composer.changedInstance(onAction) ? 32 : 16) | 0x180;
        Modifier usedModifier;
        // Same 147 and 146 rule as SubscriptionActions, applied to scopeHolder and onAction.
        if (composer.shouldExecute(dirty2 & 1, (dirty2 & 147) != 146)) {
            MyWayColors appColors = (MyWayColors) composer.consume(AppColorsLocal.LOCAL);
            // Density is read here so the popup's 48 offset can be turned into pixels.
            ScreenDensity density = (ScreenDensity) composer.consume(UiLocals.DENSITY);
            String stringResource = CommonUtils.stringResource(R.string.a11y_subscription_menu, composer);
            // An outer top-start box holds the button and, when the menu is expanded, the popup.
            LayoutPolicy boxPolicy = BoxLayouts.boxPolicy(Alignments.TOP_START, false);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            PersistentHashMap localMap = composer.currentLocalMap();
            Modifier.Companion emptyModifier = Modifier.Companion;
            Modifier it = ComposedModifiers.materialize(composer, emptyModifier);
            UiNodeCompanion.INSTANCE.getClass();
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeFactory nodeFactory = UiNodeFactories.CONSTRUCTOR;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            TwoArgCallback function2 = NodeSetters.SET_MEASURE_POLICY;
            NodeUpdater.set(function2, composer, boxPolicy);
            TwoArgCallback function22 = NodeSetters.SET_LOCAL_MAP;
            NodeUpdater.set(function22, composer, localMap);
            Integer keyHash = hashCode;
            TwoArgCallback function23 = NodeSetters.SET_KEY_HASH;
            NodeUpdater.set(function23, composer, keyHash);
            NodeUpdater.markUpdated(composer);
            TwoArgCallback function24 = NodeSetters.SET_MODIFIER;
            NodeUpdater.set(function24, composer, it);

            // The test tag and a 48 by 48 minimum size give the 28-size circle a larger touch
            // area.
            Modifier it2 = PainterUtils.testTag(emptyModifier, "home.subscription.menu");
            DateTimeFormatter formatter = DateFormats.DEFAULT;
            Modifier modifier2 = SizeModifiers.defaultMinSize(it2, 48.0f, 48.0f);
            Role clickRole = new Role(0);
            // Bits 0x70 hold onAction's state. A value of 32 means it changed, which rebuilds both
            // remembered actions.
            int actionBits = dirty2 & 0x70;
            boolean changedInstance = actionBits == 32;
            Object it3 = composer.rememberedValue();
            EmptyMarker empty = ComposerEmpty.EMPTY;
            if (changedInstance || it3 == empty) {
                it3 = new ServerClickAction(24, onAction);
                composer.updateRememberedValue(it3);
            }
            Modifier it4 = ClickableModifiers.clickable(modifier2, false, null, clickRole, (Supplier) it3, 11);
            // The semantics setter is keyed on the resolved string, so it is rebuilt when the
            // accessibility label text changes.
            boolean changedInstance2 = composer.changed(stringResource);
            Object it5 = composer.rememberedValue();
            if (changedInstance2 || it5 == empty) {
                it5 = new SemanticsLabelSetter(stringResource, 13);
                composer.updateRememberedValue(it5);
            }

            Modifier it6 = SemanticsModifiers.semantics(it4, false, (Consumer) it5);
            AlignmentBias center = Alignments.CENTER;
            // A second, centred box carries the click and the semantics; a third box inside it
            // draws the 28-size circle.
            LayoutPolicy boxPolicy2 = BoxLayouts.boxPolicy(center, false);
            int hashCode2 = Long.hashCode(composer.compoundKeyHash);
            PersistentHashMap localMap2 = composer.currentLocalMap();
            Modifier it7 = ComposedModifiers.materialize(composer, it6);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(function2, composer, boxPolicy2);
            NodeUpdater.set(function22, composer, localMap2);
            KeyHashUpdater.setKeyHash(hashCode2, composer, function23, composer);
            NodeUpdater.set(function24, composer, it7);

            float baseDp = DpValues.base;
            Modifier it8 = BackgroundModifiers.background(SizeModifiers.size(emptyModifier, 28.0f), appColors.buttonBackground, Shapes.CIRCLE);
            LayoutPolicy boxPolicy3 = BoxLayouts.boxPolicy(center, false);
            int hashCode3 = Long.hashCode(composer.compoundKeyHash);
            PersistentHashMap localMap3 = composer.currentLocalMap();
            Modifier it9 = ComposedModifiers.materialize(composer, it8);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(function2, composer, boxPolicy3);
            NodeUpdater.set(function22, composer, localMap3);
            KeyHashUpdater.setKeyHash(hashCode3, composer, function23, composer);
            NodeUpdater.set(function24, composer, it9);

            Painter moreIcon = BitUtil.painterResource(R.drawable.ic_more_horiz, 0, composer);
            long j = appColors.iconTint;
            // The icon is drawn at size 12 in iconTint.
            IconComposable.icon(moreIcon, null, SizeModifiers.size(emptyModifier, 12.0f), j, composer, 440, 0);
            // These two ends close the circle box and then the clickable box, in reverse order of
            // opening.
            composer.end(true);
            composer.end(true);
            if (scopeHolder.expanded) {
                // The expanded and collapsed branches use separate replace groups, which keeps the
                // slot layout consistent when expanded toggles.
                composer.startReplaceGroup(-1970010568);
                AlignmentBias topEnd = Alignments.TOP_END;
                // Masking keeps only the low 32 bits of the pixel value and leaves the high 32
                // bits zero. For example, at density 2.75 roundToPx(48) is 132, so offset is 132.
                long offset = density.roundToPx(48.0f) & 4294967295L;
                boolean changedInstance3 = actionBits == 32;
                Object it10 = composer.rememberedValue();
                if (changedInstance3 || it10 == empty) {
                    it10 = new ServerClickAction(25, onAction);
                    composer.updateRememberedValue(it10);
                }

                // The popup takes a remembered ServerClickAction(25) that is rebuilt when onAction
                // changes. Its content lambda captures onAction and scopeHolder.
                Popups.popup(topEnd, offset, (Supplier) it10, new ConstLambda(30), ComposableLambdas.composableLambda(752593550, new PairLambda(6, onAction, scopeHolder), composer), composer, 27654);

                composer.end(false);
            } else {
                composer.startReplaceGroup(-1969299428);
                composer.end(false);
            }

            // Closes the outer box.
            composer.end(true);
            usedModifier = emptyModifier;
        } else {
            composer.skipToGroupEnd();
            usedModifier = modifier;
        }

        RestartScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new PairModifierRestarter(scopeHolder, onAction, usedModifier, changed, 3);
        }
    }

    public static final void CompactMenuItem(final String label, final long textColor, final Supplier onClick, Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(1616740669);
        // Same bit layout as MenuItem but with no enabled slot. Mask 0x493 (1171) compared with
        // 1170 allows skipping only when label, colour and onClick are unchanged and bit 0 is
        // clear.
        int dirty = changed | (composer.changed(label) ? 4 : 2) | (composer.changedLong(textColor) ? 32 : 16) | (composer.changedInstance(onClick) ? 256 : 128) | 0xc00;
        Modifier usedModifier;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            TextStyleSpec itemStyle = AppTypography.secondaryLightStyle;
            DateTimeFormatter formatter = DateFormats.DEFAULT;
            Modifier.Companion emptyModifier = Modifier.Companion;
            // Unlike MenuItem, the row wraps its content instead of filling the width, and it is
            // padded by 12 and menuIconPadding.
            Modifier itemModifier = ClickableModifiers.clickable(SizeModifiers.defaultMinSize(emptyModifier, 48.0f, 48.0f), false, null, new Role(0), onClick, 11);
            float baseDp = DpValues.base;
            // Uses the same flag shift as MenuItem to move textColor's bits into text's third
            // slot.
            TextComposable.text(label, DrawModifiers.padding(itemModifier, 12.0f, menuIconPadding), textColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, itemStyle, composer, (dirty & 14) | (dirty << 3 & 896), 12582912, 131064);
            usedModifier = emptyModifier;
        } else {
            composer.skipToGroupEnd();
            usedModifier = modifier;
        }

        RestartScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new CompactMenuItemRestarter(label, textColor, onClick, usedModifier, changed);
        }
    }
}
