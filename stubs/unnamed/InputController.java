// Stand-in for the input controller a library text-input modifier keeps (AppUtils.applyModifier): carried, not read.
package unnamed;

public class InputController {
}
