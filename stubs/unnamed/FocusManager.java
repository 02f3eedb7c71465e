// Stand-in for Compose UI focus's FocusManager: a(FocusManager) = clearFocus (nothing holds focus here).
package unnamed;

public class FocusManager {
    public static void a(FocusManager manager) {
    }
}
