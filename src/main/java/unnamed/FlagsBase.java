/*
 * Derives two flags from a mask in which a clear bit means enabled: mask 1 disables only the first
 * flag, and mask 3 disables both.
 */
package unnamed;

public abstract class FlagsBase {
    public final boolean firstEnabled;
    public final boolean secondEnabled;

    public FlagsBase(int mask) {
        this.firstEnabled = (mask & 1) == 0;
        this.secondEnabled = (mask & 2) == 0;
    }
}
