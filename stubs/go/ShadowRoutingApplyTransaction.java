// Stand-in for the Go core's routing apply transaction behind mobile.RoutingApplyTransaction
// (gomobile natives, not served here): a Robolectric shadow that starts a policy through the app's
// executor and commits it, with its receipt, policy and catalog, to its journal.
package go;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

import mobile.PreparedRoutingPolicy;
import mobile.RoutingApplyExecutor;
import mobile.RoutingApplyTransaction;

import org.json.JSONObject;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

@Implements(value = RoutingApplyTransaction.class, isInAndroidSdk = false)
public class ShadowRoutingApplyTransaction {
    private static final Map<Integer, ShadowRoutingApplyTransaction> transactions = new HashMap<>();

    @RealObject
    protected RoutingApplyTransaction realTransaction;

    private ShadowRoutingJournal journal;
    private long generation;
    private JSONObject receipt;
    // an active plan found in the journal was left by an earlier run until it is recovered
    private boolean recovered;

    static synchronized void open(int refnum, ShadowRoutingJournal journal) {
        ShadowRoutingApplyTransaction transaction = new ShadowRoutingApplyTransaction();
        transaction.journal = journal;
        JSONObject active = journal.active();
        transaction.generation = active == null ? 0 : active.optJSONObject("plan").optLong("generation");
        transaction.recovered = active == null;
        transactions.put(refnum, transaction);
    }

    private ShadowRoutingApplyTransaction state() throws Exception {
        Field field = RoutingApplyTransaction.class.getDeclaredField("refnum");
        field.setAccessible(true);
        synchronized (ShadowRoutingApplyTransaction.class) {
            return transactions.get(field.getInt(realTransaction));
        }
    }

    /**
     * Arms, starts the policy through the executor, has its owner verify the install, then commits
     * it under the generation its authority names; a failed start keeps routing blocked.
     */
    @Implementation
    protected String apply(PreparedRoutingPolicy activating, RoutingApplyExecutor executor) throws Exception {
        ShadowRoutingApplyTransaction tx = state();
        synchronized (tx) {
            long next = tx.generation + 1;
            String operation = "apply-" + next;
            String hash = activating.policyHash();
            ShadowPreparedRoutingPolicy prepared = ShadowPreparedRoutingPolicy.of(activating);
            String generation = prepared.authority.optString("generation");
            if (generation.isEmpty()) {
                generation = String.valueOf(next);
            }
            String namespace = prepared.owner.namespaceID();
            String catalogHash = ShadowPreparedRoutingPolicy.sha256(prepared.catalog);
            String revision = prepared.policy.optString("revision");
            executor.routingArm(operation);
            try {
                prepared.owner.verifyRoutingStart(namespace, catalogHash);
                executor.routingStart(operation, activating);
                prepared.owner.verifyRoutingInstalled(namespace, catalogHash);
            } catch (Exception e) {
                executor.routingKeepBlocked(operation);
                tx.receipt = receipt(generation, hash, "failed", revision);
                throw e;
            }
            tx.receipt = receipt(generation, hash, "committed", revision);
            tx.journal.commit(new JSONObject()
                    .put("plan", new JSONObject().put("hash", hash == null ? "" : hash).put("generation", generation))
                    .put("receipt", tx.receipt)
                    .put("policy", prepared.policy.toString())
                    .put("catalog_json", prepared.catalog)
                    .put("catalog_hash", catalogHash));
            tx.generation = parseGeneration(generation, next);
            tx.recovered = true;
            return tx.receipt.toString();
        }
    }

    private static long parseGeneration(String generation, long fallback) {
        try {
            return Long.parseLong(generation);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    @Implementation
    protected String currentReceiptJSON() throws Exception {
        ShadowRoutingApplyTransaction tx = state();
        synchronized (tx) {
            return new JSONObject().put("receipt", tx.receipt == null ? JSONObject.NULL : tx.receipt).toString();
        }
    }

    /** Restores the plan an earlier run left active, or stops it when it cannot be restored. */
    @Implementation
    protected String recover(String receiptJSON, RoutingApplyExecutor executor) throws Exception {
        ShadowRoutingApplyTransaction tx = state();
        synchronized (tx) {
            JSONObject active = tx.journal.active();
            if (tx.recovered || active == null) {
                return new JSONObject().put("error_code", "").toString();
            }
            String operation = "recover-" + tx.generation;
            JSONObject plan = active.getJSONObject("plan");
            try {
                PreparedRoutingPolicy restored = executor.routingRestore(operation, active.toString());
                if (restored != null) {
                    executor.routingStart(operation, restored);
                } else {
                    executor.routingStopAndJoin(operation);
                    tx.journal.commit(null);
                }
            } catch (Exception e) {
                return new JSONObject().put("error_code", "recover_failed").put("message", String.valueOf(e.getMessage())).toString();
            }
            tx.recovered = true;
            tx.receipt = receipt(plan.optString("generation"), plan.optString("hash"), "recovered",
                    active.has("policy") ? new JSONObject(active.getString("policy")).optString("revision") : "");
            return new JSONObject().put("error_code", "").toString();
        }
    }

    @Implementation
    protected boolean recoveryRequired() throws Exception {
        ShadowRoutingApplyTransaction tx = state();
        synchronized (tx) {
            return !tx.recovered && tx.journal.active() != null;
        }
    }

    private static JSONObject receipt(String generation, String hash, String state, String revision) throws Exception {
        return new JSONObject().put("generation", generation).put("hash", hash == null ? "" : hash).put("state", state)
                .put("revision", revision);
    }
}
