package com.lanbemex.vpn;

import android.app.Application;
import android.view.ViewGroup;

import java.util.concurrent.TimeUnit;

import androidx.compose.ui.platform.ComposeView;

import kotlinx.coroutines.CoroutineScopeKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import unnamed.AppContainer;

// The README's start: the app as Android starts it, under Robolectric. The manifest's Application
// starts first, then the launcher activity (MainActivity) is created, started and resumed; its
// first screen is printed as the ComposeView's tree.
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    @Test
    public void start() {
        Application application = RuntimeEnvironment.getApplication();
        MyWayApplication app = (MyWayApplication) application;
        AppContainer container = app.getContainer();
        System.out.println("Started " + application.getClass().getName() + " (" + application.getPackageName() + ")");
        System.out.println("  container: " + container.getClass().getName()
                + ", app scope active: " + CoroutineScopeKt.isActive(app.appScope));
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        ViewGroup content = activity.findViewById(android.R.id.content);
        ComposeView host = (ComposeView) content.getChildAt(0);
        host.recompose();
        System.out.println("  " + activity.getClass().getName() + " resumed; the splash:");
        System.out.println(host.dump());
        // The splash walks its steps on the main looper's clock; run it past them.
        for (int i = 0; i < 10; i++) {
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            host.recompose();
        }
        System.out.println("  its first screen:");
        System.out.println(host.dump());
    }
}
