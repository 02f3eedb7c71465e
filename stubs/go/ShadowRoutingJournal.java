// Stand-in for the Go core's routing journal behind mobile.RoutingJournal (gomobile natives, not
// served here): a Robolectric shadow keeping the journal as JSON in a file under the path given.
package go;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.HashMap;
import java.util.Map;

import mobile.RoutingJournal;

import org.json.JSONObject;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

@Implements(value = RoutingJournal.class, isInAndroidSdk = false)
public class ShadowRoutingJournal {
    // the Go side of each journal handle, by refnum
    private static final Map<Integer, ShadowRoutingJournal> journals = new HashMap<>();

    @RealObject
    protected RoutingJournal realJournal;

    private File file;
    // {"active": commit|null, "seen_catalog": ..., "inputs": {namespace: inputs}}
    private JSONObject state;
    private boolean closed;

    static synchronized void open(int refnum, String path) throws Exception {
        ShadowRoutingJournal journal = new ShadowRoutingJournal();
        File at = new File(path);
        // a path naming a directory holds the journal as journal.json
        journal.file = at.getName().endsWith(".json") ? at : new File(at, "journal.json");
        journal.file.getParentFile().mkdirs();
        journal.state = journal.file.exists()
                ? new JSONObject(new String(Files.readAllBytes(journal.file.toPath()), StandardCharsets.UTF_8))
                : new JSONObject().put("active", JSONObject.NULL).put("inputs", new JSONObject());
        journals.put(refnum, journal);
    }

    static synchronized ShadowRoutingJournal of(Object handle) throws Exception {
        Field field = handle.getClass().getDeclaredField("refnum");
        field.setAccessible(true);
        ShadowRoutingJournal journal = journals.get(field.getInt(handle));
        if (journal == null) {
            throw new Exception("no such routing journal");
        }
        return journal;
    }

    private ShadowRoutingJournal open() throws Exception {
        ShadowRoutingJournal journal = of(realJournal);
        if (journal.closed) {
            throw new Exception("routing journal is closed");
        }
        return journal;
    }

    synchronized JSONObject active() {
        return state.optJSONObject("active");
    }

    /** Commits a plan as the active one and writes the journal through. */
    synchronized void commit(JSONObject active) throws Exception {
        state.put("active", active == null ? JSONObject.NULL : active);
        write();
    }

    /** Written aside and moved in place, so that a reader never meets a half-written journal. */
    private void write() throws Exception {
        File next = new File(file.getPath() + ".next");
        Files.write(next.toPath(), state.toString().getBytes(StandardCharsets.UTF_8));
        Files.move(next.toPath(), file.toPath(), StandardCopyOption.REPLACE_EXISTING, StandardCopyOption.ATOMIC_MOVE);
    }

    /** The journal as the core reports it: with no active commit, "active" is left out. */
    @Implementation
    protected String readJSON() throws Exception {
        ShadowRoutingJournal journal = open();
        synchronized (journal) {
            JSONObject report = new JSONObject(journal.state.toString());
            if (report.isNull("active")) {
                report.remove("active");
            }
            return report.toString();
        }
    }

    @Implementation
    protected String activeCatalogJSON() throws Exception {
        JSONObject active = open().active();
        return active == null ? "" : active.optString("catalog_json");
    }

    @Implementation
    protected String activeCatalogHash() throws Exception {
        JSONObject active = open().active();
        return active == null ? "" : active.optString("catalog_hash");
    }

    @Implementation
    protected String seenCatalogJSON() throws Exception {
        ShadowRoutingJournal journal = open();
        synchronized (journal) {
            return journal.state.optString("seen_catalog");
        }
    }

    @Implementation
    protected String loadInputs(String slot) throws Exception {
        ShadowRoutingJournal journal = open();
        synchronized (journal) {
            return journal.state.getJSONObject("inputs").optString(slot);
        }
    }

    /** Inputs are kept under the namespace they name. */
    @Implementation
    protected void storeInputs(String inputsJSON) throws Exception {
        ShadowRoutingJournal journal = open();
        JSONObject inputs = new JSONObject(inputsJSON);
        synchronized (journal) {
            journal.state.getJSONObject("inputs").put(inputs.optString("namespace_id", inputs.optString("slot")), inputsJSON);
            journal.write();
        }
    }

    @Implementation
    protected void close() throws Exception {
        of(realJournal).closed = true;
    }
}
