/*
 * Decides whether the code is running in the application's default process by finding the current
 * process name and comparing it with processName from the application info. From API 28 the name
 * comes from jt.g(). Below that, a reflective ActivityThread lookup is tried first, then a scan of
 * the running app processes. If no name is found, the result is false unless the application's
 * process name is also null.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;
import android.util.Log;

import java.lang.reflect.Method;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public abstract class ProcessUtils {
    public static final String TAG = WorkLogger.h("ProcessUtils");

    public static final boolean isMainProcess(Context context, k01 configuration) {
        String processName = null;
        if (Build.VERSION.SDK_INT >= 28) {
            processName = jt.g();
        } else {
            try {
                // Passing false loads ActivityThread through sn6's class loader without
                // initializing it.
                Class activityThread = Class.forName("android.app.ActivityThread", false, sn6.class.getClassLoader());
                Method method = activityThread.getDeclaredMethod("currentProcessName", new Class[0]);
                // Access is forced so the declared method can be invoked even if it is not public,
                // and the null receiver makes the call static.
                method.setAccessible(true);
                Object invoke = method.invoke(null, new Object[0]);
                // A non-String result leaves processName null, so the fallback below still runs.
                if (invoke instanceof String) {
                    processName = (String) invoke;
                }
            } catch (Throwable t) {
                WorkLogger logger = WorkLogger.f();
                if (logger.c <= 3) {
                    Log.d(TAG, "Unable to check ActivityThread for processName", t);
                }
            }
            // Fall back to the running process list when reflection gave no name
            if (processName == null) {
                int pid = android.os.Process.myPid();
                Object activityManager = context.getSystemService("activity");
                List<ActivityManager.RunningAppProcessInfo> list = ((ActivityManager) activityManager).getRunningAppProcesses();
                ActivityManager.RunningAppProcessInfo runningAppProcessInfo = null;
                // A null list, or no entry with this pid, leaves processName null and makes the
                // comparison false.
                if (list != null) {
                    Iterator iterator = list.iterator();
                    while (true) {
                        if (!iterator.hasNext()) {
                            break;
                        }
                        Object element = iterator.next();
                        ActivityManager.RunningAppProcessInfo info = (ActivityManager.RunningAppProcessInfo) element;
                        // The first entry whose pid matches this process wins.
                        if (info.pid == pid) {
                            runningAppProcessInfo = info;
                            break;
                        }
                    }
                    if (runningAppProcessInfo != null) {
                        processName = runningAppProcessInfo.processName;
                    }
                }
            }
        }
        String applicationProcessName = context.getApplicationInfo().processName;
        return Intrinsics.areEqual(processName, applicationProcessName);
    }
}
