/*
 * Holds what is needed to show a native ad: request context, configuration, policy data, the
 * prepared ad views, image loader, policy validator factory, two executors and analytics.
 * applyPosition pins a view to one corner of a RelativeLayout. attachPolicyValidator adds a policy
 * overlay window over an ad host when the policy data calls for it. showView moves one of the two
 * prepared views into a container.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import java.util.concurrent.Executor;

public final class AdViewHolder {
    public static final ImageView.ScaleType DEFAULT_SCALE_TYPE = ImageView.ScaleType.CENTER_INSIDE;
    public final AdRequestContext requestContext;
    public final AdConfiguration configuration;
    public final NativeOptions nativeOptions;
    public final PolicyConfig policyConfig;
    public final NativeAdViews adViews;
    public final NativeImageLoader imageLoader;
    public final PolicyValidatorFactory validatorFactory;
    public final Executor backgroundExecutor;
    public final Executor uiExecutor;
    public final NativeAdAnalytics analytics;

    public AdViewHolder(AdRequestContext adRequestContext, AdConfiguration adConfiguration, PolicyConfig policyConfig, NativeAdViews nativeAdViews, NativeImageLoader nativeImageLoader, PolicyValidatorFactory policyValidatorFactory, Executor executor, AdExecutor adExecutor, NativeAdAnalytics nativeAdAnalytics) {
        this.requestContext = adRequestContext;
        this.configuration = adConfiguration;
        this.nativeOptions = adConfiguration.nativeOptions;
        this.policyConfig = policyConfig;
        this.adViews = nativeAdViews;
        this.imageLoader = nativeImageLoader;
        this.validatorFactory = policyValidatorFactory;
        this.backgroundExecutor = executor;
        this.uiExecutor = adExecutor;
        this.analytics = nativeAdAnalytics;
    }

    /**
     * The numbers are RelativeLayout rule verbs: 9 align parent left, 10 top, 11 right, 12 bottom.
     * So 0 gives top-left, 2 bottom-right, 3 bottom-left, and 1 or any other value top-right.
     */
    public static void applyPosition(RelativeLayout.LayoutParams layoutParams, int i) {
        if (i == 0) {
            layoutParams.addRule(10);
            layoutParams.addRule(9);
        } else if (i == 2) {
            layoutParams.addRule(12);
            layoutParams.addRule(11);
        } else if (i != 3) {
            layoutParams.addRule(10);
            layoutParams.addRule(11);
        } else {
            layoutParams.addRule(12);
            layoutParams.addRule(9);
        }
    }

    /**
     * Returns without effect for a null host. It also stops, after only a debug log, when the
     * context is not an Activity. A null factory or a null policy target also ends it with nothing
     * done.
     */
    public final void attachPolicyValidator(NativeAdHost nativeAdHost) {
        if (nativeAdHost == null) {
            return;
        }
        Context context = nativeAdHost.getContainerView().getContext();
        if (AdUtils.shouldValidatePolicy(context, this.policyConfig.policyData)) {
            if (!(context instanceof Activity)) {
                AdLogger.debug("Activity context is needed for policy validator.");
                return;
            }
            PolicyValidatorFactory factory = this.validatorFactory;
            if (factory == null || nativeAdHost.getPolicyTarget() == null) {
                return;
            }
            try {
                // "window" is Context.WINDOW_SERVICE. A WebViewUnavailableException raised while
                // creating the overlay is logged and not thrown.
                WindowManager windowManager = (WindowManager) context.getSystemService("window");
                windowManager.addView(factory.createOverlay(nativeAdHost.getPolicyTarget(), windowManager), AdUtils.overlayLayoutParams());
            } catch (WebViewUnavailableException e) {
                AdLogger.error("web view can not be obtained", e);
            }
        }
    }

    /**
     * Reads the chosen view under the NativeAdViews lock. Returns false and leaves the container
     * untouched when that view is null. Otherwise it clears the container and detaches the view
     * from its old parent, because Android refuses to add a view that already has a parent.
     */
    public final boolean showView(ViewGroup viewGroup, boolean usePrimary) {
        View view;
        NativeAdViews views = this.adViews;
        if (usePrimary) {
            synchronized (views) {
                view = views.primaryView;
            }
        } else {
            synchronized (views) {
                view = views.secondaryView;
            }
        }
        if (view == null) {
            return false;
        }
        viewGroup.removeAllViews();
        ViewParent parent = view.getParent();
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(view);
        }
        ExperimentFlag flag = FeatureKeys.NATIVE_VIEW_MATCH_PARENT;
        // -1 is MATCH_PARENT, -2 WRAP_CONTENT and 17 Gravity.CENTER. The flag chooses between
        // filling the container and wrapping the content, centered in both cases.
        viewGroup.addView(view, ((Boolean) MobileAdsSettings.instance.flagStore.get(flag)).booleanValue() ? new FrameLayout.LayoutParams(-1, -1, 17) : new FrameLayout.LayoutParams(-2, -2, 17));
        return true;
    }
}
