// Stand-in for androidx.activity.ComponentActivity (AndroidX activity, lifecycle and savedstate are served only as
// AARs): a plain android.app.Activity that is a LifecycleOwner (its registry follows the activity's own lifecycle
// callbacks), a ViewModelStoreOwner (the store outlives a configuration change and is cleared when the activity
// is finished), hands out result launchers that really start the request and deliver the answer to their
// callback, sets the view tree owners on setContentView, and sends back presses to the composition's BackHandler,
// else through its dispatcher.
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.OnBackPressedDispatcher;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.platform.ComposeView;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import com.lanbemex.vpn.R;

import java.util.HashMap;

public abstract class BaseActivity extends Activity implements LifecycleOwner, ViewModelStoreOwner {
    // Request codes of the launchers; kept below 0x10000 as Activity.startActivityForResult asks.
    private static final int FIRST_REQUEST_CODE = 0xA000;

    private final LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this);
    private final HashMap<Integer, Registration> registrations = new HashMap<>();
    private final OnBackPressedDispatcher onBackPressedDispatcher = new OnBackPressedDispatcher(BaseActivity.super::onBackPressed);
    private ViewModelStore viewModelStore;
    private int nextRequestCode = FIRST_REQUEST_CODE;

    public BaseActivity() {
        // As ComponentActivity does from API 29: the registry moves up after each step and down before it.
        registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override public void onActivityPostCreated(Activity activity, Bundle state) { lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE); }
            @Override public void onActivityPostStarted(Activity activity) { lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START); }
            @Override public void onActivityPostResumed(Activity activity) { lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME); }
            @Override public void onActivityPrePaused(Activity activity) { lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE); }
            @Override public void onActivityPreStopped(Activity activity) { lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP); }
            @Override public void onActivityPreDestroyed(Activity activity) { lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY); }
            @Override public void onActivityCreated(Activity activity, Bundle state) {}
            @Override public void onActivityStarted(Activity activity) {}
            @Override public void onActivityResumed(Activity activity) {}
            @Override public void onActivityPaused(Activity activity) {}
            @Override public void onActivityStopped(Activity activity) {}
            @Override public void onActivitySaveInstanceState(Activity activity, Bundle state) {}
            @Override public void onActivityDestroyed(Activity activity) {}
        });
    }

    @Override
    public Lifecycle getLifecycle() {
        return lifecycleRegistry;
    }

    @Override
    public ViewModelStore getViewModelStore() {
        if (viewModelStore == null) {
            Object retained = getLastNonConfigurationInstance();
            viewModelStore = retained instanceof ViewModelStore ? (ViewModelStore) retained : new ViewModelStore();
        }
        return viewModelStore;
    }

    /** What the view model factories get as creation extras: the extras of the intent that started the activity. */
    public Bundle getDefaultViewModelCreationExtras() {
        Intent intent = getIntent();
        return intent != null ? intent.getExtras() : null;
    }

    @Override
    public Object onRetainNonConfigurationInstance() {
        return viewModelStore;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Models live on through a configuration change; they are cleared when the activity is gone for good.
        if (viewModelStore != null && !isChangingConfigurations()) {
            viewModelStore.clear();
        }
    }

    public final ResultLauncher registerForActivityResult(ResultContract contract, ResultCallback callback) {
        int requestCode = nextRequestCode++;
        Registration registration = new Registration(requestCode, contract, callback);
        registrations.put(requestCode, registration);
        return registration;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        Registration registration = registrations.get(requestCode);
        if (registration == null) {
            super.onActivityResult(requestCode, resultCode, data);
            return;
        }
        registration.callback.onResult(registration.contract.parseResult(data, resultCode));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Registration registration = registrations.get(requestCode);
        if (registration == null) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            return;
        }
        // The answer is handed to the contract in the form its permission intent comes back in.
        Intent data = new Intent()
                .putExtra(ResultContract.EXTRA_PERMISSIONS, permissions)
                .putExtra(ResultContract.EXTRA_PERMISSION_GRANT_RESULTS, grantResults);
        registration.callback.onResult(registration.contract.parseResult(data, RESULT_OK));
    }

    public final OnBackPressedDispatcher getOnBackPressedDispatcher() {
        return onBackPressedDispatcher;
    }

    @Override
    public void onBackPressed() {
        // An enabled BackHandler of the composition takes the press first, the one composed last winning, as
        // Compose's BackHandler registers its callback with this dispatcher.
        View content = ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0);
        LayoutNode handler = content instanceof ComposeView ? lastBackHandler(((ComposeView) content).getRoot()) : null;
        if (handler != null) {
            handler.onClick.invoke();
        } else {
            onBackPressedDispatcher.onBackPressed();
        }
    }

    private static LayoutNode lastBackHandler(LayoutNode node) {
        if (node == null) return null;
        LayoutNode found = "BackHandler".equals(node.kind) && node.enabled && node.onClick != null ? node : null;
        for (LayoutNode child : node.children) {
            LayoutNode inner = lastBackHandler(child);
            if (inner != null) found = inner;
        }
        return found;
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        initViewTreeOwners();
        super.setContentView(view, params);
    }

    @Override
    public void setContentView(View view) {
        initViewTreeOwners();
        super.setContentView(view);
    }

    // The content finds its lifecycle, view model store and saved state through the decor view's tags.
    private void initViewTreeOwners() {
        View root = getWindow().getDecorView();
        root.setTag(R.id.view_tree_lifecycle_owner, this);
        root.setTag(R.id.view_tree_view_model_store_owner, this);
        root.setTag(R.id.view_tree_saved_state_registry_owner, this);
    }

    private final class Registration extends ResultLauncher {
        final int requestCode;
        final ResultContract contract;
        final ResultCallback callback;

        Registration(int requestCode, ResultContract contract, ResultCallback callback) {
            this.requestCode = requestCode;
            this.contract = contract;
            this.callback = callback;
        }

        @Override
        public void launch(Object input) {
            Object known = contract.getSynchronousResult(BaseActivity.this, input);
            if (known != null) {
                callback.onResult(known);
                return;
            }
            Intent intent = contract.createIntent(BaseActivity.this, input);
            if (ResultContract.ACTION_REQUEST_PERMISSIONS.equals(intent.getAction())) {
                requestPermissions(intent.getStringArrayExtra(ResultContract.EXTRA_PERMISSIONS), requestCode);
            } else {
                startActivityForResult(intent, requestCode);
            }
        }

        @Override
        public void unregister() {
            registrations.remove(requestCode);
        }
    }
}
