// t30 stands in for okhttp3.Request.Builder as R8 merged it with a kind (its obfuscated name); SuspendStateMachine
// kind 16 (which nothing here builds) only names the type.
package unnamed;

public class t30 {
    public final int kind;

    public t30(int kind) {
        this.kind = kind;
    }
}
