// SuspendFunction5 stands in for the suspend function type of five inputs (kotlin.jvm.functions.Function6 with the
// continuation last), whose invoke R8 renamed g.
package unnamed;

public interface SuspendFunction5 {
    Object g(Object first, Object second, Object third, Object fourth, Object fifth, Object completion);
}
