/*
 * Holds one primary and one secondary binding in final fields set by the constructor.
 */
package unnamed;

public final class BindingPair {
  public final PrimaryBinding primary;
  public final SecondaryBinding secondary;

  public BindingPair(PrimaryBinding primary, SecondaryBinding secondary) {
    this.primary = primary;
    this.secondary = secondary;
  }
}
