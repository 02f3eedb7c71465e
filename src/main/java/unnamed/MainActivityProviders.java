package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.lanbemex.vpn.MainActivity;

import kotlin.jvm.functions.Function0;

/**
 * MainActivity's lazy producers merged into one class; kind picks what invoke gives. Kinds 1 and 2
 * are its lazily made helpers (1 the Google sign-in helper on the Credential Manager, 2 the billing
 * manager, bound to the activity's lifecycle scope). Every other kind is a view model factory: invoke
 * gives this object and create builds the model of its kind from the app's container
 * (0 the home view model, LoginViewModel, with the container's sign-in and reset cooldowns,
 * 3 AccountViewModel, 4 the auto-test's ProxyConnectionService, 5 SpeedTestViewModel,
 * 6 VpnErrorViewModel, 7 SplashViewModel).
 */
public final class MainActivityProviders implements Function0<Object>, ViewModelProvider.Factory {
    public final MainActivity activity;
    public final int kind;

    public MainActivityProviders(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 1:
                return new GoogleSignInHelper(activity);
            case 2:
                return new BillingPurchaseManager(activity, activity.getAppComponent().accountStore.getValue(), MetadataReader.scopeOf(activity));
            default:
                return this;
        }
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        AppContainer container = activity.getAppComponent();
        ViewModel model;
        switch (kind) {
            case 0:
                model = new LoginViewModel(container.accountStore.getValue(), container.loginCooldown, container.resetCooldown);
                break;
            case 3:
                model = container.accountViewModel();
                break;
            case 4:
                model = container.proxyConnectionService();
                break;
            case 5:
                model = container.speedTestViewModel();
                break;
            case 6:
                model = new VpnErrorViewModel();
                break;
            case 7:
                model = new SplashViewModel();
                break;
            default:
                throw new IllegalArgumentException("no view model of kind " + kind);
        }
        return modelClass.cast(model);
    }
}
