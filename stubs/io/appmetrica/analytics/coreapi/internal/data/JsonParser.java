// Stands in for io.appmetrica.analytics.coreapi.internal.data.JsonParser (the AppMetrica SDK is not served):
// reads a model from JSON; parseOrNull's default body is in DefaultImpls, as Kotlin compiles it.
package io.appmetrica.analytics.coreapi.internal.data;

import org.json.JSONObject;

public interface JsonParser<T> {
    T parse(JSONObject json);

    T parseOrNull(JSONObject json);

    final class DefaultImpls {
        private DefaultImpls() {
        }

        /** Any failure of parse gives null. */
        public static <T> T parseOrNull(JsonParser<T> parser, JSONObject json) {
            try {
                return parser.parse(json);
            } catch (Throwable e) {
                return null;
            }
        }
    }
}
