// Stand-in for androidx.core's ContextCompat.checkSelfPermission: PERMISSION_GRANTED (0) or DENIED (-1) for this process.
package unnamed;

import android.content.Context;
import android.os.Process;

public final class PermissionChecks {
    private PermissionChecks() {}

    public static int checkSelfPermission(Context context, String permission) {
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }
}
