/*
 * Forwards pause, parameter and facing changes to the capture and session state, and keeps a
 * shared set of capture request options. Option changes are written into the option config's
 * current builder under its lock, then pushed with config.update for the stored scope. The pending
 * update is tied to a completer future tagged with the operation name. Reads take a locked
 * snapshot copy.
 */
package unnamed;

import java.util.Objects;
import java.util.Set;

public final class CaptureRequestController implements CaptureControl {
    public final CaptureState captureState;
    public final CaptureOptions captureOptions;
    public final SessionState sessionState;

    /**
     * A null in any argument is rejected, but only the session state, capture state and capture
     * options are kept.
     */
    public CaptureRequestController(
            ScopeProvider scopeProvider,
            ConfigProvider configProvider,
            SessionState sessionState,
            OutputSurfaces outputSurfaces,
            PendingRequestCloser closePendingRequests,
            SessionCloser closeSession,
            RecordingControllerProvider recordingControllerProvider,
            OrientationState orientationState,
            CaptureState captureState,
            CaptureOptions captureOptions,
            StreamMonitoring streamMonitoring,
            TaskExecutor executor,
            CaptureConfig captureConfig
    ) {
        Objects.requireNonNull(scopeProvider);
        Objects.requireNonNull(configProvider);
        Objects.requireNonNull(sessionState);
        Objects.requireNonNull(outputSurfaces);
        Objects.requireNonNull(closePendingRequests);
        Objects.requireNonNull(closeSession);
        Objects.requireNonNull(recordingControllerProvider);
        Objects.requireNonNull(orientationState);
        Objects.requireNonNull(captureState);
        Objects.requireNonNull(captureOptions);
        Objects.requireNonNull(streamMonitoring);
        Objects.requireNonNull(executor);
        Objects.requireNonNull(captureConfig);
        this.sessionState = sessionState;
        this.captureState = captureState;
        this.captureOptions = captureOptions;
    }

    @Override
    public void pause() {
        this.captureState.pause();
    }

    @Override
    public void setParameters(CaptureParameters parameters) {
        this.captureState.setParameters(parameters);
    }

    @Override
    public void applyCaptureRequest(OptionBundle request) {
        Objects.requireNonNull(request);
        final CaptureOptions captureOptions = this.captureOptions;
        OptionCollector collector = new OptionCollector(4);
        // Each option of the request is visited into a fresh collector, and the insert loop below
        // reads only the bundle built from it.
        request.visitOptions(new CopyOptionVisitor(1, collector, request));
        OptionBundle capturedOptions = OptionBundles.from((MutableOptionBundle) collector.collected);
        captureOptions.getClass();
        OptionConfig optionConfig = captureOptions.config;
        // Keys are inserted with ALWAYS_OVERRIDE priority under the config lock; nothing is
        // removed, so keys the request lacks stay as they were, and the same lock guards
        // getCaptureRequest and clearCaptureOptions.
        synchronized (optionConfig.lock) {
            for (OptionKey associatedKey : (Set<OptionKey>) capturedOptions.keys()) {
                associatedKey.getClass();
                optionConfig.current.options.insertOption(associatedKey, OptionPriority.ALWAYS_OVERRIDE,
                        capturedOptions.get(associatedKey));
            }
        }

        PendingUpdate submitFuture = captureOptions.config.update(captureOptions.scope, true);

        // The completer's cancellation and future are set before its invoker is registered; its
        // tag starts as the marker class and becomes the operation name once registration returns.
        FutureCompleter callback = new FutureCompleter();
        callback.cancellation = new SettableResult();
        CompleterFuture callbackFuture = new CompleterFuture(callback);
        callback.future = callbackFuture;
        callback.tag = OptionsUpdateMarker.class;
        try {
            submitFuture.onComplete(new TaggedInvoker(20, callback, submitFuture));
            callback.tag = "addCaptureRequestOptions";
        } catch (Exception e) {
            // If registering the completion callback throws, the exception is set on the future
            // instead of reaching the caller.
            callbackFuture.setException(e);
        }

        UiHelpers.nonCancellable(callbackFuture);
    }

    @Override
    public void setFacing(int lensFacing) {
        this.sessionState.updateFacing(lensFacing, true);
        // Facing values 0 and 1 enable facing and any other value disables it; for example 2 gives
        // false, while the session state gets the raw value.
        boolean isForwardFacing = (lensFacing == 1 || (lensFacing == 0));
        this.captureState.setFacingEnabled(isForwardFacing);
    }

    @Override
    public void onCaptureFailure(CaptureFailure failure) {
        this.sessionState.getClass();
    }

    @Override
    public OptionBundle getCaptureRequest() {
        OptionConfig optionConfig = this.captureOptions.config;
        // Building and copying inside the lock keeps the snapshot from mixing options from before
        // and after a concurrent apply or clear.
        synchronized (optionConfig.lock) {
            OptionBundle currentOptions = optionConfig.current.build();
            OptionCollector collector = new OptionCollector(4);
            currentOptions.visitOptions(new CopyOptionVisitor(1, collector, currentOptions));
            OptionBundle snapshot = OptionBundles.from((MutableOptionBundle) collector.collected);
            return new SpringState(snapshot);
        }
    }

    @Override
    public void clearCaptureOptions() {
        final CaptureOptions captureOptions = this.captureOptions;
        OptionConfig optionConfig = captureOptions.config;
        synchronized (optionConfig.lock) {
            // An empty builder drops every stored option at once; the update then follows the same
            // completer pattern as applyCaptureRequest.
            optionConfig.current = new OptionsBuilder(0);
        }
        PendingUpdate submitFuture = captureOptions.config.update(captureOptions.scope, true);

        FutureCompleter callback = new FutureCompleter();
        callback.cancellation = new SettableResult();
        CompleterFuture callbackFuture = new CompleterFuture(callback);
        callback.future = callbackFuture;
        callback.tag = OptionsUpdateMarker.class;
        try {
            submitFuture.onComplete(new TaggedInvoker(20, callback, submitFuture));
            callback.tag = "clearCaptureRequestOptions";
        } catch (Exception e) {
            callbackFuture.setException(e);
        }

        UiHelpers.nonCancellable(callbackFuture);
    }
}
