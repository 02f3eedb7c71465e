package unnamed;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The app's localized strings as AppThemeKt.localizedString reads them: root holds, under each
 * language's key, a JSON object of strings (a dotted key such as "country.search" to its text). The
 * texts are the app's string resources (the key's dots as underscores, R's name for it) in the
 * language of the context the bundle is made for, the composition's, which ProvideLanguage
 * localizes. The languages' keys are hidden in the code and decoded nowhere, so root answers any
 * language's key with the strings of the context's language.
 */
public final class StringBundle {
    public final JSONObject root;

    public StringBundle(Context context) {
        JSONObject strings = new Strings(context);
        this.root = new JSONObject() {
            @Override
            public JSONObject getJSONObject(String language) {
                return strings;
            }
        };
    }

    /** A key answers only when it names a string resource; getString of another key throws, as JSON's does. */
    private static final class Strings extends JSONObject {
        private final Context context;

        Strings(Context context) {
            this.context = context;
        }

        @Override
        public Object opt(String key) {
            int id = key == null ? 0 : context.getResources().getIdentifier(key.replace('.', '_'), "string", context.getPackageName());
            return id == 0 ? null : context.getString(id);
        }

        @Override
        public Object get(String key) throws JSONException {
            Object text = opt(key);
            if (text == null) {
                throw new JSONException("No value for " + key);
            }
            return text;
        }
    }
}
