// Stand-in for the Go core's routing sessions behind mobile.RoutingSession (gomobile natives, not
// served here): a Robolectric shadow. A session keeps the Android owner it was opened with and
// prepares the policies it is given against it: the owner's namespace and apps are checked, the
// policy is stored as the owner's inputs, and the prepared policy keeps policy, catalog and authority.
package go;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

import mobile.PreparedRoutingPolicy;
import mobile.RoutingApplicationOwner;
import mobile.RoutingSession;

import org.json.JSONArray;
import org.json.JSONObject;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

@Implements(value = RoutingSession.class, isInAndroidSdk = false)
public class ShadowRoutingSession {
    private static final Map<Integer, ShadowRoutingSession> sessions = new HashMap<>();

    @RealObject
    protected RoutingSession realSession;

    private RoutingApplicationOwner owner;
    // "application" or "real-domain": what the session may route by
    private String kind;
    private boolean closed;

    static synchronized RoutingSession open(RoutingApplicationOwner owner, String kind) {
        int refnum = ShadowMobile.newRefnum();
        ShadowRoutingSession session = new ShadowRoutingSession();
        session.owner = owner;
        session.kind = kind;
        sessions.put(refnum, session);
        return new RoutingSession(refnum);
    }

    static int refnumOf(Object handle) throws Exception {
        Field field = handle.getClass().getDeclaredField("refnum");
        field.setAccessible(true);
        return field.getInt(handle);
    }

    private ShadowRoutingSession state() throws Exception {
        ShadowRoutingSession session;
        synchronized (ShadowRoutingSession.class) {
            session = sessions.get(refnumOf(realSession));
        }
        if (session == null || session.closed) {
            throw new Exception("routing session is closed");
        }
        return session;
    }

    @Implementation
    protected PreparedRoutingPolicy prepareRoutingPolicy(String policyJSON, String catalogJSON, String authorityJSON) throws Exception {
        ShadowRoutingSession session = state();
        JSONObject authority = new JSONObject(authorityJSON);
        String namespace = session.owner.namespaceID();
        if (!namespace.equals(authority.optString("namespace_id"))) {
            throw new Exception("routing authority names another namespace");
        }
        session.owner.verifyCaptureNamespace(namespace);
        return session.prepare(new JSONObject(policyJSON), catalogJSON, authority);
    }

    /** Prepares the policy a journal record holds again, under the generation it was committed with. */
    @Implementation
    protected PreparedRoutingPolicy restoreRoutingPolicy(String policyJSON, String catalogJSON) throws Exception {
        ShadowRoutingSession session = state();
        JSONObject record = new JSONObject(policyJSON);
        JSONObject policy = record.has("policy") ? new JSONObject(record.getString("policy")) : record;
        JSONObject authority = new JSONObject().put("namespace_id", session.owner.namespaceID());
        JSONObject plan = record.optJSONObject("plan");
        if (plan != null) {
            authority.put("generation", plan.optString("generation"));
        }
        return session.prepare(policy, catalogJSON, authority);
    }

    private PreparedRoutingPolicy prepare(JSONObject policy, String catalogJSON, JSONObject authority) throws Exception {
        String mode = policy.optString("mode", "all");
        JSONObject selection = "include".equals(mode) ? policy.optJSONObject("include")
                : "exclude".equals(mode) ? policy.optJSONObject("exclude") : null;
        JSONArray apps = selection == null ? null : selection.optJSONArray("applications");
        if (apps != null && apps.length() > 0) {
            if (!"application".equals(kind)) {
                throw new Exception("application routing needs an application session");
            }
            for (int i = 0; i < apps.length(); i++) {
                owner.verifyApplication(authority.optString("namespace_id"), apps.getString(i), ShadowPreparedRoutingPolicy.sha256(catalogJSON));
            }
        }
        owner.storeInputs(new JSONObject().put("namespace_id", owner.namespaceID()).put("policy", policy.toString()).toString());
        return ShadowPreparedRoutingPolicy.create(policy, catalogJSON == null ? "" : catalogJSON, authority, kind, owner);
    }

    @Implementation
    protected void close() throws Exception {
        synchronized (ShadowRoutingSession.class) {
            ShadowRoutingSession session = sessions.get(refnumOf(realSession));
            if (session != null) {
                session.closed = true;
            }
        }
    }
}
