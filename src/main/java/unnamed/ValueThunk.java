/*
 * Supplier whose invoke runs one of thirty actions chosen by kind on payload: cases 0 to 28, plus
 * a default for any other value. Each case casts payload to the type it expects, so kind and
 * payload have to be paired correctly at construction, or the cast throws ClassCastException.
 * Cases that run an action for its effect return Unit.INSTANCE; the others return a value built
 * from the payload.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.VpnService;
import android.os.Bundle;
import android.os.Trace;
import android.view.View;
import android.view.inputmethod.BaseInputConnection;
import android.view.inputmethod.InputMethodManager;

import com.lanbemex.vpn.tunnel.LanbeMexService;
import com.lanbemex.vpn.tunnel.OwnedNativePlatform;
import com.lanbemex.vpn.tunnel.PlatformInterfaceWrapper;

import androidx.lifecycle.LifecycleOwner;
import okhttp3.internal.http2.ErrorCode;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;
import java.util.List;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

public final class ValueThunk implements Supplier {
    public final int kind;
    public final Object payload;

    public ValueThunk(int i, Object obj) {
        this.kind = i;
        this.payload = obj;
    }

    @Override
    public Object invoke() {
        Object result = null;
        Unit unit;
        boolean z4;
        CompositionImpl coroutineScope;
        switch (this.kind) {
            case 0:
                return (List) this.payload;
            case 1:
                PeerConnection connection = (PeerConnection) this.payload;
                connection.getClass();
                try {
                    // A failed ping write closes the connection with PROTOCOL_ERROR as both error
                    // codes and passes the exception along.
                    connection.writer.sendPing(2, 0, false);
                } catch (IOException e) {
                    ErrorCode errorCode = ErrorCode.PROTOCOL_ERROR;
                    connection.close(errorCode, errorCode, e);
                }
                return Unit.INSTANCE;
            case 2:
                return ContextSupport.wrap(((CoroutineScope) this.payload).getCoroutineContext());
            case 3:
                Object systemService = ((View) ((InputTarget) this.payload).view).getContext().getSystemService("input_method");
                // Cases 3 and 4 are identical: a null service fails here with NullPointerException
                // before the cast.
                systemService.getClass();
                return (InputMethodManager) systemService;
            case 4:
                Object systemService2 = ((View) ((InputTarget) this.payload).view).getContext().getSystemService("input_method");
                systemService2.getClass();
                return (InputMethodManager) systemService2;
            case 5:
                FieldState fieldState = ((InputSession) this.payload).state;
                // Returns true when the field lacks focus or is read-only; returns false only for
                // a focused, editable field.
                if (!fieldState.hasFocus() || fieldState.isReadOnly()) {
                    z4 = true;
                } else {
                    z4 = false;
                }
                return Boolean.valueOf(z4);
            case 6:
                LayoutDelegate layoutState = ((LayoutOwner) this.payload).layoutState;
                // Measurement is always invalidated, and placement is invalidated only when a
                // placement pass exists.
                layoutState.measureState.invalidated = true;
                LayoutPass placementState = layoutState.placementState;
                if (placementState != null) {
                    placementState.invalidated = true;
                }
                return Unit.INSTANCE;
            case 7:
                PopupController controller = (PopupController) this.payload;
                // The job's l() runs only while the popup is not visible and a job exists.
                if (!((Boolean) controller.visible.getValue()).booleanValue() && (coroutineScope = controller.job) != null) {
                    coroutineScope.l();
                }
                return Unit.INSTANCE;
            case 8:
                InputTarget inputTarget = (InputTarget) this.payload;
                return new BaseInputConnection(inputTarget.view, false);
            case 9:
                ManagedValuesStore store = (ManagedValuesStore) ((ValuesStoreHolder) this.payload).holder.store;
                // Disposed stores are skipped. A second entry is reported, but install still runs
                // and entered stays true.
                if (!store.disposed) {
                    if (store.entered) {
                        StateErrors.report("ManagedValuesStore tried to enter composition twice. Did you attempt to install the same store multiple times or into two compositions?");
                    }
                    store.install();
                    store.entered = true;
                }
                return Unit.INSTANCE;
            case 10:
                ((OffsetHolder) this.payload).offset = 0.0f;
                return Unit.INSTANCE;
            case 11:
                ((ActionItem) this.payload).onClick.invoke();
                return Unit.INSTANCE;
            case 12:
                return LanbeMexService.establishTunnel((VpnService.Builder) this.payload);
            case 13:
                UsageCounter counter = (UsageCounter) this.payload;
                // Decrements under the lock, and reaching 0 wakes every waiting thread; for
                // example, a count of 1 becomes 0 and calls notifyAll. A count of 0 or less throws
                // IllegalStateException.
                synchronized (counter.lock) {
                    int i = counter.count;
                    if (i > 0) {
                        int i2 = i - 1;
                        counter.count = i2;
                        if (i2 == 0) {
                            counter.lock.notifyAll();
                        }
                        unit = Unit.INSTANCE;
                    } else {
                        throw new IllegalStateException("Check failed.");
                    }
                }
                return unit;
            case 14:
                return ((fq3) this.payload).d;
            case 15:
                return ((ContentNode) this.payload).computeValue();
            case 16:
                EntrySource source = (EntrySource) this.payload;
                return new EntryIterator(source);
            case 17:
                return OwnedNativePlatform.createHandle((OwnedNativePlatform) this.payload);
            case 18:
                ConfigProvider provider = (ConfigProvider) this.payload;
                ProviderConfig config = provider.config;
                ConfigBuilder builder = new ConfigBuilder();
                String str = config.endpoint.name;
                return builder;
            case 19:
                return PlatformInterfaceWrapper.findUnderlyingNetwork((ConnectivityManager) this.payload);
            case 20:
                return SnapshotSource.snapshotOf((SnapshotSource) this.payload);
            case 21:
                File file = (File) ((FileProducer) this.payload).invoke();
                String name = file.getName();
                name.getClass();
                // The extension is the text after the last dot. For example,
                // "settings.preferences_pb" yields "preferences_pb" and is accepted, while a name
                // with no dot yields "" and fails the check.
                int dotIndex = StringChecks.lastIndexOf(name, '.', 0, 6);
                String substring = dotIndex != -1 ? name.substring(dotIndex + 1, name.length()) : "";
                if (substring.equals("preferences_pb")) {
                    result = file.getAbsoluteFile();
                    result.getClass();
                } else {
                    ErrorUtils.throwIllegalState(file, " does not match required extension for Preferences file: preferences_pb",
                            "File extension for file: ");
                }
                return result;
            case 22:
                PositionDispatcher dispatcher = (PositionDispatcher) this.payload;
                // pending is cleared before dispatching, and the trace section is closed in
                // finally even if dispatch throws.
                dispatcher.pending = null;
                Trace.beginSection("OnPositionedDispatch");
                try {
                    dispatcher.dispatch();
                } finally {
                    Trace.endSection();
                }
                return Unit.INSTANCE;
            case 23:
                RetryingSelector spec = (RetryingSelector) this.payload;
                return (RoutingObservation) spec.connector.invoke(spec.initial.key);
            case 24:
                RoutingCheck check = (RoutingCheck) this.payload;
                // True only when the check is not blocked and the settings report the routes as
                // current.
                return Boolean.valueOf(!(((Boolean) check.isBlocked.invoke()).booleanValue() || !check.settings.routingAccess$app().isCurrent(check.routes)));
            case 25:
                RouteSlot slot = (RouteSlot) this.payload;
                // True only when the slot has not been released and is ready.
                return Boolean.valueOf(!(slot.released.get() || !slot.isReady()));
            case 26:
                LazyEntry entry = (LazyEntry) this.payload;
                EntryLoader loader = entry.loader;
                Object obj = entry.value;
                // The loader runs only when a value is present; otherwise WhenFallthrough.d is
                // called and result stays null.
                if (obj != null) {
                    result = loader.load(entry, obj);
                } else {
                    WhenFallthrough.d("Value should be initialized");
                }
                return result;
            case 27:
                StateProvider stateProvider = ((SavedStateHolder) this.payload).provider;
                if (stateProvider != null) {
                    DeviceLoginCredential[] deviceLoginCredentialArr = new DeviceLoginCredential[0];
                    Bundle bundle = Bundles.of(Arrays.copyOf(deviceLoginCredentialArr, deviceLoginCredentialArr.length));
                    stateProvider.saveState(bundle);
                    // An empty bundle becomes null, and a missing provider also returns null.
                    if (bundle.isEmpty()) {
                        bundle = null;
                    }
                    return bundle;
                }
                return null;
            case 28:
                return LifecycleScopes.scopeOf((LifecycleOwner) this.payload);
            default:
                LifecycleOwner owner = (RegistryOwner) this.payload;
                // Adds a LifecycleWatcher over the owner to the owner's own lifecycle.
                owner.getLifecycle().addObserver(new LifecycleWatcher(0, owner));
                return Unit.INSTANCE;
        }
    }
}
