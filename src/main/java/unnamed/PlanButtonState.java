/*
 * Four mutually exclusive states that a plan's action button can show.
 */
package unnamed;

public enum PlanButtonState {
    MANAGE,
    DETAILS,
    UPGRADE,
    UNAVAILABLE
}
