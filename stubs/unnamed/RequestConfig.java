// Stand-in for camera-pipe's UseCaseCameraRequestControl.InfoBundle: a request's options builder and its tags.
package unnamed;

import java.util.Map;

public class RequestConfig {
    public final OptionsBuilder options;
    public final Map<Object, Object> tags;

    public RequestConfig(OptionsBuilder options, Map<Object, Object> tags) {
        this.options = options;
        this.tags = tags;
    }
}
