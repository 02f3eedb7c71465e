/*
 * Parses and checks a remote list of https origins. parseSignedConfig takes a JSON envelope with
 * exactly four keys and looks up a 32-byte public key by key_id in the map it is given. It then
 * decodes the base64url payload and the 64-byte signature and verifies the signature over a fixed
 * text prefix followed by the payload. The payload text then goes to parseConfig, which enforces
 * the schema, a version and refresh interval in fixed ranges, and 1 to 16 distinct bare https
 * origins. Both parsers catch every Throwable and return null, so a caller gets either a fully
 * checked OriginConfig or null.
 */
package unnamed;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;
import kotlinx.serialization.json.internal.JsonDecodingException;
import okhttp3.HttpUrl;

public abstract class EndpointConfig2 {

    // Top-level keys of a signed endpoint envelope.
    public static final Set requiredKeys = ByteArrays.toSet(new String[]{"schema_version", "key_id", "payload", "signature"});
    // Trusted signature verification keys by key id.
    public static final Map endpointKeys;

    static {
        // Immutable one-entry map from a key id to decoded key bytes, in the shape
        // parseSignedConfig expects for its key map.
        endpointKeys = Collections.singletonMap("endpoints-2026-11",
                Base64.getDecoder().decode("hC0IUx+3sGpJJCN2x3zrr70rNoym8Ki9tt0x9mw+lqk="));
    }

    /**
     * Accepts only a JSON string made of A–Z, a–z, 0–9, '-' and '_'. A number, a padding '=' or
     * any other character reaches Checks.fail.
     */
    public static final byte[] decodeBase64Payload(JsonPrimitive value) {
        if (value.isString()) {
            String s = value.asString();
            for (int i = 0; i < s.length(); i++) {
                char ch = s.charAt(i);
                // only the unpadded base64url alphabet is accepted
                if ((ch < 'A' || ch > 'Z') && (ch < 'a' || ch > 'z')
                        && (ch < '0' || ch > '9') && ch != '-' && ch != '_') {
                    Checks.fail("Failed requirement.");
                    return null;
                }
            }
            byte[] decoded = Base64.getUrlDecoder().decode(s);
            // reject non-canonical encodings
            if (Objects2.equal(Base64.getUrlEncoder().withoutPadding().encodeToString(decoded), s)) {
                return decoded;
            }
            Checks.fail("Failed requirement.");
            return null;
        }
        Checks.fail("Failed requirement.");
        return null;
    }

