/*
 * Holds the result of starting a quick sign-in flow, filled from a presence mask in which bit 1 <<
 * n marks field n as present. Fields missing from the mask get defaults. equals and hashCode
 * compare seven fields, and toString prints no field values. A second constructor builds a minimal
 * response by passing mask 7 to the main one.
 */
package unnamed;

import java.util.List;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class QuickStartResponse {
    public static final MobileConsentReceiptSerializerHolder Companion = new MobileConsentReceiptSerializerHolder();
    public static final Lazy[] childSerializers;
    public final String resendAt;
    public final String challengeId;
    public final String nativeNonce;
    public final String termsVersion;
    public final String expiresAt;
    public final List nativeScopes;
    public final String flowId;
    // The short code the start shows and the mail repeats, so the user can tell the mail is theirs.
    public final String displayCode;

    static {
        ValueFactory valueFactory = new ValueFactory(11);
        // Only index 4, the list field by its mask bit 16, has a lazily built serializer.
        // PUBLICATION mode may run the factory more than once under contention, but every thread
        // then uses the first stored value.
        childSerializers = new Lazy[]{null, null, null, null, kotlin.LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, valueFactory), null, null};
    }

    /**
     * The parameter order differs from the mask order. The list is bit 16 but is the seventh
     * parameter, and str5 (challengeId, bit 32) and str6 (resendAt, bit 64) come before it.
     */
    public QuickStartResponse(int i, String str, String str2, String str3, String str4, String str5, String str6, List list, String displayCode) {
        // The first three fields are required.
        if (7 != (i & 7)) {
            kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(i, 7, QuickStartResponseSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.flowId = str;
        this.expiresAt = str2;
        this.termsVersion = str3;
        // With mask 7 alone, the nonce, challenge and resend time are null, the scope list is
        // empty and the display code is "".
        if ((i & 8) == 0) {
            this.nativeNonce = null;
        } else {
            this.nativeNonce = str4;
        }
        if ((i & 16) == 0) {
            this.nativeScopes = CollectionsKt.emptyList();
        } else {
            this.nativeScopes = list;
        }
        if ((i & 32) == 0) {
            this.challengeId = null;
        } else {
            this.challengeId = str5;
        }
        if ((i & 64) == 0) {
            this.resendAt = null;
        } else {
            this.resendAt = str6;
        }
        this.displayCode = (i & 128) == 0 ? "" : displayCode;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof QuickStartResponse)) {
            return false;
        }
        QuickStartResponse quickStartResponse = (QuickStartResponse) obj;
        // displayCode is not compared, so responses that differ only in it are equal. hashCode
        // leaves it out too, keeping the two consistent.
        if (Intrinsics.areEqual(this.flowId, quickStartResponse.flowId) && Intrinsics.areEqual(this.expiresAt, quickStartResponse.expiresAt) && Intrinsics.areEqual(this.termsVersion, quickStartResponse.termsVersion) && Intrinsics.areEqual(this.nativeNonce, quickStartResponse.nativeNonce) && Intrinsics.areEqual(this.nativeScopes, quickStartResponse.nativeScopes) && Intrinsics.areEqual(this.challengeId, quickStartResponse.challengeId) && Intrinsics.areEqual(this.resendAt, quickStartResponse.resendAt)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // flowId is dereferenced directly, while each nullable field adds 0 when null.
        int a = Strings.combineHash(Strings.combineHash(this.flowId.hashCode() * 31, 31, this.expiresAt), 31, this.termsVersion);
        String str = this.nativeNonce;
        int d = Builders.combineHash(this.nativeScopes, (a + (str == null ? 0 : str.hashCode())) * 31, 31);
        String str2 = this.challengeId;
        int hashCode = (d + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.resendAt;
        return hashCode + (str3 != null ? str3.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Fixed text, so printing a response shows none of its ids, nonce or codes.
        return "QuickStartResponse(redacted)";
    }

    /** What the quick sign-in coordinator starts with: the flow and its expiry, no code or terms version yet. */
    public QuickStartResponse(String flowId, String expiresAt) {
        // Through mask 7, the null list becomes an empty list and the null display code becomes
        // "". termsVersion is stored as the empty string.
        this(7, flowId, expiresAt, "", null, null, null, null, null);
    }

    // The quick sign-in coordinator's names: the flow id is its request id, the resend time its
    // retry-after, the native nonce the challenge the native sheet answers.
    public final String getRequestId() {
        return this.flowId;
    }

    public final String getRetryAfter() {
        return this.resendAt;
    }

    public final String getNativeChallenge() {
        return this.nativeNonce;
    }
}
