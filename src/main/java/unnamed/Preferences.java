/*
 * Bundles many unrelated small behaviours behind one class: the constructor that runs sets kind
 * and decides what primary and secondary hold, and each method casts those fields to the types it
 * needs, so calling a method that does not match the stored content throws ClassCastException.
 * Some methods work as groups over shared state: enqueue, flush and signalMatching use a lock
 * object and an entry list; handleEmoji and getResult share a span builder; maxZoomRatio and
 * applyZoom use stored camera metadata and its active array rectangle. Several fields are filled
 * lazily on first use: the backend map in resolveBackend, the EnumMap in putInEnumMap and the span
 * builder in handleEmoji.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CaptureRequest;
import android.os.BaseBundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.util.Log;

import androidx.camera.core.internal.compat.quirk.ImageCaptureFailedForSpecificCombinationQuirk;
import androidx.camera.core.internal.compat.quirk.PreviewGreenTintQuirk;

import com.google.android.datatransport.cct.CctBackendFactory;
import com.google.android.datatransport.runtime.backends.TransportBackendDiscovery;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.lang.ref.Reference;
import java.lang.ref.ReferenceQueue;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicBoolean;

import mobile.BoundConnectivityProbeOwner;
import mobile.Mobile;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.CoroutineStart;

/**
 * Multi-purpose holder; {@code kind} selects which behaviour and which
 * meaning {@code primary} and {@code secondary} have.
 */
