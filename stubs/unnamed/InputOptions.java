// Stand-in for the input options a library text-input modifier keeps (AppUtils.applyModifier): carried, not read.
package unnamed;

public class InputOptions {
}
