/*
 * FlagState holding one boolean that is fixed at construction.
 */
package unnamed;

public final class BooleanFlag implements FlagState {
   public final boolean enabled;

   public BooleanFlag(boolean enabled) {
      this.enabled = enabled;
   }
}
