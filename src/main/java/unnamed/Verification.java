package unnamed;

/**
 * How far the account's verification has come, as the other version's account overview (AccountOverview)
 * carries it: one value, compared and hashed as it is.
 */
public final class Verification {
    public final String value;

    public Verification(String value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Verification && value.equals(((Verification) other).value);
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }

    @Override
    public String toString() {
        return "Verification(value=" + value + ")";
    }
}
