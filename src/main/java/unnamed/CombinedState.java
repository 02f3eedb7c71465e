package unnamed;

/**
 * The server subscription's stored state and the user's preferences taken together, as the other version
 * combines the two stores' flows into one (CombinedStateConstructor is the reference to this constructor).
 */
public final class CombinedState {
    public final AccountBuilder subscription;
    public final PreferencesState preferences;

    public CombinedState(AccountBuilder subscription, PreferencesState preferences) {
        this.subscription = subscription;
        this.preferences = preferences;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CombinedState)) {
            return false;
        }
        CombinedState o = (CombinedState) other;
        return subscription.equals(o.subscription) && preferences.equals(o.preferences);
    }

    @Override
    public int hashCode() {
        return subscription.hashCode() * 31 + preferences.hashCode();
    }

    @Override
    public String toString() {
        return "CombinedState(subscription=" + subscription + ", preferences=" + preferences + ")";
    }
}
