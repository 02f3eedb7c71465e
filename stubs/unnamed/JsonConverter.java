// Stand-in for an internal interface of the Google Mobile Ads SDK (not served here): turns a value into JSON.
package unnamed;

public interface JsonConverter {
    org.json.JSONObject toJson(Object value) throws org.json.JSONException;
}
