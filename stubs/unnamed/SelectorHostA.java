// Stand-in for a credential request host (QueryCallback kinds 23/24): the executor its callbacks run on and
// where a get-credential error ends up.
package unnamed;

import java.util.concurrent.Executor;

public class SelectorHostA {
    public final Executor executor;
    public GetCredentialException error;

    public SelectorHostA(Executor executor) {
        this.executor = executor;
    }

    public Executor e() {
        return executor;
    }

    public void onError(GetCredentialException error) {
        this.error = error;
    }
}
