/*
 * Packs an integer kind and two untyped operands into one Supplier; invoke switches on kind, casts
 * the operands to that kind's types and runs its body. Each kind must be built with matching
 * operand types, or invoke fails with ClassCastException. Most kinds perform a side effect and
 * return Done.INSTANCE, while some return a value or null. Kind 7 is the largest: it drives an ad
 * presenter through Loading, Ready and Presenting and shows a claimed interstitial under nested
 * locks. Kinds 11 to 17 handle routing leases and owner release, clearing the owner reference only
 * with compare-and-set.
 */
package unnamed;

import android.app.Activity;
import android.content.SharedPreferences;
import android.view.KeyEvent;

import com.yandex.mobile.ads.interstitial.InterstitialAd;

import java.util.Collection;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

import mobile.RoutingApplyTransaction;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.Job;

public final class DispatchTask implements Supplier {
    /**
     * Any value other than 0 to 28, including a negative one, falls to the default branch, which
     * treats the operands as a modifier chain and a fallback modifier.
     */
    public final int kind;
    /**
     * Its type depends on kind; it may be null only for the default branch, which checks it.
     */
    public final Object first;
    public final Object second;

    /**
     * Wraps reportFailure in presenter.lock for callers that do not already hold it.
     */
    private final Object reportFailureLocked() {
        final ActionPresenter presenter = (ActionPresenter) this.first;
        final AdKey adKey = (AdKey) this.second;
        synchronized (presenter.lock) {
            presenter.reportFailure(adKey);
        }
        return Done.INSTANCE;
    }

