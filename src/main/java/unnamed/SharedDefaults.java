/*
 * Holds one jy constant, created once at class load by CardDividerHelpers.I(0).
 */
package unnamed;

public abstract class SharedDefaults {

    public static final jy DEFAULT_VALUE = CardDividerHelpers.I(0);
}
