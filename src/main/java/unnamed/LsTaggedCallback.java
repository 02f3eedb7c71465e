/*
 * Async step that sends a result report to a remote service after tagging the request bundle. Mode
 * 0 treats owner as a Dispatch and calls requestSuccess. Any other mode treats owner as a
 * HeadersBuilder, casts input to Throwable and calls requestFailure. Both pass the call, a
 * ResponseConverter tagged 1 or 2 and the owner's executor to th6.q.
 */
package unnamed;

import android.os.BaseBundle;

public final class LsTaggedCallback implements AsyncStep {
    public final Object owner;
    public final int requestId;
    public final BundleHolder bundle;
    public final int mode;

    public LsTaggedCallback(Object owner, BundleHolder bundle, int requestId, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.bundle = bundle;
        this.requestId = requestId;
    }

    @Override
    public final AsyncResult apply(Object input) {
        switch (this.mode) {
            case 0:
                Dispatch dispatch = (Dispatch) this.owner;
                SessionInput sessionInput = (SessionInput) input;
                BundleHolder bundleHolder = this.bundle;
                // The ls flag is set in place on the extras before the call, so the service
                // receives it. With no bundle or no extras, the request still goes out untagged.
                if (bundleHolder != null) {
                    BaseBundle baseBundle = bundleHolder.extras;
                    if (baseBundle != null) {
                        baseBundle.putBoolean("ls", true);
                    }
                }
                return th6.q(((RemoteService) ((Dependency) dispatch.dependency).service()).requestSuccess(this.bundle, this.requestId), new ResponseConverter(this.bundle, 1), (TaskExecutor) dispatch.executor);
            default:
                HeadersBuilder headersBuilder = (HeadersBuilder) this.owner;
                Throwable th = (Throwable) input;
                BundleHolder bundleHolder2 = this.bundle;
                if (bundleHolder2 != null) {
                    BaseBundle baseBundle2 = bundleHolder2.extras;
                    if (baseBundle2 != null) {
                        baseBundle2.putBoolean("ls", true);
                    }
                }
                return th6.q(((RemoteService) ((Dependency) headersBuilder.dependency).service()).requestFailure(this.bundle, this.requestId), new ResponseConverter(this.bundle, 2), (TaskExecutor) headersBuilder.executor);
        }
    }
}
