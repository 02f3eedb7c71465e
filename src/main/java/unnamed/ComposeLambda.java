/*
 * Compose content lambdas that choose one of three renderings by kind. Kind 0 runs the optional
 * activity content and then the body. Kind 1 passes a remembered kind-0 instance with the same
 * activity and body to SurfaceProviders, so the surface holds that same rendering. Kind 2 emits a
 * box layout node around the body, with a first padding value that depends on whether activity
 * content exists. invoke casts its two arguments to a Composer and an int of change flags; each
 * rendering runs only when the composer's check passes and otherwise skips to the group end.
 */
package unnamed;

import androidx.compose.ui.Modifier;

public final class ComposeLambda implements SuspendFunction2 {

  /** 0 shows the optional leading content then the body, 1 wraps that in a surface, 2 puts the body in a padded box. */
  public final int kind;
  public final CacheKey body;
  public final SuspendFunction2 activity;

  @Override
  public final Object invoke(Object a1, Object a2) {
    switch(kind) {
      case 0:
        renderWithLeading((Composer) a1, ((Number) a2).intValue());
        return Unit.INSTANCE;
      case 1:
        renderInSurface((Composer) a1, ((Number) a2).intValue());
        return Unit.INSTANCE;
      default:
        renderInBox((Composer) a1, ((Number) a2).intValue());
        return Unit.INSTANCE;
    }
  }

  private void renderWithLeading(Composer composer, int i) {
    // Renders only when shouldSkip returns true for the low change bit and for whether the two low
    // bits differ from 2; otherwise the group is skipped as a whole.
    if (composer.shouldSkip((i & 1), (i & 3) != 2)) {
      if (activity == null) {
        // The null and non-null branches open groups under different keys, so the two shapes are
        // kept apart; the endGroup after the branch closes whichever group was opened.
        composer.startReplaceableGroup(-1102039173);
      } else {
        composer.startReplaceableGroup(795734342);
        activity.invoke(composer, 0);
      }
      composer.endGroup(false);
      // The body runs after the group is closed, so it is emitted in both cases.
      body.invoke(composer, 0);

    } else {
      composer.skipToGroupEnd();
    }
  }

  private void renderInSurface(Composer composer, int i) {
    if (composer.shouldSkip((i & 1), (i & 3) != 2)) {
      // Builds a new instance of this class with kind 0, so the surface content is the
      // activity-plus-body rendering; it is remembered under a fixed key.
      SurfaceProviders.provide(ComposeLambdas.rememberLambda(
          -459506658, new ComposeLambda(activity, body, 0), composer), composer, 438);
    } else {
      composer.skipToGroupEnd();
    }
  }

  private void renderInBox(Composer composer, int i) {
    if (composer.shouldSkip((i & 1), (i & 3) != 2)) {
      // The first padding value is 12 when activity content exists and 0 when it is null.
      Modifier modifier2 = SharedUtils.paddingEachOrZero(new ContainerSpec(1.0f, true), activity != null ? 12.0f : 0.0f, 0.0f, 0.0f, 0.0f, 10);

      LayoutPolicy lambdaM = MeasurePolicies.boxPolicy(Alignments.DEFAULT, false);
      int compositeKeyHash = CoroutineLauncher.currentCompositeKeyHash(composer);

      PersistentHashMap currentCompositionLocalMap = composer.currentCompositionLocalMap();
      Modifier resolve = Delays.materialize(composer, modifier2);

      ComposeRuntime.Companion.getClass();
      // Opens the layout node: a new node is created while inserting, and the existing node is
      // reused on recomposition.
      composer.startNode();
      if(composer.inserting) {
        composer.createNode(NodeFactory.CONSTRUCTOR);
      } else {
        composer.useNode();
      }
      // Writes the measure policy, composition locals, key hash and modifier into the node; the
      // key hash is written only while inserting or when the stored slot differs from the current
      // hash.
      MetadataReader.set(DeviceLoginHelper.SPEC_THREE, composer, lambdaM);
      MetadataReader.set(DeviceLoginHelper.SPEC_TWO, composer, currentCompositionLocalMap);
      EventHandler compositeKeyHashA = DeviceLoginHelper.SPEC_FOUR;
      if (composer.inserting || !Objects2.areEqual(composer.nextSlot(), compositeKeyHash)) {
        Hashing.updateKeyHash(compositeKeyHash, composer, compositeKeyHash, compositeKeyHashA);
      }
      MetadataReader.set(DeviceLoginHelper.SPEC_ONE, composer, resolve);

      body.invoke(composer, 0);

      // Closes the node opened by startNode after the body has emitted its children.
      composer.endGroup(true);
    } else {
      composer.skipToGroupEnd();
    }
  }

  public ComposeLambda(SuspendFunction2 activity, CacheKey body, int kind) {
    this.kind = kind;
    this.activity = activity;
    this.body = body;
  }
}
