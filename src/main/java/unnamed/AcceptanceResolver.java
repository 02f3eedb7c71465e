/*
 * Checks stored disclosure records against the localized texts for one language and returns the
 * first disclosure that still needs the user's answer. It handles vpn_data first and then, when
 * ads are included, free_ads. For each type it needs exactly one matching record, the text for
 * that type, a set of field checks and a SHA-256 match of the text's UTF-8 bytes. Any failed step
 * calls StateChecks.fail and returns null. Every checked exception is passed on unwrapped.
 */
package unnamed;

import java.nio.charset.CharacterCodingException;
import java.security.MessageDigest;
import java.util.Iterator;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.text.Charsets;

public final class AcceptanceResolver {
    public final Map texts;

    public AcceptanceResolver(Map map) {
        this.texts = map;
    }

    /**
     * texts maps a language to a map from disclosure type to text. The loop returns as soon as a
     * type is not completed, so a pending vpn_data disclosure hides any state of free_ads.
     */
    public final ResolvedDisclosure resolve(DisclosureState state, String lang, boolean includeAds) {
        try {
            state.getClass();
            Map map2 = (Map) this.texts.get(lang);
            if (map2 == null) {
                StateChecks.fail("Required value was null.");
                return null;
            }
            for (Iterator it2 = (includeAds ? CollectionsKt.listOf(new String[]{"vpn_data", "free_ads"}) : CollectionsKt.listOf("vpn_data")).iterator(); it2.hasNext();) {
                String str = (String) it2.next();
                // Exactly one record of this type is required; none or several count as missing
                DisclosureRecord record = null;
                boolean found = false;
                Iterator it3 = ((Iterable) state.records).iterator();
                while (it3.hasNext()) {
                    DisclosureRecord candidate = (DisclosureRecord) it3.next();
                    if (!Objects2.areEqual(candidate.type, str)) {
                        continue;
                    }
                    if (found) {
                        record = null;
                        break;
                    }
                    record = candidate;
                    found = true;
                }
                if (record == null) {
                    StateChecks.fail("Required value was null.");
                    return null;
                }
                String status = record.status;
                Object obj = map2.get(str);
                if (obj == null) {
                    StateChecks.fail("Required value was null.");
                    return null;
                }
                String message = (String) obj;
                // Both the digest and the returned text come from these bytes, so an empty text
                // fails the length check below.
                byte[] bytes = message.getBytes(Charsets.UTF_8);
                bytes.getClass();
                String type = record.type;
                long time = record.time;
                // Only ru and en pass, even if texts holds entries for other languages.
                boolean supportedLang = ByteArrays.toSet(new String[]{"ru", "en"}).contains(lang);
                ResolvedDisclosure resolved = null;
                // Requires the record's language to equal lang, a positive version, a time from 0
                // up to but not including Long.MAX_VALUE, a non-empty text and one of the two
                // known types.
                if (supportedLang && Objects2.areEqual(record.language, lang) && record.version > 0 && 0L <= time && time < Long.MAX_VALUE
                        && bytes.length != 0 && ByteArrays.toSet(new String[]{"vpn_data", "free_ads"}).contains(type)) {
                    boolean statusValid;
                    // A null status means not yet answered and is always valid. A non-null status
                    // also needs a nonzero time and a value allowed for its type: accepted or
                    // declined for vpn_data, only acknowledged for free_ads.
                    if (status == null) {
                        statusValid = true;
                    } else if (time == 0L) {
                        statusValid = false;
                    } else if (Objects2.areEqual(type, "vpn_data")) {
                        statusValid = status.equals("accepted") || status.equals("declined");
                    } else if (Objects2.areEqual(type, "free_ads")) {
                        statusValid = status.equals("acknowledged");
                    } else {
                        statusValid = false;
                    }
                    if (statusValid) {
                        byte[] digest = MessageDigest.getInstance("SHA-256").digest(bytes);
                        digest.getClass();
                        // The digest bytes are joined with no separator and must equal record.hash
                        // exactly; a mismatch leaves resolved null.
                        if (ByteArrays.joinToString(digest, "", new CloseTaskFactory(18), 30).equals(record.hash)) {
                            try {
                                // A CharacterCodingException from strict decoding is handled like
                                // any other failed check.
                                resolved = new ResolvedDisclosure(record, StringDecoding.decodeStrict(bytes));
                            } catch (CharacterCodingException e) {
                                resolved = null;
                            }
                        }
                    }
                }
                if (resolved == null) {
                    StateChecks.fail("Required value was null.");
                    return null;
                }
                // A disclosure already in its final state is skipped
                String completedStatus = Objects2.areEqual(str, "vpn_data") ? "accepted" : "acknowledged";
                // Example: a vpn_data record with status declined, or with a null status, is
                // returned; with status accepted the loop moves on to free_ads.
                if (!Objects2.areEqual(status, completedStatus)) {
                    return resolved;
                }
            }
            // Reached only when every required type is in its completed state.
            return null;
        } catch (Throwable thrown) {
            // Covers checked exceptions such as NoSuchAlgorithmException from
            // MessageDigest.getInstance, which are rethrown as they are.
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * The unchecked cast to T lets a checked Throwable be thrown from a method that declares only
     * T. The RuntimeException return type lets callers write throw in front of the call.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
