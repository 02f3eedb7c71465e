/*
 * Renders a section body for a Composer. The outer padded column can hold an optional leading
 * slot, an optional trailing slot, and an aligned box that wraps the main content. The leading
 * slot, the trailing slot and the main content are each supplied with a theme text style and their
 * own spacing value. The column and the box are emitted by the same steps: compute the measure
 * policy, composite key hash, local map and materialized modifier; start the node; create it or
 * reuse it; then set the policy, locals, key hash and modifier.
 */
package unnamed;

import androidx.compose.ui.Modifier;

public final class SectionContent implements SuspendFunction2 {
  public final SuspendFunction2 leading;
  public final SuspendFunction2 trailing;
  public final long leadingSpacing;
  public final long trailingSpacing;
  public final long contentSpacing;
  public final CacheKey modifierContent;

  public SectionContent(SuspendFunction2 leading, SuspendFunction2 trailing, long rgba, long leadingSpacing, long trailingSpacing, long contentSpacing, CacheKey modifierContent) {
    this.leading = leading;
    this.trailing = trailing;
    this.leadingSpacing = leadingSpacing;
    this.trailingSpacing = trailingSpacing;
    this.contentSpacing = contentSpacing;
    this.modifierContent = modifierContent;
  }

  @Override
  public final Object invoke(Object p1, Object p2) {
    Composer composer = (Composer) p1;
    int changed = ((Number) p2).intValue();
    // With changed = 2 the composer receives (0, false), and with changed = 3 it receives (1,
    // true). When shouldExecute declines, skipToGroupEnd keeps the earlier output.
    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
        Modifier paddings = SharedUtils.padding(ColorPalette.INSTANCE, SectionInsets.DEFAULT);
            ColumnPolicy helperMeasurePolicy = ColumnPolicies.measurePolicy(Arrangements.columnArrangement, Alignments.columnAlignment, composer, 0);
            int currentCompositeKeyHash = CoroutineLauncher.compositeKeyHash(composer);
            PersistentHashMap currentCompositionLocalMap = composer.currentLocalMap();
            Modifier helperModifier = Delays.materialize(composer, paddings);
            NodeConstructor nodeConstructor = LayoutNodeFactory.CONSTRUCTOR;
            composer.startNode();
            // On first composition a new layout node is created; on recomposition the existing
            // node is reused and only updated through the setters below.
            if (composer.inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            NodeSetter measurePolicySetter = NodeSetters.setMeasurePolicy;
            MetadataReader.set(measurePolicySetter, composer, helperMeasurePolicy);
            NodeSetter localMapSetter = NodeSetters.setLocalMap;
            MetadataReader.set(localMapSetter, composer, currentCompositionLocalMap);
            NodeSetter keyHashSetter = NodeSetters.setCompositeKeyHash;
            // The key hash is written on insertion or when the remembered value differs, which
            // avoids rewriting an unchanged node.
            if (composer.inserting || !Objects2.areEqual(composer.rememberedValue(),
                currentCompositeKeyHash)) {
                Hashing.applyCompositeKeyHash(currentCompositeKeyHash, composer, currentCompositeKeyHash, keyHashSetter);
            }
            NodeSetter modifierSetter = NodeSetters.setModifier;
            MetadataReader.set(modifierSetter, composer, helperModifier);
            // This group is opened and closed right away, with nothing emitted inside it.
            composer.startReplaceGroup(346092326);
            composer.end(false);
            SuspendFunction2 leading = this.leading;
            // The null and non-null branches use different group keys, so switching between them
            // replaces the slot's content. Both paths are closed by the end(false) that follows.
            if (leading == null) {
                composer.startReplaceGroup(346396529);
            } else {
                composer.startReplaceGroup(346396530);
                TextStyle lead = ThemeTextStyles.textStyleFor(MetadataReader.leadingToken, composer);
                CacheKey leadContent = ComposeLambda.composableLambda(71284337, new SlotLambda(0, leading), composer);
                ContentProviders.provide(leadingSpacing, lead, leadContent, composer, 384);
            }
            composer.end(false);
            SuspendFunction2 trailing = this.trailing;
            if (trailing == null) {
                composer.startReplaceGroup(347174009);
            } else {
                composer.startReplaceGroup(347174010);
                TextStyle trail = ThemeTextStyles.textStyleFor(MetadataReader.trailingToken, composer);
                CacheKey trailContent = ComposeLambda.composableLambda(705583346, new SlotLambda(1, trailing), composer);
                ContentProviders.provide(trailingSpacing, trail, trailContent, composer, 384);
            }
            composer.end(false);
            // The main content sits in a box, a second node nested in the column, aligned by
            // contentAlignment.
            AlignedElement modifier = new AlignedElement(Alignments.contentAlignment);
            LayoutPolicy measurePolicy = BoxPolicies.measurePolicy(Alignments.boxAlignment, false);
            int currentCompositeKeyHash2 = CoroutineLauncher.compositeKeyHash(composer);
            PersistentHashMap currentCompositionLocalMap2 = composer.currentLocalMap();
            Modifier composed = Delays.materialize(composer, modifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            MetadataReader.set(measurePolicySetter, composer, measurePolicy);
            MetadataReader.set(localMapSetter, composer, currentCompositionLocalMap2);
            if (composer.inserting || !Objects2.areEqual(composer.rememberedValue(),
                currentCompositeKeyHash2)) {
                Hashing.applyCompositeKeyHash(currentCompositeKeyHash2, composer, currentCompositeKeyHash2, keyHashSetter);
            }
            MetadataReader.set(modifierSetter, composer, composed);
            TextStyle content = ThemeTextStyles.textStyleFor(MetadataReader.contentToken, composer);
            // Unlike the slots, modifierContent is provided directly, with change flags of 0.
            ContentProviders.provide(contentSpacing, content, modifierContent, composer, 0);
            // The two end(true) calls close the box node and then the column node, matching the
            // two startNode calls.
            composer.end(true);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
  }
}
