// Frame stands in for the frame a SessionCallback is given (and that DispatchFunction3's bodies configure);
// no caller calls a member of it.
package unnamed;

public interface Frame {
}
