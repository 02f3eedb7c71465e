package unnamed;

import java.util.List;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

public final class QuickStartResponse {
    public static final MobileConsentReceiptSerializerHolder Companion = new MobileConsentReceiptSerializerHolder();
    public static final Lazy[] childSerializers;
    public final String message;
    public final String note;
    public final String protocol;
    public final String region;
    public final String serverHost;
    public final List steps;
    public final String token;

    static {
        ValueFactory valueFactory = new ValueFactory(11);
        childSerializers = new Lazy[]{null, null, null, null, gb1.r0(LazyThreadSafetyMode.PUBLICATION, valueFactory), null, null};
    }

    public QuickStartResponse(int i, String str, String str2, String str3, String str4, String str5, String str6, List list) {
        // The first three fields are required.
        if (7 != (i & 7)) {
            zc0.C(i, 7, QuickStartResponseSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.token = str;
        this.serverHost = str2;
        this.region = str3;
        if ((i & 8) == 0) {
            this.protocol = null;
        } else {
            this.protocol = str4;
        }
        if ((i & 16) == 0) {
            this.steps = hs1.b;
        } else {
            this.steps = list;
        }
        if ((i & 32) == 0) {
            this.note = null;
        } else {
            this.note = str5;
        }
        if ((i & 64) == 0) {
            this.message = null;
        } else {
            this.message = str6;
        }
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
        if (is2.o(this.token, quickStartResponse.token) && is2.o(this.serverHost, quickStartResponse.serverHost) && is2.o(this.region, quickStartResponse.region) && is2.o(this.protocol, quickStartResponse.protocol) && is2.o(this.steps, quickStartResponse.steps) && is2.o(this.note, quickStartResponse.note) && is2.o(this.message, quickStartResponse.message)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int a = Strings.combineHash(Strings.combineHash(this.token.hashCode() * 31, 31, this.serverHost), 31, this.region);
        String str = this.protocol;
        int d = Builders.combineHash(this.steps, (a + (str == null ? 0 : str.hashCode())) * 31, 31);
        String str2 = this.note;
        int hashCode = (d + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.message;
        return hashCode + (str3 != null ? str3.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "QuickStartResponse(redacted)";
    }
}
