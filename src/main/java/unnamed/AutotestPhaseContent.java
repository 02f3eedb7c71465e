/*
 * Renders one autotest panel as a composable lambda: invoke emits a padded column node and fills
 * it from the model's run state. The phase picks the caption and the indicator: a spinner while
 * active, an outcome mark once Completed. It also picks the body: explanation texts at ordinal 0,
 * progress text and bar at ordinals 1 to 3, figures at ordinal 4. Finally it sets the action
 * button's colours and enabled state. Every conditional branch opens and closes its own keyed
 * group, even when it draws nothing, so each pass produces the same group structure for that
 * branch. Clicks are forwarded to pointerHandler.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import com.lanbemex.vpn.R;

import java.util.Collection;
import java.util.List;

public final class AutotestPhaseContent implements TwoArgFunction {
   public final ProxyState model;
   public final boolean compact;
   public final MyWayColors colors;
   /**
    * Fraction drawn by the progress bar. It is clamped to 0..1 only when sizing the fill; the
    * semantics block receives it unclamped.
    */
   public final float progress;
   /**
    * Receives button clicks. The remembered action wraps its invoke together with a RunHolder
    * built from the phase at the time the action was created.
    */
   public final Function1 pointerHandler;

   public AutotestPhaseContent(ProxyState model, boolean compact, MyWayColors colors, float progress, Function1 pointerHandler) {
      this.model = model;
      this.compact = compact;
      this.colors = colors;
      this.progress = progress;
      this.pointerHandler = pointerHandler;
   }

   /**
    * first is the Composer and second the boxed changed mask; returns Unit after the panel is
    * emitted or skipped.
    */
   @Override
   public final Object invoke(Object first, Object second) {
      Composer composer = (Composer)first;
      int changed = (Integer)second;
      // composer.shouldRun decides from bit 0 of changed and from whether the low two bits differ
      // from 2. When it returns false, the else branch skips the whole group.
      if (composer.shouldRun(changed & 1, (changed & 3) != 2)) {
         Modifier palette = Modifier.Companion;
         Modifier padded = SharedUtils.paddingAll(palette, 16.0F);
         // Children are spaced 16 apart and aligned to the start edge.
         ColumnPolicy columnPolicy = Columns.measurePolicy(
            new SpacedArrangement(16.0F, true, new hv(1)), Alignments.start, composer, 6
         );
         // The key hash, composition locals and materialized modifier are captured here and
         // written onto the node by the setters below.
         int keyHash = Long.hashCode(composer.keyHash);
         PersistentHashMap locals = composer.localsMap();
         Modifier materialized = Materializer.materialize(composer, padded);
         composer.beginNode();
         NodeFactory constructor = LayoutNodeFactory.CONSTRUCTOR;
         // A layout node is created when the composer is inserting and reused otherwise. In both
         // cases the setters then apply the policy, locals, key hash and modifier.
         if (composer.isInserting) {
            composer.createNode(constructor);
         } else {
            composer.reuseNode();
         }

         NodeSetter setPolicy = LayoutNodeScope.setMeasurePolicy;
         NodeUpdater.set(setPolicy, composer, columnPolicy);
         NodeSetter setLocals = LayoutNodeScope.setLocalMap;
         NodeUpdater.set(setLocals, composer, locals);
         Integer boxedKeyHash = keyHash;
         NodeSetter setKeyHash = LayoutNodeScope.setKeyHash;
         NodeUpdater.set(setKeyHash, composer, boxedKeyHash);
         NodeUpdater.commitKeyHash(composer);
         NodeSetter setModifier = LayoutNodeScope.setModifier;
         NodeUpdater.set(setModifier, composer, materialized);
         ProxyState state = this.model;
         RunState phase = state.getRunState();
         List entries = state.getHistory();
         RunState running = RunState.Running;
         int captionRes = R.string.autotest_preparing;
         String caption;
         // While Running, the caption is the current candidate's label. With no current candidate,
         // or a null label, it falls back to the preparing string; an empty group on the other
         // side keeps the group structure matched.
         if (phase == running) {
            composer.openGroup(1483890659);
            caption = state.getCurrent() != null ? state.getCurrent().getLabel() : null;
            if (caption == null) {
               caption = Hashing.groupString(composer, -1614699770, R.string.autotest_preparing, composer, false);
            } else {
               composer.openGroup(-1614700545);
               composer.closeGroup(false);
            }

            composer.closeGroup(false);
         } else {
            composer.openGroup(-1614697676);
            TextStyleValue titleStyle = qc.a;
            // Maps ordinals to captions: 0 scope, 3 stopping, 4 completed, 5 interrupted, 6
            // cancelled. Ordinals 1 and 2 keep the preparing default, and any other ordinal throws
            // NoWhenBranchMatchedException.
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
                  throw new NoWhenBranchMatchedException();
            }

            caption = StringResourceHelpers.Z(captionRes, composer);
            composer.closeGroup(false);
         }

         if (phase.isActive()) {
            composer.openGroup(1484072877);
            phaseIndicator(0, composer, this.compact);
            composer.closeGroup(false);
         } else if (phase == RunState.Completed) {
            composer.openGroup(1484188321);
            // The mark is a dash when there are no entries and a tick when no entry is unreachable
            // and failures() is empty; otherwise it is "!". For example, four entries with one
            // unreachable give "!" in the warning colour.
            TaggedText.a(
               summarize(entries).total == 0
                  ? "\u2014"
                  : (summarize(entries).problems.isEmpty() && state.failures().isEmpty() ? "\u2713" : "!"),
               "outcome-icon",
               qc.a,
               outcomeColor(summarize(entries), state.failures().size(), composer),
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

         TextStyleValue captionStyle = qc.a;
         MyWayColors themeColors = this.colors;
         TaggedText.a(caption, "phase-caption", captionStyle, themeColors.inkStrong, null, false, composer, 432, 48);
         int ordinal = phase.ordinal();
         EmptyMarker empty = EmptyMarker.INSTANCE;
         // Body by ordinal: 0 shows the two explanatory texts, 1 to 3 the progress block, 4 the
         // figures, and any other ordinal an empty group.
         if (ordinal != 0) {
            if (ordinal != 1 && ordinal != 2 && ordinal != 3) {
               if (ordinal != 4) {
                  composer.openGroup(-1614626113);
                  composer.closeGroup(false);
               } else {
                  composer.openGroup(-1614630575);
                  AutotestSummary summary = summarize(entries);
                  Iterable iterable = (Iterable)entries;
                  boolean isCollection = iterable instanceof Collection;
                  int testedCount;
                  // An empty collection short-cuts to zero. Otherwise entries whose candidate has
                  // a server id are counted as tested, and the next loop counts the rest as not
                  // tested.
                  if (isCollection && ((Collection)iterable).isEmpty()) {
                     testedCount = 0;
                  } else {
                     testedCount = 0;
                     for (AutoTestResult entry : (Iterable<AutoTestResult>)iterable) {
                        // A count that wraps past Integer.MAX_VALUE turns negative, which calls
                        // StringResourceHelpers.e0 and then throws.
                        if (entry.getCandidate().getServerId() != null && ++testedCount < 0) {
                           StringResourceHelpers.e0();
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
                        if (entry.getCandidate().getServerId() == null && ++notTestedCount < 0) {
                           StringResourceHelpers.e0();
                           throw null;
                        }
                     }
                  }

                  // In statsSummary the scope string "live" becomes the text tag "live-stats".
                  statsSummary(summary, testedCount, notTestedCount, "live", state.failures(), composer, 3072);
                  composer.closeGroup(false);
               }
            } else {
               composer.openGroup(1485103317);
               if (phase == running) {
                  composer.openGroup(-1614659457);
                  String location = null;
                  if (location == null) {
                     composer.openGroup(1485164386);
                     composer.closeGroup(false);
                  } else {
                     composer.openGroup(1485164387);
                     TaggedText.a(location, "location", TextStyleTokens.d, themeColors.inkTertiary, null, false, composer, 432, 48);
                     composer.closeGroup(false);
                  }

                  composer.closeGroup(false);
               } else {
                  composer.openGroup(1485291239);
                  composer.closeGroup(false);
               }

               // Entry progress shows the history size over the candidate count; for example, 3
               // finished of 10 candidates passes 3 and 10. It is hidden while Stopping.
               if (phase != RunState.Stopping) {
                  composer.openGroup(-1614653135);
                  TaggedText.a(
                     StringResourceHelpers.a0(R.string.autotest_entry_progress, new Object[]{state.getHistory().size(), state.getCandidates().size()}, composer),
                     "entry-progress",
                     TextStyleTokens.d,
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

               // The track is full width and 7 high in the accent surface colour, with a pill
               // shape and the test tag "autotest.progress".
               Modifier track = DimensionTokens.fixedHeight(DimensionTokens.fillMaxWidth(palette, 1.0F), 7.0F);
               long trackColor = themeColors.accentSurface;
               RoundedShape shape = Shapes.pillShape;
               Modifier tagged = BitUtil.testTag(DrawUtils.background(track, trackColor, shape), "autotest.progress");
               float fraction = this.progress;
               // The semantics block is remembered in a slot. It is rebuilt only when the fraction
               // changed since the last pass or the slot still holds the empty marker.
               boolean progressChanged = composer.floatChanged(fraction);
               Object semantics = composer.readCached();
               if (progressChanged || semantics == empty) {
                  semantics = new ProgressSemanticsBlock(fraction);
                  composer.writeCached(semantics);
               }

               Modifier withSemantics = SemanticsModifiers.semantics(tagged, false, (Function1) semantics);
               // The box follows the same node protocol as the column: create or reuse, then set
               // policy, locals, key hash and modifier.
               LayoutPolicy boxPolicy = Boxes.measurePolicy(Alignments.topStart, false);
               int boxKeyHash = Long.hashCode(composer.keyHash);
               PersistentHashMap boxLocals = composer.localsMap();
               Modifier boxModifier = Materializer.materialize(composer, withSemantics);
               composer.beginNode();
               if (composer.isInserting) {
                  composer.createNode(constructor);
               } else {
                  composer.reuseNode();
               }

               NodeUpdater.set(setPolicy, composer, boxPolicy);
               NodeUpdater.set(setLocals, composer, boxLocals);
               KeyHashes.set(boxKeyHash, composer, setKeyHash, composer);
               NodeUpdater.set(setModifier, composer, boxModifier);
               // Fill width is the fraction clamped to 0..1: for example, 1.3 draws a full bar and
               // -0.2 draws none.
               Boxes.box(
                  DrawUtils.background(
                     DimensionTokens.fillMaxWidth(Modifier.Companion, PlatformUtils.coerceInFloat(fraction, 0.0F, 1.0F)), themeColors.accent, shape
                  ),
                  composer,
                  0
               );
               // closeGroup(true) ends the box node; the following closeGroup(false) closes the
               // group for ordinals 1 to 3.
               composer.closeGroup(true);
               composer.closeGroup(false);
            }
         } else {
            composer.openGroup(1484678121);
            TaggedText.a(
               StringResourceHelpers.Z(R.string.autotest_connection_count, composer), "connection-count", TextStyleTokens.d, themeColors.inkTertiary, null, false, composer, 432, 48
            );
            TaggedText.a(
               StringResourceHelpers.Z(R.string.autotest_explanation, composer), "explanation", TextStyleTokens.c, themeColors.inkTertiary, null, false, composer, 432, 48
            );
            composer.closeGroup(false);
         }

         boolean enabled;
         // The button is disabled only when the phase is active and is neither Preparing nor
         // Running.
         if (phase == RunState.Preparing || phase == running || !phase.isActive()) {
            enabled = true;
         } else {
            enabled = false;
         }

         Modifier actionModifier = BitUtil.testTag(
            SizeModifiers.sizeIn(DimensionTokens.fillMaxWidth(palette, 1.0F), 54.0F, 0.0F, 2), "autotest.action"
         );
         RoundedShape buttonShape = Shapes.roundedCorner(16.0F);
         PaddingValuesImpl contentPadding = new PaddingValuesImpl(16.0F, 12.0F, 16.0F, 12.0F);
         PaddingValuesImpl defaultPadding = ButtonDefaults.a;
         long containerColor;
         // Active phases use the danger colours from this.colors. Other phases read accent and
         // onAccent from the LocalThemeColors composition local.
         if (phase.isActive()) {
            composer.openGroup(-1614607797);
            composer.closeGroup(false);
            containerColor = themeColors.dangerSurfaceAlt;
         } else {
            composer.openGroup(-1614606114);
            containerColor = ColorKt.c(((Palette)composer.readLocal(AppThemeKt.LocalThemeColors)).accent);
            composer.closeGroup(false);
         }

         long contentColor;
         if (phase.isActive()) {
            composer.openGroup(-1614601855);
            composer.closeGroup(false);
            contentColor = themeColors.danger;
         } else {
            composer.openGroup(-1614600480);
            contentColor = ColorKt.c(((Palette)composer.readLocal(AppThemeKt.LocalThemeColors)).onAccent);
            composer.closeGroup(false);
         }

         ButtonColors buttonColors = ButtonDefaults.d(containerColor, contentColor, composer);
         Function1 handler = this.pointerHandler;
         // The non-short-circuit | evaluates both changedInstance calls on every pass. The click
         // action is rebuilt when either the handler or the model instance changed, or when the
         // slot is empty; otherwise the cached action is reused.
         boolean handlerChanged = composer.changedInstance(handler) | composer.changedInstance(state);
         Object onClick = composer.readCached();
         if (handlerChanged || onClick == empty) {
            onClick = new DispatchTask((Consumer) handler::invoke, new RunHolder(phase, null, null));
            composer.writeCached(onClick);
         }

         // The button label lambda is remembered under a fixed key and built from the model and
         // the theme colours.
         Widgets.button(
            (Function0)onClick,
            actionModifier,
            enabled,
            buttonShape,
            buttonColors,
            contentPadding,
            ComposableLambdas.remember(-407540789, new AutotestButtonLabel(state, themeColors), composer),
            composer,
            817889280,
            352
         );
         // Closes the column node begun by the first beginNode.
         composer.closeGroup(true);
      } else {
         // When skipping, the panel emitted on an earlier pass stays in place.
         composer.skipGroup();
      }

      return kotlin.Unit.INSTANCE;
   }

   /**
    * The other version's summary of the run's entries (its R8-merged helper): how many there are and those whose
    * server was not reachable.
    */
   private static AutotestSummary summarize(List entries) {
      // Unreachable entries are collected in list order, while total counts every entry, reachable
      // or not.
      java.util.ArrayList problems = new java.util.ArrayList();
      for (AutoTestResult entry : (Iterable<AutoTestResult>) entries) {
         if (!entry.getReachable()) {
            problems.add(entry);
         }
      }
      return new AutotestSummary(entries.size(), problems);
   }

   /** The active phase's indicator: a spinner, as material3's CircularProgressIndicator is recorded. */
   private static void phaseIndicator(int changed, Composer composer, boolean compact) {
      composer.emit("CircularProgressIndicator", null, Modifier.Companion);
   }

   /** A completed run's outcome mark colour: success without problems or failures, else warning. */
   private static long outcomeColor(AutotestSummary summary, int failureCount, Composer composer) {
      // The colours come from the ThemeLocals.localColors composition local, not from a
      // component's colors field.
      MyWayColors colors = (MyWayColors) composer.consume(ThemeLocals.localColors);
      return summary.problems.isEmpty() && failureCount == 0 ? colors.success : colors.warning;
   }

   /**
    * A completed run's figures: the connections tested (of those entries that had a server) and how many of them
    * answered; scope names the run ("live").
    */
   private static void statsSummary(AutotestSummary summary, int testedCount, int notTestedCount, String scope, List failures, Composer composer, int changed) {
      MyWayColors colors = (MyWayColors) composer.consume(ThemeLocals.localColors);
      TaggedText.a(StringResourceHelpers.Z(R.string.autotest_connection_count, composer), "connection-count", TextStyleTokens.d, colors.inkTertiary, null, false, composer, 432, 48);
      // The answered count is testedCount minus every unreachable entry; for example, 5 tested
      // with 2 unreachable passes 3 and 5.
      TaggedText.a(StringResourceHelpers.a0(R.string.autotest_entry_progress, new Object[]{testedCount - summary.problems.size(), testedCount}, composer),
            scope + "-stats", TextStyleTokens.c, colors.inkStrong, null, false, composer, 432, 48);
   }
}
