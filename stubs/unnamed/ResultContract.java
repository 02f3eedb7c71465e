// Stand-in for AndroidX's activity result contracts (androidx.activity.result.contract, served only as an AAR),
// merged into one class the way the app names them: kind 1 is RequestPermission (a permission name in, granted
// or not out), kind 2 starts an activity for its result (an Intent in, true when it ended with RESULT_OK).
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

public final class ResultContract {
    public static final String ACTION_REQUEST_PERMISSIONS = "androidx.activity.result.contract.action.REQUEST_PERMISSIONS";
    public static final String EXTRA_PERMISSIONS = "androidx.activity.result.contract.extra.PERMISSIONS";
    public static final String EXTRA_PERMISSION_GRANT_RESULTS = "androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS";

    public final int kind;

    public ResultContract(int kind) {
        this.kind = kind;
    }

    public Intent createIntent(Context context, Object input) {
        if (kind == 1) {
            return new Intent(ACTION_REQUEST_PERMISSIONS).putExtra(EXTRA_PERMISSIONS, new String[]{(String) input});
        }
        return (Intent) input;
    }

    /** A result known without asking (a permission already held), or null when the intent must be launched. */
    public Object getSynchronousResult(Context context, Object input) {
        if (kind == 1 && context.checkSelfPermission((String) input) == PackageManager.PERMISSION_GRANTED) {
            return Boolean.TRUE;
        }
        return null;
    }

    public Object parseResult(Intent data, int resultCode) {
        if (kind == 1) {
            if (data == null || resultCode != Activity.RESULT_OK) return Boolean.FALSE;
            int[] grants = data.getIntArrayExtra(EXTRA_PERMISSION_GRANT_RESULTS);
            return grants != null && grants.length > 0 && grants[0] == PackageManager.PERMISSION_GRANTED;
        }
        return resultCode == Activity.RESULT_OK;
    }
}
