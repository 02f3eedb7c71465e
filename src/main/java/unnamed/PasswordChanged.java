/*
 * Auth event that carries one non-null string, with equality and hashing based on that string
 * alone.
 */
package unnamed;

public final class PasswordChanged implements AuthEvent {
    public final String value;

    public PasswordChanged(String value) {
        // Rejecting null here is what lets hashCode call value.hashCode() with no check.
        value.getClass();
        this.value = value;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PasswordChanged)) {
            return false;
        }
        return Objects2.equal(this.value, ((PasswordChanged) obj).value);
    }

    public int hashCode() {
        return this.value.hashCode();
    }

    public String toString() {
        return DataClassHelpers.join("PasswordChanged(value=", this.value, ")");
    }
}
