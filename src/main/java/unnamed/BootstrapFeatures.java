/*
 * Immutable value holding one flag, automaticConnection, compared and hashed by that flag alone,
 * with a shared companion instance.
 */
package unnamed;

public final class BootstrapFeatures {
    public static final BootstrapFeaturesCompanion Companion = new BootstrapFeaturesCompanion();
    public final boolean automaticConnection;

    public BootstrapFeatures() {
        this.automaticConnection = false;
    }

    /**
     * Bit 0 of seen says whether automaticConnection was supplied; if it is clear the flag stays
     * false, so seen 0 with true still gives false, while seen 1 with true gives true.
     */
    public BootstrapFeatures(int seen, boolean automaticConnection) {
        if ((seen & 1) == 0) {
            this.automaticConnection = false;
        } else {
            this.automaticConnection = automaticConnection;
        }
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof BootstrapFeatures)) {
            return false;
        }
        BootstrapFeatures other = (BootstrapFeatures) object;
        return this.automaticConnection == other.automaticConnection;
    }

    public int hashCode() {
        return Boolean.hashCode(this.automaticConnection);
    }

    public String toString() {
        return "BootstrapFeatures(automaticConnection=" + this.automaticConnection + ")";
    }
}
