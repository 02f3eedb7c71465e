/*
 * Describes one typed setting with a key, a default value and an override value, and adds itself
 * to a shared registry list when built. currentValue picks the override or the default from a
 * global resolver switch. The read methods use that choice as the fallback when the key is absent
 * from SharedPreferences or a JSON object, and valueType selects whether the read is boolean, int,
 * long, float or string.
 */
package unnamed;

import android.content.SharedPreferences;

import java.util.ArrayList;

import org.json.JSONObject;

public final class ExperimentFlag {
    public final Object defaultValue;
    public final Object overrideValue;
    public final String key;
    /**
     * 0 is boolean, 1 int, 2 long and 3 float, and anything else is string. The four-argument
     * constructor leaves this at 0, so such a flag reads as boolean.
     */
    public int valueType;
    public final int flagType;

    /**
     * Every other constructor chains here, so each flag, including the core-constant ones, lands
     * in registry.all.
     */
    public ExperimentFlag(int flagType, Object defaultValue, Object overrideValue, String key) {
        this.flagType = flagType;
        this.key = key;
        this.defaultValue = defaultValue;
        this.overrideValue = overrideValue;
        ((ArrayList) MobileAdsSettings.flags.registry.all).add(this);
    }

    public static ExperimentFlag ofInt(int defaultVal, int overrideVal, String key) {
        return new ExperimentFlag(1,1, defaultVal, overrideVal, key);
    }

    public static ExperimentFlag ofLong(long defaultVal, long overrideVal, String key) {
        return new ExperimentFlag(1,2, defaultVal, overrideVal, key);
    }

    public static ExperimentFlag ofFloat(String key, float defaultVal, float overrideVal) {
        return new ExperimentFlag(1,3, defaultVal, overrideVal, key);
    }

    public static void registerCoreConstants() {
        // The default and override are null and the type is string, so reading an absent key
        // yields null. The flag is listed in both all and core.
        ExperimentFlag flag = new ExperimentFlag(1,4, null, null, "gads:sdk_core_constants:experiment_id");
        ((ArrayList) MobileAdsSettings.flags.registry.core).add(flag);
    }

    public static void registerCoreServiceConstants() {
        ExperimentFlag flag = new ExperimentFlag(1,4, null, null, "gads:sdk_core_constants_service:experiment_id");
        ((ArrayList) MobileAdsSettings.flags.registry.coreService).add(flag);
    }

    public final Object currentValue() {
        return MobileAdsSettings.flags.resolver.overrideEnabled ? this.overrideValue : this.defaultValue;
    }

    /**
     * The boxed fallback must match valueType. A Long default on an int flag, or a null default on
     * a numeric or boolean flag, throws on the cast or on unboxing.
     */
    public final Object readFromPreferences(SharedPreferences prefs) {
        switch (this.valueType) {
            case 0:
                return prefs.getBoolean(this.key, ((Boolean) this.currentValue()).booleanValue());
            case 1:
                return prefs.getInt(this.key, ((Integer) this.currentValue()).intValue());
            case 2:
                return prefs.getLong(this.key, ((Long) this.currentValue()).longValue());
            case 3:
                return prefs.getFloat(this.key, ((Float) this.currentValue()).floatValue());
            default:
                return prefs.getString(this.key, (String) this.currentValue());
        }
    }

    public final Object readFromJson(JSONObject json) {
        switch (this.valueType) {
            case 0:
                return json.optBoolean(this.key, ((Boolean) this.currentValue()).booleanValue());
            case 1:
                return json.optInt(this.key, ((Integer) this.currentValue()).intValue());
            case 2:
                return json.optLong(this.key, ((Long) this.currentValue()).longValue());
            case 3:
                // The value is read as a double and narrowed to float, so precision beyond float
                // is lost.
                return (float) json.optDouble(this.key, ((Float) this.currentValue()).floatValue());
            default:
                return json.optString(this.key, (String) this.currentValue());
        }
    }

    public final Object resolve() {
        return MobileAdsSettings.flags.resolver.resolve(this);
    }

    public ExperimentFlag(int flagType, int valueType, Object defaultValue, Object overrideValue, String key) {
        this(flagType, defaultValue, overrideValue, key);
        this.valueType = valueType;
    }

    public ExperimentFlag(String key, String defaultValue, String overrideValue) {
        this(1, defaultValue, overrideValue, key);
        this.valueType = 4;
    }
}
