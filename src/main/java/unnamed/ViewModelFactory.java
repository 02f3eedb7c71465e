/*
 * ViewModelProvider factory in which type, fixed at construction, selects which model to build
 * from target; the requested class plays no part. Type 0 expects a MainActivity and assembles a
 * FilterViewModel from its app component and application. Type 1 expects an AppContainer for a
 * DirectoryViewModel, and any other type expects a MyWayApplication for a CompositeViewModel. A
 * target of the wrong runtime type fails with a ClassCastException.
 */
package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import android.app.Application;
import android.content.Context;
import android.os.Build;

import com.lanbemex.vpn.MainActivity;
import com.lanbemex.vpn.MyWayApplication;

import java.util.List;
import java.util.Objects;

import kotlin.collections.ArraysKt;

public final class ViewModelFactory implements ViewModelProvider.Factory {

    /**
     * Selects the branch in create and has to agree with the runtime type of target.
     */
    public final int type;
    public final Object target;

    public ViewModelFactory(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final ViewModel create(Class modelClass) {
        int type = this.type;
        Object target = this.target;

        switch (type) {
            case 0: {
                MainActivity activity = (MainActivity) target;
                int none = MainActivity.NONE;
                // Routing, page source, connection manager and cache store all come from the
                // activity's app component.
                RoutingManager provider = activity.getAppComponent().routing();
                PageSource pageSource = (PageSource) activity.getAppComponent().pageSource.getValue();
                Context applicationContext = activity.getApplicationContext();
                applicationContext.getClass();
                AppConfig appConfig = new AppConfig(applicationContext, 12);
                ConnectionManager connectionState = (ConnectionManager) activity.getAppComponent().connectionManager.getValue();
                CacheStore filterSettings = activity.getAppComponent().cacheStore();
                Application application = activity.getApplication();
                application.getClass();
                MyWayApplication myWayApplication = (MyWayApplication) application;
                // Routing apply failures are forwarded to the application's
                // recordRoutingApplyFailure through this function reference.
                DispatchFunction2 recordFailure = new DispatchFunction2(1, myWayApplication, MyWayApplication.class, "recordRoutingApplyFailure",
                        "recordRoutingApplyFailure$app(Ljava/lang/Throwable;)V", 0, 4);
                ViewOptions viewOptions = new ViewOptions(Objects.requireNonNull(activity.getApplicationContext()));
                Application application2 = activity.getApplication();
                application2.getClass();
                MyWayApplication myWayApplication2 = (MyWayApplication) application2;
                // The protocol list given to the model is fixed to these three entries.
                List protocols = ArraysKt.asList(new String[]{"vless-tcp-tls", "trojan-tls", "hysteria2-udp"});
                Application application3 = activity.getApplication();
                application3.getClass();
                MyWayApplication myWayApplication3 = (MyWayApplication) application3;
                // True on API level 29 and newer.
                boolean atLeastQ = Build.VERSION.SDK_INT >= 29;
                RoutingAccess events = activity.getAppComponent().routing().access;
                return new FilterViewModel(provider, pageSource, appConfig, connectionState, filterSettings, protocols,
                        recordFailure, viewOptions, atLeastQ, events);
            }
            case 1: {
                AppContainer container = (AppContainer) target;
                // The directory model receives the container's directory source, its cache and its
                // app-wide coroutine scope.
                return new DirectoryViewModel(container.directorySource(), container.directoryCache(), container.appScope);
            }
            default: {
                MyWayApplication application = (MyWayApplication) target;
                AppContainer container = application.getContainer();
                // MetadataRepo receives references to the application's awaitCoreReady and
                // retryCoreSetup, both taking a Continuation.
                CoreFunctionReference awaitCoreReady = new CoreFunctionReference(1, application, MyWayApplication.class, "awaitCoreReady",
                        "awaitCoreReady-IoAF18A(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, 2);
                CoreFunctionReference retryCoreSetup = new CoreFunctionReference(1, application, MyWayApplication.class, "retryCoreSetup",
                        "retryCoreSetup-IoAF18A(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, 3);
                MetadataRepo metadataRepo = new MetadataRepo(container, awaitCoreReady, retryCoreSetup);
                AppContainer container2 = application.getContainer();
                // The container's coreBecameUnavailable is passed to the model as a callback
                // reference.
                ReceiverDispatch coreUnavailable = new ReceiverDispatch(0, container2, AppContainer.class, "coreBecameUnavailable", "coreBecameUnavailable()V", 0, 25);
                return new CompositeViewModel(metadataRepo, coreUnavailable);
            }
        }
    }
}
