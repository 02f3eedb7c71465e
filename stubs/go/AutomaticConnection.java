// Stand-in for the automatic-connection logic of the app's Go core (not served here): orders the
// candidates of a request and steps the connection state machine one event at a time.
package go;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

public final class AutomaticConnection {
    private AutomaticConnection() {}

    public static String initialState() throws Exception {
        return new JSONObject().put("phase", "idle").put("candidates", new JSONArray()).put("index", -1)
                .put("attempt", 0).put("failed", new JSONArray()).put("current", JSONObject.NULL).toString();
    }

    /**
     * The plan for a request {"candidates":[{"id"|"profile_id", "latency_ms", "failed_at"}|"id"...],
     * "excluded":[ids], "probe_results":[{"profile_id", "latency_ms"}], "max_attempts"} (the app's
     * policy input also names its schema, config revision, time, selection, installed profiles and
     * last success): the candidates not excluded, measured ones first by latency, the rest in the
     * order given, failed ones last. Probes may be skipped once results are in or with fewer than
     * two candidates.
     */
    public static String prepare(String paramsJSON) throws Exception {
        JSONObject params = new JSONObject(paramsJSON);
        JSONArray given = params.optJSONArray("candidates");
        if (given == null) {
            throw new Exception("automatic connection request has no candidates");
        }
        Set<String> excluded = new HashSet<>();
        JSONArray excludedIds = params.optJSONArray("excluded");
        for (int i = 0; excludedIds != null && i < excludedIds.length(); i++) {
            excluded.add(excludedIds.getString(i));
        }
        JSONObject measured = new JSONObject();
        JSONArray probeResults = params.optJSONArray("probe_results");
        for (int i = 0; probeResults != null && i < probeResults.length(); i++) {
            JSONObject result = probeResults.getJSONObject(i);
            measured.put(result.getString("profile_id"), result.optLong("latency_ms"));
        }
        List<JSONObject> kept = new ArrayList<>();
        for (int i = 0; i < given.length(); i++) {
            Object item = given.get(i);
            JSONObject candidate = item instanceof JSONObject ? (JSONObject) item : new JSONObject().put("id", String.valueOf(item));
            if (!candidate.has("id")) {
                candidate.put("id", candidate.getString("profile_id"));
            }
            candidate.put("failed", candidate.has("failed_at") && !candidate.isNull("failed_at"));
            if (!candidate.has("latency_ms") && measured.has(candidate.getString("id"))) {
                candidate.put("latency_ms", measured.getLong(candidate.getString("id")));
            }
            if (!excluded.contains(candidate.optString("id"))) {
                kept.add(candidate);
            }
        }
        // a stable sort keeps the given order among equal or unmeasured latencies
        kept.sort((a, b) -> a.optBoolean("failed") != b.optBoolean("failed")
                ? Boolean.compare(a.optBoolean("failed"), b.optBoolean("failed"))
                : Long.compare(latency(a), latency(b)));
        JSONArray ordered = new JSONArray();
        for (JSONObject candidate : kept) {
            ordered.put(candidate.getString("id"));
        }
        int maxAttempts = params.optInt("max_attempts", ordered.length());
        boolean skipProbes = probeResults != null || ordered.length() < 2;
        return new JSONObject().put("candidates", ordered).put("max_attempts", Math.min(maxAttempts, ordered.length()))
                .put("skip_probes", skipProbes).toString();
    }

    private static long latency(JSONObject candidate) {
        long measured = candidate.optLong("latency_ms", 0L);
        return measured > 0 ? measured : Long.MAX_VALUE;
    }

    /**
     * Applies one event to the state: start (with the plan's candidates), connected,
     * attempt_failed, disconnected, stop.
     */
    public static String reduce(String stateJSON, String eventJSON) throws Exception {
        JSONObject state = new JSONObject(stateJSON);
        JSONObject event = new JSONObject(eventJSON);
        String phase = state.optString("phase", "idle");
        String type = event.optString("type");
        switch (type) {
            case "start": {
                JSONArray candidates = event.optJSONArray("candidates");
                if (candidates == null) {
                    candidates = new JSONArray();
                }
                state.put("candidates", candidates).put("failed", new JSONArray()).put("attempt", 0)
                        .put("max_attempts", event.optInt("max_attempts", candidates.length()));
                return advance(state, 0).toString();
            }
            case "connected":
                require(phase, type, "connecting");
                state.put("phase", "connected");
                return state.toString();
            case "attempt_failed": {
                require(phase, type, "connecting");
                state.getJSONArray("failed").put(state.get("current"));
                return advance(state, state.getInt("index") + 1).toString();
            }
            case "disconnected":
                require(phase, type, "connected");
                // the candidate that held is tried again first
                state.put("failed", new JSONArray()).put("attempt", 0);
                return advance(state, state.getInt("index")).toString();
            case "stop":
                state.put("phase", "stopped").put("current", JSONObject.NULL);
                return state.toString();
            default:
                throw new Exception("unknown automatic connection event: " + type);
        }
    }

    private static void require(String phase, String event, String expected) throws Exception {
        if (!phase.equals(expected)) {
            throw new Exception("event " + event + " does not apply in phase " + phase);
        }
    }

    // moves on to the candidate at index, or fails once the candidates or attempts run out
    private static JSONObject advance(JSONObject state, int index) throws Exception {
        JSONArray candidates = state.getJSONArray("candidates");
        int attempt = state.optInt("attempt") + 1;
        if (index >= candidates.length() || attempt > state.optInt("max_attempts", candidates.length())) {
            return state.put("phase", "failed").put("index", index).put("current", JSONObject.NULL);
        }
        return state.put("phase", "connecting").put("index", index).put("attempt", attempt).put("current", candidates.get(index));
    }
}
