/*
 * Holds nine boolean capability flags plus a nested QuickCapabilities as an immutable value, with
 * field-by-field equals, hashCode and toString. The constructor that takes seen builds the value
 * from partly present input, where each bit says whether its argument was supplied. The other two
 * constructors either take every value directly or apply the defaults: emailPassword and
 * emailRegistration on, every other flag off, and a new QuickCapabilities.
 */
package unnamed;

public final class MobileCapabilities {
    public static final QuickPrivateFlowSerializerHolder Companion = new QuickPrivateFlowSerializerHolder();
    public final boolean appleBilling;
    public final boolean appleSignIn;
    public final boolean connectionLeases;
    public final boolean emailPassword;
    public final boolean emailRegistration;
    public final boolean googleBilling;
    public final boolean googleSignIn;
    public final boolean installationIdMigration;
    public final QuickCapabilities quickAuth;
    public final boolean pushNotifications;

    /**
     * Each bit of seen keeps its matching argument, from 1 for emailPassword through 512 for
     * quickAuth in parameter order, and a clear bit puts the default in its place. Example: seen =
     * 1 | 8 = 9 with every argument false gives emailPassword false and googleSignIn false from
     * the arguments, emailRegistration true by default, and a new QuickCapabilities for quickAuth.
     */
    public MobileCapabilities(int seen, boolean emailPassword, boolean emailRegistration, boolean appleSignIn, boolean googleSignIn, boolean appleBilling, boolean googleBilling, boolean pushNotifications, boolean connectionLeases, boolean installationIdMigration, QuickCapabilities quickAuth) {
        // Unlike all later flags, the first two default to true when their bit is clear.
        if ((seen & 1) == 0) {
            this.emailPassword = true;
        } else {
            this.emailPassword = emailPassword;
        }
        if ((seen & 2) == 0) {
            this.emailRegistration = true;
        } else {
            this.emailRegistration = emailRegistration;
        }
        if ((seen & 4) == 0) {
            this.appleSignIn = false;
        } else {
            this.appleSignIn = appleSignIn;
        }
        if ((seen & 8) == 0) {
            this.googleSignIn = false;
        } else {
            this.googleSignIn = googleSignIn;
        }
        if ((seen & 16) == 0) {
            this.appleBilling = false;
        } else {
            this.appleBilling = appleBilling;
        }
        if ((seen & 32) == 0) {
            this.googleBilling = false;
        } else {
            this.googleBilling = googleBilling;
        }
        if ((seen & 64) == 0) {
            this.pushNotifications = false;
        } else {
            this.pushNotifications = pushNotifications;
        }
        if ((seen & 128) == 0) {
            this.connectionLeases = false;
        } else {
            this.connectionLeases = connectionLeases;
        }
        if ((seen & 256) == 0) {
            this.installationIdMigration = false;
        } else {
            this.installationIdMigration = installationIdMigration;
        }
        // When bit 512 is clear, quickAuth gets its own new QuickCapabilities rather than null.
        if ((seen & 512) == 0) {
            this.quickAuth = new QuickCapabilities();
        } else {
            this.quickAuth = quickAuth;
        }
    }

    /**
     * Compares the nine flags in declaration order and stops at the first difference. Only then
     * does it check quickAuth through Checks.areEqual.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MobileCapabilities)) {
            return false;
        }
        MobileCapabilities mobileCapabilities = (MobileCapabilities) obj;
        if (this.emailPassword != mobileCapabilities.emailPassword) {
            return false;
        }
        if (this.emailRegistration != mobileCapabilities.emailRegistration) {
            return false;
        }
        if (this.appleSignIn != mobileCapabilities.appleSignIn) {
            return false;
        }
        if (this.googleSignIn != mobileCapabilities.googleSignIn) {
            return false;
        }
        if (this.appleBilling != mobileCapabilities.appleBilling) {
            return false;
        }
        if (this.googleBilling != mobileCapabilities.googleBilling) {
            return false;
        }
        if (this.pushNotifications != mobileCapabilities.pushNotifications) {
            return false;
        }
        if (this.connectionLeases != mobileCapabilities.connectionLeases) {
            return false;
        }
        if (this.installationIdMigration != mobileCapabilities.installationIdMigration) {
            return false;
        }
        if (!Checks.areEqual(this.quickAuth, mobileCapabilities.quickAuth)) {
            return false;
        }
        return true;
    }

    /**
     * Folds the fields in the same order as equals with the usual multiplier 31, starting from
     * emailPassword and adding quickAuth last. quickAuth's hashCode is called directly, so the
     * object must hold a non-null quickAuth here.
     */
    public int hashCode() {
        int hashCode = Boolean.hashCode(this.emailPassword);
        return this.quickAuth.hashCode() + ((Boolean.hashCode(this.installationIdMigration) + ((Boolean.hashCode(this.connectionLeases) + ((Boolean.hashCode(this.pushNotifications) + ((Boolean.hashCode(this.googleBilling) + ((Boolean.hashCode(this.appleBilling) + ((Boolean.hashCode(this.googleSignIn) + ((Boolean.hashCode(this.appleSignIn) + ((Boolean.hashCode(this.emailRegistration) + (hashCode * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31);
    }

    /**
     * Lists every field in declaration order, with quickAuth rendered by its own toString.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("MobileCapabilities(emailPassword=");
        sb.append(this.emailPassword);
        sb.append(", emailRegistration=");
        sb.append(this.emailRegistration);
        sb.append(", appleSignIn=");
        sb.append(this.appleSignIn);
        sb.append(", googleSignIn=");
        sb.append(this.googleSignIn);
        sb.append(", appleBilling=");
        sb.append(this.appleBilling);
        sb.append(", googleBilling=");
        sb.append(this.googleBilling);
        sb.append(", pushNotifications=");
        sb.append(this.pushNotifications);
        sb.append(", connectionLeases=");
        sb.append(this.connectionLeases);
        sb.append(", installationIdMigration=");
        sb.append(this.installationIdMigration);
        sb.append(", quickAuth=");
        sb.append(this.quickAuth);
        sb.append(")");
        return sb.toString();
    }

    /**
     * Stores every value exactly as given, with no defaulting, and keeps quickAuth as passed.
     */
    public MobileCapabilities(boolean emailPassword, boolean emailRegistration, boolean appleSignIn, boolean googleSignIn, boolean appleBilling, boolean googleBilling, boolean pushNotifications, boolean connectionLeases, boolean installationIdMigration, QuickCapabilities quickAuth) {
        this.emailPassword = emailPassword;
        this.emailRegistration = emailRegistration;
        this.appleSignIn = appleSignIn;
        this.googleSignIn = googleSignIn;
        this.appleBilling = appleBilling;
        this.googleBilling = googleBilling;
        this.pushNotifications = pushNotifications;
        this.connectionLeases = connectionLeases;
        this.installationIdMigration = installationIdMigration;
        this.quickAuth = quickAuth;
    }

    /**
     * Applies the same defaults that the seen constructor uses when seen is 0: the first two flags
     * true, the rest false, and a new QuickCapabilities.
     */
    public MobileCapabilities() {
        this(true, true, false, false, false, false, false, false, false, new QuickCapabilities());
    }
}
