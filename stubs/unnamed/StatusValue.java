// Stand-in for the value DispatchFunction3 kind 0 tests (only its int state is read; 2 is the state it rejects).
// Nothing here builds that kind.
package unnamed;

public class StatusValue {
    public int state;
}