public final class Preferences
        implements ActionTarget, BoundConnectivityProbeOwner, EmojiSpanCollector, ZoomSupport, PendingRegistry,
        SetPruner, ItemSource, EventConsumer, KeyEquivalence, FutureListener, SectionPayloadConsumer
{
    /**
     * Set once by each constructor; only toString reads it, while every other method relies on the
     * casts of primary and secondary.
     */
    public final int kind;
    /**
     * Not final because handleEmoji assigns primary, and resolveBackend and putInEnumMap assign
     * secondary, when they find the field still null.
     */
    public Object primary;
    public Object secondary;

    // ── Constructors ───────────────────────────────────────────────────────

    public Preferences(int kind) {
        this.kind = kind;
        // Kinds without a case here, such as 0 or 9, take the default branch; kind 22 sets only
        // secondary and leaves primary null.
        switch (kind) {
            case 8:
                this.primary = new int[10];
                this.secondary = new int[10];
                return;
            case 11:
                // The plain object is the lock that enqueue, flush and signalMatching all
                // synchronize on before touching the pending-entry list in secondary.
                this.primary = new Object();
                this.secondary = new ArrayList();
                return;
            case 15:
                this.primary = new ValueList();
                this.secondary = new ValueList();
                return;
            case 20: {
                ImageCaptureFailedForSpecificCombinationQuirk qImage =
                        (ImageCaptureFailedForSpecificCombinationQuirk)
                                QuirkRegistry.deviceQuirks.get(ImageCaptureFailedForSpecificCombinationQuirk.class);
                // Each quirk is looked up by its class in the device quirk registry and stored
                // exactly as returned.
                this.primary = qImage;

                PreviewGreenTintQuirk qPreview =
                        (PreviewGreenTintQuirk)
                                QuirkRegistry.deviceQuirks.get(PreviewGreenTintQuirk.class);
                this.secondary = qPreview;
                return;
            }
            case 22:
                // Uninitialized is the sentinel launchToolbarUpdate checks; primary stays null
                // here, and launchToolbarUpdate does nothing while it is null.
                this.secondary = ToolbarState.Uninitialized;
                return;
            case 23:
                this.primary = new ReferenceSlots(new Reference[16]);
                this.secondary = new ReferenceQueue();
                return;
            case 27: {
                // Bytes written through the DataOutputStream in secondary accumulate in the stream
                // held in primary, which starts with room for 512 bytes.
                ByteArrayOutputStream stream = new ByteArrayOutputStream(512);
                this.primary = stream;
                this.secondary = new DataOutputStream(stream);
                return;
            }
            default: {
                StateHolder holder = new StateHolder();
                holder.state = SharedUtils.wrap(Defaults.INITIAL);
                this.primary = holder;
                this.secondary = new SizedPool(5);
                return;
            }
        }
    }

    /**
     * Sets only kind; both payloads stay null, which handleEmoji and putInEnumMap treat as the
     * signal to create their values.
     */
    public Preferences(int kind, boolean unused) {
        this.kind = kind;
    }

    public Preferences(ViewOwner owner, Binding binding) {
        this.kind = 0;
        this.secondary = owner;
        this.primary = binding;
    }

    public Preferences(Host host) {
        this.kind = 1;
        this.secondary = host;
        this.primary = new HostAdapter(host);
    }

    public Preferences(CameraDeviceMetadata properties) {
        this.kind = 6;
        this.primary = properties;
        // Reads the sensor active array rectangle once, and applyZoom later builds its crop region
        // from it; a missing value throws at getClass instead of being stored as null.
        CameraCharacteristicsWrapper metadata = properties.characteristics;
        CameraCharacteristics.Key<Rect> key = CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE;
        key.getClass();
        Object o = ((CameraCharacteristicsCache) metadata).getCharacteristic(key);
        o.getClass();
        this.secondary = (Rect) o;
    }

    public Preferences(DataSource source) {
        this.kind = 7;
        this.primary = source;
        this.secondary = source.getData();
    }

    public Preferences(ConnectionPolicy preparer) {
        this.kind = 10;
        // A null preparer throws at getClass before either field is assigned.
        kotlin.Lazy lazy = StdFunctions.lazy(new ProviderLambda(10));
        preparer.getClass();
        this.primary = preparer;
        this.secondary = lazy;
    }

    public Preferences(StateOwner owner, UiSnapshot stateFlow) {
        this.kind = 12;
        this.primary = owner;
        this.secondary = States.stateOf(stateFlow);
    }

    public Preferences(KeyMapper mapper) {
        this.kind = 13;
        this.primary = mapper;
        IntMap empty = IntMaps.EMPTY;
        // Starts with an empty count map that prune clears and refills on every call.
        this.secondary = new IntMap();
    }

    public Preferences(Context context) {
        this.kind = 14;
        this.secondary = null;
        this.primary = context;
    }

    public Preferences(String label) {
        this.kind = 18;
        System.currentTimeMillis();
        this.primary = label;
        this.secondary = null;
    }

    public Preferences(OneShotAction action) {
        this.kind = 19;
        this.primary = action;
        this.secondary = new AtomicBoolean(false);
    }

    public Preferences(TaskQueue queue, QueuedListener listener) {
        this.kind = 25;
        this.primary = listener;
        // The queue is null-checked but the listener is not; onComplete later removes this
        // listener from that queue's listeners.
        Objects.requireNonNull(queue);
        this.secondary = queue;
    }

    public Preferences(Subscriber subscriber) {
        this.kind = 26;
        this.secondary = subscriber;
    }

    public Preferences(StreamExtractor extractor) {
        this.kind = 28;
        this.secondary = extractor;
        // One 4-byte buffer is reused by consume for every 4-byte table entry it decodes, so
        // entries are read one at a time into the same array.
        byte[] ar = new byte[4];
        BitReader bitReader = new BitReader(ar, 4);
        this.primary = bitReader;
    }

    /**
     * Generic form: the caller picks kind and both payloads, so the payloads must have the types
     * that the methods used with that kind cast them to.
     */
    public Preferences(int kind, Object primary, Object secondary) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
    }

    public static Preferences create(ViewOwner owner) {
        // Builds the binding from the owner's target first, then stores owner and binding as kind
        // 0.
        return new Preferences(owner, BindingFactory.create(owner.target()));
    }

    // ── Overrides ──────────────────────────────────────────────────────────

    @Override
    public void fire() {
        ((Action) this.secondary).invoke();
    }

    /**
     * Accepts the extractor's setup call and keeps none of its arguments.
     */
    @Override
    public void init(TimestampSource timestamps, ExtractorSink sink, TrackIds trackIds) {
    }

    /**
     * Reads the maximum digital zoom from the stored camera metadata and uses 1.0 when the key has
     * no value.
     */
    @Override
    public float maxZoomRatio() {
        CameraCharacteristicsWrapper metadata = ((CameraDeviceMetadata) this.primary).characteristics;
        CameraCharacteristics.Key<Float> key = CameraCharacteristics.SCALER_AVAILABLE_MAX_DIGITAL_ZOOM;
        key.getClass();
        Object fallback = 1.0F;
        CameraCharacteristicsCache impl = (CameraCharacteristicsCache) metadata;
        impl.getClass();
        Object result = impl.getCharacteristic(key);
        Float maxZoom = (Float) (result != null ? result : fallback);
        float maxZoomFloat = maxZoom;
        // A ratio of (almost) zero is treated as invalid
        if (Math.abs(maxZoomFloat) < Math.ulp(Math.abs(maxZoomFloat)) * 2.0) {
            // Level 5 is the Android warning level; the warning is logged only when that level is
            // enabled for tag CXCP, but 1.0 is returned either way. A reported 0.0 therefore
            // yields 1.0, while 8.0 is returned unchanged.
            if (CoreUtils.isLoggable(5, "CXCP")) {
                Log.w("CXCP", "Invalid max zoom ratio of " + maxZoom + " detected, defaulting to 1.0f");
            }
            return 1.0F;
        }
        return maxZoom;
    }

    /**
     * Completes every queued entry under the shared lock: each callback receives its id with a
     * null payload, then its signal is completed, and the list is emptied afterwards so a later
     * flush does not deliver the same entries again.
     */
    @Override
    public void flush() {
        synchronized (this.primary) {
            ArrayList entries = (ArrayList) this.secondary;
            int size = entries.size();
            int i = 0;
            while (i < size) {
                Object o = entries.get(i);
                i++;
                PendingEntry entry = (PendingEntry) o;
                entry.callback.deliver(entry.id, null);
                entry.signal.complete();
            }
            ((ArrayList) this.secondary).clear();
        }
    }

    /**
     * Walks the set in its internal link order and counts elements per key from the stored
     * KeyMapper; the eighth and later elements that share a key are removed, so nine elements
     * mapping to key A keep the first seven.
     */
    @Override
    public void prune(TrackedSet set) {
        IntMap counts = (IntMap) this.secondary;
        counts.clear();
        LinkedSet backing = (LinkedSet) set.backing;
        Object[] elements = backing.elements;
        long[] links = backing.links;
        int i = backing.head;

        // Keeps at most 7 elements per key, walking the set in link order
        while (i != Integer.MAX_VALUE) {
            // The next index sits in bits 31 to 61 of the link word, and Integer.MAX_VALUE there
            // ends the chain; it is read before set.remove can change the current slot.
            int next = (int)((links[i] >> 31) & 2147483647L);
            Object element = elements[i];
            Object key = ((KeyMapper) this.primary).keyOf(element);
            int index = counts.indexOf(key);
            int count = 0;
            if (index >= 0) {
                count = counts.values[index];
            }
            // Counts are raised only while below 7, so reaching exactly 7 means the key's quota is
            // full.
            if (count == 7) {
                set.remove(element);
            } else {
                ++count;
                counts.put(count, key);
            }
            i = next;
        }
    }

    /**
     * Adds the entry under the same lock that flush and signalMatching take; a null signal throws
     * before the lock is taken.
     */
    @Override
    public void enqueue(int id, CompletionSignal signal, EntryCallback callback) {
        signal.getClass();
        synchronized (this.primary) {
            ((ArrayList) this.secondary).add(new PendingEntry(id, signal, callback));
        }
    }

    /**
     * Fixed lower bound; maxZoomRatio supplies the upper bound from the camera metadata.
     */
    @Override
    public float minZoomRatio() {
        return 1.0F;
    }

    /**
     * Returns the builder that handleEmoji created on first use, or whatever primary held if no
     * emoji has been handled yet.
     */
    @Override
    public Object getResult() {
        return ((SpanBuilder) this.primary);
    }

    /**
     * Reading stops unless the first byte is 0 and the next byte has its high bit set. After 6
     * more bytes are skipped, the rest is split into 4-byte entries: 12 bytes left gives 3
     * entries, and a remainder of 1 to 3 bytes is ignored.
     */
    @Override
    public void consume(ByteReader data) {
        StreamExtractor extractor = (StreamExtractor) this.secondary;

        // Reads 4-byte entries and registers a section reader for every entry with a non-zero number
        if (data.readUnsignedByte() == 0) {
            int marker = data.readUnsignedByte();
            if ((marker & 128) != 0) {
                data.skipBytes(6);
                int entries = data.bytesLeft() / 4;
                for (int i = 0; i < entries; ++i) {
                    BitReader bits = ((BitReader) this.primary);
                    data.readBytes(bits.data, 0, 4);
                    bits.setPosition(0);
                    // Each entry holds a 16-bit number, 3 skipped bits and a 13-bit id. Entries
                    // numbered 0 only have their id skipped; any other entry registers a reader
                    // for its id unless one is already present, so a repeated id is registered
                    // once.
                    int number = bits.readBits(16);
                    bits.skipBits(3);
                    if (number == 0) {
                        bits.skipBits(13);
                    } else {
                        int pid = bits.readBits(13);
                        if (extractor.readers.get(pid) == null) {
                            ProgramTableReader tableReader = new ProgramTableReader(extractor, pid);
                            SectionAssembler assembler = new SectionAssembler(tableReader);
                            extractor.readers.put(pid, assembler);
                        }
                    }
                }
                // Runs after all entries are processed and drops whatever reader is registered
                // under id 0.
                extractor.readers.remove(0);
            }
        }
    }

    /**
     * Two objects count as equivalent when the stored KeyMapper gives them equal keys, even if the
     * objects themselves differ.
     */
    @Override
    public boolean equivalent(Object first, Object second) {
        KeyMapper mapper = (KeyMapper) this.primary;
        return CollectionChecks.areEqual(mapper.keyOf(first), mapper.keyOf(second));
    }

    /**
     * Null hosts throw before the try block. The method then checks that the session's route is
     * still started for the expected value in secondary and asks the service's bound-probe
     * registry whether this endpoint pair is the current probe. The extra argument is not read,
     * and any throwable, a failed verification included, yields false.
     */
    @Override
    public boolean isCurrentBoundProbe(String localHost, int localPort, String remoteHost, int remotePort, String extra) {
        localHost.getClass();
        remoteHost.getClass();
        RoutingSession session = (RoutingSession) this.primary;
        SessionConfig config = session.config;
        String expected = (String) this.secondary;

        Object r;
        try {
            String routeId = config.route.id;
            expected.getClass();
            session.verifyRoutingStart(routeId, expected);
            r = session.service.routingBoundConnectivityProbes$app()
                    .checkBoundProbe(session, config.route.id, localHost, localPort, remoteHost, remotePort);
        } catch (Throwable t) {
            r = new FailureResult(t);
        }

        if (r instanceof FailureResult) {
            return Boolean.FALSE;
        } else {
            return (Boolean) r;
        }
    }

    @Override
    public List items(Integer key) {
        // The primary source is always asked with a null key; the key only affects what is
        // collected from the table.
        List list = ((ItemSource) this.primary).items(null);
        ItemTable table = (ItemTable) this.secondary;
        int position = table.position;
        // A negative table position returns the source list unchanged; otherwise the collected
        // entries come first and the source list follows them.
        if (position < 0) {
            return list;
        } else {
            Object collected = SharedUtils.collectAt(table, key, position, table.entryAt(table.slots, position));
            return ListUtils.concat((Collection) collected, list);
        }
    }

    /**
     * Completes the given signal for queued entries holding an equal signal but leaves them in the
     * list, so a later flush still delivers them.
     */
    @Override
    public void signalMatching(CompletionSignal signal) {
        synchronized (this.primary) {
            ArrayList entries = (ArrayList) this.secondary;
            int size = entries.size();
            int i = 0;
            while (i < size) {
                Object o = entries.get(i);
                i++;
                PendingEntry entry = (PendingEntry) o;
                entry.getClass();
                if (CollectionChecks.areEqual(entry.signal, signal)) {
                    signal.complete();
                }
            }
        }
    }

    /**
     * Drops the crop region parameter from the request control instead of setting a new one.
     */
    @Override
    public kotlinx.coroutines.Deferred resetZoom(RequestControl control) {
        control.getClass();
        return control.removeParameters(SetUtils.setOf(CaptureRequest.SCALER_CROP_REGION));
    }

    /**
     * Builds a crop region from the stored active array rectangle at a fixed ratio of 1.0 and sets
     * it with the default parameter scope.
     */
    @Override
    public kotlinx.coroutines.Deferred applyZoom(RequestControl control) {
        control.getClass();
        Rect d = (Rect) this.secondary;
        if (Math.abs(1.0F) < Math.ulp(Math.abs(1.0F)) * 2.0) {
            if (CoreUtils.isLoggable(5, "CXCP")) {
                Log.w("CXCP", "ZoomCompat: Invalid zoom ratio of 0.0f passed in, defaulting to 1.0f");
            }
        }
        // Crop region centred in the active array for a zoom ratio of 1.0
        float width = d.width() / 1.0F;
        float height = d.height() / 1.0F;
        // For a 4000 by 3000 array, width and height stay 4000 and 3000 and both offsets are 0,
        // giving Rect(0, 0, 4000, 3000); offsets are measured from 0, not from the array's left
        // and top.
        float cropLeft = (d.width() - width) / 2.0F;
        float cropTop = (d.height() - height) / 2.0F;
        Rect cropRegion = new Rect((int)cropLeft, (int)cropTop, (int)(cropLeft + width), (int)(cropTop + height));
        Map<CaptureRequest.Key, Rect> map = Collections.singletonMap(CaptureRequest.SCALER_CROP_REGION, cropRegion);
        map.getClass();
        return control.setParameters(map, ParameterScope.DEFAULT);
    }

    /**
     * Forwards each event to the stored handler; a null event throws at getClass.
     */
    @Override
    public void accept(Event event) {
        event.getClass();
        ((EventHandler) this.primary).invoke(event);
    }

    @Override
    public boolean isAvailable() {
        return ((ItemSource) this.primary).isAvailable();
    }

    /**
     * Unregisters the stored listener from its queue whenever any task completes; the task
     * argument is not read.
     */
    @Override
    public void onComplete(PlayTask task) {
        ((TaskQueue) this.secondary).listeners.remove((QueuedListener) this.primary);
    }

    /**
     * An AbortedException cancels the future in secondary without interrupting a running task; any
     * other failure sets the completer in primary to null, the same outcome as onSuccess.
     */
    @Override
    public void onFailure(Throwable t) {
        if (t instanceof AbortedException) {
            Boolean success = ((java.util.concurrent.Future) this.secondary).cancel(false);
            StdFunctions.consume(null, success);
        } else {
            FutureCompleter completer = ((FutureCompleter) this.primary);
            StdFunctions.consume(null, completer.set(null));
        }
    }

    /**
     * The value is only cast and then ignored; success always completes the completer with null.
     */
    @Override
    public void onSuccess(Object o) {
        Void unit = (Void) o;
        FutureCompleter completer = ((FutureCompleter) this.primary);
        StdFunctions.consume(null, completer.set(null));
    }

    /**
     * Entries with flag bit 4 set are skipped but still return true; every other emoji gets a
     * glyph span from start to end on a builder created on first use, and the method always
     * returns true.
     */
    @Override
    public boolean handleEmoji(CharSequence text, int start, int end, EmojiMetadata metadata) {
        if ((metadata.flags & 4) > 0) {
            return true;
        }
        if ((SpanBuilder) this.primary == null) {
            // Text that is already Spannable is wrapped directly, other text is copied into a new
            // SpannableString, and later calls reuse this builder even if they pass different
            // text.
            this.primary = new SpanBuilder(text instanceof Spannable ? (Spannable) text : new SpannableString(text));
        }
        ((SpanFactory) this.secondary).getClass();
        EmojiGlyphSpan span = new EmojiGlyphSpan(metadata);
        ((SpanBuilder) this.primary).setSpan(span, start, end, 33);
        return true;
    }

    /**
     * Maps a backend name to a factory class listed in the TransportBackendDiscovery service
     * metadata. The map is built only on the first call and cached in secondary; the named class
     * is then instantiated through its no-argument constructor.
     */
    public CctBackendFactory resolveBackend(String name) {
        if ((Map) this.secondary == null) {
            Context c = (Context) this.primary;
            BaseBundle bundle;
            Map map;
            try {
                PackageManager pm = c.getPackageManager();
                if (pm == null) {
                    Log.w("BackendRegistry", "Context has no PackageManager.");
                    bundle = null;
                } else {
                    ComponentName cn = new ComponentName(c, TransportBackendDiscovery.class);
                    ServiceInfo si = pm.getServiceInfo(cn, PackageManager.GET_META_DATA);
                    if (si != null) {
                        bundle = si.metaData;
                    } else {
                        Log.w("BackendRegistry", "TransportBackendDiscovery has no service info.");
                        bundle = null;
                    }
                }
            } catch (PackageManager.NameNotFoundException e) {
                Log.w("BackendRegistry", "Application info not found.");
                bundle = null;
            }

            // Missing metadata caches an empty map, so later calls return null without querying
            // the package manager again.
            if (bundle == null) {
                Log.w("BackendRegistry", "Could not retrieve metadata, returning empty list of transport backends.");
                map = Collections.EMPTY_MAP;
            } else {
                HashMap hm = new HashMap();
                for (String key : bundle.keySet()) {
                    Object value = bundle.get(key);
                    if (value instanceof String) {
                        // Only string values under keys starting with backend: count, and each
                        // comma-separated name maps to the rest of the key. For key backend:a.B
                        // with value "one, two", both one and two map to a.B. Empty pieces from
                        // doubled or trailing commas are dropped, and if two keys list the same
                        // name, whichever the bundle yields last wins.
                        if (key.startsWith("backend:")) {
                            String[] backends = ((String) value).split(",", -1);
                            for (String backend : backends) {
                                String trimmed = backend.trim();
                                if (!trimmed.isEmpty()) {
                                    hm.put(trimmed, key.substring(8)); // "backend:" = 8 chars
                                }
                            }
                        }
                    }
                }
                map = hm;
            }
            this.secondary = map;
        }

        // An unknown name returns null, and each of the reflection failures caught below is logged
        // and also returns null.
        String className = (String) ((Map) this.secondary).get(name);
        if (className == null) {
            return null;
        } else {
            try {
                Class backendClass = Class.forName(className);
                Class<CctBackendFactory> factoryClass = CctBackendFactory.class;
                Class sub = backendClass.asSubclass(factoryClass);
                Constructor ctor = sub.getDeclaredConstructor((Class[]) null);
                Object instance = ctor.newInstance((Object[]) null);
                return (CctBackendFactory) instance;
            } catch (ClassNotFoundException e) {
                Log.w("BackendRegistry", "Class " + className + " is not found.", e);
                return null;
            } catch (IllegalAccessException e) {
                Log.w("BackendRegistry", "Could not instantiate " + className + ".", e);
                return null;
            } catch (InstantiationException e) {
                Log.w("BackendRegistry", "Could not instantiate " + className + ".", e);
                return null;
            } catch (NoSuchMethodException e) {
                Log.w("BackendRegistry", "Could not instantiate " + className, e);
                return null;
            } catch (InvocationTargetException e) {
                Log.w("BackendRegistry", "Could not instantiate " + className, e);
                return null;
            }
        }
    }

    /**
     * Reads the current snapshot from the state that the kind 12 constructor built from the
     * initial snapshot.
     */
    public UiSnapshot getState() {
        return (UiSnapshot) ((StateValue) this.secondary).getValue();
    }

    /**
     * Status 0 hands the typeface to the callback, and any other status hands over the status code
     * instead; both are submitted to the stored executor.
     */
    public void dispatchResult(FontResult result) {
        java.util.concurrent.Executor executor = ((java.util.concurrent.Executor) this.secondary);
        FontCallback callback = ((FontCallback) this.primary);
        int status = result.status;
        if (status == 0) {
            Typeface typeface = result.typeface;
            executor.execute(new TypedRunnable(1, callback, typeface));
        } else {
            executor.execute(new StatusRunnable(callback, status, 0));
        }
    }

    /**
     * Encodes the request as JSON, asks Mobile.prepareAutomaticConnection for a plan and decodes
     * the JSON reply. Returns an AutoConnectPlan on success, or a FailureResult wrapping the first
     * throwable from encoding, the native call or decoding.
     */
    public Object prepareConnection(ConnectionRequest request) {
        JsonCodec codec = (JsonCodec) this.secondary;
        Object result;
        try {
            codec.getClass();
            KSerializer SERIALIZER = (KSerializer) ConnectionRequest.Companion.serializer();
            String query = codec.encode(SERIALIZER, request);
            ConnectionPolicy helper = (ConnectionPolicy) this.primary;
            helper.getClass();
            Object connId;
            try {
                connId = Mobile.prepareAutomaticConnection(query);
            } catch (CancellationException e) {
                throw e;
            } catch (Exception e) {
                connId = new FailureResult(e);
            }
            // Throws the wrapped exception when the call failed, handing it to the outer catch; on
            // success connId is the reply string.
            ResultUtils.throwOnFailure(connId);
            KSerializer SERIALIZER2 = (KSerializer) AutoConnectPlan.Companion.serializer();
            result = (AutoConnectPlan) codec.decode(SERIALIZER2, (String) connId);
        } catch (Throwable t) {
            result = new FailureResult(t);
        }
        return result;
    }

    @Override
    public String toString() {
        // Only kind 18 prints its stored label; every other kind uses the default Object form.
        if (this.kind == 18) {
            return (String) this.primary;
        }
        return super.toString();
    }

    /**
     * Creates the EnumMap on first use; a repeated key replaces the earlier value.
     */
    public void putInEnumMap(OptionKey key, Object obj) {
        if ((EnumMap) this.secondary == null) {
            this.secondary = new EnumMap<>(OptionKey.class);
        }
        ((AbstractMap) ((EnumMap) this.secondary)).put((Object) key, obj);
    }

    /**
     * Starts at most one update coroutine for the stored toolbar node, and does nothing when the
     * node is null, detached, already running an active update or has no host in its locals.
     */
    public void launchToolbarUpdate() {
        if ((ToolbarState) this.secondary == ToolbarState.Uninitialized) {
            Errors.illegalState("ToolbarRequester is not initialized.");
        }
        ToolbarNode node = ((ToolbarNode) this.primary);
        if (node != null) {
            if (!node.attached) return;
            Job job = node.updateJob;
            // Only one update runs at a time
            if (job != null && job.isActive()) return;
            ToolbarHost host = (ToolbarHost) NodeLocals.current(node, ToolbarLocals.HOST);
            if (host != null) {
                CoroutineScope scope = node.coroutineScope();
                ToolbarUpdateBlock block = new ToolbarUpdateBlock(node, host, null, 4);
                // The job is stored on the node so the active-job check above sees it on the next
                // call; the block is launched with CoroutineStart.UNDISPATCHED.
                node.updateJob = CoreUtils.launch(scope, null, CoroutineStart.UNDISPATCHED, block, 1);
            }
        }
    }
}
