/*
 * One async step with four behaviours chosen by variant, each returning an already-completed
 * result. Variants 1 and 2 wrap a raw InputStream and the request in a ResponseStream. Variant 0
 * turns such a ResponseStream into a JsonResponseReader carrying the request parameters as JSON
 * text. Any other variant reads the whole stream into the request's body as UTF-8 and returns the
 * request.
 */
package unnamed;

import android.util.JsonReader;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

import org.json.JSONException;

public final class ResponseConverter implements AsyncStep {
    public final int variant;
    public final RequestInfo request;

    public ResponseConverter(RequestInfo request, int variant) {
        this.variant = variant;
        this.request = request;
    }

    @Override
    public final AsyncResult apply(Object input) throws IOException {
        int variant = this.variant;
        RequestInfo request = this.request;
        switch (variant) {
            case 0:
                {
                    ResponseStream response = (ResponseStream) input;
                    JsonResponseReader reader = new JsonResponseReader(
                            new JsonReader(new InputStreamReader(response.stream)), response.request);
                    try {
                        reader.requestJson = JsonSupport.INSTANCE.converter.toJson(request.params).toString();
                    } catch (JSONException e) {
                        reader.requestJson = "{}";
                    }
                    return FutureUtils.immediate(reader);
                }
            case 1:
                {
                    InputStream stream = (InputStream) input;
                    return FutureUtils.immediate(new ResponseStream(stream, request));
                }
            case 2:
                {
                    InputStream stream = (InputStream) input;
                    return FutureUtils.immediate(new ResponseStream(stream, request));
                }
            default:
                {
                    InputStream stream = (InputStream) input;
                    // The whole stream is read into memory before it is decoded, and the same
                    // request object is returned with its body set.
                    request.body = new String(StreamUtils.readAll(stream), StandardCharsets.UTF_8);
                    return FutureUtils.immediate(request);
                }
        }
    }
}
