/*
 * Builds an SdkConstantsSource on each get() call. It reads a Context and ServiceParams from the
 * two injected suppliers, checks the shared SignalDefaults config, and asks the AdsServices client
 * factory for an engine client that runs on the background executor. It then binds the
 * "google.afma.sdkConstants.getSdkConstants" function on that client and wraps the function, the
 * context, the executor and the config in a new source.
 */
package unnamed;

import android.content.Context;

public final class AdSdkConstantsProvider implements Provider2 {
    public final ContextProvider contextSupplier;
    public final ServiceProvider settingsSupplier;

    public AdSdkConstantsProvider(ContextProvider contextSupplier, ServiceProvider settingsSupplier) {
        this.contextSupplier = contextSupplier;
        this.settingsSupplier = settingsSupplier;
    }

    @Override
    public final SdkConstantsSource get() {
        Context context = this.contextSupplier.getContext();
        // The cast assumes settingsSupplier yields a ServiceParams; any other type throws
        // ClassCastException here.
        ServiceParams params = (ServiceParams) this.settingsSupplier.get();
        SignalConfig signalConfig = SignalDefaults.instance;
        SdkChecks.check(signalConfig);
        AdsServices services = AdsServices.instance;
        services.clientFactory.createClient(context, BackgroundExecutors.background(), params);
        EngineClient client = services.clientFactory.createClient(context, BackgroundExecutors.background(), params);
        ValueCodec codec = Codecs.defaultCodec;
        // The same default codec is passed for both the request and the response of the bound
        // function.
        EngineFunction function = client.bindFunction("google.afma.sdkConstants.getSdkConstants", codec, codec);
        return new SdkConstantsSource(context, function, BackgroundExecutors.background(), signalConfig);
    }
}
