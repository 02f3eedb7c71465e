// Stand-in for an internal class of the Google Mobile Ads SDK (not served here): the action that hands a message on to each listener
// (ActionSink.onMessage); kind tells the SDK's merged actions apart.
package unnamed;

public final class ShowMessage implements ListenerAction {
    public final String message;
    public final int kind;

    public ShowMessage(String message, int kind) {
        this.message = message;
        this.kind = kind;
    }

    @Override
    public void onResult(Object listener) {
        ((ActionSink) listener).onMessage(message);
    }
}
