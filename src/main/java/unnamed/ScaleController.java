/*
 * Holds an OffsetState and sets its values instantly instead of animating them: setScale snaps
 * offsetState to the given value and resets offsetAnimatable to zero.
 */
package unnamed;

public final class ScaleController {
  public final OffsetState holder;
  public ScaleController(OffsetState offsetState) {
    this.holder = offsetState;
  }

  public static void setScale(ScaleController scaleController, float f) {
    OffsetState holder = scaleController.holder;
    ((FloatAnimatable) holder.offsetState).snapTo(f);
    ((FloatAnimatable) holder.offsetAnimatable).snapTo(0.0f);
  }
}