    private final Object unsubscribe() {
        final SubscriberHolder subscriberHolder = (SubscriberHolder) this.first;
        final Subscriber subscriber = (Subscriber) this.second;
        final Publisher publisher = subscriberHolder.publisher;
        synchronized (publisher.lock) {
            // the last subscriber leaving lets the publisher shut down
            if (publisher.subscribers.remove(subscriber) && publisher.subscribers.isEmpty()) {
                publisher.onEmpty();
            }
        }
        return Done.INSTANCE;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                Consumer accept = (Consumer) this.second;
                // The state is saved before the consumer receives the signal, so the consumer
                // already sees the saved state.
                StateSaver.save((StateSaver) this.first);
                accept.invoke(Signal.INSTANCE);
                return Done.INSTANCE;
            }
            case 1: {
                PlayProduct regionChange = (PlayProduct) this.first;
                RegionState states = (RegionState) this.second;
                // Only the product id is written into the region state, not the whole product.
                states.setValue(regionChange.productId);
                return Done.INSTANCE;
            }
            case 2:
                ((AccountStore) this.first).mergeAccountInfo((AccountState) this.second);
                return Done.INSTANCE;
            case 3: {
                final AccountSyncStore accountStore = (AccountSyncStore) this.first;
                // The new job replaces the pending one, and retryJob and lastUpdated are cleared
                // before the preparing progress state is published.
                accountStore.pendingJob = (Job) this.second;
                accountStore.retryJob = null;
                accountStore.lastUpdated = null;
                accountStore.updateAccountState(new ProgressState(LoadPhase.preparing));
                return Done.INSTANCE;
            }
            case 4: {
                final AccountSyncStore accountStore = (AccountSyncStore) this.first;
                final BootstrapConfig config = (BootstrapConfig) this.second;
                // 131039 is 0x1FFDF: every one of the low 17 bits is set except 0x20. That bit
                // lines up with the sixth argument after the state, which is where config is
                // passed.
                accountStore.mergeAccountInfo(AccountRecord.copy(accountStore.stateHolder.currentState(), null, null, null,
                        null, null, config, null, null, null, null, null, null, null, 0L, null, null, 131039));
                return Done.INSTANCE;
            }
            case 5:
                // Returns the stored long, or 0 when the key is absent; the value is boxed because
                // invoke returns Object.
                return ((SharedPreferences) this.first).getLong((String) this.second, 0L);
            case 6:
                ((CameraCallback) this.first).invoke((ActiveCamera) this.second);
                return Done.INSTANCE;
            case 7: {
                final AdEvent event = (AdEvent) this.first;
                final AdEventPresenter presenter = (AdEventPresenter) this.second;
                if (event instanceof AdTimeEvent) {
                    // A time that is new or differs from the stored one clears pending work and
                    // refreshes. Repeating the same time skips both steps but still records it,
                    // and the presenter is marked not visible if it was visible.
                    final long timeMillis = ((AdTimeEvent) event).timeMillis;
                    final Long pendingTime = presenter.pendingTime;
                    if (pendingTime == null || pendingTime.longValue() != timeMillis) {
                        presenter.clearPending();
                        presenter.refresh();
                    }
                    presenter.pendingTime = timeMillis;
                    if (presenter.visible) {
                        presenter.updateVisibility(false);
                    }
                } else if (Objects2.equal(event, AdResetEvent.INSTANCE)) {
                    // Reset drops the stored time entirely, so a later AdTimeEvent with any time
                    // counts as new.
                    presenter.pendingTime = null;
                    presenter.clearPending();
                    presenter.refresh();
                } else if (Objects2.equal(event, AdResumeEvent.INSTANCE)) {
                    // Resume shows the presenter again only when a time is pending; otherwise it
                    // just records visibility.
                    presenter.visible = true;
                    if (presenter.pendingTime != null) {
                        presenter.updateVisibility(true);
                    }
                } else if (Objects2.equal(event, AdPauseEvent.INSTANCE)) {
                    // Pause clears pending work as well as visibility, unlike resume, which keeps
                    // it.
                    presenter.visible = false;
                    presenter.clearPending();
                    presenter.refresh();
                } else if (event instanceof AdLoadEvent) {
                    final AdLoadEvent adLoadEvent = (AdLoadEvent) event;
                    // The key is the pair of ad unit id and slot id; later events for the same ad
                    // must rebuild an equal key to match.
                    final AdKey adKey = new AdKey(adLoadEvent.adUnitId, adLoadEvent.slotId);
                    // The whole load path runs only if the presenter accepts this key in the
                    // Loading phase; otherwise the event is ignored.
                    if (presenter.transition(adKey, PresentationPhase.Loading)) {
                        final PendingTimer pendingTimer = presenter.pendingTimer;
                        if (pendingTimer != null) {
                            final TimerHost host = (TimerHost) pendingTimer.host;
                            final TimeoutTask task = (TimeoutTask) pendingTimer.task;
                            // Removing the timeout task from its handler keeps it from firing
                            // after the ad has loaded.
                            host.handler.removeCallbacks(task);
                        }
                        presenter.pendingTimer = null;
                        presenter.current = PresentationState.copy(presenter.current, PresentationPhase.Ready, null, 13);
                        if (presenter.transition(adKey, PresentationPhase.Ready)
                                && presenter.currentSlot().equals(SlotState.INSTANCE)) {
                            presenter.current = PresentationState.copy(presenter.current, PresentationPhase.Presenting, null, 13);
                            final AdLoader loader = presenter.loader;
                            final ActivityHandle activityRef = loader.activityProvider.get();
                            Object outcome;
                            // Without a live activity there is nothing to show on, so the outcome
                            // is a notShown failure.
                            if (activityRef == null) {
                                outcome = ResultFactory.failure(PresentOutcome.notShown);
                            } else {
                                PendingAd pendingAd;
                                synchronized (loader.stateLock) {
                                    pendingAd = loader.pendingAd;
                                    // only the ad loaded for this key may be shown
                                    if (pendingAd != null && pendingAd.key.equals(adKey)) {
                                        loader.pendingAd = null;
                                        loader.showingAd = pendingAd;
                                    } else {
                                        pendingAd = null;
                                    }
                                }
                                if (pendingAd == null) {
                                    outcome = ResultFactory.failure(PresentOutcome.notShown);
                                } else {
                                    final ShowGuard guard = new ShowGuard(loader, adKey, pendingAd, 26);
                                    Object shown;
                                    // showLock is held across the re-check and the show call; the
                                    // re-check under stateLock catches a showingAd that was
                                    // replaced after the claim.
                                    synchronized (loader.showLock) {
                                        boolean replaced;
                                        synchronized (loader.stateLock) {
                                            replaced = loader.showingAd != pendingAd;
                                        }
                                        if (replaced) {
                                            shown = ResultFactory.failure(PresentOutcome.notShown);
                                        } else {
                                            // Any throwable from setting the listener or showing
                                            // the ad becomes a FailedResult instead of escaping
                                            // the task.
                                            try {
                                                final AdBridge bridge = loader.bridge;
                                                final LoadedAd loadedAd = pendingAd.loaded;
                                                ((AdBridgeImpl) bridge).getClass();
                                                final InterstitialAd interstitial = loadedAd.interstitial;
                                                final Activity activity = activityRef.activity;
                                                // The listener is set before show, so events from
                                                // the display reach the guard.
                                                interstitial.setAdEventListener(new InterstitialListener(16, guard));
                                                interstitial.show(activity);
                                                shown = Done.INSTANCE;
                                            } catch (Throwable e) {
                                                shown = new FailedResult(e);
                                            }
                                        }
                                    }
                                    if (Results.exceptionOf(shown) == null) {
                                        outcome = Done.INSTANCE;
                                    } else {
                                        // On failure, showingAd is cleared and the listener
                                        // detached only if this ad is still the one showing; a
                                        // replacement ad is left alone.
                                        boolean released = false;
                                        synchronized (loader.stateLock) {
                                            if (loader.showingAd == pendingAd) {
                                                loader.showingAd = null;
                                                released = true;
                                            }
                                        }
                                        if (released) {
                                            final AdBridge bridge = loader.bridge;
                                            final LoadedAd loadedAd = pendingAd.loaded;
                                            ((AdBridgeImpl) bridge).getClass();
                                            loadedAd.interstitial.setAdEventListener(null);
                                        }
                                        outcome = ResultFactory.failure(PresentOutcome.notShown);
                                    }
                                }
                            }
                            // A failure is reported only if the presenter still accepts this key
                            // as Presenting and the outcome is a FailedResult; success reports
                            // nothing.
                            if (presenter.transition(adKey, PresentationPhase.Presenting) && outcome instanceof FailedResult) {
                                presenter.reportFailure(adKey);
                            }
                        } else {
                            presenter.refresh();
                        }
                    }
                } else if (event instanceof AdPresentEvent) {
                    final AdPresentEvent adPresentEvent = (AdPresentEvent) event;
                    final AdKey key = new AdKey(adPresentEvent.adUnitId, adPresentEvent.slotId);
                    final PresentationState state = presenter.current;
                    // A present event for another key, or arriving before Ready, changes nothing.
                    if (state != null && state.key.equals(key)) {
                        final PresentationPhase stateKind = state.phase;
                        if (stateKind == PresentationPhase.Ready || stateKind == PresentationPhase.Presenting) {
                            presenter.current = PresentationState.copy(presenter.current, PresentationPhase.Presenting, null, 13);
                            // presentedAt takes the clock's value each time this branch runs,
                            // including repeated present events for the same ad.
                            presenter.presentedAt = (Long) presenter.clock.invoke();
                        }
                    }
                } else if (event instanceof AdDismissEvent) {
                    final AdDismissEvent adDismissEvent = (AdDismissEvent) event;
                    final AdKey key = new AdKey(adDismissEvent.adUnitId, adDismissEvent.slotId);
                    // Dismissal clears the current state only when the presenter accepts this key
                    // as Presenting.
                    if (presenter.transition(key, PresentationPhase.Presenting)) {
                        presenter.current = null;
                    }
                } else {
                    if (!(event instanceof AdFailEvent)) {
                        // An event type none of the branches match calls WhenBranches.noMatch and
                        // makes the task return null instead of Done.INSTANCE.
                        WhenBranches.noMatch();
                        return null;
                    }
                    final AdFailEvent adFailEvent = (AdFailEvent) event;
                    final AdKey key = new AdKey(adFailEvent.adUnitId, adFailEvent.slotId);
                    final PresentationState state = presenter.current;
                    final Object currentKey = state != null ? state.key : null;
                    // A failure for a key other than the current one, or with no current state, is
                    // ignored.
                    if (Objects2.equal(currentKey, key)) {
                        presenter.reportFailure(key);
                    }
                }
                return Done.INSTANCE;
            }
            case 8:
                // Same report as the AdFailEvent branch, but taken under presenter.lock.
                return reportFailureLocked();
            case 9:
                return SemanticsOwnerHolder.dispatchKeyEvent((SemanticsOwnerHolder) this.first, (KeyEvent) this.second);
            case 10: {
                final ScrollAnchor scrollAnchor = (ScrollAnchor) this.first;
                final SemanticsPass semanticsPass = (SemanticsPass) this.second;
                final RouteRunner startProvider = scrollAnchor.startProvider;
                final RouteRunner endProvider = scrollAnchor.endProvider;
                final Float lastStart = scrollAnchor.lastStart;
                final Float lastEnd = scrollAnchor.lastEnd;
                // Each delta is the provider's current value minus the one stored on the previous
                // run, and it is 0 when the provider or its stored value is missing. For example,
                // lastStart 10.0 and a current start of 14.5 give 4.5, which triggers the update.
                // On the first run both stored values are null, so nothing is refreshed, but
                // values are recorded.
                final float floatValue = (startProvider != null && lastStart != null) ? (((Number) startProvider.read.invoke()).floatValue() - lastStart.floatValue()) : 0.0f;
                final float floatValue2 = (endProvider != null && lastEnd != null) ? (((Number) endProvider.read.invoke()).floatValue() - lastEnd.floatValue()) : 0.0f;
                if (floatValue != 0.0f || floatValue2 != 0.0f) {
                    final int resolvedNode = semanticsPass.resolveNode(scrollAnchor.index);
                    final NodeEntry nodeEntry = (NodeEntry) semanticsPass.entries().get(semanticsPass.startKey);
                    if (nodeEntry != null) {
                        // Each entry catches IllegalStateException on its own, so a failure on the
                        // start node does not stop the end node from updating.
                        try {
                            final NodeInfoHolder startAccessibility = semanticsPass.startAccessibility;
                            if (startAccessibility != null) {
                                startAccessibility.setNodeInfo(semanticsPass.toNodeInfo(nodeEntry));
                            }
                        } catch (IllegalStateException ex) {
                        }
                    }
                    final NodeEntry nodeEntry2 = (NodeEntry) semanticsPass.entries().get(semanticsPass.endKey);
                    if (nodeEntry2 != null) {
                        try {
                            final NodeInfoHolder endAccessibility = semanticsPass.endAccessibility;
                            if (endAccessibility != null) {
                                endAccessibility.setNodeInfo(semanticsPass.toNodeInfo(nodeEntry2));
                            }
                        } catch (IllegalStateException ex2) {
                        }
                    }
                    // The view is invalidated after both node infos are set, and before the anchor
                    // is applied.
                    semanticsPass.view.invalidate();
                    final NodeEntry nodeEntry3 = (NodeEntry) semanticsPass.entries().get(resolvedNode);
                    if (nodeEntry3 != null) {
                        final NodeData data = nodeEntry3.data;
                        if (data != null) {
                            final Anchor anchor = data.anchor;
                            // Trackers are recorded and the anchor applied only when the resolved
                            // node has data with an anchor.
                            if (anchor != null) {
                                if (startProvider != null) {
                                    semanticsPass.startTracker.record(resolvedNode, startProvider);
                                }
                                if (endProvider != null) {
                                    semanticsPass.endTracker.record(resolvedNode, endProvider);
                                }
                                semanticsPass.applyAnchor(anchor);
                            }
                        }
                    }
                }
                if (startProvider != null) {
                    // The stored values are refreshed on every run, moved or not, so the next
                    // delta is measured from this read. The provider must return a Float here, or
                    // the cast fails.
                    scrollAnchor.lastStart = (Float) startProvider.read.invoke();
                }
                if (endProvider != null) {
                    scrollAnchor.lastEnd = (Float) endProvider.read.invoke();
                }
                return Done.INSTANCE;
            }
            case 11: {
                final Controller controller = (Controller) this.first;
                final EngineGeneration connectionGeneration = (EngineGeneration) this.second;
                final LeaseAdapter adapter = controller.adapter;
                final Consumer providerRead = controller.probe;
                final QueryCallback queryCallback = new QueryCallback(11, controller);
                final AtomicBoolean cancelled = controller.cancelled;
                // Returns the lease or null. null comes from cancellation, missing evidence, a
                // missing descriptor or attributes, a refused lease, or a lease that is no longer
                // valid.
                if (!cancelled.get()) {
                    final RetainedDescriptorEvidence retainedDescriptorEvidence = (RetainedDescriptorEvidence) providerRead.invoke(connectionGeneration);
                    if (retainedDescriptorEvidence != null) {
                        // The sequence is read before the lease is requested, so the lease is tied
                        // to the adapter state seen at this point.
                        final long sequence = ((AtomicLong) adapter.sequence).get();
                        final String descriptor = retainedDescriptorEvidence.descriptor;
                        if (descriptor != null) {
                            final Attributes attributes = (Attributes) queryCallback.invoke(descriptor);
                            if (attributes != null) {
                                final String label = (String) attributes.label;
                                final boolean primary = attributes.primary;
                                final boolean isSecondary = attributes.secondary;
                                final Set tags = (Set) attributes.tags;
                                final RoutingObservation correctLease = adapter.acquireLease(retainedDescriptorEvidence.owner,
                                        retainedDescriptorEvidence.kind, retainedDescriptorEvidence.descriptor, sequence, label,
                                        primary, isSecondary, tags, true);
                                if (correctLease != null) {
                                    // the lease only counts if nothing changed while it was acquired
                                    if (!cancelled.get() && providerRead.invoke(connectionGeneration) == retainedDescriptorEvidence
                                            && adapter.isCurrentLease(correctLease)) {
                                        return correctLease;
                                    }
                                    // A lease that was acquired but then rejected resets the
                                    // adapter's counters before null is returned.
                                    adapter.resetCounters();
                                }
                            }
                        }
                    }
                }
                return null;
            }
            case 12: {
                final AndroidRoutingOwner androidRoutingOwner = (AndroidRoutingOwner) this.first;
                final EngineGeneration connectionGeneration = (EngineGeneration) this.second;
                // The generation is compared by identity with the stored owner reference, and
                // validity and capture are checked only after that match.
                return androidRoutingOwner.ownerRef.get() == connectionGeneration && androidRoutingOwner.isOwnerValid()
                        && androidRoutingOwner.isCaptureLive();
            }
            case 13: {
                final RoutingOwnerManager routingManager = (RoutingOwnerManager) this.first;
                final OwnerRelease ownerRelease = (OwnerRelease) this.second;
                final AtomicReference ownerRef = routingManager.ownerRef;
                final OwnerRecord owner = (OwnerRecord) ownerRef.get();
                // Only a release carrying the current owner's id acts; a stale or repeated release
                // falls through to Done.INSTANCE.
                if (owner != null && owner.ownerId == ownerRelease.ownerId) {
                    if (!routingManager.settleOwner(owner)) {
                        Checks.fail("routing old owner cleanup uncertain");
                        return null;
                    }
                    // The loop ends when the compare-and-set clears the owner, or when another
                    // thread has already put a different value in the reference, so a newer owner
                    // is never cleared.
                    while (!ownerRef.compareAndSet(owner, null) && ownerRef.get() == owner) {
                    }
                }
                return Done.INSTANCE;
            }
            case 14: {
                final RoutingOwnerManager routingManager = (RoutingOwnerManager) this.first;
                final ValueRef valueRef = (ValueRef) this.second;
                // Reports healthy only while the manager has not stopped.
                return !routingManager.stopped.get() && ((HealthCheck) valueRef.value).isHealthy();
            }
            case 15: {
                final SyncKind syncKind = (SyncKind) this.first;
                final CapabilitiesHolder capabilitiesHolder = (CapabilitiesHolder) this.second;
                Object receiptResult;
                try {
                    // Any throwable from reading the receipt is turned into a FailedResult and
                    // treated like a missing receipt, so the task returns false.
                    receiptResult = ((RoutingApplyTransaction) capabilitiesHolder.transaction).currentReceiptJSON();
                } catch (Throwable e) {
                    receiptResult = new FailedResult(e);
                }
                final String s2 = (String) (receiptResult instanceof FailedResult ? null : receiptResult);
                if (s2 != null) {
                    Object parsed;
                    try {
                        // A document that is not a JSON object, or a "receipt" field that is not
                        // an object, throws and is caught as a FailedResult; a missing "receipt"
                        // yields null. Either way the result is false.
                        final kotlinx.serialization.json.JsonElement field = (kotlinx.serialization.json.JsonElement) kotlinx.serialization.json.JsonElementKt.getJsonObject(JsonCodec.DEFAULT.decode(s2)).get("receipt");
                        if (field != null) {
                            parsed = kotlinx.serialization.json.JsonElementKt.getJsonObject(field);
                        } else {
                            parsed = null;
                        }
                    } catch (Throwable e) {
                        parsed = new FailedResult(e);
                    }
                    final kotlinx.serialization.json.JsonObject jsonObject = (kotlinx.serialization.json.JsonObject) (!(parsed instanceof FailedResult) ? parsed : null);
                    if (jsonObject != null) {
                        final kotlinx.serialization.json.JsonElement field2 = (kotlinx.serialization.json.JsonElement) jsonObject.get("verified");
                        // True requires a "verified" primitive that reads as boolean true, plus a
                        // receipt that passes ReceiptChecks.matches for the given sync kind.
                        if ((field2 != null ? Objects2.equal(kotlinx.serialization.json.JsonElementKt.getBooleanOrNull(kotlinx.serialization.json.JsonElementKt.getJsonPrimitive(field2)), Boolean.TRUE) : false)
                                && ReceiptChecks.matches(jsonObject, syncKind)) {
                            return true;
                        }
                    }
                }
                return false;
            }
            case 16: {
                final RoutingOwnerManager routingManager = (RoutingOwnerManager) this.first;
                final OwnerRequest request = (OwnerRequest) this.second;
                // The requested owner must settle first; only then is the reference cleared with
                // the same compare-and-set loop as kind 13.
                if (routingManager.settleOwner(request.owner)) {
                    final AtomicReference ownerRef = routingManager.ownerRef;
                    final OwnerRecord owner = request.owner;
                    while (!ownerRef.compareAndSet(owner, null) && ownerRef.get() == owner) {
                    }
                    return Done.INSTANCE;
                }
                Checks.fail("routing predecessor cleanup uncertain");
                return null;
            }
            case 17: {
                final RoutingOwnerManager routingManager = (RoutingOwnerManager) this.first;
                final ExpiringSlot expiringSlot = (ExpiringSlot) this.second;
                // The slot counts as expired once the manager has stopped, even if the slot itself
                // is still valid.
                return routingManager.stopped.get() || !expiringSlot.isValid();
            }
            case 18:
                ((ValueRef) this.first).value = ((Supplier) this.second).invoke();
                return Done.INSTANCE;
            case 19: {
                final OutcomeReporter outcomeReporter = (OutcomeReporter) this.first;
                outcomeReporter.record(this.second);
                return Done.INSTANCE;
            }
            case 20:
                ((DispatchFunction2) this.first).invoke((DispatchPayload) this.second);
                return Done.INSTANCE;
            case 21: {
                final HistoryStore historyStore = (HistoryStore) this.first;
                final HistoryPrefs historyPrefs = (HistoryPrefs) this.second;
                final List snapshot = historyPrefs.snapshot();
                // newest entry first, keeping at most 12
                final List history = Lists.take(Lists.plus((Collection) ListFactory.listOf(historyStore), (Iterable) snapshot), 12);
                final SharedPreferences.Editor editor = historyPrefs.prefs.edit();
                final JsonCodec json = JsonCodec.DEFAULT;
                final HistoryPayload payload = new HistoryPayload(history);
                // commit writes synchronously, and the trimmed list is returned only after the
                // write succeeds; a failed commit ends in Checks.fail.
                if (editor.putString("history", json.encode((ValueSerializer) HistoryPayload.Companion.serializer(), payload)).commit()) {
                    return history;
                }
                Checks.fail("Check failed.");
                return null;
            }
            case 22: {
                final Consumer listener = (Consumer) this.second;
                final RunHolder config3 = (RunHolder) this.first;
                // Only Preparing and Running report as active, and every other state reports idle: the auto-test's
                // button stops an active run and starts one otherwise.
                if (config3.state != RunState.Preparing && config3.state != RunState.Running) {
                    listener.invoke(ProxyTestEvent.Start.INSTANCE);
                    return Done.INSTANCE;
                }
                listener.invoke(ProxyTestEvent.Stop.INSTANCE);
                return Done.INSTANCE;
            }
            case 23: {
                final OnceGuard onceGuard = (OnceGuard) this.first;
                final DispatchTask dispatchTask = (DispatchTask) this.second;
                // The flag is set before the inner task runs, so a nested call from inside it does
                // nothing. If the inner task throws, the flag stays set and the task is not
                // retried.
                if (!onceGuard.invoked) {
                    onceGuard.invoked = true;
                    dispatchTask.invoke();
                }
                return Done.INSTANCE;
            }
            case 24: {
                final ProxyRunService proxyConnectionService = (ProxyRunService) this.first;
                final ProxyStartRequest startRequest = (ProxyStartRequest) this.second;
                final MutableStateFlow stateFlow = proxyConnectionService.state;
                Object value4;
                RunHolder copy;
                do {
                    value4 = stateFlow.getValue();
                    // Each attempt copies the latest value and retries until compareAndSet
                    // succeeds, so a concurrent update between the read and the write is never
                    // overwritten.
                    copy = RunHolder.copy((RunHolder) value4, RunState.Running, 0, 0, startRequest.endpoint, startRequest.token, null, null, null, 230);
                } while (!stateFlow.compareAndSet(value4, copy));
                return Done.INSTANCE;
            }
            case 25:
                ((SupplierHolder) this.first).supplier = (Supplier) this.second;
                return Done.INSTANCE;
            case 26: {
                final PlacementHolder offsetHolder = (PlacementHolder) this.first;
                final MeasureLayoutScope measureScope = (MeasureLayoutScope) this.second;
                // The layout is measured first, and the positioner then places it using the
                // scope's layout direction; the result replaces the stored offset.
                offsetHolder.offset = offsetHolder.positioner.place(measureScope.layout.measure(), measureScope.getLayoutDirection(), measureScope);
                return Done.INSTANCE;
            }
            case 27:
                return unsubscribe();
            case 28: {
                final LabeledRegion regionSnapshot = (LabeledRegion) this.first;
                final RegionState regionState = (RegionState) this.second;
                // The state is written only when bounds or label differ, so an equal snapshot
                // leaves the state untouched.
                if (!Objects2.equal(regionSnapshot.bounds, ((LabeledRegion) regionState.getValue()).bounds) || !Objects2.equal(regionSnapshot.label, ((LabeledRegion) regionState.getValue()).label)) {
                    regionState.setValue(regionSnapshot);
                }
                return Done.INSTANCE;
            }
            default: {
                final ModifierChain modifierChain = (ModifierChain) this.first;
                ModifierValue modifier = (ModifierValue) this.second;
                // With a null chain, the fallback modifier is returned unchanged. Otherwise each
                // step runs in order on a builder seeded with the chain's stored modifier, the
                // result is stored back, and it is returned unless null, in which case the
                // fallback is returned.
                if (modifierChain != null) {
                    final ModifierList steps = modifierChain.steps;
                    ModifierValue current = modifierChain.modifier;
                    if (!steps.isEmpty()) {
                        final ModifierBuilder modifierBuilder = new ModifierBuilder(current);
                        for (int size = steps.size(), i8 = 0; i8 < size; ++i8) {
                            ((Consumer) steps.get(i8)).invoke(modifierBuilder);
                        }
                        current = modifierBuilder.modifier;
                    }
                    modifierChain.modifier = current;
                    if (current != null) {
                        modifier = current;
                    }
                }
                return modifier;
            }
        }
    }

    public DispatchTask(final int kind, final Object first, final Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Fixed to kind 15; scope is not stored, and only the sync kind and holder are kept.
     */
    public DispatchTask(final LaunchScope scope, final SyncKind syncKind, final CapabilitiesHolder capabilitiesHolder) {
        this.kind = 15;
        this.first = syncKind;
        this.second = capabilitiesHolder;
    }

    /**
     * Fixed to kind 22, with the run holder as first and the listener as second, matching the
     * casts in that case.
     */
    public DispatchTask(final Consumer listener, final RunHolder runHolder) {
        this.kind = 22;
        this.second = listener;
        this.first = runHolder;
    }
}
