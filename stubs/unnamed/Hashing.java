// Stand-in for Compose helpers R8 merged under this name: a string resource read inside a replace group of
// its own (the compiled when-branches' form) and the compound-key setter (the stand-in's nodes keep no key).
package unnamed;

public final class Hashing {
    public static String groupString(Composer composer, int key, int id, Composer same, boolean isNode) {
        composer.startReplaceGroup(key);
        String text = StringResources.stringResource(id, composer);
        composer.end(isNode);
        return text;
    }

    public static void applyCompositeKeyHash(int keyHash, Composer composer, int same, NodeSetter setter) {
    }
}
