/*
 * Attaches content to a ServiceTask view group, reusing the holder view and WrappedComposition
 * from earlier calls when they exist. The first call in the process also launches a flow collector
 * in the app scope and registers a subscriber with RegistryHolder; later calls skip that setup.
 * Each call then passes the new content to the composition and installs a fresh FrameEndScheduler.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import com.lanbemex.vpn.R;

import java.util.Collection;
import kotlin.coroutines.CoroutineContext;

public abstract class ComposeViewAttacher {
    /**
     * -2 is WRAP_CONTENT, so the holder is sized to its content in both directions.
     */
    public static final ViewGroup.LayoutParams WRAP_CONTENT_PARAMS = new ViewGroup.LayoutParams(-2, -2);

    public static final WrappedComposition setContent(
        ServiceTask serviceTask,
        AndroidComposeView context,
        CacheKey content
    ) {
        // Only the caller that flips the flag from false to true runs the setup, so concurrent
        // first calls still perform it once.
        boolean compareAndSet = ComposeInit.INITIALIZED.compareAndSet(false, true);
        WrappedComposition wrappedComposition = null;
        if (compareAndSet) {
            MutableFlow mutableFlow = FlowFactory.create(1, null, null, 6);
            CoroutineLauncher.launch(CoroutineLauncher.scopeOf((CoroutineContext) AppScopes.appScope.getValue()), null, null, new CollectAction(mutableFlow, null, 4), 3);
            FlowSubscriber subscriber = new FlowSubscriber(1, mutableFlow);
            synchronized (RegistryHolder.lock) {
                RegistryHolder.listeners = Sets.plus((Collection) RegistryHolder.listeners, subscriber);
            }
            RegistryHolder.refresh();
        }
        SemanticsOwnerHolder holder;
        if (serviceTask.getChildCount() > 0) {
            View childAt = serviceTask.getChildAt(0);
            holder = childAt instanceof SemanticsOwnerHolder ? (SemanticsOwnerHolder) childAt : null;
            if (holder != null) {
                holder.setComposeViewContext(context);
            }
        } else {
            serviceTask.removeAllViews();
            holder = null;
        }
        // A first child that is not a SemanticsOwnerHolder also lands here, and the new holder is
        // added after it.
        if (holder == null) {
            holder = new SemanticsOwnerHolder(serviceTask.getContext(), context);
            serviceTask.addView(holder.getView(), WRAP_CONTENT_PARAMS);
        }
        holder.setComposeViewContext(context);
        if (serviceTask.getComposeViewContext$ui() != null) {
            context.e();
            holder.setComposeViewContextIncrementedDuringInit$ui(true);
        }
        // The composition is cached on the holder's tag, so a later call reuses it and only hands
        // it the new content.
        Object tag = holder.getTag(R.id.wrapped_composition_tag);
        if (tag instanceof WrappedComposition) {
            wrappedComposition = (WrappedComposition) tag;
        }
        if (wrappedComposition == null) {
            RootNodeWrapper rootWrapper = new RootNodeWrapper(holder.getRoot());
            wrappedComposition = new WrappedComposition(holder, new RecomposerBridge(context.c(), rootWrapper));
            holder.setTag(R.id.wrapped_composition_tag, wrappedComposition);
        }
        wrappedComposition.b(content);
        holder.setFrameEndScheduler$ui(new FrameEndScheduler(context.c()));
        return wrappedComposition;
    }
}
