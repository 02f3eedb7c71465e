package com.lanbemex.vpn;

import android.app.Application;

import kotlinx.coroutines.CoroutineScopeKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.AppContainer;

// The README's start: the app as Android starts it, under Robolectric. The manifest's Application
// starts first; MainActivity and its first screen follow once they are in the build. Until then
// this prints what started.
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
        System.out.println("  MainActivity: not in the build yet");
    }
}
