// Stand-in for an internal class of the Google Mobile Ads SDK (not served here): the action that hands a pair of values on to each listener
// (ActionSink.onPair).
package unnamed;

public final class PairAction implements ListenerAction {
    public final String first;
    public final String second;

    public PairAction(String first, String second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public void onResult(Object listener) {
        ((ActionSink) listener).onPair(first, second);
    }
}
