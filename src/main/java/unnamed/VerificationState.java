package unnamed;

/**
 * The other version's verification state as its persisted account state keeps it (PersistedAccountStateSerializer,
 * element 13). Its fields were not recovered, so every state equals the default one (new VerificationState()) and
 * the serializer leaves it out unless the format encodes defaults.
 */
public final class VerificationState {
    @Override
    public boolean equals(Object other) {
        return other instanceof VerificationState;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    @Override
    public String toString() {
        return "VerificationState()";
    }
}
