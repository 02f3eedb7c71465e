// Stand-in for Compose UI's node update helper that sets the compound key hash on a layout node (only when it
// changed): the stand-in's nodes keep no key.
package unnamed;

public final class NodeUpdates {
    public static void applyKeyHash(int keyHash, Composer composer, Object setter, Composer same) {
    }

    /** applyKeyHash under the name PlatformUtils gives it. */
    public static void setCompositeKeyHash(int keyHash, Composer composer, Object setter, Composer same) {
    }

    /** applyKeyHash under the name ScreenContentLambda gives it. */
    public static void setHash(int keyHash, Composer composer, Object setter, Composer same) {
    }
}
