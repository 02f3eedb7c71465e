/*
 * Turns each ActionSink callback into an action object that goes to the inherited post method, and
 * passes the constructor's Set straight to ReaderBase. Stop and retry post shared singletons,
 * while the other callbacks build a new object on each call.
 */
package unnamed;

import java.util.Set;

public final class ActionQueue extends ReaderBase implements ActionSink {
    public ActionQueue(Set set) {
        super(set);
    }

    @Override // unnamed.ActionSink
    public void onFailure(String str) {
        post(new CallbackDispatcher2(17));
    }

    @Override // unnamed.ActionSink
    public void onStop() {
        post(StopAction.INSTANCE);
    }

    @Override // unnamed.ActionSink
    public void onRetry() {
        post(RetryAction.INSTANCE);
    }

    @Override // unnamed.ActionSink
    public void onMessage(String str) {
        post(new ShowMessage(str, 5));
    }

    @Override // unnamed.ActionSink
    public void onPair(String str, String str2) {
        post(new PairAction(str, str2));
    }

    @Override // unnamed.ActionSink
    public void onSelect(String str) {
        post(new SelectAction(str, 4));
    }
}
