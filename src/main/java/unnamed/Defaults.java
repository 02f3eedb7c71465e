/*
 * Holds two shared constants: a default guard action and a default duration.
 */
package unnamed;

public abstract class Defaults {
    public static final ServiceGuardAction defaultConfig = new ServiceGuardAction(27);
    public static final long defaultDuration = SizeUtils.pack(0, 0, 0, 0, 15);
}
