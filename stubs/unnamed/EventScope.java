// Stand-in for the scope an editing command or event listener is applied to (DispatchFunction3 kind 14 only checks
// it is there).
package unnamed;

public class EventScope {
}
