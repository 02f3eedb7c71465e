/*
 * Immutable auth event carrying one confirm-password string, from which equality, hash code and
 * text form are all derived.
 */
package unnamed;

public final class ConfirmPasswordChanged implements AuthEvent {
    public final String value;

    public ConfirmPasswordChanged(String value) {
        // Dereferencing the argument makes a null value fail here with a NullPointerException, not
        // later inside hashCode().
        value.getClass();
        this.value = value;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof ConfirmPasswordChanged)) {
                return false;
            }
            if (!Objects2.o(this.value, ((ConfirmPasswordChanged) obj).value)) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        return this.value.hashCode();
    }

    public final String toString() {
        return DataClassHelpers.m("ConfirmPasswordChanged(value=", this.value, ")");
    }
}
