// Stand-in for Compose UI focus's FocusManager: a(m02) = clearFocus (nothing holds focus here).
package unnamed;

public class m02 {
    public static void a(m02 manager) {
    }
}
