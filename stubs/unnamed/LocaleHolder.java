// Stand-in for Compose UI text's TextDecoration (its mask).
package unnamed;

public final class LocaleHolder {
    public final int mask;

    public LocaleHolder(int mask) {
        this.mask = mask;
    }
}
