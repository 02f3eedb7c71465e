/*
 * Keeps the mapping between string keys and integer request codes for activity-result launches,
 * and routes each incoming result to the callback registered under its key. register assigns a
 * code once per key, records the contract and callback, and hands over any result that arrived
 * before registration. onActivityResult either delivers a result straight away or parks it.
 * unregister drops the callback and any parked results. A key's code survives unregister while the
 * key is still in launchedKeys, so a result for a launch already in flight can still be matched
 * back to its key.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public abstract class ActivityResultRegistry {
    /**
     * Despite the name, this map goes from Integer request code to String key; codeToKey holds the
     * reverse direction, and generateRequestCode writes both together.
     */
    public final LinkedHashMap keyToCode = new LinkedHashMap();
    public final LinkedHashMap codeToKey = new LinkedHashMap();
    public final LinkedHashMap pendingLaunchers = new LinkedHashMap();
    /**
     * Keys whose launch is awaiting a result; onActivityResult delivers directly only for keys
     * listed here and removes each one once its result is delivered.
     */
    public final ArrayList launchedKeys = new ArrayList();
    public final transient LinkedHashMap launchers = new LinkedHashMap();
    public final LinkedHashMap pendingResults = new LinkedHashMap();
    public final Bundle pendingBundle = new Bundle();

    public abstract void onLaunch(int i, ResultContract contract, Object input, OptionsHolder options);

    /**
     * Returns false only when the code was never assigned to a key; otherwise the result is
     * consumed, either delivered now or parked in pendingBundle until a callback registers for the
     * key.
     */
    public final boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        String key = (String) this.keyToCode.get(Integer.valueOf(requestCode));
        if (key == null) {
            return false;
        }
        RegisteredCallback entry = (RegisteredCallback) this.launchers.get(key);
        if ((entry != null ? entry.callback : null) != null) {
            ArrayList launched = this.launchedKeys;
            if (launched.contains(key)) {
                entry.callback.onResult(entry.contract.parseResult(data, resultCode));
                launched.remove(key);
                return true;
            }
        }
        // Any older unparsed result for the key is discarded, so only the raw data and result code
        // from this call wait for the key.
        this.pendingResults.remove(key);
        this.pendingBundle.putParcelable(key, new PendingActivityResult(data, resultCode));
        return true;
    }

    public final LauncherHandle register(String key, ResultContract contract, ResultCallback callback) {
        generateRequestCode(key);
        RegisteredCallback entry = new RegisteredCallback(contract, callback);
        this.launchers.put(key, entry);
        LinkedHashMap pendingResultsMap = this.pendingResults;
        // Results that arrived while nothing was registered are delivered at once, so the new
        // callback may run before register returns.
        if (pendingResultsMap.containsKey(key)) {
            Object pendingResult = pendingResultsMap.get(key);
            pendingResultsMap.remove(key);
            callback.onResult(pendingResult);
        }
        Bundle bundle = this.pendingBundle;
        PendingActivityResult pendingIntent = (PendingActivityResult) CompatHelpers.getParcelableCompat(bundle, key, PendingActivityResult.class);
        if (pendingIntent != null) {
            bundle.remove(key);
            callback.onResult(contract.parseResult(pendingIntent.data, pendingIntent.resultCode));
        }
        LauncherHandle handle = new LauncherHandle(this, key, contract, 1);
        return handle;
    }

    public final void generateRequestCode(String key) {
        LinkedHashMap codeToKeyMap = this.codeToKey;
        // A key keeps its first code, so registering the same key again reuses that code.
        if (((Integer) codeToKeyMap.get(key)) != null) {
            return;
        }
        FlowDependencies generator = new FlowDependencies(7);
        GeneratedSequence candidates = new GeneratedSequence(generator, new CoroutineScopeHolder2(13, generator));
        // Take the first generated code that is not in use yet
        for (Iterator it = new SequenceIterable(candidates).iterator(); it.hasNext();) {
            Number number = (Number) it.next();
            Integer candidate = Integer.valueOf(number.intValue());
            Map map = this.keyToCode;
            if (!map.containsKey(candidate)) {
                int requestCode = number.intValue();
                map.put(Integer.valueOf(requestCode), key);
                codeToKeyMap.put(key, Integer.valueOf(requestCode));
                return;
            }
        }
        // Reached only if the candidate sequence runs out before a free code turns up.
        ErrorThrower.fail("Sequence contains no element matching the predicate.");
    }

    public final void unregister(String key) {
        // The code mapping is kept for launched keys so that onActivityResult can still find the
        // key; without it that method would return false for the late result.
        if (!this.launchedKeys.contains(key)) {
            Integer reqCode = (Integer) this.codeToKey.remove(key);
            if (reqCode != null) {
                this.keyToCode.remove(reqCode);
            }
        }
        this.launchers.remove(key);
        LinkedHashMap pendingResultsMap = this.pendingResults;
        if (pendingResultsMap.containsKey(key)) {
            Log.w("ActivityResultRegistry", "Dropping pending result for request " + key + ": " + pendingResultsMap.get(key));
            pendingResultsMap.remove(key);
        }
        Bundle bundle = this.pendingBundle;
        if (bundle.containsKey(key)) {
            Log.w("ActivityResultRegistry", "Dropping pending result for request " + key + ": " + ((PendingActivityResult) CompatHelpers.getParcelableCompat(bundle, key, PendingActivityResult.class)));
            bundle.remove(key);
        }
        LinkedHashMap pendingLaunchersMap = this.pendingLaunchers;
        LifecycleBinding pendingLauncher = (LifecycleBinding) pendingLaunchersMap.get(key);
        if (pendingLauncher != null) {
            // Every observer in the list is removed from the stored lifecycle, then the list is
            // emptied and the key's entry dropped.
            ArrayList observers = pendingLauncher.observers;
            int index = observers.size();
            int i = 0;
            while (i < index) {
                Object lifecycleObserver = observers.get(i);
                i++;
                LifecycleObserverRef observer = (LifecycleObserverRef) lifecycleObserver;
                pendingLauncher.lifecycle.removeObserver(observer);
            }
            observers.clear();
            pendingLaunchersMap.remove(key);
        }
    }
}
