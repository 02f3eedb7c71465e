// Stand-in for an internal class of the Google Mobile Ads SDK (not served here): the action that hands a selection on to each listener
// (ActionSink.onSelect); kind tells the SDK's merged actions apart.
package unnamed;

public final class SelectAction implements ListenerAction {
    public final String value;
    public final int kind;

    public SelectAction(String value, int kind) {
        this.value = value;
        this.kind = kind;
    }

    @Override
    public void onResult(Object listener) {
        ((ActionSink) listener).onSelect(value);
    }
}
