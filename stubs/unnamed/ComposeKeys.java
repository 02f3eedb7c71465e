// Stand-in for Compose UI's ComposeUiNode.Companion.Constructor under the server row's name.
package unnamed;

public final class ComposeKeys {
    public static final ComposeKey NODE = new ComposeKey();
}
