/*
 * Immutable account summary (customer, verification, entitlement, optional quota and store data,
 * identity state and identities) built by a generated serializer. The bitmask constructor is the
 * decoding path: it enforces the three required fields and fills defaults for absent optional
 * ones. The six-argument constructor builds an instance directly. equals and toString cover all
 * eight fields, and hashCode uses each of them as well.
 */
package unnamed;

import java.util.List;

public final class AccountOverview {
    public final Account customer;
    public final Verification verification;
    public final Entitlement entitlement;
    public final Quota quota;
    /**
     * Both are null unless present in decoded input; the six-argument constructor always leaves
     * them null.
     */
    public final String storeAccountToken;
    public final String deletionScheduledAt;
    /**
     * Becomes "pending" when absent from decoded input.
     */
    public final String identityState;
    public final List identities;

    public static final AccountOverviewCompanion Companion = new AccountOverviewCompanion();
    /**
     * One slot for each field in declaration order; only identities, the last, gets a serializer
     * here, so the other seven slots are null.
     */
    public static final Serializer[] childSerializers;

    public final List getIdentities() {
        return this.identities;
    }

    public final Verification getVerification() {
        return this.verification;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AccountOverview)) {
            return false;
        }
        AccountOverview accountOverview = (AccountOverview) other;
        if (!Intrinsics.areEqual(this.customer, accountOverview.customer)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.verification, accountOverview.verification)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.entitlement, accountOverview.entitlement)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.quota, accountOverview.quota)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.storeAccountToken, accountOverview.storeAccountToken)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.deletionScheduledAt, accountOverview.deletionScheduledAt)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.identityState, accountOverview.identityState)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.identities, accountOverview.identities)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The nullable fields (quota, storeAccountToken, deletionScheduledAt) add 0 when null; the
        // other fields are dereferenced directly, so hashCode throws if any of them is null.
        int result = HashCodes.combine(this.customer.hashCode() * 31, 31, this.verification.value);
        int i = (this.entitlement.hashCode() + result) * 31;
        Quota accountQuota = this.quota;
        int i2 = (i + (accountQuota == null ? 0 : accountQuota.hashCode())) * 31;
        String str = this.storeAccountToken;
        int i3 = (i2 + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.deletionScheduledAt;
        int result2 = HashCodes.combine((i3 + (str2 != null ? str2.hashCode() : 0)) * 31, 31, this.identityState);
        return this.identities.hashCode() + result2;
    }

    @Override
    public String toString() {
        Account customer2 = this.customer;
        Verification verification2 = this.verification;
        Entitlement entitlement2 = this.entitlement;
        Quota accountQuota = this.quota;
        String str = this.storeAccountToken;
        String str2 = this.deletionScheduledAt;
        String str3 = this.identityState;
        List list = this.identities;
        StringBuilder sb = new StringBuilder();
        sb.append("AccountOverview(customer=").append(customer2).append(", verification=").append(verification2).append(", entitlement=").append(entitlement2).append(", quota=").append(accountQuota).append(", storeAccountToken=").append(str).append(", deletionScheduledAt=").append(str2).append(", identityState=").append(str3).append(", identities=").append(list).append(")");
        return sb.toString();
    }

    static {
        Serializer[] serializerArr;
        // PUBLICATION mode lets the initializer run on several threads at once, and the first
        // value to finish is kept for all.
        LazyInitializer lazyInitializer = new LazyInitializer(3);
        serializerArr = new Serializer[]{null, null, null, null, null, null, null, Serializers.lazy(LazyThreadSafetyMode.PUBLICATION, lazyInitializer)};
        childSerializers = serializerArr;
    }

    /**
     * seen1 has one bit for each field present in the input, from bit 0 for customer up to bit 7
     * for identities.
     */
    public AccountOverview(int seen1, Account customer2, Verification verification2, Entitlement entitlement2, Quota accountQuota, String str, String str2, String str3, List list) {
        // the first three fields are required
        if (7 != (seen1 & 7)) {
            // Example: seen1 = 5 lacks bit 1 (verification), so 5 & 7 = 5 and decoding fails here.
            SerializationExceptions.throwMissingFieldException(seen1, 7, AccountOverviewSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.customer = customer2;
        this.verification = verification2;
        this.entitlement = entitlement2;
        // Each optional field takes its decoded value only when its bit is set and a default
        // otherwise; e.g. seen1 = 7 + 64 = 71 keeps the decoded identityState but leaves quota and
        // both strings null and identities empty.
        if ((seen1 & 8) == 0) {
            this.quota = null;
        } else {
            this.quota = accountQuota;
        }
        if ((seen1 & 16) == 0) {
            this.storeAccountToken = null;
        } else {
            this.storeAccountToken = str;
        }
        if ((seen1 & 32) == 0) {
            this.deletionScheduledAt = null;
        } else {
            this.deletionScheduledAt = str2;
        }
        if ((seen1 & 64) == 0) {
            this.identityState = "pending";
        } else {
            this.identityState = str3;
        }
        if ((seen1 & 128) == 0) {
            this.identities = EmptyCollections.LIST;
        } else {
            this.identities = list;
        }
    }

    public AccountOverview(Account customer2, Verification verification2, Entitlement entitlement2, Quota accountQuota, String identityState2, List identities2) {
        this.customer = customer2;
        this.verification = verification2;
        this.entitlement = entitlement2;
        this.quota = accountQuota;
        this.storeAccountToken = null;
        this.deletionScheduledAt = null;
        this.identityState = identityState2;
        this.identities = identities2;
    }
}
