/*
 * Supplies AccountStateSerializer.INSTANCE as the serializer for account state.
 */
package unnamed;

public final class AccountStateSerializers {
    public final KSerializer serializer() {
        return AccountStateSerializer.INSTANCE;
    }
}
