// Stand-in for the action queue of an unidentified library's connect task and layout attacher
// (NetworkConnectTask, GlobalLayoutAttacher, which nothing here builds): it takes an action.
package unnamed;

public interface Dispatcher {
    void dispatch(Object action);
}
