/*
 * Implements one Kotlin single-argument function whose action is chosen by the integer kind fixed
 * at construction, so one class can serve as many different callbacks. invoke casts the argument
 * to the type that kind expects. It then mutates the argument, builds a value from it, or only
 * checks it for null through getClass, which throws NullPointerException on null. A wrong argument
 * type fails with ClassCastException. Most kinds return the shared Unit value, and kinds outside 0
 * to 28 return the argument unchanged.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.util.Log;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A single function object whose behaviour is selected by {@link #kind}.
 */
public final class ActionDispatcher implements Function1 {
    public final int kind;

    public ActionDispatcher(int kind) {
        this.kind = kind;
    }

    /**
     * The second argument is ignored; both constructors only store kind.
     */
    public ActionDispatcher(int kind, Object unused) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object input) {
        // Fetched once so that every side-effect case returns the same Unit object.
        Unit unit = UnitValue.INSTANCE;
        switch (this.kind) {
            case 0: {
                Session session = (Session) input;
                session.getClass();
                SessionOps.applyOption(session, 0);
                return unit;
            }
            case 1: {
                Session key = (Session) input;
                key.getClass();
                PropertyRef[] refs = SessionOps.REFS;
                // Stores the Unit value in the session under the video stabilization key.
                key.put(Keys.VIDEO_STABILIZATION, unit);
                return unit;
            }
            case 2: {
                Session session = (Session) input;
                session.getClass();
                // Does exactly what kind 0 does.
                SessionOps.applyOption(session, 0);
                return unit;
            }
            case 3: {
                Void ignored = (Void) input;
                // The argument is only cast; the result is always FlashMode.GLOBAL_ID.
                return FlashMode.GLOBAL_ID;
            }
            case 4: {
                Context context = (Context) input;
                // Finds every activity that accepts plain text through the PROCESS_TEXT action;
                // the loop below filters them.
                List<ResolveInfo> activities = context.getPackageManager()
                        .queryIntentActivities(new Intent().setAction("android.intent.action.PROCESS_TEXT")
                        .setType("text/plain"), 0);
                // Sized to the query result, which is the most entries the filtered list can hold.
                ArrayList list = new ArrayList<>(activities.size());
                for (ResolveInfo resolveInfo : activities) {
                    // Foreign activities must be exported and, if protected, permitted to us.
                    if (!context.getPackageName().equals(resolveInfo.activityInfo.packageName)) {
                        ActivityInfo activityInfo = resolveInfo.activityInfo;
                        if (!activityInfo.exported) {
                            continue;
                        }
                        String permission = activityInfo.permission;
                        // Any result other than PERMISSION_GRANTED (0) drops the entry. Entries
                        // from this app's own package reach add without either check.
                        if (permission != null && context.checkSelfPermission(permission) != 0) {
                            continue;
                        }
                    }
                    list.add(resolveInfo);
                }
                return list;
            }
            case 5: {
                Timeline envTime = (Timeline) input;
                // Builds a timeline of length 6000 that steps through 90, 180, 270 and 360. Each
                // step takes 300 time units and then holds for 1200; for example, 90 is reached at
                // 300 and held until 1500. Only the first keyframe is given an easing.
                envTime.duration = 6000;
                Float quarter = 90.0f;
                envTime.addKeyframe(quarter, 300).easing = EasingKt.b;
                envTime.addKeyframe(quarter, 1500);
                Float half = 180.0f;
                envTime.addKeyframe(half, 1800);
                envTime.addKeyframe(half, 3000);
                Float threeQuarters = 270.0f;
                envTime.addKeyframe(threeQuarters, 3300);
                envTime.addKeyframe(threeQuarters, 4500);
                Float full = 360.0f;
                envTime.addKeyframe(full, 4800);
                envTime.addKeyframe(full, 6000);
                return unit;
            }
            case 6:
                SessionOps.applyMode((Session) input, Mode.CHANGED);
                return unit;
            case 7:
                ((Session) input).getClass();
                return unit;
            case 8:
                ((EventData) input).getClass();
                return unit;
            case 9:
                ((Marker) input).getClass();
                return unit;
            case 10: {
                Throwable ex = (Throwable) input;
                ex.getClass();
                // Logs the throwable at warning level under the MyWay tag and does not rethrow it.
                Log.w("MyWay", "protocols screen failure", ex);
                return unit;
            }
            case 11:
                ((List) input).getClass();
                return unit;
            case 12: {
                Unit it = (Unit) input;
                it.getClass();
                return Boolean.TRUE;
            }
            case 13: {
                Guard guard = (Guard) input;
                guard.getClass();
                // Never returns normally; any call with this kind throws GuardException.
                throw new GuardException(0);
            }
            case 14: {
                Flags flags = (Flags) input;
                flags.getClass();
                flags.enabled = true;
                return unit;
            }
            case 15:
                ((Session) input).getClass();
                return unit;
            case 16: {
                Tag hostValue = (Tag) input;
                hostValue.getClass();
                return hostValue.value;
            }
            case 17: {
                Tag tagValue = (Tag) input;
                tagValue.getClass();
                return Texts.prefixed("saved:", tagValue.value);
            }
            case 18: {
                String category = (String) input;
                category.getClass();
                // For the input "books" the result is "category:books".
                return "category:".concat(category);
            }
            case 19: {
                Tag paramValue = (Tag) input;
                paramValue.getClass();
                return Texts.prefixed("card:", paramValue.value);
            }
            case 20: {
                AppEntry entry = (AppEntry) input;
                entry.getClass();
                return Texts.joinPair("app:", entry.appName, ":", entry.packageName);
            }
            case 21: {
                Missing missing = (Missing) input;
                missing.getClass();
                return Texts.joinPair("missing:", missing.category, ":", missing.item);
            }
            case 22: {
                Tag hostKey = (Tag) input;
                hostKey.getClass();
                return Texts.prefixed("domain:", hostKey.value);
            }
            case 23: {
                Missing missingKey = (Missing) input;
                missingKey.getClass();
                return Texts.joinPair("unsupported:", missingKey.category, ":", missingKey.item);
            }
            case 24: {
                Context creator = (Context) input;
                creator.getClass();
                return new ImageView(creator);
            }
            case 25: {
                Wrapper wrapper = (Wrapper) input;
                wrapper.getClass();
                // Reaches through two fields and returns the wrapped value's content.
                return wrapper.value.content;
            }
            case 26: {
                Object[] args = new Object[1];
                Byte value = (Byte) input;
                args[0] = value;
                value.byteValue();
                // Formats one byte as two lowercase hex digits, treating a negative byte as
                // unsigned: 10 gives "0a" and -1 gives "ff".
                return String.format("%02x", Arrays.copyOf(args, 1));
            }
            case 27:
                ((Flags) input).pending = true;
                return unit;
            case 28: {
                Map map = (Map) input;
                return new MapWrapper(map);
            }
            default:
                return input;
        }
    }
}
