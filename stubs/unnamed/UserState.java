// Stand-in for the state a library gesture box reads (AppUtils.renderUserState): the value its gestures key on.
package unnamed;

public class UserState {
    public Object balance;
}
