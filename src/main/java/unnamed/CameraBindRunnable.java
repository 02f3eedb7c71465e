/*
 * Binds a camera preview and an analysis use case to a lifecycle once a camera provider future
 * resolves. run() blocks on that future and runs the fallback action if it fails. Otherwise it
 * wires the preview to the view's surface provider and gives the analysis use case a BindConfig
 * and the executor. It then unbinds everything on the provider and binds both use cases with the
 * front or back lens. On success the provider is stored in cameraRef; on failure the error is
 * logged and the fallback runs instead.
 */
package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicBoolean;

public final class CameraBindRunnable implements Runnable {
    public final Action fallback;
    public final CameraPreviewView previewView;
    public final ExecutorService executor;
    public final ConfigHolder3 cameraRef;
    public final java.util.concurrent.Future cameraProviderFuture;
    public final boolean useFrontCamera;
    public final AtomicBoolean cameraActive;
    public final ResultListener listener;
    public final androidx.lifecycle.LifecycleOwner lifecycleOwner;

    public CameraBindRunnable(CameraFactory cameraFactory, Action fallback, CameraPreviewView previewView, ExecutorService executorService, ConfigHolder3 cameraRef, java.util.concurrent.Future providerFuture, boolean useFrontCamera, AtomicBoolean cameraActive, ResultListener listener, androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        this.fallback = fallback;
        this.previewView = previewView;
        this.executor = executorService;
        this.cameraRef = cameraRef;
        this.cameraProviderFuture = providerFuture;
        this.useFrontCamera = useFrontCamera;
        this.cameraActive = cameraActive;
        this.listener = listener;
        this.lifecycleOwner = lifecycleOwner;
    }

    @Override
    public final void run() {
        Action fallback = this.fallback;
        CameraPreviewView previewView = this.previewView;
        ExecutorService executorService = this.executor;
        ConfigHolder3 cameraRef = this.cameraRef;
        java.util.concurrent.Future providerFuture = this.cameraProviderFuture;
        boolean useFrontCamera = this.useFrontCamera;
        AtomicBoolean cameraActive = this.cameraActive;
        ResultListener listener = this.listener;
        androidx.lifecycle.LifecycleOwner lifecycleOwner = this.lifecycleOwner;
        Object providerResult;
        try {
            // get() blocks the running thread until the future completes; any Throwable, including
            // a failed cast, becomes a FailedResult, so one null check below covers every failure.
            providerResult = (CameraProviderHandle) providerFuture.get();
        } catch (Throwable throwable) {
            providerResult = new FailedResult(throwable);
        }

        // A FailedResult maps to null here, so the fallback runs and nothing is bound or stored.
        CameraProviderHandle cameraProvider = (CameraProviderHandle) (providerResult instanceof FailedResult ? null : providerResult);
        if (cameraProvider == null) {
            fallback.invoke();
            return;
        }

        ScopeSeed scopeSeed = new ScopeSeed(1);
        ScopeBinding previewBinding = new ScopeBinding(Scopes.create(scopeSeed.job));
        Ensure.requireNonNull(previewBinding);
        ViewCallback preview = new ViewCallback(previewBinding);
        preview.rotation = ViewCallback.DEFAULT_ROTATION;
        // Preview frames are routed to the surface supplied by previewView.
        preview.setSurfaceProvider(previewView.getSurfaceProvider());
        BehaviorHolder behaviorHolder = new BehaviorHolder(8, (byte) 0);
        ((ConfigMap) behaviorHolder.config).put(ResolutionSpec.DEFAULT, 0);
        ResolutionSpec resolutionSpec = new ResolutionSpec(Scopes.create((ConfigMap) behaviorHolder.config));
        Ensure.requireNonNull(resolutionSpec);
        UseCaseHolder analysis = new UseCaseHolder(resolutionSpec);
        BindConfig bindConfig = new BindConfig(useFrontCamera, cameraActive, previewView, listener);
        // Under the use case's lock, an existing preview surface gets a listener adapter around
        // bindConfig and the executor, set under the surface's own lock. A config is built if none
        // exists, and then the executor and config are replaced with this run's values.
        synchronized (analysis.lock) {
            PreviewSurface previewSurface = analysis.previewSurface;
            if (previewSurface != null) {
                RejectedListenerAdapter listenerAdapter = new RejectedListenerAdapter(15, bindConfig);
                synchronized (previewSurface.lock) {
                    previewSurface.listener = listenerAdapter;
                    previewSurface.executor = executorService;
                }
            }

            if (analysis.config == null) {
                analysis.buildConfig();
            }

            analysis.executor = executorService;
            analysis.config = bindConfig;
        }

        Object bindResult;
        try {
            // Earlier bindings on the provider are released before binding, and a throw from
            // either call lands in the catch below.
            cameraProvider.instance.unbindAll();
            // useFrontCamera picks the lens, and BindConfig is told which one was asked for.
            bindResult = cameraProvider.bindToLifecycle(lifecycleOwner, useFrontCamera ? LensSelector.DEFAULT_FRONT : LensSelector.DEFAULT_BACK, preview, analysis);
        } catch (Throwable throwable) {
            bindResult = new FailedResult(throwable);
        }

        if (bindResult instanceof FailedResult) {
            // Logging happens only when an exception can be extracted from the result, but the
            // fallback runs either way.
            Throwable error = Result2.exceptionOf(bindResult);
            if (error != null) {
                ServiceLogger.log(5, "camera bind failed", error);
            }

            fallback.invoke();
        } else {
            // cameraRef changes only after a successful bind, so a failed attempt leaves its
            // previous value in place.
            cameraRef.value = cameraProvider;
        }
    }
}
