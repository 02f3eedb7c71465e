// Stand-in for Compose UI's compound-key setter helper (sets the key hash on a node when it changed) under the
// descriptive callers' name: the stand-in's nodes keep no key.
package unnamed;

public final class KeyHashes {
    public static void set(int keyHash, Composer composer, NodeSetter setter, Composer same) {
    }
}
