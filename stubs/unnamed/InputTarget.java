// Stand-in for app/compose text input target.
package unnamed;

public class InputTarget {
}
