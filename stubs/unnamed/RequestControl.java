// Stand-in for camera-pipe's UseCaseCameraRequestControl: the request config of each source (configs), updateConfig
// and applyConfig (the CameraX stack is not rebuilt: applying completes at once), mergeConfigs, removeParameters.
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlinx.coroutines.CompletableDeferredKt;
import kotlinx.coroutines.Deferred;

public class RequestControl {
    public final Map<ConfigType, RequestConfig> configs = new LinkedHashMap<>();

    /** Sets the config of type from options and tags, and applies every config merged. */
    public static Object updateConfig(RequestControl control, ConfigType type, Map<?, ?> options, StreamOptions streams) {
        OptionsBuilder builder = new OptionsBuilder(0);
        builder.addAll(options);
        control.configs.put(type, new RequestConfig(builder, new LinkedHashMap<>()));
        return control.applyConfig(mergeConfigs(control.configs), streams);
    }

    /** All configs in one: options and tags of later types win. */
    public static RequestConfig mergeConfigs(Map<ConfigType, RequestConfig> configs) {
        OptionsBuilder merged = new OptionsBuilder(0);
        Map<Object, Object> tags = new LinkedHashMap<>();
        for (RequestConfig config : configs.values()) {
            merged.addAll(config.options.options);
            tags.putAll(config.tags);
        }
        return new RequestConfig(merged, tags);
    }

    public Deferred<Unit> applyConfig(RequestConfig config, Object streams) {
        return CompletableDeferredKt.CompletableDeferred(Unit.INSTANCE);
    }

    public Deferred<Unit> removeParameters(Set<?> keys) {
        for (RequestConfig config : configs.values()) {
            config.options.options.keySet().removeAll(keys);
        }
        return CompletableDeferredKt.CompletableDeferred(Unit.INSTANCE);
    }
}
