/*
 * A value record of six login capability flags and two lists, with field-by-field equality, a hash
 * over the same fields and a name=value toString. The second constructor takes a bitmask of
 * supplied fields and gives every field whose bit is clear the same default as the no-argument
 * constructor: false or EmptyList. Companion and childSerializers hold serializer support, and
 * only the two list fields get lazily created entries.
 */
package unnamed;

import java.util.List;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.EmptyList;

public final class QuickCapabilities {

  public static final SerializerHolder2 Companion = new SerializerHolder2();
  /**
   * There is one slot per field in declaration order. The six boolean slots are null, and the two
   * list slots hold PUBLICATION-mode lazies, so concurrent first reads may each run the factory
   * but a single result is kept.
   */
  public static final Lazy[] childSerializers = {null, null, null, null, null, null,
      kotlin.LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ValueFactory(9)),
      kotlin.LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ValueFactory(10))};

  public final boolean enabled;

  public final boolean apple;

  public final boolean google;

  public final boolean telegram;

  public final boolean emailOTP;

  public final boolean loginRequests;

  public final List<Integer> contractVersions;

  public final List<String> allowedPublicOrigins;

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof QuickCapabilities)) {
      return false;
    } else {
      QuickCapabilities otherAccount = (QuickCapabilities) o;
      if (this.enabled != otherAccount.enabled) {
        return false;
      } else if (this.apple != otherAccount.apple) {
        return false;
      } else if (this.google != otherAccount.google) {
        return false;
      } else if (this.telegram != otherAccount.telegram) {
        return false;
      } else if (this.emailOTP != otherAccount.emailOTP) {
        return false;
      } else if (this.loginRequests != otherAccount.loginRequests) {
        return false;
      } else if (!Objects2.areEqual(this.contractVersions, otherAccount.contractVersions)) {
        return false;
      } else {
        return Objects2.areEqual(this.allowedPublicOrigins, otherAccount.allowedPublicOrigins);
      }
    }
  }

  @Override
  public int hashCode() {
    // Folds the fields in the same order that equals checks them, using multiplier 31 through the
    // helpers.
    int i = Boolean.hashCode(enabled) * 31;
    i = Strings.addHash(i, 31, apple);
    i = Strings.addHash(i, 31, google);
    i = Strings.addHash(i, 31, telegram);
    i = Strings.addHash(i, 31, emailOTP);
    i = Strings.addHash(i, 31, loginRequests);

    i = Builders.combineHash(contractVersions, i, 31);

    // The last list's hash is added directly, without another multiply.
    return allowedPublicOrigins.hashCode() + i;
  }

  @Override
  public String toString() {
    // The output has the form QuickCapabilities(enabled=…, apple=…, …, allowedPublicOrigins=…),
    // listing every field in declaration order.
    StringBuilder sb = new StringBuilder("QuickCapabilities(enabled=");
    sb.append(enabled);
    sb.append(", apple=");
    sb.append(apple);
    sb.append(", google=");

    // Each call takes two values, each followed by the label of the next field, continuing the
    // name=value sequence.
    Strings.appendPair(sb, google, ", telegram=", telegram, ", emailOTP=");

    Strings.appendPair(sb, emailOTP, ", loginRequests=", loginRequests, ", contractVersions=");

    sb.append(contractVersions);
    sb.append(", allowedPublicOrigins=");
    sb.append(allowedPublicOrigins);
    sb.append(")");
    return sb.toString();
  }

  public QuickCapabilities() {
    enabled = false;
    apple = false;
    google = false;
    telegram = false;
    emailOTP = false;
    loginRequests = false;
    contractVersions = EmptyList.INSTANCE;
    allowedPublicOrigins = EmptyList.INSTANCE;
  }

  /**
   * seen is a bitmask of supplied fields: 1 enabled, 2 apple, 4 google, 8 telegram, 16 emailOTP,
   * 32 loginRequests, 64 contractVersions and 128 allowedPublicOrigins. For example, seen 65 keeps
   * enabled and contractVersions and defaults all the rest.
   */
  public QuickCapabilities(int seen, boolean enabled, boolean apple, boolean google, boolean telegram, boolean emailOTP, boolean loginRequests, List contractVersions, List allowedPublicOrigins) {

    if ((seen & 1) == 0) {
      this.enabled = false;
    } else {
      this.enabled = enabled;
    }
    if ((seen & 2) == 0) {
      this.apple = false;
    } else {
      this.apple = apple;
    }
    if ((seen & 4) == 0) {
      this.google = false;
    } else {
      this.google = google;
    }
    if ((seen & 8) == 0) {
      this.telegram = false;
    } else {
      this.telegram = telegram;
    }
    if ((seen & 16) == 0) {
      this.emailOTP = false;
    } else {
      this.emailOTP = emailOTP;
    }
    if ((seen & 32) == 0) {
      this.loginRequests = false;
    } else {
      this.loginRequests = loginRequests;
    }
    // A list whose bit is clear becomes EmptyList rather than null, so hashCode can call
    // allowedPublicOrigins.hashCode directly.
    if ((seen & 64) == 0) {
      this.contractVersions = EmptyList.INSTANCE;
    } else {
      this.contractVersions = contractVersions;
    }
    if ((seen & 128) == 0) {
      this.allowedPublicOrigins = EmptyList.INSTANCE;
    } else {
      this.allowedPublicOrigins = allowedPublicOrigins;
    }
  }
}
