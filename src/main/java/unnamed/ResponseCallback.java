/*
 * A callback pair for an HTTP call: the okhttp3 response on completion, or the IOException on
 * failure.
 */
package unnamed;

import java.io.IOException;

public interface ResponseCallback {
  void onResponse(CloneMarker call, okhttp3.Response response);

  void onFailure(CloneMarker call, IOException e);
}
