package unnamed;

import androidx.compose.ui.Modifier;

import com.lanbemex.vpn.R;

import java.util.Collection;
import java.util.List;

/**
 * Draws the autotest screen as a column: status glyph, caption, phase details, then the action
 * button.
 */
public final class AutotestPhaseContent implements TwoArgFunction {
   public final ProxyState model;
   public final boolean compact;
   public final MyWayColors colors;
   public final float progress;
   public final d52 pointerHandler;

   public AutotestPhaseContent(ProxyState model, boolean compact, MyWayColors colors, float progress, d52 pointerHandler) {
      this.model = model;
      this.compact = compact;
      this.colors = colors;
      this.progress = progress;
      this.pointerHandler = pointerHandler;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      Composer composer = (Composer)first;
      int changed = (Integer)second;
      // When the composer reports no work, the body is skipped through skipGroup.
      if (composer.shouldRun(changed & 1, (changed & 3) != 2)) {
         ColorPalette palette = ColorPalette.DEFAULT;
         Modifier padded = SharedUtils.paddingAll(palette, 16.0F);
         LayoutPolicy columnPolicy = ColumnLayouts.policyFor(
            new SpacedArrangement(16.0F, true, new hv(1)), Alignments.columnDefault, composer, 6
         );
         int keyHash = Long.hashCode(composer.keyHash);
         PersistentHashMap locals = composer.localsMap();
         Modifier materialized = Delays.attach(composer, padded);
         // Node setup follows a fixed order: begin, insert or reuse, then policy, locals, key
         // hash, and finally modifier. closeGroup(true) at the end pairs with this beginNode.
         composer.beginNode();
         NodeConstructor constructor = NodeConstructors.layoutNode;
         if (composer.isInserting) {
            composer.insertNode(constructor);
         } else {
            composer.reuseNode();
         }

         NodeSetter setPolicy = DeviceLoginHelper.SPEC_THREE;
         MetadataReader.set(setPolicy, composer, columnPolicy);
         NodeSetter setLocals = DeviceLoginHelper.SPEC_TWO;
         MetadataReader.set(setLocals, composer, locals);
         Integer boxedKeyHash = keyHash;
         NodeSetter setKeyHash = DeviceLoginHelper.SPEC_FOUR;
         MetadataReader.set(setKeyHash, composer, boxedKeyHash);
         MetadataReader.prepare(composer);
         NodeSetter setModifier = DeviceLoginHelper.SPEC_ONE;
         MetadataReader.set(setModifier, composer, materialized);
         ProxyState state = this.model;
         RunState phase = state.phase;
         List entries = state.entries;
         RunState running = RunState.Running;
         int captionRes = R.string.autotest_preparing;
         String caption;
         // Every branch opens and closes its own group, including empty ones, so each phase gives
         // the composer the same structure. Keep the keys distinct per branch.
         if (phase == running) {
            composer.openGroup(1483890659);
            caption = state.caption;
            if (caption == null) {
               // In the Running phase with no caption, the text falls back to autotest_preparing.
               caption = r51.groupedString(composer, -1614699770, R.string.autotest_preparing, composer, false);
            } else {
               composer.openGroup(-1614700545);
               composer.closeGroup(false);
            }

            composer.closeGroup(false);
         } else {
            composer.openGroup(-1614697676);
            r16 titleStyle = AutotestTextStyles.title;
            // Ordinals 1 and 2 keep autotest_preparing. An unexpected ordinal stops rendering and
            // returns null.
            switch (phase.ordinal()) {
               case 0:
                  captionRes = R.string.autotest_scope;
                  break;
               case 1:
               case 2:
                  break;
               case 3:
                  captionRes = R.string.autotest_stopping;
                  break;
               case 4:
                  captionRes = R.string.autotest_completed;
                  break;
               case 5:
                  captionRes = R.string.autotest_interrupted;
                  break;
               case 6:
                  captionRes = R.string.autotest_cancelled;
                  break;
               default:
                  ur6.unexpectedBranch();
                  return null;
            }

            caption = un6.stringRes(captionRes, composer);
            composer.closeGroup(false);
         }

         // Active phases show an indicator. Completed shows "—" when the summary total is 0, "✓"
         // when there are no problems and no failures, and "!" otherwise.
         if (phase.isActive()) {
            composer.openGroup(1484072877);
            Delays.phaseIndicator(0, composer, this.compact);
            composer.closeGroup(false);
         } else if (phase == RunState.Completed) {
            composer.openGroup(1484188321);
            TaggedText.render(
               CommonUtils.summarize(entries).total == 0
                  ? "\u2014"
                  : (CommonUtils.summarize(entries).problems.isEmpty() && state.failures().isEmpty() ? "\u2713" : "!"),
               "outcome-icon",
               AutotestTextStyles.title,
               Delays.outcomeColor(CommonUtils.summarize(entries), state.failures().size(), composer),
               null,
               false,
               composer,
               432,
               48
            );
            composer.closeGroup(false);
         } else {
            composer.openGroup(1484501607);
            composer.closeGroup(false);
         }

         r16 captionStyle = AutotestTextStyles.title;
         MyWayColors themeColors = this.colors;
         TaggedText.render(caption, "phase-caption", captionStyle, themeColors.inkStrong, null, false, composer, 432, 48);
         int ordinal = phase.ordinal();
         EmptyMarker empty = SlotMarkers.EMPTY;
         // Ordinal 0 shows connection count and explanation. Ordinals 1–3 show location and
         // progress, ordinal 4 shows statistics, and other ordinals show nothing.
         if (ordinal != 0) {
            if (ordinal != 1 && ordinal != 2 && ordinal != 3) {
               if (ordinal != 4) {
                  composer.openGroup(-1614626113);
                  composer.closeGroup(false);
               } else {
                  composer.openGroup(-1614630575);
                  AutotestSummary summary = CommonUtils.summarize(entries);
                  Iterable iterable = (Iterable)entries;
                  boolean isCollection = iterable instanceof Collection;
                  int testedCount;
                  // An empty collection gives 0 without iterating.
                  if (isCollection && ((Collection)iterable).isEmpty()) {
                     testedCount = 0;
                  } else {
                     testedCount = 0;
                     for (AutoTestResult entry : (Iterable<AutoTestResult>)iterable) {
                        // Counts entries that are not NotTested, for example three entries with
                        // one NotTested gives testedCount 2 and notTestedCount 1. The increment
                        // wraps past Integer.MAX_VALUE to negative, which raises countOverflow.
                        if (entry.result != EntryResult.NotTested && ++testedCount < 0) {
                           un6.countOverflow();
                           throw null;
                        }
                     }
                  }

                  int notTestedCount;
                  if (isCollection && ((Collection)iterable).isEmpty()) {
                     notTestedCount = 0;
                  } else {
                     notTestedCount = 0;
                     for (AutoTestResult entry : (Iterable<AutoTestResult>)iterable) {
                        if (entry.result == EntryResult.NotTested && ++notTestedCount < 0) {
                           un6.countOverflow();
                           throw null;
                        }
                     }
                  }

                  Delays.statsSummary(summary, testedCount, notTestedCount, "live", state.failures(), composer, 3072);
                  composer.closeGroup(false);
               }
            } else {
               composer.openGroup(1485103317);
               // Location appears only while Running and only when non-null.
               if (phase == running) {
                  composer.openGroup(-1614659457);
                  String location = state.location;
                  if (location == null) {
                     composer.openGroup(1485164386);
                     composer.closeGroup(false);
                  } else {
                     composer.openGroup(1485164387);
                     TaggedText.render(location, "location", AutotestTextStyles.detail, themeColors.inkTertiary, null, false, composer, 432, 48);
                     composer.closeGroup(false);
                  }

                  composer.closeGroup(false);
               } else {
                  composer.openGroup(1485291239);
                  composer.closeGroup(false);
               }

               // The checked/total progress line is hidden during Stopping.
               if (phase != RunState.Stopping) {
                  composer.openGroup(-1614653135);
                  TaggedText.render(
                     un6.formatRes(R.string.autotest_entry_progress, new Object[]{state.checkedCount, state.totalCount}, composer),
                     "entry-progress",
                     AutotestTextStyles.detail,
                     themeColors.accent,
                     null,
                     false,
                     composer,
                     432,
                     48
                  );
                  composer.closeGroup(false);
               } else {
                  composer.openGroup(1485535271);
                  composer.closeGroup(false);
               }

               // Full-width track, 7 units high, fully rounded.
               Modifier track = DimensionTokens.fixedHeight(DimensionTokens.widthFraction(palette, 1.0F), 7.0F);
               long trackColor = themeColors.accentSurface;
               et4 shape = Shapes.FULL;
               Modifier tagged = PainterUtils.tagged(Backgrounds.fill(track, trackColor, shape), "autotest.progress");
               float fraction = this.progress;
               // The semantics block is rebuilt only when progress changed or the slot is still
               // empty. Otherwise the cached one is reused.
               boolean progressChanged = composer.floatChanged(fraction);
               Object semantics = composer.readCached();
               if (progressChanged || semantics == empty) {
                  semantics = new ProgressSemanticsBlock(fraction);
                  composer.writeCached(semantics);
               }

               Modifier withSemantics = Semantics.applyTo(tagged, false, (d52)semantics);
               LayoutPolicy boxPolicy = BoxLayouts.policyFor(Alignments.boxDefault, false);
               int boxKeyHash = Long.hashCode(composer.keyHash);
               PersistentHashMap boxLocals = composer.localsMap();
               Modifier boxModifier = Delays.attach(composer, withSemantics);
               composer.beginNode();
               if (composer.isInserting) {
                  composer.insertNode(constructor);
               } else {
                  composer.reuseNode();
               }

               MetadataReader.set(setPolicy, composer, boxPolicy);
               MetadataReader.set(setLocals, composer, boxLocals);
               Builders.applyKeyHash(boxKeyHash, composer, setKeyHash, composer);
               MetadataReader.set(setModifier, composer, boxModifier);
               // The fill width clamps progress to 0..1, so 1.4 fills the whole track and -0.2
               // fills none.
               BoxLayouts.emptyBox(
                  Backgrounds.fill(
                     DimensionTokens.widthFraction(DimensionTokens.BASE, PlatformUtils.coerceInFloat(fraction, 0.0F, 1.0F)), themeColors.accent, shape
                  ),
                  composer,
                  0
               );
               // Ends the box node begun above. The next call closes the phase group.
               composer.closeGroup(true);
               composer.closeGroup(false);
            }
         } else {
            composer.openGroup(1484678121);
            TaggedText.render(
               un6.stringRes(R.string.autotest_connection_count, composer), "connection-count", AutotestTextStyles.detail, themeColors.inkTertiary, null, false, composer, 432, 48
            );
            TaggedText.render(
               un6.stringRes(R.string.autotest_explanation, composer), "explanation", AutotestTextStyles.body, themeColors.inkTertiary, null, false, composer, 432, 48
            );
            composer.closeGroup(false);
         }

         boolean enabled;
         // The button is enabled in Preparing, in Running, and in every inactive phase. It is
         // disabled in the remaining active phases.
         if (phase == RunState.Preparing || phase == running || !phase.isActive()) {
            enabled = true;
         } else {
            enabled = false;
         }

         Modifier actionModifier = PainterUtils.tagged(
            DimensionTokens.heightRange(DimensionTokens.widthFraction(palette, 1.0F), 54.0F, 0.0F, 2), "autotest.action"
         );
         et4 buttonShape = Shapes.rounded(16.0F);
         ez3 contentPadding = new ez3(16.0F, 12.0F, 16.0F, 12.0F);
         ez3 defaultPadding = ButtonStyles.defaultPadding;
         long containerColor;
         // Active phases use danger colours. Otherwise colours come from LocalThemeColors.
         if (phase.isActive()) {
            composer.openGroup(-1614607797);
            composer.closeGroup(false);
            containerColor = themeColors.dangerSurfaceAlt;
         } else {
            composer.openGroup(-1614606114);
            containerColor = ReceiverRegistrar.resolve(((CountryItem)composer.readLocal(AppThemeKt.LocalThemeColors)).fillColor);
            composer.closeGroup(false);
         }

         long contentColor;
         if (phase.isActive()) {
            composer.openGroup(-1614601855);
            composer.closeGroup(false);
            contentColor = themeColors.danger;
         } else {
            composer.openGroup(-1614600480);
            contentColor = ReceiverRegistrar.resolve(((CountryItem)composer.readLocal(AppThemeKt.LocalThemeColors)).contentColor);
            composer.closeGroup(false);
         }

         yf0 buttonColors = ButtonStyles.buttonColors(containerColor, contentColor, themeColors.dangerSurfaceAlt, themeColors.inkDisabled, composer, 0);
         d52 handler = this.pointerHandler;
         // The non-short-circuit | makes both objectChanged calls always run, so the composer sees
         // the same calls on every pass.
         boolean handlerChanged = composer.objectChanged(handler) | composer.objectChanged(state);
         Object onClick = composer.readCached();
         // The click task is rebuilt only when handler or state changed, or the slot is empty.
         if (handlerChanged || onClick == empty) {
            onClick = new DispatchTask(handler, state);
            composer.writeCached(onClick);
         }

         Delays.actionButton(
            (b52)onClick,
            actionModifier,
            enabled,
            buttonShape,
            buttonColors,
            null,
            null,
            contentPadding,
            ComposableLambdas.wrap(-407540789, new AutotestButtonLabel(state, themeColors), composer),
            composer,
            817889280,
            352
         );
         // Closes the column node opened by beginNode above.
         composer.closeGroup(true);
      } else {
         composer.skipGroup();
      }

      return ca6.VALUE;
   }
}
