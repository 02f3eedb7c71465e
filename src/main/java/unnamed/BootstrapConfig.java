/*
 * Holds a bootstrap document: schema version, revision, timestamps, cache age, entitlement, an
 * optional quota, a profile list and feature flags. A serialization-style constructor builds it
 * and checks a presence bitmask. validate() checks the fields against fixed rules in a set order,
 * reports the first broken rule through ValidationErrors.fail and then returns. usableProfiles()
 * filters the profiles by protocol and kind. equals, hashCode and toString work from the nine
 * serialized fields and ignore pendingNote and pendingKeys.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import kotlin.Lazy;

public final class BootstrapConfig {
    public static final BootstrapCompanion Companion = new BootstrapCompanion();
    /**
     * Nine slots, one for each serialized property in constructor order. Only index 7, the
     * position of profiles, is filled. It holds a lazy value made by ColorSource(15) in
     * PUBLICATION mode, so racing threads may each compute it but only one result is published.
     */
    public static final Lazy[] fallbackSerializers = {null, null, null, null, null, null, null, kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.PUBLICATION, new ColorSource(15)), null};
    /**
     * validate() rejects any profile whose kind is not among these 19 strings. Kind and protocol
     * are each checked against their own set, not as a pair.
     */
    public static final Set<String> SUPPORTED_PROFILE_KINDS = kotlin.collections.ArraysKt.toSet(new String[]{"vless-tcp-reality", "vless-xhttp-reality", "hysteria2-udp", "wireguard-udp",
            "amneziawg-udp", "vless-tcp-tls", "vless-xhttp-tls", "vless-grpc-tls", "vless-websocket-tls",
            "trojan-tls", "shadowsocks-2022", "vmess-websocket-tls", "tuic-udp", "naive-tcp", "shadowtls-tcp",
            "anytls-tcp", "mieru-tcp", "snell-tcp", "openvpn-udp"});
    /**
     * The 14 protocol names accepted by validate().
     */
    public static final Set<String> SUPPORTED_PROTOCOLS = kotlin.collections.ArraysKt.toSet(new String[]{"vless", "hysteria2", "wireguard", "amneziawg", "trojan", "shadowsocks", "vmess", "tuic",
            "naive", "shadowtls", "anytls", "mieru", "snell", "openvpn"});
    public final int schemaVersion;
    public final long configRevision;
    public final String generatedAt;
    public final String expiresAt;
    public final long cacheMaxAgeSeconds;
    public final Entitlement entitlement;
    public final Quota quota;
    public final List<Profile> profiles;
    public final BootstrapFeatures features;
    /**
     * pendingNote and pendingKeys are not serialized. The constructor resets them to null and an
     * empty set, and equals, hashCode and toString ignore them.
     */
    public String pendingNote;
    public Set<String> pendingKeys;

    /**
     * Bit n of seen0 marks property n as present in the input. The mask 191 (0xBF) requires bits
     * 0–5 and bit 7, so only quota (bit 6) and features (bit 8) may be missing. For example, 0xBF
     * passes, while 0x3F, which lacks profiles, triggers the missing-field exception.
     */
    public BootstrapConfig(int seen0, int schemaVersion, long configRevision, String generatedAt, String expiresAt, long cacheMaxAgeSeconds, Entitlement entitlement, Quota quota, List profiles, BootstrapFeatures features) {
        if (191 != (seen0 & 0xBF)) {
            kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(seen0, 191, BootstrapV1Serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.schemaVersion = schemaVersion;
        this.configRevision = configRevision;
        this.generatedAt = generatedAt;
        this.expiresAt = expiresAt;
        this.cacheMaxAgeSeconds = cacheMaxAgeSeconds;
        this.entitlement = entitlement;
        // If bit 6 is absent, quota is null even when a value was passed in.
        if ((seen0 & 64) == 0) {
            this.quota = null;
        } else {
            this.quota = quota;
        }
        this.profiles = profiles;
        // If bit 8 is absent, features gets a default BootstrapFeatures instead of the passed
        // argument.
        if ((seen0 & 256) == 0) {
            this.features = new BootstrapFeatures();
        } else {
            this.features = features;
        }
        this.pendingNote = null;
        this.pendingKeys = kotlin.collections.SetsKt.emptySet();
    }

    /**
     * Returns a new list, in the original order, of the profiles whose protocol is outside
     * VpnProtocols.openVpnAndWireGuard and for which isNotUdpProtocol(kind) is true. The list is
     * empty if none match.
     */
    public final ArrayList usableProfiles() {
        Iterable iterable = this.profiles;
        Set set = VpnProtocols.openVpnAndWireGuard;
        ArrayList destination = new ArrayList();
        for (Object element : iterable) {
            Profile profile = (Profile) element;
            // These getClass() calls act as null checks and throw NullPointerException on a null
            // profile or protocol.
            profile.getClass();
            String protocol = profile.protocol;
            protocol.getClass();
            if (!VpnProtocols.openVpnAndWireGuard.contains(protocol) && VpnProtocols.isNotUdpProtocol(profile.kind)) {
                destination.add(element);
            }
        }
        return destination;
    }

    /**
     * Checks run in this order: schema, revision, cache age, entitlement tier and its consistency,
     * profile count, duplicate ids, then each profile's fields. The first failure stops the
     * method. A document that passes every check returns with no call to fail.
     */
    public final void validate() {
        int version = this.schemaVersion;
        if (version != 1) {
            ValidationErrors.fail("unsupported bootstrap schema");
            return;
        }
        long revision = this.configRevision;
        // Revision must be at least 1, so 0 fails.
        if (revision < 1) {
            ValidationErrors.fail("invalid config revision");
            return;
        }
        // A cache age of zero passes; only negative values fail.
        if (cacheMaxAgeSeconds < 0) {
            ValidationErrors.fail("negative cache age");
            return;
        }
        Entitlement entitlement = this.entitlement;
        String tier = entitlement.tier;
        // "expired" reads as: the entitlement has an end date.
        boolean expired = entitlement.expiresAt != null;
        String tierName = entitlement.tier;
        // Only the tiers "free" and "premium" continue. Any other tier skips to the final
        // "unsupported entitlement" failure.
        if (Objects2.equal(tier, "free") || Objects2.equal(tierName, "premium")) {
            boolean premium = Objects2.equal(tierName, "premium");
            boolean active = entitlement.active;
            Quota accountMetadata = this.quota;
            if (premium) {
                // A premium entitlement must be active, have an end date and carry no quota.
                if (!active || !expired || accountMetadata != null) {
                    ValidationErrors.fail("inconsistent premium entitlement");
                    return;
                }
            } else {
                // A free entitlement must be inactive with no end date, and must carry a quota with
                // a positive byte limit.
                if (active || expired || accountMetadata == null || accountMetadata.limitBytes <= 0) {
                    ValidationErrors.fail("inconsistent free entitlement");
                    return;
                }
            }
            List list = this.profiles;
            if (list.isEmpty()) {
                ValidationErrors.fail("empty bootstrap");
                return;
            }
            // Exactly 500 profiles passes; 501 fails.
            if (list.size() > 500) {
                ValidationErrors.fail("bootstrap is too large");
                return;
            }
            Iterable iterable = list;
            // sizeOrDefault supplies the initial capacity, which is 10 when the size cannot be
            // read.
            ArrayList ids = new ArrayList(CollectionUtils.sizeOrDefault(iterable, 10));
            Iterator it = iterable.iterator();
            while (it.hasNext()) {
                ids.add(((Profile) it.next()).id);
            }
            // Duplicates show up as a shrunken set. For example, ids [a, b, a] make a set of 2
            // against a list of 3, so the check fails.
            if (kotlin.collections.CollectionsKt.toSet(ids).size() != list.size()) {
                ValidationErrors.fail("duplicate profile id");
                return;
            }
            Iterator it2 = iterable.iterator();
            while (it2.hasNext()) {
                Profile profile = (Profile) it2.next();
                String id = profile.id;
                String payload = profile.payload;
                // For each profile the checks run as identity, kind, protocol, credential and
                // payload, then size. The first profile that fails ends validation.
                if (StringChecks.isNullOrEmpty(id) || StringChecks.isNullOrEmpty(profile.label)) {
                    ValidationErrors.fail("incomplete profile identity");
                    return;
                }
                if (!SUPPORTED_PROFILE_KINDS.contains(profile.kind)) {
                    ValidationErrors.fail("unsupported profile kind");
                    return;
                }
                if (!SUPPORTED_PROTOCOLS.contains(profile.protocol)) {
                    ValidationErrors.fail("unsupported protocol");
                    return;
                }
                if (StringChecks.isNullOrEmpty(profile.credential) || StringChecks.isNullOrEmpty(payload)) {
                    ValidationErrors.fail("incomplete profile");
                    return;
                }
                // The limit is 524288 UTF-16 chars of String.length(), not bytes. A payload of
                // exactly 524288 passes.
                if (payload.length() > 524288) {
                    ValidationErrors.fail("profile is too large");
                    return;
                }
            }
            // Returning here skips the "unsupported entitlement" failure below, which only other
            // tiers reach.
            return;
        }
        ValidationErrors.fail("unsupported entitlement");
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BootstrapConfig)) {
            return false;
        }
        BootstrapConfig bootstrapConfig = (BootstrapConfig) other;
        if (this.schemaVersion != bootstrapConfig.schemaVersion) {
            return false;
        }
        if (this.configRevision != bootstrapConfig.configRevision) {
            return false;
        }
        if (!Objects2.equal(this.generatedAt, bootstrapConfig.generatedAt)) {
            return false;
        }
        if (!Objects2.equal(this.expiresAt, bootstrapConfig.expiresAt)) {
            return false;
        }
        if (this.cacheMaxAgeSeconds != bootstrapConfig.cacheMaxAgeSeconds) {
            return false;
        }
        if (!Objects2.equal(this.entitlement, bootstrapConfig.entitlement)) {
            return false;
        }
        if (!Objects2.equal(this.quota, bootstrapConfig.quota)) {
            return false;
        }
        if (!Objects2.equal(this.profiles, bootstrapConfig.profiles)) {
            return false;
        }
        if (!Objects2.equal(this.features, bootstrapConfig.features)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Each step multiplies the running hash by 31 and adds the next field's hash. A null quota
        // adds 0, and features adds only its automaticConnection flag, through Boolean.hashCode.
        int hash = (this.entitlement.hashCode() + LongHashes.combine(StringHashes.combine(StringHashes.combine(LongHashes.combine(Integer.hashCode(this.schemaVersion) * 31, 31, this.configRevision), 31, this.generatedAt), 31, this.expiresAt), 31, this.cacheMaxAgeSeconds)) * 31;
        Quota accountMetadata = this.quota;
        return Boolean.hashCode(this.features.automaticConnection) + Builders.combineHash(this.profiles, (hash + (accountMetadata == null ? 0 : accountMetadata.hashCode())) * 31, 31);
    }

    @Override
    public final String toString() {
        // Labels the output "BootstrapV1" rather than the class name and lists only the serialized
        // fields.
        StringBuilder sb = new StringBuilder("BootstrapV1(schemaVersion=");
        sb.append(this.schemaVersion);
        sb.append(", configRevision=");
        sb.append(this.configRevision);
        Builders.appendPair(sb, ", generatedAt=", this.generatedAt, ", expiresAt=", this.expiresAt);
        BuilderAppends.appendLong(sb, ", cacheMaxAgeSeconds=", this.cacheMaxAgeSeconds, ", entitlement=");
        sb.append(this.entitlement);
        sb.append(", quota=");
        sb.append(this.quota);
        sb.append(", profiles=");
        sb.append(this.profiles);
        sb.append(", features=");
        sb.append(this.features);
        sb.append(")");
        return sb.toString();
    }
}
