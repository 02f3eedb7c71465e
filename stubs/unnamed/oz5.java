// Stand-in for Compose's KeyboardOptions (R8 name oz5): the defaults.
package unnamed;

public class oz5 {
}
