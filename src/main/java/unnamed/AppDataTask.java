/*
 * Runs one context-bound job chosen by the integer code fixed at construction, each time invoke is
 * called. Code 0 reads the active routing catalog as JSON from the journal directory. Codes 1 to 5
 * build connectivity and JSON-backed store helpers. Codes 6 and 7 build a user-profile tag, and
 * code 8 lists launchable apps. Code 9 opens the system VPN settings, and the remaining codes hand
 * the context to helpers in yads. The only state is the two final fields, so every call is
 * independent of the others.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.os.UserManager;
import android.widget.Toast;

import com.lanbemex.vpn.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;

import mobile.Mobile;
import mobile.RoutingJournal;

import kotlinx.serialization.json.Json;

public final class AppDataTask implements Function0 {
    /**
     * Codes 0 to 12 each have their own case; any other value falls through to the default branch.
     */
    public final int action;
    public final Context context;

    public AppDataTask(Context context, int action) {
        this.action = action;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        int action = this.action;
        // Starting at -1 means a missing UserManager or a thrown exception fails the serialNumber
        // >= 0 test, so tag stays null.
        long serialNumber = -1L;
        String tag = null;
        Context context = this.context;
        switch (action) {
            case 0:
                File file = RoutingSupportKt.routingJournalDir(context);
                String activeCatalogJSON;
                // The journal is opened on the directory's absolute path and closed in the finally
                // block, even if reading the catalog throws; the JSON string is taken before the
                // close runs.
                RoutingJournal openRoutingJournal = Mobile.openRoutingJournal(file.getAbsolutePath());
                try {
                    String catalogJson = openRoutingJournal.activeCatalogJSON();
                    activeCatalogJSON = catalogJson;
                    return activeCatalogJSON;
                } finally {
                    openRoutingJournal.close();
                }
            case 1:
                Object systemService = context.getSystemService(ConnectivityManager.class);
                return new ConnectivityMonitor((ConnectivityManager) systemService);
            case 2:
                Json format = JsonStores.FORMAT;
                // The store is opened on a named JSON file with the SpeedHistory serializer and a
                // fresh SpeedHistory; code 3 does the same for latency.
                return new SpeedHistoryStore(JsonStores.open(context, "speed-history.json", SpeedHistory.Companion.serializer(), new SpeedHistory()));
            case 3:
                Json format2 = JsonStores.FORMAT;
                return new LatencyRepository(JsonStores.open(context, "latency.json", LatencyHistory.Companion.serializer(), new LatencyHistory()));
            case 4:
                return new NetworkAvailability(context);
            case 5:
                return new ContextService(context);
            case 6:
                // Cases 6 and 7 run the same steps: a user serial of 0 gives "profile:0", and any
                // exception is swallowed, so null is returned.
                try {
                    Object userService = context.getSystemService(UserManager.class);

                    UserManager userManager = (UserManager) userService;
                    if (userManager != null) {
                        serialNumber = userManager.getSerialNumberForUser(android.os.Process.myUserHandle());
                    }
                    if (serialNumber >= 0) {
                        tag = "profile:" + serialNumber;
                    }
                } catch (Exception e) {
                }
                return tag;
            case 7:
                try {
                    Object profileService = context.getSystemService(UserManager.class);

                    UserManager profileManager = (UserManager) profileService;
                    if (profileManager != null) {
                        serialNumber = profileManager.getSerialNumberForUser(android.os.Process.myUserHandle());
                    }
                    if (serialNumber >= 0) {
                        tag = "profile:" + serialNumber;
                    }
                } catch (Exception e2) {
                }
                return tag;
            case 8:
                PackageManager packageManager = context.getPackageManager();

                // Queries every activity that answers a MAIN intent in the LAUNCHER category, that
                // is, the apps with a home-screen entry.
                Intent addCategory = new Intent("android.intent.action.MAIN").addCategory("android.intent.category.LAUNCHER");
                List queryIntentActivities = packageManager.queryIntentActivities(addCategory, 0);
                Iterable<ResolveInfo> iterable = (Iterable) queryIntentActivities;
                ArrayList<ArmResult> arrayList = new ArrayList<>();
                for (ResolveInfo resolveInfo : iterable) {
                    ActivityInfo activityInfo = resolveInfo.activityInfo;
                    String packageName;
                    ArmResult entry;
                    // Results with no activityInfo or no package name produce no entry.
                    if (activityInfo == null || (packageName = activityInfo.packageName) == null) {
                        entry = null;
                    } else {
                        String sharedUserId = null;
                        try {
                            // If getPackageInfo throws, sharedUserId stays null and the app is
                            // kept.
                            sharedUserId = packageManager.getPackageInfo(packageName, 0).sharedUserId;
                        } catch (Exception e3) {
                        }
                        // Apps sharing a user id are left out
                        if (sharedUserId == null) {
                            // The entry pairs the package name with the label as a String; a
                            // package with several launcher activities is added once per activity.
                            entry = new ArmResult(packageName, resolveInfo.loadLabel(packageManager).toString());
                        } else {
                            entry = null;
                        }
                    }
                    if (entry != null) {
                        arrayList.add(entry);
                    }
                }
                return arrayList;
            case 9:
                try {
                    // If no activity handles the intent, or starting it is refused, a long toast
                    // is shown instead; both paths return Unit.
                    context.startActivity(new Intent("android.settings.VPN_SETTINGS"));
                } catch (ActivityNotFoundException | SecurityException e4) {
                    Toast.makeText(context, R.string.settings_traffic_protection_unavailable, Toast.LENGTH_LONG).show();
                }
                return kotlin.Unit.INSTANCE;
            case 10:
                return yads.uy2.a(context);
            case 11:
                return yads.yd0.c(context);
            case 12:
                return yads.yd0.a(context);
            default:
                return yads.yd0.b(context);
        }
    }
}
