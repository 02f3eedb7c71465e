/*
 * Two orientation values, Vertical and Horizontal, with ordinals 0 and 1.
 */
package unnamed;

public enum Orientation {
  Vertical,
  Horizontal;
}
