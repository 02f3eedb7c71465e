// Stands in for com.google.protobuf.ExtensionRegistryLite (protobuf-lite is not served): the extensions a parse
// may meet. The app's messages declare none, so the registry is the empty one.
package unnamed;

public final class ExtensionRegistryLite {
    private static final ExtensionRegistryLite EMPTY = new ExtensionRegistryLite();

    public static ExtensionRegistryLite getEmptyRegistry() {
        return EMPTY;
    }
}
