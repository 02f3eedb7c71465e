/*
 * Composable body for one server row, built as a two-argument function of a Composer and an
 * Integer of change flags. Each invoke either skips its group or opens a group and creates or
 * reuses a layout node. It then sets the node's measure policy, composition locals, key hash and
 * modifier, emits the row content and closes the group. The icon variant puts the row icon in a
 * 30-high box filled with theme.surfaceSubtle, and the text variant spans the full width and shows
 * the name and meta lines in theme colors. Every call returns Unit.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import kotlin.Unit;

public final class ServerRowComposable implements SuspendFunction2 {
   /**
    * Fixed by the constructor used: theme first gives 0, row first gives 1.
    */
   public final int mode;
   public final ServerRow row;
   public final MyWayColors theme;

   public ServerRowComposable(MyWayColors theme, ServerRow row) {
      super();
      this.mode = 0;
      this.theme = theme;
      this.row = row;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      int mode = this.mode;
      Unit result = UnitResult.INSTANCE;
      ComposeKey nodeKey = ComposeKeys.NODE;
      ColorPalette modifierBase = ColorPalette.INSTANCE;
      MyWayColors theme = this.theme;
      ServerRow row = this.row;
      // mode 0 draws the row icon, mode 1 the name and meta texts
      switch(mode) {
      case 0: {
         Composer composer = (Composer)composerArg;
         int changed = (Integer)changedArg;
         // Bit 0 of changed, and whether the low two bits differ from 2, decide the call; changed
         // 2 passes 0 and false, and changed 3 passes 1 and true.
         if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            Modifier modifier = ModifierUtils.applyTo(DimensionTokens.fixedHeight(modifierBase, 30.0F), theme.surfaceSubtle, Alignments.CENTER);
            CompositionLocalKey contentColor = TextComponents.CONTENT_COLOR;
            LayoutPolicy measurePolicy = MeasurePolicies.boxMeasure(BiasAlignments.TOP_START, false);
            int keyHash = Long.hashCode(composer.compositionKey);
            PersistentHashMap locals = composer.getCompositionLocals();
            Modifier resolved = Delays.resolve(composer, modifier);
            composer.startGroup();
            // A new node is created while the composer is inserting, otherwise the existing one is
            // reused, and the set calls below apply to whichever node is current.
            if (composer.inserting) {
               composer.createNode(nodeKey);
            } else {
               composer.useNode();
            }

            MetadataReader.set(DeviceLoginHelper.SPEC_THREE, composer, measurePolicy);
            MetadataReader.set(DeviceLoginHelper.SPEC_TWO, composer, locals);
            Integer boxedKeyHash = keyHash;
            MetadataReader.set(DeviceLoginHelper.SPEC_FOUR, composer, boxedKeyHash);
            MetadataReader.commit(composer);
            MetadataReader.set(DeviceLoginHelper.SPEC_ONE, composer, resolved);
            Coroutines.renderIcon(row.icon, 24.0F, false, composer, 48, 4);
            // Closes the group opened by startGroup, so the two calls must stay paired.
            composer.endGroup(true);
         } else {
            composer.skipCurrentGroup();
         }

         return result;
      }
      // Handles mode 1, since the constructors set no other value.
      default: {
         Composer composer = (Composer)composerArg;
         int changed = (Integer)changedArg;
         if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            Modifier modifier = DimensionTokens.fraction(modifierBase, 1.0F);
            IndicatorStyle style = new IndicatorStyle(1);
            IndicatorParams params = new IndicatorParams(2.0F, true, style);
            // Unlike mode 0, the measure policy here is an indicator painter built from params of
            // 2.0, true and style 1, centered.
            IndicatorPainter rowPolicy = Indicators.create(params, BiasAlignments.CENTER, composer, 6);
            int keyHash = Long.hashCode(composer.compositionKey);
            PersistentHashMap locals = composer.getCompositionLocals();
            Modifier resolved = Delays.resolve(composer, modifier);
            composer.startGroup();
            if (composer.inserting) {
               composer.createNode(nodeKey);
            } else {
               composer.useNode();
            }

            MetadataReader.set(DeviceLoginHelper.SPEC_THREE, composer, rowPolicy);
            MetadataReader.set(DeviceLoginHelper.SPEC_TWO, composer, locals);
            Integer boxedKeyHash = keyHash;
            MetadataReader.set(DeviceLoginHelper.SPEC_FOUR, composer, boxedKeyHash);
            MetadataReader.commit(composer);
            MetadataReader.set(DeviceLoginHelper.SPEC_ONE, composer, resolved);
            String name = row.name;
            String id = row.id;
            // The name goes through stripLeadingFlag first and is tagged "servers.row." + id +
            // ".name", so id a1 gives the tag servers.row.a1.name.
            TextComponents.text(PingRowUi.stripLeadingFlag(name), Builders.concat("name-", id), TextStyles.TITLE, theme.inkStrong,
                  PainterUtils.withTag(DimensionTokens.fraction(modifierBase, 1.0F), "servers.row." + id + ".name"), 0, composer, 384, 32);
            // Meta text is shown unchanged in the tertiary ink, with its tag ending in ".meta".
            TextComponents.text(row.meta, Builders.concat("meta-", id), TextStyles.META, theme.inkTertiary,
                  PainterUtils.withTag(DimensionTokens.fraction(modifierBase, 1.0F), "servers.row." + id + ".meta"), 0, composer, 384, 32);
            composer.endGroup(true);
         } else {
            composer.skipCurrentGroup();
         }

         return result;
      }
      }
   }

   public ServerRowComposable(ServerRow row, MyWayColors theme) {
      super();
      this.mode = 1;
      this.row = row;
      this.theme = theme;
   }
}
