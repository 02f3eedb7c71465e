package unnamed;

import java.util.List;
import kotlin.coroutines.Continuation;

/**
 * Reference to the two-argument s10 constructor. The arity is 3 because a continuation comes
 * third, and it is ignored.
 */
public final class CombinedStateConstructor extends fg implements s52 {

    public static final CombinedStateConstructor INSTANCE = new CombinedStateConstructor(3, s10.class, "<init>", "<init>(Lcom/lanbemex/vpn/data/model/SubscriptionState;Lcom/lanbemex/vpn/data/model/PreferencesState;)V", 4);

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        qs5 subscriptionState = (qs5) obj;
        h84 preferencesState = (h84) obj2;
        Continuation continuation = (Continuation) obj3;
        List list = c20.u;
        return new s10(subscriptionState, preferencesState);
    }

    public CombinedStateConstructor(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
