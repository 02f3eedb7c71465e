// Stand-in for Compose UI's AndroidComposeView as QueryCallback kind 7 reads its insets listener.
package unnamed;

public class hk {
    public final InsetsListener insets = new InsetsListener();

    public InsetsListener getInsetsListener() {
        return insets;
    }
}
