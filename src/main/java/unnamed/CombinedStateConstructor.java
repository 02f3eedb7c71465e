/*
 * Adapts the CombinedState constructor to Function3 so it can be passed wherever a three-argument
 * function object is expected. The static INSTANCE is the one shared reference. On each call,
 * invoke casts the first two arguments and builds a new CombinedState from them.
 */
package unnamed;

import java.util.List;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;

/**
 * Reference to the two-argument CombinedState constructor. The arity is 3 because a continuation comes
 * third, and it is ignored.
 */
public final class CombinedStateConstructor extends kotlin.jvm.internal.AdaptedFunctionReference implements Function3 {

    public static final CombinedStateConstructor INSTANCE = new CombinedStateConstructor(3, CombinedState.class, "<init>", "<init>(Lcom/lanbemex/vpn/data/model/SubscriptionState;Lcom/lanbemex/vpn/data/model/PreferencesState;)V", 4);

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // These casts throw ClassCastException if the arguments arrive in another order or with
        // other types. The first argument must be an AccountBuilder and the second a
        // PreferencesState.
        AccountBuilder subscriptionState = (AccountBuilder) obj;
        PreferencesState preferencesState = (PreferencesState) obj2;
        Continuation continuation = (Continuation) obj3;
        List list = ScopedSuspendBlock.u;
        return new CombinedState(subscriptionState, preferencesState);
    }

    public CombinedStateConstructor(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
