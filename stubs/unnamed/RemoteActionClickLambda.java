// Stand-in for merged click lambdas (by kind), as SwitchLambda kind 8 builds kind 9 (a remote action's click).
package unnamed;

import android.app.RemoteAction;

public final class RemoteActionClickLambda {
    public final int kind;
    public final RemoteAction action;

    public RemoteActionClickLambda(int kind, RemoteAction action) {
        this.kind = kind;
        this.action = action;
    }
}
