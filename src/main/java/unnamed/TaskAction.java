/*
 * Zero-argument action whose behaviour is chosen by kind, with first and second as its two
 * arguments. invoke casts those two objects to the types the chosen case expects, so a constructor
 * must pair kind with matching objects or invoke throws ClassCastException. Many cases forward an
 * event or a field of it to a callback and return Unit. Others compute and return a value, such as
 * preferences, a boolean, a packed Position, a Tunnel or a send result. Cases that touch shared
 * registries, relays or connections do so while holding that object's lock.
 */
package unnamed;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.SharedPreferences;
import android.hardware.camera2.CameraCharacteristics;
import android.net.ConnectivityManager;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.textclassifier.TextClassification;

import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CancellationException;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineStart;

public final class TaskAction implements Function0 {
    public final Object first;
    public final Object second;
    /**
     * Chooses the branch in invoke, and that branch decides how first and second are read; any
     * value above 28 falls to the default branch.
     */
    public final int kind;

    public TaskAction(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        Object result;
        switch (this.kind) {
            // Cases 0 and 1 wrap the argument in an event object before calling the consumer held
            // in first.
            case 0: {
                Function1 consumer = (Function1) this.first;
                EventPayload payloadData = (EventPayload) this.second;
                consumer.invoke(new EventWrapper(payloadData));
                result = kotlin.Unit.INSTANCE;
                break;
            }
            case 1: {
                Function1 consumer2 = (Function1) this.first;
                SortOrder sortType = (SortOrder) this.second;
                consumer2.invoke(new SortEvent(sortType));
                result = kotlin.Unit.INSTANCE;
                break;
            }
            case 2: {
                TraitBasedHolder traitHolder = (TraitBasedHolder) this.first;
                TraitSpec trait = (TraitSpec) this.second;
                // Resolves the trait against TraitDefaults.DEFAULT and writes the result into the
                // holder, replacing any earlier value.
                traitHolder.value = PlatformUtils.resolveTrait(trait, TraitDefaults.DEFAULT);
                result = kotlin.Unit.INSTANCE;
                break;
            }
            case 3: {
                CursorProvider provider = (CursorProvider) this.first;
                RegionState regionState = (RegionState) this.second;
                // Case 3 computes where a selection handle should sit, using the packed offset
                // held in the region state.
                long offset = ((PackedOffset) regionState.getValue()).packedValue;
                AnchorSelection activeSelection = provider.currentSelection();
                Position result2;
                if (activeSelection == null) {
                    // With no active selection the result is the fixed packed Position that is
                    // also returned when the mode is null.
                    result2 = new Position(9205357640488583168L);
                } else {
                    SelectionMode mode = provider.selectionMode();
                    // The mode's ordinal is mapped through a switch table, and a null mode becomes
                    // -1. Value 1 places the handle at the selection start, 2 at the end, and 3 is
                    // cursor mode, which goes to Checks.fail and yields null.
                    int direction = mode == null ? -1 : SelectionMaps.$SwitchMap$unnamed$SelectionMode[mode.ordinal()];
                    if (direction == -1) {
                        result2 = new Position(9205357640488583168L);
                    } else if (direction == 1) {
                        long startOffset = activeSelection.start;
                        result2 = new Position(SelectionGeometry.handlePosition(provider, offset, startOffset));
                    } else if (direction == 2) {
                        long endOffset = activeSelection.end;
                        result2 = new Position(SelectionGeometry.handlePosition(provider, offset, endOffset));
                    } else if (direction == 3) {
                        Checks.fail("SelectionContainer does not support cursor");
                        result = null;
                        break;
                    } else {
                        WhenFallthrough.c();
                        result = null;
                        break;
                    }
                }
                result = result2;
                break;
            }
            case 4: {
                Router router = (Router) this.first;
                RouterHandle handle = (RouterHandle) this.second;
                // A router takes a handle only if it has none yet and the handle's id is positive.
                // A second assignment, or an id of 0, goes to Checks.fail and yields null, leaving
                // the existing handle in place.
                if (router.handle == null && handle.id() > 0) {
                    router.handle = handle;
                    result = kotlin.Unit.INSTANCE;
                } else {
                    Checks.fail("Check failed.");
                    result = null;
                }
                break;
            }
            case 5: {
                ChangeNotifier hValue = (ChangeNotifier) this.first;
                ChangeEvent eValue = (ChangeEvent) this.second;
                // Hands the value inside the event's payload, not the event itself, to the
                // notifier's listener.
                hValue.listener.invoke(eValue.payload.value);
                result = kotlin.Unit.INSTANCE;
                break;
            }
            case 6: {
                ((Function1) this.first).invoke(((ValueEvent) this.second).value);
                result = kotlin.Unit.INSTANCE;
                break;
            }
            case 7: {
                Function1 networkCallback = (Function1) this.first;
                ConnectivityManager connectivityManager = (ConnectivityManager) this.second;
                // Removal and any teardown happen under the registry lock, so other threads
                // holding that lock never see the listener map and the registration fields out of
                // step. The shared callback is unregistered only when the last listener is
                // removed. For example, with two listeners, removing one leaves the callback
                // registered.
                synchronized (SharedNetworkRegistry.lock) {
                    Map connectivityMap = SharedNetworkRegistry.listeners;
                    connectivityMap.remove(networkCallback);
                    if (connectivityMap.isEmpty()) {
                        Logger3.get().debug(WorkConstraintsTrackerHelper.TAG, "NetworkRequestConstraintController unregister shared callback");
                        connectivityManager.unregisterNetworkCallback(SharedNetworkRegistry.callback);
                        // Clearing the request and last state and setting registered to false lets
                        // the next registration start from scratch.
                        SharedNetworkRegistry.networkRequest = null;
                        SharedNetworkRegistry.lastState = null;
                        SharedNetworkRegistry.registered = false;
                    }
                }
                result = kotlin.Unit.INSTANCE;
                break;
            }
            case 8: {
                // Opens the preferences file named by second in mode 0, which is
                // Context.MODE_PRIVATE, and the getClass() call rejects a null return.
                SharedPreferences prefs = ((Context) this.first).getSharedPreferences((String) this.second, 0);
                prefs.getClass();
                result = prefs;
                break;
            }
            case 9: {
                View view = (View) this.first;
                Palette navColor = (Palette) this.second;
                Context context = view.getContext();
                // Walks down the chain of ContextWrapper base contexts until it reaches an
                // Activity or a context that is not a wrapper. If no Activity is found, the bars
                // are left unchanged.
                while (context instanceof ContextWrapper && !(context instanceof Activity)) {
                    context = ((ContextWrapper) context).getBaseContext();
                }
                Activity activity = context instanceof Activity ? (Activity) context : null;
                if (activity != null) {
                    Window window = activity.getWindow();
                    ViewInsetsHolder insets = new ViewInsetsHolder(view);
                    EdgeController controller;
                    // Picks the controller by platform level: one type from API 35 up, another for
                    // API 30 to 34, and the API 30 type with a different third argument below
                    // that.
                    if (Build.VERSION.SDK_INT >= 35) {
                        controller = new EdgeControllerApi35(window, insets, 1);
                    } else if (Build.VERSION.SDK_INT >= 30) {
                        controller = new EdgeControllerApi30(window, insets, 1);
                    } else {
                        controller = new EdgeControllerApi30(window, insets, 0);
                    }
                    Palette lightTokens = AppDesignTokens.lightPalette;
                    // Both bar appearance flags are true only when the palette equals the light
                    // palette, and false for any other palette, including null.
                    controller.setStatusBarAppearance(Objects2.equal(navColor, lightTokens));
                    controller.setNavigationBarAppearance(Objects2.equal(navColor, lightTokens));
                }
                result = kotlin.Unit.INSTANCE;
                break;
            }
            case 10: {
                // Cases 10 through 15 pass the event to the callback in first, either as is, as
                // one of its fields, or wrapped in LocationResult as in case 14.
                Function1 trafficConsumer = (Function1) this.first;
                TrafficEvent trafficData = (TrafficEvent) this.second;
                trafficConsumer.invoke(trafficData);
                result = kotlin.Unit.INSTANCE;
                break;
            }
            case 11: {
                Function1 routeConsumer = (Function1) this.first;
                RouteEvent routeData = (RouteEvent) this.second;
                routeConsumer.invoke(routeData);
                result = kotlin.Unit.INSTANCE;
                break;
            }
            case 12: {
                Function1 stepConsumer = (Function1) this.first;
                StepEvent stepData = (StepEvent) this.second;
                stepConsumer.invoke(stepData.value);
                result = kotlin.Unit.INSTANCE;
                break;
            }
            case 13: {
                Function1 linkConsumer = (Function1) this.first;
                DeviceRecord linkData = (DeviceRecord) this.second;
                linkConsumer.invoke(linkData.id);
                result = kotlin.Unit.INSTANCE;
                break;
            }
            case 14: {
                Function1 locationConsumer = (Function1) this.first;
                LocationEvent locationData = (LocationEvent) this.second;
                locationConsumer.invoke(new LocationResult(locationData.value));
                result = kotlin.Unit.INSTANCE;
                break;
            }
            case 15: {
                Function1 errorConsumer = (Function1) this.first;
                ErrorEvent errorData = (ErrorEvent) this.second;
                errorConsumer.invoke(errorData);
                result = kotlin.Unit.INSTANCE;
                break;
            }
            case 16: {
                CameraDeviceMetadata cameraDevice = (CameraDeviceMetadata) this.first;
                List streamConfigItems = (List) this.second;
                CameraConstants isSupportedKey = CameraConstantsHolder.DEFAULT;
                CameraCharacteristicsWrapper characteristics = cameraDevice.characteristics;
                characteristics.getClass();
                boolean supported = false;
                // Case 16 reports whether the camera supports every requested stream use case;
                // below API 33 the answer is always false.
                if (Build.VERSION.SDK_INT >= 33) {
                    CameraCharacteristicsCache characteristics2 = (CameraCharacteristicsCache) characteristics;
                    CameraCharacteristics.Key key = CameraCharacteristics.SCALER_AVAILABLE_STREAM_USE_CASES;
                    key.getClass();
                    long[] caps = (long[]) characteristics2.getCharacteristic(key);
                    // A missing or empty characteristic gives false. Otherwise the advertised use
                    // cases are collected into a set, and the result is true only if every item's
                    // use case is in that set, which also makes an empty item list true. For
                    // example, advertised {1, 4} with items using 1 and 4 gives true, while an
                    // item using 2 gives false.
                    if (caps != null && caps.length != 0) {
                        HashSet hashSet = new HashSet();
                        int len = caps.length;
                        boolean unsupported = false;
                        for (int i = 0; i < len; i++) {
                            hashSet.add(Long.valueOf(caps[i]));
                        }
                        Iterator iterator = streamConfigItems.iterator();
                        while (iterator.hasNext()) {
                            StreamConfigItem item = (StreamConfigItem) iterator.next();
                            if (!hashSet.contains(item.config.useCase)) {
                                unsupported = true;
                                break;
                            }
                        }
                        supported = !unsupported;
                    }
                }
                result = supported;
                break;
            }
            case 17: {
                Context context = (Context) this.first;
                TextClassification classification = (TextClassification) this.second;
                CharSequence label = classification.getText();
                // The request code comes from the classified text's hash, or 0 when there is no
                // text. Different texts therefore usually get separate PendingIntents instead of
                // overwriting one another.
                int requestCode = label != null ? label.hashCode() : 0;
                PendingIntent action = PendingIntent.getActivity(context, requestCode, classification.getIntent(), 201326592);
                AppHelpers.sendPendingIntent(action);
                result = kotlin.Unit.INSTANCE;
                break;
            }
            case 18: {
                CoroutineScope owner = (CoroutineScope) this.second;
                Function1 launcher = (Function1) this.first;
                // Launches a ConsumerAction that wraps the launcher in the given scope, requesting
                // CoroutineStart.UNDISPATCHED and passing no context argument.
                CoroutineLauncher.launchTask(owner, null, CoroutineStart.UNDISPATCHED, new ConsumerAction(launcher, null, 4), 1);
                result = kotlin.Unit.INSTANCE;
                break;
            }
            case 19: {
                SelectionHandle selectionHandle = (SelectionHandle) this.first;
                RegionState regionState2 = (RegionState) this.second;
                long offset2 = ((PackedOffset) regionState2.getValue()).packedValue;
                // The result starts as the same fixed packed value used in case 3 and is replaced
                // only if every lookup below succeeds.
                long nearest = 9205357640488583168L;
                Position selectionResult = selectionHandle.anchorPosition();
                if (selectionResult != null) {
                    long startOffset = selectionResult.packed;
                    AnnotatedText annotated = selectionHandle.text();
                    if (annotated != null && annotated.text.length() != 0) {
                        SelectionMode selectionMode = (SelectionMode) selectionHandle.modeState.getValue();
                        int modeIndex = selectionMode == null ? -1 : TextSelectionMaps.$SwitchMap$unnamed$SelectionMode[selectionMode.ordinal()];
                        if (modeIndex != -1) {
                            long distanceBytes;
                            // Modes 1 and 2 take the high 32 bits of the packed selection range as
                            // the offset, and mode 3 takes the low 32 bits. For example, a range
                            // holding 5 high and 9 low gives 5 for modes 1 and 2 and 9 for mode 3,
                            // while any other mode goes to WhenFallthrough and yields null.
                            if (modeIndex != 1 && modeIndex != 2) {
                                if (modeIndex != 3) {
                                    WhenFallthrough.c();
                                    result = null;
                                    break;
                                }
                                long otherOffset = selectionHandle.selectionRange().packed;
                                int otherIndex = SelectionOffsets.DEFAULT;
                                distanceBytes = otherOffset & 0xFFFFFFFFL;
                            } else {
                                long otherOffset = selectionHandle.selectionRange().packed;
                                int otherIndex = SelectionOffsets.DEFAULT;
                                distanceBytes = otherOffset >> 32;
                            }
                            int closestIndex = (int) distanceBytes;
                            TextLayoutHolder layoutHolder = selectionHandle.layoutHolder;
                            if (layoutHolder != null) {
                                LayoutResult layout = layoutHolder.layoutResult();
                                if (layout != null) {
                                    TextLayoutHolder textHolder = selectionHandle.layoutHolder;
                                    if (textHolder != null) {
                                        AnnotatedText full = (AnnotatedText) textHolder.state.current;
                                        if (full != null) {
                                            // The mapped offset is clamped into 0 to text length,
                                            // so an offset past the end lands on the last line
                                            // rather than failing the line lookup.
                                            int coerced = PlatformUtils.coerceInInt(selectionHandle.offsetMapping.mapOffset(closestIndex), 0, full.text.length());
                                            long horizontal = layout.localPosition(startOffset);
                                            // The high 32 bits of the packed local position hold
                                            // the x coordinate as float bits.
                                            float anchorHorizontal = Float.intBitsToFloat((int) (horizontal >> 32));
                                            TextLayoutInfo info = layout.info;
                                            LineIndexer indexer = info.lines;
                                            int lineIndex = indexer.lineForOffset(coerced);
                                            float lineStart = info.lineStart(lineIndex);
                                            float lineEnd = info.lineEnd(lineIndex);
                                            // The anchor's x is clamped between the line's start
                                            // and end, using min and max because either end can be
                                            // the larger. A zero offset skips the distance test.
                                            // Otherwise the position is rejected when x moved more
                                            // than half the width stored in the offset's high 32
                                            // bits: with width 40, an anchor at 100 clamped to 70
                                            // moves 30, which is more than 20, so it is rejected.
                                            float clamped = PlatformUtils.coerceInFloat(anchorHorizontal, Math.min(lineStart, lineEnd), Math.max(lineStart, lineEnd));
                                            // A handle dragged too far from its line keeps the unspecified position
                                            if (PackedOffset.sameValue(offset2, 0L) || !(Math.abs(anchorHorizontal - clamped) > (int) (offset2 >> 32) / 2)) {
                                                // The y coordinate is the vertical middle of the
                                                // line; a top of 10 and bottom of 30 give 20. The
                                                // result packs the clamped x in the high 32 bits and
                                                // y in the low 32 bits.
                                                float topY = indexer.lineTop(lineIndex);
                                                float bottomY = indexer.lineBottom(lineIndex);
                                                long packedY = Float.floatToRawIntBits((bottomY - topY) / 2.0f + topY) & 0xFFFFFFFFL;
                                                nearest = ((long) Float.floatToRawIntBits(clamped) << 32) | packedY;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                result = new Position(nearest);
                break;
            }
            case 20: {
                OutcomeContainer container = (OutcomeContainer) this.first;
                DeliverySink trigger = (DeliverySink) this.second;
                Outcome outcome = (Outcome) container.outcome;
                // instanceof is false for null, so an empty container delivers nothing.
                if (outcome instanceof Outcome) {
                    try {
                        trigger.deliver(((Outcome) outcome).value);
                    } catch (IllegalArgumentException error) {
                        // rejected values are ignored
                    }
                }
                result = kotlin.Unit.INSTANCE;
                break;
            }
            case 21: {
                ((LegalHandler) this.first).deliver(((LegalLink) this.second).value);
                result = kotlin.Unit.INSTANCE;
                break;
            }
            case 22: {
                ((ConnectivityManager) this.first).unregisterNetworkCallback((RouteNetworkCallback) this.second);
                result = kotlin.Unit.INSTANCE;
                break;
            }
            case 23: {
                GuardedState owner2 = (GuardedState) this.first;
                Function0 action2 = (Function0) this.second;
                // Runs the action while holding the owner's lock, so it is serialised with any
                // other code that synchronises on that lock.
                synchronized (owner2.lock) {
                    action2.invoke();
                }
                result = kotlin.Unit.INSTANCE;
                break;
            }
            case 24: {
                ((Function1) this.first).invoke(((Route) this.second).id);
                result = kotlin.Unit.INSTANCE;
                break;
            }
            case 25: {
                Relay relay = (Relay) this.first;
                Route forward = (Route) this.second;
                Tunnel tunnel;
                synchronized (relay.lock) {
                    // Fails with IllegalStateException unless the relay is active and the route
                    // still has a router. All of the following steps run under the relay lock.
                    if (!relay.active || forward.router() == null) {
                        throw new IllegalStateException("routing connection unavailable");
                    }

                    Tunnel previous = relay.tunnel;
                    // The earlier tunnel is closed before the replacement is stored, so the relay
                    // never holds two unclosed tunnels through this path.
                    if (previous != null) {
                        previous.close();
                    }

                    // The sequence is bumped before the route copy is tagged with it. For example,
                    // a relay at 4 produces a tunnel whose route carries 5.
                    relay.sequence = relay.sequence + 1L;

                    tunnel = new Tunnel(
                            relay,
                            forward,
                            forward.withSequence(relay.sequence),
                            forward,
                            new IndexedAction(27)
                    );

                    relay.tunnel = tunnel;
                }
                result = tunnel;
                break;
            }
            case 26: {
                Tunnel tunnel2 = (Tunnel) this.first;
                TraitBasedHolder packet = (TraitBasedHolder) this.second;

                Router router = tunnel2.source.router();
                // Without a router the case logs a warning and returns null. Otherwise it runs a
                // RoutingTask on the router and casts the outcome to Route.
                if (router == null) {
                    WarnLog.warn("routing connection unavailable");
                    result = null;
                } else {
                    result = (Route) router.execute(new RoutingTask(tunnel2, router, packet, 26));
                }
                break;
            }
            case 27: {
                Tunnel tunnel = (Tunnel) this.first;
                PacketEnvelope firstPacket = (PacketEnvelope) this.second;

                // The packet is accepted only if the tunnel is not reversed, the packet's route is
                // the very same object as the tunnel's route, and that route's router is the same
                // object as the source's. Otherwise Checks.fail is called and null is returned
                // before the owner is changed.
                if (tunnel.reversed || firstPacket.holder.route != tunnel.route || firstPacket.holder.route.router() != tunnel.source.router()) {
                    Checks.fail("Check failed.");
                    return null;
                }

                tunnel.owner.activeTunnel = tunnel;
                result = kotlin.Unit.INSTANCE;
                break;
            }
            case 28: {
                Tunnel tunnel2 = (Tunnel) this.first;
                byte[] payload = (byte[]) this.second;

                Router router = tunnel2.source.router();
                if (router == null) {
                    result = null;
                } else {
                    // A reversed tunnel sends on the source's id and any other tunnel sends on its
                    // route's id. With no router the result is null and nothing is sent.
                    Route channel = tunnel2.reversed ? tunnel2.source : tunnel2.route;
                    result = router.send(channel.id, payload);
                }
                break;
            }
            default: {
                Route managedConnection = (Route) this.first;
                Function0 action = (Function0) this.second;
                synchronized (managedConnection.manager.lock) {
                    // The action runs only while this connection is still the manager's current
                    // one, checked under the manager's lock. A replaced connection gets a
                    // CancellationException, so stale commands never run. The action's own return
                    // value becomes the result.
                    if (managedConnection.manager.current != managedConnection) {
                        throw new CancellationException("VPN command invalidated");
                    }

                    result = action.invoke();
                }
                break;
            }
        }
        return result;
    }

    public TaskAction(CoroutineScope scope, Function1 launcher) {
        // Stores the launcher as first and the scope as second, which is the order case 18 reads
        // them in.
        this(18, launcher, scope);
    }

    public TaskAction(OutcomeSource source, OutcomeContainer container, DeliverySink sink) {
        // Stores the container as first and the sink as second for case 20.
        this(20, container, sink);
    }

}
