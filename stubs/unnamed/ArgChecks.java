// Stand-in for Kotlin's require(...) failure as R8 outlined it: "Key <key> was used multiple times ".
package unnamed;

public final class ArgChecks {
    private ArgChecks() {
    }

    public static void failWithKey(Object key, String suffix, String prefix) {
        throw new IllegalArgumentException(prefix + key + suffix);
    }
}