    public static final OriginConfig parseConfig(String s) {
        Object result;
        try {
            // This limit counts UTF-16 chars, while parseSignedConfig counts encoded bytes.
            if (s.length() > 16384) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            JsonObject obj = JsonAccess.toObject(JsonCodec.DEFAULT.parseToElement(s));
            // The key set must equal these four exactly, so a missing or extra key fails.
            if (!Objects2.equal(obj.content.keySet(),
                    ByteArrays.toSet(new String[]{"schema", "version", "refresh_seconds", "origins"}))) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            // numeric fields must not be given as strings
            for (String key : (Iterable<String>) ListUtils.listOf(new String[]{"schema", "version", "refresh_seconds"})) {
                if (JsonAccess.asPrimitive((JsonElement) MapFactory.get(key, obj)).isString()) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
            }
            // Only schema 1 is accepted.
            if (JsonAccess.asInt(JsonAccess.asPrimitive((JsonElement) MapFactory.get("schema", obj))) != 1) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            JsonPrimitive versionValue = JsonAccess.asPrimitive((JsonElement) MapFactory.get("version", obj));
            long version;
            // A JsonDecodingException from the reader is rewrapped as a NumberFormatException, and
            // the outer catch turns either one into a null result.
            try {
                version = JsonAccess.asLong(versionValue);
            } catch (JsonDecodingException e) {
                throw new NumberFormatException(e.detail);
            }
            JsonPrimitive refreshValue = JsonAccess.asPrimitive((JsonElement) MapFactory.get("refresh_seconds", obj));
            long refreshSeconds;
            try {
                refreshSeconds = JsonAccess.asLong(refreshValue);
            } catch (JsonDecodingException e) {
                throw new NumberFormatException(e.detail);
            }
            // Accepted ranges are version 1 to 2^53 − 1 and refresh 60 to 3600 seconds. Example:
            // refresh_seconds 3600 passes and 3601 fails.
            if (1L > version || version >= 9007199254740992L || 60L > refreshSeconds || refreshSeconds >= 3601L) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            JsonArray originsArray = JsonAccess.asArray((JsonElement) MapFactory.get("origins", obj));
            ArrayList origins = new ArrayList<>(CollectionUtils.sizeOrDefault(originsArray, 10));
            for (JsonElement node : (List<JsonElement>) originsArray.elements) {
                String origin = JsonAccess.asPrimitive(node).asString();
                HttpUrl.Builder builder = new HttpUrl.Builder();
                // A string HttpUrl cannot parse throws here, and the outer catch turns that into
                // null.
                builder.parse(null, origin);
                HttpUrl url = builder.build();
                String host = url.host;
                // an origin is a bare https URL on the default port
                if (Objects2.equal(url.scheme, "https") && url.port == 443 && url.username.length() == 0
                        && url.password.length() == 0 && url.encodedPath().equals("/")) {
                    List query = url.queryParts;
                    String queryString;
                    if (query == null) {
                        queryString = null;
                    } else {
                        StringBuilder queryBuilder = new StringBuilder();
                        HttpHelpers.appendQuery(query, queryBuilder);
                        queryString = queryBuilder.toString();
                    }
                    // A query or a fragment, even an empty one, rules the origin out.
                    if (queryString == null && url.fragment == null) {
                        // The host must be two or more dot-separated labels of lowercase letters,
                        // digits and hyphens. It must not contain "localhost" anywhere or end in
                        // ".local".
                        Pattern hostPattern = Pattern.compile("^(?!.*(?:localhost|\\.local$))[a-z0-9-]+(?:\\.[a-z0-9-]+)+$");
                        if (hostPattern.matcher(host).matches()) {
                            // Hosts made only of digits and dots, that is IPv4 literals, are
                            // refused.
                            Pattern numericPattern = Pattern.compile("[0-9.]+");
                            if (!numericPattern.matcher(host).matches()) {
                                labels: {
                                    // The host must be at most 253 chars, and each label 1 to 63
                                    // chars, not starting or ending with '-'. A failing label
                                    // breaks out of the block to the throw after it.
                                    if (host.length() <= 253) {
                                        for (String label : (Iterable<String>) StringChecks.split(host, new char[]{'.'}, 6)) {
                                            int length = label.length();
                                            if (1 <= length && length < 64 && !TextUtils.startsWith(label, "-", false)
                                                    && !TextUtils.endsWith(label, "-", false)) {
                                                continue;
                                            }
                                            break labels;
                                        }
                                        if (!origin.equals("https://" + host)) {
                                            throw new IllegalArgumentException("Failed requirement.");
                                        }
                                        origins.add(origin);
                                        // This continue is the only way an origin is accepted;
                                        // every other path out of the nested checks ends in a
                                        // throw.
                                        continue;
                                    }
                                }
                                throw new IllegalArgumentException("Failed requirement.");
                            }
                        }
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                }
                throw new IllegalArgumentException("Failed requirement.");
            }
            int size = origins.size();
            // Between 1 and 16 origins are allowed, and duplicates, compared as exact strings,
            // fail.
            if (1 > size || size >= 17
                    || CollectionFirst.toSet(CollectionFirst.toList(origins)).size() != origins.size()) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            result = new OriginConfig(version, origins, refreshSeconds, s);
        } catch (Throwable e) {
            // Any Throwable, from JSON parsing, URL parsing or the checks above, becomes a
            // Failure, which the return maps to null.
            result = new Failure(e);
        }
        return (OriginConfig) (result instanceof Failure ? null : result);
    }

    public static final OriginConfig parseSignedConfig(String s, Map pinnedKeys) {
        Object result;
        done: {
            try {
                Charset charset = TextEncoding.DEFAULT;
                byte[] bytes = s.getBytes(charset);
                int length = bytes.length;
                // The envelope must be 1 to 16384 bytes in TextEncoding.DEFAULT, the same cap
                // parseConfig puts on the payload text.
                if (1 > length || length >= 16385) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
                JsonObject obj = JsonAccess.toObject(JsonCodec.DEFAULT.parseToElement(s));
                if (!Objects2.equal(obj.content.keySet(), requiredKeys)) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
                JsonPrimitive schemaVersion = JsonAccess.asPrimitive((JsonElement) MapFactory.get("schema_version", obj));
                // schema_version must be a JSON number whose text is exactly "1". The quoted
                // string "1" fails the isString test, and 1.0 fails the comparison.
                if (schemaVersion.isString() || !Objects2.equal(schemaVersion.asString(), "1")) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
                JsonPrimitive keyIdValue = JsonAccess.asPrimitive((JsonElement) MapFactory.get("key_id", obj));
                if (!keyIdValue.isString()) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
                String keyId = keyIdValue.asString();
                keyCheck: {
                    // key_id must be non-empty, at most 128 encoded bytes and free of any
                    // character CharChecks.isForbidden flags. Any failure leaves the labelled
                    // block and reaches the throw after it.
                    if (keyId.length() > 0) {
                        byte[] keyIdBytes = keyId.getBytes(charset);
                        if (keyIdBytes.length <= 128) {
                            for (int i = 0; i < keyId.length(); i++) {
                                if (CharChecks.isForbidden(keyId.charAt(i))) {
                                    break keyCheck;
                                }
                            }
                            // An unknown key id throws, and a key found under it must be exactly
                            // 32 bytes.
                            Object key = pinnedKeys.get(keyId);
                            if (key == null) {
                                throw new IllegalArgumentException("Required value was null.");
                            }
                            if (((byte[]) key).length != 32) {
                                throw new IllegalArgumentException("Failed requirement.");
                            }
                            byte[] publicKey = (byte[]) key;
                            byte[] payload = decodeBase64Payload(JsonAccess.asPrimitive((JsonElement) MapFactory.get("payload", obj)));
                            byte[] signature = decodeBase64Payload(JsonAccess.asPrimitive((JsonElement) MapFactory.get("signature", obj)));
                            // The payload must decode to at least one byte and the signature to
                            // exactly 64 bytes.
                            if (payload.length == 0 || signature.length != 64) {
                                throw new IllegalArgumentException("Failed requirement.");
                            }
                            // the signature covers a fixed context prefix followed by the payload
                            byte[] prefix = "MyWayClientEndpoints/v1\n".getBytes(TextEncoding.DEFAULT);
                            // A signature made over the payload alone, or with a different prefix,
                            // fails here.
                            if (!AppUtils.verifySignature(publicKey, ByteArrays.concat(prefix, payload), signature)) {
                                throw new IllegalArgumentException("Failed requirement.");
                            }
                            // The payload is read as text and parsed only after the signature
                            // checks out. A validly signed but malformed payload still makes
                            // parseConfig return null, which throws here.
                            OriginConfig inner = parseConfig(TextUtils.decodeToString(payload));
                            if (inner == null) {
                                throw new IllegalArgumentException("Required value was null.");
                            }
                            long version = inner.revision;
                            long refreshSeconds = inner.refreshIntervalSeconds;
                            List origins = inner.origins;
                            // Keeps the inner version, origins and interval, but stores the whole
                            // envelope string s instead of the payload text.
                            result = new OriginConfig(version, origins, refreshSeconds, s);
                            break done;
                        }
                    }
                }
                // Reached only when a key_id check fails.
                throw new IllegalArgumentException("Failed requirement.");
            } catch (Throwable e) {
                result = new Failure(e);
            }
        }
        return (OriginConfig) (result instanceof Failure ? null : result);
    }
}
