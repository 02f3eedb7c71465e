/*
 * A single Function1 whose behavior is chosen by the caseId fixed at construction. invoke casts
 * its argument to the type that case expects and returns either Unit or a computed value. The
 * cases range from setting frame keys and invalidation flags, through building session snapshots
 * in new phases, shuffling a list and formatting an attempt label, to finding a view model store
 * owner up the view tree. Passing an argument of the wrong type for the chosen case fails with a
 * ClassCastException.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.ViewParent;

import com.lanbemex.vpn.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;
import java.util.regex.Pattern;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LambdaDispatcher implements Function1 {
    /**
     * Selects the branch of invoke: 0 to 27 have their own cases, and any other value falls to the
     * Boolean default.
     */
    public final int caseId;

    public LambdaDispatcher(int caseId) {
        this.caseId = caseId;
    }

    @Override
    public final Object invoke(Object p0) {
        Unit unit = Unit.INSTANCE;
        switch (this.caseId) {
            case 0:
                Frame target = (Frame) p0;
                PropertyRef[] properties = FrameProperties.properties;
                // Stores Unit under unitKey on the frame; the properties array read just above
                // plays no part in the result.
                target.set(FrameKeyRegistry.unitKey, unit);
                return unit;
            case 1:
                ((Long) p0).longValue();
                return unit;
            case 2:
                InvalidatableNode node = (InvalidatableNode) p0;
                // Cases 2 and 8 do the same thing: they set invalidated to true on the node.
                node.invalidated = true;
                return unit;
            case 3:
                HostView disposableHandle = (HostView) p0;
                Handler handler = disposableHandle.getHandler();
                kotlin.jvm.functions.Function0 runnable = disposableHandle.pendingTask;
                // Posts the host view's pending task to its Handler, wrapped as PostedTask 5, so
                // it runs later on that handler's looper rather than inside this call.
                handler.post(new PostedTask(5, runnable));
                return unit;
            case 4:
                Frame frame = (Frame) p0;
                LambdaDispatcher lambdaDispatcher = HostView.defaultDispatcher;
                return unit;
            case 5:
                View view = (View) p0;
                return unit;
            case 6:
                // Returns true for every item except PlaceholderListItem instances, so this case
                // works as a filter predicate.
                return Boolean.valueOf(!(((ListItem) p0) instanceof PlaceholderListItem));
            case 7:
                String msg = (String) p0;
                // Logs the string at debug level under the MyWayAuthMethods tag.
                Log.d("MyWayAuthMethods", msg);
                return unit;
            case 8:
                InvalidatableNode node2 = (InvalidatableNode) p0;
                node2.invalidated = true;
                return unit;
            case 9:
                SessionSnapshot session = (SessionSnapshot) p0;
                List entries = session.entries;
                DefaultDetail interruptDetail = DefaultDetail.INSTANCE;
                SnapshotPhase interruptState = SnapshotPhase.Interrupted;
                // Builds a fresh Interrupted snapshot from only the old entries and DefaultDetail;
                // no other state of the old snapshot is passed on.
                return new SessionSnapshot(interruptState, entries, interruptDetail, 62);
            case 10:
                SessionSnapshot pausedSession = (SessionSnapshot) p0;
                AlternateDetail alternateDetail = AlternateDetail.INSTANCE;
                // Copies the snapshot with phase Interrupted and AlternateDetail; case 14 does the
                // same with DefaultDetail.
                return SessionSnapshot.copy(pausedSession, SnapshotPhase.Interrupted, 0, 0, null, null, null, null, alternateDetail, 126);
            case 11:
                List items = (List) p0;
                List shuffled = CollectionUtils.toArrayList(items);
                RandomSource randomSource = RandomBase.defaultSource;
                ArrayList arrayList = (ArrayList) shuffled;
                // Walks size from the last index down to 1, swapping that slot with the index
                // nextBounded(size + 1) returns. The shuffle acts on the list that toArrayList
                // returned. A list of length 0 or 1 skips the loop and comes back as it is.
                for (int size = arrayList.size() - 1; size > 0; size--) {
                    int next = randomSource.nextBounded(size + 1);
                    Object obj = arrayList.get(next);
                    // set returns the old value at size, which is then stored at next, so the two
                    // slots swap in one statement.
                    arrayList.set(next, arrayList.set(size, obj));
                }
                return shuffled;
            case 12:
                SessionSnapshot stoppingSession = (SessionSnapshot) p0;
                List stoppingEntries = stoppingSession.entries;
                StateDetail stoppingDetail = stoppingSession.detail;
                SnapshotPhase stoppingState = SnapshotPhase.Stopping;
                // New snapshot in the Stopping phase that keeps the old entries and detail.
                return new SessionSnapshot(stoppingState, stoppingEntries, stoppingDetail, 62);
            case 13:
                SessionSnapshot stoppedSession = (SessionSnapshot) p0;
                // Copies the snapshot with only the phase given as Stopping; the other arguments
                // are left as 0 or null.
                return SessionSnapshot.copy(stoppedSession, SnapshotPhase.Stopping, 0, 0, null, null, null, null, null, 254);
            case 14:
                SessionSnapshot interruptedSession = (SessionSnapshot) p0;
                DefaultDetail resetDetail = DefaultDetail.INSTANCE;
                return SessionSnapshot.copy(interruptedSession, SnapshotPhase.Interrupted, 0, 0, null, null, null, null, resetDetail, 126);
            case 15:
                AttemptInfo snapshot = (AttemptInfo) p0;
                Object uuidResult;
                try {
                    // An id that is not a UUID makes fromString throw, so it becomes a
                    // FailedResult and the id part falls back to unknown. The round trip also
                    // yields the lowercase form that UUID.toString produces, e.g.
                    // 123E4567-E89B-12D3-A456-426614174000 comes out in lowercase.
                    uuidResult = UUID.fromString(snapshot.id).toString();
                } catch (Throwable e) {
                    uuidResult = new FailedResult(e);
                }
                String string = (String) (uuidResult instanceof FailedResult ? null : uuidResult);
                if (string == null) {
                    string = "unknown";
                }
                String countryCode = snapshot.countryCode;
                // matches() needs the whole code to be two uppercase ASCII letters: DE passes,
                // while de or DEU become unknown.
                Pattern patternCompile = Pattern.compile("[A-Z]{2}");
                if (!patternCompile.matcher(countryCode).matches()) {
                    countryCode = null;
                }
                if (countryCode == null) {
                    countryCode = "unknown";
                }
                String value = snapshot.tag;
                // The tag must be 1 to 32 characters, each a lowercase letter, digit or hyphen; an
                // empty tag or one with uppercase becomes unknown.
                Pattern patternCompile2 = Pattern.compile("[a-z0-9-]{1,32}");
                if (!patternCompile2.matcher(value).matches()) {
                    value = null;
                }
                if (value == null) {
                    value = "unknown";
                }
                // A valid id with US and eu-1 gives the lowercase id, then /US/eu-1; when all
                // three parts are invalid the result is unknown/unknown/unknown.
                return string + "/" + countryCode + "/" + value;
            case 16:
                okhttp3.OkHttpClient.Builder request = (okhttp3.OkHttpClient.Builder) p0;
                // Builds an OkHttpClient from the configured builder passed in.
                return new okhttp3.OkHttpClient(request);
            case 17:
                Frame flagTarget = (Frame) p0;
                PropertyRef[] secondaryProperties = SecondaryFrameProperties.properties;
                FrameKey flagKey = FrameKeyConstants.flagKey;
                PropertyRef firstProperty = SecondaryFrameProperties.properties[0];
                // Sets the flag key on the frame to TRUE.
                flagTarget.set(flagKey, Boolean.TRUE);
                return unit;
            case 18:
                ScopeEvent event = (ScopeEvent) p0;
                int defaultValue = IntConstants.defaultValue;
                return unit;
            case 19:
                Long boxed = (Long) p0;
                boxed.longValue();
                // Returns the same Long that was passed in, rather than Unit.
                return boxed;
            case 20:
                ((Releasable) p0).release();
                return unit;
            case 21:
                Frame lifecycleNode = (Frame) p0;
                return unit;
            case 22:
                LocalValueMap compositionLocalMap = (LocalValueMap) p0;
                Object profile;
                // Reads the Context from the composition locals and picks TvProfile when the
                // device reports the android.software.leanback feature, otherwise
                // PhoneProfile.standard.
                if (!((Context) LocalReader.read(compositionLocalMap, CompositionLocals.localContext)).getPackageManager().hasSystemFeature("android.software.leanback")) {
                    ProfileDefaults.instance.getClass();
                    profile = PhoneProfile.standard;
                } else {
                    profile = TvProfile.standard;
                }
                return profile;
            case 23:
                Frame lifecycleNode2 = (Frame) p0;
                FrameProperties.applyKind(lifecycleNode2, 0);
                return unit;
            case 24:
                VisitedNode node3 = (VisitedNode) p0;
                ((ConcreteNode) node3).attached = false;
                CoroutineContextFactory.refresh((ConcreteNode) node3);
                return Boolean.FALSE;
            case 25:
                ApplyObserver observer = (ApplyObserver) p0;
                // Only DeactivatableNode observers are checked. A deactivated one is reported
                // through ErrorReporter.fail with its string form, and all others pass silently.
                if ((observer instanceof DeactivatableNode) && ((DeactivatableNode) observer).deactivated) {
                    ErrorReporter.fail("Apply is called on deactivated node " + observer);
                }
                return unit;
            case 26:
                // Predicate that is true for every item except DetachedTreeItem instances.
                return Boolean.valueOf(!(((TreeItem) p0) instanceof DetachedTreeItem));
            case 27:
                Object owner = null;
                LocalValueMap compositionLocalMap2 = (LocalValueMap) p0;
                // Starts from the host view held in the composition locals.
                View view2 = ((ViewHolderRef) LocalReader.read(compositionLocalMap2, ViewLocals.hostView)).view;
                // Walk up the view tree until a view model store owner tag is found
                while (true) {
                    if (view2 == null) {
                        break;
                    }
                    Object tag = view2.getTag(R.id.view_tree_view_model_store_owner);
                    if (tag != null) {
                        owner = tag;
                        break;
                    }
                    ViewParent parent = ViewTreeUtils.parentOf(view2);
                    if (parent instanceof View) {
                        view2 = (View) parent;
                    } else {
                        view2 = null;
                    }
                }
                // Null when no view carries the tag up to the root or to the first parent that is
                // not a View.
                return owner;
            case 28:
                Byte byteValue = (Byte) p0;
                Object[] formatArgs = new Object[1];
                formatArgs[0] = byteValue;
                byteValue.byteValue();
                // Formats the byte as two lowercase hex digits, e.g. 10 gives 0a. A negative byte
                // such as -1 gives ff, because %x on a Byte adds 2^8 to negative values.
                return String.format("%02x", Arrays.copyOf(formatArgs, 1));
            default:
                // Any caseId not listed, including negatives and 29 or more, expects a Boolean and
                // returns Unit.
                Boolean flag = (Boolean) p0;
                flag.booleanValue();
                return unit;
        }
    }
}
