// Stand-in for Compose's KeyboardOptions: the defaults.
package unnamed;

public class KeyboardOptions {
}
